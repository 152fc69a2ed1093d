/*
 * Extension functions that suspend while collecting a repository flow and push each emission into
 * the view model's UI.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished updateUi call when a newer lesson list arrives.
 */
suspend fun QuestConsumptionViewModel.observeLessonsAndUpdate(courseId: Int, forceRefresh: Boolean) {
    questConsumptionRepository.observeLessons(courseId)
        .collectLatest { lessons -> updateUi(lessons, forceRefresh) }
}

suspend fun QuestDetailsViewModel.observeDetailsAndCollect(courseId: Int, forceRefresh: Boolean) {
    // Unlike the lessons version, collect runs updateUi for every emission in turn.
    domain.repository.observe(courseId, forceRefresh).collect { details -> updateUi(details) }
}
