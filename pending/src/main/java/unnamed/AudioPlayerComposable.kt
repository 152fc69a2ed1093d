/*
 * Renders one of two Compose bodies through a single Function3 object, picked by the variant set
 * in the constructor. Variant 0 draws the audio player. It paints a full-size background that is
 * either a solid theme colour or an animated radial gradient, attaches a tap handler, and lays out
 * a Box holding a compact or expanded player depending on width. Any other variant draws one post
 * in a lazy list by passing its stored callbacks to PostView. Both paths use the Composer passed
 * as the second argument, and need the same order of remember slots and groups on every
 * recomposition.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.node.ComposeUiNode
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.core.models.AudioResourceDetailsModel
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize

// Variant 0 renders the audio player screen content; any other variant renders a single post item.
class AudioPlayerComposable private constructor(
    val variant: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val uiStates: Any?,
    val audioModel: Any?,
    val onPrimaryAction: Function1<*, *>,
    val onSecondaryAction: Function1<*, *>,
    val callbackP: Function<*>,
    val callbackQ: Function<*>,
    val callbackR: Function<*>,
    val callbackS: Function<*>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores the three MutableState holders in firstArg, secondArg and thirdArg, and the four ()
     * -> Unit callbacks in callbackP to callbackS, with variant 0. invoke casts them back in the
     * same slot order, so these slots must stay aligned with those casts.
     */
    constructor(
        drawableHolder: MutableState<Bitmap?>,
        currentRoute: MutableState<List<Color>>,
        showTranscript: MutableState<Boolean>,
        uiStates: MVAudioPlayerUIStates,
        audioData: AudioResourceDetailsModel,
        onPrimaryAction: Function1<*, *>,
        onSecondaryAction: Function1<*, *>,
        onCloseClick: () -> Unit,
        shouldShowFullScreen: () -> Unit,
        handleMaxPlayerClick: () -> Unit,
        updateShowOverflowAction: () -> Unit
    ) : this(
        0, drawableHolder, currentRoute, showTranscript, uiStates, audioData,
        onPrimaryAction, onSecondaryAction, onCloseClick, shouldShowFullScreen,
        handleMaxPlayerClick, updateShowOverflowAction
    )

    /**
     * Stores its arguments out of declared order: onSecondaryAction lands in secondArg,
     * updateShowOverflowAction in the onSecondaryAction field, and so on. invoke reads them back
     * so that PostView still gets postData and then the callbacks in this constructor's parameter
     * order.
     */
    constructor(
        postData: PostData,
        onPrimaryAction: Function1<*, *>,
        onSecondaryAction: Function3<*, *, *, *>,
        onCloseClick: Function2<*, *, *>,
        updateShowOverflowAction: Function1<*, *>,
        shouldShowFullScreen: Function1<*, *>,
        handleMaxPlayerClick: Function2<*, *, *>,
        callbackP: Function1<*, *>,
        callbackQ: Function1<*, *>,
        callbackR: Function1<*, *>,
        callbackS: Function1<*, *>
    ) : this(
        1, postData, onSecondaryAction, onCloseClick, shouldShowFullScreen,
        handleMaxPlayerClick, onPrimaryAction, updateShowOverflowAction,
        callbackP, callbackQ, callbackR, callbackS
    )

    /**
     * Compose calls this with a scope-like first argument, the Composer (held here as
     * paddingModifier), and the changed-bit int; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                val innerPadding = p1 as PaddingValues
                val paddingModifier = p2 as Composer
                var currentInt = p3 as Int
                // When bits 2 and 4 say nothing about innerPadding, this asks the composer and
                // records 4 for changed or 2 for unchanged. For example, p3 = 0 with unchanged
                // padding becomes 2.
                if ((currentInt and 6) == 0) {
                    currentInt = currentInt or if (paddingModifier.changed(innerPadding)) 4 else 2
                }
                // The body runs unless the bits masked by 19 equal 18, which is padding unchanged
                // plus bit 16 with bit 1 clear; otherwise the group is skipped. For example, 2 and
                // 19 gives 2, which is not 18, so the body runs.
                if (paddingModifier.shouldExecute((currentInt and 19) != 18, currentInt and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -181220607,
                            currentInt,
                            -1,
                            "com.obdavex.mva.audio.presentation.ui.MVAudioPlayerView.<anonymous> (MVAudioPlayerView.kt:128)"
                        )
                    }
                    // Casts back the values stored by the variant-0 constructor; a value in the
                    // wrong slot fails here with ClassCastException.
                    val drawableHolder = firstArg as MutableState<Bitmap?>
                    val currentRoute = secondArg as MutableState<List<Color>>
                    val showTranscript = thirdArg as MutableState<Boolean>
                    val uiStates = this.uiStates as MVAudioPlayerUIStates
                    val audioData = audioModel as AudioResourceDetailsModel
                    val onCloseClick = callbackP as () -> Unit
                    val shouldShowFullScreen = callbackQ as () -> Unit
                    val handleMaxPlayerClick = callbackR as () -> Unit
                    val updateShowOverflowAction = callbackS as () -> Unit
                    val drawable = drawableHolder.value
                    // A null bitmap still opens and closes a group, under a different key, so each
                    // case keeps its own consistent slot layout.
                    if (drawable != null) {
                        paddingModifier.startReplaceGroup(30838498)
                        val colors = currentRoute.value
                        val tellUpdated = paddingModifier.changedInstance(drawable)
                        var rememberedValue = paddingModifier.rememberedValue()
                        // The effect lambda is rebuilt only when the bitmap instance changes or
                        // nothing is remembered yet; otherwise the same object is reused.
                        if (tellUpdated || rememberedValue == Composer.Empty) {
                            rememberedValue = CommonUtils2(drawable, currentRoute, null, 1)
                            paddingModifier.updateRememberedValue(rememberedValue)
                        }
                        val paletteEffect = rememberedValue
                        // This is keyed on the colour list and the bitmap, so a changed bitmap or a
                        // changed colour list restarts the effect.
                        EffectsKt.LaunchedEffect(colors, drawable, paletteEffect as Function2<*, *, *>, paddingModifier, 0)
                        paddingModifier.endReplaceGroup()
                    } else {
                        paddingModifier.startReplaceGroup(30838497)
                        paddingModifier.endReplaceGroup()
                    }

                    // Creates one shared clock for both offset animations below.
                    val infiniteTransition = InfiniteTransitionKt.rememberInfiniteTransition(
                        "infinite_transition",
                        paddingModifier,
                        6,
                        0
                    )

                    val animationFlags =
                        InfiniteTransition.`$stable` or 0x61b0 or (InfiniteRepeatableSpec.`$stable` shl 9)

                    // X runs linearly from 0 to 1000 over 10000 ms and then back, so it is 500 at
                    // 5000 ms and 500 again at 15000 ms on the way back.
                    val rotationXAnim = InfiniteTransitionKt.animateFloat(
                        infiniteTransition,
                        0f,
                        1000f,
                        InfiniteRepeatableSpec(
                            AnimationSpecKt.`tween$default`(10000, 0, EasingKt.getLinearEasing(), 2, null),
                            RepeatMode.Reverse
                        ),
                        "offset_x_tween",
                        paddingModifier,
                        animationFlags,
                        0
                    )

                    // Y covers 0 to 2000 on the same timing, so the gradient centre moves twice as
                    // far vertically; at 5000 ms the centre is (500, 1000).
                    val rotationYAnim = InfiniteTransitionKt.animateFloat(
                        infiniteTransition,
                        0f,
                        2000f,
                        InfiniteRepeatableSpec(
                            AnimationSpecKt.`tween$default`(10000, 0, EasingKt.getLinearEasing(), 2, null),
                            RepeatMode.Reverse
                        ),
                        "offset_y_tween",
                        paddingModifier,
                        animationFlags,
                        0
                    )

                    paddingModifier.startReplaceGroup(1940701466)
                    val raiseAll = Modifier.fillMaxSize()
                    val paddingModifier2: Modifier
                    // With an empty colour list the background is a solid colour taken from the
                    // theme's colour scheme; otherwise it is a radial gradient of those colours.
                    if (currentRoute.value.isEmpty()) {
                        paddingModifier.startReplaceGroup(-242032138)
                        val moreWidth = CommonUtils3.getPanda(
                            paddingModifier.callComposable { MaterialTheme.colorScheme },
                            paddingModifier
                        )
                        val backgroundModifier = BackgroundKt.`background-bw27NRU$default`(
                            raiseAll,
                            moreWidth,
                            null,
                            2,
                            null
                        )
                        paddingModifier.endReplaceGroup()
                        paddingModifier2 = backgroundModifier
                    } else {
                        paddingModifier.startReplaceGroup(-241901101)
                        paddingModifier.endReplaceGroup()
                        val it = Brush.Companion
                        // Radius 2500 with TileMode.Mirror reflects the colours beyond the radius
                        // instead of clamping to the last colour, while the centre follows the two
                        // animated values.
                        val brush = it.`radialGradient-P_Vx_Ks`(
                            currentRoute.value,
                            Offset(rotationXAnim.value, rotationYAnim.value),
                            2500f,
                            TileMode.Mirror
                        )
                        val gradientModifier = BackgroundKt.`background$default`(
                            raiseAll,
                            brush,
                            null,
                            0f,
                            6,
                            null
                        )
                        paddingModifier2 = gradientModifier
                    }
                    paddingModifier.endReplaceGroup()

                    // Remembered without keys, so the handler built on first composition is kept
                    // for the life of this slot; it gets the showTranscript holder itself, not its
                    // current value.
                    var pointerHandler = paddingModifier.rememberedValue()
                    if (pointerHandler == Composer.Empty) {
                        pointerHandler = PointerInputHandler(0, showTranscript)
                        paddingModifier.updateRememberedValue(pointerHandler)
                    }
                    // Padding is applied after pointerInput, so the background and the touch area
                    // cover the full size while the content is inset by innerPadding.
                    val paddingModifier3 = (SuspendingPointerInputFilterKt.pointerInput(paddingModifier2, Unit, pointerHandler as PointerInputEventHandler)).padding(innerPadding)
                    // Box children are placed at the top start, and the minimum constraints are
                    // not passed on to them.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = paddingModifier.compositeKeyHashCode.hashCode()
                    val localMap = paddingModifier.currentCompositionLocalMap
                    val skippingHint = paddingModifier.materialize(paddingModifier3)
                    val inspectorInfo = ComposeUiNode.Constructor
                    // Emitting a layout node needs an applier; without one, invalidApplier is
                    // called before any node work.
                    if (paddingModifier.applier == null) {
                        invalidApplier()
                    }
                    paddingModifier.startReusableNode()
                    // On first insertion a new ComposeUiNode is created; on recomposition the
                    // existing node is reused.
                    if (paddingModifier.inserting) {
                        paddingModifier.createNode(inspectorInfo)
                    } else {
                        paddingModifier.useNode()
                    }
                    val nodeUpdater = Updater.`constructor-impl`(paddingModifier)
                    val uiNodeCompanion = ComposeUiNode.Companion
                    // The measure policy, composition locals, composite key and materialized
                    // modifier are written to the node before its children are emitted; endNode
                    // below closes it.
                    ComposeHelpersKt.setNodeMeasurePolicyAndLocals(
                        uiNodeCompanion,
                        nodeUpdater,
                        measurePolicy,
                        nodeUpdater,
                        localMap
                    )
                    Updater.`set-impl`(
                        nodeUpdater,
                        skippingHint,
                        ComposeHelpersKt.setKeyAndGetModifier(
                            uiNodeCompanion,
                            nodeUpdater,
                            compositeKeyHash,
                            nodeUpdater
                        )
                    )
                    val boxScope = BoxScopeInstance
                    // Picks the compact layout for narrow widths and the expanded one otherwise;
                    // each sits in its own keyed group, so their remembered callbacks are kept
                    // apart.
                    val compactContent = ViewExtensionsKt2.isCompactWidth(paddingModifier)
                    if (compactContent) {
                        paddingModifier.startReplaceGroup(688672586)
                        val showTranscriptValue = showTranscript.value
                        // Both wrappers are remembered once per branch, the first around
                        // drawableHolder and the second around showTranscript, and are handed to
                        // the player as callbacks.
                        var bitmapCallback = paddingModifier.rememberedValue()
                        if (bitmapCallback == Composer.Empty) {
                            bitmapCallback = StateSetterFunction(27, drawableHolder)
                            paddingModifier.updateRememberedValue(bitmapCallback)
                        }
                        val providers = bitmapCallback as Function1<*, *>
                        var transcriptCallback = paddingModifier.rememberedValue()
                        if (transcriptCallback == Composer.Empty) {
                            transcriptCallback = StateSetterAction2(19, showTranscript)
                            paddingModifier.updateRememberedValue(transcriptCallback)
                        }
                        // The int after the composer packs the stability bits of
                        // AudioResourceDetailsModel, shifted left by 3, together with a fixed
                        // mask.
                        AudioPlayerScreen.AudioPlayerContent(
                            uiStates,
                            audioData,
                            showTranscriptValue,
                            onPrimaryAction,
                            onSecondaryAction,
                            onCloseClick,
                            shouldShowFullScreen,
                            handleMaxPlayerClick,
                            updateShowOverflowAction,
                            providers,
                            transcriptCallback as () -> Unit,
                            paddingModifier,
                            AudioResourceDetailsModel.`$stable` shl 3 or 805306368,
                            6
                        )
                        paddingModifier.endReplaceGroup()
                    } else {
                        paddingModifier.startReplaceGroup(689425576)
                        val showTranscriptValue2 = showTranscript.value
                        var bitmapCallback2 = paddingModifier.rememberedValue()
                        if (bitmapCallback2 == Composer.Empty) {
                            bitmapCallback2 = StateSetterFunction(28, drawableHolder)
                            paddingModifier.updateRememberedValue(bitmapCallback2)
                        }
                        val providers2 = bitmapCallback2 as Function1<*, *>
                        var transcriptCallback2 = paddingModifier.rememberedValue()
                        if (transcriptCallback2 == Composer.Empty) {
                            transcriptCallback2 = StateSetterAction2(20, showTranscript)
                            paddingModifier.updateRememberedValue(transcriptCallback2)
                        }
                        // Gets the same inputs as the compact content and differs only in the
                        // composable called and in its own remembered callback wrappers.
                        MVAudioPlayerExpandedKt.MVAudioPlayerExpanded(
                            uiStates,
                            audioData,
                            showTranscriptValue2,
                            onPrimaryAction,
                            onSecondaryAction,
                            onCloseClick,
                            shouldShowFullScreen,
                            handleMaxPlayerClick,
                            updateShowOverflowAction,
                            providers2,
                            transcriptCallback2 as () -> Unit,
                            paddingModifier,
                            AudioResourceDetailsModel.`$stable` shl 3 or 805306368,
                            6
                        )
                        paddingModifier.endReplaceGroup()
                    }
                    // Closes the Box node opened by startReusableNode; it must match that start
                    // before the trace ends.
                    paddingModifier.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the previous output and remembered slots as they were.
                    paddingModifier.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The locals are named for their slots, not for their sources: secondArg holds the
                // constructor's onSecondaryAction and thirdArg holds its onCloseClick.
                val postData = firstArg as PostData
                val onPrimaryAction = secondArg as Function3<*, *, *, *>
                val onSecondaryAction = thirdArg as Function2<*, *, *>
                val onCloseClick = uiStates as Function1<*, *>
                val updateShowOverflowAction = audioModel as Function2<*, *, *>
                val shouldShowFullScreen = callbackP as Function1<*, *>
                val handleMaxPlayerClick = callbackQ as Function1<*, *>
                val callbackP = callbackR as Function1<*, *>
                val callbackQ = callbackS as Function1<*, *>
                val itemScope = p1 as LazyItemScope
                val itemComposer = p2 as Composer
                val itemChanged = p3 as Int
                // The body runs unless the bits masked by 17 equal 16, that is bit 16 set with bit
                // 1 clear.
                if (itemComposer.shouldExecute((itemChanged and 17) != 16, itemChanged and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -111068468,
                            itemChanged,
                            -1,
                            "com.obdavex.connections.features.community.singlepost.presentation.screen.SingleFeedUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SinglePostScreen.kt:211)"
                        )
                    }
                    // Arguments arrive in the variant-1 constructor's parameter order: postData,
                    // onPrimaryAction, onSecondaryAction, onCloseClick, updateShowOverflowAction,
                    // shouldShowFullScreen, handleMaxPlayerClick, then callbackP to callbackS. The
                    // two trailing zeros are passed as the changed and default ints.
                    PostViewKt.PostView(
                        postData,
                        this.onPrimaryAction,
                        onPrimaryAction,
                        onSecondaryAction,
                        this.onSecondaryAction,
                        onCloseClick,
                        updateShowOverflowAction,
                        shouldShowFullScreen,
                        handleMaxPlayerClick,
                        callbackP,
                        callbackQ,
                        itemComposer,
                        0,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    itemComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
