/*
 * Packs several unrelated one-argument lambdas into a single Function1 class. The kind value picks
 * the branch, the five stored values are that branch's captured arguments, and the invoke argument
 * supplies the last one. Kind 0, kind 1 and any kind other than 0 to 2 only cast their values and
 * forward them to a library function, while kind 2 fills a lazy list itself. The casts happen only
 * inside invoke, so a value of the wrong type fails with ClassCastException there and not when the
 * object is built.
 */
package unnamed

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.ActivityResultRegistryKt
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursorKt
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class LambdaDispatcher7(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Only 0, 1 and 2 are matched; every other kind, negative values included, takes the
        // cursor branch at the end.
        return when (kind) {
            // fifth may be null here, because its cast is to a nullable State.
            0 -> ActivityResultRegistryKt.b(
                first as ActivityResultLauncherHolder<*>,
                second as ActivityResultRegistry,
                third as String,
                fourth as ActivityResultContract<*, *>,
                fifth as State<*>?,
                p1 as DisposableEffectScope,
            )
            1 -> AndroidLegacyPlatformTextInputServiceAdapter.a(
                first as TextFieldValue,
                second as AndroidLegacyPlatformTextInputServiceAdapter,
                third as ImeOptions,
                fourth as Function1<TextFieldValue?, Unit?>,
                fifth as Function1<ImeOptions?, Unit?>,
                p1 as LegacyTextInputMethodRequest,
            )
            // Expects first to be the item list, second the row config, third and fourth the item
            // callbacks and fifth an optional overflow callback; the invoke argument is the
            // LazyListScope.
            2 -> {
                val itemList = first as List<*>
                val config = second as RowItemConfig
                val itemCallback = third as Function1<Any?, Any?>
                val itemSecondaryCallback = fourth as Function1<Any?, Any?>
                // This is the only nullable value in this branch; a null is handed to the trailing
                // item as it is.
                val overflowCallback = fifth as Function1<Any?, Any?>?
                val lazyListScope = p1 as LazyListScope
                // At most six items are shown; the rest is reached through an extra trailing item.
                lazyListScope.items(
                    count = if (itemList.size > 6) 6 else itemList.size,
                    key = ListIndexLambda(itemList, 5),
                    itemContent = ComposableLambdaKt.composableLambdaInstance(
                        1487807490,
                        true,
                        RowItemContentLambda(config, itemList, itemCallback, itemSecondaryCallback),
                    ),
                )
                // Example: 10 items give 6 keyed rows plus this extra item, while exactly 6 items
                // give 6 rows and no extra item. The extra item has no key and no content type.
                if (itemList.size > 6) {
                    lazyListScope.item(
                        key = null,
                        contentType = null,
                        content = ComposableLambdaKt.composableLambdaInstance(1254936368, true, FunctionContentLambda(overflowCallback, 1)),
                    )
                }
                // The branch must still produce a value, because invoke returns Any?.
                Unit
            }
            else -> TextFieldCursorKt.a(
                first as CursorAnimationState,
                second as OffsetMapping,
                third as TextFieldValue,
                fourth as LegacyTextFieldState,
                fifth as Brush,
                p1 as ContentDrawScope,
            )
        }
    }
}
