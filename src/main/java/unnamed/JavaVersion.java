/*
 * Works out the running Java major version once, at class load, from the java.version property,
 * and falls back to 6 when the property cannot be parsed.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int majorVersion;

    static {
        int parsed = -1;
        String property = System.getProperty("java.version");
        try {
            String[] parts = property.split("[._]", 3);
            int value = Integer.parseInt(parts[0]);
            // Old-style versions start with 1, so 1.8.0_292 gives 8, while 11.0.2 gives 11.
            if (value == 1 && parts.length > 1) {
                value = Integer.parseInt(parts[1]);
            }
            parsed = value;
        } catch (NumberFormatException e) {
        }
        // Reached when the first part is not a number. For 17-ea, the leading digits give 17.
        if (parsed == -1) {
            parsed = -1;
            try {
                // Fall back to the leading digits of the version string.
                StringBuilder digits = new StringBuilder();
                for (int index = 0; index < property.length(); index++) {
                    char ch = property.charAt(index);
                    if (!Character.isDigit(ch)) {
                        break;
                    }
                    digits.append(ch);
                }
                parsed = Integer.parseInt(digits.toString());
            } catch (NumberFormatException e) {
            }
        }
        // A version with no leading digits makes the fallback parse an empty string and fail,
        // leaving -1, which is replaced here by 6.
        if (parsed == -1) {
            parsed = 6;
        }
        majorVersion = parsed;
    }

    public static boolean isJava9OrLater() {
        return majorVersion >= 9;
    }
}
