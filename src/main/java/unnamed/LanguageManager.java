package unnamed;

import org.bluray.system.RegisterAccess;

public class LanguageManager {
    /** PSR 18 holds the menu language as the three letters of its ISO 639-2 code. */
    public static MenuLanguage getCurrentDisplayMenuLanguage() {
        int code = RegisterAccess.getInstance().getPSR(RegisterAccess.PSR_MENU_DESCR_LANG_CODE);
        // The top byte is ignored; the first letter comes from bits 16 to 23 and the last from the
        // low byte.
        char[] letters = {(char) ((code >> 16) & 0xFF), (char) ((code >> 8) & 0xFF), (char) (code & 0xFF)};
        return new MenuLanguage(new String(letters));
    }
}
