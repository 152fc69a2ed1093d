/*
 * Runs one of several two-argument behaviours picked by arity, which is fixed per instance. Most
 * branches hand a SaverScope or StyleStateKey plus a state object to a library function and return
 * its result. A few compute ids or equality for app models, and one composes a success snackbar.
 * Each branch casts its arguments to the types it expects, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.style.StyleState
import androidx.compose.foundation.style.StyleStateKey
import androidx.compose.foundation.style.StyleStateKt
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SliderState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.adaptive.layout.PaneExpansionStateData
import androidx.compose.material3.adaptive.layout.PaneExpansionStateKey
import androidx.compose.material3.adaptive.layout.PaneExpansionStateKt
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.Savers_androidKt
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion

import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.profile.billing.domain.model.TransactionsModel
import com.obdavex.mva.quests.stories.domain.model.StoriesModel

/**
 * Two-argument function whose behaviour is selected by [arity].
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher8(val arity: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The result is whatever the selected branch yields, and branches that only cast return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // arity never changes after construction, so an instance always takes the same branch. Any
        // value outside 0 to 28, negatives included, falls through to the swipe-to-dismiss branch.
        return when(arity) {
            // Branches of this shape return the library function's result unchanged.
            0 -> PaneExpansionStateKt.d(p1 as SaverScope, p2 as PaneExpansionStateData)
            1 -> PaneExpansionStateKt.e(p1 as SaverScope, p2 as PaneExpansionStateKey)
            // The incoming Float is negated before scrolling and the consumed amount is negated
            // back. For example, p1 = 12f scrolls by -12f, and if all of it is consumed the result
            // is 12f.
            2 -> { -(p2 as ScrollScope).scrollBy(-(p1 as Float)) }
            // Only the casts run here and in the next branch: a wrong type throws, otherwise the
            // result is Unit.
            3 -> { p1 as Pathway; p2 as String; Unit }
            4 -> { p1 as ProductOffering.Type; p2 as Boolean; Unit }
            // The Int argument is ignored, and the result is the transaction's id alone.
            5 -> { p1 as Int; (p2 as TransactionsModel).id }
            6 -> PullToRefreshStateImpl.a(p1 as SaverScope, p2 as PullToRefreshStateImpl)
            // Two quests match when id, name and page count agree. Two nulls match. A null against
            // a quest matches only if that quest's id, name and page count are all null.
            7 -> { p1 as Quest?; p2 as Quest?; p1?.id == p2?.id && p1?.name == p2?.name && p1?.pages?.size == p2?.pages?.size }
            // A null story id becomes 0, so every story without an id yields the same value.
            8 -> { p1 as Int; (p2 as StoriesModel).id ?: 0 }
            9 -> RangeSliderState.Companion.b(p1 as SaverScope, p2 as RangeSliderState)
            10 -> Savers_androidKt.d(p1 as SaverScope, p2 as PlatformParagraphStyle)
            11 -> Savers_androidKt.i(p1 as SaverScope, p2 as EmojiSupportMatch)
            12 -> Savers_androidKt.g(p1 as SaverScope, p2 as LineBreak)
            13 -> Savers_androidKt.e(p1 as SaverScope, p2 as TextMotion)
            14 -> Savers_androidKt.c(p1 as SaverScope, p2 as TextMotion.Linearity)
            15 -> SearchBarState.Companion.a(p1 as SaverScope, p2 as SearchBarState)
            16 -> SelectionRegistrarImpl.d(p1 as SaverScope, p2 as SelectionRegistrarImpl)
            17 -> SheetState.Companion.c(p1 as SaverScope, p2 as SheetState)
            18 -> SliderState.Companion.b(p1 as SaverScope, p2 as SliderState)
            // The snackbar content is invoked with the Composer from p1 and the Int from p2.
            19 -> { (successWithDoneSnackBarContent as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int) }
            // Branches 20 to 28 each pass the StyleStateKey and StyleState pair to a different
            // StyleStateKt function.
            20 -> StyleStateKt.i(p1 as StyleStateKey, p2 as StyleState)
            21 -> StyleStateKt.g(p1 as StyleStateKey, p2 as StyleState)
            22 -> StyleStateKt.h(p1 as StyleStateKey, p2 as StyleState)
            23 -> StyleStateKt.c(p1 as StyleStateKey, p2 as StyleState)
            24 -> StyleStateKt.b(p1 as StyleStateKey, p2 as StyleState)
            25 -> StyleStateKt.d(p1 as StyleStateKey, p2 as StyleState)
            26 -> StyleStateKt.f(p1 as StyleStateKey, p2 as StyleState)
            27 -> StyleStateKt.e(p1 as StyleStateKey, p2 as StyleState)
            28 -> StyleStateKt.a(p1 as StyleStateKey, p2 as StyleState)
            else -> SwipeToDismissBoxState.Companion.d(p1 as SaverScope, p2 as SwipeToDismissBoxState)
        }
    }
}

/**
 * Content of the success snackbar with a done action, shown while its remembered flag is set.
 */
private val successWithDoneSnackBarContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The flag is remembered, so it keeps its value across recompositions. It starts true, so
        // the snackbar row shows from the first composition.
        val confirFinalSubmission = remember { mutableStateOf(true) }
        if (confirFinalSubmission.value) {
            // weight(1f) inside the Column gives the row the Column's leftover height, and
            // Alignment.Bottom keeps the snackbar at its bottom.
            Row(
                Modifier.weight(1f),
                Arrangement.Start,
                Alignment.Bottom
            ) {
                // Both labels are read from string resources, so they follow the device's locale.
                SnackBarView.ShowSuccessSnackBarWithDoneAction(
                    stringResource(R.string.report_sent), stringResource(R.string.done)
                )
            }
        }
    }
}
