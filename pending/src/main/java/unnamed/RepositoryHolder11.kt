/*
 * Holds one ListingType, exposed as the read-only repository property.
 */
package unnamed

class RepositoryHolder11 constructor(
    val repository: ListingType
)
