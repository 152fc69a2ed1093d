/*
 * Turns a spoken language into the text shown for it: its display name, or an empty string when
 * the language is null.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import com.obdavex.loginmodule.model.SpokenLanguage

private data object SpokenLanguageDisplayNameMapper : Function1<SpokenLanguage?, CharSequence> {
  override fun invoke(language: SpokenLanguage?): CharSequence {
    return language?.displayName ?: ""
  }
}
