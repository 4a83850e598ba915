/*
 * Defines one public string constant holding the text first.
 */
package Loaders;

public class FirstValueKeys {
	public static final String firstValue = "first";
}
