/*
 * Builds the discover screen's sections in enum declaration order; for users with a pathways
 * bundle, YOUR_PROGRAMS is moved to sit directly after LANG_FILTER.
 */
package com.obdavex.mva.programs.data.datasource

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.hasPathwaysBundle
import com.obdavex.mva.core.extensions.user
import unnamed.DiscoverSection

class DiscoverOrderHelper(private val loginModule: LoginModule) :
  ProgramsOrderHelper<DiscoverSection>() {

  fun getOrderedSections(): ArrayList<DiscoverSection> {
    val user = loginModule.user
    val sections = ArrayList(DiscoverSection.entries)
    if (user.hasPathwaysBundle()) {
      // Move YOUR_PROGRAMS right after LANG_FILTER
      val yourPathwaysIndex = sections.indexOf(DiscoverSection.YOUR_PROGRAMS)
      val langFiltersIndex = sections.indexOf(DiscoverSection.LANG_FILTER)
      if (yourPathwaysIndex != -1 && langFiltersIndex != -1) {
        val yourPathways = sections.removeAt(yourPathwaysIndex)
        // Removing an earlier element shifts LANG_FILTER down one, so its old index is the slot
        // after it: with YOUR_PROGRAMS at 0 and LANG_FILTER at 3, the insert lands at 3.
        if (yourPathwaysIndex < langFiltersIndex) {
          sections.add(langFiltersIndex, yourPathways)
        } else {
          sections.add(langFiltersIndex + 1, yourPathways)
        }
      }
    }
    return sections
  }

}
