/*
 * Models a quiz submission reply: SubmitOutcomesModel wraps Data, whose flag defaults to false.
 */
package com.obdavex.mva.onramp.data.api

import com.google.gson.annotations.SerializedName

sealed class SubmitOutcomesAPIModel {
  data class SubmitOutcomesModel(val data: com.obdavex.mva.onramp.data.api.SubmitOutcomesAPIModel.Data = Data()) : SubmitOutcomesAPIModel()

  /**
   * Gson reads the lowercase-ramp JSON key into this property.
   */
  data class Data(@SerializedName("submitOnrampQuiz") val submitOnRampQuiz: Boolean = false) : SubmitOutcomesAPIModel()

}
