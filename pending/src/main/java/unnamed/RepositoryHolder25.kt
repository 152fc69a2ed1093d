/*
 * Holds one Repository instance as a read-only property.
 */
package unnamed

class RepositoryHolder25(val repository: Repository)
