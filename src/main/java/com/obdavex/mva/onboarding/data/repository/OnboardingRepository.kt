/*
 * Contract for the onboarding pages as a flow and for the device's video URLs.
 */
package com.obdavex.mva.onboarding.data.repository

import com.obdavex.mva.onboarding.domain.model.OnboardingModel

import kotlinx.coroutines.flow.Flow

interface OnboardingRepository {
  fun getPages(): Flow<List<OnboardingModel>>
  suspend fun getVideoUrls(): Array<String>
}
