/*
 * Declares one operation that turns any value into a String, guided by FormatOptions.
 */
package unnamed;

public interface StringFormatter {
    String format(Object value, FormatOptions options);
}
