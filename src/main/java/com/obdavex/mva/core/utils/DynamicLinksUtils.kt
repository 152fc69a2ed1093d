/*
 * Builds share links: one helper fills placeholders in a link template, the other asks the
 * AppsFlyer invite helper for an invite URL and suspends until it answers.
 */
package com.obdavex.mva.core.utils

import android.content.Context

import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

fun createDynamicLink(scheme: String, segments: HashMap<String, String>): String {
    val builder = StringBuilder(scheme)

    segments.forEach { (key, value) ->
        builder.replace(
            builder.indexOf(key),
            builder.indexOf(key) + key.length,
            value
        )
    }
    return builder.toString()
}

suspend fun generateInviteLink(context: Context, url: String, mediaSource: String): String {
    return suspendCoroutine { cont ->
        val appsFlyerReferralListener = object : LinkGenerator.ResponseListener {
            override fun onResponse(link: String?) {
                cont.resume(link ?: "")
            }

            // A failed request resumes with an empty string, the same result as a null link.
            override fun onResponseError(error: String?) {
                cont.resume("")
            }
        }

        with(ShareInviteHelper.generateInviteUrl(context)) {
            setBrandDomain("get.invites.example")
            addParameter("af_dp", url)
            addParameter("af_media_source", mediaSource)
            generateLink(context, appsFlyerReferralListener)
        }
    }
}
