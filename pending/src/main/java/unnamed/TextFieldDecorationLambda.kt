/*
 * One Compose lambda body serves several screens: invoke picks its branch by variant, and all
 * branches share two MutableState holders, the search text and the interaction source. Compose
 * calls invoke with the inner text-field content, the Composer and an int of changed flags. Each
 * branch casts these, decides whether its group must run, and wraps the work in trace start and
 * end calls when tracing is on. Variants 0 and 3 build custom TextFieldColors from theme helpers.
 * Variant 2 and the fallback, used for any other number, keep default colours and set zero content
 * padding. Variant 1 hands both states to a popup.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Variant 1 shows the comment popup; the other variants draw the decoration box of a search field.
class TextFieldDecorationLambda(val searchText: MutableState<*>, val interactionSource: MutableState<*>, val variant: Int) :
    Function3<Any?, Any?, Any?, Any> {
    /**
     * Arguments arrive untyped. If a branch receives the wrong type, its cast throws
     * ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        when (variant) {
            0 -> {
                val function = o as Function2<Composer, Int, Unit>
                val composer = o1 as Composer
                var intValue = o2 as Int
                // Bits 1 and 2 (mask 6) describe the content parameter, and 0 means its state is
                // unknown. In that case it is resolved here: 4 when the composer sees a new
                // instance, 2 when it is the same one. For example, flags 0 with a new lambda
                // become 4.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changedInstance(function)) 4 else 2
                }
                // The group runs unless the masked flags (bits 0, 1 and 4) equal 18, meaning bit 1
                // (content unchanged) and bit 4 are set and bit 0 (forced) is clear. A changed
                // content lambda (4) therefore always runs it.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1047809996,
                            intValue,
                            -1,
                            "com.obdavex.connections.features.chat.ui.search.ChatSearchToolbar.<anonymous>.<anonymous> (ChatSearchToolbarView.kt:83)"
                        )
                    }
                    val defaults = TextFieldDefaults
                    val value = searchText.value as String
                    val theme = MaterialTheme
                    val i = 0
                    // colorScheme is read again for each colour, and the helpers getPurpleSet,
                    // getDim, getCard and getPotent turn it into Long colour values.
                    val b0: Long = getPurpleSet(composer.callComposable { theme.colorScheme }, composer)
                    val l: Long = getDim(composer.callComposable { theme.colorScheme }, composer)
                    val l1: Long = getDim(composer.callComposable { theme.colorScheme }, composer)
                    val l2: Long = getDim(composer.callComposable { theme.colorScheme }, composer)
                    val l3: Long = getDim(composer.callComposable { theme.colorScheme }, composer)
                    val l4: Long = getDim(composer.callComposable { theme.colorScheme }, composer)
                    val l5: Long = getDim(composer.callComposable { theme.colorScheme }, composer)
                    val l6: Long = getCard(composer.callComposable { theme.colorScheme }, composer)
                    // The helper colours go into positional slots of textFieldColors, with the
                    // getDim value in six of them. The trailing bitmask selects which arguments
                    // take the library defaults instead of the values passed.
                    val colors: TextFieldColors = defaults.textFieldColors(getPotent(
                        composer.callComposable { theme.colorScheme },
                        composer
                    ), 0L, l6, 0L, 0L, b0, l, l1, l2, l4, 0L, 0L, l5, 0L, 0L, 0L, 0L, 0L, l3, 0L, 0L, composer, 0, 0, 48, 1829914)
                    // Builds the decoration box as enabled and single-line, with no visual
                    // transformation and no error state, and adds the screen's placeholder. The
                    // caller's content bits move into this call's second slot: for example, flags
                    // 4 become (4 shl 3) and 0x70 = 32.
                    composer.callComposable { defaults.TextFieldDecorationBox(value, function, true, true, VisualTransformation.None, interactionSource.value as MutableInteractionSource, false, null, ChatSearchToolbarPlaceholder.placeholder, null, null, null, colors, null, composer, ((intValue shl 3) and 0x70) or 0x6006d80, 24576, 11968) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing relevant changed, so the previously composed output is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                o as AnimatedVisibilityScope
                val composer = o1 as Composer
                // Here the flags only feed tracing, and this branch never skips its body.
                val intValue = o2 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -112157859,
                        intValue,
                        -1,
                        "com.obdavex.connections.features.community.singlepost.presentation.view.CommentView.<anonymous>.<anonymous> (CommentView.kt:189)"
                    )
                }
                val topEnd: Alignment = Alignment.TopEnd
                // The popup sits at the top-end alignment, moved by -100 pixels on the x axis.
                val offset = IntOffset(-100, 0)
                // The dismiss action is created once and cached in the composition, so
                // recompositions hand Popup the same StateUpdateAction2 instead of a new one.
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue === Composer.Empty) {
                    rememberedValue = StateUpdateAction2(15, searchText)
                    composer.updateRememberedValue(rememberedValue)
                }
                // Popup receives the cached action as its dismiss handler, and as its content a
                // remembered composable lambda built over the same two states. The mask 8 (bit 3)
                // leaves the null properties argument at its default.
                Popup(
                    topEnd,
                    offset,
                    rememberedValue as () -> Unit,
                    null,
                    composer.callComposable { rememberComposableLambda(1200578842, true, CommentPopupContentLambda(searchText, interactionSource, 0)) },
                    composer,
                    25014,
                    8
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // This variant matches variant 0 except that it keeps default colours (null), sets
            // zero content padding and uses the recent-chat placeholder.
            2 -> {
                val function = o as Function2<Composer, Int, Unit>
                val composer = o1 as Composer
                var intValue = o2 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changedInstance(function)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1589330693,
                            intValue,
                            -1,
                            "com.obdavex.connections.features.chat.ui.recentchats.RecentChatToolbar.<anonymous>.<anonymous> (RecentChatToolbarView.kt:95)"
                        )
                    }
                    val defaults = TextFieldDefaults
                    defaults.TextFieldDecorationBox(
                        searchText.value as String,
                        function,
                        true,
                        true,
                        VisualTransformation.None,
                        interactionSource.value as MutableInteractionSource,
                        false,
                        null,
                        RecentChatToolbarPlaceholder.placeholder,
                        null,
                        null,
                        null,
                        null,
                        PaddingValues(0.dp),
                        composer,
                        ((intValue shl 3) and 0x70) or 0x6006d80,
                        27648,
                        7872
                    )
                    // invokeWithTrace receives the content's three-bit slot (mask 0xe) and the
                    // content itself, and the trace ends only when it returns true.
                    if (LogMessages.invokeWithTrace(composer, intValue and 0xe, function)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // This branch is identical to variant 0 apart from the placeholder and the trace key.
            3 -> {
                val function = o as Function2<Composer, Int, Unit>
                val composer = o1 as Composer
                var intValue = o2 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changedInstance(function)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -404630177,
                            intValue,
                            -1,
                            "com.obdavex.connections.features.chat.ui.newchat.view.SearchBoxView.<anonymous>.<anonymous>.<anonymous> (SearchBoxView.kt:112)"
                        )
                    }
                    val defaults = TextFieldDefaults
                    val value = searchText.value as String
                    val theme = MaterialTheme
                    val i = 0
                    val b0: Long = getPurpleSet(composer.callComposable { theme.colorScheme }, composer)
                    val l: Long = getDim(composer.callComposable { theme.colorScheme }, composer)
                    val l1: Long = getDim(composer.callComposable { theme.colorScheme }, composer)
                    val l2: Long = getDim(composer.callComposable { theme.colorScheme }, composer)
                    val l3: Long = getDim(composer.callComposable { theme.colorScheme }, composer)
                    val l4: Long = getDim(composer.callComposable { theme.colorScheme }, composer)
                    val l5: Long = getDim(composer.callComposable { theme.colorScheme }, composer)
                    val l6: Long = getCard(composer.callComposable { theme.colorScheme }, composer)
                    val colors: TextFieldColors = defaults.textFieldColors(getPotent(
                        composer.callComposable { theme.colorScheme },
                        composer
                    ), 0L, l6, 0L, 0L, b0, l, l1, l2, l4, 0L, 0L, l5, 0L, 0L, 0L, 0L, 0L, l3, 0L, 0L, composer, 0, 0, 48, 1829914)
                    composer.callComposable { defaults.TextFieldDecorationBox(value, function, true, true, VisualTransformation.None, interactionSource.value as MutableInteractionSource, false, null, SearchBoxPlaceholder.placeholder, null, null, null, colors, null, composer, ((intValue shl 3) and 0x70) or 0x6006d80, 24576, 11968) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Reached for every variant other than 0 to 3, this path matches variant 2 except for the
        // placeholder and the trace key.
        val function = o as Function2<Composer, Int, Unit>
        val composer = o1 as Composer
        var intValue = o2 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.changedInstance(function)) 4 else 2
        }
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1682628752,
                    intValue,
                    -1,
                    "com.obdavex.connections.features.people.searchpeople.presentation.view.SearchPeopleToolbar.<anonymous>.<anonymous> (SearchPeopleToolbar.kt:89)"
                )
            }
            val defaults = TextFieldDefaults
            defaults.TextFieldDecorationBox(
                searchText.value as String,
                function,
                true,
                true,
                VisualTransformation.None,
                interactionSource.value as MutableInteractionSource,
                false,
                null,
                SearchPeopleToolbarPlaceholder.placeholder,
                null,
                null,
                null,
                null,
                PaddingValues(0.dp),
                composer,
                ((intValue shl 3) and 0x70) or 0x6006d80,
                27648,
                7872
            )
            if (LogMessages.invokeWithTrace(composer, intValue and 0xe, function)) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
