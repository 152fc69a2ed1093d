/*
 * Packs 30 unrelated one-argument functions into one class, where caseIndex picks the body that
 * invoke runs. The companion holds one shared instance per index. Each branch casts p1 to the type
 * it expects, and a wrong type or null throws before any work is done. Some branches filter, map,
 * format or parse their argument. Others return fixed values or only check the argument's type.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date
import kotlin.jvm.internal.Lambda

class MultiCaseLambda8(arity: Int, val caseIndex: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Each instance has arity 1 and a fixed index. Behaviour follows the index alone, not the
     * property name.
     */
    companion object {
        val MESSAGE_FILTER = MultiCaseLambda8(1, 0)
        val CLASS_NAME_MAPPER = MultiCaseLambda8(1, 1)
        val CHANNEL_STATE_MAPPER = MultiCaseLambda8(1, 2)
        val ATTACHMENT_MAPPER = MultiCaseLambda8(1, 3)
        val REACTION_MAPPER = MultiCaseLambda8(1, 4)
        val MEMBER_MAPPER = MultiCaseLambda8(1, 5)
        val USER_MAPPER = MultiCaseLambda8(1, 6)
        val CHANNEL_MAPPER = MultiCaseLambda8(1, 7)
        val CONFIG_MAPPER = MultiCaseLambda8(1, 8)
        val DRAFT_MAPPER = MultiCaseLambda8(1, 9)
        val POLL_MAPPER = MultiCaseLambda8(1, 10)
        val OPTION_MAPPER = MultiCaseLambda8(1, 11)
        val VOTE_MAPPER = MultiCaseLambda8(1, 12)
        val EVENT_MAPPER = MultiCaseLambda8(1, 13)
        val CALL_MAPPER = MultiCaseLambda8(1, 14)
        val DEVICE_MAPPER = MultiCaseLambda8(1, 15)
        val MUTE_MAPPER = MultiCaseLambda8(1, 16)
        val BLOCK_MAPPER = MultiCaseLambda8(1, 17)
        val FLAG_MAPPER = MultiCaseLambda8(1, 18)
        val PIN_MAPPER = MultiCaseLambda8(1, 19)
        val REMINDER_MAPPER = MultiCaseLambda8(1, 20)
        val BAN_MAPPER = MultiCaseLambda8(1, 21)
        val SEARCH_MAPPER = MultiCaseLambda8(1, 22)
        val LINK_MAPPER = MultiCaseLambda8(1, 23)
        val THREAD_MAPPER = MultiCaseLambda8(1, 24)
        val CHUNK_MAPPER = MultiCaseLambda8(1, 25)
        val SORT_MAPPER = MultiCaseLambda8(1, 26)
        val VERSION_PARSER = MultiCaseLambda8(1, 27)
        val JSON_CONFIG = MultiCaseLambda8(1, 28)
        val SEMANTICS_SETTER = MultiCaseLambda8(1, 29)
    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // A message passes when it is top-level (parentId null) or is a reply flagged to show
            // in the channel.
            0 -> {
                val message = p1 as Message
                return message.parentId == null || message.showInChannel
            }
            1 -> {
                return (p1 as Class<*>).getSimpleName()
            }
            // Indices 2 through 9 all wrap the argument in a DispatchFunction2 in the same way.
            2 -> return DispatchFunction2(p1 as cha)
            3 -> return DispatchFunction2(p1 as cha)
            4 -> return DispatchFunction2(p1 as cha)
            5 -> return DispatchFunction2(p1 as cha)
            6 -> return DispatchFunction2(p1 as cha)
            7 -> return DispatchFunction2(p1 as cha)
            8 -> return DispatchFunction2(p1 as cha)
            9 -> return DispatchFunction2(p1 as cha)
            // Indices 10 and 11 only check the argument's type and always answer true.
            10 -> {
                p1 as BaseEvent3
                return true
            }
            11 -> {
                p1 as BaseEvent3
                return true
            }
            // Sends a ConnectingEvent stamped with the current time and type
            // "connection.connecting" to the holder's observable.
            12 -> {
                val listener = p1 as ObservableHolder
                NetworkPageRepository2.dispatchEvent(
                    listener.observable,
                    ConnectingEvent(Date(), "connection.connecting", null)
                )
                return Unit
            }
            13 -> {
                p1 as MessageProvider
                return Unit
            }
            // The number is truncated to a byte before formatting with "%02x", so 300 becomes 44,
            // which is 0x2c.
            14 -> {
                return TextFormatter.format(arrayOf<Any?>((p1 as Number).toByte()), 1, "%02x", "format(...)")
            }
            15 -> {
                return (p1 as SessionFiles).getLogsCpFile()
            }
            16 -> {
                return (p1 as SessionFiles).getScreenshotsZipFile()
            }
            17 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = "Show errors only"
                return Unit
            }
            // The key must be a String. A null value is concatenated as "null", so key "a" with
            // value 1 gives "a: 1".
            18 -> {
                val entry = p1 as Map.Entry<*, *>
                return (entry.key as String) + ": " + entry.value
            }
            19 -> {
                // Indices 19 through 26 only check the argument's type and do nothing else. 24 and
                // 25 convert to float and discard the result, and 26 returns false instead of
                // Unit.
                p1 as Attachment
                return Unit
            }
            20 -> {
                p1 as String
                return Unit
            }
            21 -> {
                p1 as Command
                return Unit
            }
            22 -> {
                p1 as Boolean
                return Unit
            }
            23 -> {
                p1 as User
                return Unit
            }
            24 -> {
                (p1 as Number).toFloat()
                return Unit
            }
            25 -> {
                (p1 as Number).toFloat()
                return Unit
            }
            26 -> {
                p1 as MotionEvent
                return false
            }
            // Parses a trailing version number and returns a SemanticVersion, or null when nothing
            // matches.
            27 -> {
                val s = p1 as String
                var version: Any? = null
                // The pattern is anchored only at the end, so "v1.2.3-beta.1" matches from
                // "1.2.3-beta.1". A number too large for Int makes toIntOrNull return null, and
                // the branch then yields null.
                val match = Regex("(\\d+)\\.(\\d+)(\\.(\\d+)(-(([-\\w]+\\.?)*))?)?$").find(s)
                if (match != null) {
                    val groups = match.groupValues
                    val major = groups.get((1)).toIntOrNull()
                    if (major != null) {
                        val minor = groups.get((2)).toIntOrNull()
                        if (minor != null) {
                            // Group 4 is empty for a two-part version, so "1.2" gets patch 0.
                            val patch = groups.get((4)).toIntOrNull() ?: 0
                            // Group 5 includes the leading hyphen, so "1.2.3-beta.1" stores
                            // "-beta.1". An empty group stores null.
                            val preRelease = if (groups.get((5)).length > 0) groups.get((5)) else null
                            version = SemanticVersion(major, minor, patch, preRelease)
                        }
                    }
                }
                return version
            }
            28 -> {
                // Sets c, d and e to true and b to false, then returns Unit.
                val builder = p1 as ria
                builder.c = true
                builder.d = true
                builder.e = true
                builder.b = false
                return Unit
            }
            else -> {
                val event = p1 as BaseEvent3
                return event.value()
            }
        }
    }
}
