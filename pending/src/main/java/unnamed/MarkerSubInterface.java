/*
 * Adds no members to RequestTarget; implementing it only marks the subtype.
 */
package unnamed;

public interface MarkerSubInterface extends RequestTarget {
}
