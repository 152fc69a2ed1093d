package com.obdavex.mva.onramp.data.repository

import com.obdavex.module_profile.model.OnRampOutcomesModel
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel

/**
 * Quiz data access for the on-ramp flow. submitOutcomes reports its result only as a Boolean.
 */
interface OnRampQuizRepository {

    suspend fun fetchCategories(): List<OnRampQuizModel.Category>

    suspend fun getSelectedOutcomes(): List<OnRampOutcomesModel.Outcome>

    suspend fun submitOutcomes(): Boolean
}
