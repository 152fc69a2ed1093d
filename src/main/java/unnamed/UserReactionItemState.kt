package unnamed

import androidx.compose.ui.graphics.painter.Painter
import io.getstream.chat.android.models.User

/**
 * Holds the user, painter and reaction type string for one reaction entry.
 */
data class UserReactionItemState(

    val user: User,

    val painter: Painter,

    val type: String
)
