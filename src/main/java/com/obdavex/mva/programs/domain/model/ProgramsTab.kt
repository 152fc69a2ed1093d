/*
 * Defines the programs screen tabs, each with a title string resource and a lookup tag.
 */
package com.obdavex.mva.programs.domain.model

import com.obdavex.mva.core.R

enum class ProgramsTab(
  val title: Int,
  val tag: String
) {
  DISCOVER(
    title = R.string.discover,
    tag = "discover"
  ),
  MASTERIES(
    title = R.string.masteries,
    tag = "masteries"
  ),
  COACH(
    title = R.string.coach,
    tag = "certs"
  ),
  RECORDINGS(
    title = R.string.replays,
    tag = "series"
  ),
  COURSES(
    title = R.string.courses,
    tag = "courses"
  );

  companion object {
    /**
     * Matches the tag ignoring case, so "CERTS" gives COACH; a null or unknown tag falls back to
     * DISCOVER.
     */
    fun findByTag(tag: String?): ProgramsTab {
      return entries.find { tag.equals(it.tag, true) } ?: DISCOVER
    }
  }
}
