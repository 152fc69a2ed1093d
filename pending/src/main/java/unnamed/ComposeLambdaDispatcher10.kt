/*
 * Packs many two-argument callbacks into one Function2 object: each instance holds three captured
 * values plus a selector, and every call casts those captures back to the types its chosen body
 * expects. Selectors 3, 4, 7 and 16 take plain data arguments, a topic, a pathway, a badge or a
 * pointer change. Every other body takes a Composer and a changed bitmask and emits UI. The
 * composable bodies share one routine: decide whether to skip, open a trace section when tracing
 * is on, read or refresh cached callbacks in the composer's remembered slots, then call child
 * composables. The order of those slot reads is fixed and must not change.
 */
package unnamed

import android.content.Context
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.MenuKt
import androidx.compose.material.NavigationRailKt
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel
import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.core.compose.widgets.MVSnackBar
import com.obdavex.mva.core.compose.widgets.SnackBarWidgetModel
import com.obdavex.mva.core.ui.SaleGiftIconKt
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.progress.domain.model.LatestAchievement
import com.obdavex.mva.progress.presentation.model.BadgeTrackingModel
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.search.data.api.SearchInput
import com.obdavex.mva.search.domain.model.SearchResult

import kotlin.jvm.internal.Ref

/**
 * Several merged composable and callback lambdas in one class; [arity] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaDispatcher10(
    @JvmField val capture1: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture2: Any?,
    @JvmField val arity: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the selector-1 form. The primary constructor's second parameter is capture3, so
     * passing (capture1, capture3, capture2) keeps each argument in the field of the same name
     * even though the order differs from this constructor's signature.
     */
    constructor(
        capture1: WindowInsets,
        capture2: Function3<*, *, *, *>,
        capture3: Function3<*, *, *, *>
    ) : this(capture1, capture3, capture2, 1)

    /**
     * Builds the selector-18 form. No case in invoke matches 18, so this instance always runs the
     * final else body, the upsell card. Keep that in mind before adding a case numbered 18.
     */
    constructor(
        capture3: Promotion?,
        capture1: Modifier,
        capture2: Function1<*, *>
    ) : this(capture1, capture3, capture2, 18)

    /**
     * A cast on any capture or argument throws ClassCastException if the instance was built for a
     * different selector. The capture types and the selector must therefore always be created
     * together. Any selector outside 0 to 17 falls through to the else body.
     */
    override operator fun invoke(arg1: Any?, arg2: Any?): Any? = when (arity) {
        // Hands the three captures and the composer arguments unchanged to MenuKt.f and returns
        // whatever it returns.
        0 -> MenuKt.f(
            capture1 as Modifier, capture3 as ScrollState, capture2 as Function3<*, *, *, *>,
            arg1 as Composer, arg2 as Int
        )
        // Same forwarding as selector 0, but to NavigationRailKt.a. The two Function3 captures go
        // in capture2-then-capture3 order.
        1 -> NavigationRailKt.a(
            capture1 as WindowInsets, capture2 as Function3<*, *, *, *>, capture3 as Function3<*, *, *, *>,
            arg1 as Composer, arg2 as Int
        )
        2 -> {
            val toolbarState = capture1 as NetworkDetailUiState
            val onBack = capture3 as () -> Unit
            val isExpanded = capture2 as State<Boolean>
            val composer = arg1 as Composer
            val changed = arg2 as Int
            // The body runs unless the low two bits of changed equal 2 and the composer allows
            // skipping. For example, changed = 2 gives (2 and 3) == 2, so the body may be skipped,
            // while changed = 3 or 0 forces it to run. The low bit is passed on as the flag that
            // says whether skipping is permitted at all.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The trace section opens only while a trace is being recorded. The traceEventEnd
                // further down checks the same condition, so starts and ends stay balanced.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1282868844, changed, -1,
                        "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkDetailRestrictedScreen.<anonymous>.<anonymous> (NetworkDetailRestrictedScreen.kt:77)"
                    )
                }
                // The toolbar title is shown only in the expanded state. Otherwise an empty string
                // is passed, so collapsing hides the network title while the toolbar stays in
                // place.
                val title = if (isExpanded.value) toolbarState.networkTitle else ""
                val navigationIcon = NavigationIconType.UP
                // changed() must come before rememberedValue() so that both use the same slot
                // position. Composer slots are positional, so reordering or removing these calls
                // would make later remembered values land in the wrong slots.
                val onBackChanged = composer.changed(onBack)
                var onNavigate = composer.rememberedValue()
                // The navigation callback is rebuilt only when onBack differs from the last
                // composition or the slot is still empty on first composition. Otherwise the
                // cached instance is reused, and the toolbar sees a stable callback.
                if (onBackChanged || onNavigate === Composer.Empty) {
                    onNavigate = CallbackLambdaDispatcher(onBack, 24)
                    composer.updateRememberedValue(onNavigate)
                }
                Toolbars.toolbar(
                    null, title, navigationIcon, false, false, 0L, 0L, null, 0L, null, null,
                    onNavigate as Function1<Any?, Unit>, composer, 384, 0, 2041
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipping, skipToGroupEnd keeps the previous output and slot contents, so
                // the remembered callbacks above stay valid for the next real pass.
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val topicToShow = capture1 as MutableState<NetworkTopicModel?>
            val listType = capture3 as MutableState<String>
            val topicClick = capture2 as MutableIntState
            val topic = arg1 as NetworkTopicModel
            val type = arg2 as String
            // The chosen topic is always stored first. The list-type check below only decides how
            // observers are notified.
            topicToShow.value = topic
            // If the list already shows topics, assigning the same string would not notify anyone,
            // so the click counter is bumped to give observers a new value. Otherwise switching
            // listType to Topics is the change itself. The second argument, type, is not read.
            if (listType.value == NetworkListType.Topics.toString()) topicClick.intValue++
            else listType.value = NetworkListType.Topics.toString()
            Unit
        }
        4 -> {
            val scope = capture1 as TaskScope
            val pagerState = capture3 as PagerState
            val viewModel = capture2 as PathwaysQuizViewModel
            val pathway = arg1 as Pathway
            val label = arg2 as String
            // Nothing is done inline here. A SuspendLambdaDispatcher with selector 21 carries the
            // pager state, view model, pathway and label, and TaskLauncher.launch receives it on
            // the captured scope, with two nulls and the trailing 3 as its remaining arguments.
            TaskLauncher.launch(
                scope, null, null,
                SuspendLambdaDispatcher(pagerState, viewModel, pathway, label, null, 21), 3
            )
            Unit
        }
        5 -> {
            val scope = capture1 as TaskScope
            val pagerState = capture3 as PagerState
            val quizState = capture2 as State<QuizUiState>
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1355476805, changed, -1,
                        "com.obdavex.mva.pathways.presentation.view.widgets.PathwaysQuizScreen.<anonymous> (PathwaysQuizScreen.kt:111)"
                    )
                }
                // The quiz is read from the State during composition, so this lambda recomposes
                // whenever quizState produces a new value.
                val quiz = quizState.value.quiz
                // The two change checks are joined with a non-short-circuit or, so both run every
                // time. Each changed() call advances the composer's comparison slots, and a
                // short-circuit would skip one of them and misalign the slots.
                val invalid = composer.changedInstance(scope) or composer.changed(pagerState)
                var onQuizClick = composer.rememberedValue()
                // The click callback is rebuilt when either the scope instance or the pager state
                // changes. Both are captured in PagerLambdaDispatcher with selector 25, so a stale
                // pair would act on the wrong pager.
                if (invalid || onQuizClick === Composer.Empty) {
                    onQuizClick = PagerLambdaDispatcher(scope, pagerState, 25)
                    composer.updateRememberedValue(onQuizClick)
                }
                QuizWidgets.quizPage(quiz, onQuizClick as () -> Unit, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            val state = capture1 as ProfileSettingsUiState
            val onPrimaryClick = capture3 as () -> Unit
            val onSuccessOk = capture2 as Function1<*, *>
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1145621588, changed, -1,
                        "com.obdavex.mva.profile.settings.presentation.view.widgets.ProfileSettingsScreen.<anonymous> (ProfileSettingsScreen.kt:93)"
                    )
                }
                val alert = state.alert
                // Both branches open a replace group with a different key, even the empty null
                // branch. The slot layout then differs cleanly between the two states, and
                // switching between them replaces the group instead of misreading slots.
                if (alert == null) {
                    composer.startReplaceGroup(-1402547312)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1402547311)
                    val type = NotificationType.ALERT
                    val position = NotificationPosition.TOP
                    val duration = NotificationDuration.SHORT
                    val title = composer.callComposable { stringResource(2132019306) }
                    val message = composer.callComposable { stringResource(2132019661) }
                    // The action callback depends on both the alert and onPrimaryClick, so it is
                    // recached when either changes. Both checks always run because of the
                    // non-short-circuit or.
                    val alertInvalid = composer.changed(alert) or composer.changed(onPrimaryClick)
                    var onAction = composer.rememberedValue()
                    if (alertInvalid || onAction === Composer.Empty) {
                        onAction = AlertLambdaDispatcher(alert, onPrimaryClick, 13)
                        composer.updateRememberedValue(onAction)
                    }
                    val actionClick = onAction as () -> Unit
                    // The dismiss callback sits in its own slot, keyed only on onSuccessOk. Its
                    // rememberedValue() reads the slot after the action callback's, so these two
                    // blocks must stay in this order.
                    val eventChanged = composer.changed(onSuccessOk)
                    var onDismiss = composer.rememberedValue()
                    if (eventChanged || onDismiss === Composer.Empty) {
                        onDismiss = EventLambdaDispatcher(onSuccessOk, 13)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The banner is always an alert type at the top position with a short
                    // duration. Only the text resources and the two callbacks vary.
                    Notifications.notificationBanner(
                        title, message, actionClick, type, onDismiss as () -> Unit, position, duration,
                        composer, 102239232
                    )
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        7 -> {
            val onEvent = capture1 as (BadgeClickEvent) -> Unit
            val selectedBadge = capture3 as MutableState<LatestAchievement?>
            val showBottomSheet = capture2 as MutableState<Boolean>
            val badge = arg1 as LatestAchievement
            val section = arg2 as String
            // The selected badge is stored before showBottomSheet is raised, so a sheet that opens
            // on the flag already finds its badge.
            selectedBadge.value = badge
            showBottomSheet.value = true
            // The last tracking field is true exactly when the badge details string is empty. For
            // example, details "" gives true, while "Earned today" gives false.
            val trackingModel = BadgeTrackingModel(badge.name, section, badge.details.length == 0)
            // The click is reported to onEvent after the local state changes, together with the
            // section string passed as the second argument.
            onEvent(BadgeClickEvent(trackingModel))
            Unit
        }
        // Forwards the activity and its two State captures, with the composer arguments, to
        // questDetailsContent and returns its result.
        8 -> QuestDetailsComposeActivity.questDetailsContent(
            capture1 as QuestDetailsComposeActivity, capture3 as State<*>,
            capture2 as State<*>, arg1 as Composer, arg2 as Int
        )
        9 -> {
            val qs = capture1 as QuestState
            val state = capture3 as QuestUiState
            val context = capture2 as Context
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1021940762, changed, -1,
                        "com.obdavex.mva.quests.details.presentation.view.widgets.QuestDetailsWidget.<anonymous> (QuestDetailsWidget.kt:140)"
                    )
                }
                // The snackbar appears only when both hold: the quest state is QuestCompleted and
                // the UI state's flag is on. Any other quest state, or the flag being off, takes
                // the empty group in the else branch.
                if (qs == QuestState.QuestCompleted && state.isDelphiFlagEnabled) {
                    composer.startReplaceGroup(1909161117)
                    val title = composer.callComposable { stringResource(2132019770) }
                    val message = composer.callComposable { stringResource(2132018386) }
                    // The background colour comes from the current MaterialTheme colour scheme, so
                    // the snackbar follows theme changes on recomposition.
                    val backgroundColor = ThemeColors.snackBarBackground(
                        composer.callComposable { MaterialTheme.colorScheme }, composer
                    )
                    val model = SnackBarWidgetModel(
                        com.obdavex.mva.core.R.drawable.ic_referral, title, message,
                        backgroundColor, 2131231514, null
                    )
                    // The action callback is keyed on the Context instance. A new Context, for
                    // example after an activity recreate, produces a fresh ContextLambdaDispatcher
                    // instead of one that holds the old Context.
                    val contextChanged = composer.changedInstance(context)
                    var onActionClicked = composer.rememberedValue()
                    if (contextChanged || onActionClicked === Composer.Empty) {
                        onActionClicked = ContextLambdaDispatcher(context, 28)
                        composer.updateRememberedValue(onActionClicked)
                    }
                    val actionClick = onActionClicked as () -> Unit
                    // The dismiss callback has no inputs to compare. It is created once, when the
                    // slot is empty, and then reused for as long as this group stays in the
                    // composition.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === Composer.Empty) {
                        onDismiss = NoArgLambdaDispatcher(4)
                        composer.updateRememberedValue(onDismiss)
                    }
                    MVSnackBar(
                        model, actionClick, onDismiss as () -> Unit, composer,
                        SnackBarWidgetModel.`$stable` or 0x180
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1909940488)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            val questMeditations = capture1 as QuestMeditations?
            val onRetryDownload = capture3 as () -> Unit
            val onBack = capture2 as () -> Unit
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        731047617, changed, -1,
                        "com.obdavex.mva.meditation.quest.presentation.view.widget.QuestMeditationsScreen.<anonymous> (QuestMeditationsScreen.kt:92)"
                    )
                }
                // A null quest or a null description both give an empty title, so the toolbar
                // renders before the meditations load.
                val title = questMeditations?.description ?: ""
                // The navigation icon is wrapped with rememberComposableLambda under a fixed key,
                // which keeps the same composable lambda across recompositions while its body is
                // swapped to the current NavIconLambdaDispatcher for onBack.
                val navIcon = composer.callComposable { rememberComposableLambda(529503381, true, NavIconLambdaDispatcher(onBack, 1)) }
                // Only onRetryDownload is checked here. The callback built below captures that
                // function alone, so onBack changes are handled by the navigation-icon lambda
                // above.
                val retryChanged = composer.changed(onRetryDownload)
                var onFinish = composer.rememberedValue()
                if (retryChanged || onFinish === Composer.Empty) {
                    onFinish = BackLambdaDispatcher(onRetryDownload, 10)
                    composer.updateRememberedValue(onFinish)
                }
                Toolbars.toolbar(
                    null, title, null, false, false, 0L, 0L, null, 0L, null, navIcon,
                    onFinish as Function1<Any?, Unit>, composer, 0, 6, 1021
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            val state = capture1 as QuizScreenState
            val answerPrefix = capture3 as String
            val currentOnBack = capture2 as () -> Unit
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        795517567, changed, -1,
                        "com.obdavex.mva.eve.presentation.assistant.screens.QuizContentContainer.<anonymous> (QuizContentContainer.kt:86)"
                    )
                }
                val navigationIcon = NavigationIconType.NONE
                // The title is blank when a quiz result exists outside review mode; otherwise it
                // is answerPrefix. For example, a result with isReviewMode false gives "", while a
                // result with isReviewMode true, or no result, shows the prefix. The background is
                // the theme's surface colour.
                Toolbars.toolbar(
                    null, if (state.quizResult != null && !state.isReviewMode) "" else answerPrefix,
                    navigationIcon, false, false, 0L, 0L, null,
                    composer.callComposable { MaterialTheme.colorScheme }.surface, null,
                    composer.callComposable { rememberComposableLambda(1417625899, true, NavIconLambdaDispatcher(currentOnBack, 4)) },
                    null, composer, 384, 6, 2809
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        12 -> SaleGiftIconKt.saleGiftIconContent(
            capture1 as Density, capture3 as List<*>, capture2 as MutableLongState,
            arg1 as Composer, arg2 as Int
        )
        13 -> {
            val showDisclosureDialog2 = capture1 as MutableState<Boolean>
            val backDispatcherOwner = capture3 as OnBackPressedDispatcherOwner
            val peopleSearchViewModel = capture2 as PeopleSearchViewModel
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1433335075, changed, -1,
                        "com.obdavex.connections.features.people.searchpeople.presentation.view.SearchPeopleScreen.<anonymous> (SearchPeopleScreen.kt:136)"
                    )
                }
                // The back callback is keyed on the dispatcher owner instance, so a new owner gets
                // a new BackPressLambdaDispatcher bound to it.
                val ownerChanged = composer.changedInstance(backDispatcherOwner)
                var onBackClick = composer.rememberedValue()
                if (ownerChanged || onBackClick === Composer.Empty) {
                    onBackClick = BackPressLambdaDispatcher(backDispatcherOwner, 2)
                    composer.updateRememberedValue(onBackClick)
                }
                val backClick = onBackClick as () -> Unit
                // The view model is checked separately for each of its two callbacks. Every
                // remembered slot needs its own changed() call just before its rememberedValue()
                // read, so the repeated check is required for slot alignment.
                val viewModelChanged = composer.changedInstance(peopleSearchViewModel)
                var onSearchQueryUpdated = composer.rememberedValue()
                if (viewModelChanged || onSearchQueryUpdated === Composer.Empty) {
                    // The query callback is a function reference to onSearchQueryChanged on this
                    // view model, taking one String. It is stored right away so that later
                    // compositions reuse the same reference object.
                    val reference = FunctionReferenceDispatcher(
                        1, peopleSearchViewModel, PeopleSearchViewModel::class.java, "onSearchQueryChanged",
                        "onSearchQueryChanged(Ljava/lang/String;)V", 0, 16
                    )
                    composer.updateRememberedValue(reference)
                    onSearchQueryUpdated = reference
                }
                val searchQueryUpdated = onSearchQueryUpdated as Function1<String, Unit>
                val viewModelChanged2 = composer.changedInstance(peopleSearchViewModel)
                var onDisclosureClick = composer.rememberedValue()
                if (viewModelChanged2 || onDisclosureClick === Composer.Empty) {
                    // The disclosure callback binds the same view model through
                    // ViewModelLambdaDispatcher with selector 0. It is recached whenever the view
                    // model instance changes.
                    onDisclosureClick = ViewModelLambdaDispatcher(peopleSearchViewModel, 0)
                    composer.updateRememberedValue(onDisclosureClick)
                }
                // The top bar receives the shared showDisclosureDialog2 state directly, so changes
                // the top bar makes to it are visible to other readers of that MutableState.
                SearchPeopleWidgets.searchPeopleTopBar(
                    showDisclosureDialog2, false, backClick, searchQueryUpdated,
                    onDisclosureClick as () -> Unit, composer, 0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        14 -> {
            val onFiltersClick = capture1 as Function1<*, *>
            val mostRecentHeader1 = capture3 as SearchResult.Header
            val filter = capture2 as SearchInput.Filter?
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1606237541, changed, -1,
                        "com.obdavex.mva.search.presentation.view.widgets.TabResultsHeader.<anonymous>.<anonymous> (SearchResultsWidget.kt:262)"
                    )
                }
                val centerVertically = Alignment.CenterVertically
                // A horizontal row is built directly, without calling Row: children are laid out
                // from the start edge and centred vertically by this measure policy.
                val policy = composer.callComposable { rowMeasurePolicy(Arrangement.Start, centerVertically) }
                // The composite key hash, the composition locals and the materialized modifier are
                // all captured before the node starts, because each belongs to this position in
                // the composition.
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modifier = composer.materialize(Modifier)
                val constructor = ComposeUiNode.Constructor
                // A missing applier means no node tree can receive the emitted node, so
                // invalidApplier is called before any node work.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new layout node is created. On recomposition the existing
                // node is reused, and the setters below update it in place.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The measure policy and composition locals are applied first, then the composite
                // key hash, then the modifier. This matches the setter order the node is updated
                // with.
                NodeUpdaters.setMeasurePolicy(
                    ComposeUiNode.Companion, composer, policy, composer, currentCompositionLocalMap
                )
                Updater.set_impl_2(
                    composer, modifier,
                    NodeUpdaters.setCompositeKeyHash(ComposeUiNode.Companion, composer, hashCode, composer)
                )
                // The filter button's callback depends on both onFiltersClick and the header it
                // reports, so either change rebuilds the HeaderLambdaDispatcher.
                val invalid = composer.changed(onFiltersClick) or composer.changed(mostRecentHeader1)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = HeaderLambdaDispatcher(onFiltersClick, mostRecentHeader1, 14)
                    composer.updateRememberedValue(onClick)
                }
                // The filter icon button is a fixed 36 dp square whose icon content comes from a
                // shared singleton composable.
                IconButton(
                    onClick as () -> Unit, Modifier.size(36.dp), false, null, null, null,
                    SearchComposableSingletons.filterIcon as Function2<Composer, Int, Unit>,
                    composer, 1572912, 60
                )
                // The count badge appears only when a filter exists, its label is not blank and
                // its count is positive. For example, label "Type" with count 3 shows "3", while
                // count 0 or a blank label gives the empty group instead.
                if (filter != null && !TextChecks.isBlank(filter.label) && filter.count > 0) {
                    composer.startReplaceGroup(-718886733)
                    val countText = filter.count.toString()
                    val colorStable = 0
                    CounterBadges.counterBadge(
                        countText, null,
                        ThemeColors.badgeBackground(composer.callComposable { MaterialTheme.colorScheme }, composer),
                        ThemeColors.badgeContent(composer.callComposable { MaterialTheme.colorScheme }, composer),
                        null, composer, 0, 18
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-718604199)
                    composer.endReplaceGroup()
                }
                // endNode closes the node opened by startReusableNode. Both children, the icon
                // button and the optional badge, must be emitted before this line.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        15 -> {
            val scope = capture1 as RowScope
            val query = capture3 as String
            val onClose = capture2 as Function1<*, *>
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1824055836, changed, -1,
                        "com.obdavex.mva.search.presentation.view.widgets.SearchTextField.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:244)"
                    )
                }
                // The clear control is visible only while the query has at least one character,
                // and it fades in and out as the text becomes non-empty or empty. It runs inside
                // the captured RowScope.
                scope.AnimatedVisibility(
                    query.length > 0, null, fadeIn(), fadeOut(), null,
                    composer.callComposable { rememberComposableLambda(1638373620, true, ClearLambdaDispatcher(onClose, 13)) },
                    composer, 1600512, 18
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Forwards both Long references and the selection state, with the pointer change and
        // offset, to TextFieldSelectionState.e.
        16 -> TextFieldSelectionState.e(
            capture1 as Ref.LongRef, capture3 as TextFieldSelectionState, capture2 as Ref.LongRef,
            arg1 as PointerInputChange, arg2 as Offset
        )
        17 -> {
            val onEvent = capture1 as Function1<*, *>
            val moreOption = capture3 as MoreOptionsEvent
            val counterValue = capture2 as Int?
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1515293471, changed, -1,
                        "com.obdavex.uicomponents.compose.view.MVToolbar.<anonymous> (Toolbar.kt:74)"
                    )
                }
                // The enum is compared through its ordinal, an Int, rather than the enum object.
                // The click callback is rebuilt when onEvent changes or a different option is
                // shown.
                val invalid = composer.changed(onEvent) or composer.changed(moreOption.ordinal)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ToolbarLambdaDispatcher(onEvent, moreOption, 0)
                    composer.updateRememberedValue(onClick)
                }
                // This uses the Material IconButton instead of the Material 3 one imported at the
                // top. Its content is a remembered composable lambda that receives the counter
                // value and option, so the icon can reflect the count.
                androidx.compose.material.IconButton(
                    onClick as () -> Unit, null, false, null,
                    composer.callComposable { rememberComposableLambda(524636163, true, ToolbarIconLambdaDispatcher(counterValue, moreOption, 18)) },
                    composer, 24576, 14
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val promotion = capture3 as Promotion?
            val modifier = capture1 as Modifier
            val onBanner = capture2 as Function1<*, *>
            val composer = arg1 as Composer
            val changed = arg2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -966784419, changed, -1,
                        "com.obdavex.mva.today.presentation.view.widgets.UpsellCardBig.<anonymous> (UpsellCardBig.kt:97)"
                    )
                }
                // A null promotion shows the placeholder inside its own replace group. This keeps
                // the slot layout separate from the loaded card branch.
                if (promotion == null) {
                    composer.startReplaceGroup(576108289)
                    UpsellCards.placeholder(modifier, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(576209473)
                    // With a promotion present, a nested replace group chooses between the wide
                    // and compact cards based on ScreenSizes.isWide. Both cards receive the same
                    // modifier, promotion and onBanner callback, so only the layout differs.
                    if (ScreenSizes.isWide(composer)) {
                        composer.startReplaceGroup(-1366884127)
                        UpsellCards.wideCard(modifier, promotion, onBanner, composer, Promotion.`$stable` shl 3)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1366877922)
                        UpsellCards.compactCard(modifier, promotion, onBanner, composer, Promotion.`$stable` shl 3)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
