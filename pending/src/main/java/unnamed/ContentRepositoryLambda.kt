/*
 * Suspend function object that picks one repository call on the TodayViewModel by caseIndex and
 * returns that call's result; the input argument is ignored.
 */
package unnamed

internal class ContentRepositoryLambda(
    private val viewModel: TodayViewModel,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        // Indexes 0 to 7 map to fixed calls, so 4 calls getCmsContentListFlow(6, 2L, false); any
        // other index, negatives included, loads learn content.
        return when (caseIndex) {
            0 -> viewModel.pathwaysRepository.getPathwaysListFlow()
            1 -> viewModel.recommendationsRepository.getRecommendations(6)
            2 -> viewModel.premierEventsRepository.getPremierEventsListFlow()
            3 -> viewModel.masterclassRepository.getMasterclasses()
            4 -> viewModel.cmsRepository.getCmsContentListFlow(6, 2L, false)
            5 -> viewModel.cmsRepository.getShortsListFlow()
            6 -> viewModel.journeysRepository.getJourneysListFlow()
            7 -> viewModel.aiProgramsRepository.getAiPrograms()
            else -> viewModel.educationRepository.getLearnContentListFlow()
        }
    }
}
