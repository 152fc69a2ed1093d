/*
 * Gathers four Compose content bodies under one Function3, where p1 is the scope or value, p2 the
 * Composer and p3 the changed flags. Kind 0 shows the chat search toolbar's icon button. Kind 1
 * shows the recent-chats empty view, with a flag saying whether the search text is non-empty. Kind
 * 2 shows the search-people icon button, but only for non-empty text. Any other kind, including
 * the default 3, shows theme settings content padded by the incoming PaddingValues. Each body
 * first decides whether to skip, then wraps its work in an optional trace section. Where a
 * callback is needed, it is kept through composer.rememberedValue so it survives recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.common.MVAppTheme

/**
 * Composable lambda shared by several screens; [kind] selects which body runs.
 */
class ToolbarLambda @JvmOverloads constructor(val stateHolder: MutableState<Any?>, val callback: Function1<Any?, Unit>, val kind: Int = 3) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val row = p1 as RowScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // The body runs unless flags and 0x11 equal 16, and composer.shouldExecute can
                // still force it. For example, flags 16 give 16, so shouldExecute gets false,
                // while flags 17 give 17, so it gets true.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // traceEventStart and traceEventEnd are both guarded by isTraceInProgress, so
                    // a trace section opens and closes together or not at all.
                    if (isTraceInProgress()) {
                        traceEventStart(1071885624, changedFlags, -1, "com.obdavex.connections.features.chat.ui.search.ChatSearchToolbar.<anonymous> (ChatSearchToolbarView.kt:116)")
                    }
                    val state = stateHolder
                    val stateChanged = composer.changed(state)
                    val onChange = callback
                    val z = stateChanged or composer.changed(onChange)
                    var rememberedValue = composer.rememberedValue()
                    // A new FeedbackSelectionAction is built only when state or callback changed,
                    // or when the slot is still empty. Otherwise the stored one is reused, so
                    // IconButton sees the same click lambda across recompositions.
                    if (z || rememberedValue == Composer.Empty) {
                        rememberedValue = FeedbackSelectionAction(state, onChange, 4)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    composer.callComposable { IconButton(rememberedValue as Function0<Unit>, null, false, null, ChatSearchToolbarSingletons.iconContent as Function2<Composer, Int, Unit>, composer, 24576, 14) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the body is skipped, skipToGroupEnd keeps the previously composed
                    // content for this group.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val s = p1 as String
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1765957910, changedFlags, -1, "com.obdavex.connections.features.chat.ui.recentchats.RecentChatsScreen.<anonymous>.<anonymous>.<anonymous> (RecentChatsScreen.kt:163)")
                    }
                    val state = stateHolder
                    // Reading state.value here drives the empty view's flag: for example, "ab"
                    // gives true and "" gives false.
                    val isNotEmpty = (state.value as CharSequence).length > 0
                    val onChange = callback
                    // This keys on the same two inputs as kind 0, but FeedbackSelectionAction
                    // receives them in the opposite order and with selector 8.
                    val z2 = composer.changed(onChange) or composer.changed(state)
                    var rememberedValue = composer.rememberedValue()
                    if (z2 || rememberedValue == Composer.Empty) {
                        rememberedValue = FeedbackSelectionAction(onChange, state, 8)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    RecentChatSearchEmptyView(null, rememberedValue as Function0<Unit>, isNotEmpty, 0, composer, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val row = p1 as RowScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1857719460, changedFlags, -1, "com.obdavex.connections.features.people.searchpeople.presentation.view.SearchPeopleToolbar.<anonymous> (SearchPeopleToolbar.kt:113)")
                    }
                    val state = stateHolder
                    // The button is composed only while the text is non-empty. Each branch opens a
                    // replace group with its own key, so Compose can tell the two shapes apart
                    // when the text switches between empty and non-empty.
                    if ((state.value as CharSequence).length > 0) {
                        composer.startReplaceGroup(-1628072900)
                        val stateChanged = composer.changed(state)
                        val onChange = callback
                        val z = stateChanged or composer.changed(onChange)
                        var rememberedValue = composer.rememberedValue()
                        if (z || rememberedValue == Composer.Empty) {
                            rememberedValue = FeedbackSelectionAction(state, onChange, 11)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        composer.callComposable { IconButton(rememberedValue as Function0<Unit>, null, false, null, SearchPeopleToolbarSingletons.iconContent as Function2<Composer, Int, Unit>, composer, 24576, 14) }
                        composer.endReplaceGroup()
                    } else {
                        // The empty branch still opens and closes its own keyed group, so both
                        // outcomes occupy a group at this position.
                        composer.startReplaceGroup(-1627425186)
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
            else -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = p3 as Int
                // When mask 6 holds nothing about paddingValues, the composer is asked directly: 4
                // records it as changed and 2 as unchanged.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // This body checks mask 0x13 against 18 because the padding bits now count. For
                // example, flags 18 (padding unchanged) give 18, so shouldExecute gets false.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1192744514, changedFlags, -1, "com.obdavex.mva.profile.settings.presentation.view.widgets.ThemeSettingsScreen.<anonymous> (ThemeSettingsScreen.kt:40)")
                    }
                    val state = stateHolder
                    val appTheme = state.value as MVAppTheme
                    val modifier = Modifier.padding(paddingValues)
                    val onChange = callback
                    val changed = composer.changed(onChange)
                    var rememberedValue = composer.rememberedValue()
                    // Only onChange is keyed here. state is captured inside ComposeStateCallback,
                    // and appTheme is re-read from state.value on every recomposition.
                    if (changed || rememberedValue == Composer.Empty) {
                        rememberedValue = ComposeStateCallback(onChange, state, 12)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    ThemeSettingsContent(appTheme, modifier, rememberedValue as Function1<MVAppTheme, Unit>, composer, 0)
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
