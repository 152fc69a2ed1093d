/*
 * Turns one three-argument function object into many small UI slot bodies that all share one
 * onClick callback, with caseIndex fixed at construction picking which body invoke runs. Some
 * cases read the first argument as a Modifier and return it with click handling attached, so the
 * caller must pass a Modifier there. The rest ignore the arguments and draw a header, icon, row,
 * button, toolbar or empty state wired to onClick. invoke returns whatever the chosen branch
 * yields: a Modifier from the modifier cases, and the called composable's result from the others.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

// Shared composable lambda; caseIndex selects which body runs.
class ComposeSlotLambda2(val onClick: () -> Unit, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only o is read, and only in branches that cast it; o1 and o2 play no part in the result.
     * Those casts throw if o is null or not a Modifier, so a caller choosing a modifier case must
     * supply one.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // The when is an expression, so the chosen branch's last value is what invoke returns.
        // caseIndex is a val, so one instance always takes the same branch on every call.
        return when (caseIndex) {
            0 -> {
                // Cases 0 to 2 differ only in the header string, and each passes onClick straight
                // on so the header's action triggers it.
                SearchScreenWidgets.sectionHeader(stringResource(id = R.string.recently_viewed_header_goal_text), onClick)
            }

            1 -> {
                SearchScreenWidgets.sectionHeader(stringResource(id = R.string.popular_search_header_course_text), onClick)
            }

            2 -> {
                SearchScreenWidgets.sectionHeader(stringResource(id = R.string.recommended_search_header_text), onClick)
            }

            3 -> {
                // Modifier cases return the receiver with a click handler added. Cases 3, 19 and
                // 25 use plain clickable, while 4, 5, 8, 16, 22 to 24 and 26 to 28 go through
                // ClickModifiers.clickableWithEffect with true.
                val modifier = o as Modifier
                modifier.clickable { onClick() }
            }

            4 -> {
                val modifier = o as Modifier
                ClickModifiers.clickableWithEffect(modifier, { onClick() }, true)
            }

            5 -> {
                val modifier = o as Modifier
                ClickModifiers.clickableWithEffect(modifier, { onClick() }, true)
            }

            6 -> {
                RecentChatSearchEmptyView(null, { onClick() }, true)
            }

            7 -> {
                // This case builds its own modifier instead of reading o. Because padding comes
                // before size, the 18dp applies to the icon itself and the end spacing sits
                // outside it.
                val modifier = Modifier.padding(end = SpacingTokens.space16).size(18.dp)
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_aux_2_8_tb),
                    contentDescription = null,
                    modifier = ClickModifiers.clickableWithEffect(modifier, { onClick() }, true),
                    tint = ThemeColors.toolbarIconColor(MaterialTheme.colorScheme)
                )
            }

            8 -> {
                val modifier = o as Modifier
                ClickModifiers.clickableWithEffect(modifier, { onClick() }, true)
            }

            9 -> {
                val horizontal = SpacingTokens.space16
                // navigationBarsPadding is applied before the fixed padding, so the banner first
                // clears the system navigation bar and then gets its own spacing. spacedBy reuses
                // the same horizontal token as the side padding.
                Row(
                    modifier = Modifier.navigationBarsPadding()
                        .padding(start = horizontal, top = SpacingTokens.space20, end = horizontal, bottom = SpacingTokens.space10),
                    horizontalArrangement = Arrangement.spacedBy(horizontal),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_notification_bell_ring),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = ThemeColors.notificationIconColor(MaterialTheme.colorScheme)
                    )
                    // weight(1.0f) gives the message all the width left after the icon and button.
                    // This keeps the button at the row's end and lets long text wrap instead of
                    // pushing the button out.
                    Text(
                        text = stringResource(id = R.string.enable_notifications_message),
                        modifier = Modifier.weight(1.0f),
                        color = ThemeColors.cardTextColor(MaterialTheme.colorScheme),
                        style = TypographyTokens.bodyText(MaterialTheme.typography)
                    )
                    // onClick is the button's final argument, so tapping the button, not the row,
                    // runs the callback.
                    Buttons.button(
                        null, stringResource(id = 2132017940), null, null, false, ButtonSize.MEDIUM, null, null,
                        ButtonStyle.PRIMARY, null, null, 0, false, null, null, onClick
                    )
                }
            }

            10 -> {
                // Cases 10 and 12 render the same recommendations row.
                EveChatHistoryScreenKt.recommendationsRow(onClick)
            }

            11 -> {
                EveChatHistoryScreenKt.chatHistoryEmptyState(null, onClick)
            }

            12 -> {
                EveChatHistoryScreenKt.recommendationsRow(onClick)
            }

            13 -> {
                // fillMaxHeight followed by aspectRatio(1.0f) makes the button a square whose side
                // equals the available height.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.fillMaxHeight().aspectRatio(1.0f),
                    content = ToolbarLambdas.iconButtonContent
                )
            }

            14 -> {
                // Here o becomes the base modifier of a clickable link-coloured text rather than
                // the value handed back for chaining.
                val modifier = o as Modifier
                Text(
                    text = stringResource(id = R.string.see_goals),
                    modifier = ClickModifiers.clickableWithEffect(modifier, { onClick() }, true),
                    color = ThemeColors.linkTextColor(MaterialTheme.colorScheme),
                    style = TypographyTokens.bodyText(MaterialTheme.typography)
                )
            }

            15 -> {
                IconActionButton(null, IconSize.SMALL, ContentStyle2.TONAL, false, R.drawable.ic_arrow_aux_2_8_tb, onClick)
            }

            16 -> {
                val modifier = o as Modifier
                ClickModifiers.clickableWithEffect(modifier, { onClick() }, true)
            }

            17 -> {
                // The toolbar gets a transparent background, and onClick is wrapped as its last
                // lambda argument.
                ToolbarV2(
                    null, null, null, false, false, 0L, ColorTokens.getWhiteOnDark(MaterialTheme.colorScheme), null,
                    Color.Transparent, null, AudioToolbarLambdas.toolbarContent, { onClick() }
                )
            }

            18 -> {
                DefaultMessageListHeaderLeadingContent(onClick)
            }

            19 -> {
                val modifier = o as Modifier
                modifier.clickable { onClick() }
            }

            20 -> {
                val inset = SpacingTokens.space8
                // clickable comes before padding, so the tap target and its indication cover the
                // full row, padding included.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = onClick)
                        .padding(horizontal = inset, vertical = SpacingTokens.space10),
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // padding(inset) adds space on all sides of the icon before it is sized, on
                    // top of the row's own horizontal inset.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_eve_delete),
                        contentDescription = null,
                        modifier = Modifier.padding(inset).size(SpacingTokens.space20),
                        tint = ThemeColors.destructiveColor(MaterialTheme.colorScheme)
                    )
                    Text(
                        text = stringResource(id = R.string.eve_delete_all_memories),
                        color = ThemeColors.destructiveColor(MaterialTheme.colorScheme),
                        style = TypographyTokens.actionText(MaterialTheme.typography)
                    )
                }
            }

            21 -> {
                val text = stringResource(id = R.string.unlock_this_collection)
                // Half width on wide screens, full width otherwise
                val modifier = Modifier.fillMaxWidth(if (ScreenUtils.isWideScreen()) 0.5f else 1.0f)
                val horizontal = SpacingTokens.space16
                // Padding is added after the width fraction, so the fraction covers the padding
                // too. For example, with 400dp available on a wide screen, the button box is 200dp
                // including its side padding. The bottom padding equals the navigation bar inset,
                // so the button is not drawn under the bar.
                Buttons.button(
                    modifier.padding(
                        start = horizontal,
                        end = horizontal,
                        bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                    ),
                    text, null, null, false, null, null, null, null, null, null, 0, false, null, null, onClick
                )
            }

            22 -> {
                val modifier = o as Modifier
                ClickModifiers.clickableWithEffect(modifier, { onClick() }, true)
            }

            23 -> {
                val modifier = o as Modifier
                ClickModifiers.clickableWithEffect(modifier, { onClick() }, true)
            }

            24 -> {
                val modifier = o as Modifier
                ClickModifiers.clickableWithEffect(modifier, { onClick() }, true)
            }

            25 -> {
                val modifier = o as Modifier
                modifier.clickable { onClick() }
            }

            26 -> {
                val modifier = o as Modifier
                ClickModifiers.clickableWithEffect(modifier, { onClick() }, true)
            }

            27 -> {
                val modifier = o as Modifier
                ClickModifiers.clickableWithEffect(modifier, { onClick() }, true)
            }

            28 -> {
                val modifier = o as Modifier
                ClickModifiers.clickableWithEffect(modifier, { onClick() }, true)
            }

            else -> {
                // Any caseIndex outside 0 to 28, negatives included, lands here and behaves like
                // the clickableWithEffect modifier cases. A wrong index therefore fails only when
                // o is not a Modifier.
                val modifier = o as Modifier
                ClickModifiers.clickableWithEffect(modifier, { onClick() }, true)
            }
        }
    }

}
