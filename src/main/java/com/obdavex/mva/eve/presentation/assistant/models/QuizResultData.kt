/*
 * Parcelable quiz outcome: total and correct counts plus a per-question result list.
 */
package com.obdavex.mva.eve.presentation.assistant.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizResultData(
    val totalQuestions: Int,
    val correctAnswers: Int,
    val questionResults: List<QuestionResult>
) : Parcelable
