/*
 * Routes one Function4 entry point to one of many composable bodies, chosen by the index fixed at
 * construction. invoke receives two content arguments plus the composer and change flags, passes
 * them to the stored composable lambda, and that lambda calls Content, which switches on index.
 * Each branch casts the first argument to its receiving scope and the second to its item type,
 * then emits the matching UI. A mismatched argument throws ClassCastException. The dispatcher
 * holds no state besides index, so one instance serves every call for its slot.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.profile.settings.domain.model.ProfileItem
import com.obdavex.mva.programs.domain.model.QuestCategory
import io.getstream.chat.android.models.User
import kotlin.jvm.functions.Function4

/**
 * index selects the branch in Content. Values outside 0 to 22 fall to the else branch, which only
 * casts the scope.
 */
class ComposableLambdaDispatcher5(
    val index: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    // A composable lambda with two parameters compiles to a Function4 that also takes the composer and the change flags.
    private val content: @Composable (Any?, Any?) -> Unit = { first, second -> Content(first, second) }

    /**
     * p3 must be the active Composer and p4 the change flags as an Int. Arguments in another order
     * fail the casts. The result is always Unit, whatever branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The stored lambda keeps its composable type, so this cast exposes the plain Function4
        // shape and lets the composer be passed explicitly.
        @Suppress("UNCHECKED_CAST")
        (content as Function4<Any?, Any?, Composer, Int, Unit>).invoke(p1, p2, p3 as Composer, p4 as Int)
        return Unit
    }

    @Composable
    private fun Content(p1: Any?, p2: Any?) {
        when (index) {
            // The grid position in p2 is checked for type but not used, and only the scope reaches
            // AuthorWidget.
            0 -> { val scope = p1 as LazyGridItemScope; p2 as Int; AuthorWidget(scope) }
            // iconColor returns a pair of drawable resource id and tint. The icon is fixed at 18
            // dp, and the name takes the remaining row width through weight.
            1 -> { p1 as AnimatedContentScope; val category = p2 as QuestCategory; Row(horizontalArrangement = Arrangement.spacedBy(Dimens.space4), verticalAlignment = Alignment.CenterVertically) { val pair = category.iconColor(); val resId = pair.first; val color = pair.second; Icon(imageVector = ImageVector.vectorResource(id = resId), contentDescription = null, modifier = Modifier.size(18.dp), tint = color); Text(text = category.name, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.getZeebra(), textAlign = TextAlign.Start, style = MaterialTheme.typography.getHeadline4()) } }
            2 -> { p1 as RowScope; p2 as ChatChannelItem }
            3 -> { p1 as RowScope; p2 as ChatChannelItem }
            4 -> { p1 as RowScope; val user = p2 as User; MentionSuggestionItems.DefaultMentionSuggestionItemLeadingContent(user) }
            5 -> { val scope = p1 as RowScope; val user = p2 as User; MentionSuggestionItems.DefaultMentionSuggestionItemCenterContent(scope, user) }
            6 -> { p1 as RowScope; p2 as User }
            // Only the capability set from the composer state reaches composerIntegrations.
            7 -> { p1 as RowScope; val cts = p2 as ChatComposerState; composerIntegrations(cts.ownCapabilities) }
            8 -> {
                val scope = p1 as RowScope
                // The item type of this lambda is never instantiated, so only null can arrive here.
                if (p2 != null) throw ClassCastException()
                messageComposerAudioRecordingContent(scope)
            }
            9 -> {
                val scope = p1 as RowScope
                // The item type of this lambda is never instantiated, so only null can arrive here.
                if (p2 != null) throw ClassCastException()
                messageComposerAudioRecordingContent(scope)
            }
            10 -> { p1 as ColumnScope; val mis = p2 as ChatMessageItem; MessageItemContents.headerContent(mis) }
            11 -> { p1 as RowScope; p2 as ChatMessageItem; MessageItemContents.trailingContent() }
            // The modifier is built inside the RowScope because align with a vertical alignment is
            // only available there. Size 20 dp with 2 dp of inner padding leaves 16 dp for the
            // reaction.
            12 -> { val scope = p1 as RowScope; val emojiItem = p2 as ReactionOptionItem; messageReactionItem(emojiItem, with(scope) { Modifier.size(20.dp).padding(2.dp).align(Alignment.CenterVertically) }) }
            13 -> { p1 as LazyItemScope; p2 as Int; MeditationCompletionComposables.RecommendationItemShimmer() }
            14 -> { p1 as AnimatedContentScope; p2 as NavBackStackEntry; ProgressIndicators.ProgressOverlay() }
            15 -> { val scope = p1 as LazyGridItemScope; p2 as Int; emptyResult(scope) }
            16 -> { val scope = p1 as LazyGridItemScope; p2 as Int; allItemWidget(scope) }
            17 -> { p1 as RowScope; p2 as ChatChannelItem }
            // The page index is compared with NetworkTab ordinals, so pager order must match enum
            // order, and any other index renders nothing. remember keeps one CallbackDispatcher
            // per page across recompositions, built with 10 for all networks and 11 for your
            // networks.
            18 -> { p1 as PagerScope; val pageIndex = p2 as Int; if (pageIndex == NetworkTab.ALL_NETWORKS.ordinal) { NetworkPages.FragmentContainer(remember { CallbackDispatcher(10) }) } else if (pageIndex == NetworkTab.YOUR_NETWORKS.ordinal) { NetworkPages.FragmentContainer(remember { CallbackDispatcher(11) }) } }
            19 -> {
                p1 as AnimatedContentScope
                val content = p2 as Pair<*, *>
                val isError = content.first as Boolean
                // The second element is cast as nullable, so a pair like (false, null) passes the
                // cast and means the reply is still loading.
                val message = content.second as EveOnboardingChat.Message.EveMessage?

                when {
                    // An error wins over a message: (true, message) still shows the error text,
                    // (false, null) shows unpadded dots, and (false, message) renders its text as
                    // Markdown.
                    isError -> errorText()
                    message == null -> LoadingAnimatedDots(PaddingValues(horizontal = 0.dp, vertical = 0.dp))
                    else -> MarkdownView(message.text)
                }
            }
            20 -> { p1 as RowScope; val item = p2 as ProfileItem; ProfileSettingsWidgets.subtitleWidget(item) }
            21 -> { p1 as RowScope; p2 as ChatChannelItem }
            // count fills the format argument of the string resource.
            22 -> { p1 as AnimatedContentScope; val count = p2 as Int; Text(text = stringResource(2132020415, count), color = MaterialTheme.colorScheme.getDim(), style = MaterialTheme.typography.getButton()) }
            else -> { p1 as RowScope }
        }
    }
}
