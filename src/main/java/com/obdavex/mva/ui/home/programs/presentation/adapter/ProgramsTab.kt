/*
 * Enumerates the program tabs, each with one or more string tags and a per-level position used by
 * the pager adapter to insert it.
 */
package com.obdavex.mva.ui.home.programs.presentation.adapter

enum class ProgramsTab(val tags: List<String>) {
  CONTINUE(listOf("enrolled")),
  DISCOVER(listOf("discover", "webinar")),
  SERIES(listOf("series")),
  COMING_SOON(listOf("comingsoon")),
  FAVOURITES(listOf("favourites")),
  COMPLETED(listOf("completed")),
  COURSES(listOf("courses"));

  /**
   * The first tag is the canonical one. Extra tags, like "webinar", only widen what fromTag
   * matches.
   */
  val tag: String
    get() = tags.first()

  /**
   * Level 1 supports only DISCOVER and COMING_SOON; any other tab throws.
   */
  private fun getLevel1Pos(): Int {
    return when (this) {
      DISCOVER -> 0
      COMING_SOON -> 1
      else -> notValid(1)
    }
  }

  private fun getLevel2Pos(): Int {
    return when (this) {
      // Level 2 omits FAVOURITES, so asking for its position throws.
      FAVOURITES -> notValid(2)
      else -> this.ordinal
    }
  }

  private fun notValid(userLevel: Int): Nothing =
    throw IllegalArgumentException("$this is not supported for user level $userLevel")

  fun getPosition(userLevel: Int): Int = when (userLevel) {
    1 -> getLevel1Pos()
    2 -> getLevel2Pos()
    else -> this.ordinal
  }

  companion object {
    /**
     * A null or unmatched tag falls back to DISCOVER.
     */
    fun fromTag(tag: String?) =
      entries.firstOrNull { it.tags.contains(tag) } ?: DISCOVER
  }
}
