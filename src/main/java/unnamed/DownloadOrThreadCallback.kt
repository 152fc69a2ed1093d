/*
 * Acts as a two-argument callback with two behaviours picked by kind. Kind 0 hands a downloaded
 * media item to the target function. Any other kind stores a thread id and name pair into the
 * target state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class DownloadOrThreadCallback(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?>
{
    override fun invoke(
        mediaOrThreadId: Any?,
        lessonOrThreadName: Any?,
    ): Any? = when (kind)
    {
        0 ->
        {
            // When the media is null the target is not called and Unit is returned. The lesson
            // argument is only cast.
            val downloadedSound = mediaOrThreadId as DownloadedMedia?
            lessonOrThreadName as Lesson?
            downloadedSound?.let(target as (DownloadedMedia) -> Unit)
                ?: Unit
        }
        else ->
        {
            val threadId = mediaOrThreadId as String
            val threadName = lessonOrThreadName as String
            val state = target as MutableState<Pair<String, String>>
            // Replaces the whole pair, which notifies readers of the state.
            state.value = threadId to threadName
            Unit
        }
    }
}
