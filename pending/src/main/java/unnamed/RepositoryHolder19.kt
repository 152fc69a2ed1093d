/*
 * Holds a single ChatRepository as a read-only property.
 */
package unnamed

class RepositoryHolder19(val repository: ChatRepository)
