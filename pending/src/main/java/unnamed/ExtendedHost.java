/*
 * Marks a BaseHost subtype that declares no members beyond those it inherits.
 */
package unnamed;

public interface ExtendedHost extends BaseHost {
}
