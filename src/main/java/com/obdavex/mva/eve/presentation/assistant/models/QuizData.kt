/*
 * Parcelable quiz with its completion state, score, retake counters and questions.
 */
package com.obdavex.mva.eve.presentation.assistant.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * questions defaults to an empty list; answerScore and header may be null.
 */
@Parcelize
data class QuizData(
    val id: String,
    val title: String,
    val isCompleted: Boolean,
    val answerScore: Int?,
    val retakeCount: Int,
    val retakeLimit: Int,
    val header: String?,
    val questions: List<QuizQuestionData> = emptyList()
) : Parcelable
