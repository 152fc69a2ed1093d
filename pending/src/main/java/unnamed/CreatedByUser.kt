/*
 * A ChannelAction variant whose only payload is one RsvpModel.
 */
package unnamed

import com.obdavex.mva.core.models.RsvpModel

data class CreatedByUser(
    val rsvp: RsvpModel
) : ChannelAction()
