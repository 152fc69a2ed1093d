/*
 * Converts a language list response into nullable database language entities built from each
 * language's country.
 */
package com.obdavex.mva.profile.languagesettings.data.domain.mapper

import com.obdavex.mva.database.entities.profile.language.LanguageEntity
import unnamed.LanguageListResponse

fun LanguageListResponse.toLanguageEntities(): ArrayList<com.obdavex.mva.database.entities.profile.language.LanguageEntity?>? {
  // A null list gives null, and a null language or country gives a null element. A missing country
  // id becomes 0, so an entry with a null id is stored with id 0.
  return this.languages?.map { language ->
    language?.country?.let { country ->
      com.obdavex.mva.database.entities.profile.language.LanguageEntity(
          country.id ?: 0,
          country.displayName,
          country.iso2Code
      )
    }
  } as ArrayList<LanguageEntity?>?
}
