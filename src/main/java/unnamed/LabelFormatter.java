package unnamed;

public class LabelFormatter {
    /**
     * Numbers a label: index + 1, zero-padded to as many digits as count, then a space and the
     * text; 12 labels give "01 text" to "12 text".
     */
    public static String format(int count, int index, String text) {
        String number = String.valueOf(index + 1);
        // Pads to the digit count of count, so count 100 and index 4 give "005 text"; a longer
        // number is never cut.
        while (number.length() < String.valueOf(count).length()) {
            number = "0" + number;
        }
        return number + " " + text;
    }
}
