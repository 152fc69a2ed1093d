/*
 * Integer primitive widths from byte to long, smallest first.
 */
package unnamed;

public enum PrimitiveKind {
    BYTE,
    SHORT,
    INT,
    LONG;

}
