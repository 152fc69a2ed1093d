/*
 * Lays out a thread footer row where the participant avatars sit before the footnote text for
 * start-aligned messages and after it for end-aligned ones.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
public fun MVMessageThreadFooter(
  participants: List<Participant>,
  text: String,
  messageAlignment: MessageAlignment,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier.padding(top = 4.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // The padding goes on the side facing the text; any alignment other than Start or End shows
    // the text alone.
    if (messageAlignment == MessageAlignment.Start) {
      ThreadParticipants(
        participants = participants,
        alignment = messageAlignment,
        modifier = Modifier.padding(end = 4.dp),
      )
    }

    // Colour and typography are read from the ChatThemeLocals composition locals, so they follow
    // whatever theme values the composition provides.
    Text(
      text = text,
      color = ChatThemeLocals.colorsLocal.current.footerTextColor,
      style = ChatThemeLocals.typographyLocal.current.footnoteBold,
    )

    if (messageAlignment == MessageAlignment.End) {
      ThreadParticipants(
        participants = participants,
        alignment = messageAlignment,
        modifier = Modifier.padding(start = 4.dp),
      )
    }
  }
}
