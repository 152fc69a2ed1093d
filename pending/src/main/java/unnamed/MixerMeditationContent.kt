/*
 * Composes the mixer meditation screen body as a content lambda that receives the padding and the
 * composer directly. It may launch a bitmap effect, then picks either a plain surface background
 * or a state-driven drawn one and attaches a tap handler. It then emits one Box node whose child
 * is one of four views: compact or expanded, for sound media or for other media. The state holders
 * for the bitmap, media list and playing flag feed both remembered callbacks and the child views,
 * and the streams and action handler pass straight through. Each branch sits in its own replace
 * group, so the slot table stays aligned when branches switch.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import kotlinx.coroutines.CoroutineScope

class MixerMeditationContent(
    private val bitmapState: MutableState<Bitmap?>,
    private val onBitmapLoaded: (Bitmap?) -> Unit,
    private val mediaListState: MutableState<List<*>>,
    private val isPlayingState: MutableState<Boolean>,
    private val mediaFlow: ValueStream,
    private val playingFlow: ValueStream,
    private val volumeFlow: ValueStream,
    private val timerFlow: ValueStream,
    private val actionHandler: ActionHandler,
    private val colorSpec: IMeditationColorSpec,
    private val sleepFlow: ValueStream,
    private val durationFlow: ValueStream,
    private val progressFlow: ValueStream,
    private val favouritesFlow: ValueStream,
    private val mediaState: State<OVMedia>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, flags: Int) {
        // A local copy lets the change bits for paddingValues be filled in without altering the
        // value the caller passed.
        var flags = flags
        // When the caller has not already said whether paddingValues changed, it is compared with
        // the value stored from the previous composition, and the result is recorded as changed or
        // unchanged.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }
        // The body runs unless the inputs are known to be unchanged and the composer allows
        // skipping; the skip path at the end keeps the content emitted last time.
        if (composer.shouldExecute(
                (flags and 19) != 18,
                flags and 1
            )
        ) {
            // Tracing starts only while a trace is active and is closed by the matching end call
            // after the node is finished.
            if (isTraceInProgress()) {
                traceEventStart(
                    51237811,
                    flags,
                    -1,
                    "com.obdavex.mva.meditation.mixer.presentation.widgets.MixerMeditationScreen.<anonymous> (MixerMeditationScreen.kt:149)"
                )
            }
            val bitmap = bitmapState.value
            // An empty replace group is still opened for a null bitmap, so both branches keep the
            // same group structure and later remembered values keep their positions.
            if (bitmap == null) {
                composer.startReplaceGroup(1712284852)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1712284853)
                val mediaList = mediaListState.value
                // The effect object is rebuilt only when the bitmap instance or the load callback
                // changes; on first composition the remembered slot is empty, so it is created
                // then.
                val bitmapChanged = composer.changedInstance(bitmap) or composer.changed(onBitmapLoaded)
                var bitmapEffect = composer.rememberedValue()
                if (bitmapChanged || bitmapEffect == Composer.Empty) {
                    bitmapEffect = BitmapEffect(bitmap, onBitmapLoaded, mediaListState, null, 1)
                    composer.updateRememberedValue(bitmapEffect)
                }
                // The effect relaunches whenever the media list value changes, cancelling the
                // earlier run; a rebuilt block alone does not restart it while the list stays
                // equal.
                LaunchedEffect(
                    mediaList,
                    bitmapEffect as suspend CoroutineScope.() -> Unit,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(1994911475)
            val fullSizeModifier: Modifier = Modifier.fillMaxSize()
            val modifier: Modifier
            // With no media the background is the theme surface colour; otherwise a cached draw
            // block paints it.
            if (mediaListState.value.isEmpty()) {
                composer.startReplaceGroup(1279088151)
                modifier = fullSizeModifier.background(MaterialTheme.colorScheme.surface)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1279210105)
                // Remembered once with no change check, so one block instance, holding the state
                // holder rather than a snapshot of the list, is reused across recompositions.
                var drawBlock = composer.rememberedValue()
                if (drawBlock == Composer.Empty) {
                    drawBlock = MixerStateLambda(7, mediaListState)
                    composer.updateRememberedValue(drawBlock)
                }
                modifier = fullSizeModifier.drawWithCache(drawBlock as CacheDrawScope.() -> DrawResult)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            // Reads the current list during composition, so this part of the modifier updates only
            // when the content recomposes.
            val boxModifier1 = MixerModifiers.mediaBackground(modifier, mediaListState.value)
            // Remembered once; the Unit key on pointerInput means the gesture handler is never
            // restarted, and it works through the playing state holder.
            var tapHandler = composer.rememberedValue()
            if (tapHandler == Composer.Empty) {
                tapHandler = MixerTapHandler(1, isPlayingState)
                composer.updateRememberedValue(tapHandler)
            }
            // pointerInput comes before padding, so taps anywhere in the full-size area, including
            // the padded margin, reach the handler.
            val boxModifier2 = boxModifier1
                .pointerInput(Unit, tapHandler as PointerInputEventHandler)
                .padding(paddingValues)

            // Emits the Box node that holds the screen content
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // The key hash, composition locals and materialized modifier are taken before the node
            // is opened because the updater below writes them into it.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(boxModifier2)
            val constructor = ComposeUiNode.Constructor
            // Emitting a layout node needs an applier; without one the runtime reports an invalid
            // applier before any node is created.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first insertion; on recomposition the existing node is
            // reused and the updater rewrites only changed properties.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            // Sets the Box measure policy and composition locals, then the key hash and
            // materialized modifier, on the node that was created or reused above.
            NodeUpdaters.setPolicyAndLocals(ComposeUiNode.Companion, updater, measurePolicy, updater, localMap)
            updater.set(
                materializedModifier,
                NodeUpdaters.setCompositeKeyHash(ComposeUiNode.Companion, updater, compositeKeyHash, updater)
            )

            // Sound media get the mixer sound views, and any other media get the meditation views
            // with the play state and the sleep, duration, progress and favourites streams.
            if (mediaState.value.isSound()) {
                composer.startReplaceGroup(-132341164)
                // Compact and expanded layouts each have their own replace group, so a change of
                // window size drops the other layout's remembered callbacks instead of reusing
                // them.
                if (WindowLayout.isCompact(composer)) {
                    composer.startReplaceGroup(-132280404)
                    val mediaItem = mediaState.value
                    // Remembered values are matched by position within the group, so the order of
                    // rememberedValue calls in each branch must stay fixed.
                    var bitmapCallback = composer.rememberedValue()
                    if (bitmapCallback == Composer.Empty) {
                        bitmapCallback = MixerStateLambda(8, bitmapState)
                        composer.updateRememberedValue(bitmapCallback)
                    }
                    MixerSoundsCompactView.show(
                        mediaItem,
                        bitmapCallback as Function1<*, *>,
                        mediaFlow,
                        playingFlow,
                        volumeFlow,
                        timerFlow,
                        actionHandler,
                        colorSpec,
                        composer,
                        48
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-131630582)
                    val mediaItem = mediaState.value
                    var bitmapCallback = composer.rememberedValue()
                    if (bitmapCallback == Composer.Empty) {
                        bitmapCallback = MixerStateLambda(9, bitmapState)
                        composer.updateRememberedValue(bitmapCallback)
                    }
                    MixerSoundsExpandedView.show(
                        mediaItem,
                        bitmapCallback as Function1<*, *>,
                        mediaFlow,
                        playingFlow,
                        volumeFlow,
                        timerFlow,
                        actionHandler,
                        colorSpec,
                        composer,
                        48
                    )
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-130927719)
                if (WindowLayout.isCompact(composer)) {
                    composer.startReplaceGroup(-130866959)
                    // The playing flag is read here, so a toggle recomposes this content and
                    // passes the new value down.
                    val isPlaying = isPlayingState.value
                    var playingAction = composer.rememberedValue()
                    if (playingAction == Composer.Empty) {
                        playingAction = MixerStateAction(3, isPlayingState)
                        composer.updateRememberedValue(playingAction)
                    }
                    var bitmapCallback = composer.rememberedValue()
                    if (bitmapCallback == Composer.Empty) {
                        bitmapCallback = MixerStateLambda(5, bitmapState)
                        composer.updateRememberedValue(bitmapCallback)
                    }
                    MixerMeditationCompactView.show(
                        isPlaying,
                        playingAction as Function0<*>,
                        bitmapCallback as Function1<*, *>,
                        mediaState.value,
                        sleepFlow,
                        durationFlow,
                        progressFlow,
                        mediaFlow,
                        favouritesFlow,
                        actionHandler,
                        composer,
                        432
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-130063377)
                    val isPlaying = isPlayingState.value
                    var playingAction = composer.rememberedValue()
                    if (playingAction == Composer.Empty) {
                        playingAction = MixerStateAction(0, isPlayingState)
                        composer.updateRememberedValue(playingAction)
                    }
                    var bitmapCallback = composer.rememberedValue()
                    if (bitmapCallback == Composer.Empty) {
                        bitmapCallback = MixerStateLambda(6, bitmapState)
                        composer.updateRememberedValue(bitmapCallback)
                    }
                    MixerMeditationExpandedView.show(
                        isPlaying,
                        playingAction as Function0<*>,
                        bitmapCallback as Function1<*, *>,
                        mediaState.value,
                        sleepFlow,
                        durationFlow,
                        progressFlow,
                        mediaFlow,
                        favouritesFlow,
                        actionHandler,
                        composer,
                        432
                    )
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            // Closes the Box node opened above, so every branch must have ended its groups before
            // this call.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping reuses everything composed last time for this group, including the Box and
            // its child view.
            composer.skipToGroupEnd()
        }
    }
}
