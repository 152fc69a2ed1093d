/*
 * Rebuilds a twelve-character code from a seven- or eight-character short form, using the
 * character at index 6 to decide where the zeros go, and keeps two static int tables next to that
 * logic.
 */
package unnamed;

public abstract class CodeFormatter extends BaseCodeHelper {
    public static final int[][] DIGIT_ENCODING_TABLES = {new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    public static final int[] DIGIT_ENCODINGS = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};

    /**
     * Expands a short code into its twelve-digit form by inserting zeros according to its
     * sixth payload digit; the eighth character, if present, is appended unchanged.
     */
    public static String expandToFullCode(String code) {
        char[] chars = new char[6];
        // Copies indexes 1 to 6, so the input needs at least seven characters or getChars throws
        // StringIndexOutOfBoundsException; for "01234567" this gives 1,2,3,4,5,6 with c = '6'.
        code.getChars(1, 7, chars, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(code.charAt(0));
        char c = chars[5];
        switch (c) {
            case '0':
            case '1':
            case '2':
                // For a last payload digit of 0, 1 or 2: "0123452" becomes
                // "0"+"12"+"2"+"0000"+"345" = "01220000345", eleven characters when no eighth
                // character follows.
                sb.append(chars, 0, 2).append(c).append("0000").append(chars, 2, 3);
                break;
            case '3':
                sb.append(chars, 0, 3).append("00000").append(chars, 3, 2);
                break;
            case '4':
                sb.append(chars, 0, 4).append("00000").append(chars[4]);
                break;
            default:
                // For "01234567": "0"+"12345"+"0000"+"6" gives "0123450000" + "6", and the
                // appended '7' makes "012345000067".
                sb.append(chars, 0, 5).append("0000").append(c);
                break;
        }
        if (code.length() >= 8) {
            sb.append(code.charAt(7));
        }
        return sb.toString();
    }
}
