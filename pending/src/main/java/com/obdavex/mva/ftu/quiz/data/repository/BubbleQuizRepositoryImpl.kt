/*
 * Hands out quiz data as LiveData: getQuizData creates a BubbleQuizAPI callback that fills the
 * single quizData holder and reports failures through ResponseDispatcher instead. The holder is
 * returned at once and gets its value later.
 */
package com.obdavex.mva.ftu.quiz.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import shared.app.core.response.ResponseDispatcher
import com.obdavex.mva.ftu.quiz.data.api.BubbleQuizAPI
import com.obdavex.mva.ftu.quiz.data.entity.BubbleQuizData

class BubbleQuizRepositoryImpl : BubbleQuizRepository {
  private val quizData = MutableLiveData<BubbleQuizData>()

  override fun getQuizData(): LiveData<BubbleQuizData> {
    // Received data is posted to quizData; failures are dispatched as request type 120
    object : BubbleQuizAPI() {
      override fun onQuizDataReceived(data: BubbleQuizData) {
        // postValue may be called from any thread, and observers receive the value on the main
        // thread.
        getMutableQuizData().postValue(data)
      }

      override fun onErrorCode(errorCode: Int) {
        ResponseDispatcher.dispatch(120, 0L, false, null)
      }

      override fun onFailure(t: Throwable) {
        ResponseDispatcher.dispatch(120, 0L, false, null)
      }
    }
    return quizData
  }

  fun getMutableQuizData(): MutableLiveData<BubbleQuizData> = quizData
}
