/*
 * Holds a single Repository, exposed read-only as repository.
 */
package unnamed

public class RepositoryHolder(
  public val repository: Repository,
)
