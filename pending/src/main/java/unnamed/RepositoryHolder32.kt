/*
 * Carries one ChatRepository3 instance, exposed as the public repository property.
 */
package unnamed

class RepositoryHolder32(val repository: ChatRepository3)
