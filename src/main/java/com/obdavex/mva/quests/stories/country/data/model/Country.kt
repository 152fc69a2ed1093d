/*
 * Plain value that holds a country name and its iso3Code string.
 */
package com.obdavex.mva.quests.stories.country.data.model

data class Country(val name: String, val iso3Code: String)
