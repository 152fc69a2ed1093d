/*
 * Asks the quest API to mark one page complete as soon as it is constructed, and hands the outcome
 * to subclass callbacks. A body arriving goes to onResult; anything else, including transport
 * failure, goes to onError.
 */
package com.obdavex.mva.quests.quest_consumption.mark_completed.data

import com.obdavex.mva.common.extensions.createQuestRequest
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.model.quests.MarkCompletedDataModel
import com.obdavex.mva.quests.data.api.QuestAPI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class PageCompleteAPI(id: Long) {

    /**
     * The call is enqueued from the constructor, so both callbacks run asynchronously and may fire
     * after the caller has moved on.
     */
    init {
        // Query type 2 marks the page as complete
        APIUtils.getGraphQL().create(QuestAPI::class.java)
            .getMarkAsComplete(createQuestRequest(2, id))
            .enqueue(object : Callback<MarkCompletedDataModel?> {
                override fun onResponse(
                    call: Call<MarkCompletedDataModel?>,
                    response: Response<MarkCompletedDataModel?>
                ) {
                    // Retrofit leaves body() null for non-2xx responses, so HTTP errors also end
                    // in onError.
                    if (response.body() != null) {
                        onResult(response.body())
                    } else {
                        onError()
                    }
                }

                // The Throwable is dropped, so subclasses cannot tell network failures from empty
                // responses.
                override fun onFailure(call: Call<MarkCompletedDataModel?>, t: Throwable) {
                    onError()
                }
            })
    }

    abstract fun onResult(response: MarkCompletedDataModel?)

    abstract fun onError()
}
