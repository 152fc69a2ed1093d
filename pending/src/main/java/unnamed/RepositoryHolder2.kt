/*
 * Holds one ContinuationOwner in a read-only repository property.
 */
package unnamed

class RepositoryHolder2(val repository: ContinuationOwner)
