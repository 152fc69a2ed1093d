/*
 * Declares the suspend operations the on-ramp quiz data layer needs: loading categories, reading
 * saved outcomes and submitting pending outcomes.
 */
package com.obdavex.mva.onramp.data.datasource

import com.obdavex.module_profile.model.OnRampOutcomesModel
import com.obdavex.mva.onramp.data.api.OnRampQuizAPIModel

interface OnRampQuizRemoteDataSource {
  suspend fun fetchCategories(): List<OnRampQuizAPIModel.Category>

  suspend fun getSelectedOutcomes(): List<OnRampOutcomesModel.Outcome>

  suspend fun submitOutcomes(): Boolean
}
