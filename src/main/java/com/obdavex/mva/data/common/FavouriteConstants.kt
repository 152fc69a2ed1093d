/*
 * Four favourite status strings; UN_ENROLLED's value is UNENROLLED, with no underscore.
 */
package com.obdavex.mva.data.common

object FavouriteConstants {
  const val UNAVAILABLE : String = "UNAVAILABLE"
  const val LOCKED : String = "LOCKED"
  const val AVAILABLE : String = "AVAILABLE"
  const val UN_ENROLLED : String = "UNENROLLED"
}
