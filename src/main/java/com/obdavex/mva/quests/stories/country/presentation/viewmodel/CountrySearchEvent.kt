/*
 * Lists the inputs the country search view model handles: a typed keyword, clearing it, closing,
 * and picking a country.
 */
package com.obdavex.mva.quests.stories.country.presentation.viewmodel

sealed class CountrySearchEvent {

    data class SearchKeyword(val keyword: String) : CountrySearchEvent()
    object OnClearSearchWord : CountrySearchEvent()
    object OnCloseClick : CountrySearchEvent()
    /**
     * handleEvents publishes this pair unchanged as the selected result, then triggers back
     * navigation.
     */
    data class OnCountrySelected(val countrySearchResult: Pair<String, String>) : CountrySearchEvent()
}
