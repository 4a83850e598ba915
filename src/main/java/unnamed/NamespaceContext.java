package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 
 * The NameSpace for the xml, based on contexts
 *
 */

final class NamespaceContext {
	/** Whether the tables of this context have been created */
	private boolean initialized;

	/** URI of the default (undeclared) namespace; may be null */ 
    String defaultUri;

	/** Whether declarations are permitted */
    boolean declaringAllowed;

	/** The namespace prefixes declared in this context */
	private Vector declaredPrefixes;

	/** Map of prefixes to URIs */
    Hashtable prefixToUri;

	/** Map of URIs to prefixes */
    Hashtable uriToPrefix;

	/** Cache for element names */
    Hashtable elementNameCache;

	/** Cache for attribute names */
    Hashtable attributeNameCache;

	/**
	 * The parser is consulted to decide whether a bare "xmlns" attribute maps to the xmlns
	 * namespace URI.
	 */
	final XmlParser owner;

	NamespaceContext (XmlParser owner)
	{
		this.owner = owner;
        defaultUri = null;
        declaringAllowed = true;
		declaredPrefixes = null;
		initialized = false;
		// Runs with null maps, so a root context starts with empty prefix maps and empty name
		// caches.
		initTables ();
	}

	/**
	 * Initialize this context by copying the state from another context.
	 * 
	 * @param parentContext
	 *            The parent context to copy.
	 * @see NamespaceContext#declarePrefix
	 * @see NamespaceContext#processName
	 */
	void copyFrom (NamespaceContext parentContext)
	{
		// Shares the parent's tables by reference. They must not be modified until initTables has
		// copied them, which declarePrefix does before its first write.
		declaredPrefixes = null;
		prefixToUri = parentContext.prefixToUri;
		uriToPrefix = parentContext.uriToPrefix;

		elementNameCache = parentContext.elementNameCache;
		attributeNameCache = parentContext.attributeNameCache;

		defaultUri = parentContext.defaultUri;

		// tables are shared with the parent until the first declaration
		initialized = false;
		declaringAllowed = true;
	}

	/** 
	 * clear out this namespace context
	 */
    void clear()
    {
	prefixToUri = null;
	uriToPrefix = null;
	elementNameCache = null;
	attributeNameCache = null;
	defaultUri = null;
    }

	/**
	 * Declare a Namespace prefix. This method declares a prefix in the
	 * current Namespace context; the prefix will remain in force until
	 * this context is popped, unless it is shadowed in a descendant
	 * context.
	 */
	void declarePrefix (String prefix, String uri)
	{

	 // Prefixes must be declared before the first name is processed in this context, because
	 // processName closes declarations and caches results that depend on them.
	 if (!declaringAllowed)
		 throw new IllegalStateException ("can't declare any more prefixes in this context");

	if (!initialized) initTables ();
	if (declaredPrefixes == null) declaredPrefixes = new Vector ();

	// Interning lets processName compare qName with "xmlns" using ==.
	prefix = prefix.intern ();
	uri = uri.intern ();
	// The empty prefix sets the default namespace; an empty URI removes it.
	if ("".equals (prefix))
	{
	    if ("".equals (uri))
		defaultUri = null;
	    else 
		defaultUri = uri;
	} else 
	{
	    prefixToUri.put (prefix, uri);
	    uriToPrefix.put (uri, prefix);
	}
	declaredPrefixes.addElement (prefix);
    }


	/**
	 * Process a raw XML qualified name, according to the
	 * Namespaces recommendation.
	 *
	 * This method processes a raw XML qualified name, breaks it
	 * down into its prefix and local name parts (based on the
	 * Namespace context in force), and provides the Namespace URI
	 * (if any) specified for that prefix.
	 *
	 * Names for which no Namespace is in effect return namespace
	 * URI "".
	 */
	String[] processName (String qName, boolean isAttribute)
    {
	String name[];			    //	result
	Hashtable table;			//	add to
	int index;
	String uri;

	// Names are resolved from this point on, so declaring a prefix afterwards could leave stale
	// entries in the cache.
	declaringAllowed = false;

	// Attribute and element names are cached in separate tables.
	if (isAttribute)
	    table = attributeNameCache;
	else
	    table = elementNameCache;

	// First, attempt to answer from the cache.
	name = (String []) table.get (qName);
	if (name != null)
	    return name;

	name = new String [3];
	name [2] = qName.intern ();
	index = qName.indexOf (':');

	// No prefix?  (the common case)
	if (index == -1) 
	{
	    if (isAttribute) 
	    {
		// The == comparison only works when qName is interned; otherwise the code falls through to
		// the empty URI.
		if (qName == "xmlns" && XmlParser.isXmlnsUriEnabled (owner))
		    name[0] = "http://www.w3.org/xmlns/2000/";
		else
		    name[0] = "";
	    } 
	    else if (defaultUri == null)
		name [0] = "";
	    else 
		name [0] = defaultUri;
	    name [1] = name [2];
	}  

	// Has a prefix
	else {


	 String prefix = qName.substring (0, index);
	 String local = qName.substring (index + 1);

	 // Unknown prefixes yield null.
	 if ("".equals (prefix))
	     uri = defaultUri;
	 else
		uri = (String) prefixToUri.get (prefix);
		// An unknown prefix, or an element using the xmlns prefix, yields null, and that null
		// result is not cached.
		if (uri == null || (!isAttribute && "xmlns".equals (prefix)))
	    	return null;
		name [0] = uri;
	 
	 
	 name [1] = local.intern ();
	}

	// Cache results so this is fast even with many names to process.
	table.put (name[2], name);
	return name;
    }


	/**
	 * Look up the URI associated with a prefix in this context.
	 */
	String getUriForPrefix (String prefix)
	{
		if ("".equals (prefix)) return defaultUri;
		if (prefixToUri == null) return null;
		return (String) prefixToUri.get (prefix);
	}

	/**
	 * Look up one of the prefixes associated with a URI in this context.
	 *
	 * Since many prefixes may be mapped to the same URI, the return
	 * value may be unpredictable.
	 */
	String getPrefixForUri (String uri)
	{
		if (uriToPrefix == null) return null;
		return (String) uriToPrefix.get (uri);
	}

	/**
	 * Return an enumeration of prefixes declared in this context.
	 *
	 */
	Enumeration getDeclaredPrefixes ()
	{
		if (declaredPrefixes == null)
			return XmlParser.emptyEnumeration ();
		return declaredPrefixes.elements ();
	}


	/**
	 * Return an enumeration of all prefixes whose declarations are
	 * active in this context.
	 *
	 */
	Enumeration getAllPrefixes ()
	{
		if (prefixToUri == null) return XmlParser.emptyEnumeration ();
		return prefixToUri.keys ();
	    }


	/**
	 * Copies the prefix maps and creates fresh name caches.
	 */
	private void initTables ()
	{
		// Cloning separates this context's maps from the parent's, so declarations here do not
		// leak upward.
		if (prefixToUri != null)
			prefixToUri = (Hashtable) prefixToUri.clone ();
		else
			prefixToUri = new Hashtable ();
		if (uriToPrefix != null)
			uriToPrefix = (Hashtable) uriToPrefix.clone ();
		else
			uriToPrefix = new Hashtable ();

		// New caches are needed because names cached under the old bindings may now resolve
		// differently.
		elementNameCache = new Hashtable ();
		attributeNameCache = new Hashtable ();

		initialized = true;
    }
}
