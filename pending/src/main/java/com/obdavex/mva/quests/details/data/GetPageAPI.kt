/*
 * Fetches one page by id as soon as an instance is built and hands the outcome to the subclass.
 * The init block builds the request and enqueues it on the GraphQL Retrofit client. The callback
 * then either posts a finished-call bus event and calls onResult, or calls onError. Subclasses
 * only implement those two hooks.
 */
package com.obdavex.mva.quests.details.data

import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.mva.common.extensions.createQuestRequest
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.model.quests.PageDataModel
import com.obdavex.mva.quests.data.api.QuestAPI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class GetPageAPI(pageId: Long) {

    init {
        val restClient = APIUtils.getGraphQL()
        val request = createQuestRequest(9, pageId)
        val apiGmb = restClient.create(QuestAPI::class.java)
        apiGmb.getPage(request).enqueue(object : Callback<PageDataModel> {

            override fun onResponse(call: Call<PageDataModel>, response: Response<PageDataModel>) {
                val body = response.body()
                // Retrofit gives a null body for non-2xx responses, so those responses go to
                // onError just as network failures do.
                if (body != null) {
                    val page = body.data.page
                    BusEventManager.sendEventFinishedCalls(
                        7,
                        pageId,
                        true,
                        page
                    )
                    onResult(page)
                } else {
                    onError()
                }
            }

            override fun onFailure(call: Call<PageDataModel>, t: Throwable) {
                onError()
            }
        })
    }

    abstract fun onResult(page: Page)

    abstract fun onError()

}
