/*
 * Builds an RSVP button whose style, icon, label and click action all come from canJoin and the
 * rsvp string, with canJoin overriding any RSVP state.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

class RsvpButton(
  private val canJoin: Boolean,
  private val onJoinOnline: (String) -> Unit,
  private val conferenceLink: String?,
  private val onRsvp: () -> Unit
) {

  @Composable
  operator fun invoke(rsvp: String) {
    // Example: canJoin false and rsvp "accepted" gives SECONDARY, while any unrecognised rsvp
    // value falls through to PRIMARY.
    val style = when {
      canJoin -> MVButtonStyle.PRIMARY
      rsvp == "rejected" -> MVButtonStyle.TERTIARY
      rsvp == "accepted" -> MVButtonStyle.SECONDARY
      else -> MVButtonStyle.PRIMARY
    }
    MVButton(
      style = style,
      horizontalPadding = 12.dp,
      size = MVButtonSize.MEDIUM,
      icon = if (style != MVButtonStyle.PRIMARY) {
        R.drawable.ic_solid_chevron_down
      } else {
        null
      },
      text = stringResource(
        id = when {
          canJoin -> R.string.event_details_join
          rsvp == "accepted" -> R.string.event_going_btn_text
          rsvp == "rejected" -> R.string.event_not_going_btn_text
          else -> R.string.event_rsvp_btn_text
        }
      ),
      onClick = {
        if (canJoin) {
          onJoinOnline(conferenceLink!!)
        } else {
          onRsvp()
        }
      }
    )
  }
}
