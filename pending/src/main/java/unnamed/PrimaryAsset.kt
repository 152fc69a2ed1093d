/*
 * Data holder that pairs a type name and optional user progress with a media asset fragment.
 */
package unnamed

data class PrimaryAsset(val __typename: String, val userProgress: WatchTimeData?, val mediaAssetFragment: ReplyFragment) {
    override fun toString(): String {
        return "PrimaryAsset(__typename=$__typename, userProgress=$userProgress, mediaAssetFragment=$mediaAssetFragment)"
    }
}
