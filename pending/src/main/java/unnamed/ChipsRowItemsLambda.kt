/*
 * Dispatches one Function1 over four unrelated jobs selected by the variant tag. It keeps up to
 * nine captured values in untyped slots and casts them back inside invoke. The two secondary
 * constructors place their arguments into the slots in the exact order the matching branch reads
 * them, so slot positions and cast types must change together. The invoke argument p1 supplies the
 * per-call input: a NavGraphBuilder, a DisposableEffectScope, a LazyListScope or a Boolean.
 */
package unnamed

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.SliderKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavGraphBuilder
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.ui.FullscreenHandler
import com.obdavex.mva.core.bitmovinplayer.presentation.view.registerLockScreenEffect
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import kotlin.jvm.internal.Ref

// Shared lambda: variant 0 builds the nav graph, 1 runs the player effect, 2 fills a lazy row, any other value handles the slider drag end.
class ChipsRowItemsLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Any?,
    val seventhArg: Any?,
    val eighthArg: Any?,
    val ninthArg: Any?,
    val variant: Int
) : Function1<Any?, Any?> {
    // Constructor for variant 1
    constructor(activity: Activity, player: Player, fullscreenHandler: FullscreenHandler, lifecycleOwner: LifecycleOwner, firstState: State<*>, secondState: State<*>, thirdState: State<*>, playerView: PlayerView, callback: () -> Unit) : this(activity, player, firstState, secondState, thirdState, fullscreenHandler, lifecycleOwner, playerView, callback, 1)
    
    // Constructor for variant 3
    constructor(firstOffset: MutableFloatState, secondOffset: MutableFloatState, tickFractions: List<*>, firstBound: Ref.FloatRef, secondBound: Ref.FloatRef, onFinished: () -> Unit, coroutineScope: at3, state: State<*>, range: ClosedFloatingPointRange<Float>) : this(firstOffset, secondOffset, state, tickFractions, firstBound, secondBound, onFinished, coroutineScope, range, 3)

    /**
     * If a slot or p1 holds the wrong type for the current variant, the cast throws
     * ClassCastException at the point where that value is read.
     */
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // Variant 0 has no dedicated constructor, so the primary one must be called with the
            // activity, a map and seven states in slot order; p1 is the builder being filled.
            0 -> AllDownloadsActivity.buildNavGraph(
                firstArg as AllDownloadsActivity,
                secondArg as Map<*, *>,
                thirdArg as State<*>,
                fourthArg as State<*>,
                fifthArg as State<*>,
                sixthArg as State<*>,
                seventhArg as State<*>,
                eighthArg as State<*>,
                ninthArg as State<*>,
                p1 as NavGraphBuilder
            )
            1 -> {
                // These reads mirror the variant-1 constructor, which stores the three states in
                // slots three to five and puts the handler, owner, view and callback after them;
                // reordering either side breaks the casts.
                val activity = firstArg as Activity
                val player = secondArg as Player
                val fullscreenHandler = sixthArg as FullscreenHandler
                val lifecycleOwner = seventhArg as LifecycleOwner
                val firstState = thirdArg as State<*>
                val secondState = fourthArg as State<*>
                val thirdState = fifthArg as State<*>
                val playerView = eighthArg as PlayerView
                val callback = ninthArg as () -> Unit
                // This cast lets the call below pass p1 as the effect scope, and whatever
                // registerLockScreenEffect returns becomes this lambda's result.
                p1 as DisposableEffectScope
                
                return registerLockScreenEffect(activity, player, fullscreenHandler, lifecycleOwner, firstState, secondState, thirdState, playerView, callback, p1)
            }
            2 -> {
                val scope = p1 as LazyListScope
                val items = firstArg as Collection<*>
                // The item content, the five callbacks, the list state and the coroutine scope are
                // handed unchanged to LazyItemsLambda.
                val itemContent = secondArg as Function3<Any?, Any?, Any?, Any?>
                val firstCallback = thirdArg as Function1<Any?, Any?>
                val secondCallback = fourthArg as Function1<Any?, Any?>
                val thirdCallback = fifthArg as Function1<Any?, Any?>
                val fourthCallback = sixthArg as Function1<Any?, Any?>
                val listState = seventhArg as LazyListState
                val coroutineScope = eighthArg as at3
                val fifthCallback = ninthArg as Function1<Any?, Any?>
                
                // The number of lazy items comes from the collection's size at this moment, and
                // the composable wrapper lets Compose track the LazyItemsLambda that renders each
                // item.
                return scope.items(
                    count = items.size,
                    itemContent = composableLambdaInstance(
                        -41049344,
                        true,
                        LazyItemsLambda(items, itemContent, firstCallback, secondCallback, thirdCallback, fourthCallback, listState, coroutineScope, fifthCallback)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                // Variant 3 and any other value outside 0 to 2 land here; the variant-3
                // constructor stores state third and tick fractions fourth, which matches these
                // reads.
                val firstOffset = firstArg as MutableFloatState
                val secondOffset = secondArg as MutableFloatState
                val state = thirdArg as State<*>
                val tickFractions = fourthArg as List<*>
                val firstBound = fifthArg as Ref.FloatRef
                val secondBound = sixthArg as Ref.FloatRef
                val onFinished = seventhArg as Function0<Unit>
                val coroutineScope = eighthArg as at3
                val range = ninthArg as ClosedFloatingPointRange<Float>
                // A null or non-Boolean p1 fails this cast.
                val isDragged = p1 as Boolean
                
                // The slider helper takes its arguments in a different order from the slots, with
                // state moved after the coroutine scope.
                return SliderKt.d(firstOffset, secondOffset, tickFractions, firstBound, secondBound, onFinished, coroutineScope, state, range, isDragged)
            }
        }
    }
}
