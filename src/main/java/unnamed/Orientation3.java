/*
 * Two orientation values: HORIZONTAL has ordinal 0 and VERTICAL has ordinal 1.
 */
package unnamed;

public enum Orientation3 {
    HORIZONTAL,
    VERTICAL
}
