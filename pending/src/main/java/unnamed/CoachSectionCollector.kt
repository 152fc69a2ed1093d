/*
 * Emits every value of the repository's paged quest-section flow for the given section index and
 * coach section into the supplied collector.
 */
package unnamed

import com.obdavex.mva.database.entities.quest.CoachSection

class CoachSectionCollector(private val questCoachViewModel: QuestCoachViewModel, private val coachSection: CoachSection) {

    suspend operator fun invoke( collector: FlowCollector7<Any?>, section_index: Int) = Logger5.emitAll(collector, questCoachViewModel.questsRepository.pagedQuestSections( section_index, coachSection))
}
