package com.obdavex.mva.core.utils

import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Durations on cards and players show their numbers: the strings TimeUtils formats carry the hours and minutes.
@RunWith(RobolectricTestRunner::class)
class TimeUtilsTest {

  @Test
  fun durationTextsShowTheirNumbers() {
    ResourceUtils.initialize(WeakReference(RuntimeEnvironment.getApplication()))

    assertEquals(listOf("1 hour 2 mins", "5 m", "2 hrs 30 mins"), listOf(
      TimeUtils.secondsToTimeString(3720),
      TimeUtils.secondsToTimeStringInShort(300),
      TimeUtils.secondsToTimeStringInShort(9000)))
  }
}
