/*
 * Builds GraphQL request bodies keyed by an integer query type. createGraphQLRequestBody picks a
 * case, casts data to the type that case expects, and returns the query text, a variables map and
 * the operation name. Cases 1, 2, 3, 4, 6 and 7 need a Long id, case 8 a String tag, and cases 5,
 * 10 and 12 a HashMap of extras, while case 9 ignores data. Casts are unchecked, so a null or
 * differently typed argument throws at runtime.
 */
package com.obdavex.mva.meditation.controller.common

import com.obdavex.mva.core.models.GraphQLRequestBody
import com.obdavex.mva.meditation.controller.network.MeditationGraphQuery
import com.obdavex.mva.meditation.meditation.data.api.MeditationAPIModels
import java.io.Serializable

fun createGraphQLRequestBody(data: Serializable?, queryType: Int): GraphQLRequestBody {
    return when (queryType) {
        // Fetches a channel's published series, latest first, capped at 30. The id is sent as
        // text: data 39L gives variables {id: "39"}, and the "" + "id" key evaluates to "id".
        4 -> {
            GraphQLRequestBody("query GetChannelCategories (\$id: ID!) { channel (id: \$id) {  id series(status: \"published\", sort: \"latest\", limit: 30){ id title subtitle featured publishedAt coverAsset{url thumbnailUrl} } } }",
                mapOf(
                    "" +
                            "id" to "${(data as Long).toLong()}"
                ), "GetChannelCategories")
        }
        // Types 6 and 7 share one request: the channel with its published series and each series'
        // published media, latest first, with no limit.
        6, 7 -> {
            GraphQLRequestBody("query GetChannel (\$id: ID!) { channel (id: \$id) {  id title series(status: \"published\", sort: \"latest\"){id title publishedAt subtitle media ( status: \"published\", sort: \"latest\" ){id subtype free title description author{name id} tags{name} coverAsset {thumbnailUrl url} mediaAsset{duration url}} } } }",
                mapOf(
                    "" +
                            "id" to "${(data as Long).toLong()}"
                ), "GetChannel")
        }
        // Loads one series by id with its published media, newest first, including durations and
        // asset urls.
        1 -> {
            GraphQLRequestBody("query GetSeries (\$id: ID!) { series (id: \$id) { id title subtitle description publishedAt featured coverAsset{url thumbnailUrl} media(status: \"published\", sort: \"latest\"){id title subtype free description coverAsset{url thumbnailUrl} tags{name} author{id name} totalDuration mediaAsset{duration url} } } }",
                mapOf(
                    "" +
                            "id" to "${(data as Long).toLong()}"
                ), "GetSeries")
        }

        // Types 2 and 3 produce identical bodies for one resource by id, including its renditions
        // and supporting resource.
        2 -> {
            GraphQLRequestBody("query GetResourceById (\$id: ID!) { resource (id: \$id) { id globalId title description isFavourite totalDuration subtype author{id name} tags{name} coverAsset{url} mediaAsset{id duration url renditions{id url}} supportingResource{id title totalDuration coverAsset{thumbnailUrl} mediaAsset{id duration url renditions{id url}}} }}",
                mapOf(
                    "" +
                            "id" to "${(data as Long).toLong()}"
                ), "GetResourceById")
        }

        3 -> {
            GraphQLRequestBody("query GetResourceById (\$id: ID!) { resource (id: \$id) { id globalId title description isFavourite totalDuration subtype author{id name} tags{name} coverAsset{url} mediaAsset{id duration url renditions{id url}} supportingResource{id title totalDuration coverAsset{thumbnailUrl} mediaAsset{id duration url renditions{id url}}} }}",
                mapOf(
                    "" +
                            "id" to "${(data as Long).toLong()}"
                ), "GetResourceById")
        }

        // data is put in as the tags value unchanged, and first is fixed at 500, so one request
        // fetches up to 500 matching resources.
        8 -> {
            GraphQLRequestBody("query GetResourcesByTag (\$tags: [String], \$first: Int) { resources (tags: \$tags, first: \$first) { edges { node { id title totalDuration  tags{name} subtype coverAsset{url thumbnailUrl} mediaAsset{id duration url renditions{id url}}}}}}",
                mapOf(
                    "tags" to data as String,
                    "first" to 500
                ), "GetResourcesByTag")
        }

        5 -> {
            val hashMap = data as HashMap<*, *>
            // Expects EXTRA_MEDIA_ID as a Long and EXTRA_MEDIA_RATING as a Float; a missing key or
            // a boxed Integer or Double makes the cast throw.
            val input = MeditationAPIModels.RateResourceInput(hashMap["EXTRA_MEDIA_ID"] as Long,
                hashMap["EXTRA_MEDIA_RATING"] as Float)
            GraphQLRequestBody("mutation RateResource(\$input: RateResourceInput!) { rateResource (input: \$input) { result{id currentRating}}}",
                mapOf(
                    "input" to input
                ), "RateResource")
        }

        // data is unused. The query holds four aliased copies of the sub-query from
        // buildRecommendedMeditationQuery, each bound to its own bucket variable. One round trip
        // therefore returns the lessThan5, lessThan10, lessThan20 and greaterThan20 results, each
        // with first = 500.
        9 -> {
            GraphQLRequestBody("query GetRecommendedMeditation (\$first: Int,\$durationBucketLess5: String, \$durationBucketLess10: String, \$durationBucketLess20: String, \$durationBucketGreater20: String) { lessThan5: " +
                    MeditationGraphQuery.buildRecommendedMeditationQuery("durationBucketLess5") + " lessThan10: " +
                    MeditationGraphQuery.buildRecommendedMeditationQuery("durationBucketLess10") + " lessThan20: " +
                    MeditationGraphQuery.buildRecommendedMeditationQuery("durationBucketLess20") + " greaterThan20: " +
                    MeditationGraphQuery.buildRecommendedMeditationQuery("durationBucketGreater20") + "}",
                mapOf("first" to 500,
                    "durationBucketLess5" to MeditationsConstants.DURATION_LESS_5_MIN,
                    "durationBucketLess10" to MeditationsConstants.DURATION_LESS_10_MIN,
                    "durationBucketLess20" to MeditationsConstants.DURATION_LESS_20_MIN,
                    "durationBucketGreater20" to MeditationsConstants.DURATION_GREATER_THAN_20), "GetRecommendedMeditation")
        }

        12 -> {
            val hashMap = data as HashMap<*, *>
            // EXTRA_PER_PAGE must be a numeric String: "6" becomes first = 6, while a non-numeric
            // value makes toInt throw NumberFormatException.
            val perPage = hashMap["EXTRA_PER_PAGE"]  as String
            // Cursor and language are optional; a non-String value is treated as absent.
            val cursor : String? =  hashMap["EXTRA_AFTER_CURSOR"] as? String
            val count = hashMap["language"] as? String
            // Without a language, the query omits the language variable entirely; an empty or null
            // cursor is sent as a null after.
            if(count.isNullOrEmpty()) {
                GraphQLRequestBody("query GetQuestMeditations (\$first: Int, \$progress: String, \$meditation: QuestMeditationFilterValues, \$after: String) { quests (first: \$first, progress: \$progress, meditation:\$meditation, after: \$after) { edges { node { id name description coverAsset{url} resources(type:\"meditation\"){ author{name}  coverAsset{url} id type title totalDuration mediaAsset{contentType duration filesize id name url thumbnailUrl} }}} totalCount pageInfo{hasNextPage hasPreviousPage startCursor endCursor} }}",
                        mapOf(
                                "first" to perPage.toInt(),

                                "after" to cursor.takeIf { !it.isNullOrEmpty() },
                                "progress" to "ongoing",
                                "meditation" to "HAS_MEDITATIONS"
                        ) as Map<String, Any>, "GetQuestMeditations")
            }else{
                // With a language, it is wrapped in a one-element array: "en" is sent as language
                // = ["en"].
                GraphQLRequestBody("query GetQuestMeditations (\$first: Int, \$progress: String, \$meditation: QuestMeditationFilterValues, \$after: String, \$language: [String]) { quests (first: \$first, progress: \$progress, meditation:\$meditation, after: \$after, language: \$language) { edges { node { id name description coverAsset{url} resources(type:\"meditation\"){ author{name}  coverAsset{url} id type title totalDuration mediaAsset{contentType duration filesize id name url thumbnailUrl} }}} totalCount pageInfo{hasNextPage hasPreviousPage startCursor endCursor} }}",
                        mapOf(
                                "first" to perPage.toInt(),

                                "after" to cursor.takeIf { !it.isNullOrEmpty() },
                                "progress" to "ongoing",
                                "meditation" to "HAS_MEDITATIONS",
                                "language" to arrayOf(count)
                        ) as Map<String, Any>, "GetQuestMeditations")
            }


        }
        10 -> {
            val hashMap = data as HashMap<*, *>
            // Both ids come from the map as Long and are sent as numbers, unlike the string id of
            // the single-id cases.
            var resourceID = hashMap["EXTRA_MEDIA_ID"] as Long
            var questID = hashMap["EXTRA_QUEST_ID"] as Long
            GraphQLRequestBody( "query GetQuestMeditation (\$questID: ID!, \$resourceId: Int!) { quest (id: \$questID) { resource(id: \$resourceId) { id globalId title description isFavourite totalDuration subtype author{id name} tags{name}  coverAsset {url} mediaAsset{id duration url renditions{id url}} supportingResource{id title totalDuration coverAsset{thumbnailUrl} mediaAsset{id duration url renditions{id url}}} } }}",
                mapOf(
                    "questID" to questID,
                    "resourceId" to resourceID
                ), "GetQuestMeditation")
        }
        else -> {
            // Any other query type returns a body with an empty query, no variables and an empty
            // operation name.
            GraphQLRequestBody("", emptyMap(), "")
        }
    }
}
