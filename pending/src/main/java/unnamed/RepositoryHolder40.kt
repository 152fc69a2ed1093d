/*
 * Wraps a single StorageController in a holder that exposes it as a public read-only property.
 */
package unnamed

class RepositoryHolder(val repository: StorageController)
