/*
 * Builds and sends analytics events for standalone course screens through analyticsHelper.tracker.
 * Implementers supply the repository, helper, scope and I/O dispatcher. Most events launch a
 * coroutine on that dispatcher, load the course by id from the local database, and fill a property
 * map with author fields plus fixed channel placeholders. Playback and playback-error events share
 * one builder. Completed-media events are deduplicated through a set of media ids.
 */
package com.obdavex.mva.standalonecourses.presentation.viewmodel

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.getChannelSubscriptionStatus
import com.obdavex.mva.common.extensions.getMediaGroupFromMediaContentType
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface StandAloneCoursesAnalytics {
    val standAloneRepository: StandAloneCoursesRepository
    val analyticsHelper: MVAnalyticsHelper
    val coroutineScope: CoroutineScope
    val ioDispatcher: CoroutineDispatcher
    /**
     * The default handler does nothing, so an exception from the database lookup or the tracker
     * ends that coroutine and the event is dropped without notice.
     */
    val logExceptionHandler: CoroutineExceptionHandler
        get() =
            CoroutineExceptionHandler { _, _ ->
            }
    /**
     * Defaults to one set in the companion object, so every implementer that keeps this default
     * shares the same ids for the life of the process.
     */
    val trackedCompletedMedia: MutableSet<String>
        get() = completedMediaIds

    /**
     * Runs on ioDispatcher because the course must be read from the database before the author
     * fields can be filled.
     */
    fun trackChannelsOpen(courseId: Int) {
        coroutineScope.launch(ioDispatcher + logExceptionHandler) {
            val course = standAloneRepository.getStandAloneCourseFromDb(courseId)
            analyticsHelper.tracker.track(
                event = "channel_media_opened",
                properties =
                    getEmptyHashMap().apply {
                        put("channel_id", 0)
                        put("channel_name", "")
                        put("author_id", course.authorId)
                        put("author_name", course.authorName)
                        put("subscriber", getChannelSubscriptionStatus())
                        put("media_content_type", "course")
                        put("media_type", "course")
                    },
            )
        }
    }

    /**
     * Unlike the other trackers, this one sends synchronously on the caller's thread and needs no
     * course lookup. When productId is null the product_id key is left out. "17" becomes 17, and a
     * non-numeric value such as "abc" falls back to whatever defaultIfNull returns.
     */
    fun trackCourseCardClick(
        id: Int,
        name: String,
        type: String,
        productId: String?,
    ) {
        getEmptyHashMap().apply {
            put("media_id", id)
            put("media_name", name)
            put("media_type", type)
            productId?.let {
                put(
                    "product_id",
                    productId.toIntOrNull().defaultIfNull(),
                )
            }
        }.also {
            analyticsHelper.tracker.track(
                event = "standalone_courses_media_card_clicked",
                properties = it,
            )
        }
    }

    fun trackMediaContentCompleted(
        courseId: Int,
        mediaId: String,
    ) {
        coroutineScope.launch(ioDispatcher + logExceptionHandler) {
            val course = standAloneRepository.getStandAloneCourseFromDb(courseId)
            getEmptyHashMap().apply {
                put(
                    "channel_id",
                    0,
                )
                put(
                    "channel_name",
                    "",
                )
                put("author_id", course.authorId)
                put("author_name", course.authorName)
                put("journey", "channels")
                // Each media is reported as completed only once
                if (trackedCompletedMedia.contains(mediaId)) {
                    return@launch
                }
                // The id is recorded before the event is sent, so a failing track call still marks
                // the media as completed and later calls skip it.
                trackedCompletedMedia.add(mediaId)
            }.also {
                analyticsHelper.tracker.track(
                    event = "channel_media_content_completed",
                    properties = it,
                )
            }
        }
    }

    fun trackMediaPlayed(
        mediaId: String,
        mediaName: String,
        mediaType: String,
        courseId: Int,
        resource: StandAloneCourseConsumptionModel.Resource,
    ) {
        sendChannelsPlaybackEvent(
            event = "channel_media_content_played",
            mediaId = mediaId,
            mediaName = mediaName,
            mediaType = mediaType,
            courseId = courseId,
            resource = resource,
        )
    }

    fun trackMediaPlaybackError(
        mediaId: String,
        mediaName: String,
        mediaType: String,
        courseId: Int,
        resource: StandAloneCourseConsumptionModel.Resource,
        error: String,
    ) {
        sendChannelsPlaybackEvent(
            event = "channel_media_content_playback_error",
            mediaId = mediaId,
            mediaName = mediaName,
            mediaType = mediaType,
            courseId = courseId,
            resource = resource,
            extraProps =
                mapOf(
                    "error_message" to error,
                ),
        )
    }

    /**
     * Shared by the play and error trackers. mediaId feeds both asset_id and media_content_id,
     * while media_id and media_name come from the course, so the event describes the item inside
     * its course.
     */
    fun sendChannelsPlaybackEvent(
        event: String,
        mediaId: String,
        mediaName: String,
        mediaType: String,
        courseId: Int,
        resource: StandAloneCourseConsumptionModel.Resource,
        extraProps: Map<String, Any> = emptyMap(),
    ) {
        coroutineScope.launch(ioDispatcher + logExceptionHandler) {
            val course = standAloneRepository.getStandAloneCourseFromDb(courseId)
            analyticsHelper.tracker.track(
                event = event,
                properties =
                    getEmptyHashMap().apply {
                        // A non-numeric mediaId gives null from toIntOrNull and is replaced by
                        // defaultIfNull rather than sent as null.
                        put("asset_id", mediaId.toIntOrNull().defaultIfNull())
                        put("channel_id", 0)
                        put("channel_name", "")
                        put("media_content_id", mediaId.toIntOrNull().defaultIfNull())
                        put("media_content_title", mediaName)
                        put("media_content_type", mediaType)
                        // media_group is derived from the resource's own type, not from mediaType,
                        // so the two values can differ.
                        put("media_group", getMediaGroupFromMediaContentType(resource.type))
                        put("media_id", course.id)
                        put("media_name", course.title)
                        put("media_type", "course")
                        put("author_id", course.authorId)
                        put("author_name", course.authorName)
                        put("journey", "channels")
                        // Added last, so any key in extraProps replaces the same key set above;
                        // the error tracker uses this to attach error_message.
                        putAll(extraProps)
                    },
            )
        }
    }

    companion object {
        private const val TAG = "StandAloneCoursesBaseVM"
        private val completedMediaIds: MutableSet<String> = mutableSetOf()
    }
}
