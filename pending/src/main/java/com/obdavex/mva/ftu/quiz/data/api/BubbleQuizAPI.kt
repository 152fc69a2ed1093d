/*
 * Requests bubble quiz data from MVServices in the initializer and sends the result down one of
 * three paths. A non-null body goes to the abstract onQuizDataReceived, a response without a body
 * goes to onErrorResponse, and a transport failure goes to onRequestFailed. Subclasses only supply
 * the success handler.
 */
package com.obdavex.mva.ftu.quiz.data.api

import lib.core.data.network.base.BaseSalesActivity
import lib.core.data.network.client.ApiClient

import com.obdavex.mva.common.util.AppLogger
import com.obdavex.mva.controller.network.retrofit_services.MVServices
import com.obdavex.mva.ftu.quiz.data.entity.BubbleQuizData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BubbleQuizAPI : BaseSalesActivity() {

  // The quiz request is sent as soon as an instance is created
  init {
    val call = ApiClient.getRetrofit().create(MVServices::class.java).getBubbleQuizData(AppLogger.buildQueryParams(100, 1))
    call.enqueue(object : Callback<BubbleQuizData> {
      override fun onResponse(call: Call<BubbleQuizData>, response: Response<BubbleQuizData>) {
        response.body()?.let { quizData ->
          onQuizDataReceived(quizData)
        } ?: (response.b().let { errorResponse ->
          onErrorResponse(errorResponse)
        }
            )
      }

      override fun onFailure(
        call: Call<BubbleQuizData>,
        t: Throwable
      ) {
        onRequestFailed(t)
      }
    })
  }

  /**
   * Runs from Retrofit's onResponse only when response.body() is non-null.
   */
  abstract fun onQuizDataReceived(data: BubbleQuizData)
}
