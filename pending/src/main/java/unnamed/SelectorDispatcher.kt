/*
 * Maps one argument to a result chosen by selector, with cases 0 to 28 and a fallback for every
 * other value. Each case first casts item to the type it expects, so a wrong argument throws
 * ClassCastException. Some cases return a field or a pair built from the item, some only check the
 * type and return Unit, true or false, and the rest forward to an external helper.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$8$1$1$2`
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.internal.ChildParentSemanticsKt
import androidx.compose.material3.internal.ChildSemanticsNode
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringKt
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.ActivityNavigator
import com.obdavex.mva.core.common.presentation.state.MultiSectionUiState
import com.obdavex.mva.core.common.presentation.viewmodel.AutoRefreshingSectionsViewModel

public class SelectorDispatcher(
    public val selector: Int
) : Function1<Any?, Any?> {
    /**
     * Any selector outside 0-28, negatives included, falls to the else branch and casts item to
     * Placeable.PlacementScope.
     */
    public override fun invoke(item: Any?): Any? = when (selector) {
        0 -> ActivityNavigator.c(item as Context)
        1 -> {
            item as ContentSection
            // Enum comparison follows declaration order, so this is true only for sections
            // declared after UPSELL.
            item > ContentSection.UPSELL
        }

        2 -> {
            item as ContentSection
            item == ContentSection.MEDITATION_TARGETS || item == ContentSection.UPSELL
        }

        3 -> (item as AllTabUiState).user
        4 -> (item as SectionItem).key
        5 -> {
            item as AllTabUiState
            Unit
        }

        6 -> {
            item as SectionItem
            true
        }

        7 -> (item as AllTabUiState).user
        8 -> {
            // Accepts only Unit; any other argument throws before false is returned.
            item as Unit
            false
        }

        9 -> {
            (item as AllTabUiState).refreshKeys[ContentSection.FAVOURITES]
            Unit
        }

        10 -> AnnotatedStringKt.e(item as AnnotatedString.Annotation)
        11 -> AppBarKt.E(item as SemanticsPropertyReceiver)
        12 -> AppBarKt.v(item as SemanticsPropertyReceiver)
        // Mutates the passed builder in place and returns Unit rather than the builder.
        13 -> {
            (item as FirestoreSettingsBuilder).enabled = true
            Unit
        }

        14 -> {
            item as Placeable.PlacementScope
            Unit
        }

        // Returns the argument itself; the cast only rejects values that are not PainterState.
        15 -> item as PainterState
        16 -> AutoRefreshingSectionsViewModel.mapValue(item)
        17 -> AutoRefreshingSectionsViewModel.mapUiState(item as MultiSectionUiState)
        18 -> BadgeKt.e(item as RulerScope)
        // Cases 19 and 20 both read from getUser(); case 20 pairs its title with its items in that
        // order.
        19 -> (item as UserSectionsUiState).getUser().items
        20 -> Pair(
                (item as UserSectionsUiState).getUser().title,
                item.getUser().items
            )

        // A null or non-String first element throws here, since the cast is to non-null String.
        21 -> (item as Pair<*, *>).first as String
        22 -> BasicTextFieldKt.y(item as TextLayoutResult)
        23 -> BringIntoViewSpec_androidKt.a(item as CompositionLocalAccessorScope)
        24 -> ButtonKt.f(item as SemanticsPropertyReceiver)
        25 -> ChildParentSemanticsKt.a(item as SemanticsPropertyReceiver)
        26 -> ChildSemanticsNode.b(item as TraversableNode)
        27 -> ClickableTextKt.a(item as TextLayoutResult)
        28 -> CoreTextFieldKt.r(item as TextLayoutResult)
        else -> `CoreTextFieldKt$CoreTextField$8$1$1$2`.a(item as Placeable.PlacementScope)
    }
}
