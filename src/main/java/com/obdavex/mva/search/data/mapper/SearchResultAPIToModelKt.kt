/*
 * Converts search API responses into domain search models. Headers are mapped per variant, with
 * each facet count copied field by field through toSearchResultCount. A result list becomes
 * ResultItems whose positions continue from an offset the caller supplies. Meditations take SOUND
 * or MEDITATION from their subtype first and their type second. Quests are always QUEST with zero
 * duration and an empty author list when authors is null. Any other API item throws
 * UnsupportedOperationException.
 */
package com.obdavex.mva.search.data.mapper

import com.obdavex.mva.core.extensions.isSoundMeditation
import com.obdavex.mva.search.data.api.SearchResultAPI
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResult
import java.util.concurrent.TimeUnit

/**
 * Basic headers keep only the hit count. Meditation filter headers also carry the query and five
 * facet counts, and the three duration buckets are renamed to the min-prefixed fields.
 */
fun SearchResultAPI.Header.toSearchResultHeader(): SearchResult.Header {
    return when (this) {
        is SearchResultAPI.Header.Basic -> SearchResult.Header.Basic(
            hits = hits
        )

        is SearchResultAPI.Header.Filter.Meditation -> SearchResult.Header.Filter.Meditation(
            hits = hits,
            query = query,
            meditations = meditations.toSearchResultCount(),
            sounds = sounds.toSearchResultCount(),
            min5 = lessThanFive.toSearchResultCount(),
            min5To20 = fiveToTwenty.toSearchResultCount(),
            minOver20 = moreThanTwenty.toSearchResultCount(),
        )
    }
}

/**
 * Copies the three fields unchanged, except that the API's facetsKey becomes facetKey.
 */
fun SearchResultAPI.Header.Filter.Count.toSearchResultCount(): SearchResult.Header.Filter.Count {
    return SearchResult.Header.Filter.Count(
        value = value,
        groupKey = groupKey,
        facetKey = facetsKey,
    )
}

fun List<SearchResultAPI>.toResultItems(startingNumber: Int): ArrayList<SearchResult.ResultItem> {
    // Positions are 1-based. With startingNumber 0 the first item gets pos 1, and with
    // startingNumber 20 index 0 gets pos 21.
    var number = startingNumber + 1
    // Builds a mutable ArrayList presized to the input size. For meditations, duration is read as
    // seconds and truncated to whole minutes, so 299 becomes 4. A null author yields a one-element
    // list holding an empty string.
    return mapIndexedTo(ArrayList(size)) { index, item ->
        when (item) {
            is SearchResultAPI.Meditation -> SearchResult.ResultItem(
                id = item.id,
                type = if (item.subtype.isSoundMeditation()) {
                    ResultType.SOUND
                } else {
                    // When isSoundMeditation is false, the vocal subtypes force MEDITATION even if
                    // type is "sound". Only after that does a "sound" type give SOUND, and
                    // anything else defaults to MEDITATION.
                    when {
                        item.subtype == "vocal" || item.subtype == "vocal_with_background" -> ResultType.MEDITATION
                        item.type == "sound" -> ResultType.SOUND
                        else -> ResultType.MEDITATION
                    }
                },
                title = item.title,
                authors = listOf(item.author?.name.orEmpty()),
                thumbnailUrl = item.thumbnailUrl.orEmpty(),
                pos = index.plus(number),
                durationInMin = TimeUnit.SECONDS.toMinutes(item.duration.toLong()),
                rating = item.rating,
            )

            is SearchResultAPI.Quest -> SearchResult.ResultItem(
                id = item.id,
                type = ResultType.QUEST,
                title = item.title,
                authors = item.authors?.map { author -> author.name } ?: emptyList(),
                thumbnailUrl = item.thumbnailUrl.orEmpty(),
                pos = index.plus(number),
                durationInMin = 0L,
                rating = item.rating,
            )

            else -> throw UnsupportedOperationException("$item cannot be converted to ResultItem")
        }
    }
}
