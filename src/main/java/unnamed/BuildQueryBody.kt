package unnamed

import java.io.Serializable

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Builds the GraphQL request body for the given request type
fun buildQueryBody(
    requestId: Serializable?,
    requestObject: Int
): RequestBody =
    when (requestObject) {
        105 -> "query { communities { description id name service type passphrase url productIds backgroundAsset { url }} }"
        106 -> "query{ app { settings { latestVersion lastStableVersion updateMessage forceUpdateType} }}"
        107 -> {
            val channelId = requestId as Long
            "query{ channel(id : $channelId) { id title description published_media_count ${assetFields("coverAsset", false)} ${channelItemFields(15)} ${collectionFields()} " +
                "series (sort : \"latest\") {id title  ${assetFields("coverAsset", false)} ${seriesItemFields()} ${collectionFields()}}}}"
        }
        108 -> {
            val seriesId = requestId as Long
            "query{series ( id : $seriesId) {id title subtitle  ${assetFields("coverAsset", false)} ${seriesItemFields()} ${collectionFields()}}}"
        }
        109 -> {
            val mediaId = requestId as Long
            "query { media(id:$mediaId) { id title author { id name } description type startedAt endedAt buttonLink buttonText description_html " +
                "mediaAsset { id thumbnailUrl url duration filesize contentType renditions(labels: [\"mp4\",  \"mp3\" ,\"hls\"]) {id url edgeUrl status}  captions {id is_default label language url}  userProgress {watchTime} }" +
                " ${assetFields("coverAsset", false)} lessons: ${resourceFields("lesson")} tools: ${resourceFields("material")}}}"
        }
        110 -> "query { mediaList( sort : \"latest\" , limit : 6){ id title type totalDuration channel { id title } " +
            "${assetFields("coverAsset", false)} ${assetFields("mediaAsset", true)} ${mediaListFields()} }}"
        111 -> "query { categories { id name }}"
        112 -> {
            // Blank or null language drops the filter entirely rather than sending an empty
            // argument.
            val language = requestId as String?
            var languageFilter = ""
            if (!language.isNullOrBlank()) {
                languageFilter = "(language: \"$language\")"
            }
            "query { channels $languageFilter { id title language published_media_count ${assetFields("coverAsset", false)} ${assetFields("iconAsset", false)}  " +
                "series (sort : \"latest\") {id title  ${assetFields("coverAsset", false)} ${channelListFields()} } ${channelListFields()} } }"
        }
        113 -> {
            val channelId = requestId as Long
            "query{ channel(id : $channelId) { id title  published_media_count  community{name type url service embedUrl passphrase  backgroundAsset{edgeUrl}} " +
                "${assetFields("coverAsset", false)} ${channelItemFields(12)} }}"
        }
        114 -> {
            // Missing keys fall back to defaults: category 0, channel 0, page 1, page_size 10.
            val params = requestId as HashMap<String, Any?>
            val categoryId = if (params["categoryId"] != null) params["categoryId"] as Int else 0
            val channelId = if (params["channelId"] != null) params["channelId"] as Long else 0L
            val page = if (params["page"] != null) params["page"] as Int else 1
            val pageSize = if (params["page_size"] != null) params["page_size"] as Int else 10
            // A zero category or channel id leaves that argument out. For example channelId 7 with
            // no other keys gives "mediaList ( channelId : 7 , sort : "latest", page : 1 ,
            // page_size : 10)".
            val query =
                if (categoryId != 0) "query{ mediaList (  categoryId : $categoryId , "
                else "query{ mediaList ( "
            (if (channelId != 0L) "$query channelId : $channelId , " else query) +
                "sort : \"latest\", page : $page , page_size : $pageSize) { id title author { id name }  type totalDuration channel { id title } " +
                "${assetFields("coverAsset", false)} ${assetFields("mediaAsset", true)}}}"
        }
        116 -> {
            val mediaId = requestId as Int
            "query { media(id:$mediaId) { id  " +
                "mediaAsset { id thumbnailUrl url duration filesize contentType renditions(labels: [\"mp4\",  \"mp3\" ,\"hls\"]) {id url edgeUrl status}  captions {id is_default label language url}  userProgress {watchTime} }" +
                " ${assetFields("coverAsset", false)} }}"
        }
        119 -> {
            val first = requestId as Int
            val events = "allEventsBySpecialCategory(first : $first, code: \"premium\") {edges {node{acceptedUsersAvatars id public title subtitle startDate endDate acceptedUsersCount images{url} timezoneId eventLocation { lat long locationName locationId locationAddress } currentUserStatus  conferenceLink  user { id auth0UserId firstName lastName avatar } invitedNetworks { productType quest { name  wordMarkCoverUrl } }}}}"
            "query {$events}"
        }
        120 -> "query { jobTitles (limit: 9999) { id name} }"
        121 -> "query { cities (keyword : \"${(requestId as String).escapeGraphQlString()}\" , limit: 50) { id name  adminDivision {id name} country {id name} } }"
        122 -> {
            val params = requestId as HashMap<String, Any?>
            val feedback = if (params["feedback"] != null) params["feedback"] as String else ""
            val pageId = if (params["pageId"] != null) params["pageId"] as Int else 0
            val rating = if (params["rating"] != null) params["rating"] as Double else 0.0
            "mutation { setPageRating (feedback : \"${feedback.escapeGraphQlString()}\" , pageId : $pageId , rating : $rating )  {pageId feedback} }"
        }
        123 -> "query { spokenLanguages { id displayName iso2Code } }"
        124 -> {
            val triple = requestId!! as Triple<*, *, *>
            // Reading through Number accepts an Int, a Long or a Double for the page size.
            val first = (triple.first as Number).toInt()
            val after = triple.second as String?
            val language = triple.third as String?
            var filter = "first: $first, type : \"course\""
            if (!language.isNullOrBlank()) {
                filter = "$filter language: \"$language\""
            }
            "query {  resources(${if (!after.isNullOrBlank()) "$filter, after: \"$after\"" else filter}) { edges { node { id title type author { id name } language productId coverAsset { url} } } totalCount pageInfo { hasNextPage hasPreviousPage startCursor endCursor} } }"
        }
        125 -> {
            val resourceId = requestId as String
            val lessons = resourceSectionFields("lessons", "lesson")
            val materials = resourceSectionFields("materials", "material")
            "query { resource(id: $resourceId){ id title type author { id name } userProgress { currentLesson { id position } } coverAsset {url} $lessons $materials } }"
        }
        126 -> {
            val ids = requestId as Pair<*, *>
            val lessons = resourceSectionFields("lessons", "lesson")
            val materials = resourceSectionFields("materials", "material")
            "query { quest(id: ${ids.first as String}) { resource(id: ${ids.second as String}){ id title type author { id name } userProgress { currentLesson { id position } } coverAsset {url} $lessons $materials } } }"
        }
        127 -> {
            val params = requestId as HashMap<String, Any?>
            // The "page" key supplies the "first" count here, defaulting to 15.
            val first = if (params["page"] != null) params["page"] as Int else 15
            val after = if (params["after"] != null) params["after"] as String else ""
            val search = if (params["search"] != null) params["search"] as String else ""
            var query = "query { primary(first: $first"
            // The cursor is only sent when it is non-blank, so a blank value requests the first
            // page.
            if (after.isNotBlank()) {
                query = "$query, after: \"$after\""
            }
            (if (search.isNotBlank()) "$query, search: \"${search.escapeGraphQlString()}\"" else query) +
                ") { edges { node { firstName lastName avatar  id auth0UserId} } pageInfo { hasNextPage hasPreviousPage startCursor endCursor} } }"
        }
        128 -> "query { streamChatAuthToken }"
        129 -> "query { countries(limit : 9999) { id name iso3Code } }"
        200 -> "query {discover { allEventsBySpecialCategory(first : 15, code: \"premium\") {edges {node{acceptedUsersAvatars id public title subtitle startDate endDate acceptedUsersCount images{url} timezoneId eventLocation { lat long locationName locationId locationAddress } currentUserStatus  conferenceLink  user { id auth0UserId firstName lastName avatar } invitedNetworks { productType quest { name  wordMarkCoverUrl } }}}} title id }}"
        201 -> {
            val eventId = requestId as String
            "mutation { acceptEvent(id : \"$eventId\") {acceptedUsersAvatars id public title subtitle startDate endDate acceptedUsersCount images{url} timezoneId eventLocation { lat long locationName locationId locationAddress } currentUserStatus  conferenceLink  user { id auth0UserId firstName lastName avatar } invitedNetworks { productType quest { name  wordMarkCoverUrl } }}}"
        }
        202 -> {
            val eventId = requestId as String
            "mutation { rejectEvent(id : \"$eventId\") {acceptedUsersAvatars id public title subtitle startDate endDate acceptedUsersCount images{url} timezoneId eventLocation { lat long locationName locationId locationAddress } currentUserStatus  conferenceLink  user { id auth0UserId firstName lastName avatar } invitedNetworks { productType quest { name  wordMarkCoverUrl } }}}"
        }
        else -> ""
    }.toRequestBody()

// Escapes a value for use inside a quoted GraphQL string literal
private fun String.escapeGraphQlString(): String =
    replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")


// Selection of an asset: an image asset gives its urls, a media asset also its file details.
fun assetFields(name: String, media: Boolean): String =
    if (media) "$name { id url thumbnailUrl name duration filesize contentType }"
    else "$name { url thumbnailUrl }"

// The fields of one media item in a list (ChannelsEntity.Media).
fun mediaListFields(): String =
    "id title type totalDuration ${assetFields("coverAsset", false)} ${assetFields("mediaAsset", true)}"

// A channel's latest media, at most limit items.
fun channelItemFields(limit: Int): String =
    "latestMedia: mediaList(sort : \"latest\", limit : $limit) { ${mediaListFields()} }"

fun channelListFields(): String = channelItemFields(3)

// The media of a series (ChannelsEntity.Series.media).
fun seriesItemFields(): String = "media (sort : \"latest\") { ${mediaListFields()} }"

fun collectionFields(): String = "__typename"

// The contents of a media item of one type (ChannelsEntity.MediaContent).
fun resourceFields(type: String): String =
    "mediaContents(type : \"$type\") { position type title description ${assetFields("coverAsset", false)} " +
        "${assetFields("contentAsset", true)} }"

// A resource section of one type under the given name.
fun resourceSectionFields(name: String, type: String): String =
    "$name: resources(type : \"$type\") { id title type position coverAsset { url } contentAsset { id url thumbnailUrl name duration filesize contentType markers { id name time } renditions { id status url } } }"
