/*
 * Holds a SinglePostRepository privately and declares no members that use it.
 */
package unnamed

class SinglePostHolder(
    private val singlePostRepository: SinglePostRepository
)
