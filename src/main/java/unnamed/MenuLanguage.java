/*
 * Holds a language's ID, which is fixed once the package-private constructor sets it.
 */
package unnamed;

public class MenuLanguage {
    public final String ID;

    MenuLanguage(String id) {
        ID = id;
    }
}
