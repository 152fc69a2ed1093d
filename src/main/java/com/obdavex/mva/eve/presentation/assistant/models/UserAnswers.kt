/*
 * Parcelable record of one chosen answerId for a questionId, with an order.
 */
package com.obdavex.mva.eve.presentation.assistant.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAnswers(val questionId : String, val answerId : String, val order:Int) : Parcelable
