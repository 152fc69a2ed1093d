/*
 * Composable callable that picks its UI behaviour from kind. Kind 0 draws an icon button on a
 * transparent circle and ignores its argument. Every other kind casts the argument to a Modifier
 * and returns it passed through ModifierUtils.clickable, together with a remembered CallbackLambda
 * built from onClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Composable lambdas built around a click callback.
 * kind 0: top app bar action, an IconButton on a transparent circle background.
 * other kinds: conditional modifier that makes a card clickable.
 */
class ClickActionModifierLambda(
    private val onClick: () -> Unit,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(p1: Any?): Any? {
        // Kinds 1 to 4 differ only in the number given to CallbackLambda (8, 7, 12, 11), and any
        // other value, negatives included, uses 10.
        when (kind) {
            0 -> {
                // RowScope variant: top app bar action button
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.background(
                        color = Color.Transparent,
                        shape = CircleShape,
                    ),
                    content = WelcomeConsentContent.iconButtonContent,
                )
                // Unit is returned so that this branch also yields a non-null result like the
                // modifier branches.
                return Unit
            }
            1 -> {
                // A null or non-Modifier argument makes this cast throw.
                val modifier = p1 as Modifier
                // remember keyed on onClick keeps one CallbackLambda across recompositions and
                // rebuilds it only when a different onClick arrives.
                val callback = remember(onClick) { CallbackLambda(onClick, 8) }
                return ModifierUtils.clickable(modifier, callback, true)
            }
            2 -> {
                val modifier = p1 as Modifier
                val callback = remember(onClick) { CallbackLambda(onClick, 7) }
                return ModifierUtils.clickable(modifier, callback, true)
            }
            3 -> {
                val modifier = p1 as Modifier
                val callback = remember(onClick) { CallbackLambda(onClick, 12) }
                return ModifierUtils.clickable(modifier, callback, true)
            }
            4 -> {
                val modifier = p1 as Modifier
                val callback = remember(onClick) { CallbackLambda(onClick, 11) }
                return ModifierUtils.clickable(modifier, callback, true)
            }
            else -> {
                val modifier = p1 as Modifier
                val callback = remember(onClick) { CallbackLambda(onClick, 10) }
                return ModifierUtils.clickable(modifier, callback, true)
            }
        }
    }
}
