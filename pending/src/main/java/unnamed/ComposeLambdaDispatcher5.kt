/*
 * Packs five unrelated composable bodies into one three-argument function object. Each constructor
 * stores its captured values in the shared capture1..capture5 and flag fields and fixes opcode,
 * and invoke branches on that opcode to run the matching body. Every body gets its scope or
 * padding object as p1, the Composer as p2 and an Int of change flags as p3, and casts the stored
 * captures back to the types its constructor took. Bodies 1 to 3 first use the flags and
 * composer.shouldExecute to decide whether to run or skip to the group end, while body 4 always
 * runs. Callbacks for buttons and screens are kept in the composer's remembered slots and rebuilt
 * only when one of their inputs changes.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps
import io.getstream.chat.android.models.User
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text

/**
 * Implements Function3 directly so one class can serve as several composable lambdas; the
 * constructor that built an object fixes which body invoke runs for that object's whole lifetime.
 */
class ComposeLambdaDispatcher5 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to a value from 0 to 4; values 0 to 3 match explicit branches
     * in invoke, and 4 falls through to its else branch.
     */
    val opcode: Int
    /**
     * The capture fields are typed Any? and each constructor fills them in its own order, so a
     * field's meaning depends on opcode; invoke casts them back, and a mismatched pairing would
     * throw ClassCastException.
     */
    val capture1: Any?
    val capture2: Any?
    val flag: Boolean
    val capture4: Any?
    val capture3: Any?
    val capture5: Any?

    constructor(capture1: DataState, capture2: String, capture3: String, capture4: Context, flag: Boolean, capture5: Function0<*>) {
        opcode = 4
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture4 = capture4
        this.flag = flag
        this.capture5 = capture5
    }

    /**
     * Opcode 3, the rating-screen body; the MutableState in capture5 is the input for the
     * remembered dismiss callback.
     */
    constructor(capture1: MutableIntState, capture2: MutableState<*>, flag: Boolean, capture4: Function3<*, *, *, *>, capture3: LessonCompletionWidgetProps, capture5: MutableState<*>) {
        opcode = 3
        this.capture1 = capture1
        this.capture2 = capture2
        this.flag = flag
        this.capture4 = capture4
        this.capture3 = capture3
        this.capture5 = capture5
    }

    /**
     * Opcode 2, the group chat info column; here capture1 holds the Function2 and is assigned
     * last.
     */
    constructor(capture2: User, capture3: GroupChatState, flag: Boolean, capture4: Function1<*, *>, capture5: Function1<*, *>, capture1: Function2<*, *, *>) {
        opcode = 2
        this.capture2 = capture2
        this.capture3 = capture3
        this.flag = flag
        this.capture4 = capture4
        this.capture5 = capture5
        this.capture1 = capture1
    }

    /**
     * Opcode 0, a context menu item whose captures are all passed on to ContextMenuScope.a.
     */
    constructor(capture1: Function2<*, *, *>, capture2: ContextMenuScope, capture3: Modifier, flag: Boolean, capture4: Function3<*, *, *, *>, capture5: Function0<*>) {
        opcode = 0
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.flag = flag
        this.capture4 = capture4
        this.capture5 = capture5
    }

    /**
     * Opcode 1, the bottom-sheet body; flag chooses between the two title and description sets,
     * and capture1 is the name placed into the second title.
     */
    constructor(flag: Boolean, capture1: String, capture2: SheetScope, capture3: SheetState, capture4: Function1<*, *>, capture5: Context) {
        opcode = 1
        this.flag = flag
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture4 = capture4
        this.capture5 = capture5
    }

    // Each opcode selects one of the composable lambdas that share this class.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The when yields the value of the branch taken: branches 1 to 4 end in Unit, while branch
        // 0 returns whatever ContextMenuScope.a returns.
        return when (opcode) {
            0 -> {
                val label = capture1 as Function2<*, *, *>
                val contextMenuScope = capture2 as ContextMenuScope
                val modifier = capture3 as Modifier
                val leadingIcon = capture4 as Function3<*, *, *, *>
                val onClick = capture5 as Function0<*>
                val colors = p1 as ContextMenuColors
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Makes no change checks of its own: colors, composer and the change flags go
                // straight through, along with all five captures and flag.
                ContextMenuScope.a(label, contextMenuScope, modifier, flag, leadingIcon, onClick, colors, composer, intValue)
            }
            1 -> {
                val name = capture1 as String
                val sheetScope = capture2 as SheetScope
                val sheetState = capture3 as SheetState
                val function1 = capture4 as Function1<*, *>
                val context = capture5 as Context
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // When the bits under mask 6 are clear, the caller gave no change state for
                // columnScope, so the composer is asked and 4 (changed) or 2 (same) is merged in.
                // Example: intValue 0 with an unchanged scope gives dirty 2.
                val dirty = if ((intValue and 6) == 0) intValue or (if (composer.changed(columnScope)) 4 else 2) else intValue
                // The first argument is false only when dirty masked with 0x13 equals 18;
                // shouldExecute then decides whether skipping is allowed. Example: dirty 2 gives 2
                // != 18, so the body runs; dirty 18 gives false, and the composer may take the
                // skipToGroupEnd path.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        // Opens a trace section that covers the whole body and is closed after the
                        // node block; the nested section opened next is closed as soon as the
                        // title triple is built.
                        traceEventStart(109219169, dirty, -1,
                            "com.obdavex.mva.onboarding.presentation.view.composables.EveOnboardingSkipBottomSheet.<anonymous> (EveOnboardingSkipBottomSheet.kt:51)")
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(1500740345, 0, -1,
                            "com.obdavex.mva.onboarding.presentation.view.composables.getTitleAndDesc (EveOnboardingSkipBottomSheet.kt:114)")
                    }
                    // Holds the title text, the first description resource and an optional second
                    // description resource; a null third value later suppresses the second Text.
                    val triple: Triple<String, Int, Int?>
                    if (flag) {
                        // Each branch sits in its own replace group with a distinct key, so the
                        // composer keeps the slots of the two title variants apart when flag
                        // differs between compositions.
                        composer.startReplaceGroup(-2053810269)
                        triple = Triple(
                            composer.callComposable { stringResource(R.string.eve_onboarding_skip_title2, *arrayOf<Any>(name)) },
                            R.string.eve_onboarding_desc_2a,
                            R.string.eve_onboarding_desc_2b
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2053609110)
                        triple = Triple(
                            composer.callComposable { stringResource(R.string.eve_onboarding_skip_title1) },
                            R.string.eve_onboarding_desc_1,
                            null
                        )
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val title = triple.first
                    val descriptionRes = triple.second
                    val secondDescriptionRes = triple.third
                    with(columnScope) {
                        val painter = composer.callComposable { painterResource(R.drawable.ic_eve_ai) }
                        val companion: Modifier = Modifier
                        val iconModifier = companion.size(42.dp)
                        // Draws the 42 dp icon centred in the column, ahead of the title and the
                        // descriptions, which follow in that order.
                        ImageComponents.image(iconModifier.align(Alignment.CenterHorizontally), null, painter, null, 0.0f,
                            null, composer, Painter.`$stable` shl 6, 58)
                        val center = TextAlign.Center
                        val theme = MaterialTheme
                        val stable = 0
                        val titleColor = ColorTokens.titleColor(composer.callComposable { theme.colorScheme }, composer)
                        val titleStyle = TypographyTokens.titleStyle(composer.callComposable { theme.typography })
                        val titleModifier = companion.align(Alignment.CenterHorizontally)
                        val textPadding = Spacing.textPadding
                        composer.callComposable { Text(title, modifier = titleModifier.padding(vertical = textPadding), color = titleColor, textAlign = center, style = titleStyle) }
                        val description = composer.callComposable { stringResource(descriptionRes) }
                        val bodyStyle = TypographyTokens.bodyStyle(composer.callComposable { theme.typography })
                        val bodyColor = ColorTokens.bodyColor(composer.callComposable { theme.colorScheme }, composer)
                        composer.callComposable { Text(description, modifier = companion.align(Alignment.CenterHorizontally), color = bodyColor, textAlign = center, style = bodyStyle) }
                        // Only the flag-true triple carries a second description; when present, it
                        // uses the secondary body style and Spacing.textPadding as its top
                        // padding.
                        if (secondDescriptionRes != null) {
                            composer.startReplaceGroup(-1835986927)
                            val secondDescription = composer.callComposable { stringResource(secondDescriptionRes) }
                            val secondStyle = TypographyTokens.secondaryBodyStyle(composer.callComposable { theme.typography })
                            val secondColor = ColorTokens.bodyColor(composer.callComposable { theme.colorScheme }, composer)
                            composer.callComposable { Text(secondDescription, modifier = companion.align(Alignment.CenterHorizontally).padding(top = textPadding), color = secondColor, textAlign = center, style = secondStyle) }
                            composer.endReplaceGroup()
                        } else {
                            // The empty group with its own key keeps the group structure
                            // consistent when there is no second description, so the composer can
                            // tell the two cases apart across recompositions.
                            composer.startReplaceGroup(-1835623359)
                            composer.endReplaceGroup()
                        }
                        val vertical = Arrangement.spacedBy(Spacing.buttonSpacing)
                        val centerHorizontally = Alignment.CenterHorizontally
                        // The top padding takes the compact value when
                        // ViewExtensions.isCompactWidth is true; conditional also receives the
                        // negated check together with ModifierLambdas(25).
                        val columnModifier = ModifierExtensions.conditional(
                            companion.align(Alignment.CenterHorizontally)
                                .padding(top = if (ViewExtensions.isCompactWidth(composer)) Spacing.compactTopPadding else Spacing.topPadding),
                            !ViewExtensions.isCompactWidth(composer), null, ModifierLambdas(25), composer, 0, 2)
                        // The two buttons are stacked by this policy, with Spacing.buttonSpacing
                        // between them and centred horizontally.
                        val policy = composer.callComposable { columnMeasurePolicy(vertical, centerHorizontally) }
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(columnModifier)
                        val nodeCompanion = ComposeUiNode
                        val constructor = nodeCompanion.Constructor
                        // invalidApplier is called when the composer has no applier, before any
                        // node is started.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        // startReusableNode opens a node that endNode must close. On first
                        // composition a new layout node is made from ComposeUiNode.Constructor;
                        // otherwise the existing node is reused.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        // The measure policy, composition locals, materialized modifier and
                        // composite key hash are written onto the node before its children, the
                        // two buttons, are emitted.
                        val composer1 = Updater.constructor_impl(composer)
                        LayoutNodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, composer1, policy, composer1, currentCompositionLocalMap)
                        Updater.set_impl_2(composer1, materialized,
                            LayoutNodeUpdates.setCompositeKeyHash(nodeCompanion, composer1, hashCode, composer1))
                        val instance = ColumnScopeInstance
                        val continueSize = ButtonSize.LARGE
                        val continueStyle = ButtonStyle.PRIMARY
                        val continueText = composer.callComposable { stringResource(R.string.continue_goal_setting) }
                        val continueModifier = companion.fillMaxWidth()
                        // The continue callback is rebuilt only when the sheet scope instance, the
                        // sheet state or function1 changes. Remembered slots are read by position,
                        // so these remember blocks must run in the same order on every
                        // composition.
                        val continueChanged = composer.changedInstance(sheetScope) or composer.changed(sheetState) or composer.changed(function1)
                        var continueAction = composer.rememberedValue()
                        if (continueChanged || continueAction === Composer.Empty) {
                            // SheetButtonAction gets 0 here and 1 for the skip button; both share
                            // the same three inputs and differ only in that last argument.
                            continueAction = SheetButtonAction(sheetScope, sheetState, function1, 0)
                            composer.updateRememberedValue(continueAction)
                        }
                        ButtonComponents.button(continueModifier, continueText, null, null, false, continueSize, null, null, continueStyle, null,
                            null, 0, false, null, null, continueAction as Function0<*>, composer, 100859910, 0, 32476)
                        val skipSize = ButtonSize.MEDIUM
                        val skipStyle = ButtonStyle.QUATERNARY
                        val skipText = composer.callComposable { stringResource(R.string.yes_skip_for_now) }
                        val skipBaseModifier = companion.fillMaxWidth()
                        val contextChanged = composer.changedInstance(context)
                        var semanticsAction = composer.rememberedValue()
                        // The semantics block is cached per Context instance and applied only to
                        // the skip button.
                        if (contextChanged || semanticsAction === Composer.Empty) {
                            semanticsAction = ContextSemanticsAction(context, 4)
                            composer.updateRememberedValue(semanticsAction)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val skipModifier = skipBaseModifier.semantics(properties = semanticsAction as SemanticsPropertyReceiver.() -> Unit)
                        // Repeats the continue button's change check but uses its own remembered
                        // slot, so the skip callback is kept separately from the continue one.
                        val skipChanged = composer.changedInstance(sheetScope) or composer.changed(sheetState) or composer.changed(function1)
                        var skipAction = composer.rememberedValue()
                        if (skipChanged || skipAction === Composer.Empty) {
                            skipAction = SheetButtonAction(sheetScope, sheetState, function1, 1)
                            composer.updateRememberedValue(skipAction)
                        }
                        ButtonComponents.button(skipModifier, skipText, null, null, false, skipSize, null, null, skipStyle, null, null,
                            0, false, null, null, skipAction as Function0<*>, composer, 100859904, 0, 32476)
                        // Closes the node opened by startReusableNode; it must come after both
                        // buttons so that they become its children.
                        composer.endNode()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when the body is skipped, which leaves the previous composition's
                    // content in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Fills the available size with the theme background, applies the received
            // PaddingValues, then hosts GroupChatInfoComponents.groupChatInfo in a top-arranged,
            // horizontally centred column node.
            2 -> {
                val user = capture2 as User
                val groupChatState = capture3 as GroupChatState
                val function12 = capture4 as Function1<*, *>
                val function13 = capture5 as Function1<*, *>
                val function2 = capture1 as Function2<*, *, *>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                // Same change-flag handling as branch 1, applied to the PaddingValues: an unknown
                // state is resolved through composer.changed into 4 or 2.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2130961950, intValue, -1,
                            "com.obdavex.connections.features.chat.ui.groupchat.ui.GroupChatInfoScreen.<anonymous>.<anonymous> (GroupChatInfoScreen.kt:46)")
                    }
                    val modifier = Modifier.fillMaxSize()
                        .background(ColorTokens.backgroundColor(composer.callComposable { MaterialTheme.colorScheme }, composer))
                        .padding(paddingValues)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val policy = composer.callComposable { columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    LayoutNodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl_2(composer1, materialized,
                        LayoutNodeUpdates.setCompositeKeyHash(nodeCompanion, composer1, hashCode, composer1))
                    val instance = ColumnScopeInstance
                    // Passes the state's channel together with the state itself, a fixed true and
                    // flag, followed by the two Function1 values and the Function2.
                    GroupChatInfoComponents.groupChatInfo(user, groupChatState, groupChatState.channel, true, flag, function12, function13,
                        function2, composer, 3072, 0)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val mutableIntState = capture1 as MutableIntState
                val mutableState = capture2 as MutableState<*>
                val function3 = capture4 as Function3<*, *, *, *>
                val lessonCompletionWidgetProps = capture3 as LessonCompletionWidgetProps
                val mutableState2 = capture5 as MutableState<*>
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Uses mask 0x11 against 16, so the ColumnScope's change state is never examined.
                // Example: intValue 16 gives 16, making the first argument false so the body may
                // be skipped; intValue 0 gives 0 and runs it.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1650394412, intValue, -1,
                            "com.obdavex.mva.quests.questconsumption.consumption.presentation.widget.LessonCompletionWidget.<anonymous>.<anonymous>.<anonymous> (LessonCompletionWidget.kt:144)")
                    }
                    // The callback passed as onDismiss is rebuilt as StateAction(13,
                    // mutableState2) only when that state object changes; otherwise the remembered
                    // instance is reused.
                    val changed = composer.changed(mutableState2)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = StateAction(13, mutableState2)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onDismiss = rememberedValue as Function0<*>
                    LessonCompletionWidgetKt.RatingScreen(mutableIntState, mutableState, flag, function3, lessonCompletionWidgetProps,
                        onDismiss, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Unlike branches 1 to 3, this body has no shouldExecute check and never calls
                // skipToGroupEnd, so it emits the button on every invocation.
                val dataState = capture1 as DataState
                val dynamicButtonTextKey = capture2 as String
                val buttonName = capture3 as String
                val context = capture4 as Context
                val function0 = capture5 as Function0<*>
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(-444985894, intValue, -1,
                        "com.obdavex.mva.meditation.tabs.common.presentation.view.widgets.RandomSoundWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RandomSoundWidget.kt:107)")
                }
                val buttonStyle = ButtonStyle.PRIMARY
                val buttonText = composer.callComposable { stringResource(2132019402) }
                // Extra small on compact widths and medium otherwise; the button is always primary
                // style with the plain play icon.
                val buttonSize = if (ViewExtensions.isCompactWidth(composer)) ButtonSize.EXTRA_SMALL else ButtonSize.MEDIUM
                val icon: Int? = R.drawable.ic_play_plain
                // The play callback is keyed on all six inputs. The two object inputs are compared
                // by identity through changedInstance and the others through changed; a change to
                // any of them replaces the remembered PlayButtonAction.
                val changed = composer.changedInstance(dataState) or composer.changed(dynamicButtonTextKey) or composer.changed(buttonName) or
                    composer.changedInstance(context)
                val buttonPlaySound = flag
                val changed1 = changed or composer.changed(buttonPlaySound) or composer.changed(function0)
                var rememberedValue = composer.rememberedValue()
                if (changed1 || rememberedValue === Composer.Empty) {
                    rememberedValue = PlayButtonAction(dataState, dynamicButtonTextKey, buttonName, context, buttonPlaySound, function0)
                    composer.updateRememberedValue(rememberedValue)
                }
                // No modifier is given, and the remembered callback goes in the same argument
                // position as the callbacks of the other buttons in this class.
                ButtonComponents.button(null, buttonText, null, null, false, buttonSize, null, null, buttonStyle, icon, null, 0, false, null, null,
                    rememberedValue as Function0<*>, composer, 100663296, 0, 31965)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
        }
    }
}
