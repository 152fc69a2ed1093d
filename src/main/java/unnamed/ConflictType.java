/*
 * Kinds of position conflict: none, or one of two named orderings.
 */
package unnamed;

public enum ConflictType {
    NO_CONFLICT,
    IN_IN_OUT_POSITION,
    OUT_IN_IN_POSITION;

}
