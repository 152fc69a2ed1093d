/*
 * Contract for obtaining the quiz content as observable LiveData.
 */
package com.obdavex.mva.ftu.quiz.data.repository

import androidx.lifecycle.LiveData
import com.obdavex.mva.ftu.quiz.data.entity.BubbleQuizData

interface BubbleQuizRepository {
  fun getQuizData(): LiveData<BubbleQuizData>
}
