/*
 * Wraps a DelphiAssistant as an Action2 value. Because it is a data class, equality follows the
 * assistant.
 */
package unnamed

import com.obdavex.mva.database.entities.quest.DelphiAssistant

data class OpenDelphiChatView(val delphiAssistant: DelphiAssistant) : Action2()
