/*
 * Parcelable answer option holding an id, a position and its text.
 */
package com.obdavex.mva.eve.presentation.assistant.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizAnswerData(
  val id: String,
  val position: Int,
  val text: String
) : Parcelable
