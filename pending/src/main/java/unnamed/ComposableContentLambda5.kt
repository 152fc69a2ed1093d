/*
 * A Compose restart lambda that keeps six untyped argument slots plus the original changed flags.
 * Three typed constructors fix modes 2, 0 and 3, and a generic constructor accepts any mode.
 * invoke casts each slot back to the type the chosen composable expects. It then passes the
 * composer and updateChangedFlags(changed or 1). Which slot holds which argument differs per mode.
 * A constructor whose layout does not match the mode's casts fails only at invoke time, with
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda

/**
 * Re-invokes one of several composables, picked by [mode], with the arguments captured at creation.
 */
@Suppress("UNCHECKED_CAST")
class ComposableContentLambda5 : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Maps to composables as follows: 0 is StateListContent, 1 GridItemsContent, 2 ImageContent, 3
     * AttachmentContent, 4 MessageOptionsContent, and any other value QuotedMessageContent.
     */
    val mode: Int
    /**
     * The slots are typed Any? because each mode stores different argument kinds in them. Only the
     * branch for the stored mode knows how to read them back.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val modifier: Any?
    val fourth: Any?
    val function: Any?
    val changed: Int

    constructor(
        source: ImageSource,
        modifier: Modifier,
        loadingOptions: ImageLoadingOptions,
        transformOptions: ImageTransformOptions,
        contentScale: ContentScale,
        content: Function2<*, *, *>,
        changed: Int
    ) : super(2) {
        mode = 2
        first = source
        this.modifier = modifier
        second = loadingOptions
        third = transformOptions
        fourth = contentScale
        function = content
        this.changed = changed
    }

    constructor(
        state: ContentState,
        onSelect: Function1<*, *>,
        onDismiss: Function0<*>,
        modifier: Modifier,
        items: ArrayList<*>,
        shape: Shape,
        changed: Int
    ) : super(2) {
        mode = 0
        first = state
        second = onSelect
        third = onDismiss
        this.modifier = modifier
        fourth = items
        function = shape
        this.changed = changed
    }

    constructor(
        attachment: Attachment,
        message: Message,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        content: Function6<*, *, *, *, *, *, *>,
        footer: Function3<*, *, *, *>,
        changed: Int
    ) : super(2) {
        // message goes into third and secondCallback into modifier, and branch 3 reads them from
        // those same slots. Changing one side requires changing the other.
        mode = 3
        first = attachment
        third = message
        second = firstCallback
        modifier = secondCallback
        fourth = content
        function = footer
        this.changed = changed
    }

    /**
     * Only this constructor can produce modes 1, 4 or values above 4. The caller must fill exactly
     * the slots that the matching branch of invoke casts.
     */
    constructor(
        first: Any?,
        second: Any?,
        modifier: Modifier,
        third: Any?,
        fourth: Any?,
        function: Function<*>,
        changed: Int,
        mode: Int
    ) : super(2) {
        this.mode = mode
        this.first = first
        this.second = second
        this.modifier = modifier
        this.third = third
        this.fourth = fourth
        this.function = function
        this.changed = changed
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> {
                StateListContent(
                    first as ContentState,
                    second as Function1<Any?, Unit>,
                    third as Function0<Unit>,
                    modifier as Modifier,
                    fourth as ArrayList<Any?>,
                    function as Shape,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
            1 -> {
                GridItemsContent(
                    first as List<Any?>,
                    second as GridItemStyle,
                    modifier as Modifier,
                    third as GridCells.Fixed,
                    fourth as Map<Any?, Any?>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
            2 -> {
                ImageContent(
                    first as ImageSource,
                    modifier as Modifier,
                    second as ImageLoadingOptions,
                    third as ImageTransformOptions,
                    fourth as ContentScale,
                    function as Function2<Any?, Any?, Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
            3 -> {
                AttachmentContent(
                    first as Attachment,
                    third as Message,
                    second as Function1<Any?, Unit>,
                    modifier as Function1<Any?, Unit>,
                    fourth as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit>,
                    function as Function3<Any?, Any?, Any?, Unit>,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
            // Unlike the other branches, MessageOptionsContent takes the flags and composer before
            // its data arguments.
            4 -> {
                val message = first as Message
                val items = second as List<Any?>
                val onDismiss = third as Function0<Unit>
                val content = fourth as Function2<Any?, Any?, Unit>
                MessageOptionsContent(updateChangedFlags(changed or 1), composer, message, items, onDismiss, content)
            }
            else -> {
                // Handles every mode outside 0–4. first and third are cast as nullable Message and
                // second as a nullable User, so null values pass through.
                QuotedMessageContent(
                    first as Message?,
                    second as User?,
                    modifier as Modifier,
                    third as Message?,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
