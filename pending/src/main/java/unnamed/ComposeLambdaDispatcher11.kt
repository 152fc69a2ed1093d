/*
 * Runs one of nineteen numbered branches or a final fallback each time it is invoked as a
 * two-argument function. [caseIndex] is fixed at construction and picks the branch, and
 * [capturedFirst] and [capturedSecond] carry the values that branch needs. Most branches are
 * composable bodies: they read p1 as a Composer and p2 as the changed-flags Int, emit UI, and
 * return Unit. The rest are plain callbacks, and for those p1 and p2 are event values passed on to
 * activity, fragment, view-model or library functions. Instances share no mutable state, so the
 * same instance can be called any number of times.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FabPlacement
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostKt
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.test.StateRestorationTester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.savedstate.serialization.SavedStateConfiguration

import com.obdavex.connections.features.chat.RecentChatsActivity
import com.obdavex.connections.features.community.createpost.topics.presentation.view.TopicAudienceActivity
import com.obdavex.mva.search.domain.model.SearchResult
import com.obdavex.mva.shorts.domain.model.ShortsModel
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment
import com.obdavex.mva.ui.compose.reminder.model.SetReminderData

import io.getstream.chat.android.models.User

import java.util.Calendar
import java.util.Date

import kotlinx.serialization.KSerializer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer

/** Dispatcher that runs one of several captured Compose and callback lambdas, picked by [caseIndex]. */
class ComposeLambdaDispatcher11(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The generic casts below check only the raw type at runtime, such as Function1 or
     * MutableState. A capture with the right raw type but wrong type arguments fails later, where
     * the value is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // Branch 0 is a composable entry: the captured activity and user go first, followed by the
        // composer and its changed flags.
        0 -> {
            val activity = capturedFirst as RecentChatsActivity
            val user = capturedSecond as User
            RecentChatsActivity.showChatRequestsScreen(activity, user, p1 as Composer, p2 as Int)
        }

        // Branch 1 is a callback: the captured channelType comes first, then p1 as the String
        // argument and p2 as the Boolean.
        1 -> {
            val activity = capturedFirst as RecentChatsActivity
            val channelType = capturedSecond as String
            RecentChatsActivity.navigateToChatFromSearch(activity, channelType, p1 as String, p2 as Boolean)
        }

        // Branch 2 is the composable body that shows the empty state of the recent-chats list and
        // wires up a remembered callback built from the captured client function and search-query
        // state.
        2 -> {
            val client = capturedFirst as (String) -> Unit
            val searchQuery = capturedSecond as MutableState<String>
            val composer = p1 as Composer
            val changed = p2 as Int
            // Compose runs the body only when the composer agrees. For example, changed = 6 gives
            // 6 and 3 = 2, which allows skipping, while changed = 1 gives 1 and 3 = 1, which
            // forces execution. When skipped, the else branch keeps the previous output.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Trace events are recorded only while a trace is active, and each start is
                // matched by the traceEventEnd at the end of this block.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -134835242, changed, -1,
                        "com.sampleapp.connections.features.chat.ui.recentchats.RecentChatsScreen.<anonymous>.<anonymous>.<anonymous> (RecentChatsScreen.kt:153)"
                    )
                }
                val companion = Modifier
                // The non-short-circuit or makes both changed calls run every time. Each call
                // consumes a slot in the composer, so skipping the second would misalign the slots
                // that later reads depend on.
                val invalid = composer.changed(client) or composer.changed(searchQuery)
                // The callback is cached in the composition. It is rebuilt only on first
                // composition (Composer.Empty) or when client or searchQuery changes, so the child
                // sees the same instance across recompositions and can skip.
                var onSearchCleared = composer.rememberedValue()
                if (invalid || onSearchCleared === Composer.Empty) {
                    onSearchCleared = FeedbackSelectionAction(client, searchQuery, 9)
                    composer.updateRememberedValue(onSearchCleared)
                }
                // The remembered callback reaches the empty view as its search-cleared action,
                // together with a plain Modifier.
                RecentChatEmptyViewKt.RecentChatEmptyView(6, composer, companion, onSearchCleared as Function0<Unit>)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Nothing changed, so the composer jumps past this group and keeps what it emitted
                // last time.
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Branch 3 passes the captured FabPlacement and composable content on with the composer
        // and flags.
        3 -> ScaffoldKt.g(
            capturedFirst as FabPlacement,
            capturedSecond as Function2<Composer, Int, Unit>,
            p1 as Composer,
            p2 as Int
        )

        // Branch 4 passes the captured padding-aware content lambda and the captured
        // content-padding object on with the composer and flags.
        4 -> ScaffoldKt.k(
            capturedFirst as Function3<PaddingValues, Composer, Int, Unit>,
            capturedSecond as `_ScaffoldLayout$contentPadding$1$1`,
            p1 as Composer,
            p2 as Int
        )

        // Branch 5 passes the captured column content and ScaffoldState on with the composer and
        // flags.
        5 -> ScaffoldKt.d(
            capturedFirst as Function3<ColumnScope, Composer, Int, Unit>,
            capturedSecond as ScaffoldState,
            p1 as Composer,
            p2 as Int
        )

        // Branch 6 is a click callback for a search result: p1 is the clicked item and p2 a
        // location string.
        6 -> {
            val userInfo = capturedFirst as KeyboardFocusController
            val onEvent = capturedSecond as SearchViewModel2
            val result = p1 as SearchResult.ResultItem
            val location = p2 as String
            // Focus is cleared and the keyboard hidden before the view model is notified, so the
            // keyboard is dismissed whatever the click handling does next.
            userInfo.clearFocusAndHideKeyboard()
            // The view model takes the location first and the result second, the reverse of the
            // order in which this function receives them.
            onEvent.onResultClicked(location, result)
            Unit
        }

        // Branch 7 passes the captured selection content and SelectionManager on with the composer
        // and flags.
        7 -> SelectionContainerKt.g(
            capturedFirst as Function2<Composer, Int, Unit>,
            capturedSecond as SelectionManager,
            p1 as Composer,
            p2 as Int
        )

        // Branch 8 passes p2 through uncast, as whatever value the SaverScope call supplies, after
        // the captured serializer and configuration.
        8 -> SerializableSaverKt.b(
            capturedFirst as KSerializer<Any?>,
            capturedSecond as SavedStateConfiguration,
            p1 as SaverScope,
            p2
        )

        // Branch 9 is the body of the reminder-setup screen. It builds a scrollable column with an
        // icon, headline, subheadline and two frequency options. Then, depending on the current
        // ReminderTime, it adds either a separator with a button, or time pickers with a confirm
        // button.
        9 -> {
            val data = capturedFirst as SetReminderUiData
            val onUpdateAlarm = capturedSecond as (String) -> Unit
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1651590470, changed, -1,
                        "com.sampleapp.mva.ui.compose.reminder.ui.presentation.SetReminderQuestUI.<anonymous> (SetReminderScreen.kt:55)"
                    )
                }
                val companion = Modifier
                // Both paddings come before verticalScroll in the chain, so they sit outside the
                // scrolling area and do not scroll with the content.
                val horizontalPadded = companion.padding(horizontal = SpacingTokens.space20)
                val topSpacing = SpacingTokens.space24
                val columnModifier = horizontalPadded
                    .padding(top = topSpacing)
                    .verticalScroll(ScrollKt.rememberScrollState(0, composer, 0, 1))
                // The column stacks children from the top and aligns them to the start edge. The
                // weighted spacers added later take whatever vertical space remains.
                val columnPolicy: MeasurePolicy =
                    composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materialize(columnModifier)
                val nodeCompanion = ComposeUiNode.Companion
                val columnConstructor = nodeCompanion.Constructor
                // Emitting a layout node needs an applier. invalidApplier stops composition here
                // when there is none.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // Each layout node follows the same sequence: start the node, create it on first
                // insertion or reuse the existing one, set its properties through the Updater, and
                // later call endNode. A missing endNode would leave the node tree unbalanced.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnConstructor)
                } else {
                    composer.useNode()
                }
                // The Updater writes the measure policy, composition locals, composite key hash
                // and materialized modifier onto the node. The key hash is set before the modifier
                // that is passed alongside it.
                val columnUpdater = Updater.constructor_impl(composer)
                ComposeNodeUpdaters.applyMeasurePolicyAndLocals(
                    nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap
                )
                Updater.set_impl_2(
                    columnUpdater, columnMaterialized,
                    ComposeNodeUpdaters.applyCompositeKeyHash(nodeCompanion, columnUpdater, columnKeyHash, columnUpdater)
                )
                // The column scope is kept so that the spacers further down can use weight, which
                // exists only inside a ColumnScope.
                val columnScope: ColumnScope = ColumnScopeInstance
                // A 40 dp bell icon with an empty content description heads the column.
                ImageKt.Image(
                    composer.callComposable { painterResource(com.obdavex.mva.core.R.drawable.ico_bell_outline) },
                    "", companion.size(40.dp), null, null,
                    0.0f, null, composer, Painter.`$stable` or 0x1b0, 120
                )
                // data.data supplies all the texts and alarm times, and data.setReminderAt is the
                // frequency currently chosen. Together they decide every branch below.
                val alarmData: SetReminderData = data.data
                val reminderTime: ReminderTime = data.setReminderAt
                val headline = alarmData.getCtaButtonText()
                val theme = MaterialTheme
                val themeStable = 0
                val headlineColor = ColorSchemeHelper.getZeebra(composer.callComposable { theme.colorScheme }, composer)
                val headlineStyle: TextStyle = TypographyKt2.getHeadline1(composer.callComposable { theme.typography })
                composer.callComposable { Text(headline, modifier = companion.padding(vertical = topSpacing), color = headlineColor, style = headlineStyle) }
                composer.callComposable { Text(alarmData.getSubHeadline(), color = ColorSchemeHelper.getDelicate(composer.callComposable { theme.colorScheme }, composer), style = TypographyKt2.getHeadline3(composer.callComposable { theme.typography })) }
                // At most one of isOnceADay and isTwiceADay is true. Both are false when the
                // reminder time is NONE.
                val onceADay = ReminderTime.ONCE_A_DAY
                val isOnceADay = reminderTime == onceADay
                val twiceADay = ReminderTime.TWICE_A_DAY
                val isTwiceADay = reminderTime == twiceADay
                val sectionSpacing = SpacingTokens.space16
                // Each frequency option shows its label and whether it is selected. It passes its
                // own ReminderTime value and onUpdateAlarm on, so selecting it can report the new
                // frequency.
                SetReminderComposables.ReminderFrequencyOption(
                    companion.padding(top = sectionSpacing), alarmData.getReminderOnceADayText(), isOnceADay,
                    onceADay, onUpdateAlarm, composer, 3072
                )
                SetReminderComposables.ReminderFrequencyOption(
                    companion.padding(top = SpacingTokens.space8), alarmData.getReminderTwiceADayText(),
                    isTwiceADay, twiceADay, onUpdateAlarm, composer, 3072
                )
                // With no frequency chosen, the screen shows a separator text and a bottom button.
                // Otherwise it shows the time pickers and a confirm button.
                if (reminderTime == ReminderTime.NONE) {
                    // The two branches use different replace-group keys, so switching between NONE
                    // and a chosen frequency replaces this part of the tree instead of reusing the
                    // wrong slots.
                    composer.startReplaceGroup(1527328226)
                    val separatorText = alarmData.getSeparatorText()
                    val separatorColor = ColorSchemeHelper.getModest(composer.callComposable { theme.colorScheme }, composer)
                    val separatorStyle = TypographyKt2.getBody1(composer.callComposable { theme.typography })
                    composer.callComposable { Text(separatorText, modifier = companion.padding(top = sectionSpacing), color = separatorColor, textAlign = TextAlign.Start, style = separatorStyle) }
                    // The weighted spacer fills the remaining column height, which pushes the
                    // button row toward the bottom.
                    composer.callComposable { Spacer(with(columnScope) { companion.weight(1.0f) }) }
                    val rowModifier = companion.fillMaxWidth()
                    val rowPolicy: MeasurePolicy =
                        composer.callComposable { rowMeasurePolicy(Arrangement.Center, Alignment.Bottom) }
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val rowConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    ComposeNodeUpdaters.applyMeasurePolicyAndLocals(
                        nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocalMap
                    )
                    Updater.set_impl_2(
                        rowUpdater, rowMaterialized,
                        ComposeNodeUpdaters.applyCompositeKeyHash(nodeCompanion, rowUpdater, rowKeyHash, rowUpdater)
                    )
                    val rowScope: RowScope = RowScopeInstance
                    val buttonText = alarmData.getActionButtonText()
                    val buttonModifier = with(rowScope) {
                        companion.fillMaxWidth()
                            .padding(top = topSpacing, bottom = SpacingTokens.space14)
                            .align(Alignment.Bottom)
                    }
                    // This click handler has no keys. It is created once on first composition and
                    // then reused unchanged.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = SetReminderLambdas(3)
                        composer.updateRememberedValue(onClick)
                    }
                    ButtonComponents.PrimaryButton(
                        buttonModifier, buttonText, null, null, false, null, null, null, null, null, null, 0, false,
                        null, null, onClick as Function0<Unit>, composer, 24576, 196608, 32748
                    )
                    // This endNode closes the button row. endReplaceGroup then closes the NONE
                    // branch.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // A frequency is chosen, so the title is shown with one time picker, or two
                    // when the frequency is twice a day.
                    composer.startReplaceGroup(1528437034)
                    val title = alarmData.getTitle()
                    val titleColor = ColorSchemeHelper.getPotent(composer.callComposable { theme.colorScheme }, composer)
                    val titleStyle = TypographyKt2.getHeadline3(composer.callComposable { theme.typography })
                    composer.callComposable { Text(title, modifier = companion.padding(top = topSpacing).fillMaxWidth(), color = titleColor, style = titleStyle) }
                    // The Calendar both normalises the first time and derives a default second
                    // time.
                    val calendar = Calendar.getInstance()
                    val firstTime = alarmData.getAlarmFirstTime()
                    // A missing first alarm time falls back to the current moment.
                    calendar.time = firstTime ?: Date()
                    // Calendar.getTime returns a new Date, so alarmFirstTime is read here and
                    // stays unchanged by the add below.
                    val alarmFirstTime: Date = calendar.time
                    // For example, a first time of 08:00 moves the calendar to 09:00.
                    calendar.add(Calendar.HOUR_OF_DAY, 1)
                    val secondTime = alarmData.getAlarmSecondTime()
                    // The second time uses the stored value when present, otherwise first time
                    // plus one hour: 09:00 in the example above.
                    val alarmSecondTime: Date = secondTime ?: calendar.time
                    val timesRowModifier = companion.padding(top = sectionSpacing).fillMaxWidth()
                    // The pickers and the label between them sit in one full-width row, aligned to
                    // the start edge.
                    val timesRowPolicy: MeasurePolicy =
                        composer.callComposable { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                    val timesRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val timesRowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val timesRowMaterialized = composer.materialize(timesRowModifier)
                    val timesRowConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(timesRowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val timesRowUpdater = Updater.constructor_impl(composer)
                    ComposeNodeUpdaters.applyMeasurePolicyAndLocals(
                        nodeCompanion, timesRowUpdater, timesRowPolicy, timesRowUpdater, timesRowLocalMap
                    )
                    Updater.set_impl_2(
                        timesRowUpdater, timesRowMaterialized,
                        ComposeNodeUpdaters.applyCompositeKeyHash(
                            nodeCompanion, timesRowUpdater, timesRowKeyHash, timesRowUpdater
                        )
                    )
                    val timesRowScope: RowScope = RowScopeInstance
                    // weight(1f) makes the first picker share the row width equally with the
                    // second picker when that one is shown.
                    val firstTimeModifier = with(timesRowScope) {
                        companion.align(Alignment.CenterVertically).weight(1.0f)
                    }
                    // The first picker is tagged with ONCE_A_DAY even when the frequency is twice
                    // a day, so onUpdateAlarm can tell which of the two times changed.
                    SetReminderComposables.ReminderTimeSelectComponent(
                        firstTimeModifier, alarmFirstTime, onceADay, onUpdateAlarm, composer, 384
                    )
                    // Only the twice-a-day frequency adds the second-time label and a second
                    // picker tagged TWICE_A_DAY.
                    if (isTwiceADay) {
                        composer.startReplaceGroup(568710)
                        val secondTimeLabel = alarmData.getSecondTimeLabel()
                        val labelColor = ColorSchemeHelper.getPotent(composer.callComposable { theme.colorScheme }, composer)
                        val labelStyle = TypographyKt2.getHeadline3(composer.callComposable { theme.typography })
                        composer.callComposable { Text(secondTimeLabel, modifier = with(timesRowScope) {
                                companion.padding(horizontal = sectionSpacing).align(Alignment.CenterVertically)
                            }, color = labelColor, style = labelStyle) }
                        val secondTimeModifier = with(timesRowScope) {
                            companion.align(Alignment.CenterVertically).weight(1.0f)
                        }
                        SetReminderComposables.ReminderTimeSelectComponent(
                            secondTimeModifier, alarmSecondTime, twiceADay, onUpdateAlarm, composer, 384
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps the group structure the same shape whether or not
                        // the second picker is shown.
                        composer.startReplaceGroup(1402858)
                        composer.endReplaceGroup()
                    }
                    // The times row is closed before the column's spacer, so the spacer belongs to
                    // the column and not the row.
                    composer.endNode()
                    composer.callComposable { Spacer(with(columnScope) { companion.weight(1.0f) }) }
                    val buttonRowModifier = companion.fillMaxWidth()
                    val buttonRowPolicy: MeasurePolicy =
                        composer.callComposable { rowMeasurePolicy(Arrangement.Center, Alignment.Bottom) }
                    val buttonRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val buttonRowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val buttonRowMaterialized = composer.materialize(buttonRowModifier)
                    val buttonRowConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(buttonRowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val buttonRowUpdater = Updater.constructor_impl(composer)
                    ComposeNodeUpdaters.applyMeasurePolicyAndLocals(
                        nodeCompanion, buttonRowUpdater, buttonRowPolicy, buttonRowUpdater, buttonRowLocalMap
                    )
                    Updater.set_impl_2(
                        buttonRowUpdater, buttonRowMaterialized,
                        ComposeNodeUpdaters.applyCompositeKeyHash(
                            nodeCompanion, buttonRowUpdater, buttonRowKeyHash, buttonRowUpdater
                        )
                    )
                    val buttonText = alarmData.getActionButtonText()
                    val buttonModifier = companion.fillMaxWidth()
                        .padding(top = topSpacing, bottom = SpacingTokens.space14)
                    // Again, or instead of || records all four keys every time. The confirm action
                    // is rebuilt when the frequency flag, either Date instance or the callback
                    // changes.
                    val invalid = composer.changed(isTwiceADay) or composer.changedInstance(alarmFirstTime) or
                        composer.changedInstance(alarmSecondTime) or composer.changed(onUpdateAlarm)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // The confirm action captures both times and the frequency flag, so a
                        // click reports the values shown in this composition.
                        val confirmAction =
                            ReminderConfirmAction(isTwiceADay, alarmFirstTime, alarmSecondTime, onUpdateAlarm, 12)
                        composer.updateRememberedValue(confirmAction)
                        onClick = confirmAction
                    }
                    ButtonComponents.PrimaryButton(
                        buttonModifier, buttonText, null, null, false, null, null, null, null, null, null, 0, false,
                        null, null, onClick as Function0<Unit>, composer, 0, 0, 32764
                    )
                    // This endNode closes the button row, and endReplaceGroup closes the
                    // chosen-frequency branch.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // This final endNode closes the outer column opened at the top of the branch.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Branch 10 is the body of a like icon whose image, description, tint and scale follow the
        // captured reaction summary and animatable.
        10 -> {
            val reactionSummary = capturedFirst as ShortsModel.ReactionSummary
            val heartScale = capturedSecond as Animatable<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1761508496, changed, -1,
                        "com.sampleapp.mva.shorts.presentation.view.widgets.LikeButton.<anonymous>.<anonymous> (ShortsPlayerPager.kt:603)"
                    )
                }
                // The liked state chooses the filled heart and the unlike description. The unliked
                // state chooses the outline heart and the like description.
                val painter: Painter = composer.callComposable { painterResource(if (reactionSummary.isLiked()) com.obdavex.mva.core.R.drawable.ic_heart_filled
                    else com.obdavex.mva.core.R.drawable.ic_heart_outlined) }
                val contentDescription = composer.callComposable { stringResource(if (reactionSummary.isLiked()) com.obdavex.mva.core.R.string.cd_shorts_unlike
                    else com.obdavex.mva.core.R.string.shorts_like) }
                // The tint is assigned on both paths, within a replace group whose key differs by
                // liked state.
                val tint: Long
                if (reactionSummary.isLiked()) {
                    composer.startReplaceGroup(592564445)
                    val colorScheme: ColorScheme = composer.callComposable { MaterialTheme.colorScheme }
                    val localColors: ProvidableCompositionLocal<*> = ExtendedColors.LocalExtendedColors
                    tint = ExtendedColors.likedIconTint
                } else {
                    composer.startReplaceGroup(592565877)
                    tint = ExtendedColors.getUnlikedIconTint(
                        composer.callComposable { MaterialTheme.colorScheme }
                    )
                }
                // One endReplaceGroup closes whichever of the two groups was started above.
                composer.endReplaceGroup()
                val modifier = Modifier.size(30.dp)
                // The graphics-layer block is cached and rebuilt only when a different Animatable
                // instance is captured, so the layer reads the current animation without being
                // reallocated on every recomposition.
                val changedInstance = composer.changedInstance(heartScale)
                var layerBlock = composer.rememberedValue()
                if (changedInstance || layerBlock === Composer.Empty) {
                    layerBlock = AnimatableScaleLayer(heartScale, 26)
                    composer.updateRememberedValue(layerBlock)
                }
                // A 30 dp icon combines the chosen painter, description and tint with the cached
                // layer block.
                composer.callComposable { Icon(painter, contentDescription, modifier = modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit), tint = tint) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Branch 11 is the body of a snackbar action: clickable text that calls the captured
        // dismiss action.
        11 -> {
            val dismissAction = capturedFirst as () -> Unit
            val snackbarData = capturedSecond as SnackbarData
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -345643672, changed, -1,
                        "com.sampleapp.uicomponents.compose.view.SnackBarWithAction.<anonymous> (SnackBarView.kt:277)"
                    )
                }
                val modifier = Modifier.padding(end = 8.dp)
                // The click handler is cached and rebuilt only when dismissAction changes.
                val changedAction = composer.changed(dismissAction)
                var onClick = composer.rememberedValue()
                if (changedAction || onClick === Composer.Empty) {
                    onClick = SnackbarActionClick(dismissAction, 0)
                    composer.updateRememberedValue(onClick)
                }
                val clickableModifier = modifier.clickable(onClick = onClick as () -> Unit)
                val actionLabel = snackbarData.visuals.actionLabel
                // A null action label becomes an empty string, so the text is still composed, with
                // nothing visible.
                val label = actionLabel ?: ""
                val theme = MaterialTheme
                val themeStable = 0
                val style: TextStyle = TypographyKt2.getButtonSmall(composer.callComposable { theme.typography })
                composer.callComposable { Text(label, modifier = clickableModifier, color = ColorSchemeHelper.getPanda(composer.callComposable { theme.colorScheme }, composer), style = style) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Branch 12 passes the captured snackbar content and SnackbarData on with the composer and
        // flags.
        12 -> SnackbarHostKt.b(
            capturedFirst as Function3<androidx.compose.material.SnackbarData, Composer, Int, Unit>,
            capturedSecond as androidx.compose.material.SnackbarData,
            p1 as Composer,
            p2 as Int
        )

        // Branch 13 passes the captured tester and content on with the composer and flags.
        13 -> StateRestorationTester.c(
            capturedFirst as StateRestorationTester,
            capturedSecond as Function2<Composer, Int, Unit>,
            p1 as Composer,
            p2 as Int
        )

        // Branch 14 is the same as branch 13, but uses the junit4 StateRestorationTester type.
        14 -> androidx.compose.ui.test.junit4.StateRestorationTester.d(
            capturedFirst as androidx.compose.ui.test.junit4.StateRestorationTester,
            capturedSecond as Function2<Composer, Int, Unit>,
            p1 as Composer,
            p2 as Int
        )

        // Branch 15 passes the captured indicator content and tab positions on with the composer
        // and flags.
        15 -> TabRowKt.h(
            capturedFirst as Function3<List<TabPosition>, Composer, Int, Unit>,
            capturedSecond as ArrayList<TabPosition>,
            p1 as Composer,
            p2 as Int
        )

        // Branch 16 receives the menu scope as p1 and the Context as p2, and passes them on in the
        // reverse order after the captured state and scope.
        16 -> {
            val uiState = capturedFirst as TextFieldSelectionState
            val coroutineScope = capturedSecond as SelectionCoroutineScope
            val menuScope = p1 as TextContextMenuBuilderScope
            TextFieldSelectionState_androidKt.b(uiState, coroutineScope, p2 as Context, menuScope)
        }

        // Branch 17 is a result callback: p1 is the request and p2 the result, and both are passed
        // after the captured fragment and tag.
        17 -> {
            val fragment = capturedFirst as TodayFragment
            val tag = capturedSecond as String
            TodayFragment.onObdeVikPromptResult(fragment, tag, p1 as TodayRequest, p2 as PromotionResult)
        }

        // Branch 18 is the body of a toolbar icon. The captured Int is a drawable resource, and
        // the captured event selects the tint.
        18 -> {
            val drawable = capturedFirst as Int
            val windowBackground = capturedSecond as MoreOptionsEvent
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        524636163, changed, -1,
                        "com.sampleapp.uicomponents.compose.view.MVToolbar.<anonymous>.<anonymous> (Toolbar.kt:75)"
                    )
                }
                val painter: Painter = composer.callComposable { painterResource(drawable) }
                val tint: Long
                // For UP_BORDERED the tint is Color.Unspecified, which Compose's Icon treats as
                // drawing the painter's own colours. Every other value is tinted with the potent
                // scheme colour.
                if (windowBackground == MoreOptionsEvent.UP_BORDERED) {
                    composer.startReplaceGroup(1664184078)
                    composer.endReplaceGroup()
                    tint = Color.Unspecified
                } else {
                    composer.startReplaceGroup(1664185449)
                    tint = ColorSchemeHelper.getPotent(
                        composer.callComposable { MaterialTheme.colorScheme }, composer
                    )
                    composer.endReplaceGroup()
                }
                // The icon has a null content description, so accessibility services treat it as
                // decorative.
                composer.callComposable { androidx.compose.material.Icon(painter, null, tint = tint) }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> TopicAudienceActivity.onAudienceItemBound(
            capturedFirst as TopicAudienceActivity,
            capturedSecond as EpoxyPaginationData,
            p1 as com.airbnb.epoxy.d,
            p2 as AudienceItemView
        )
    }
}
