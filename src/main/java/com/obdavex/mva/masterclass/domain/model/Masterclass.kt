package com.obdavex.mva.masterclass.domain.model

import kotlin.time.Instant

/**
 * A masterclass as the screens show it: its quest, speakers, the user's signup and video, and how
 * far the user has watched.
 */
data class Masterclass(
    val id: String,
    val title: String,
    val quest: Quest? = null,
    val authors: List<Author> = emptyList(),
    val mySignup: MySignup? = null,
    val videoAsset: VideoAsset? = null,
    val watchProgress: Float = 0f,
    val pathwayTitle: String? = null,
    val watchStatus: WatchStatus = WatchStatus.AVAILABLE,
    val coverImageUrl: String? = null,
    val shareUrl: String? = null,
    val subtitle: String? = null,
) {
    enum class WatchStatus {
        LATEST_SIGNUP,
        CONTINUE_WATCHING,
        AVAILABLE,
        COMPLETED,
    }

    data class Quest(
        val id: String,
        val title: String? = null,
        val description: String? = null,
        val imageUrl: String? = null,
        val lessonCount: Int? = null,
        val totalLessonCount: Int? = null,
        val duration: Double? = null,
        val learnerCount: Int? = null,
        val rating: Double? = null,
        val outcomes: List<String> = emptyList(),
        val learnItems: List<QuestLearnItem> = emptyList(),
        val authors: List<Author> = emptyList(),
    ) {
        val idAsInteger: Int?
            get() = id.toIntOrNull()

        data class QuestLearnItem(val bulletText: String, val longDescription: String)
    }

    data class Author(
        val name: String?,
        val headline: String? = null,
        val bio: String? = null,
        val imageUrl: String? = null,
        val fallbackImageUrl: String? = null,
    )

    data class MySignup(
        val startTime: Instant?,
        val assetProgress: AssetProgress? = null,
        val hasShowedUp: Boolean = false,
        val hasSawDropdown: Boolean = false,
    ) {
        data class AssetProgress(val totalTime: Float, val currentTime: Float)
    }

    /** [duration] in seconds, when the server knows it. */
    data class VideoAsset(val id: String, val renditions: List<Rendition> = emptyList(), val duration: Double? = null) {
        /** One encoding of the video (e.g. id "hls"), usable once its status is "completed". */
        data class Rendition(val id: String, val status: String, val url: String?)
    }
}
