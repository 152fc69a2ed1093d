package com.obdavex.mva.quests.classics.course_toc.presentation.view

import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.course.Course

/**
 * Sums every section's duration as seconds. Null chapters or sections throw NullPointerException.
 */
fun Course.calculateTotalDurationOfChapters(): String {
  var duration = 0
  for (chapter in chapters!!) {
    for (section in chapter.sections!!) {
      duration += section.duration
    }
  }
  return TimeUtils.secondsToTimeStringInShort(duration)
}
