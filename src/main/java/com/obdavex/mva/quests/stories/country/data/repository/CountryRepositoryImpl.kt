/*
 * Serves a searchable country list as a flow of results, reading from local storage and, on
 * request, refreshing that storage from a remote source first. getCountries emits one local
 * snapshot if it is not empty, then streams the local query for as long as the flow is collected,
 * tagging each emission as success, network error or generic error depending on the refresh.
 * toCountries turns entities into display items and, for an empty keyword, adds an "All Countries"
 * entry and moves the user's country and USA to the top.
 */
package com.obdavex.mva.quests.stories.country.data.repository

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.database.entities.countries.CountryEntity
import com.obdavex.mva.quests.stories.country.data.datasource.local.CountryLocalDataSource
import com.obdavex.mva.quests.stories.country.data.datasource.remote.CountryRemoteDataSource
import com.obdavex.mva.quests.stories.country.data.model.Country
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.AppLogger as ErrorLogger

class CountryRepositoryImpl constructor(
  private val countryRemoteDataSource: CountryRemoteDataSource,
  private val countryLocalDataSource: CountryLocalDataSource,
  private val loginModule: LoginModule
) : CountryRepository {

  override fun getCountries(
    searchKeyword: String,
    showRemote: Boolean
  ): Flow<MVResult<List<Country>>> = flow {
    // The trimmed keyword drives the storage query, but the raw searchKeyword goes to toCountries,
    // so "  " queries with an empty keyword yet gets no "All Countries" entry.
    val keyword = searchKeyword.trim().trimStart()

    try {
      // first() takes only the current snapshot; an empty one emits nothing, so no empty success
      // appears before the streamed results.
      val localCountries = countryLocalDataSource.getCountries(keyword)
        .map { it.toCountries(searchKeyword) }
        .distinctUntilChanged()
        .first()

      localCountries
        .takeIf { localCountry -> localCountry.isNotEmpty() }
        ?.let { emit(MVResult.Success(it)) }

      // Local data keeps being observed; the result type depends on how the remote refresh went
      val results: Flow<MVResult<List<Country>>> = if (!showRemote) {
        countryLocalDataSource.getCountries(keyword)
          .map { it.toCountries(searchKeyword) }
          .distinctUntilChanged()
          .map { MVResult.Success(it) }
      } else {
        try {
          // Missing node fields become 0 or an empty string; an empty remote list leaves local
          // storage untouched.
          countryRemoteDataSource.getAllCountries()
            ?.edges
            ?.mapNotNull { it?.node }
            ?.map { CountryEntity(it.id ?: 0, it.name ?: "", it.iso3Code ?: "") }
            ?.takeIf { it.isNotEmpty() }
            ?.let { countryLocalDataSource.addAllCountries(it) }

          countryLocalDataSource.getCountries(keyword)
            .map { it.toCountries(searchKeyword) }
            .distinctUntilChanged()
            .map { MVResult.Success(it) }
        } catch (ex: Exception) {
          // On failure the local query still drives emissions, but each change re-emits the same
          // error rather than the list.
          when (ex) {
            is IOException ->
              countryLocalDataSource.getCountries(keyword)
                .map { it.toCountries(searchKeyword) }
                .distinctUntilChanged()
                .map { MVResult.Error.NetworkError(ex) }

            else ->
              countryLocalDataSource.getCountries(keyword)
                .map { it.toCountries(searchKeyword) }
                .distinctUntilChanged()
                .map { MVResult.Error.GenericError(ex) }
          }
        }
      }

      emitAll(results)
    } catch (ex: Exception) {
      // A failure in the snapshot or while collecting results ends the flow with a single
      // GenericError.
      emit(MVResult.Error.GenericError(ex))
    }
  }

  private fun List<CountryEntity>.toCountries(
    keyword: String
  ): List<Country> {
    return if (keyword.isEmpty()) {
      val countries = ArrayList<Country>()
      if (isNotEmpty()) {
        countries.add(Country("All Countries", ""))
        try {
          val savedCountryId = loginModule.getUser()
            ?.currentCity
            ?.country
            ?.id
          // Without a saved user or country id, countrySelected stays null and no swap happens.
          val countrySelected = firstOrNull { savedCountryId != null && it.id == savedCountryId.toInt() }
          val usa = firstOrNull { it.iso3Code == "USA" }

          // The user's country goes first, USA second
          if (countrySelected != null) Collections.swap(this, 0, indexOf(countrySelected))
          // Swaps act on the receiver list itself: [A, B, USA, C] with user country C becomes [C,
          // B, USA, A], then [C, USA, B, A].
          if (usa != null && usa != countrySelected) Collections.swap(this, 1, indexOf(usa))
        } catch (ex: Exception) {
          // Any failure here is logged and the order reached so far is kept.
          ErrorLogger.getInstance().log(ex.stackTraceToString())
        }
      }
      // Display items follow the reordered entity order, after the "All Countries" entry.
      countries.addAll(map { Country(it.name, it.iso3Code) })
      countries.toList()
    } else {
      map { Country(it.name, it.iso3Code) }
    }
  }
}
