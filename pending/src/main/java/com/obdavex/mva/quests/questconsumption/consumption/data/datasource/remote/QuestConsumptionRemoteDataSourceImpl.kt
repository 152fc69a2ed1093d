/*
 * Implements the quest-consumption remote operations on an injected GraphQlClient. Each method
 * builds one GraphQL query or mutation, turning numeric ids into strings. It executes it, passes
 * the response through throwIfFailure, then null-checks or maps the field it needs. The methods
 * keep no state besides the client, so they need no particular call order.
 */
package com.obdavex.mva.quests.questconsumption.consumption.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.quests.data.mapper.MarkPageCompletedModel
import com.obdavex.mva.quests.data.mapper.Page
import com.obdavex.mva.quests.data.mapper.QuestFields
import com.obdavex.mva.quests.data.mapper.toMarkPageCompletedModel
import com.obdavex.mva.quests.data.mapper.toPage
import com.obdavex.mva.quests.questconsumption.consumption.data.mapper.toAutoEnrollResponse
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.AutoEnrollResponse
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonStartTrigger
import unnamed.EnrollThroughPageInput
import unnamed.EnrollThroughPageMutation
import unnamed.GetConsumptionQuestByIdQuery
import unnamed.GetDetailsQuestPagesByIdQuery
import unnamed.GraphQlClient
import unnamed.LessonStartedInput
import unnamed.LessonStartedMutation
import unnamed.LessonStartedTrigger
import unnamed.MarkPageAsCompletedInput
import unnamed.MarkPageAsCompletedMutation
import unnamed.PageInfoQuery
import unnamed.QuestPages
import unnamed.ClientPlatform
import unnamed.throwIfFailure
import unnamed.toOptionalInput

class QuestConsumptionRemoteDataSourceImpl(
    private val apolloNetworkService: GraphQlClient
) :
    QuestConsumptionRemoteDataSource {

    /**
     * The numeric id is sent as a string, and the response's quest field is null-checked and
     * returned without mapping.
     */
    override suspend fun getQuest(id: Int): QuestFields {
        val query = GetConsumptionQuestByIdQuery(id.toString())
        val quest =
            apolloNetworkService.executeQuery(query).throwIfFailure().quest.throwExceptionIfNull()
        return quest
    }

    /**
     * Only pageId goes into the query; id is not sent and is used only when toPage maps the
     * response.
     */
    override suspend fun loadPageFromAPI(id: Int, pageId: Long): Page {
        val query = PageInfoQuery(pageId.toString())
        val pageQueryResponse = apolloNetworkService.executeQuery(query).throwIfFailure()
        return pageQueryResponse.page.throwExceptionIfNull().toPage(id)
    }

    override suspend fun markPageAsCompleted(
        questId: Long,
        pageId: Long,
        sectionId: String?
    ): MarkPageCompletedModel? {
        // The platform is always ANDROID, and sectionId is wrapped by toOptionalInput before it
        // goes into the input.
        val markPageCompletedResponse = apolloNetworkService.executeMutation(
            mutation
                = MarkPageAsCompletedMutation(
                input = MarkPageAsCompletedInput(
                    pageId = pageId.toString(),
                    sectionId = sectionId.toOptionalInput()
                ),
                clientPlatform = ClientPlatform.ANDROID
            ),
            null
        ).throwIfFailure()
        // Because of the safe call, a null completionResult skips throwExceptionIfNull and the
        // method returns null; only a present result is mapped.
        val completionResult = markPageCompletedResponse.completionResult?.throwExceptionIfNull()
        return completionResult?.let {
            it.toMarkPageCompletedModel()
        }
    }

    override suspend fun enrollQuestThroughPage(
        pageId: String,
        param: Pair<String?, Boolean>
    ): AutoEnrollResponse {
        // The pair is split by position: first becomes param and second becomes action, while
        // pageId is sent as given.
        val mutation = EnrollThroughPageMutation(
            param = param.first,
            action = param.second,
            input = EnrollThroughPageInput(pageId)

        )
        val response = apolloNetworkService.executeMutation(mutation, null).throwIfFailure()
        return response.enrollThroughPage.throwExceptionIfNull().toAutoEnrollResponse()

    }


    /**
     * Splits the pair the same way as enrollQuestThroughPage, but here action may be null.
     */
    override suspend fun getQuestPages(
        id: Int, param: Pair<String?, Boolean?>
    ): List<QuestPages.Page.PageData> {
        val questResponse = apolloNetworkService.executeQuery(
            GetDetailsQuestPagesByIdQuery(
                id = id.toString(),
                param = param.first,
                action = param.second
            )
        ).throwIfFailure()
        val quest = questResponse.quest
        // A null quest becomes null before throwExceptionIfNull, so a missing quest and missing
        // pages reach the same check; page data is returned without mapping.
        return quest?.pages.throwExceptionIfNull()
    }

    override suspend fun trackLessonStarted(id: Int, trigger: LessonStartTrigger): Boolean {
        // This when is an expression with no else branch, so a new LessonStartTrigger value will
        // not compile until it is mapped here.
        val lessonStartedTrigger = when (trigger) {
            LessonStartTrigger.MAIN_VIDEO -> LessonStartedTrigger.MAIN_VIDEO
            LessonStartTrigger.SECTION_VIDEO -> LessonStartedTrigger.SECTION_VIDEO
            LessonStartTrigger.SECTION_AUDIO -> LessonStartedTrigger.SECTION_AUDIO
        }
        val response = apolloNetworkService.executeMutation(
            LessonStartedMutation(
                LessonStartedInput(
                    questId = id.toString(),
                    trigger = lessonStartedTrigger
                )
            ),
            null
        ).throwIfFailure()

        // Returns true only when lessonStarted is present and successful is exactly true; a null
        // payload or a false flag both give false.
        return response.lessonStarted?.successful == true
    }
}
