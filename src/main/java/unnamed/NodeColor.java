/*
 * A two-value colour for a node: RED or BLACK.
 */
package unnamed;

public enum NodeColor {
    RED,
    BLACK
}
