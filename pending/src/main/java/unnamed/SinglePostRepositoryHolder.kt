/*
 * Holds a SinglePostRepository and exposes it as a read-only property.
 */
package unnamed

class SinglePostRepositoryHolder(val singlePostRepository: SinglePostRepository) {
}
