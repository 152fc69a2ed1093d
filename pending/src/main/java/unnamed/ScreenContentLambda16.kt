/*
 * Renders one of two screen bodies from a single Function3, and the branch is picked by mode,
 * which each constructor fixes. The mode 0 path lays out a full-width column with media info, a
 * seek bar, playback controls, a spacer and an ambient control for the selected list item. The
 * mode 1 path lays out a padded column driven by the comment state, then a sibling column that can
 * show a toast row. Both paths take the Composer as the second argument and the changed mask as
 * the third, and they open and close their layout nodes in matching pairs. The two modes share the
 * fields, so each field's runtime type depends on which constructor ran.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.audiomodulev2.core.controller.PlayerState
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates

/**
 * Shared content lambda: mode 0 renders the meditation audio player body,
 * mode 1 renders the single comment screen body.
 */
class ScreenContentLambda16 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 selects the media body and 1 the comment body. Only the constructors set it, and invoke
     * treats any value other than 0 like 1.
     */
    val mode: Int
    /**
     * Holds a MediaUiModel in mode 0 and a SingleCommentUiState in mode 1. invoke casts it to
     * match the mode, so a mismatched value fails with a ClassCastException.
     */
    val model: Any?
    val onBack: Function0<*>
    /**
     * In mode 0 it is passed to the ambient control and keys its remembered toggle action. In mode
     * 1 it goes to CommentContent.
     */
    val enabled: Boolean
    /**
     * In mode 0 it is the seek callback of the progress widget. In mode 1 it is the first callback
     * handed to CommentContent.
     */
    val onSeek: Function1<*, *>
    /**
     * Mode 0 stores MVAudioPlayerUIStates here. Mode 1 stores a two-argument callback that reaches
     * CommentContent as onItemAction.
     */
    val uiState: Any?
    val onControl: Function1<*, *>
    /**
     * In mode 0 it is wrapped by the remembered FloatChangeHandler. In mode 1 it is passed
     * straight to CommentContent.
     */
    val onValueChange: Function1<*, *>
    /**
     * In mode 0 it is the media list searched for the selected item. In mode 1 it is a
     * one-argument callback used as onAuthorClick.
     */
    val items: Any?
    val progressState: Any?
    val selection: Any?
    val extra: Any?
    val primaryAction: Function0<*>
    /**
     * In mode 0 it goes with primaryAction to the control widget. In mode 1 it is the retry
     * callback of the error views, while primaryAction runs for a closed comment and is wrapped
     * for the removed view.
     */
    val secondaryAction: Function0<*>

    /**
     * Builds the comment body, mode 1. The fields named uiState, items, progressState, selection
     * and extra hold the item-action, author-click, link-click, option-selected and item-content
     * callbacks.
     */
    constructor(state: SingleCommentUiState, onBack: Function0<*>, enabled: Boolean, onSeek: Function1<*, *>, uiState: Function2<*, *, *>, onControl: Function1<*, *>, onValueChange: Function1<*, *>, items: Function1<*, *>, progressState: Function1<*, *>, selection: Function1<*, *>, extra: Function3<*, *, *, *>, primaryAction: Function0<*>, secondaryAction: Function0<*>) {
        this.mode = 1
        this.model = state
        this.onBack = onBack
        this.enabled = enabled
        this.onSeek = onSeek
        this.uiState = uiState
        this.onControl = onControl
        this.onValueChange = onValueChange
        this.items = items
        this.progressState = progressState
        this.selection = selection
        this.extra = extra
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
    }

    /**
     * Builds the audio player body, mode 0. Here progressState holds the live slider value,
     * selection holds the pair that names the chosen item, and extra holds the state captured by
     * the toggle action.
     */
    constructor(mediaUiModel: MediaUiModel, onBack: Function0<*>, uiState: MVAudioPlayerUIStates, onSeek: Function1<*, *>, onControl: Function1<*, *>, primaryAction: Function0<*>, secondaryAction: Function0<*>, items: List<*>, progressState: MutableFloatState, onValueChange: Function1<*, *>, enabled: Boolean, selection: Pair<*, *>?, extra: MutableState<*>) {
        this.mode = 0
        this.model = mediaUiModel
        this.onBack = onBack
        this.uiState = uiState
        this.onSeek = onSeek
        this.onControl = onControl
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.items = items
        this.progressState = progressState
        this.onValueChange = onValueChange
        this.enabled = enabled
        this.selection = selection
        this.extra = extra
    }

    /**
     * p1 is an AnimatedVisibilityScope in mode 0, where it is only cast, and PaddingValues in mode
     * 1. p2 must be the Composer and p3 the Int changed mask. Both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val mediaUiModel = model as MediaUiModel
                val states = uiState as MVAudioPlayerUIStates
                val mediaList = items as List<*>
                val progress = progressState as MutableFloatState
                val selectedPair = selection as Pair<*, *>?
                val toggleState = extra as MutableState<*>
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // Trace markers are emitted only while a trace is running, and the matching
                // traceEventEnd comes just before the return.
                if (isTraceInProgress()) {
                    traceEventStart(9731984, changedFlags, -1, "com.obdavex.mva.audio.presentation.ui.v2.compose.MeditationAudioScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MeditationAudioScreen.kt:145)")
                }
                val modifier = Modifier.fillMaxWidth().wrapContentHeight()
                // Opens a layout node for a top-aligned, start-aligned column. The measure policy,
                // composite key hash, composition locals and materialized modifier are gathered
                // first, then written into the node through the updater.
                val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val constructor = ComposeUiNode.Constructor
                // Emitting a node needs an applier, so invalidApplier is called if there is none,
                // before any node work starts.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On the first composition of this group a new node is built from the
                // ComposeUiNode constructor. On later passes the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                setMeasurePolicyAndLocals(ComposeUiNode.Companion, updater, policy, updater, localMap)
                updater.set(materialized, updateCompositeKeyHash(ComposeUiNode.Companion, updater, hashCode, updater))
                val coverUrl = mediaUiModel.coverUrl
                // A missing cover URL becomes an empty string, and the author name gets the same
                // default below.
                val cover = coverUrl ?: ""
                val title = mediaUiModel.title
                val authorName = mediaUiModel.authorName
                UniversalAudioPlayerMediaInfoWidget(0, composer, null, cover, title, authorName ?: "", onBack)
                // Position and total duration both come from playerUIState in milliseconds, and
                // seeking is reported through onSeek.
                AudioPlayerMediaProgressWidget(null, states.playerUIState.currentMediaPosTimeStampInMillis, states.playerUIState.mediaTotalDurationInMillis, onSeek, composer, 0)
                val playerState = states.playerUIState.playerState
                val playing = states.playerUIState.playing
                // Remembered with no key, so the SimpleAction built on the first composition is
                // reused on every later pass.
                var rememberedAction = composer.rememberedValue()
                if (rememberedAction === Composer.Empty) {
                    rememberedAction = SimpleAction(5)
                    composer.updateRememberedValue(rememberedAction)
                }
                val action = rememberedAction as Function0<*>
                // Combines PlayerState's stability value, shifted left by three bits, with a fixed
                // mask. If that value were 0, the result would be 0xC00C00.
                val controlFlags = (PlayerState.`$stable` shl 3) or 0xc00c00
                AudioPlayerControlWidget(null, playerState, playing, action, onControl, primaryAction, secondaryAction, false, composer, controlFlags, 1)
                // Leaves a vertical gap of AudioDimens.sectionSpacing between the playback
                // controls and the ambient control.
                composer.callComposable { Spacer(Modifier.height(AudioDimens.sectionSpacing)) }
                val listModifier = Modifier.fillMaxWidth()
                // Media item whose id matches the selected pair
                val coverMatch = mediaList.firstOrNull { (it as MediaUiModel).id.toString() == (selectedPair?.i as String?) } as MediaUiModel?
                val selectedCover = coverMatch?.coverUrl ?: ""
                // Repeats the lookup on the line above. Both searches return the first item whose
                // id, as a string, equals the String held in selectedPair's i. For example, with
                // ids 1, 2, 3 and i equal to "2", item 2 supplies both cover and title. With no
                // selection or no match, both fall back to empty strings.
                val titleMatch = mediaList.firstOrNull { (it as MediaUiModel).id.toString() == (selectedPair?.i as String?) } as MediaUiModel?
                val selectedTitle = titleMatch?.title ?: ""
                // Reading floatValue during composition ties this body to the slider state, so a
                // change to that state recomposes it.
                val floatValue = progress.floatValue
                val onChange = onValueChange
                // The FloatChangeHandler is rebuilt only when onValueChange differs from the
                // previous pass. Otherwise the remembered handler, holding progress and the
                // earlier callback, is reused.
                val changed = composer.changed(onChange)
                var rememberedChange = composer.rememberedValue()
                if (changed || rememberedChange === Composer.Empty) {
                    rememberedChange = FloatChangeHandler(progress, onChange, 0)
                    composer.updateRememberedValue(rememberedChange)
                }
                val changeHandler = rememberedChange as Function1<*, *>
                val isEnabled = enabled
                // The ToggleAction is keyed on enabled, so a change in enabled yields a new action
                // that captures the new value together with toggleState.
                val enabledChanged = composer.changed(isEnabled)
                var rememberedToggle = composer.rememberedValue()
                if (enabledChanged || rememberedToggle === Composer.Empty) {
                    rememberedToggle = ToggleAction(isEnabled, toggleState, 2)
                    composer.updateRememberedValue(rememberedToggle)
                }
                // Receives full width, the matched cover and title, the current slider value, the
                // change handler, enabled and the toggle action.
                AmbientPlayerControl(listModifier, selectedCover, selectedTitle, floatValue, changeHandler, isEnabled, rememberedToggle as Function0<*>, composer, 6)
                // Closes the column node opened above, since each startReusableNode needs exactly
                // one endNode.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            else -> {
                // In mode 1 the shared fields are read as the comment state and its callbacks, as
                // named by these locals.
                val state = model as SingleCommentUiState
                val onItemAction = uiState as Function2<*, *, *>
                val onAuthorClick = items as Function1<*, *>
                val onLinkClick = progressState as Function1<*, *>
                val onOptionSelected = selection as Function1<*, *>
                val itemContent = extra as Function3<*, *, *, *>
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                // If the caller has not marked the padding as known, it is compared with the last
                // pass: 4 if it changed, 2 if it is the same. For example, a mask of 0 with
                // unchanged padding becomes 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(contentPadding)) 4 else 2
                }
                // The body runs unless the mask bits under 0x13 equal 18. The mask of 2 from above
                // gives 2, so the body runs. Bit 0 is passed to shouldExecute as its second
                // argument, and when the body is skipped, skipToGroupEnd keeps the previous
                // output.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1977141475, changedFlags, -1, "com.obdavex.connections.features.community.singlecomment.presentation.ui.SingleCommentScreen.<anonymous> (SingleCommentScreen.kt:114)")
                    }
                    composer.startReplaceGroup(-1657410428)
                    // Side padding grows with the window size
                    val horizontalPadding = if (isCompactWindow(composer)) 0.dp else if (isMediumWindow(composer)) 120.dp else 300.dp
                    composer.endReplaceGroup()
                    // The scaffold padding is applied first, then the side padding. In a medium
                    // window the column is inset by the content padding plus 120.dp on the left
                    // and the right.
                    val modifier = Modifier.padding(contentPadding).padding(horizontal = horizontalPadding)
                    // Opens the content column node with the same emission steps as the media
                    // body.
                    val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    setMeasurePolicyAndLocals(ComposeUiNode.Companion, updater, policy, updater, localMap)
                    updater.set(materialized, updateCompositeKeyHash(ComposeUiNode.Companion, updater, hashCode, updater))
                    // Kept so the toast row below can call ColumnScope.weight.
                    val scope: ColumnScope = ColumnScopeInstance
                    val commentState = state.commentState
                    val toastState = state.toastState
                    // Each comment state emits its own replace group with a distinct key, so
                    // switching states swaps out the emitted content instead of updating it in
                    // place.
                    if (commentState is CommentLoaded) {
                        composer.startReplaceGroup(-404912741)
                        // onBack runs once from an effect each time notifyPending becomes true.
                        val notifyPending = state.notifyPending
                        composer.callComposable {
                            LaunchedEffect(notifyPending) {
                                if (notifyPending) {
                                    onBack.invoke()
                                }
                            }
                        }
                        // The loaded branch shows the comment together with the draft text and the
                        // sending and replying flags from the screen state.
                        val comment = commentState.comment
                        val inputText = state.inputText
                        val isSending = state.isSending
                        val isReplying = state.isReplying
                        // The callbacks follow the mode 1 constructor's parameter order, so
                        // reordering one side means reordering the other.
                        CommentContent(comment, enabled, isSending, isReplying, inputText, onSeek, onItemAction, onControl, onValueChange, onAuthorClick, onLinkClick, onOptionSelected, itemContent, composer, 0, 0)
                        composer.endReplaceGroup()
                    } else if (commentState is CommentLoading) {
                        composer.startReplaceGroup(402615392)
                        LoadingIndicator(0, null, composer, 1)
                        composer.endReplaceGroup()
                    } else {
                        val isClosed = commentState is CommentClosed
                        val closeAction = primaryAction
                        // A closed comment emits an empty group and then calls primaryAction.
                        if (isClosed) {
                            composer.startReplaceGroup(402617952)
                            composer.endReplaceGroup()
                            closeAction.invoke()
                        } else if (commentState is CommentError) {
                            composer.startReplaceGroup(-403662697)
                            // NO_CONNECTION shows NoConnectionView. Any other error shows
                            // ErrorView with the alert icon and two string resources, and both
                            // views take secondaryAction as their retry callback.
                            val noConnection = commentState.error == ErrorType.NO_CONNECTION
                            val retry = secondaryAction
                            if (noConnection) {
                                composer.startReplaceGroup(-403599054)
                                NoConnectionView(null, 0L, retry, composer, 0, 3)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-403466932)
                                ErrorView(0L, null, com.obdavex.mva.core.R.drawable.ic_alert_circle, composer.callComposable { stringResource(2132018394) }, composer.callComposable { stringResource(2132018392) }, retry, composer, 0, 3)
                                composer.endReplaceGroup()
                            }
                            // Closes the outer error group after whichever inner group ran.
                            composer.endReplaceGroup()
                        } else {
                            // Only CommentRemoved is left for this branch. Any other state type
                            // that reaches here throws, so a new state type needs its own branch
                            // above.
                            if (commentState !is CommentRemoved) {
                                throw unmatchedBranch(composer, 402578851)
                            }
                            composer.startReplaceGroup(402641147)
                            // The InvokeAction wrapper around primaryAction is rebuilt only when
                            // primaryAction changes between passes.
                            val changed = composer.changed(closeAction)
                            var rememberedAction = composer.rememberedValue()
                            if (changed || rememberedAction === Composer.Empty) {
                                rememberedAction = InvokeAction(closeAction, 26)
                                composer.updateRememberedValue(rememberedAction)
                            }
                            RemovedCommentView(rememberedAction as Function0<*>, composer, 0)
                            composer.endReplaceGroup()
                        }
                    }
                    // Ends the content column. The overlay column that follows is its sibling, not
                    // its child.
                    composer.endNode()
                    val overlayPolicy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val overlayHashCode = composer.compositeKeyHashCode.hashCode()
                    val overlayLocalMap = composer.currentCompositionLocalMap
                    // A plain Modifier, so the overlay column adds no size or padding of its own.
                    val overlayModifier = composer.materialize(Modifier)
                    val overlayConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(overlayConstructor)
                    } else {
                        composer.useNode()
                    }
                    val overlayUpdater = Updater<ComposeUiNode>(composer)
                    setMeasurePolicyAndLocals(ComposeUiNode.Companion, overlayUpdater, overlayPolicy, overlayUpdater, overlayLocalMap)
                    overlayUpdater.set(overlayModifier, updateCompositeKeyHash(ComposeUiNode.Companion, overlayUpdater, overlayHashCode, overlayUpdater))
                    // A visible toast gets a row that takes the remaining height through weight 1
                    // with fill, is padded at the bottom by padding_70, and aligns its children to
                    // the bottom.
                    if (toastState.visible) {
                        composer.startReplaceGroup(1798345050)
                        val rowModifier = with(scope) { Modifier.weight(1.0f, true) }.padding(bottom = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_70) })
                        val rowPolicy = composer.callComposable { rowMeasurePolicy(Arrangement.Start, Alignment.Bottom) }
                        val rowHashCode = composer.compositeKeyHashCode.hashCode()
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowMaterialized = composer.materialize(rowModifier)
                        val rowConstructor = ComposeUiNode.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        val rowUpdater = Updater<ComposeUiNode>(composer)
                        setMeasurePolicyAndLocals(ComposeUiNode.Companion, rowUpdater, rowPolicy, rowUpdater, rowLocalMap)
                        rowUpdater.set(rowMaterialized, updateCompositeKeyHash(ComposeUiNode.Companion, rowUpdater, rowHashCode, rowUpdater))
                        ToastMessage(composer.callComposable { stringResource(2132018394) }, composer, 0)
                        // The message is shown once
                        toastState.visible = false
                        // Closes the toast row, and the endNode after the branch closes the
                        // overlay column.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // When the toast is hidden, an empty group with its own key is emitted and
                        // no row is created.
                        composer.startReplaceGroup(1798804408)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
