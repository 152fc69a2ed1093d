/*
 * Maps a signup error body to an error type by checking which field key its JSON messages object
 * holds; email is checked before password.
 */
package com.obdavex.loginmodule.controller.networking.datasource

import okhttp3.ResponseBody
import org.json.JSONObject

internal fun ResponseBody?.toErrorType(): String {
  return try {
    // A null body, non-JSON text or a missing messages object throws here and ends as
    // error_general.
    val jObjError = JSONObject(this?.string().toString()).getJSONObject("messages")

    if (jObjError.has("email")) {
      "error_email"
    } else if (jObjError.has("password")) {
      "error_password"
    } else {
      "error_general"
    }
  } catch (e: Exception) {
    e.printStackTrace()
    "error_general"
  }
}
