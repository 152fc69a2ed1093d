/*
 * Builds property maps for meditation analytics events and sends each through the analytics
 * helper's tracker. Media-level events derive channel and content fields from whether the media is
 * a sound, and add author, duration and title fields with empty or zero fallbacks. The section
 * type string picks the "source" property, and some cases also attach series fields. Every method
 * except trackSeeAllEvent returns the event name it just sent. The class is open, so subclasses
 * share these helpers and the analytics instance passed to the constructor.
 */
package com.obdavex.mva.meditation.meditation.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound

open class AnalyticsHelperViewModel(
    private val analytics: MVAnalyticsHelper,
) : ViewModel() {

    /**
     * Sends "meditation_media_opened". With the defaults (an empty section type, isQuest false)
     * the else branch applies, so the source is "series" with series_id 0 and an empty
     * series_name.
     */
    fun trackMediationMediaOpened(
        media: OVMedia,
        seriesId: Long = 0L,
        seriesName: String = "",
        sectionType: String = "",
        isQuest: Boolean = false,
        tabName: String = "meditation"
    ): String {

        val map = hashMapOf<String, Any>(
            "channel_id" to if (media.isSound()) 39L else 2L,
            "channel_name" to if (media.isSound()) "Sounds" else "Meditation",
            "content_type" to if (media.isSound()) "sound" else "meditation",
            "author_name" to (media.author?.name ?: ""),
            "author_id" to (media.author?.id ?: 0),
            "duration" to media.totalDuration.toInt(),
            "media_id" to media.id,
            "media_name" to (media.title ?: ""),
            "media_type" to "audio",
            "tab" to tabName

        )

        // Add source-specific properties based on section type
        when {
            // This case is checked first, so isQuest true yields "quest_section" even when
            // sectionType names another section. Only this case and the else case add series
            // fields.
            sectionType == "QUEST" || isQuest -> {
                map["source"] = "quest_section"
                map["series_id"] = seriesId
                map["series_name"] = seriesName
            }
            sectionType == "RECENT_MEDITATIONS" -> {
                map["source"] = "recently_played"
            }
            sectionType == "FAVORITE_MEDITATIONS" -> {
                map["source"] = "favourites"
            }
            sectionType == "RECOMMENDED_MEDITATIONS" -> {
                map["source"] = "ml_section"
            }
            sectionType == "QUEST_RESOURCES_SUB_TAB" -> {
                map["source"] = "quest_resources"
            }
            sectionType == "QUEST_PAGE" -> {
                map["source"] = "quest_page"
            }
            sectionType == "DEEPLINK"  -> {
                map["source"] = "deeplink"
            }
            sectionType == "SEARCH" -> {
                map["source"] = "search"
            }
            else -> {
                // Any unmatched section type, including the empty default, falls here and is
                // reported as coming from a series.
                map["source"] = "series"
                map["series_id"] = seriesId
                map["series_name"] = seriesName
            }
        }

        analytics.tracker.track(
            "meditation_media_opened",
            map
        )
        return "meditation_media_opened"
    }

    /**
     * Sends "meditation_media_rated" with the same media fields as the open event, plus series
     * fields and the rating. It never sets a "source".
     */
    fun trackMeditationRated(
        media: OVMedia,
        ratingValue: Float,
        seriesId: Long = 0L,
        seriesName: String = ""
    ): String {
        val map = hashMapOf<String, Any>(
            "channel_id" to if (media.isSound()) 39L else 2L,
            "channel_name" to if (media.isSound()) "Sounds" else "Meditation",
            "content_type" to if (media.isSound()) "sound" else "meditation",
            "author_name" to (media.author?.name ?: ""),
            "author_id" to (media.author?.id ?: 0),
            "duration" to media.totalDuration.toInt(),
            "media_id" to media.id,
            "media_name" to (media.title ?: ""),
            "media_type" to "audio",
            "series_id" to seriesId,
            "series_name" to seriesName,
            "rating" to ratingValue,
            "content_type" to if (media.isSound()) "sound" else "meditation"
        )

        analytics.tracker.track("meditation_media_rated", map)
        return "meditation_media_rated"
    }

    fun trackMeditationSeriesOpened(
        sectionId: Long,
        sectionTitle: String,
        sectionType: String,
        isSound: Boolean
    ): String {
        // Unlike the media events, this map holds only channel fields, because no media item is
        // involved.
        val map = hashMapOf<String, Any>(
            "channel_id" to if (isSound) 39L else 2L,
            "channel_name" to if (isSound) "Sounds" else "Meditation",
            "content_type" to if (isSound) "sound" else "meditation"
        )

        // Recent and favourite sections report a source but no series fields. All other section
        // types are treated as series.
        when {
            sectionType == "RECENT_MEDITATIONS" -> {
                map["source"] = "recently_played"
            }
            sectionType == "FAVORITE_MEDITATIONS" -> {
                map["source"] = "favourites"
            }
            else -> {
                map["series_id"] = sectionId
                map["series_name"] = sectionTitle
                // The quest flag is read from preferences under a key built from the section id;
                // for id 12 the key is "pref_is_series_quest_12". When the flag is missing or
                // false, the event carries no "source" at all.
                if (PreferenceManager.getBoolean("pref_is_series_quest_$sectionId", false)) {
                    map["source"] = "quest_section"
                }
            }
        }
        analytics.tracker.track("meditation_series_opened", map)
        return "meditation_series_opened"
    }

    /**
     * The tab is always "meditation", whichever screen calls this.
     */
    fun trackSalesAppPurchaseButtonClicked(): String {
        val map: MutableMap<String, Any> = hashMapOf()
        map["tab"] = "meditation"
        analytics.tracker.track("sales_app_purchase_button_clicked", map)
        return "sales_app_purchase_button_clicked"
    }

    /**
     * Unlike the other tracking helpers, this one returns nothing, so callers cannot read back the
     * event name.
     */
    fun trackSeeAllEvent(tab: String, section: String, ctaType: String) {
        val map = hashMapOf<String, Any>().also {
            it["tab"] = tab
            it["section"] = section
            it["cta_type"] = ctaType
        }
        analytics.tracker.track("see_all_clicked", map)
    }

}
