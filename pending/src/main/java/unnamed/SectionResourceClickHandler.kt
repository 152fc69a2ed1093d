/*
 * Acts as a function on a QuestResourceData. It opens the screen or file that matches the
 * resource's type, using the section and flags captured at construction, then reports the resource
 * as a SectionModel. Audio and unlisted types open the section and notify onSectionOpened. PDF and
 * workbook open the media asset, offline or online, and a course starts the standalone course
 * activity.
 */
package unnamed

import android.content.Context
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.quests.details.data.mapper.sectionsToQuestResourceData
import com.obdavex.mva.standalonecourses.presentation.view.activity.StandAloneCourseConsumptionActivity

class SectionResourceClickHandler(
    val section: Section,
    val context: Context,
    val offline: Boolean,
    val locked: Boolean,
    val sourceName: String,
    private val showInfo: Boolean,
    val onSectionOpened: (Section) -> Unit,
    val courseId: Int,
    val onModelReady: (SectionModel) -> Unit,
): (QuestResourceData) -> Unit {
    override fun invoke(resource: QuestResourceData) {
        when (resource.type) {
            QuestResourceDataType.VIDEO -> playSectionVideo(section, context, offline, locked)
            QuestResourceDataType.MEDITATION -> {
                // The meditation id comes from the first entry mapped from this section, so
                // first() throws if the mapping yields nothing.
                context.openMeditationScreen(
                    meditationId = sectionsToQuestResourceData("", listOf(section)).first().id,
                    bundle = buildSectionBundle(
                        sourceName = "QUEST",
                        sectionName = "meditation"
                    ),
                    actionType = sourceName,
                    showShareFragmentDirectly = showInfo
                )
            }
            QuestResourceDataType.AUDIO -> {
                openResourceSection(section, context, showInfo)
                onSectionOpened.invoke(section)
            }
            QuestResourceDataType.PDF, QuestResourceDataType.WORKBOOK -> {
                // Offline files are keyed by sectionId and resource id joined by an underscore;
                // for example, section 12 and resource 5 give 12_5.
                if (offline) FileUtils.openFileOffline(
                    context,
                    "${resource.sectionId}_${resource.id}",
                    resource.mediaAsset.contentType,
                    resource.mediaAsset.url
                )
                else FileUtils.openFile(context, resource.mediaAsset.url, resource.mediaAsset.contentType)
            }
            QuestResourceDataType.COURSE -> {
                StandAloneCourseConsumptionActivity.startCourseConsumption(
                    context = context,
                    consumptionId = section.media?.id ?: 0,
                    courseId = courseId
                )
            }
            else -> {
                openResourceSection(section, context, showInfo)
                onSectionOpened.invoke(section)
            }
        }
        // Runs after every branch, including VIDEO and COURSE.
        onModelReady.invoke(resource.toSectionModel())
    }
}
