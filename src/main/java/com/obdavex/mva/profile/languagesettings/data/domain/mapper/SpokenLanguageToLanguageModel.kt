/*
 * Turns a profile's spoken languages into language models, keeping the id, display name and ISO2
 * code.
 */
package com.obdavex.mva.profile.languagesettings.data.domain.mapper

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel

fun ArrayList<MVUserProfileDetails.SpokenLanguage?>.toLanguageModels(): ArrayList<LanguageModel> {
  // Null entries are dropped and order is kept, e.g. [A, null, B] gives [A, B] in a new ArrayList.
  return ArrayList(map { spokenLanguage ->
    spokenLanguage?.let {
      LanguageModel(
          spokenLanguage.id,
          spokenLanguage.displayName,
          spokenLanguage.iso2Code

      )
    }
  }.filterNotNull())
}
