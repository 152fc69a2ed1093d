/*
 * Holds a network's id, title, four artwork URLs and an optional latest announcement, upcoming
 * event and popular post. Its toString labels output MasteryNetworkModel, not the class name, so
 * logs show that label.
 */
package unnamed

data class MasteryNetwork(
    val id: String,
    val title: String,
    val bannerUrl: String,
    val portraitUrl: String,
    val wordMarkCoverUrl: String,
    val textlessCoverUrl: String,
    val recentAnnouncement: AnnouncementUpdate?,
    val upcomingEventModel: EventUpdate?,
    val popularPost: PopularPostModel?,
) {
    override fun toString(): String =
        "MasteryNetworkModel(id=$id, title=$title, bannerUrl=$bannerUrl, portraitUrl=$portraitUrl, " +
            "wordMarkCoverUrl=$wordMarkCoverUrl, textlessCoverUrl=$textlessCoverUrl, " +
            "recentAnnouncement=$recentAnnouncement, upcomingEventModel=$upcomingEventModel, " +
            "popularPost=$popularPost)"
}
