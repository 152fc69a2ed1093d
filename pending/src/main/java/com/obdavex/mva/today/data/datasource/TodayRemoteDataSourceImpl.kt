package com.obdavex.mva.today.data.datasource

import unnamed.GraphqlApiClient
import unnamed.MembershipStatusFilter
import unnamed.OwnedUnstartedQuestsQuery
import unnamed.PremiumProgramsQueryData
import unnamed.ProgramSortOption
import unnamed.QuoteOfTheDay
import unnamed.QuoteOfTheDayQuery
import unnamed.ScreenConfigurationQuery
import unnamed.ScreenSection
import unnamed.dataOrThrow
import unnamed.throwIfFailure
import unnamed.optional

class TodayRemoteDataSourceImpl(
  private val apollo: GraphqlApiClient
) : TodayRemoteDataSource {

  /**
   * Premium means these three brand slugs. Changing the list changes which programs the Today
   * premium section can show.
   */
  override suspend fun getPremiumPrograms(): List<PremiumProgramsQueryData.Items?> =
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
   * first, with no text search. Query errors come out of dataOrThrow instead of an empty list.
   */
  suspend fun fetchPremiumPrograms(slugs: Array<String>): List<PremiumProgramsQueryData.Items?> {
    val data = apollo.query(
      OwnedUnstartedQuestsQuery(
        search = null.optional(),
        brandNames = slugs
          .toList()
          .optional(),
        sort = ProgramSortOption.RECENTLY_PUBLISHED.optional(),
        membershipStatus = MembershipStatusFilter.NOT_IN_MEMBERSHIP
      )
    ).dataOrThrow()
    // Missing programs or items give an empty list. Entries inside the list may still be null.
    return data.programs?.items.orEmpty()
  }
}
