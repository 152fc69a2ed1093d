package com.obdavex.mva.today.data.datasource

import unnamed.PremiumProgramsQueryData
import unnamed.QuoteOfTheDayQuery
import unnamed.ScreenConfigurationQuery

/**
 * Network source for premium programs, screen configuration and the quote of the day.
 */
interface TodayRemoteDataSource {
  suspend fun getPremiumPrograms(): List<PremiumProgramsQueryData.Items?>
  suspend fun getScreenConfiguration(): ScreenConfigurationQuery.Config
  suspend fun getQuoteOfTheDay(): QuoteOfTheDayQuery.QuoteOfTheDay
}
