/*
 * Appends a segment, adding a hyphen and the suffix only when the suffix is non-null and not
 * blank; for example, "a" with "b" gives "a-b".
 */
package unnamed;

public abstract class PathJoiner {
    public static void appendSegment(StringBuilder sb, String str, String str2) {
        sb.append(str);
        if (str2 != null && !StringUtils3.isBlank(str2)) {
            sb.append("-").append(str2);
        }
    }
}
