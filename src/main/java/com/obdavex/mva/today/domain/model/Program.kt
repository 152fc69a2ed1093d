/*
 * Holds one program's catalog, enrollment and progress details as an immutable value, with nested
 * types for an attached upcoming event and for its pages. Fields without a default must be given;
 * the rest default to null, an empty string or list, or a fixed flag (hasFunnel true, completed
 * false).
 */
package com.obdavex.mva.today.domain.model

data class Program(
    val id: Int,
    val pos: Int,
    val name: String,
    val type: String,
    val lessons: Int,
    val pathway: String = "",
    val language: String,
    val enrollmentsCount: Int,
    val hasFunnel: Boolean = true,
    val completed: Boolean = false,
    val enrolledAt: String? = null,
    val coverAssetUrl: String,
    val authors: List<String>,
    val textlessCoverAssetUrl: String? = null,
    val wordmarkAssetUrl: String? = null,
    val averageRating: Float? = null,
    val brandPrimaryIdentity: String? = null,
    val upcomingEvent: UpcomingEvent? = null,
    val targetReleaseId: Int? = null,
    val courseStartedAt: String? = null,
    val pages: List<Page> = emptyList(),
) {
    // True when the program has no funnel attached.
    val skipsFunnel: Boolean
        get() = !hasFunnel

    /**
     * An event tied to the program, with dates kept as raw strings; only id, title, startDate and
     * isLiveNow are non-null.
     */
    data class UpcomingEvent(
        val id: String,
        val title: String,
        val subtitle: String?,
        val startDate: String,
        val endDate: String?,
        val thumbnailUrl: String?,
        val currentUserStatus: String?,
        val isLiveNow: Boolean,
        val conferenceLink: String?,
    )

    /**
     * One entry of the program's pages, which default to an empty list.
     */
    data class Page(
        val id: Int,
        val name: String,
        val coverUrl: String,
        val pos: Int,
        val type: String
    )
}
