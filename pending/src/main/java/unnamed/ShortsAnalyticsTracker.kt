/*
 * Sends shorts analytics events. trackInteraction and trackShortsProgress both start from
 * buildAnalyticsProperties, add keys specific to the event and pass the map to the tracker's
 * store. Progress tracking depends on the implementer supplying shorts, progressSource and
 * getReplays, and it skips the event when any of them yields nothing for the position.
 */
package unnamed

import com.obdavex.mva.shorts.domain.model.ShortsModel
import java.util.Locale

public interface ShortsAnalytics {
    public val analytics: AnalyticsTracker

    public val progressSource: ShortsProgressState?
        get() = null

    public val shorts: List<ShortsModel>?
        get() = null

    /**
     * The default throws, so trackShortsProgress works only where this is overridden.
     */
    public fun getReplays(position: Int): Int? {
        throw NotImplementedError("Not implemented")
    }

    public fun trackInteraction(short: ShortsModel, interaction: ShortsViewEvent) {
        val properties = short.buildAnalyticsProperties()
        // An English locale keeps the lowercased value independent of the device locale.
        properties["asset_interaction"] = interaction.toString().lowercase(Locale.ENGLISH)
        ((this as ShortsViewModel).analytics as AnalyticsTrackerImpl).store.trackEvent("shorts_interacted", properties)
    }

    public fun trackShortsProgress(position: Int, scrolls: Int) {
        val shorts = shorts ?: return
        val model = shorts.getOrNull(position) ?: return

        val replays = getReplays(position) ?: return
        val completion = computeCompletion(model, position) ?: return
        val (percentageCompletion, secondsCompletion) = completion

        val properties = model.buildAnalyticsProperties()
            .apply {
                put("percentage_completion", percentageCompletion)
                put("seconds_completion", secondsCompletion)
                put("replays", replays)
                put("number_of_scrolls", scrolls)
            }
        (analytics as AnalyticsTrackerImpl).store.trackEvent("shorts_progress_consumed", properties)
    }

    public fun computeCompletion(model: ShortsModel, position: Int): Pair<Int, Int>? {
        // No progress entry for the position returns null, which stops trackShortsProgress before
        // it sends anything.
        val progress = progressSource?.progressItems?.getOrNull(position)?.progress ?: return null
        /**
         * How many seconds the user has watched of the selected model.
         */
        val secondsCompletion: Int = (model.media.startTime * progress).toInt()
        /**
         * How much progress of the selected model has the user completed.
         */
        val percentageCompletion: Int = (progress * 100).toInt()
        // For example, startTime 30 and progress 0.5 give 15 seconds and 50 percent, and toInt
        // truncates, so progress 0.999 gives 99.
        return percentageCompletion to secondsCompletion
    }
}

/**
 * Builds the shared shorts analytics properties that all of the events should fire with.
 */
public fun ShortsModel.buildAnalyticsProperties(): HashMap<String, Any?> =
    hashMapOf<String, Any?>(
        "media_id" to id,
        "asset_id" to media.id,
        "asset_type" to "video",
        "media_name" to title,
        "author_name" to author.name,
        "author_id" to author.id,
        "duration" to media.startTime.toInt(),
    ).let { properties ->
        shortsType?.let { shortsType ->
            properties["shorts_type"] = shortsType
        }
        // shorts_type is added only when it is non-null, and each call returns a new map that the
        // caller may extend.
        properties
    }
