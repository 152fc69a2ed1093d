/*
 * Holds a single shared constant: a JSON media type with a UTF-8 charset.
 */
package com.obdavex.module_profile.common

object APIConstants {
  const val CONTENT_TYPE = "application/json; charset=utf-8"
}
