/*
 * A suspend function object that runs one repository load chosen by the integer given at
 * construction; the call's input is ignored.
 */
package unnamed

class SectionLoaderLambda2(private val viewModel: DiscoverViewModel, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> viewModel.discoverRepository.getQuestCategories()
        1 -> viewModel.discoverRepository.getComingSoonQuests()
        2 -> viewModel.discoverRepository.getEnrolledQuests(7)
        3 -> viewModel.discoverRepository.fetchQuestProgress(6)
        4 -> viewModel.discoverRepository.getNewReleaseQuests()
        else -> {
            viewModel.pathwaysRepository.fetchPathwayQuestCount(10)
            Unit
        }
    }
}
