/*
 * Holds every argument of one message-item render call so that the item can be drawn again. When
 * invoked with a Composer and an int, it calls MessageItemContent.render with the message, user,
 * selection, callbacks and modifier it captured, together with flags derived from the captured
 * changed and defaults values. The int argument is only cast; the flags come entirely from the
 * captured fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda that re-renders the message item with the captured arguments.
 */
class MessageItemLambda(
    @JvmField val message: Message,
    @JvmField val user: User,
    @JvmField val selection: Set<*>,
    @JvmField val callback: Function1<*, *>,
    @JvmField val action: Function0<*>,
    @JvmField val modifier: Modifier,
    @JvmField val shape: Shape,
    color: Long,
    @JvmField val reactionTypes: Map<*, *>,
    @JvmField val secondaryAction: Function0<*>,
    @JvmField val leadingContent: Function3<*, *, *, *>,
    @JvmField val trailingContent: Function3<*, *, *, *>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(value1: Any?, value2: Any?): Any? {
        val composer = value1 as Composer
        (value2 as Number).toInt()
        // Bit 0 is set in changed before the flags are converted; defaults is converted unchanged.
        val changedFlags = updateChangedFlags(changed or 1)
        val defaultFlags = updateChangedFlags(defaults)
        // composer is passed after secondaryAction, followed by the two converted flag values.
        MessageItemContent.render(
            message,
            user,
            selection,
            callback,
            action,
            modifier,
            secondaryAction,
            composer,
            changedFlags,
            defaultFlags
        )
        return Unit
    }
}
