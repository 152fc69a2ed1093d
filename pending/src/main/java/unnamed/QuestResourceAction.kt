/*
 * Callback for a quest resource section: a VIDEO resource is played through
 * QuestConsumptionScreen.playSectionVideo with the controls and autoplay flags, any other type is
 * opened with openResourceSection and the title flag.
 */
package unnamed

import android.content.Context
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType
import com.obdavex.mva.database.entities.section.Section

class QuestResourceAction(
  private val resourceData: QuestResourceData,
  private val section: Section,
  private val context: Context,
  private val showControls: Boolean,
  private val autoPlay: Boolean,
  private val showTitle: Boolean
) : () -> Unit {

  override fun invoke() {
    val isVideo = resourceData.type == QuestResourceDataType.VIDEO
    if (isVideo) {
      QuestConsumptionScreen.playSectionVideo(section, context, showControls, autoPlay)
    } else {
      QuestConsumptionScreen.openResourceSection(section, context, showTitle)
    }
  }
}
