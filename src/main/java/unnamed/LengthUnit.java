/*
 * Units for lengths, from px to percent; the declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum LengthUnit {
    px,
    em,
    ex,
    in,
    cm,
    mm,
    pt,
    pc,
    percent
}
