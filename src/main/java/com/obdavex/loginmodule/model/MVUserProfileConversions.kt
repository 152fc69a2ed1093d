package com.obdavex.loginmodule.model

import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * MVUserProfile and MVUserProfileDetails read the same profile JSON (the stored user is kept as
 * that JSON too), so each converts to the other through Gson.
 */
fun MVUserProfileDetails.toUserProfile(): MVUserProfile =
    Gson().run { fromJson(toJsonTree(this@toUserProfile), MVUserProfile::class.java) }

/**
 * Fields MVUserProfile lacks (traits, insertedAt, userLevel.bundles...) are taken from [stored];
 * null fields of this profile are not written, so they keep the stored value too.
 */
fun MVUserProfile.toUserProfileDetails(stored: MVUserProfileDetails? = null): MVUserProfileDetails =
    Gson().run {
        val json = stored?.let { toJsonTree(it).asJsonObject } ?: JsonObject()
        mergeInto(json, toJsonTree(this@toUserProfileDetails).asJsonObject)
        fromJson(json, MVUserProfileDetails::class.java)
    }

private fun mergeInto(target: JsonObject, source: JsonObject) {
    for ((key, value) in source.entrySet()) {
        val old = target.get(key)
        if (old is JsonObject && value is JsonObject) mergeInto(old, value) else target.add(key, value)
    }
}
