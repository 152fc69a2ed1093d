/*
 * Holds one Repository instance, exposed through a read-only property.
 */
package unnamed

class RepositoryHolder27(val repository: Repository)
