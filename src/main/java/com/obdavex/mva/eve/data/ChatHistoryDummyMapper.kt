/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.obdavex.mva.eve.data

object ChatHistoryDummyMapper
