/*
 * Parcelable record of whether one numbered question was answered correctly.
 */
package com.obdavex.mva.eve.presentation.assistant.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionResult(
  val questionNumber: Int,
  val isCorrect: Boolean
) : Parcelable
