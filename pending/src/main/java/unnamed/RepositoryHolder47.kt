/*
 * Holds a single DataRepository reference for whoever is given it.
 */
package unnamed

class RepositoryHolder47(
  val repository: DataRepository
)
