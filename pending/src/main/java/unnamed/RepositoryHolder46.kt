/*
 * Holds one Repository in a read-only property so it can be passed as a single value.
 */
package unnamed

internal class RepositoryHolder46(val repository: Repository)
