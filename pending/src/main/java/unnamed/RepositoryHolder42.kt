/*
 * Holds the Repository given at construction in a read-only property.
 */
package unnamed

public class RepositoryHolder42(repository: Repository) {
    val repository: Repository

    init {
        this.repository = repository
    }
}
