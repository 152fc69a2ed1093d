package unnamed

/**
 * The tab NetworkSeeAllActivity opens on; index is that tab's position there (0 active networks,
 * 1 my networks).
 */
enum class SeeAllTab(val index: Int) {
    ALL_NETWORKS(0),
    YOUR_NETWORKS(1)
}
