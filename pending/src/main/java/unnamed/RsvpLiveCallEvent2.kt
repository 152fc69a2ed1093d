/*
 * An RSVP event that carries a live call's information.
 */
package unnamed

import com.obdavex.mva.programs.domain.model.LiveCallInfo

data class RsvpLiveCallEvent2(val liveCallInfo: LiveCallInfo) : RsvpEvent()
