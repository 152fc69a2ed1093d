/*
 * A DeeplinkAction subtype that carries one LiveCallInfo; as a data class, its equality compares
 * that value.
 */
package unnamed

import com.obdavex.mva.programs.domain.model.LiveCallInfo

data class RsvpLiveCallEvent(val liveCallInfo: LiveCallInfo) : DeeplinkAction()
