/*
 * Bundles many unrelated one-argument functions into one class, where the constructor's kind picks
 * the branch that invoke runs. The companion builds one shared instance per kind. Each branch
 * casts its untyped argument to the type it expects. Some branches compute a value, some only cast
 * and return Unit, and the last three wrap a no-argument function in a listener object.
 */
package unnamed

import androidx.compose.ui.layout.Measured
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/**
 * Several one-argument functions sharing one class; [kind] selects which one runs.
 */
class ChatFunctionLambda(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * A value of the wrong type throws ClassCastException. Any kind outside 0..28, including
     * negative ones, falls through to the ListenerForwarder branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Drops NUL characters from the serialized JSON.
        0 -> (value as JSONObject).toString().replace("\u0000", "")
        // True if at least one attachment passes the check; an empty list gives false.
        1 -> (value as List<Attachment>).any { AttachmentPredicates.isUploadable(it) }
        2 -> {
            (value as Closeable2).close()
            Unit
        }
        // Value of the first capture group that took part in the match.
        3 -> {
            // Groups are tried in order 1, 2, 3. For example, if group 1 did not take part and
            // group 2 captured "ab", the result is "ab". The result is null when none of the three
            // took part.
            val match = value as MatchResult
            match.groups[1]?.value ?: match.groups[2]?.value ?: match.groups[3]?.value
        }
        // Locale.ROOT keeps case folding independent of the device locale, so a Turkish locale
        // does not change how "I" is lowercased.
        4 -> (value as String).trim().lowercase(Locale.ROOT)
        // Whitespace-only input such as " " still counts as non-empty, because the length is
        // checked without trimming.
        5 -> (value as String).length > 0
        6 -> (value as List<Attachment>).any { AttachmentKinds.isFile(it) }
        7 -> {
            // The cast-only branches return Unit but still reject an argument of the wrong type
            // with ClassCastException.
            value as Message
            Unit
        }
        8 -> {
            // The cast is nullable, so null passes here, unlike the other cast-only branches.
            value as MediaGalleryPreviewResult?
            Unit
        }
        9 -> {
            value as SuccessResult5
            Unit
        }
        // An attachment counts only if it has a link and is not a file; both are checked on the
        // same attachment.
        10 -> (value as List<Attachment>).any {
            AttachmentPredicates.hasLink(it) && !AttachmentKinds.isFile(it)
        }
        // Integer division truncates before negating, so width 100 gives 100/6 = 16, then -16, and
        // any width below 6 gives 0.
        11 -> -((value as Measured).measuredWidth / 6)
        12 -> {
            (value as Number).toInt()
            Unit
        }
        // all returns true for an empty list. A single attachment that is neither audio nor a
        // voice recording makes the result false.
        13 -> (value as List<Attachment>).all {
            AttachmentKinds.isAudio(it) || AttachmentKinds.isVoiceRecording(it)
        }
        // toInt truncates any fraction first, then the division truncates toward zero: 7.9 becomes
        // 7, then 3, and -7 gives -3.
        14 -> (value as Number).toInt() / 2
        15 -> (value as Number).toInt() / 2
        // Only the first component is used, cast to a nullable Date; the second is ignored.
        16 -> (value as Pair<*, *>).first as Date?
        17 -> {
            value as Boolean
            Unit
        }
        18 -> {
            value as Attachment
            Unit
        }
        19 -> {
            value as List<*>
            Unit
        }
        20 -> {
            (value as Number).toFloat()
            Unit
        }
        21 -> {
            (value as Number).toFloat()
            Unit
        }
        22 -> {
            value as Command
            Unit
        }
        23 -> {
            value as User
            Unit
        }
        24 -> {
            value as String
            Unit
        }
        25 -> {
            (value as DataBindingViewHolder<*>).dispose()
            Unit
        }
        26 -> {
            value as DataBindingViewHolder<*>
            Unit
        }
        // Each call builds a new wrapper around the given zero-argument function, always passing 0
        // as the second argument.
        27 -> ListenerProxy(value as () -> Unit, 0)
        28 -> ListenerDelegate(value as () -> Unit, 0)
        else -> ListenerForwarder(value as () -> Unit, 0)
    }

    /**
     * Kinds 14 and 15 compute the same thing, as do 20 and 21. Every instance has arity 1.
     */
    companion object {
        val jsonToString: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 0)

        val hasUploadableAttachments: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 1)

        val runClose: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 2)

        val firstMatchGroup: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 3)

        val trimLowercase: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 4)

        val isNonEmptyString: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 5)

        val hasFileAttachments: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 6)

        val acceptMessage: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 7)

        val acceptMediaResult: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 8)

        val acceptItem: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 9)

        val hasLinkAttachments: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 10)

        val negativeSixthWidth: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 11)

        val acceptInt: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 12)

        val hasNoMediaAttachments: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 13)

        val halfInt: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 14)

        val halfIntValue: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 15)

        val pairDate: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 16)

        val acceptBoolean: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 17)

        val acceptAttachment: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 18)

        val acceptList: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 19)

        val acceptFloat: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 20)

        val acceptFloatValue: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 21)

        val acceptCommand: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 22)

        val acceptUser: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 23)

        val acceptString: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 24)

        val invokeDispose: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 25)

        val acceptClassRef: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 26)

        val proxyListener: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 27)

        val delegateListener: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 28)

        /**
         * This instance reaches the else branch.
         */
        val forwardListener: ChatFunctionLambda = ChatFunctionLambda(arity = 1, kind = 29)
    }
}
