/*
 * Default methods that send media playback analytics events in the background. Implementers supply
 * the analytics helper, the coroutine scope, the courses repository and the IO dispatcher.
 * trackMediaPlayed forwards to trackMediaEvent with a fixed event name and an empty extra-property
 * map. trackMediaEvent then launches a CourseAnalyticsLambda in the supplied scope on the IO
 * dispatcher. The call returns at once, so the caller never waits for the tracking work.
 */
package unnamed

import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface ContentPlaybackTracker {
    fun getAnalyticsHelper(): AnalyticsHelper
    fun getCoroutineScope(): CoroutineScope
    fun getCoursesRepository(): StandAloneCoursesRepository
    fun getIoDispatcher(): CoroutineDispatcher

    fun trackMediaPlayed(
        mediaId: String,
        mediaName: String,
        mediaType: String,
        itemCount: Int,
        resource: StandAloneCourseConsumptionModel.Resource
    ) {
        trackMediaEvent(
            "channel_media_content_played",
            mediaId,
            mediaName,
            mediaType,
            itemCount,
            resource,
            MapUtils.emptyMap()
        )
    }

    fun trackMediaEvent(
        event: String,
        mediaId: String,
        mediaName: String,
        mediaType: String,
        itemCount: Int,
        resource: StandAloneCourseConsumptionModel.Resource,
        extraProps: Map<String, Any?>
    ) {
        val scope = getCoroutineScope()
        // Tracking failures are swallowed so they never reach the caller
        val dispatcher = getIoDispatcher() + CoroutineExceptionHandler { _, _ -> }
        // The launched job is not returned, so callers cannot await or cancel it here. It is
        // cancelled only through the supplied scope.
        scope.launch(
            dispatcher,
            block = CourseAnalyticsLambda(
                this,
                itemCount,
                event,
                mediaId,
                mediaName,
                mediaType,
                resource,
                extraProps
            )
        )
    }
}
