/*
 * Packs three unrelated pieces of Compose UI into one Function2 class that stores each call's
 * arguments in nine untyped fields. invoke casts those fields back according to kind. Kind 0
 * renders the mixer meditation content, kind 1 renders the quest consumption top bar, and any
 * other kind delegates to TabKt.d. A field means something different for each kind: for example,
 * owner is a MixerUiState for kind 0, a DrawerState for kind 1 and a Modifier for kind 2. Each
 * cast in invoke must match the argument order its constructor passes to the private primary
 * constructor.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TabKt
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.quest.Quest
import kotlin.jvm.functions.Function2

/** Composable content shared by several screens; [kind] selects which one is rendered. */
class ComposeContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val flag: Boolean,
    @JvmField val subject: Any?,
    @JvmField val handler: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val source: Any?,
    @JvmField val holder: Any?,
    @JvmField val target: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds kind 0, mapping uiState to owner, playerState to subject, callbacks to handler, media
     * to source, toggleState to holder and expandState to target.
     */
    constructor(
        uiState: MixerUiState,
        playerState: MixerPlayerState,
        flag: Boolean,
        enabled: Boolean,
        callbacks: MixerCallbacks,
        media: State<*>,
        toggleState: MutableState<*>,
        expandState: MutableState<*>,
    ) : this(0, uiState, flag, playerState, callbacks, enabled, media, toggleState, expandState)

    /**
     * Builds kind 2, the only other kind any constructor produces; selected is stored in flag,
     * onClick in source, text in holder and icon in target.
     */
    constructor(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: MutableInteractionSource,
        indication: IndicationNodeFactory,
        enabled: Boolean,
        onClick: () -> Unit,
        text: Function2<Composer, Int, Unit>?,
        icon: Function2<Composer, Int, Unit>?,
    ) : this(2, modifier, selected, interactionSource, indication, enabled, onClick, text, icon)

    /**
     * Builds kind 1, mapping drawerState to owner, quest to subject, onAction to handler,
     * controller to source, menuState to holder and tracker to target.
     */
    constructor(
        flag: Boolean,
        drawerState: DrawerState,
        quest: Quest,
        onAction: () -> Unit,
        enabled: Boolean,
        controller: QuestConsumptionController,
        menuState: MutableState<*>,
        tracker: QuestLayoutTracker,
    ) : this(1, drawerState, flag, quest, onAction, enabled, controller, menuState, tracker)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val uiState = owner as MixerUiState
                val playerState = subject as MixerPlayerState
                val callbacks = handler as MixerCallbacks
                val media = source as State<OVMedia?>
                val toggleState = holder as MutableState<Boolean>
                val expandState = target as MutableState<*>
                // The low two bits of changed decide whether the body may be skipped; with changed
                // = 2, 2 and 3 == 2 makes the first argument false, and when shouldExecute then
                // returns false the else branch skips the group.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1156845656,
                            changed,
                            -1,
                            "com.obdavex.mva.meditation.mixer.presentation.widgets.MixerMeditationScreen.<anonymous> (MixerMeditationScreen.kt:134)",
                        )
                    }
                    // Reads media.value and toggleState.value during composition, so changes to
                    // either State recompose this content.
                    MixerMeditationContent(
                        media.value,
                        uiState,
                        playerState,
                        toggleState.value,
                        flag,
                        MixerStateUpdater(enabled, expandState, 0),
                        callbacks,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping to the group end keeps the composer's group structure intact when
                    // the body does not run.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val drawerState = owner as DrawerState
                val quest = subject as Quest
                val onAction = handler as () -> Unit
                val controller = source as QuestConsumptionController
                val menuState = holder as MutableState<*>
                val tracker = target as QuestLayoutTracker
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -266565300,
                            changed,
                            -1,
                            "com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionScreen.<anonymous>.<anonymous> (QuestConsumptionScreen.kt:307)",
                        )
                    }
                    // When flag is true nothing is drawn, but an empty replace group with a
                    // different key is still emitted, so Compose can tell the two branches apart
                    // at this position.
                    if (!flag) {
                        composer.startReplaceGroup(147741246)
                        QuestConsumptionTopBar(
                            drawerState,
                            quest.name,
                            onAction,
                            DrawerMenuAction(enabled, controller, drawerState, menuState, 9),
                            enabled,
                            Modifier
                                .fillMaxWidth()
                                .onPlaced(PlacementCallback(tracker, 3)),
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(148594614)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Reached only for kind 2, because the primary constructor is private; composer
                // and changed go straight to TabKt.d, with no skip check or tracing here.
                val modifier = owner as Modifier
                val interactionSource = subject as MutableInteractionSource
                val indication = handler as IndicationNodeFactory
                val onClick = source as () -> Unit
                val text = holder as Function2<Composer, Int, Unit>?
                val icon = target as Function2<Composer, Int, Unit>?
                TabKt.d(modifier, flag, interactionSource, indication, enabled, onClick, text, icon, composer, changed)
            }
        }
    }
}
