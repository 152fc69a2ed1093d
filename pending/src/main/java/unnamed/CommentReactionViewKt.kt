/*
 * Renders a comment's reaction bar: a draggable icon for the user's own reaction, a comment icon
 * with a count, and, at the right, the most frequent reaction icons with the total.
 * getReactionIconRes maps a reaction's ordinal to a drawable and falls back to a heart. Every tap
 * goes to a lambda supplied by the caller.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * Shows only what the arguments give it; the comment icon and likes count both call commentAction,
 * and the reaction icons and total count both call reactionsUserAction.
 */
@Composable
fun CommentReactionView(reactions: List<ReactionType?>?, reactionsCount: Int, reactionType: ReactionType?, likesCount: Int, commentAction: (Unit) -> Unit, reactionsUserAction: () -> Unit, onReactionClick: () -> Unit, onReactionSelected: (ReactionType) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Wraps the user's own reaction icon; the first lambda forwards to onReactionClick and the
        // second passes the chosen ReactionType to onReactionSelected.
        tinderReactionDragger(
            Modifier.padding(vertical = 12.dp),
            { onReactionClick() },
            { onReactionSelected(it) },
        ) {
            Image(
                painter = painterResource(getReactionIconRes(reactionType, true)),
                contentDescription = null,
            )
        }
        Spacer(Modifier.width(16.dp))
        Image(
            painter = painterResource(R.drawable.ic_faq_comment),
            contentDescription = "like",
            modifier = Modifier
                .padding(end = 4.dp)
                .align(Alignment.CenterVertically)
                .clickable { commentAction(Unit) },
        )
        // A zero or negative likesCount hides the number but keeps the comment icon.
        if (likesCount > 0) {
            Text(
                text = likesCount.toString(),
                modifier = Modifier
                    .clickable { commentAction(Unit) }
                    .align(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.delicate,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body2,
            )
        }
        Spacer(Modifier.weight(1f))
        if (reactionsCount > 0) {
            // The three most frequent reactions, most frequent first
            val topReactions = reactions
                ?.groupingBy { it }
                ?.eachCount()
                ?.entries
                ?.sortedByDescending { it.value }
                ?.take(3)
                ?.map { it.key }
            topReactions?.forEachIndexed { index, type ->
                Image(
                    painter = painterResource(getReactionIconRes(type ?: reactionType, false)),
                    contentDescription = "reaction",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clickable { reactionsUserAction() }
                        .offset(x = (index * -2).dp),
                )
            }
            Text(
                text = reactionsCount.toString(),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 4.dp)
                    .clickable { reactionsUserAction() },
                color = MaterialTheme.colorScheme.delicate,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

// Drawable id for a reaction; no reaction falls back to the heart icon.
fun getReactionIconRes(reactionType: ReactionType?, selected: Boolean): Int =
    when (reactionType?.ordinal) {
        // Only ordinal 0 depends on selected; ordinals 1 to 4 return one id either way, and any
        // other ordinal or null reaches the heart fallback.
        0 -> if (selected) 2131231712 else 2131231713
        1 -> 2131231563
        2 -> 2131231565
        3 -> 2131231561
        4 -> 2131231559
        else -> R.drawable.ic_heart_feed
    }
