/*
 * Logs one analytics event for a piece of course content when run as a coroutine body. It fetches
 * the course by id and builds a fixed property map from the course and the content fields. It then
 * merges the caller's extras over that map and hands it to the analytics store under the given
 * event name.
 */
package unnamed

import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject
import kotlinx.coroutines.CoroutineScope

class CourseAnalyticsLambda(
  private val tracker: ContentPlaybackTracker,
  private val courseId: Int,
  private val eventName: String,
  private val contentId: String,
  private val contentTitle: String,
  private val contentType: String,
  private val resource: StandAloneCourseConsumptionModel.Resource,
  private val extraProperties: Map<String, Any>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      // The cast throws ClassCastException if the repository returns any other type.
      val course = tracker.repository.fetchCourseCategory(courseId) as StandAloneCourseViewObject
      val properties = hashMapOf<String, Any?>(
              "asset_id" to contentId.toIntOrNull().unboxOrZero(),
              "channel_id" to 0,
              "channel_name" to "",
              "media_content_id" to contentId.toIntOrNull().unboxOrZero(),
              "media_content_title" to contentTitle,
              "media_content_type" to contentType,
              "media_group" to resource.type.getMediaResourceType(),
              "media_id" to course.id,
              "media_name" to course.title,
              "media_type" to "course",
              "author_id" to course.authorId,
              "author_name" to course.authorName,
              "journey" to "channels"
      )
      // Extras are merged last, so a key such as media_type in extraProperties replaces the
      // default set above.
      properties.putAll(extraProperties)
      (tracker.eventTracker as AnalyticsManager).getStore().logEvent(eventName, properties)
    }
}
