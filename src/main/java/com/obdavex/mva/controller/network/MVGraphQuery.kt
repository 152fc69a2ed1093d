/*
 * Builds GraphQL request bodies as plain strings for channels, media, series, events, courses,
 * quizzes and profile lookups. A caller passes one of the integer type codes declared below, plus
 * an untyped params value, to getGraphQlQuery. That method casts params to the shape the code
 * expects and hands it to a private builder. Builders assemble their selection sets from small
 * fragment helpers such as author, channel meta, media contents and content asset, so editing one
 * helper changes every query that embeds it. Field names come from the private string constants,
 * and an unknown type code yields an empty string.
 */
package com.obdavex.mva.controller.network

import com.obdavex.mva.core.preferences.PreferenceHelper
import org.json.JSONObject

/**
 * Singleton made only of string builders with no mutable state, so calls can be made in any order
 * and each returns freshly built text.
 */
object MVGraphQuery : QuestGraphQuery() {

    /**
     * Field, argument and enum-value names spliced into the query text; GraphQL matches names
     * exactly, so renaming a constant changes the request of every query that uses it.
     */
    private const val PUBLISHED = "published"
    private const val SERIES = "series"
    private const val LESSON = "lesson"
    private const val MATERIAL = "material"
    private const val MATERIALS = "materials"
    private const val LESSONS = "lessons"
    private const val RESOURCE = "resource"
    private const val RESOURCES = "resources"
    private const val COUNTRIES = "countries"
    private const val COUNTRY = "country"
    private const val DISCOVER = "discover"
    private const val EVENTS = "events"
    private const val PUBLIC_PREMIUM_EVENTS = "publicPremiumEvents"
    private const val PUBLIC = "public"
    private const val START_DATE = "startDate"
    private const val END_DATE = "endDate"
    private const val TIMEZONE_ID = "timezoneId"
    private const val IMAGES = "images"
    private const val MEDIA = "media"
    private const val DISPLAY_NAME = "displayName"
    private const val DISTINCT_ID = "distinctId"
    private const val REGISTER_DEVICE = "registerDevice"
    private const val ICON = "icon"
    private const val CITIES = "cities"
    private const val NAME = "name"
    private const val KEYWORD = "keyword"
    private const val MEDIA_CONTENTS = "mediaContents"
    private const val CHANNEL = "channel"
    private const val ID = "id"
    private const val LIMIT = "limit"
    private const val LABELS = "labels"
    private const val LATEST_MEDIA = "latestMedia"
    private const val SORT = "sort"
    private const val STATUS = "status"
    private const val PLATFORM = "platform"
    private const val SETTINGS = "settings"
    private const val LATEST_VERSION = "latestVersion"
    private const val LAST_STABLE_VERSION = "lastStableVersion"
    private const val FORCE_UPDATE_TYPE = "forceUpdateType"
    private const val UPDATE_MESSAGE = "updateMessage"
    private const val COMMUNITIES = "communities"
    private const val CATEGORIES = "categories"
    private const val DESCRIPTION_HTML = "description_html"
    private const val JOB_TITLES = "jobTitles"
    private const val SPOKEN_LANGUAGES = "spokenLanguages"
    private const val ADMIN_DIVISION = "adminDivision"
    private const val ISO_CODE = "iso2Code"
    private const val ISO3_CODE = "iso3Code"
    private const val SET_PAGE_RATING = "setPageRating"
    private const val CURRENT_LESSON = "currentLesson"
    private const val POSITION = "position"
    private const val PASSPHRASE = "passphrase"
    private const val PRODUCT_IDS = "productIds"
    private const val BACKGROUND_ASSET = "backgroundAsset"
    private const val CHANNELS = "channels"
    private const val TOTAL_DURATION = "totalDuration"
    private const val APP = "app"
    private const val TOOLS = "tools"
    private const val COVER_ASSET = "coverAsset"
    private const val CONTENT_ASSET = "contentAsset"
    private const val ICON_ASSET = "iconAsset"
    private const val PREVIEW_ASSET = "previewAsset"
    private const val MEDIA_ASSET = "mediaAsset"
    private const val SUBTITLE = "subtitle"
    private const val ANSWERS = "answers"
    private const val TYPE = "type"
    private const val AUTHOR = "author"
    private const val MEDIA_LIST = "mediaList"
    private const val LATEST = "latest"
    private const val ACCEPTED_USERS_AVATARS = "acceptedUsersAvatars"
    private const val ACCEPTED_USERS_COUNT = "acceptedUsersCount"
    private const val SUBMIT_QUIZ_RESPONSE = "submitQuizResponse"
    private const val PUBLISHED_MEDIA_COUNT = "published_media_count"
    private const val GROUP = "group"
    /**
     * Used as the quoted value of the type argument in getStandAloneCourses, not as a field name.
     */
    private const val course = "course"
    private const val OUTCOMES = "outcomes"
    private const val FTU_RECOMMENDATIONS = "ftuRecommendations"

    // GraphQL Query Types
    const val APP_VERSIONS = 106
    /**
     * Type codes matched by the when in getGraphQlQuery; the first matching branch wins, so codes
     * must stay distinct or a later branch becomes unreachable.
     */
    const val SUBMIT_ANSWERS = 101
    const val LIVE_EVENTS = 200
    const val ACCEPT_EVENT = 201
    const val REJECT_EVENT = 202
    const val GET_CHANNELS_CATEGORIES = 111
    const val GET_CHANNELS = 112
    const val GET_USER_COMMUNITIES = 105
    const val GET_CHANNEL = 107
    const val GET_CHANNEL_DETAILS = 113
    const val GET_NEW_EPISODES_CHANNEL = 110
    const val GET_SERIES = 108
    const val GET_MEDIA_LIST_BY_CATEGORY = 114
    const val GET_MEDIA_BY_ID = 116
    const val GET_CHANNEL_MEDIA = 109
    const val PREMIUM_EVENTS = 119
    const val GET_FTU_RECOMMENDATIONS = 117
    const val REGISTER_USER_DEVICE = 118
    const val GET_PROFESSION_LIST = 120
    const val GET_CITY_LIST = 121
    const val SUBMIT_LESSON_RATING = 122
    const val GET_LANGUAGE_LIST = 123
    const val GET_STAND_ALONE_COURSES = 124
    const val GET_STAND_ALONE_COURSE_CONSUMPTION = 125
    const val GET_STAND_ALONE_COURSE_CONSUMPTION_BY_QUEST_ID = 126
    const val GET_FRIEND_LIST = 127
    const val GET_STREAM_CHAT_AUTH_TOKEN = 128
    const val GET_COUNTRY_LIST = 129

    /**
     * Public keys that serve both as GraphQL argument names and as the HashMap keys callers put
     * into params for the friend list, media list and lesson rating branches.
     */
    const val PAGE_SIZE = "page_size"
    const val PAGE = "page"
    const val CHANNEL_ID = "channelId"
    const val CATEGORY_ID = "categoryId"
    const val SEARCH = "search"
    const val RATING = "rating"
    const val FEEDBACK = "feedback"
    const val PAGE_ID = "pageId"

    /**
     * Get Friend List
     */
    private fun getFriendList(pageSize: Int = 10, after: String, search: String): String {
        // The final closing brace of this selection set closes the outer query block opened in
        // firstNameQuery, so braces and parentheses only balance once all pieces are joined in the
        // return.
        val friendFields =
                "{ edges { node { firstName lastName avatar  $ID auth0UserId} } pageInfo { hasNextPage hasPreviousPage startCursor endCursor} } }"

        // A blank cursor starts at the first page; otherwise the endCursor from an earlier
        // pageInfo is passed on. Example: pageSize 15 and after abc give query { primary(first:
        // 15, after: "abc" before the closing parenthesis is added.
        val firstNameQuery = if (after.isBlank()) {
            "query { primary(first: $pageSize"
        } else {
            "query { primary(first: $pageSize, after: \"$after\""
        }

        // JSONObject.quote wraps the search text in double quotes and escapes quotes and
        // backslashes inside it, so arbitrary user input becomes a valid string literal; a blank
        // search omits the argument.
        val queryWithParam = if (search.isBlank()) {
            firstNameQuery
        } else {
            "$firstNameQuery, search: ${JSONObject.quote(search)}"
        }

        // Closes the argument list opened by primary( and appends the connection fields, which
        // also close the query.
        return "$queryWithParam) $friendFields"
    }

    /**
     * Get Stream Chat Auth Token
     */
    private fun getStreamChatAuthToken() = "query { streamChatAuthToken }"

    /**
     * Check Language List
     */
    private fun getLanguageList(): String {
        return "query { $SPOKEN_LANGUAGES { id $DISPLAY_NAME $ISO_CODE } }"
    }

    /**
     * Check Country List
     */
    private fun getCountryList(limit: Int = 9999): String {
        // The dispatcher calls this without arguments, so the 9999 default is the limit actually
        // sent.
        return "query { $COUNTRIES($LIMIT : $limit) { $ID $NAME $ISO3_CODE } }"
    }

    /**
     * Submit Course Lesson Rating
     */
    private fun submitLessonRating(feedback: String, pageId: Int, rating: Double): String {
        // Feedback goes through JSONObject.quote, while pageId and rating are written as bare
        // numbers. Example: feedback Good, pageId 7 and rating 4.5 give setPageRating (feedback :
        // "Good" , pageId : 7 , rating : 4.5 ) {pageId feedback}.
        return "mutation { $SET_PAGE_RATING ($FEEDBACK : ${JSONObject.quote(feedback)} , $PAGE_ID : $pageId , $RATING : $rating )  ${getPageRating()} }"
    }

    /**
     * Get Submit Rating Query
     */
    private fun getPageRating(): String {
        // Result selection of the rating mutation, echoing back the page id and feedback.
        return "{pageId feedback}"
    }

    /**
     * Get Profession List
     */
    private fun getProfessionList(): String {
        // Fixed limit of 9999 with only id and name per job title.
        return "query { $JOB_TITLES (limit: 9999) { $ID $NAME} }"
    }

    /**
     * Check City List
     */
    private fun getCityList(keyword: String): String {
        // Keyword escaped by JSONObject.quote, results capped at 50, each city carrying its admin
        // division and country as nested id and name pairs.
        return "query { $CITIES ($KEYWORD : ${JSONObject.quote(keyword)} , $LIMIT: 50) { $ID $NAME  $ADMIN_DIVISION {$ID $NAME} $COUNTRY {$ID $NAME} } }"
    }

    /**
     * Get Rating Query From Params
     */
    private fun getQuestLessonRatingQuery(params: Any?): String {
        // Unchecked cast: params must be a HashMap. A missing key falls back to empty feedback,
        // page id 0 and rating 0.0, but a value of another type, such as an Integer rating, throws
        // ClassCastException.
        val map = params as HashMap<*, *>
        val feedback = if (map[FEEDBACK] != null
        ) map[FEEDBACK] as String
        else ""
        val pageId = if (map[PAGE_ID] != null
        ) map[PAGE_ID] as Int
        else 0
        val rating = if (map[RATING] != null
        ) map[RATING] as Double
        else 0.0
        return submitLessonRating(feedback, pageId, rating)
    }

    /**
     * Get Recommendation Query
     */
    private fun getFTURecommendationQuery(): String {
        // Shared by the recommendations query and as the result selection of the quiz-response
        // mutation, so both return the same outcomes shape.
        return "{ $FTU_RECOMMENDATIONS { $OUTCOMES { $ID $NAME ${getMasterClassForRecommendation()}}  } }"
    }

    /**
     * Get Recommendations
     */
    private fun getFTURecommendations(): String {
        // Prefixes the shared recommendation block with the query keyword to make it a standalone
        // operation.
        return "query ${getFTURecommendationQuery()}"
    }

    /**
     * Submit Quiz Response
     */
    private fun submitQuizResponse(
        answerIds: String,
        distinctId: String
    ): String {
        // answerIds is spliced in raw, so the caller must pass text that is already a valid
        // GraphQL value; distinctId is wrapped in quotes without escaping.
        return "mutation { $SUBMIT_QUIZ_RESPONSE ($DISTINCT_ID : \"$distinctId\" , $ANSWERS : $answerIds )  ${getFTURecommendationQuery()} }"
    }

    /**
     * Get Series Details Query
     */
    private fun getSeries(id: Long): String {
        // Series detail by id: cover asset, latest six media and the published media fragment,
        // nested under the series field.
        val seriesFields = "${getAssets(COVER_ASSET, false)} ${getLatestMedia()} ${getMedia()}"
        return "query{series ( $ID : $id) {$ID title $SUBTITLE  $seriesFields}}"
    }

    /**
     * Get Channel Media
     */
    private fun getChannelMedia(mediaId: Long): String {
        // Detail query for one media item: descriptive fields, button link and text, HTML
        // description and the full media asset with renditions, captions and user progress from
        // getContentAsset.
        val mediaFields =
                "title ${getAuthor()} description $TYPE startedAt endedAt buttonLink buttonText $DESCRIPTION_HTML ${getContentAsset(
                    MEDIA_ASSET
                )} ${getAssets(COVER_ASSET, false)}"
        // The lessons and tools aliases let mediaContents be requested twice with different group
        // filters; GraphQL would reject the same field with different arguments in one selection
        // set without aliases.
        val mediaContents = "lessons: ${getMediaContentByType(LESSON)} tools: ${getMediaContentByType(MATERIAL)}"
        return "query { $MEDIA($ID:$mediaId) { $ID $mediaFields $mediaContents}}"
    }

    /**
     * Get Channel List
     */
    private fun getChannels(lang: String?): String {
        // A null or blank language omits the argument list, so all channels are requested; en
        // gives channels (language: "en").
        val languageFilter =
                if (!lang.isNullOrBlank()) "(language: \"$lang\")" else ""
        // Uses the lighter series and latest-media fragments, without media assets or contents,
        // because it lists every channel at once.
        return "query { $CHANNELS $languageFilter { $ID title language $PUBLISHED_MEDIA_COUNT ${getAssets(COVER_ASSET, false)} ${getAssets(ICON_ASSET, false)}  ${getSeriesMinimalData()} ${getLatestMediaWithoutVideoProperties()} } }"
    }

    /**
     * Get New Episodes From Channels
     */
    private fun getNewEpisodes(): String {
        val mediaFields =
                "title $TYPE $TOTAL_DURATION ${getChannelMeta()} ${getAssets(COVER_ASSET, false)} ${getAssets(
                    MEDIA_ASSET, true
                )} ${getMediaContent()}"
        // Fixed at the six latest media across channels, each with its media contents and their
        // content assets.
        return "query { $MEDIA_LIST( $SORT : \"$LATEST\" , $LIMIT : 6){ $ID $mediaFields }}"
    }

    /**
     * Get Channel Details
     */
    private fun getChannelDetails(channelId: Long): String {
        // Unlike getChannel this includes the community and takes 12 latest media, but no series
        // or full media list.
        val channelFields =
                "title  $PUBLISHED_MEDIA_COUNT ${getCommunity()} ${getAssets(COVER_ASSET, false)} ${getLatestMedia(
                    12
                )}"
        return "query{ $CHANNEL($ID : $channelId) { $ID $channelFields }}"
    }

    /**
     * Get All Media List From Channels
     */
    private fun getMediaListWithCategory(
        categoryId: Int,
        channelId: Long = 0,
        page: Int = 1,
        pageSize: Int = 10
    ): String {
        // Pagination here is page-number based (page and page_size), unlike the cursor-based
        // friend list and course queries.
        val mediaFields =
                "title ${getAuthor()}  $TYPE $TOTAL_DURATION ${getChannelMeta()} ${getAssets(
                    COVER_ASSET, false
                )} ${getAssets(
                        MEDIA_ASSET, true
                )}"
        var queryPrefix = "query{ $MEDIA_LIST ( "
        // Zero means no filter, so each filter is added only when non-zero. Each ends with a comma
        // because sort, page and page_size always follow. Example: categoryId 3, channelId 0, page
        // 2, pageSize 10 give mediaList (  categoryId : 3 , sort : "latest", page : 2 , page_size
        // : 10).
        if (categoryId != 0) queryPrefix += " $CATEGORY_ID : $categoryId , "
        if (channelId != 0L) queryPrefix += " $CHANNEL_ID : $channelId , "
        queryPrefix += "$SORT : \"$LATEST\", $PAGE : $page , $PAGE_SIZE : $pageSize"
        return "$queryPrefix) { $ID $mediaFields}}"
    }

    /**
     * Get Channel Categories
     */
    private fun getChannelsCategories(): String {
        return "query { $CATEGORIES { $ID $NAME }}"
    }

    /**
     * Create and Register User Device Id
     */
    private fun registerUserDevice(distinctId: String): String {
        // The platform argument is always android; the mutation selects only platform in its
        // result.
        return "mutation { $REGISTER_DEVICE ($DISTINCT_ID : \"$distinctId\" ,$PLATFORM :\"android\"){$PLATFORM} }"
    }

    /**
     * Check all Available Communities
     */
    private fun getUserCommunities(): String {
        // Each community carries its passphrase, product ids and background asset url alongside
        // its descriptive fields.
        return "query { $COMMUNITIES { description $ID $NAME service $TYPE $PASSPHRASE url $PRODUCT_IDS $BACKGROUND_ASSET { url }} }"
    }

    /**
     * Get Version API
     */
    private fun getAppVersions(): String {
        // Reads the app settings block with the latest and last stable version, the update message
        // and the force-update type.
        return "query{ $APP { $SETTINGS { $LATEST_VERSION $LAST_STABLE_VERSION $UPDATE_MESSAGE $FORCE_UPDATE_TYPE} }}"
    }

    /**
     * Get Channel Details
     */
    private fun getChannel(channelId: Long): String {
        // The heaviest selection here: 15 latest media, the full published media list, and every
        // series, each of which again embeds latest media and published media.
        val channelFields =
                "title description $PUBLISHED_MEDIA_COUNT ${getAssets(COVER_ASSET, false)} ${getLatestMedia(
                    15
                )} ${getMedia()} ${getSeries()}"
        return "query{ $CHANNEL($ID : $channelId) { $ID $channelFields}}"
    }

    /**
     * Get All Media List
     */
    private fun getMedia(): String {
        // Returns a field fragment, not a full query, and is embedded by getSeries(Long),
        // getChannel and the series fragment.
        val mediaFields =
                "title ${getAuthor()} $TYPE ${getChannelMeta()} ${getAssets(COVER_ASSET, false)}${getAssets(
                    PREVIEW_ASSET, true
                )} ${getAssets(
                    MEDIA_ASSET, true
                )} ${getMediaContents()}"
        // Restricted to published media, sorted latest first.
        return "$MEDIA( $SORT : \"$LATEST\", $STATUS : \"$PUBLISHED\") { $ID $mediaFields }"
    }

    /**
     * Get Particular Media By Id
     */
    private fun getMediaById(mediaId: Int): String {
        // Takes an Int id, while the other media and channel builders take Long, matching the cast
        // in the dispatcher.
        val mediaFields = "${getContentAsset(MEDIA_ASSET)} ${getAssets(COVER_ASSET, false)}"
        return "query { $MEDIA($ID:$mediaId) { $ID  $mediaFields }}"
    }

    /**
     * Content asset fields with renditions, captions and user progress
     */
    private fun getContentAsset(assetName: String): String {
        // Asset fragment named by assetName, used for both media and content assets; it bundles
        // renditions, captions and the user's progress on that asset.
        return "$assetName { $ID thumbnailUrl url duration filesize contentType ${getRenditions()} ${getCaptions()} ${getUserProgressForAsset()} }"
    }

    /**
     * Get Latest Media
     */
    private fun getLatestMedia(): String {
        // Fixed-limit overload, with six items; it differs from the Int overload only in that
        // limit.
        val latestMediaFields =
                "title ${getAuthor()} $TYPE $TOTAL_DURATION ${getChannelMeta()} ${getAssets(
                    COVER_ASSET, false
                )} ${getAssets(
                    MEDIA_ASSET, true
                )} $CHANNEL {$ID title }  ${getMediaContent()}"
        return "$LATEST_MEDIA($LIMIT : 6) { $ID $latestMediaFields }"
    }

    /**
     * Get Latest Media with the given limit
     */
    private fun getLatestMedia(limit: Int): String {
        // Same fields as the no-argument overload, with a caller-chosen limit: 12 from
        // getChannelDetails and 15 from getChannel.
        val latestMediaFields =
                "title ${getAuthor()} $TYPE $TOTAL_DURATION ${getChannelMeta()} ${getAssets(
                    COVER_ASSET, false
                )} ${getAssets(
                    MEDIA_ASSET, true
                )} $CHANNEL {$ID title } ${getMediaContent()}"
        return "$LATEST_MEDIA($LIMIT : $limit) { $ID $latestMediaFields }"
    }

    /**
     * Get Latest Video without property.
     */
    private fun getLatestMediaWithoutVideoProperties(): String {
        // Leaves out the media asset and media contents; getChannels and getSeriesMinimalData
        // embed this lighter form.
        val latestMediaFields =
                "title ${getAuthor()} $TYPE $TOTAL_DURATION ${getChannelMeta()} ${getAssets(
                    COVER_ASSET, false
                )} $CHANNEL {$ID title }"
        return "$LATEST_MEDIA($LIMIT : 6) { $ID $latestMediaFields }"
    }

    /**
     * Selected Channel Meta Data
     */
    private fun getChannelMeta(): String {
        // Minimal channel reference, id and title, embedded in most media fragments.
        return "$CHANNEL { $ID title }"
    }

    /**
     * Series Data
     */
    private fun getSeries(): String {
        // Fragment overload without an id, listing all series latest first, each with its latest
        // six media and published media; getChannel embeds it.
        val latestMeta =
                "$SERIES ($SORT : \"$LATEST\") {$ID title  ${getAssets(COVER_ASSET, false)} ${getLatestMedia()} ${getMedia()}}"
        return latestMeta
    }

    /**
     * Minimal Series Data
     */
    private fun getSeriesMinimalData(): String {
        // Light series list for getChannels, using only cover assets and the property-free latest
        // media.
        val latestMeta =
                "$SERIES ($SORT : \"$LATEST\") {$ID title  ${getAssets(COVER_ASSET, false)} ${getLatestMediaWithoutVideoProperties()} }"
        return latestMeta
    }

    /**
     * Selected Media Contents for the fields
     */
    private fun getMediaContents(): String {
        // Plain contents with title, type and position only; the singular getMediaContent adds
        // cover and content assets.
        return "$MEDIA_CONTENTS { title $TYPE $POSITION }"
    }

    /**
     * Selected Media Contents for the fields
     */
    private fun getMediaContent(): String {
        // Richer contents with cover and content assets, used by new episodes and latest media.
        return "$MEDIA_CONTENTS { title $TYPE $POSITION ${getAssets(COVER_ASSET, false)} ${getContentAsset(
            CONTENT_ASSET
        )} }"
    }

    /**
     * Author Meta
     */
    private fun getAuthor(): String {
        return "$AUTHOR { $ID $NAME }"
    }

    /**
     * Get Media By Type
     */
    private fun getMediaContentByType(mediaType: String): String {
        // Restricts mediaContents to one group; called with lesson and material values under
        // aliases in getChannelMedia.
        val mediaFields =
                "title description $TYPE $POSITION ${getAssets(COVER_ASSET, false)} ${getContentAsset(
                    CONTENT_ASSET
                )}"
        return "$MEDIA_CONTENTS ($GROUP:\"$mediaType\") { $mediaFields }"
    }

    // live events
    private fun getLiveEvents(): String {
        // Wraps the discover block into a full query.
        return "query {${getLiveEventsQuery()}}"
    }

    private fun getLiveEventsQuery(count: Int = 15): String {
        // Asks the shared events connection for 15 items inside discover, along with discover's
        // own title and id.
        return "$DISCOVER { ${getPremiumEventsQuery(count, EVENTS)} title $ID }"
    }

    // all events by category
    private fun getPremiumEvents(): String {
        return "query {${getPremiumEventsQuery()}}"
    }

    private fun getPremiumEventsQuery(count: Int = 10, eventType: String = PUBLIC_PREMIUM_EVENTS): String {
        // Both the live and the premium event lists read allEventsBySpecialCategory with code
        // premium; only the count differs (15 versus the default 10).
        return "allEventsBySpecialCategory(first : $count, code: \"premium\") {edges {node${getEvent()}}}"
    }

    private fun getEvent(): String {
        // Event selection shared by both event lists and by the accept and reject mutations, so a
        // mutation result can replace a listed event with the same shape.
        return "{$ACCEPTED_USERS_AVATARS $ID $PUBLIC title $START_DATE $END_DATE $ACCEPTED_USERS_COUNT $IMAGES{url} $TIMEZONE_ID eventLocation { lat long locationName locationId locationAddress } currentUserStatus  conferenceLink  user { $ID auth0UserId firstName lastName avatar }}"
    }

    private fun rejectEvent(eventId: String): String {
        // eventId is placed inside quotes without escaping.
        return "mutation { rejectEvent(id : \"$eventId\") ${getEvent()}}"
    }

    private fun acceptEvent(eventId: String): String {
        return "mutation { acceptEvent(id : \"$eventId\") ${getEvent()}}"
    }

    private fun getStandAloneCourses(params: Any): String {
        // Unchecked destructuring cast: params must be a Triple of page size, nullable cursor and
        // nullable language. Example: 10, null, blank gives first: 10, type : "course".
        val (first, after, language) = params as Triple<Int, String?, String?>
        var queryString = "first: $first, $TYPE : \"$course\""
        if (!language.isNullOrBlank()) {
            queryString += " language: \"${language}\""
        }
        if (!after.isNullOrBlank()) {
            queryString += ", after: \"$after\""
        }
        // totalCount and pageInfo cursors support paging; pass endCursor back as after for the
        // next page.
        return "query {  $RESOURCES($queryString) { edges { node { $ID title $TYPE ${getAuthor()} language productId $COVER_ASSET { url} } } totalCount pageInfo { hasNextPage hasPreviousPage startCursor endCursor} } }"
    }

    private fun getStandAloneCourseConsumption(id: String): String {
        val lessonContent = getStandAloneCourseConsumptionLesson(LESSONS, LESSON)
        val materialContent = getStandAloneCourseConsumptionLesson(MATERIALS, MATERIAL)
        // The trailing brace here closes the query block opened by the query { prefix in the
        // return below.
        val courseParticipation =
                "$RESOURCE(id: $id){ $ID title $TYPE ${getAuthor()} userProgress { $CURRENT_LESSON { $ID $POSITION } } $COVER_ASSET {url} $lessonContent $materialContent } }"
        return "query { $courseParticipation"
    }

    /**
     * Same course fields as getStandAloneCourseConsumption, but the resource is nested under a
     * quest. The pair holds the quest id first and the course id second.
     */
    private fun getStandAloneCourseConsumptionByQuestId(participant: Pair<String, String>): String {
        val lessonContent = getStandAloneCourseConsumptionLesson(LESSONS, LESSON)
        val materialContent = getStandAloneCourseConsumptionLesson(MATERIALS, MATERIAL)
        val quest = participant.first
        val courseId = participant.second
        val courseParticipation =
                "quest(id: $quest) { $RESOURCE(id: $courseId){ $ID title $TYPE ${getAuthor()} userProgress { $CURRENT_LESSON { $ID $POSITION } } $COVER_ASSET {url} $lessonContent $materialContent } } }"
        return "query { $courseParticipation"
    }

    private fun getStandAloneCourseConsumptionLesson(
        type: String,
        group: String
    ): String {
        // type becomes an alias, so lessons and materials can both query mediaContents with
        // different group filters; renditions are limited to the hls label.
        val lessonContent =
                "$type: $MEDIA_CONTENTS($GROUP: \"$group\"){ $ID $TYPE $POSITION title $COVER_ASSET{ url } $CONTENT_ASSET{ $ID duration contentType url filesize thumbnailUrl $NAME renditions($LABELS: \"hls\") { $ID url $STATUS } markers{ $ID $NAME time $STATUS } } }"
        return lessonContent
    }

    /**
     * Dispatches a type code to its builder. params must match the branch's cast: Long for
     * channel, channel-detail, channel-media and series ids; Int for media id; String for city
     * keyword, event id, course id and quiz answers; nullable String for channel language;
     * HashMap, Triple or Pair for the rest. A mismatched value throws.
     */
    fun getGraphQlQuery(
        type: Int,
        params: Any?
    ): String {
        when (type) {
            APP_VERSIONS -> {
                return getAppVersions()
            }
            GET_CHANNELS_CATEGORIES -> {
                return getChannelsCategories()
            }
            GET_USER_COMMUNITIES -> {
                return getUserCommunities()
            }
            GET_CHANNEL -> {
                return getChannel(params as Long)
            }
            GET_CHANNEL_DETAILS -> {
                return getChannelDetails(params as Long)
            }
            GET_NEW_EPISODES_CHANNEL -> {
                return getNewEpisodes()
            }
            GET_SERIES -> {
                return getSeries(params as Long)
            }
            GET_FRIEND_LIST -> {
                // Friend list params are a HashMap in which PAGE holds the page size (default 15,
                // not the builder's 10), with optional after and search strings.
                val map = params as HashMap<*, *>
                val page = if (map[PAGE] != null
                ) map[PAGE] as Int
                else 15
                val after = if (map["after"] != null
                ) map["after"] as String
                else ""
                val search = if (map["search"] != null
                ) map["search"] as String
                else ""
                return getFriendList(page, after, search)
            }
            GET_MEDIA_LIST_BY_CATEGORY -> {
                // Missing keys default to no category, no channel, page 1 and page size 10;
                // channelId must be a Long and the others Int.
                val map = params as HashMap<*, *>
                val categoryId = if (map[CATEGORY_ID] != null
                ) map[CATEGORY_ID] as Int
                else 0
                val channelId = if (map[CHANNEL_ID] != null
                ) map[CHANNEL_ID] as Long
                else 0L
                val page = if (map[PAGE] != null
                ) map[PAGE] as Int
                else 1
                val pageSize = if (map[PAGE_SIZE] != null
                ) map[PAGE_SIZE] as Int
                else 10
                return getMediaListWithCategory(
                    categoryId,
                    channelId,
                    page,
                    pageSize
                )
            }
            GET_MEDIA_BY_ID -> {
                return getMediaById(params as Int)
            }
            GET_CHANNEL_MEDIA -> {
                return getChannelMedia(params as Long)
            }
            GET_CHANNELS -> {
                return getChannels(params as String?)
            }
            REGISTER_USER_DEVICE -> {
                // Ignores params; the device identifier always comes from PreferenceHelper.
                return registerUserDevice(PreferenceHelper.uniqueIdentifier)
            }
            SUBMIT_ANSWERS -> {
                // params carries the answer ids, while the distinct id is read from
                // PreferenceHelper.
                return submitQuizResponse(
                    params as String,
                    PreferenceHelper.uniqueIdentifier
                )
            }
            GET_FTU_RECOMMENDATIONS -> return getFTURecommendations()
            PREMIUM_EVENTS -> {
                return getPremiumEvents()
            }
            LIVE_EVENTS -> {
                return getLiveEvents()
            }
            ACCEPT_EVENT -> {
                return acceptEvent(params as String)
            }
            REJECT_EVENT -> {
                return rejectEvent(params as String)
            }

            GET_PROFESSION_LIST -> return getProfessionList()
            GET_CITY_LIST -> return getCityList(params as String)
            SUBMIT_LESSON_RATING -> return getQuestLessonRatingQuery(params)
            GET_LANGUAGE_LIST -> return getLanguageList()
            GET_COUNTRY_LIST -> return getCountryList()
            GET_STAND_ALONE_COURSES -> {
                // A null params throws NullPointerException here before the Triple cast.
                return getStandAloneCourses(params!!)
            }
            GET_STAND_ALONE_COURSE_CONSUMPTION -> {
                val id = params as String
                return getStandAloneCourseConsumption(id)
            }
            GET_STAND_ALONE_COURSE_CONSUMPTION_BY_QUEST_ID -> {
                // Unchecked cast; the pair order is quest id, then course id.
                val participant = params as Pair<String, String>
                return getStandAloneCourseConsumptionByQuestId(participant)
            }
            GET_STREAM_CHAT_AUTH_TOKEN -> {
                return getStreamChatAuthToken()
            }
        }
        // Reached only for codes with no branch; callers get an empty string rather than an
        // exception.
        return ""
    }
}
