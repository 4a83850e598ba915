package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The parts of the XML parser that its namespace contexts use.
 */
class XmlParser {
    /** Whether a bare "xmlns" attribute maps to the xmlns namespace URI. */
    boolean xmlnsUriEnabled;

    static boolean isXmlnsUriEnabled(XmlParser owner) {
        return owner.xmlnsUriEnabled;
    }

    static Enumeration emptyEnumeration() {
        // A fresh empty enumeration each call; hasMoreElements is false at once.
        return new Vector().elements();
    }
}
