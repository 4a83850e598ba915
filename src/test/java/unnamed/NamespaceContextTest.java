/*
 * Tests that a namespace context maps a qualified name to a triple of URI, local name and raw
 * name, with the boolean argument marking attribute names, and that declarations stop once lookups
 * start.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class NamespaceContextTest {
	XmlParser parser = new XmlParser();
	NamespaceContext ctx = new NamespaceContext(parser);

	@Test public void resolvesPrefixedNames() {
		ctx.declarePrefix("a", "urn:a");
		assertArrayEquals(new String[] {"urn:a", "x", "a:x"}, ctx.processName("a:x", false));
		assertArrayEquals(new String[] {"urn:a", "y", "a:y"}, ctx.processName("a:y", true));
	}

	@Test public void defaultNamespaceOnlyForElements() {
		ctx.declarePrefix("", "urn:d");
		assertArrayEquals(new String[] {"urn:d", "e", "e"}, ctx.processName("e", false));
		// Unprefixed attribute names get an empty URI even when a default namespace is declared.
		assertEquals("", ctx.processName("e", true)[0]);
		// A prefix that was never declared yields null rather than a triple.
		assertNull(ctx.processName("q:e", false));
	}

	@Test public void bareXmlnsUriOnlyWhenEnabled() {
		assertEquals("", ctx.processName("xmlns", true)[0]);
		parser.xmlnsUriEnabled = true;
		// A new context is built after setting the flag, so the result does not depend on when the
		// existing one reads it.
		assertEquals("http://www.w3.org/xmlns/2000/", new NamespaceContext(parser).processName("xmlns", true)[0]);
	}

	@Test(expected = IllegalStateException.class)
	public void declaringAfterProcessingThrows() {
		ctx.processName("e", false);
		ctx.declarePrefix("a", "urn:a");
	}

	@Test public void copyThenDeclareLeavesParentTables() {
		ctx.declarePrefix("a", "urn:a");
		ctx.processName("a:x", false);
		NamespaceContext child = new NamespaceContext(parser);
		// The parent has already filled its name cache, so this checks that the child's later
		// declaration leaks into neither the parent's prefix maps nor that cache.
		child.copyFrom(ctx);
		child.declarePrefix("b", "urn:b");
		assertEquals("urn:b", child.processName("b:x", false)[0]);
		assertEquals("urn:a", child.getUriForPrefix("a"));
		assertNull(ctx.getUriForPrefix("b"));
		assertNull(ctx.getPrefixForUri("urn:b"));
		assertNull(ctx.elementNameCache.get("b:x"));
	}
}
