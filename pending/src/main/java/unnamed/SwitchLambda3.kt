/*
 * Packs three captured values, a Boolean and a selector into one single-argument function whose
 * invoke casts the captures and the argument to the types the selected case needs. Cases 0, 1, 2,
 * 5, 11 and the fallback forward everything to library helpers. Cases 3, 6 and 10 run their logic
 * inline, and cases 4, 7, 8 and 9 register rows on a lazy list or grid scope. A capture of the
 * wrong type only fails, with a ClassCastException, when invoke reaches that case.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.RailPredictiveBackState
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.material3.adaptive.layout.PaneScaffoldDirective
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldAdaptStrategies
import androidx.compose.material3.adaptive.navigation.DefaultThreePaneScaffoldNavigator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.paging.compose.LazyPagingItems
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase

class SwitchLambda3 : Function1<Any?,Any?> {
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val flag: Boolean
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, kind: Int) {
        this.kind = kind; this.first = first; this.second = second; this.third = third; this.flag = flag
    }
    /**
     * Stores the same fields as the first constructor; only the flag's position differs, which
     * keeps the three signatures distinct so each call site picks one by argument order.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, kind: Int) {
        this.kind = kind; this.first = first; this.second = second; this.flag = flag; this.third = third
    }
    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, kind: Int) {
        this.kind = kind; this.first = first; this.flag = flag; this.second = second; this.third = third
    }

    /**
     * Any kind outside 0 to 11, negatives included, falls to the final else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> AndroidSelectionHandles_androidKt.e(first as Function0<Unit>, flag, second as ImageBitmap, third as ColorFilter, p1 as ContentDrawScope)
        1 -> DefaultThreePaneScaffoldNavigator.Companion.a(first as PaneScaffoldDirective, second as ThreePaneScaffoldAdaptStrategies, flag, third as Saver<*, *>, p1 as List<*>)
        2 -> LazyGridMeasureKt.a(first as MutableState<*>, second as List<*>, third as List<*>, flag, p1 as Placeable.PlacementScope)
        3 -> {
            val view = p1 as PlayerView
            // The player is attached on every invocation, whether or not the flag changed.
            view.setPlayer(first as Player)
            val pipState = third as MutableState<Boolean>
            // State and view change only when the flag differs: with state false and flag true the
            // state becomes true and the view is told once, and a later call with the same flag
            // does nothing further.
            if (pipState.value != flag) {
                pipState.value = flag
                view.onPictureInPictureModeChanged(flag, second as Configuration)
            }
            Unit
        }
        4 -> {
            val list = first as List<*>
            val tabState = second as MeditationsTabUiState
            // The list supplies the count, keys and content types, and each row's content gets the
            // list, tab state, flag and this callback.
            val onItemAction = third as Function3<MeditationToUiState, Boolean, Function1<Boolean, Unit>, Unit>
            (p1 as LazyListScope).items(count = list.size, key = MultiCaseLambda3(LambdaDispatcher15(13), list, 22), contentType = ContentTypeFactory(list, 27), itemContent = ComposableLambdaKt.composableLambdaInstance(802480018, true, MeditationItemsLambda(list, tabState, flag, onItemAction)) as Function4<androidx.compose.foundation.lazy.LazyItemScope, Any?, Any?, Int, Unit>)
        }
        5 -> ModalBottomSheetState.Companion.a(p1 as ModalBottomSheetValue, first as Density, second as Function1<ModalBottomSheetValue, Boolean>, third as AnimationSpec<Float>, flag)
        6 -> {
            val selected = first as MutableList<ChatMember>
            val member = second as ChatMember
            val onChange = third as Function1<List<ChatMember>, Unit>
            // True appends the member even if it is already present, and false removes the first
            // equal entry or does nothing if there is none.
            if (p1 as Boolean) selected.add(member) else selected.remove(member)
            // The callback receives this same mutable list, not a copy, and is skipped entirely
            // while the flag is true.
            if (!flag) onChange.invoke(selected)
            Unit
        }
        // The row count is read from the paging items when invoked, and no key or content type is
        // given.
        7 -> {
            val labels = second as List<String>
            val onMemoryClick = third as Function1<EveMemory, Unit>
            (p1 as LazyListScope).items(count = (first as LazyPagingItems<*>).itemCount, itemContent = ComposableLambdaKt.composableLambdaInstance(-1819284109, true, ComposeLambdaAdapter((first as LazyPagingItems<*>), labels, flag, onMemoryClick)))
        }
        8 -> {
            val list = first as List<*>
            val ratedState = second as RatedMeditationUiState
            val context = third as Context
            (p1 as LazyGridScope).items(count = list.size, key = null, span = null, contentType = ItemTypeLambda(list, 9), itemContent = ComposableLambdaKt.composableLambdaInstance(-1117249557, true, MeditationItemsLambda(list, ratedState, context, flag)) as Function4<androidx.compose.foundation.lazy.grid.LazyGridItemScope, Any?, Any?, Int, Unit>)
        }
        // Registers one header item before the rows, so row i sits at list position i + 1.
        9 -> {
            val list = first as List<LeaderboardMeditationPopularity>
            val onSelect = second as Function1<LeaderboardMeditationPopularity, Unit>
            val toMember = third as Function1<LeaderboardMeditationPopularity, ChatMember>
            val ls = p1 as LazyListScope
            ls.item(content = ComposableLambdaKt.composableLambdaInstance(1364272817, true, ComposeBranchLambda(onSelect, 11)))
            ls.items(count = list.size, key = null, contentType = ItemTypeLambda(list, 10), itemContent = ComposableLambdaKt.composableLambdaInstance(802480018, true, MeditationItemsLambda(list, flag, toMember, onSelect)) as Function4<androidx.compose.foundation.lazy.LazyItemScope, Any?, Any?, Int, Unit>)
        }
        10 -> {
            p1 as KeyboardActionScope
            val onAction = first as Function2<String, Boolean, Unit>
            // The text is read from the state when the action fires, not when this object was
            // built.
            val value = (second as MutableState<String>).value
            onAction.invoke(value, flag)
            (third as SoftwareKeyboardController?)?.hide()
            Unit
        }
        11 -> UserJavascriptInterfaceBase.f(first as UserJavascriptInterfaceBase, second as String, third as String, flag, p1 as BrazeUser)
        else -> WideNavigationRailKt.i(first as Animatable<*, *>, second as ModalWideNavigationRailState, third as RailPredictiveBackState, flag, p1 as GraphicsLayerScope)
    }
}
