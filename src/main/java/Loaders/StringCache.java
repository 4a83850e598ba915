/*
 * Holds one mutable string value in a public static field.
 */
package Loaders;

public class StringCache {
	public static String cachedValue;
}
