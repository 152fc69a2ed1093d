/*
 * Shows mention candidates in a full-width popup capped at the theme's suggestion list height,
 * composing one item per user in list order.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.User

/**
 * A custom itemContent replaces the default item, so it must invoke onMentionSelected itself.
 */
@Composable
public fun MentionSuggestionList(
    users: List<User>,
    modifier: Modifier = Modifier,
    onMentionSelected: (User) -> Unit,
    itemContent: @Composable (User) -> Unit = { user ->
        DefaultMentionSuggestionItem(user = user, onMentionSelected = onMentionSelected)
    },
) {
    SuggestionListPopup(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = ChatTheme.dimens.suggestionListMaxHeight)
    ) {
        // Items are composed eagerly; an empty list yields a popup with no items.
        for (user in users) {
            itemContent(user)
        }
    }
}

@Composable
public fun DefaultMentionSuggestionItem(
    user: User,
    onMentionSelected: (User) -> Unit,
) {
    MVMentionSuggestionItem(user = user, onMentionSelected = onMentionSelected)
}
