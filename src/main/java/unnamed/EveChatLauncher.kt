/*
 * Opens EveChatActivity and passes the launch options as intent extras. source and tab are always
 * added. Each other option is added only when it is non-null, so the activity receives only the
 * keys that were supplied.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.mva.eve.presentation.EveChatActivity

class EveChatLauncher {

    fun launchEveChat(
        context: Context,
        source: String,
        tab: String? = null,
        eveQuestId: Int? = null,
        eveLessonId: Int? = null,
        eveActionType: AssistantActionType? = null,
        questName: String? = null,
        eveLessonPosition: Int? = null,
        initialMessage: String? = null,
        startRoute: String? = null
    ) {
        // The activity is started from the given context, so that context must be able to start an
        // activity.
        val intent = Intent(context, EveChatActivity::class.java)
        val bundle = Bundle().apply {
            putString("EveAiInitiatedSource", source)
            // tab is added even when it is null, so the "EveAiInitiatedTab" key is always present,
            // unlike the optional keys below.
            putString("EveAiInitiatedTab", tab)
            eveQuestId?.let { putInt("eveQuestId", it) }
            eveLessonId?.let { putInt("eveLessonId", it) }
            eveLessonPosition?.let { putInt("eveLessonPosition", it) }
            // Only the enum constant's name is stored, so the receiver must convert the string
            // back to AssistantActionType.
            eveActionType?.let { putString("eveActionType", it.name) }
            questName?.let { putString("eveQuestName", it) }
            initialMessage?.let { putString("eveInitialMessage", it) }
            startRoute?.let { putString("eveStartRoute", it) }
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
