/*
 * Parcelable quiz question with its answer options; correctAnswerId, lessonNumber and explanation
 * may be null.
 */
package com.obdavex.mva.eve.presentation.assistant.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizQuestionData(
  val id: String,
  val questionText: String,
  val options: List<QuizAnswerData>,
  val correctAnswerId: String?,
  val lessonNumber: Int?,
  val explanation: String?
) : Parcelable
