/*
 * Wraps a stored two-argument callback as an untyped Function2 that forwards its arguments, then
 * resets a shared MutableState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia

// kind selects which callback shape is forwarded and how the state is reset.
class DownloadActionFunction(val function: Function2<*, *, *>, val state: MutableState<*>, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(mediaOrId: Any?, lessonOrName: Any?) {
        when(kind){
            // Kind 0 forwards the media but passes null instead of the lesson, then sets the state
            // to false.
            0->{
                val content = mediaOrId as DownloadedMedia?
                val lesson = lessonOrName as Lesson?
                (function as Function2<DownloadedMedia?, Lesson?, Unit>).invoke(content, null)
                (state as MutableState<Boolean?>).value = false
            }
            1->{
                val content = mediaOrId as DownloadedMedia?
                val lesson = lessonOrName as Lesson?
                (function as Function2<DownloadedMedia?, Lesson?, Unit>).invoke(content, lesson)
                (state as MutableState<Boolean?>).value = false
            }
            else->{
                // Other kinds cast both arguments to non-null String, an id and a new name, so a
                // null argument throws; the state is reset to null rather than false.
                val id = mediaOrId as String
                val newName  = lessonOrName as String
                (function as Function2<String, String, Unit>).invoke(id, newName)
                (state as MutableState<Boolean?>).value = null
            }
        }
    }

}
