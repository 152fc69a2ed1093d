/*
 * Marks something as reachable or not, with UNREACHABLE declared first so that its ordinal is 0.
 */
package unnamed;

public enum Reachability {
    UNREACHABLE,
    REACHABLE;

    Reachability() {
    }
}
