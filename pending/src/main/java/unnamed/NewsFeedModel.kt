/*
 * Groups a PostModel with a list of NetworkModel values.
 */
package unnamed

data class NewsFeedModel(
    val postModel: PostModel,
    val networks: List<NetworkModel>
)
