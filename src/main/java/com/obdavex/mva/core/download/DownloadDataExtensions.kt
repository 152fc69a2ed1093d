/*
 * Turns a download request's custom data bytes into a JSON object, or null when the data is blank
 * or not valid JSON.
 */
package com.obdavex.mva.core.download

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.Download
import org.json.JSONException
import org.json.JSONObject

@OptIn(UnstableApi::class)
fun Download.dataAsJsonOrNull(): JSONObject? {
  val raw = this.request.data
  return parseDownloadDataOrNull(raw)
}

@OptIn(UnstableApi::class)
fun parseDownloadDataOrNull(data: ByteArray): JSONObject? {
  return try {
    val json = Util.fromUtf8Bytes(data)
    // Text such as "[1]" is not a JSON object, so JSONObject throws and null is returned.
    if (json.isBlank()) null else JSONObject(json)
  } catch (e: JSONException) {
    null
  }
}
