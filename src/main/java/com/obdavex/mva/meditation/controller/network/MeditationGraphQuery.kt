/*
 * Holds string constants and integer codes for GraphQL requests, and builds one request fragment,
 * the recommended-meditations selection, by string concatenation. The public EXTRA_* keys, the
 * request codes and a few field names are visible to other code. The private constants are GraphQL
 * field, argument, input-type and operation names. buildRecommendedMeditationQuery joins some of
 * them into a one-line selection set, which takes its page size and duration bucket as GraphQL
 * variables.
 */
package com.obdavex.mva.meditation.controller.network

object MeditationGraphQuery {
    const val EXTRA_QUEST_ID = "EXTRA_QUEST_ID"
    const val EXTRA_AFTER_CURSOR = "EXTRA_AFTER_CURSOR"
    const val EXTRA_MEDIA_ID = "EXTRA_MEDIA_ID"
    const val EXTRA_PER_PAGE = "EXTRA_PER_PAGE"
    const val EXTRA_MEDIA_RATING = "EXTRA_MEDIA_RATING"

    /**
     * Each request code must stay unique. The values run from 1 to 10 and then jump to 12, so new
     * codes cannot be assumed to follow on in order.
     */
    const val GET_MEDITATIONS_SERIES_DETAILS = 1
    const val GET_MEDITATIONS_MEDIA_DETAILS = 2
    const val GET_MEDITATIONS_FEATURED_MEDIA = 3
    const val GET_MEDITATIONS_CATEGORIES = 4
    const val QUERY_RATE_MEDIA = 5
    const val GET_SOUNDS_CHANNEL = 6
    const val GET_MEDITATIONS_CHANNEL = 7
    const val GET_RESOURCES_BY_TAG = 8
    const val GET_RECOMMENDED_MEDITATION = 9
    const val GET_QUEST_MEDITATION = 10
    const val GET_QUEST_MEDITATIONS = 12

    private const val SUB_TITLE = "subtitle"
    private const val DESCRIPTION = "description"
    private const val IS_FAVOURITE = "isFavourite"
    private const val DURATION = "duration"
    private const val FILE_SIZE = "filesize"
    private const val COVER_ASSET = "coverAsset"
    private const val RATE_RESOURCE = "rateResource"
    private const val RENDITIONS = "renditions"
    private const val GLOBAL_ID = "globalId"
    private const val RECOMMENDED_MEDITATION = "recommendedMeditations"
    private const val EDGES = "edges"
    private const val NODE = "node"
    private const val RESOURCE = "resource"
    private const val SUBTYPE = "subtype"
    private const val AUTHOR = "author"
    private const val NAME = "name"
    private const val TOTAL_DURATION = "totalDuration"
    private const val TAGS = "tags"
    /**
     * Each duration-bucket variable name is paired with a bucket label below, one pair per range.
     */
    private const val DURATION_BUCKET = "durationBucket"
    private const val DURATION_BUCKET_GREATER_20 = "durationBucketGreater20"
    private const val DURATION_BUCKET_LESS_20 = "durationBucketLess20"
    private const val DURATION_BUCKET_LESS_5 = "durationBucketLess5"
    private const val DURATION_BUCKET_LESS_10 = "durationBucketLess10"
    private const val LESS_THAN_20 = "lessThan20"
    private const val GREATER_THAN_20 = "greaterThan20"
    private const val LESS_THAN_5 = "lessThan5"
    private const val LESS_THAN_10 = "lessThan10"

    /**
     * These are the usual GraphQL connection paging names: a page is requested with first and
     * after, and its pageInfo reports cursors and whether more pages exist.
     */
    private const val PAGE_INFO = "pageInfo"
    const val QUEST_ID = "questID"
    private const val SORT = "sort"
    private const val QUEST = "quest"
    private const val MEDIA = "media"
    private const val ONGOING = "ongoing"
    private const val PROGRESS = "progress"
    private const val STATUS = "status"
    private const val END_CURSOR = "endCursor"
    private const val START_CURSOR = "startCursor"
    private const val AFTER = "after"
    private const val FIRST = "first"
    private const val HAS_PREVIOUS_PAGE = "hasPreviousPage"
    private const val HAS_NEXT_PAGE = "hasNextPage"
    private const val RESULT = "result"
    private const val CURRENT_RATING = "currentRating"
    private const val INPUT = "input"

    private const val QUEST_MEDITATION_FILTER_VALUES = "QuestMeditationFilterValues"
    private const val QUESTS = "quests"
    private const val PUBLISHED = "published"
    private const val LATEST = "latest"
    private const val FEATURED = "featured"
    private const val MEDITATION = "meditation"
    const val LANGUAGE = "language"
    private const val TYPE = "type"
    private const val CHANNEL = "channel"
    const val ID = "id"
    const val URL = "url"
    const val TITLE = "title"
    /**
     * Type and operation names are used as they appear in GraphQL documents, so their spelling and
     * case must match the server schema.
     */
    private const val RATE_RESOURCE_INOUT = "RateResourceInput"
    private const val HAS_MEDITATIONS = "HAS_MEDITATIONS"
    private const val THUMBNAIL_URL = "thumbnailUrl"
    private const val QUERY_GET_SERIES = "GetSeries"
    private const val QUERY_RESOURCE_BY_ID = "GetResourceById"
    private const val RESOURCE_ID = "resourceId"
    private const val FREE = "free"
    private const val MEDIA_ASSET = "mediaAsset"
    private const val TOTAL_COUNT = "totalCount"
    private const val PUBLISHED_AT = "publishedAt"
    private const val SERIES = "series"
    private const val QUERY_QUEST_MEDITATIONS = "GetQuestMeditations"
    private const val QUERY_QUEST_MEDITATION = "GetQuestMeditation"
    private const val QUERY_GET_CHANNEL = "GetChannel"

    private const val LIMIT = "limit"
    private const val CONTENT_TYPE = "contentType"
    private const val QUERY_GET_CHANNEL_CATEGORIES = "GetChannelCategories"
    private const val SUPPORTING_RESOURCE = "supportingResource"
    private const val QUERY_RECOMMENDED_MEDITATION = "GetRecommendedMeditation"
    private const val MAX_MEDITATION_CATEGORIES = 30
    private const val QUERY_RESOURCE_BY_TAG = "GetResourcesByTag"
    private const val RESOURCES = "resources"
    private const val QUERY = "query"
    private const val MUTATION = "mutation"
    private const val MUTATION_RATE_RESOURCE = "RateResource"

    /**
     * The argument becomes a variable name after "$", not a literal value. For example,
     * "durationBucketLess10" gives: recommendedMeditations (first: $first, durationBucket:
     * $durationBucketLess10) { edges { node {durationBucket resource{id globalId title subtype
     * totalDuration isFavourite tags{name} author{id name} coverAsset{url thumbnailUrl} }}}}. This
     * has no query keyword or variable declarations, so the enclosing operation must declare
     * $first and the named variable. The four closing braces at the end balance the opening braces
     * of edges, node, resource and the outer selection.
     */
    fun buildRecommendedMeditationQuery(meditationDuration: String) = RECOMMENDED_MEDITATION +
            " (" + FIRST + ": \$" + FIRST + ", " + DURATION_BUCKET + ": " +
            " \$" + meditationDuration + ") { " + EDGES + " { " + NODE + " {" + DURATION_BUCKET +
            " " + RESOURCE + "{" + ID + " " + GLOBAL_ID + " " + TITLE + " " + SUBTYPE + " " +
            TOTAL_DURATION + " " + IS_FAVOURITE + " " + TAGS + "{" + NAME + "} " + AUTHOR +
            "{" + ID + " " + NAME + "} " + COVER_ASSET + "{" +
            URL + " " + THUMBNAIL_URL + "}" + " }" + "}}}"
}
