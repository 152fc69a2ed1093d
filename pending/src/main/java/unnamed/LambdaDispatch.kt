/*
 * Acts as a single Function3 class for several behaviours: invoke casts its three untyped
 * arguments according to id and runs the branch for that id. The companion holds one shared
 * instance for each id from 0 to 5. Id 5, and any other id, falls to the else branch and returns
 * null.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.obdavex.mva.common.mvplayer.QuestVideoPlayerFragment
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function3
import okhttp3.Response

// Shared implementation of several three-argument callbacks, selected by id.
class LambdaDispatch(val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (id) {
            0 -> {
                val cause = p1 as Throwable
                val response = p2 as Response
                val context = p3 as CoroutineContext
                // Checked exceptions from close are swallowed and RuntimeException is rethrown,
                // which works only because the RuntimeException clause comes first.
                try {
                    response.close()
                } catch (throwable: RuntimeException) {
                    throw throwable
                } catch (throwable: Exception) {
                }
            }
            1 -> {
                val scope = p1 as ImageContentScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // If none of the 0xe bits are set in the incoming flags, the composer is asked
                // whether scope changed and 0x4 or 0x2 is added; otherwise the flags are used
                // unchanged.
                val changedFlags =
                    if (flags and 0xe == 0) {
                        flags or (if (composer.changed(scope)) 0x4 else 0x2)
                    } else {
                        flags
                    }
                // When the masked flags equal 0x12 and the composer is skipping, the content call
                // is skipped.
                if (changedFlags and 0x5b == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only scope is passed on; the other parameters get null, 0f or false.
                    ImageContent(
                        scope,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0f,
                        null,
                        false,
                        composer,
                        changedFlags and 0xe,
                    )
                }
            }
            2 -> Unit
            // Cases 3 and 4 cast their arguments, so a wrong argument type throws
            // ClassCastException.
            3 -> {
                val cause = p1 as Throwable
                val fragment = p2 as QuestVideoPlayerFragment
                val context = p3 as CoroutineContext
            }
            4 -> {
                val cause = p1 as Throwable
                val fragment = p2 as QuestVideoPlayerFragment
                val context = p3 as CoroutineContext
            }
            else -> null
        }
    }

    companion object {
        val CLOSE_RESPONSE = LambdaDispatch(0)
        val COMPOSE_CONTENT = LambdaDispatch(1)
        val NO_OP = LambdaDispatch(2)
        val VIDEO_ERROR_HANDLER = LambdaDispatch(3)
        val VIDEO_ERROR_HANDLER_ALT = LambdaDispatch(4)
        val UNUSED_HANDLER = LambdaDispatch(5)
    }
}
