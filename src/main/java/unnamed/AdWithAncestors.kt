/*
 * Holds an ad together with a list of ancestors of any element type.
 */
package unnamed

public class AdWithAncestors(public val ad: IntProvider, public val ancestors: List<*>)
