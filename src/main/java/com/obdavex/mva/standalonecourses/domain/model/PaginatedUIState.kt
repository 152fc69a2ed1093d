/*
 * Request state pairing the page size with the language filter. Equality and hashing use both
 * fields, so two states with the same filter and size compare equal.
 */
package com.obdavex.mva.standalonecourses.domain.model

import com.obdavex.mva.quests.discovertab.presentation.view.model.LangFilterModel

class PaginatedUIState(
  val pageSize: Int,
  val lang: LangFilterModel?
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaginatedUIState) return false

    if (lang != other.lang) return false
    if (pageSize != other.pageSize) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // A null filter hashes as 0 before the page size is folded in with the usual 31 multiplier.
    var result = lang?.hashCode() ?: 0
    result = 31 * result + pageSize.hashCode()
    return result
  }

  override fun toString(): String {
    return "PaginatedUIState(lang=$lang, pageSize=$pageSize)"
  }
}
