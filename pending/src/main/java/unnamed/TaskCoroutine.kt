/*
 * Runs one suspended action, chosen by kind, against an untyped target, with id as the single
 * argument. Kinds 0 to 7 each cast target to a specific view model and use id for a repository
 * call, a state update or an emitted event. Any other kind treats target as a Float Animatable
 * that waits and then pulses. The ViewModel constructor takes kind from its third argument, while
 * the Animatable constructor fixes kind to 8. A kind that does not match the target's type throws
 * ClassCastException at the cast.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.lifecycle.ViewModel
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseViewObject

class TaskCoroutine(
    private val kind: Int,
    private val id: Int,
    private val target: Any
) {
    /**
     * The third argument becomes kind, not an id; for example, (vm, 42, 3) loads tab 42 on a
     * DownloadsViewModel2.
     */
    constructor(model: ViewModel, id: Int, ref: Int) : this(ref, id, model)
    constructor(id: Int, ref: Animatable<Float, *>) : this(8, id, ref)

    suspend operator fun invoke() {
        when (kind) {
            0 -> (target as ChangeCohortViewModel).run {
                // repository.changeCohort(id) is evaluated in the caller's context before
                // runInContext; only the lambda built from its result runs on ioDispatcher.
                CoroutineLauncher.runInContext(
                    ioDispatcher,
                    QuestResultSuspendLambda(
                        repository.changeCohort(id),
                        this
                    )
                )
            }
            1 -> (target as SettingsViewModel2).run {
                titleText.updateState(
                    null,
                    id
                )
            }
            2 -> (target as MasterclassViewModel).run {
                events.emit(
                    IntEvent(id)
                )
            }
            3 -> (target as DownloadsViewModel2).run {
                // Collects the adapted tab flow and hands each value to ActionDispatchLambda2 with
                // code 25.
                FlowUtils.collectFlow(
                    FlowUtils.adaptFlow(
                        repository.fetchMeditationsForTab(id)
                    ),
                    ActionDispatchLambda2(
                        25,
                        this
                    )
                )
            }
            4 -> (target as OnRampViewModel).run {
                eventChannel.emit(id)
            }
            5 -> (target as NearbyPeopleViewModel).run {
                FlowUtils.collectFlow(
                    PagedResult(
                        MultiActionSuspendLambda2(
                            updateNearbyRadiusUseCase.repository as NearbyRepository,
                            id
                        )
                    ),
                    SuccessEmitter(this)
                )
            }
            6 -> (target as StandAloneCoursesViewModel2).run {
                // The fetched course supplies only the author id and name. The channel fields are
                // fixed at 0 and empty, and subscriber is the text "null", not a null value.
                val data: StandAloneCourseViewObject = repository.fetchCourseCategory(id)
                (analyticsHelper as AnalyticsTracker3)
                    .getStore()
                    .track(
                        "channel_media_opened",
                        HashMap<String, Any>().apply {
                            put("channel_id", 0)
                            put("channel_name", "")
                            put("author_id", data.authorId)
                            put("author_name", data.authorName)
                            put("subscriber", "null")
                            put("media_content_type", "course")
                            put("media_type", "course")
                        }
                    )
            }
            7 -> (target as StoriesViewModel).run {
                storiesRepository.fetchQuestStory(
                    id
                ).collect(
                    ViewStateCollector(
                        this,
                        10
                    )
                )
            }
            else -> (target as Animatable<Float, *>).run {
                // id serves as the delay passed to suspendFor, so different ids start their pulses
                // at different times.
                CoroutineDelay.suspendFor(id.toLong())
                // Each cycle waits 200 ms, tweens for 200 ms and then reverses, without end, so
                // this call keeps suspending until its coroutine is cancelled.
                animateTo(
                    1.0f,
                    infiniteRepeatable(
                        tween(200, 200),
                        RepeatMode.Reverse
                    )
                )
            }
        }
    }
}
