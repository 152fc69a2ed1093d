/*
 * Immutable value for one feed entry: an id, a category, a title, an optional image and a new-post
 * count.
 */
package unnamed

data class NetworkFeedModel(val id: String,
                            val type: NetworkCategory,
                            val title: String,
                            val image: String?,
                            val networkNewPostsCounts: Int)
