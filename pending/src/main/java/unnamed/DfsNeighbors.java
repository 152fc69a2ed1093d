/*
 * Declares a DFS.Neighbors implementation that adds no members of its own.
 */
package unnamed;

import org.jetbrains.kotlin.utils.DFS;

public final class DfsNeighbors implements DFS.Neighbors {
}
