/*
 * Reduces a sign-up error body to a code: error_email if the "messages" object has an email key,
 * otherwise error_password if it has a password key.
 */
package com.obdavex.loginmodule.data.datasource

import okhttp3.ResponseBody
import org.json.JSONObject

internal fun ResponseBody?.toErrorType(): String {
    try {
        // A null body becomes the text "null", which fails to parse and falls back to
        // error_general, as does a missing "messages" key.
        val jsonObject =  JSONObject("${this?.string()}")
        val messages = jsonObject.getJSONObject("messages")
        if (messages.has("email")) {
            return "error_email"
        } else if (messages.has("password")) {
            return "error_password"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return "error_general"
}
