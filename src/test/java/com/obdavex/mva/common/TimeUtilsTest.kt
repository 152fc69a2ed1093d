package com.obdavex.mva.common

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

// A cohort's start date keeps its day: the seven-digit fraction is not read as milliseconds.
class TimeUtilsTest {

  @Test
  fun sevenDigitFractionKeepsTheDay() {
    val zone = TimeZone.getDefault()
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    try {
      assertEquals("01 March", TimeUtils.formatDateToDDMM("2024-03-01T23:00:00.9999999Z"))
    } finally {
      TimeZone.setDefault(zone)
    }
  }
}
