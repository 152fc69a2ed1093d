/*
 * Wraps calls to the remote pathway data source in flows of MVResult and maps the responses into
 * pathway domain models. Each public method returns a cold flow. Its body runs only when the flow
 * is collected, calls one data source method inside emitWithLoading, and emits Loading followed by
 * either Success or GenericError. The two pathway lists turn each response item into a
 * GoalLearningPathwayProgress; a missing progress falls back to NOT_STARTED at 0.0. The task
 * detail call splits the task list into a single milestone task and the upcoming tasks. Apart from
 * the injected data source, no state is kept between calls.
 */
package com.obdavex.mva.pathways.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import pathwaymodels.LeavePathwayResponse
import pathwaymodels.PathwayDetailsOverviewResponse
import pathwaymodels.PathwayPageResult
import pathwaymodels.StartPathwayResponse
import pathwaymodels.TaskAuthorizationState
import pathwaymodels.TaskCompletionResponse
import pathwaymodels.TaskCompletionState
import pathwaytypes.LearningPathwayInput
import pathwaytypes.LeaveLearningPathwayInput
import pathwaytypes.PathwayPersonalization
import pathwaytypes.PersonalisedStatus
import pathwaytypes.ReadinessStatus
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.core.models.pathway.Category
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.models.quest.QuestResourceDataType
import com.obdavex.mva.core.models.quest.QuestResourceMediaAsset
import com.obdavex.mva.pathways.data.datasource.PathwayRemoteDataSource
import com.obdavex.mva.pathways.data.domain.mapper.toCategory
import com.obdavex.mva.pathways.data.domain.mapper.toPathwayProgressStatus
import com.obdavex.mva.pathways.data.domain.mapper.toQuestResourceMediaAsset
import com.obdavex.mva.pathways.data.domain.model.CurrentPathwayProgress
import com.obdavex.mva.pathways.data.domain.model.GoalLearningPathwayDataModel
import com.obdavex.mva.pathways.data.domain.model.GoalLearningPathwayProgress
import com.obdavex.mva.pathways.data.domain.model.LearningPathwayGoal
import com.obdavex.mva.pathways.data.domain.model.LearningPathwayGoalGrowthArea
import com.obdavex.mva.pathways.data.domain.model.LearningPathwayModel
import com.obdavex.mva.pathways.data.domain.model.MilestoneTask
import com.obdavex.mva.pathways.data.domain.model.PathwayPersonalizedStatusType
import com.obdavex.mva.pathways.data.domain.model.PathwayProgressStatus
import com.obdavex.mva.pathways.data.domain.model.PathwayType
import com.obdavex.mva.pathways.data.domain.model.TaskAuthorizationStatus
import com.obdavex.mva.pathways.data.domain.model.TaskCompletionStatus
import com.obdavex.mva.pathways.data.domain.model.UpcomingTask

/**
 * The data source is the only state held here. Every flow calls it again each time it is
 * collected, so results are never cached.
 */
class PathwayRepositoryImpl(private val pathwayRemoteDataSource: PathwayRemoteDataSource) :
    PathwayRepository {

    // Emits loading, then the block's result as success, or any exception as a generic error.
    private suspend fun <T> FlowCollector<MVResult<T>>.emitWithLoading(block: suspend () -> T?) {
        // Loading is emitted before the block runs, so collectors see it even when the block
        // throws straight away.
        emit(MVResult.Loading())
        try {
            val result = block()
            // The block's value goes through throwExceptionIfNull before it is wrapped. Anything
            // thrown there is caught by the same handler as a failure in the block.
            emit(MVResult.Success(result.throwExceptionIfNull()))
        } catch (e: Exception) {
            // Only the exception message is kept, and it may be null. The exception's type and
            // stack trace are not passed to collectors.
            emit(MVResult.Error.GenericError(e.message))
        }
    }

    /**
     * Builds category pathways from the remote list. Every item produced here is tagged
     * CATEGORY_PATHWAY.
     */
    override fun fetchCategoryPathways(): Flow<MVResult<List<GoalLearningPathwayProgress>?>> = flow {
        emitWithLoading {
            val pathwaysResponse = pathwayRemoteDataSource.getCategoryPathways()

            // mapNotNull drops an item when the item, its pathway or its goal is null. A null
            // pathways list gives an empty list, which still emits as Success.
            pathwaysResponse.pathways?.mapNotNull { pathwayItem ->
                pathwayItem?.pathway?.let { pathway ->
                    pathway.goal?.let { goalResponse ->
                        val category = goalResponse.category.code.toCategory()
                        // This response has no cover image to read, so bannerUrl is always empty
                        // here. Only the description is carried over.
                        val growthArea = LearningPathwayGoalGrowthArea(
                            bannerUrl = "",
                            description = goalResponse.growthArea?.description,
                        )
                        val goal = LearningPathwayGoal(
                            id = goalResponse.id,
                            category = category,
                            growthArea = growthArea
                        )

                        // A pathway with no progress object is treated as not started. For
                        // example, progress null gives NOT_STARTED with fraction 0.0, and a
                        // missing pathway id becomes an empty string.
                        GoalLearningPathwayProgress(
                            pathwayId = pathway.id.orEmpty(),
                            currentPathwayProgress = pathway.progress?.let { progress ->
                                CurrentPathwayProgress(
                                    progressStatus = progress.status.toPathwayProgressStatus(),
                                    fraction = progress.fraction
                                )
                            } ?: CurrentPathwayProgress(
                                progressStatus = PathwayProgressStatus.NOT_STARTED,
                                fraction = 0.0
                            ),
                            goal                   = goal,
                            pathwayType            = PathwayType.CATEGORY_PATHWAY
                        )
                    }
                }
            } ?: emptyList()
        }
    }


    /**
     * The id is wrapped in LeaveLearningPathwayInput, and the data source response is returned as
     * it is.
     */
    override fun leaveLearningPathway(pathwayId: String): Flow<MVResult<LeavePathwayResponse?>> =
        flow {
            emitWithLoading {
                pathwayRemoteDataSource.leavePathway(
                    input = LeaveLearningPathwayInput(pathwayId = pathwayId)
                )
            }
        }

    /**
     * The restart input is passed to the data source unchanged, together with the pathway id.
     */
    override fun startLearningPathway(
        pathwayId: String,
        restart: LearningPathwayInput,
    ): Flow<MVResult<StartPathwayResponse?>> = flow {
        emitWithLoading {
            pathwayRemoteDataSource.startPathway(pathwayId, restart)
        }
    }

    /**
     * Forwards the task id and returns the completion response without mapping it.
     */
    override fun markPathwayTaskAsComplete(taskId: String): Flow<MVResult<TaskCompletionResponse?>> =
        flow {
            emitWithLoading {
                pathwayRemoteDataSource.markTaskComplete(taskId)
            }
        }

    /**
     * Only the status is read from the response, and the fraction is dropped. The progress object
     * is read without a null check.
     */
    override fun fetchLearningPathwayProgressStatus(pathwayId: String): Flow<MVResult<PathwayProgressStatus?>> =
        flow {
            emitWithLoading {
                val response = pathwayRemoteDataSource.getPathwayProgress(pathwayId)
                response.progress.status.toPathwayProgressStatus()
            }
        }

    /**
     * Categories with a null item, category or code are dropped. A null categories list gives an
     * empty list.
     */
    override fun fetchPathwayCategories(): Flow<MVResult<List<Category?>>> = flow {
        emitWithLoading {
            val response = pathwayRemoteDataSource.getPathwayCategories()

            response.categories?.mapNotNull { categoryItem ->
                categoryItem?.category?.code?.toCategory()
            } ?: emptyList()
        }
    }

    /**
     * first, personalized and categoryId are passed straight to the data source as paging and
     * filter inputs.
     */
    override fun fetchPersonalisedPathways(
        first: Int,
        personalized: PathwayPersonalization?,
        categoryId: Int?
    ): Flow<MVResult<GoalLearningPathwayDataModel?>> = flow {
        emitWithLoading {
            val response: PathwayPageResult = pathwayRemoteDataSource.getPersonalisedPathways(
                first = first,
                personalized = personalized,
                categoryId = categoryId
            )
            // SUGGESTED, RECOMMENDED and a missing status all map to SUGGESTED. Only
            // CONTINUE_LEARNING and DISCOVER keep their own types.
            val personalizedStatusType = when (response.status) {
                PersonalisedStatus.CONTINUE_LEARNING -> PathwayPersonalizedStatusType.CONTINUE_LEARNING
                PersonalisedStatus.DISCOVER -> PathwayPersonalizedStatusType.DISCOVER
                PersonalisedStatus.SUGGESTED,
                PersonalisedStatus.RECOMMENDED -> PathwayPersonalizedStatusType.SUGGESTED

                null -> PathwayPersonalizedStatusType.SUGGESTED
            }
            // Items with no details are skipped, in the same way fetchCategoryPathways skips items
            // with no goal.
            val pathways = response.pathways?.mapNotNull { pathwayItem ->
                pathwayItem?.pathway?.let { pathway ->
                    pathway.details?.let { details ->
                        val category = details.category.code.toCategory()

                        // The growth area and its cover URL are forced non-null. If either one is
                        // missing on any item, the block throws. That turns the whole page into a
                        // GenericError instead of skipping just that item.
                        val growthArea = LearningPathwayGoalGrowthArea(
                            bannerUrl = details.growthArea!!.cover.url!!,
                            description = details.growthArea!!.description,
                        )
                        val goal = LearningPathwayGoal(
                            id = details.id,
                            category = category,
                            growthArea = growthArea
                        )

                        // Every item here is tagged GROWTH_PATHWAY. Missing progress falls back to
                        // NOT_STARTED at 0.0, the same as in the category list.
                        GoalLearningPathwayProgress(
                            pathwayId = pathway.id.orEmpty(),
                            currentPathwayProgress = pathway.progress?.let { progress ->
                                CurrentPathwayProgress(
                                    progressStatus = progress.status.toPathwayProgressStatus(),
                                    fraction = progress.fraction
                                )
                            } ?: CurrentPathwayProgress(
                                progressStatus = PathwayProgressStatus.NOT_STARTED,
                                fraction = 0.0
                            ),
                            goal                   = goal,
                            pathwayType            = PathwayType.GROWTH_PATHWAY
                        )
                    }
                }
            } ?: emptyList()
            // The labelled return makes the value explicit as the block's result. The status type
            // and the mapped list are bundled into one model.
            return@emitWithLoading GoalLearningPathwayDataModel(
                pathwayPersonalizedStatusType = personalizedStatusType,
                pathways = pathways
            )
        }
    }

    /**
     * Builds the detail view for one pathway. It chooses a milestone task, maps every other task
     * into an upcoming task with typed resource data, and adds the pathway's progress and goal.
     */
    override fun fetchLearningPathwayTask(pathwayId: String): Flow<MVResult<LearningPathwayModel?>> =
        flow {
            emitWithLoading {
                val response: PathwayDetailsOverviewResponse =
                    pathwayRemoteDataSource.getLearningPathwayTask(pathwayId)

                // If several tasks have the milestone type, the last one in list order is chosen.
                val milestoneTaskFilter = response.tasks.lastOrNull {
                    it.type == "LearningPathwayMilestoneTask"
                }
                val milestoneTask = milestoneTaskFilter?.let { task ->
                    val completionStatus = when( task.completion){
                        TaskCompletionState.COMPLETED -> TaskCompletionStatus.COMPLETED
                        else -> TaskCompletionStatus.NOT_COMPLETED
                    }
                    val authorizationStatus = when( task.authorization){
                       TaskAuthorizationState.AUTHORIZED -> TaskAuthorizationStatus.AUTHORIZED
                        else -> TaskAuthorizationStatus.UNAUTHORIZED
                    }
                   // A missing readiness object or status makes readyToLearn false.
                   val readyToLearn = when( task.readiness?.status){
                       ReadinessStatus.READY -> true
                       else -> false
                   }
                    MilestoneTask(
                        id = task.id,
                        completionStatus =  completionStatus,
                        authorizationStatus = authorizationStatus,
                        readyToLearn = readyToLearn
                    )
                } ?: run{
                    // With no milestone task, a placeholder with an empty id is returned in place
                    // of null. Callers therefore always receive a MilestoneTask.
                    MilestoneTask(
                        id = "",
                        completionStatus =  TaskCompletionStatus.NOT_COMPLETED,
                        authorizationStatus = TaskAuthorizationStatus.UNAUTHORIZED,
                        readyToLearn = false
                    )
                }

                // Every non-milestone task becomes an upcoming task, in the order the response
                // lists them.
                val upcomingTasks = response.tasks.filterNot {
                    it.type == "LearningPathwayMilestoneTask"
                }.map { taskItem ->
                    val taskType = taskItem.type
                    // The sound kind is compared as its enum name string. It is null when the task
                    // has no sound task or no kind.
                    val soundKind = taskItem.soundTask?.kind?.name

                    // Task types that are not recognised fall back to LESSON. A meditation task
                    // with kind VOCAL_MEDITATION becomes MEDITATION; any other kind, or none,
                    // gives SOUND.
                    val type = when (taskType) {
                        "LearningPathwayLessonTask" -> QuestResourceDataType.LESSON
                        "LearningPathwayAudioTask" -> QuestResourceDataType.AUDIO
                        "LearningPathwayVideoTask" -> QuestResourceDataType.VIDEO
                        "LearningPathwayMeditationTask" -> {
                            if (soundKind == "VOCAL_MEDITATION") {
                                QuestResourceDataType.MEDITATION
                            } else {
                                QuestResourceDataType.SOUND
                            }
                        }

                        else -> QuestResourceDataType.LESSON
                    }

                    val completionStatus = when( taskItem.completion){
                        TaskCompletionState.COMPLETED -> TaskCompletionStatus.COMPLETED
                        else -> TaskCompletionStatus.NOT_COMPLETED
                    }
                    val authorizationStatus = when( taskItem.authorization){
                        TaskAuthorizationState.AUTHORIZED -> TaskAuthorizationStatus.AUTHORIZED
                        else -> TaskAuthorizationStatus.UNAUTHORIZED
                    }


                    // Each branch gives null when the matching payload is missing. The elvis at
                    // the end then supplies a QuestResourceData that carries only the type. An
                    // unrecognised type mapped to LESSON reads the lesson field and usually ends
                    // up there as well.
                    val questResourceData = when (type) {
                        // Lessons have no title, so it stays empty. The lesson's title text is
                        // used as the subtitle instead.
                        QuestResourceDataType.LESSON -> taskItem.lesson?.let { lesson ->
                            val id = lesson.resource.id
                            val subtitle = lesson.title.text.orEmpty()
                            // The media duration comes from the lesson resource. Without media, a
                            // default QuestResourceMediaAsset is used.
                            val lessonMedia = lesson.media?.let {
                                it.source.toQuestResourceMediaAsset(
                                    fileDuration = lesson.resource.duration
                                )
                            } ?: QuestResourceMediaAsset()
                            QuestResourceData(
                                id = id,
                                subtitle = subtitle,
                                title = "",
                                media = lessonMedia,
                                type = QuestResourceDataType.LESSON
                            )
                        }

                        QuestResourceDataType.VIDEO -> {
                            taskItem.video?.let { video ->
                                val id = video.resource.id
                                val title = video.title.text.orEmpty()
                                val subtitle = video.subtitle.text.orEmpty()
                                    val videoMedia = video.media?.let {
                                    // Video media always gets a duration of 0.0, because no
                                    // duration is read from the video resource.
                                    it.source.toQuestResourceMediaAsset(
                                        fileDuration = 0.0
                                    )
                                } ?: QuestResourceMediaAsset()
                                QuestResourceData(
                                    id = id,
                                    subtitle = subtitle,
                                    title = title,
                                    media = videoMedia,
                                    type = QuestResourceDataType.VIDEO
                                )
                            }
                        }

                        QuestResourceDataType.AUDIO -> {
                            taskItem.audio?.let { audioTask ->
                                val id = audioTask.resource.id
                                val subtitle = audioTask.subtitle.text.orEmpty()
                                // Audio media takes its duration from the audio resource, in the
                                // same way lessons do.
                                val audioMedia = audioTask.media?.let {
                                    it.source.toQuestResourceMediaAsset(
                                        fileDuration = audioTask.resource.duration
                                    )
                                } ?: QuestResourceMediaAsset()
                                QuestResourceData(
                                    id = id,
                                    subtitle = subtitle,
                                    title = audioTask.title.text.orEmpty(),
                                    media = audioMedia,
                                    type = QuestResourceDataType.AUDIO
                                )
                            }
                        }

                        QuestResourceDataType.SOUND, QuestResourceDataType.MEDITATION -> {
                            taskItem.soundTask?.let { soundTask ->
                                val durationInSec = soundTask.details?.number?.toInt() ?: -1
                                val id = soundTask.resource.id
                                val subtitle = soundTask.details?.subtitle?.text.orEmpty()
                                val title = soundTask.details?.title?.text.orEmpty()
                                // Sound media is built straight from the file asset fields rather
                                // than through toQuestResourceMediaAsset. A missing size becomes
                                // -1 and a missing duration becomes 0.0f.
                                val media = soundTask.details?.media?.file?.asset?.let {
                                    QuestResourceMediaAsset(
                                        poster = it.thumbnail.orEmpty(),
                                        audioUrl = it.url.orEmpty(),
                                        fileSize = it.size?.toInt() ?: -1,
                                        title = it.title.orEmpty(),
                                        fileDuration = it.duration?.toFloat() ?: 0.0f
                                    )
                                } ?: QuestResourceMediaAsset()
                                // The mapped type, SOUND or MEDITATION, is passed through so both
                                // kinds share this branch. Only this branch sets durationInSec.
                                QuestResourceData(
                                    id = id,
                                    subtitle = subtitle,
                                    title = title,
                                    media = media,
                                    type = type,
                                    durationInSec = durationInSec
                                )
                            }
                        }

                        else -> null
                    } ?: QuestResourceData(
                        type = type
                    )

                    // Each upcoming task keeps its own completion and authorization states. These
                    // are worked out with the same rules as for the milestone.
                    UpcomingTask(
                        id = taskItem.id,
                        completionStatus = completionStatus,
                        authorizationStatus = authorizationStatus,
                        type = type,
                        data = questResourceData
                    )
                }

                // Unlike the list calls, there is no fallback to NOT_STARTED here; the response's
                // progress is read directly.
                val progress = CurrentPathwayProgress(
                    progressStatus = response.progress.status.toPathwayProgressStatus(),
                    fraction = response.progress.fraction
                )

                val category = response.goal.category.code.toCategory()

                // The growth area object with its cover URL is preferred. If it is absent,
                // growthAreaText is used with an empty banner. If both are null, the assertion
                // throws and the flow emits GenericError.
                val growthArea = response.goal.growthArea?.let {
                    LearningPathwayGoalGrowthArea(
                        bannerUrl = it.cover.url.orEmpty(),
                        description = it.description,
                    )
                } ?: response.goal.growthAreaText?.let {
                    LearningPathwayGoalGrowthArea(
                        bannerUrl = "",
                        description = it.description,
                    )
                }!!

                val goal = LearningPathwayGoal(
                    id = response.goal.id,
                    category = category,
                    growthArea = growthArea
                )

                val learningPathwayProgress = GoalLearningPathwayProgress(
                    pathwayId = response.pathwayId,
                    currentPathwayProgress = progress,
                    goal = goal,
                    pathwayType = if (response.goal.type == "LearningPathwayGoalGrowthArea") {
                        PathwayType.GROWTH_PATHWAY
                    } else {
                        PathwayType.CATEGORY_PATHWAY
                    }
                )

                // The milestone task, the upcoming tasks and the pathway progress are combined
                // into the single model that Success emits.
                LearningPathwayModel(
                    upcomingTasks = upcomingTasks,
                    currentPathWayProgress = learningPathwayProgress,
                    milestoneTask = milestoneTask
                )

            }
        }
}
