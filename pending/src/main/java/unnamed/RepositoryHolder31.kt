/*
 * Holds a single ChatRepository3 instance in a read-only property.
 */
package unnamed

class RepositoryHolder31(
    val repository: ChatRepository3,
)
