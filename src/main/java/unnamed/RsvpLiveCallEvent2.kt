package unnamed

import com.obdavex.mva.programs.domain.model.LiveCallInfo

/**
 * RsvpEvent variant that carries the LiveCallInfo it refers to.
 */
data class RsvpLiveCallEvent(val liveCallInfo: LiveCallInfo) : RsvpEvent()
