/*
 * Declares the three remote reads used for Today: premium program edges, screen section
 * configuration and an optional quote of the day.
 */
package com.obdavex.mva.today.data.datasource

import unnamed.NodeEdge
import unnamed.QuoteOfTheDay
import unnamed.ScreenSection

interface TodayRemoteDataSource {
  suspend fun getPremiumPrograms(): List<NodeEdge?>
  suspend fun getScreenConfiguration(): List<ScreenSection>
  suspend fun getQuoteOfTheDay(): QuoteOfTheDay?
}
