/*
 * Click callback that opens a quest meditation's screen, with the argument's type chosen by mode.
 * Mode 0 takes a Long id and looks it up in the quest's meditation list; it does nothing if the
 * quest, the list or a match is missing. Any other mode takes the meditation object itself. Both
 * paths build a QUEST launch bundle from the tab's API key and the quest id and title, then open
 * the screen with the autoPlay setting.
 */
package unnamed

import android.content.Context
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.meditation.tabs.common.domain.model.toApiKey

internal class QuestMeditationClickHandler(
  val meditations: QuestMeditations?,
  val tab: MeditationTab,
  val context: Context,
  val autoPlay: Boolean, val mode: Int
) :
  Function1<Any?, Any?> {
  override fun invoke(arg: Any?): Any? {
    when (mode) {
      0 -> {
        val localId = arg as Long?

        meditations?.let { _meditations ->
          _meditations.meditations?.firstOrNull {
            it.id == localId
          }?.let { _meditation ->

            val launchSource =
              CoreServices.buildSectionBundle(
                "QUEST", "meditations", tab.toApiKey(),
                questId = _meditations.id, questTitle = _meditations.name
              )

            CoreServices.openMeditationScreen(
              context,
              _meditation.id,
              _meditation,
              false,
              launchSource,
              autoPlay = autoPlay
            )
          }
        }

        // Returns Unit whether or not a meditation was found.
        return Unit
      }
      else -> {
        // This path has no null check, so a null meditations throws at the !! below.
        val _meditation = arg as QuestMeditations.Meditation

        // The section name here is the singular meditation, whereas mode 0 uses meditations.
        val launchSource = CoreServices.buildSectionBundle(
          "QUEST",
          "meditation",
          tab.toApiKey(),
          questId = meditations!!.id,
          questTitle = meditations.name,
          null
        )

        CoreServices.openMeditationScreen(
          context,
          _meditation.id,
          _meditation,
          false,
          launchSource,
          autoPlay = autoPlay
        )

        return Unit
      }
    }
  }
}
