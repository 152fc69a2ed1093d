/*
 * Recomposes one of three composables, chosen by kind, when Compose restarts the scope. The
 * captured argument is cast to the type that composable expects, and the captured changed flags
 * are passed on each time. The changedFlags argument given to invoke is not used.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that recomposes one of three composables, chosen by [kind],
 * with its captured arguments.
 */
internal class ComposableContentLambda(
    private val changed: Int,
    private val capturesValue: Boolean,
    private val kind: Int,
    private val capturedUserAction: Any?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Used for the pin debugging view, so it fixes kind to 2 and takes a Function1 as the captured
     * argument.
     */
    constructor(
        changed: Int,
        capturesValue: Boolean,
        capturedUserAction: Function1<*, *>,
    ) : this(changed, capturesValue, 2, capturedUserAction)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Kind 0 needs a ContentItem and kind 1 needs a String; if the captured value has another
        // type, the cast throws ClassCastException. Any kind other than 0 or 1 goes to the else
        // branch.
        when (kind) {
            0 -> ContentItemViews.ContentItemView(
                capturedUserAction as ContentItem,
                capturesValue,
                composer,
                updateChangedFlags(changed or 1),
            )
            1 -> LabelViews.LabelView(
                capturedUserAction as String,
                capturesValue,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> AccessChecker.showPinDebuggingView(
                capturesValue,
                capturedUserAction as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
