/*
 * Joins the ScopeContract and LoadInfo contracts into one type that adds no members.
 */
package unnamed;

public interface CombinedScope extends ScopeContract, LoadInfo {
}
