package unnamed

class AssetPlaybackTracker(
    private val onAssetPlayed: AssetCallback,
    private val onAssetCompleted: AssetCallback
) {
    private val playedAssetIds = mutableSetOf<Long>()
    private val completedAssetIds = mutableSetOf<Long>()

    fun markPlayed(assetId: Long) {
        // The callback fires once per id, because repeat calls find the id already in the set.
        if (playedAssetIds.add(assetId)) {
            onAssetPlayed.invoke(assetId)
        }
    }
}
