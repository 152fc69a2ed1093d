/*
 * Renders one of six Compose bodies from a single Function2 that takes a Composer and a changed
 * mask, and variant picks which body runs. Five untyped fields hold the captured values, and their
 * meaning depends on variant. The two secondary constructors reorder their arguments so that each
 * body finds its values in the slots it casts. All variants except 1 run their body only when
 * shouldExecute allows it and call skipToGroupEnd otherwise. Bodies that remember callbacks read
 * remembered slots in a fixed order, so that order must not change between compositions.
 */
package unnamed

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AndroidMenu_androidKt
import androidx.compose.material.CardKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterModifierKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Every field is typed Any? and is cast inside invoke to whatever the chosen variant expects. A
 * value stored in the wrong slot therefore only fails there, with a ClassCastException.
 */
class ScreenContentLambda19(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    // Selects which composable body this instance renders.
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds variant 0, the downloads dialog. selectedDownloads goes to fifth, and confirmState
     * and cancelState go to third and fourth, which matches the casts invoke makes for that
     * variant.
     */
    constructor(
        listener: DownloadItemClickListener,
        showDialog: MutableState<*>,
        selectedDownloads: SnapshotStateList<*>,
        confirmState: MutableState<*>,
        cancelState: MutableState<*>,
    ) : this(listener, showDialog, confirmState, cancelState, selectedDownloads, 0)

    /**
     * Builds variant 2, the search field. capturedState is stored in third, onSearch in fourth and
     * keyboardController in fifth, which is the layout invoke reads back for that variant.
     */
    constructor(
        focusRequester: FocusRequester,
        query: MutableState<*>,
        onSearch: Function1<*, *>,
        keyboardController: SoftwareKeyboardController?,
        capturedState: MutableState<*>,
    ) : this(focusRequester, query, capturedState, onSearch, keyboardController, 2)

    /**
     * o is the Composer and o1 is the changed bitmask. Every branch returns Unit except variant 1,
     * which returns whatever its delegate returns.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                val listener = first as DownloadItemClickListener
                val showDialog = second as MutableState<*>
                val selectedDownloads = fifth as SnapshotStateList<*>
                val confirmState = third as MutableState<*>
                val cancelState = fourth as MutableState<*>
                val composer = o as Composer
                val changed = o1 as Int
                // shouldExecute is told whether the low two bits of changed differ from 2. When it
                // refuses, skipToGroupEnd skips the whole group instead of running the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Trace sections open only while tracing is active, and each one is closed
                        // by the matching traceEventEnd at the end of the body.
                        traceEventStart(
                            -989637960, changed, -1,
                            "com.obdavex.mva.meditation.offline.presentation.widgets.AllDownloadsScreen.<anonymous> (AllDownloadsScreen.kt:304)"
                        )
                    }
                    // The dialog is composed only while showDialog holds true. The two branches
                    // use different replace-group keys, so switching between them replaces the
                    // group instead of reusing its slots.
                    if (showDialog.value as Boolean) {
                        composer.startReplaceGroup(-1648877918)
                        val title = composer.callComposable { stringResource(2132017869) }
                        val message = composer.callComposable { stringResource(2132020268) }
                        // The confirm callback is remembered, and it is rebuilt only when the
                        // listener instance changes or the slot is still empty. It is a
                        // DownloadDialogAction with tag 0 that holds confirmState.
                        val listenerChanged = composer.changedInstance(listener)
                        var confirmAction = composer.rememberedValue()
                        if (listenerChanged || confirmAction == Composer.Companion.getEmpty()) {
                            val action = DownloadDialogAction(selectedDownloads, listener, confirmState, showDialog, 0)
                            composer.updateRememberedValue(action)
                            confirmAction = action
                        }
                        val onConfirm = confirmAction as Function0<*>
                        // This is the second remembered slot, read after the first. The cancel
                        // callback is a DownloadDialogAction with tag 1 that holds cancelState.
                        // Both callbacks share selectedDownloads and showDialog.
                        val listenerChanged2 = composer.changedInstance(listener)
                        var cancelAction = composer.rememberedValue()
                        if (listenerChanged2 || cancelAction == Composer.Companion.getEmpty()) {
                            val action = DownloadDialogAction(selectedDownloads, listener, cancelState, showDialog, 1)
                            composer.updateRememberedValue(action)
                            cancelAction = action
                        }
                        SnackBarView.show(title, message, onConfirm, cancelAction as Function0<*>, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1647732406)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Passes all five fields and both composer arguments straight to
            // AndroidMenu_androidKt.b, and returns its result as is.
            1 -> return AndroidMenu_androidKt.b(
                first as MutableTransitionState<*>,
                second as MutableState<*>,
                third as ScrollState,
                fourth as Modifier,
                fifth as Function3<*, *, *, *>,
                o as Composer,
                o1 as Int
            )
            2 -> {
                val focusRequester = first as FocusRequester
                val valueState = second as MutableState<*>
                val onValueSubmit = fourth as Function1<*, *>
                val keyboardController = fifth as SoftwareKeyboardController?
                val capturedState = third as MutableState<*>
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            459793807, changed, -1,
                            "com.obdavex.connections.features.chat.ui.search.ChatSearchToolbar.<anonymous> (ChatSearchToolbarView.kt:60)"
                        )
                    }
                    // The text field fills the width and is tied to focusRequester. The same
                    // requester is also handed to the effect created at the end of this branch.
                    val modifier = FocusRequesterModifierKt.focusRequester(
                        Modifier.fillMaxWidth(),
                        focusRequester
                    )
                    val value = valueState.value as String
                    val search = ImeAction.Companion.getSearch_eUduSuo()
                    val words = KeyboardCapitalization.Companion.getWords_IUNYP9k()
                    // The keyboard capitalises words and shows the Search IME action; the other
                    // options are left as null or 0.
                    val keyboardOptions = KeyboardOptions(words, null, 0, search, null, null, null, 118, null)
                    // The search action is rebuilt when onValueSubmit, valueState or
                    // keyboardController compare unequal to their values in the last composition.
                    // changed compares by equality here, not by instance as changedInstance does
                    // in variant 0 and the fallback.
                    val searchChanged = composer.changed(onValueSubmit) or composer.changed(valueState) or
                        composer.changed(keyboardController)
                    var onSearchAction = composer.rememberedValue()
                    if (searchChanged || onSearchAction == Composer.Companion.getEmpty()) {
                        onSearchAction = SearchImeAction(onValueSubmit, valueState, keyboardController, 0)
                        composer.updateRememberedValue(onSearchAction)
                    }
                    // Only the onSearch slot of KeyboardActions gets a handler; all other actions
                    // are null.
                    val keyboardActions = KeyboardActions(
                        null, null, null, null, onSearchAction as Function1<*, *>, null, 47, null
                    )
                    val theme = MaterialTheme
                    val stable = 0
                    // The cursor colour and the text colour both come from CommonUtils3 applied to
                    // the current Material colour scheme. The text style starts from
                    // TypographyKt2.baseTextStyle of the theme typography.
                    val cursorBrush = SolidColor(
                        CommonUtils3.cursorColor(composer.callComposable { theme.colorScheme }, composer),
                        null
                    )
                    val textStyle = TextStyle.`copy_p1EtxEg$default`(
                        TypographyKt2.baseTextStyle(composer.callComposable { theme.typography }),
                        CommonUtils3.textColor(composer.callComposable { theme.colorScheme }, composer),
                        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                        null, null, null, 0, 0, null, 16777214, null
                    )
                    // onValueChange is a SearchQueryChange over valueState and onValueSubmit, and
                    // it is rebuilt when either of them changes. The text field calls it for each
                    // edit.
                    val queryChanged = composer.changed(valueState) or composer.changed(onValueSubmit)
                    var onValueChange = composer.rememberedValue()
                    if (queryChanged || onValueChange == Composer.Companion.getEmpty()) {
                        onValueChange = SearchQueryChange(valueState, onValueSubmit, 0)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The field shows the string held in valueState. Its decoration lambda,
                    // ScreenContentLambda21, is remembered under a fixed key and holds valueState
                    // and capturedState.
                    BasicTextFieldKt.BasicTextField(
                        value, onValueChange as Function1<*, *>, modifier, false, false, textStyle,
                        keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                        composer.callComposable { rememberComposableLambda(1047809996, true, ScreenContentLambda21(valueState, capturedState, 0)) } as Function3<*, *, *, *>,
                        composer, 100663296, 196608, 15896
                    )
                    // The effect object is remembered once, with no change check. LaunchedEffect
                    // with the constant key Unit starts it when this branch enters composition and
                    // does not restart it on recomposition.
                    val effectKey = Unit
                    var focusEffect = composer.rememberedValue()
                    if (focusEffect == Composer.Companion.getEmpty()) {
                        focusEffect = ComposeViewHolder4(focusRequester, null, 0)
                        composer.updateRememberedValue(focusEffect)
                    }
                    EffectsKt.LaunchedEffect(effectKey, focusEffect as Function2<*, *, *>, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val modifier = first as Modifier
                val shape = second as Shape
                val paddingValues = third as PaddingValues
                val headerContent = fourth as Function2<*, *, *>
                val bodyContent = fifth as Function2<*, *, *>
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            183459841, changed, -1,
                            "com.obdavex.connections.features.chat.customviews.message.MVSuggestionList.<anonymous> (MVSuggestionList.kt:33)"
                        )
                    }
                    // A second, nested trace section wraps only the read of the dimens composition
                    // local. It closes before the card is built, so the two traceEventEnd calls
                    // pair innermost first.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1745182189, 0, -1,
                            "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-dimens> (ChatTheme.kt:246)"
                        )
                    }
                    // The dimensions come from the localDimens composition local, and only
                    // suggestionListElevation is used, as the card elevation.
                    val dimens = composer.consume(ChatThemeLocals.localDimens) as ChatDimens
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val elevation = dimens.suggestionListElevation
                    // The card gets the caller's modifier and shape, and its background comes from
                    // CommonUtils3 and the theme colour scheme. Its content is
                    // ScreenContentLambda20, which holds the header, the body and the padding
                    // values.
                    CardKt.Card_F_jzlyU(
                        modifier, shape,
                        CommonUtils3.cardBackgroundColor(
                            composer.callComposable { MaterialTheme.colorScheme }, composer
                        ),
                        0L, null, elevation,
                        composer.callComposable { rememberComposableLambda(-701619932, true, ScreenContentLambda20(headerContent, bodyContent, paddingValues)) } as Function2<*, *, *>,
                        composer, 1572864, 24
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val state = first as ReportFormState
                val onSubmit = second as Function0<*>
                val onAddWatermarkClick = third as Function0<*>
                val onReport = fourth as Function0<*>
                val preview = fifth as Function2<*, *, *>
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            376825248, changed, -1,
                            "com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostBottomSheetUI.<anonymous> (ReportPostBottomSheetUI.kt:65)"
                        )
                    }
                    // Emits a Column node by hand, with top arrangement, start alignment and the
                    // bare Modifier as its own modifier.
                    val companion: Modifier.Companion = Modifier.Companion
                    val vertical: Arrangement.Vertical = Arrangement.INSTANCE.getTop()
                    val alignment: Alignment.Companion = Alignment.Companion
                    val measurePolicy: MeasurePolicy =
                        composer.callComposable { columnMeasurePolicy(vertical, alignment.getStart()) }
                    val compositeKeyHash =
                        java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val materializedModifier = composer.materialize(companion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor: Function0<ComposeUiNode> = nodeCompanion.getConstructor()
                    // Emitting a node needs an applier, so invalidApplier is called when there is
                    // none, before any node work starts.
                    if (composer.getApplier() == null) {
                        invalidApplier()
                    }
                    // A new node is created while inserting; otherwise the existing node is
                    // reused. Either way, the node opened here must be closed by endNode after its
                    // children.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    // The measure policy and composition locals are set on the node first. The
                    // materialised modifier is set after them, together with the composite key
                    // hash.
                    ComposeHelpersKt.setNodeMeasurePolicyAndLocals(
                        nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap
                    )
                    Updater.set_impl_2(
                        nodeComposer, materializedModifier,
                        ComposeHelpersKt.applyCompositeKeyHash(nodeCompanion, nodeComposer, compositeKeyHash, nodeComposer)
                    )
                    val scope: ColumnScope = ColumnScopeInstance.INSTANCE
                    // Builds a small centred bar with padding_8 above it, clipped to a
                    // RoundedCornerShape with a padding_100 radius and filled with the thin colour
                    // resource. It is sized padding_60 wide by padding_5 high.
                    val handleModifier = ((scope.align(
                                companion.padding(top = composer.callComposable { dimensionResource(R.dimen.padding_8) }),
                                alignment.getCenterHorizontally()
                            )).clip(RoundedCornerShape(composer.callComposable { dimensionResource(R.dimen.padding_100) }))).background(color = ColorResources_androidKt.colorResource(R.color.thin, composer, 0))
                    val handleHeight = composer.callComposable { dimensionResource(R.dimen.padding_5) }
                    BoxKt.Box(
                        handleModifier.size(composer.callComposable { dimensionResource(R.dimen.padding_60) }, handleHeight),
                        composer, 0
                    )
                    // AnimatedContent switches on state.content and is centred in the column. Each
                    // state is drawn by ReportSheetContentLambda, which receives onSubmit,
                    // onAddWatermarkClick, state, onReport and preview.
                    AnimatedContentKt.AnimatedContent(
                        state.content,
                        scope.align(companion, alignment.getCenterHorizontally()), null, null, "", null,
                        composer.callComposable { rememberComposableLambda(-633299518, true, ReportSheetContentLambda(onSubmit, onAddWatermarkClick, state, onReport, preview, 4)) },
                        composer, 1597440, 44
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Covers every variant value other than 0 to 4, and renders the search header from
                // the current uiState.
                val focusRequester = first as FocusRequester
                val onBack = second as Function0<*>
                val viewModel = third as SearchViewModel
                val navigation = fourth as SearchNavigation
                val uiState = fifth as State<*>
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -277770422, changed, -1,
                            "com.obdavex.mva.search.presentation.view.widgets.SearchScreen.<anonymous> (SearchScreen.kt:96)"
                        )
                    }
                    // uiState.value is read twice as a SearchUiState: once for the query text and
                    // once for the top-level route.
                    val query = (uiState.value as SearchUiState).query.text()
                    val route: MVTopLevelRoute = (uiState.value as SearchUiState).topLevelRoute
                    // The action callback is rebuilt when either the view model instance or the
                    // navigation instance changes; SearchActionLambda gets the tag 15.
                    val actionChanged = composer.changedInstance(viewModel) or composer.changedInstance(navigation)
                    var onAction = composer.rememberedValue()
                    if (actionChanged || onAction == Composer.Companion.getEmpty()) {
                        onAction = SearchActionLambda(viewModel, navigation, 15)
                        composer.updateRememberedValue(onAction)
                    }
                    val searchAction = onAction as Function0<*>
                    // The query-change callback is remembered in the next slot and is rebuilt only
                    // when the view model instance changes.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onQueryChange = composer.rememberedValue()
                    if (viewModelChanged || onQueryChange == Composer.Companion.getEmpty()) {
                        onQueryChange = SearchQueryLambda(viewModel, 1)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    SearchHeader.render(
                        query, focusRequester, route, onBack, searchAction, onQueryChange as Function1<*, *>,
                        composer, 48
                    )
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
