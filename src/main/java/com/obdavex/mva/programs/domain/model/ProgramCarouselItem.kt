/*
 * Holds the data for one program card in a carousel: identity, display text, type, rating,
 * pathway, instructors, image URLs, optional live call details and the program's pages. Equality,
 * hashing and string output are written by hand and cover every constructor field plus the
 * constant class-mode flag.
 */
package com.obdavex.mva.programs.domain.model

import com.obdavex.mva.today.domain.model.Program

class ProgramCarouselItem(
  val id: String,
  val title: String,
  val type: ProgramType,
  val rating: Float,
  val pathway: String,
  val instructors: List<String>,
  val backgroundImageUrl: String,
  val wordmarkImageUrl: String,
  val liveCallInfo: LiveCallInfo?,
  val pages: List<Program.Page>,
) {

  /**
   * Class mode is always enabled for carousel items.
   */
  val isClassModeEnabled = true

  /**
   * Two items are equal only when every field matches; rating goes through compareTo rather than
   * ==, so two NaN ratings count as equal and the result agrees with rating.hashCode().
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProgramCarouselItem) return false

    if (id != other.id) return false
    if (title != other.title) return false
    if (type != other.type) return false
    if (rating.compareTo(other.rating) != 0) return false
    if (pathway != other.pathway) return false
    if (instructors != other.instructors) return false
    if (backgroundImageUrl != other.backgroundImageUrl) return false
    if (wordmarkImageUrl != other.wordmarkImageUrl) return false
    if (isClassModeEnabled != other.isClassModeEnabled) return false
    if (liveCallInfo != other.liveCallInfo) return false
    if (pages != other.pages) return false

    return true
  }

  /**
   * Folds each field into the hash in the same order equals checks them, multiplying by 31 at each
   * step, so equal items always share a hash.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + rating.hashCode()
    result = 31 * result + pathway.hashCode()
    result = 31 * result + instructors.hashCode()
    result = 31 * result + backgroundImageUrl.hashCode()
    result = 31 * result + wordmarkImageUrl.hashCode()
    result = 31 * result + isClassModeEnabled.hashCode()
    // A null liveCallInfo adds 0.
    result = 31 * result + (liveCallInfo?.hashCode() ?: 0)
    result = 31 * result + pages.hashCode()
    return result
  }

  override fun toString(): String {
    return "ProgramCarouselItem(id=$id, title=$title, type=$type, rating=$rating, pathway=$pathway, instructors=$instructors, backgroundImageUrl=$backgroundImageUrl, wordmarkImageUrl=$wordmarkImageUrl, isClassModeEnabled=$isClassModeEnabled, liveCallInfo=$liveCallInfo, pages=$pages)"
  }
}
