/*
 * Reports each asset id to onAssetPlayed only the first time markPlayed sees it; later calls with
 * the same id are ignored.
 */
package unnamed

class AssetPlaybackTracker(
    private val onAssetPlayed: (Long) -> Unit,
    val onAssetCompleted: (Long) -> Unit
) {
    private val playedAssetIds = mutableSetOf<Long>()
    val completedAssetIds = mutableSetOf<Long>()

    fun markPlayed(assetId: Long) {
        if (playedAssetIds.add(assetId)) {
            onAssetPlayed.invoke(assetId)
        }
    }
}
