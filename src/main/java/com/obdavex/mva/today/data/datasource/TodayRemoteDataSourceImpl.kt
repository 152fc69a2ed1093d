package com.obdavex.mva.today.data.datasource

import unnamed.GraphqlApiClient
import unnamed.NodeEdge
import unnamed.QuestMembershipFilterValues
import unnamed.OwnedUnstartedQuestsQuery
import unnamed.QuestSortValues
import unnamed.QuoteOfTheDay
import unnamed.QuoteOfTheDayQuery
import unnamed.ScreenConfigurationQuery
import unnamed.ScreenSection
import unnamed.throwIfFailure
import unnamed.optionalOf

class TodayRemoteDataSourceImpl(
  private val apollo: GraphqlApiClient
) : TodayRemoteDataSource {

  /**
   * Premium means these three brand slugs. Changing the list changes which programs the Today
   * premium section can show.
   */
  override suspend fun getPremiumPrograms(): List<NodeEdge?> =
    fetchPremiumPrograms(
      arrayOf(
        "mastery",
        "obdavex_coach",
        "accelerator"
      )
    )

  override suspend fun getScreenConfiguration(): List<ScreenSection> =
    apollo.executeQuery(ScreenConfigurationQuery())
      .throwIfFailure()
      .screenConfiguration
      ?.getSections().orEmpty()

  override suspend fun getQuoteOfTheDay(): QuoteOfTheDay? =
    apollo.executeQuery(QuoteOfTheDayQuery())
      .throwIfFailure()
      .quoteOfTheDay

  /**
   * Returns owned, unstarted programs of the given brands that are not in membership, newest
   * first, with no text search. Query errors come out of throwIfFailure instead of an empty list.
   */
  suspend fun fetchPremiumPrograms(slugs: Array<String>): List<NodeEdge?> {
    val data = apollo.executeQuery(
      OwnedUnstartedQuestsQuery(
        brandNames = optionalOf(slugs
          .toList()),
        sort = optionalOf(QuestSortValues.RECENTLY_PUBLISHED),
        membership = QuestMembershipFilterValues.NOT_IN_MEMBERSHIP
      )
    ).throwIfFailure()
    // Missing quests or edges give an empty list. Entries inside the list may still be null.
    return data.quests?.edges.orEmpty()
  }
}
