/*
 * Lays out card content above text content in a subcompose measure pass, or, for any non-zero
 * variant, passes a composer and changed flags on to FloatingActionButtonKt.g. In variant 0 the
 * cards are measured first, the widest card sets the text width, and both lists are then stacked
 * top to bottom in that order.
 */
package unnamed

import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.functions.Function2

class CardAndTextLayout(
    private val cardContent: @Composable () -> Unit,
    private val textContent: @Composable () -> Unit,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as SubcomposeMeasureScope
                val measurableCard = scope.subcompose("card", content = cardContent)
                // Default constraints put no bound on the card, so each card reports its own
                // preferred size.
                val cardConstraints = Constraints()
                val cards = measurableCard.map {
                    it.measure(cardConstraints)
                }
                // maxBy throws on an empty list, so the card slot must emit at least one child;
                // for example, cards 120 and 200 wide give 200.
                val maxWidth = cards.maxBy { it.width }.width


                val measurableText = scope.subcompose("text", content = textContent)
                // The text is held to exactly the widest card's width so that the two blocks line
                // up.
                val cardConstraints1 = Constraints.fixedWidth(maxWidth)
                val texts = measurableText.map {
                    it.measure(cardConstraints1)
                }
                // The height is a plain sum with no spacing: cards 40 and 60 tall plus text 30
                // tall give 130.
                var height = 0
                cards.forEach { height += it.height }
                texts.forEach { height += it.height }

                return scope.layout(
                    width = maxWidth,
                    height = height
                ) {
                    var yPosition = 0
                    cards.forEach {
                        it.placeRelative(0, yPosition)
                        yPosition += it.height
                    }
                    texts.forEach {
                        it.placeRelative(0, yPosition)
                        yPosition += it.height
                    }
                }
            }
            else -> {
                // A caller that passes the wrong argument types fails here with
                // ClassCastException.
                val composer = p1 as Composer
                val changed = p2 as Int
                return FloatingActionButtonKt.g(cardContent, textContent, composer, changed)
            }
        }
    }
}
