/*
 * Composes the clickable action label of a snackbar in one of two styles. A type of 0 uses the
 * success action colour, and every other value draws the text in white. Both branches skip their
 * body when the composer reports that nothing changed. They also keep a remembered click handler
 * that is rebuilt only when the action callback changes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.Function2

class SnackBarActionText(
    val onActionClick: () -> Unit,
    val data: SnackbarData,
    val type: Int
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 is matched explicitly, and any other type value falls through to the white
        // variant.
        when (type) {
            0 -> {
                // The body runs if the low two bits of changed are not 2, or if the composer
                // cannot skip. For example, changed = 2 with skipping allowed jumps straight to
                // skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -669930065,
                            changed,
                            -1,
                            "com.obdavex.uicomponents.compose.view.SnackBarSuccessWithAction.<anonymous> (SnackBarView.kt:101)"
                        )
                    }
                    val actionChanged = composer.changed(onActionClick)
                    var onClick = composer.rememberedValue()
                    // The click handler is rebuilt on first composition or when onActionClick
                    // differs from the last composition. Otherwise the stored handler is reused.
                    if (actionChanged || onClick === Composer.Empty) {
                        onClick = ClickHandler(onActionClick, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val modifier = Modifier.clickable(onClick = onClick as () -> Unit)
                    // A snackbar without an action label shows empty but still clickable text.
                    val actionText = data.actionLabel ?: ""
                    val style = TypographyKt2.getHeadline5(MaterialTheme.typography)
                    Text(
                        text = actionText,
                        modifier = modifier,
                        color = ThemeColors.successActionColor(MaterialTheme.colorScheme, composer),
                        style = style
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previously emitted text and its handler unchanged.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -345643672,
                            changed,
                            -1,
                            "com.obdavex.uicomponents.compose.view.SnackBarWithAction.<anonymous> (SnackBarView.kt:76)"
                        )
                    }
                    val actionChanged = composer.changed(onActionClick)
                    var onClick = composer.rememberedValue()
                    // This follows the same rebuild rule as the success branch, but it stores a
                    // ClickHandler created with a different mode value.
                    if (actionChanged || onClick === Composer.Empty) {
                        onClick = ClickHandler(onActionClick, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    val modifier = Modifier.clickable(onClick = onClick as () -> Unit)
                    val actionText = data.actionLabel ?: ""
                    val style = TypographyKt2.getHeadline5(MaterialTheme.typography)
                    Text(
                        text = actionText,
                        modifier = modifier,
                        color = MvColorTokens.getWhite(MaterialTheme.colorScheme),
                        style = style
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
