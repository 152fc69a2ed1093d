/*
 * Holds compile-time string constants used by network code; being const, their values are inlined
 * at each use.
 */
package com.obdavex.mva.data.network

object NetworkConstants {
  const val MV_APP_HEADER = "x-mv-app"
  const val MV_APP_HEADER_VALUE = "mv-android"
  const val DEVICE_TYPE = "device-type"
  const val OS_VERSION = "os-version"
  const val TYPESENSE_API_KEY = "X-TYPESENSE-API-KEY"
  const val EXTRA_IS_FROM_CREATE_POST = "EXTRA_IS_FROM_CREATE_POST"
}
