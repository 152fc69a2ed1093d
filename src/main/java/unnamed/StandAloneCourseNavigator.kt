/*
 * Starts StandAloneCourseConsumptionActivity with the course id and an optional quest id as
 * extras.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity

object StandAloneCourseNavigator {

    fun startCourseConsumption(context: Context, courseId: Int, questId: Int?) {
        context.startActivity(
            Intent(context, StandAloneCourseConsumptionActivity::class.java).apply {
                putExtra("course_id", courseId)
                // Because questId is nullable it is boxed, and a null is still stored under this
                // key.
                putExtra("QUEST_ID", questId)
            }
        )
    }
}
