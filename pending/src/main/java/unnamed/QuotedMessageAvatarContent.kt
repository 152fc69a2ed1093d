/*
 * Acts as a four-argument composable body for two unrelated uses, chosen by the constructor that
 * built it. Only p2 and p3 are read: p2 is the per-call value, a message or a grid index, and p3
 * is the active Composer; p1 and p4 are ignored. The flag is handed through unchanged to the
 * content drawn in either case.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

// kind 0: quoted message content inside a ChatTheme; kind 1: a pathway quest cell of a paged grid
class QuotedMessageAvatarContent : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Set only by the constructors to 0 or 1; invoke treats any value other than 0 as the grid
     * case.
     */
    val kind: Int
    val first: Any?
    val flag: Boolean
    /**
     * Holds the quoted message for kind 0 and the quest click callback for kind 1.
     */
    val second: Any?

    constructor(items: LazyPagingItems<*>, flag: Boolean, onQuestClick: Function1<*, *>) {
        kind = 1
        first = items
        this.flag = flag
        second = onQuestClick
    }

    constructor(user: User, quotedMessage: Message, flag: Boolean) {
        kind = 0
        first = user
        second = quotedMessage
        this.flag = flag
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val user = first as User
                val quotedMessage = second as Message
                val message = p2 as Message
                val composer = p3 as Composer
                // Own and other message themes both take the body typography colored by getPotent
                // of the material color scheme, so both message sides share one text style inside
                // the nested theme.
                val ownTheme = ChatThemeLocals.LocalOwnMessageTheme.current
                val materialTheme = MaterialTheme
                val ownMessageTheme = MessageTheme.copyWithTextStyle(ownTheme as MessageTheme, body(materialTheme.typography).copy(color = getPotent(materialTheme.colorScheme, composer)))
                val otherTheme = ChatThemeLocals.LocalOtherMessageTheme.current
                // Only the two message themes and the remembered content are set here; the
                // remaining theme arguments are passed as null or false.
                ChatThemeLocals.ChatTheme(
                    false, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, null, false, ownMessageTheme,
                    MessageTheme.copyWithTextStyle(otherTheme as MessageTheme, body(materialTheme.typography).copy(color = getPotent(materialTheme.colorScheme, composer))),
                    null,
                    rememberComposableLambda(2010969259, true, MvThemeContentLambda(message, user, quotedMessage, flag), composer, 54),
                    composer, 0, 0, 3072, 5242879
                )
            }
            else -> {
                val items = first as LazyPagingItems<*>
                val onQuestClick = second as Function1<*, *>
                val index = p2 as Int
                val composer = p3 as Composer
                // paged placeholders are not rendered
                val quest = items[index] as PathwayQuest? ?: return
                QuestGridItem(flag, quest, onQuestClick, composer, 0, 0)
            }
        }
    }
}
