package com.obdavex.mva.shorts.data.api

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The request of ShortsAPI.fetchShorts: one page of the recommended shorts, as ShortsAPIModel reads it. */
object ShortsQuery {

    private const val AUTHOR = "id name headline avatarAsset { url }"

    private const val DOCUMENT =
        "query RecommendedShorts(\$page: Int, \$limit: Int) { recommendedShorts(page: \$page, limit: \$limit) { edges { node { " +
            "id title author { $AUTHOR } coverAsset { url } mediaAsset { id name renditions { id url duration } } " +
            "ctaQuest { id name duration coverAsset { url } authors { $AUTHOR } } tags { name } " +
            "reactionSummary { viewerReacted totalCount } } } } }"

    /** [page] counts from 1. */
    fun recommendedShorts(page: Int, limit: Int): RequestBody = JSONObject()
        .put("query", DOCUMENT)
        .put("variables", JSONObject().put("page", page).put("limit", limit))
        .toString()
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
