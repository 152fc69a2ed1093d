/*
 * Holds a single ChatRepository reference and adds no behavior of its own.
 */
package unnamed

class RepositoryWrapper(val repository: ChatRepository)
