/*
 * Builds GraphQL query and mutation text by joining strings, and returns it wrapped as {"query":
 * text} in a JSONObject. getQuery maps an integer type code to one builder, casts its untyped data
 * argument to the type that builder takes, and stores the resulting string. Top-level builders
 * open with the query or mutation keyword, or a bare brace, and call nested helpers that each
 * return a field with its own braced selection. They then close the outer braces, so the query
 * stays balanced only if every helper closes what it opens. QuestDataType chooses which page,
 * master class or resource selection a quest builder appends. The companion holds only constants
 * and functions and keeps no state, so builders may be called in any order.
 */
package com.obdavex.mva.controller.network

import org.json.JSONException
import org.json.JSONObject

/*
  Global Querys.
  Helpers Methods.
  to extend this class: Just add query Id, helper method & process it with the same ID in getQuery method.
 */

open class QuestGraphQuery {

    /**
     * Holds the type codes, field-name strings and builders as static members, so callers use
     * QuestGraphQuery.getQuery without an instance.
     */
    companion object {

        /**
         * QUERY is both the operation keyword at the head of read requests and the JSON key under
         * which getQuery stores the request text.
         */
        const val QUERY = "query"
        const val MUTATION = "mutation"

        /**
         * Type codes select the builder in getQuery; 3, 7 and 8 are not declared, and a code with
         * no branch yields an empty query string rather than an error.
         */
        const val QUESTS_TYPE = 0
        const val QUEST_TYPE = 1
        const val MARK_AS_COMPLETE = 2
        const val ENROLL_USER = 4
        const val PRODUCTS_TYPE = 5
        const val PRODUCT_PURCHASE = 6
        const val PAGE_TYPE = 9
        const val QUEST_COMPLETE_DATA_TYPE = 10
        const val QUEST_COHORT_DATA = 11
        const val MASTER_CLASS_CONSUMPTION = 12
        const val MASTER_CLASS = 13
        const val COMING_SOON_PROGRAMS = 14
        const val SINGLE_PRODUCT_TYPE = 15
        const val SINGLE_PRODUCT_BY_QUEST_TYPE = 16
        const val UPDATE_LAST_READ = 17
        const val TOGGLE_QUEST_TASK_COMPLETE = 18
        const val UN_ENROLL_QUEST = 19
        const val QUEST_COMPLETE_DATA_WITH_MASTERCLASS_TYPE = 20
        const val QUEST_RECOMMENDATIONS = 21
        const val ON_RAMP_QUEST_RECOMMENDATIONS = 22
        const val QUEST_RESOURCES = 23
        const val RECOMMENDED_QUESTS_IN_COUNTRY = 24
        const val RECOMMENDED_QUESTS_GLOBALLY = 25
        const val QUEST_COUNT = 26
        const val QUEST_BY_SLUG_COMPLETE_DATA_TYPE = 27

        // query field names
        private const val add_purchase = "add_purchase"
        const val amount = "amount"
        const val android = "android"
        const val author = "author"
        const val authors = "authors"
        private const val avatarAsset = "avatarAsset"
        private const val averageRating = "averageRating"
        const val backgroundAsset = "backgroundAsset"
        const val body = "body"
        const val buttonLink = "buttonLink"
        const val buttonText = "buttonText"
        const val captions = "captions"
        const val categories = "categories"
        const val comingSoon = "comingSoon"
        const val community = "community"
        const val completed = "completed"
        private const val connectionsNetworkUrl = "connectionsNetworkUrl"
        private const val connectionsNetworkWebviewUrl = "connectionsNetworkWebviewUrl"
        private const val connectionsTopicUrl = "connectionsTopicUrl"
        private const val connectionsTopicWebviewUrl = "connectionsTopicWebviewUrl"
        const val contentId = "contentId"
        const val contentType = "contentType"
        private const val countryId = "countryId"
        private const val courseEndedAt = "courseEndedAt"
        const val courseStartedAt = "courseStartedAt"
        const val coverAsset = "coverAsset"
        const val currency = "currency"
        private const val currentPage = "currentPage"
        private const val cxnCommunity = "cxnCommunity"
        private const val daysCompleted = "daysCompleted"
        const val daysCount = "daysCount"
        /**
         * The Kotlin name differs from the field sent: captions request is_default.
         */
        const val default_flag = "is_default"
        const val description = "description"
        private const val disableLeaveQuest = "disableLeaveQuest"
        const val discountRate = "discountRate"
        private const val dropdownStartedAt = "dropdownStartedAt"
        const val duration = "duration"
        private const val edgeUrl = "edgeUrl"
        private const val embedUrl = "embedUrl"
        private const val enableReleaseChange = "enableReleaseChange"
        private const val ended = "ended"
        const val endedAt = "endedAt"
        const val enrollUser = "enrollUser"
        const val enrolledAt = "enrolledAt"
        const val enrollmentsCount = "enrollmentsCount"
        private const val external_link = "external_link"
        const val featured = "featured"
        const val featuredAsset = "featuredAsset"
        /**
         * Sent as lowercase filesize even though the constant is named filesSize.
         */
        const val filesSize = "filesize"
        const val formColor = "formColor"
        private const val globalId = "globalId"
        private const val groupLocked = "groupLocked"
        private const val groupName = "groupName"
        const val groups = "groups"
        private const val homeSalesPageUrl = "homeSalesPageUrl"
        const val id = "id"
        private const val identifier = "identifier"
        const val imageAsset = "imageAsset"
        const val info = "info"
        private const val introsCompleted = "introsCompleted"
        private const val isFavourite = "isFavourite"
        const val label = "label"
        private const val labels = "labels"
        const val language = "language"
        private const val lessonsCompleted = "lessonsCompleted"
        const val limit = "limit"
        const val locked = "locked"
        private const val markContentComplete = "markContentComplete"
        const val markers = "markers"
        private const val matchingOutcomes = "matchingOutcomes"
        private const val media = "media"
        private const val mediaAsset = "mediaAsset"
        private const val membership = "membership"
        private const val missed = "missed"
        private const val mobileCoverAsset = "mobileCoverAsset"
        const val mode = "mode"
        private const val model = "model"
        const val name = "name"
        private const val nextPage = "nextPage"
        private const val nextRelease = "nextRelease"
        const val owned = "owned"
        const val page = "page"
        const val pages = "pages"
        const val passphrase = "passphrase"
        const val perpetual = "perpetual"
        const val portraitAsset = "portraitAsset"
        const val position = "position"
        const val preview = "preview"
        private const val previousPage = "previousPage"
        const val price = "price"
        private const val primaryAsset = "primaryAsset"
        const val product = "product"
        /**
         * The product settings field is sent as color; productColor is only the Kotlin name.
         */
        private const val productColor = "color"
        const val productId = "productId"
        /**
         * Sent as salesPageURL inside the product settings selection.
         */
        private const val productSalesPageURL = "salesPageURL"
        const val products = "products"
        const val profile = "profile"
        const val progress = "progress"
        const val promoVariants = "promoVariants"
        const val purchased = "purchased"
        const val quest = "quest"
        private const val questEndDate = "questEndDate"
        const val questId = "questId"
        private const val questRecommendations = "questRecommendations"
        private const val questStartDate = "questStartDate"
        private const val questUnenroll = "questUnenroll"
        const val quests = "quests"
        private const val ratingsCount = "ratingsCount"
        private const val recommendedQuests = "recommendedQuests"
        private const val recommendedQuestsByCountry = "recommendedQuestsByCountry"
        private const val recommendedQuestsGlobally = "recommendedQuestsGlobally"
        /**
         * The field sent is recommendedQuestsBasedOnMatchingOutcomes, longer than the constant
         * name.
         */
        private const val recommendedQuestsMatchingOutcomes = "recommendedQuestsBasedOnMatchingOutcomes"
        const val redeemable = "redeemable"
        const val release = "release"
        const val releaseId = "releaseId"
        private const val releases = "releases"
        const val renditions = "renditions"
        private const val resources = "resources"
        private const val resumePage = "resumePage"
        private const val salesUrl = "salesUrl"
        private const val secondsTillUnlock = "secondsTillUnlock"
        const val sections = "sections"
        const val selfPaced = "selfPaced"
        const val service = "service"
        const val settings = "settings"
        /**
         * Sent as share_asset with an underscore, unlike the camel-case asset fields around it.
         */
        private const val shareAsset = "share_asset"
        private const val shareImageUrl = "shareImageUrl"
        const val slug = "slug"
        const val source = "source"
        const val started = "started"
        const val startedAt = "startedAt"
        const val status = "status"
        private const val storyblok = "storyblok"
        const val subtype = "subtype"
        const val task = "task"
        const val taskId = "taskId"
        const val tasks = "tasks"
        const val thumbnailUrl = "thumbnailUrl"
        const val time = "time"
        const val title = "title"
        private const val toggleTaskCompletion = "toggleTaskCompletion"
        const val totalDays = "totalDays"
        const val totalDaysCompleted = "totalDaysCompleted"
        private const val totalDaysMissed = "totalDaysMissed"
        private const val totalIntrosCompleted = "totalIntrosCompleted"
        const val totalLessons = "totalLessons"
        const val totalLessonsCompleted = "totalLessonsCompleted"
        private const val totalLessonsMissed = "totalLessonsMissed"
        const val trailerAsset = "trailerAsset"
        const val trailerAssetTitle = "trailerAssetTitle"
        private const val trailerCoverAsset = "trailerCoverAsset"
        private const val trailerLoopingAsset = "trailerLoopingAsset"
        const val type = "type"
        private const val unlockAfterDays = "unlockAfterDays"
        private const val upcoming = "upcoming"
        const val updateLastPageRead = "updateLastPageRead"
        const val url = "url"
        const val user = "user"
        const val userProgress = "userProgress"
        const val variants = "variants"
        const val videoAsset = "videoAsset"
        private const val watchTime = "watchTime"
        const val webinar = "webinar"
        const val webinars = "webinars"

        /**
         * Returns the braced selection set for one quest, placed after quest(id:…) or after the
         * slug lookup. It first builds a fixed core of scalars, authors, brand identity, release
         * ids, assets, community, full user progress, settings and groups. dataType then appends
         * extra selections, and a null or unlisted type appends nothing before the closing brace.
         */
        private fun getQuestDataWithIdOptimized(dataType: QuestDataType?): String {
            // The opening brace here is closed only by the final append below, so each branch must
            // add whole, balanced fragments.
            var queryJson = " {$id $globalId $isFavourite $name $type $membership $enrollmentsCount $authors {$id $name} $owned $slug $connectionsNetworkUrl $connectionsNetworkWebviewUrl brandIdentity {primaryIdentity} ${getQuestReleasesOptimized()}"

            queryJson += " ${getAssets(coverAsset)} ${getCommunity()} ${getUserProgress()} ${getQuestSettings()}" +
                " ${getQuestGroups()} ${getAssets(trailerLoopingAsset, true)} ${getAssets(trailerCoverAsset)}" +
                " ${getAssets(trailerAsset, true)} $description"

            // Example: COMPLETE_PAGE_DATA adds " pages {…} duration resources { id }", so the
            // response carries full page data but only resource ids; PAGE_META_DATA adds only the
            // lighter pages meta selection.
            queryJson = when (dataType) {
                QuestDataType.PAGE_META_DATA -> queryJson + " ${getPageMeta(pages)}"

                QuestDataType.COMPLETE_PAGE_DATA -> queryJson + " ${getPage(pages)} $duration ${getCompactQuestResources()}"

                // The master class variant puts page data and the webinars selection first, then
                // the same duration and resource ids as COMPLETE_PAGE_DATA, so it requests
                // everything that branch does and more.
                QuestDataType.COMPLETE_PAGE_DATA_WITH_MASTERCLASS -> (queryJson + " " + getPage(pages) + " " + getMasterClassMetaData()).let {
                    "$it $duration ${getCompactQuestResources()}"
                }

                QuestDataType.QUEST_MASTER_CLASS_DATA -> queryJson + " ${getMasterClassMetaData()}"

                else -> queryJson
            }
            // Closes the brace opened at the start of queryJson; the caller's own "} " then closes
            // the quest field and the operation.
            queryJson += "} " // end of query
            return queryJson
        }

        /**
         * Quest selection set used by getQuest and updateLastRead. Unlike the id-optimized
         * builder, it also requests the plain pages list, author portraits, next release and
         * daysCount, and it takes full user progress; dataType then appends at most one more pages
         * or webinars selection.
         */
        private fun getQuestData(dataType: QuestDataType): String {
            // getCommunity starts with a space, and that space is what separates its field from
            // the releases selection joined right before it.
            var queryJson = " {$id $name $membership $owned $type $enrollmentsCount $slug $connectionsNetworkUrl $connectionsNetworkWebviewUrl ${getQuestReleasesOptimized()}${getCommunity()}"

            queryJson += " ${getAssets(coverAsset)} ${getUserProgress()} ${getQuestSettings()} ${getQuestPage()}" +
                " ${getQuestGroups()} ${getAuthorData(authors)} ${getNextRelease()} $daysCount $description" +
                " ${getAssets(trailerAsset, true)} ${getAssets(trailerCoverAsset)}"

            // Requesting pages here as well as in getQuestPage is valid GraphQL, because both use
            // the same field with no arguments; the server merges their sub-selections into one
            // pages list.
            queryJson = when (dataType) {
                QuestDataType.PAGE_META_DATA -> queryJson.plus(" ").plus(getPageMeta(pages))

                QuestDataType.COMPLETE_PAGE_DATA -> queryJson.plus(" ").plus(getPage(pages))

                QuestDataType.QUEST_MASTER_CLASS_DATA -> queryJson.plus(" ").plus(getMasterClassMetaData())

                else -> queryJson
            }
            queryJson += "} " // end of query
            return queryJson
        }

        // slimmer version of the quest data, used for quest lists
        private fun getQuestDataOptimized(pageDataType: QuestDataType): String {
            // Quest lists use this builder. It adds `getQuestReleasesCount()`, which requests
            // `releases` a second time with the same arguments, only to read `enrollmentsCount`.
            var queryJson = " {$id $name $type $membership $enrollmentsCount $owned $slug $connectionsNetworkUrl $connectionsNetworkWebviewUrl ${getQuestReleasesOptimized()} $duration"

            // Uses getUserProgressOptimized and getQuestPageOptimized rather than their fuller
            // counterparts, so each list entry carries fewer fields than the single-quest builders
            // return.
            queryJson += " ${getAssets(coverAsset)} ${getUserProgressOptimized()} ${getQuestSettings()} ${getCommunity()}" +
                " ${getAuthorData(authors)} ${getQuestPageOptimized()} ${getQuestGroups()} ${getNextRelease()}" +
                " $daysCount $description ${getAssets(trailerAsset, true)} ${getQuestReleasesCount()}"

            // Its only caller, getQuestOptimizedData, passes NO_PAGE_DATA, so this when adds
            // nothing there; the other branches mirror getQuestData.
            queryJson = when (pageDataType) {
                QuestDataType.PAGE_META_DATA -> queryJson.plus(" ").plus(getPageMeta(pages))

                QuestDataType.COMPLETE_PAGE_DATA -> queryJson.plus(" ").plus(getPage(pages))

                QuestDataType.QUEST_MASTER_CLASS_DATA -> queryJson.plus(" ").plus(getMasterClassMetaData())

                else -> queryJson
            }
            queryJson += "} " // end of query
            return queryJson
        }

        // slim product data used by getProducts()
        private fun getDiscoverProduct(): String {
            // The result looks like " { id purchased redeemable featuredAsset {…} imageAsset {…}
            // questId quest {…} }": questId is a scalar, while quest takes the braced selection
            // from getDiscoverQuestDataForProduct.
            val queryJson = " { $id $purchased $redeemable ${getAssets(featuredAsset)} ${getAssets(imageAsset)} $questId $quest" +
                "${getDiscoverQuestDataForProduct()} }"
            return queryJson
        }

        // slim quest data used inside getDiscoverProduct()
        private fun getDiscoverQuestDataForProduct(): String {
            // Requests release ids and settings { perpetual } but no pages, groups or progress for
            // each quest in the product list.
            val queryJson = " {$id $name $type $enrollmentsCount $slug $owned ${getQuestReleasesOptimized()} ${getAssets(coverAsset)} " +
                "${getAuthorData(authors)} ${getNextRelease()} " +
                "${getQuestSettingForProduct()} $daysCount }"
            return queryJson
        }

        /**
         * Quest selection nested in a single product. Compared with the discover version, it adds
         * groups, slim user progress, description, trailer and webinars, and it drops releases.
         */
        private fun getQuestDataForProduct(): String {
            val queryJson = " {$id $name $type $enrollmentsCount $slug $owned ${getAssets(coverAsset)} " +
                "${getAuthorData(authors)} ${getNextRelease()} " +
                "${getQuestGroups()} ${getQuestSettingForProduct()} " +
                "${getUserProgressOptimized()} $daysCount $description " +
                "${getAssets(trailerAsset, true)} ${getMasterClassMetaData()} }"
            return queryJson
        }

        /**
         * Public slim userProgress selection. It must sit inside a quest selection, since it
         * requests the current and resume pages and the current release through userProgress.
         */
        fun getUserProgressOptimized(): String {
            var queryJson = "$userProgress {$daysCompleted $totalDays $totalLessons $totalDaysMissed $startedAt $enrolledAt $started $ended $totalDaysCompleted $totalLessonsCompleted $completed "

            // Both page helpers end with "} ", so they can be chained without a separator.
            queryJson += "${getProgressPage(currentPage)}${getProgressPage(resumePage)}"

            // Appends "release {…}" from getCurrentRelease, a field this code requests only inside
            // userProgress.
            queryJson += getCurrentRelease()
            queryJson += "} " // end of query
            return queryJson
        }

        /**
         * Full userProgress selection with completed and missed counts for each kind; enrollUser
         * reuses it to return progress right after enrolling.
         */
        private fun getUserProgress(): String {
            var queryJson = "$userProgress {$daysCompleted $lessonsCompleted $introsCompleted $totalDays $totalLessons $totalDaysCompleted $totalLessonsCompleted $totalIntrosCompleted $totalDaysMissed $totalLessonsMissed $startedAt $started $endedAt $enrolledAt $ended $completed "

            queryJson += "${getProgressPage(currentPage)}${getCurrentRelease()}${getProgressPage(resumePage)}"

            queryJson += "} " // end of query
            return queryJson
        }

        // use these method only with userProgress query
        private fun getCurrentRelease(): String {
            // Yields "release {id courseEndedAt courseStartedAt enrollmentsCount status
            // perpetual}", because getRelease supplies its own leading space.
            val queryJson = "$release${getRelease()}"

            return queryJson
        }

        /**
         * Wraps the current release in its own userProgress block; getQuestCohortData places it
         * beside the list of upcoming releases.
         */
        private fun getCurrentCohort(): String {
            val queryJson = "$userProgress {$release${getRelease()}} "

            return queryJson
        }

        /**
         * Example: getQuest(42) gives "query {quest(id:42 ) {…} } "; the id is numeric and goes in
         * unquoted.
         */
        fun getQuest(questId: Long): String {

            var queryJson = "$QUERY {$quest(id:$questId )"

            queryJson += getQuestData(QuestDataType.PAGE_META_DATA)

            queryJson += "} " // end of query
            return queryJson
        }

        private fun addProductPurchase(productId: String): String {
            // productId is sent as a quoted string and source is fixed to android; the reply holds
            // the purchase id and the product's purchased flag.
            var queryJson = "$MUTATION {$add_purchase(productId:\"$productId\", source:\"android\") "

            queryJson += "{$id $product {$id $purchased} } } " // end of query
            return queryJson
        }

        // use the getProductSettings() with getProduct()
        private fun getProduct(): String {
            // Settings come first in the selection, then scalars, price, pages with sections, both
            // variant lists and the product's quest; the nested lets only build this string in
            // that order.
            var queryJson = getProductSettings().let { setting ->
                " { ${setting}$id $name $description $discountRate $featured $purchased $comingSoon $redeemable $questStartDate $questEndDate ${getAssets(featuredAsset)} ${getAssets(imageAsset)} $questId ${getProductPrice()}${getProductPage()}".let { query ->
                    query + "${getProductVariants(variants)} ${getProductVariants(promoVariants)} $quest${getQuestDataForProduct()}"
                }
            }
            // Closes the brace opened at the start of the selection; getSingleProduct and
            // getProductByQuestId wrap it in the product field and the operation.
            queryJson += " }" // end of query
            return queryJson
        }

        // use the getProduct() with getProductSettings()
        private fun getProductSettings(): String {
            val queryJson = "$settings { $productColor $productSalesPageURL } "

            return queryJson
        }

        private fun getProductPage(): String {
            // Product pages carry full sections, with assets, info and media, but no tasks or
            // neighbouring pages.
            val queryJson = "$pages {$id $name $description $position ${getSections()}} "

            return queryJson
        }

        private fun getProductVariants(key: String): String {
            // key picks the field, variants or promoVariants, and both share one
            // identifier-and-type selection.
            val queryJson = "$key {$identifier $type } "

            return queryJson
        }

        private fun getProductPrice(): String {
            val queryJson = "$price {$currency $amount} "

            return queryJson
        }

        private fun getQuestReleases(): String {

            // Asks for at most five upcoming releases with full release fields; only the cohort
            // query uses it.
            val queryJson = "$releases(status:\"$upcoming\", limit:5)${getRelease()}"

            return queryJson
        }

        private fun getQuestReleasesOptimized(): String {

            // Uses the same release filter as getQuestReleases but selects only ids, written
            // directly after the arguments as "{id}".
            val queryJson = "$releases(status:\"$upcoming\", limit:5)${getReleaseId()}"

            return queryJson
        }

        private fun getQuestReleasesCount(): String {

            val queryJson = "$releases(status:\"$upcoming\", limit:5) { $enrollmentsCount } "

            return queryJson
        }

        /**
         * Example: getQuestResources(7) gives query {quest(id:7 ){id resources { … } } }; each
         * resource carries its author name, cover url and media asset with video properties.
         */
        private fun getQuestResources(questId: Int): String {
            var queryJson = "$QUERY {"

            queryJson += "$quest(id:$questId ){$id $resources { $id $title $type $subtype $description " +
                "${getAuthorForQuestResources()} ${getCompactCoverAsset()} ${getMediaAssetForQuestResources()} }"

            queryJson += " } }"
            return queryJson
        }

        /**
         * data is (language code, country id, limit); for example, Triple("en", 31L, 10) gives
         * {recommendedQuestsByCountry(language: "en", countryId: 31, limit: 10)
         * {questRecommendations {…}}}. The bare leading brace is GraphQL shorthand for an
         * anonymous query.
         */
        private fun getRecommendedQuestsByCountry(data: Triple<String, Long, Int>): String {
            val languageCode = data.first
            val countryId = data.second
            val recommendedQueryLimit = data.third
            val queryJson = "{$recommendedQuestsByCountry(language: \"${languageCode}\", countryId: $countryId, $limit: $recommendedQueryLimit) " +
                "${getRecommendedQuestsInLocation()}}"
            return queryJson
        }

        /**
         * Same as the country variant minus countryId; data is (language code, limit).
         */
        private fun getRecommendedQuestsGlobally(data: Pair<String, Int>): String {
            val languageCode = data.first
            val recommendedQueryLimit = data.second
            val queryJson = "{$recommendedQuestsGlobally(language: \"${languageCode}\", $limit: $recommendedQueryLimit) " +
                "${getRecommendedQuestsInLocation()}}"
            return queryJson
        }

        private fun getRecommendedQuestsInLocation(): String {
            // Shared selection for both location queries: each recommendation's quest with its
            // language, cover thumbnail, and author ids and names.
            val queryJson = "{$questRecommendations { $quest { $id $name  $language " +
                "$coverAsset { $id $thumbnailUrl } " +
                "$authors { $id $name } } } }"
            return queryJson
        }

        // params: first is the language, second is the status
        private fun getQuestCount(params: Pair<String, String>): String {
            val language = params.first
            val status = params.second
            // Example: Pair("en", "upcoming") gives query {quests(status:"upcoming",
            // language:"en", owned:false, first: 1) {totalCount}}; no quest fields are selected,
            // so only totalCount comes back.
            val queryJson = "$QUERY {$quests" +
                "(status:\"$status\", language:\"$language\", owned:false, first: 1" +
                ")" +
                " {totalCount}}"
            return queryJson
        }

        /**
         * params is (limit, language code).
         */
        private fun getOnRampQuestOutcomes(params: Pair<Int, String>): String {
            val outcomeLevels = params.first
            val languageCode = params.second

            // Example: (3, "en") gives limit: 3, language: "en"; a blank code leaves just limit:
            // 3, so the language argument is dropped rather than sent empty.
            var queryLimitAndLanguage = "$limit: $outcomeLevels"
            if (languageCode.isNotBlank()) {
                queryLimitAndLanguage += ", $language: \"$languageCode\""
            }

            // authorCompact(false) drops author ids, so only names are returned for matched
            // quests.
            val queryJson = "{ $recommendedQuestsMatchingOutcomes (" +
                "$queryLimitAndLanguage) { $matchingOutcomes {$id $name} " +
                "$quest { $id $name ${getAssetUrl(coverAsset)} " +
                "${authorCompact(false)} " +
                "$enrollmentsCount $owned $language} " +
                "} }"
            return queryJson
        }

        /**
         * questLimit goes straight into the limit argument, and the response carries the model
         * field next to the quest list.
         */
        private fun getMLQuests(questLimit: Int): String {
            val queryJson = "{ $recommendedQuests (" +
                "$limit: $questLimit) { $model $quests { $id $name $type $description ${getAssetUrl(coverAsset)} " +
                "${getAuthorCompact()} " +
                "${getQuestSettingForProduct()} $enrollmentsCount $owned $language} " +
                "} }"
            return queryJson
        }

        private fun getSectionResourceMedia(): String {
            // Media selection inside each section: rating data, cover asset, the media asset with
            // video properties, and the author name.
            return " $media { " +
                "$id $description $ratingsCount $averageRating $title ${getAssets(coverAsset)} ${getAssets(mediaAsset, true)} " +
                " $type ${getAuthorForQuestResources()} }"
        }

        private fun getAuthorForQuestResources(): String {
            return "$author { $name } "
        }

        private fun getMediaAssetForQuestResources(): String {
            return getAssets(mediaAsset, true)
        }

        private fun getCompactCoverAsset(): String {
            return "$coverAsset { $url }"
        }

        private fun getCompactQuestResources(): String {
            return "$resources { $id }"
        }

        /*
        MASTER CLASS QUERY
        */

        private fun getMasterClass(): String {
            // Selection set for one webinar: the common fields, the author with a portrait, then
            // trailer and video assets with markers, renditions and captions.
            var queryJson = "{$description  $trailerAssetTitle "

            // getMasterClassCommonData ends with the mobile cover asset's "} ", so the author can
            // be appended without a separator.
            queryJson += getMasterClassCommonData() + getAuthorData(author) + " " +
                getAssets(trailerAsset, true) + getAssets(videoAsset, true)

            // end of query
            queryJson += " }"
            return queryJson
        }

        /**
         * Fields shared by the webinar detail, recommendation and quest-webinars selections.
         */
        private fun getMasterClassCommonData(): String {
            return "$id $title $formColor ${getAssets(coverAsset)} ${getAssets(mobileCoverAsset)}"
        }

        private fun getMasterClass(webinarId: Int): String {
            // The webinar id is sent inside quotes as a string argument, unlike the numeric quest
            // ids elsewhere; for example, webinar(id:"12" ) {…}.
            val queryJson = "query{$webinar($id:\"$webinarId\" ) ${getMasterClass()}" + "}"
            return queryJson
        }

        fun getMasterClassForRecommendation(): String {
            // Public fragment with no operation wrapper, so callers can embed it; the final "} "
            // closes the webinar brace opened here.
            var queryJson = "$webinar{ " + getMasterClassCommonData() + getAuthorData(author) + "$quest ${getQuestForMasterClass()}"
            // end of query
            queryJson += "} "
            return queryJson
        }

        // slim version of the quest that belongs to a master class
        private fun getQuestForMasterClass(): String =
            " {$id $name $productId $enrollmentsCount $slug ${getAssets(coverAsset)} }"

        /**
         * Example: getMasterClassConsumptionData(5) gives query{quest(id:"5" ) {id name
         * enrollmentsCount authors { name} coverAsset {url} webinars{ title settings{
         * dropdownStartedAt} videoAsset {…}} } }, with the quest id sent as a string.
         */
        private fun getMasterClassConsumptionData(questId: Int): String =
            "query{$quest($id:\"$questId\" ) {$id $name $enrollmentsCount " +
                "${authorCompact(false)} ${getAssetUrl(coverAsset)} " +
                "$webinars{ $title ${getWebinarSettings()} ${getAssets(videoAsset, true)}" +
                "} } }"

        /*
        MASTER CLASS QUERY ENDS
        */

        // get quest by its progress type
        private fun getQuestOptimizedData(progressType: String): String {
            var queryJson = "$QUERY {$quests"

            // An empty progressType sends quests with no arguments; otherwise a value such as
            // "started" produces quests(progress: "started"). Both paths use the same list
            // selection.
            if (progressType.isEmpty()) {
                queryJson += getQuestDataOptimized(QuestDataType.NO_PAGE_DATA)
            } else {
                queryJson += "(progress: \"$progressType\")"
                queryJson += getQuestDataOptimized(QuestDataType.NO_PAGE_DATA)
            }

            queryJson += "} " // end of query
            return queryJson
        }

        /**
         * getQuery passes COMPLETE_PAGE_DATA or COMPLETE_PAGE_DATA_WITH_MASTERCLASS as type; the
         * quest id goes in numeric and unquoted.
         */
        private fun getCompleteQuestOptimizedData(questId: Long, type: QuestDataType): String {
            var queryJson = "$QUERY {$quest(id:$questId )"

            queryJson += getQuestDataWithIdOptimized(type)

            queryJson += "} " // end of query
            return queryJson
        }

        // The quest comes back under the `quest` alias, so it parses as the id query's does.
        private fun getCompleteQuestBySlugData(slugAndLang: Pair<String, String>): String =
            "$QUERY {$quest: questBySlugAndLanguage(slugAndLanguage: {slug: ${JSONObject.quote(slugAndLang.first)}, " +
                "language: ${JSONObject.quote(slugAndLang.second)}})${getQuestDataWithIdOptimized(QuestDataType.COMPLETE_PAGE_DATA)}} "

        /**
         * Example: getQuestCohortData(5) gives query {quest(id:5 ){ type
         * releases(status:"upcoming", limit:5) {…}userProgress {release {…}} } }, pairing the
         * upcoming releases with the user's current one.
         */
        private fun getQuestCohortData(questId: Long): String {
            var queryJson = "$QUERY {$quest(id:$questId ){ $type "

            queryJson += "${getQuestReleases()}${getCurrentCohort()}} } " // end of query
            return queryJson
        }

        /**
         * Requests upcoming quests in one language that the user does not own, with categories,
         * cover and author avatars.
         */
        private fun getComingSoonPrograms(language_code: String): String {
            val queryJson = "$QUERY {$quests(" +
                "$status:\"$upcoming\", $language:\"$language_code\", $owned:false)" +
                "{$id $name $description ${getComingSoonCategory()} " +
                "$language ${getAssets(coverAsset)} " +
                "${getComingSoonAuthorCompact()}" +
                "}}"
            return queryJson
        }

        /**
         * id is the content id of the page being completed; the mutation returns that page through
         * getPage(page), so the reply has full sections, tasks and neighbouring pages.
         */
        private fun markAsComplete(id: Long): String {
            var queryJson = "$MUTATION {$markContentComplete($contentId:$id )"

            queryJson += " {${getPage(page)}} } "
            return queryJson
        }

        /**
         * Selects only the task's completed flag, so the reply gives the state after the toggle.
         */
        private fun toggleQuestTask(taskId: Int): String {
            var queryJson = "$MUTATION {$toggleTaskCompletion(taskId:$taskId )"

            queryJson += " {$completed} } "
            return queryJson
        }

        /**
         * Example: unEnrollQuest(9) gives mutation {questUnenroll(questId:9 ) {quest{id
         * name}user{id}} } .
         */
        private fun unEnrollQuest(qId: Int): String {
            var queryJson = "$MUTATION {$questUnenroll($questId:$qId )"

            queryJson += " {$quest{$id $name}$user{id}} } "
            return queryJson
        }

        /**
         * Sends the content id of the last page read; the reply returns that page's id and name,
         * the whole quest built with COMPLETE_PAGE_DATA, and the user id.
         */
        private fun updateLastRead(cntId: Long): String {
            var queryJson = "$MUTATION {$updateLastPageRead($contentId:$cntId )" +
                " {$page{$id $name} $quest"

            queryJson += "${getQuestData(QuestDataType.COMPLETE_PAGE_DATA)}$user{id}} } "
            return queryJson
        }

        /**
         * Author selection for coming-soon quests: id, name and avatar url.
         */
        private fun getComingSoonAuthorCompact(): String {
            return "$authors {$id $name ${getAssetUrl(avatarAsset)}} "
        }

        private fun getComingSoonCategory(): String {
            return "$categories {$id $name $type} "
        }

        /**
         * productType is inserted verbatim as the root field name; for example, "products" gives
         * query {products (type:"android") { id purchased … } }.
         */
        fun getProducts(productType: String): String {
            val queryJson = "$QUERY {" +
                productType +
                " ($type:\"$android\")" +
                getDiscoverProduct() +
                "} "
            return queryJson
        }

        /**
         * Looks up one product by its id; getProductByQuestId uses the same selection but keys by
         * questId.
         */
        private fun getSingleProduct(productId: Int): String {
            val queryJson = "query {" +
                "$product(type:\"$android\",$id:$productId )" +
                getProduct() +
                "} "
            return queryJson
        }

        /**
         * Public variant that finds the product through its quest id instead of the product id.
         */
        fun getProductByQuestId(id: Int): String {
            val queryJson = "query {" +
                "$product(type:\"$android\",$questId:$id )" +
                getProduct() +
                "} "
            return queryJson
        }

        /**
         * Selection for a page fetched on its own: no name or position, but sections, tasks, and
         * the previous and next pages.
         */
        private fun getPageDetails(): String {
            var queryJson = " {$id $type $preview $connectionsTopicWebviewUrl $connectionsTopicUrl $isFavourite $globalId ${getSections()} ${getTasks(tasks)} $missed ${getPreviousPage()} ${getNextPage()}"

            // end of query
            queryJson += "} "
            return queryJson
        }

        /**
         * symbol is the field name: pages for the lists inside a quest, or page for the single
         * page a mutation returns. The selection includes sections, tasks, cover and neighbours,
         * making it the fullest page selection in this class.
         */
        private fun getPage(symbol: String): String {
            var queryJson =
                "$symbol {$id $name $completed $preview $position $type $groupName " +
                    "$duration $missed $locked $connectionsTopicUrl $connectionsTopicWebviewUrl " +
                    " $isFavourite $globalId ${getAssets(coverAsset)} " +
                    "${getSections()} " +
                    "${getTasks(tasks)} " +
                    "${getPreviousPage()} " +
                    getNextPage()

            queryJson += "} " // end of query
            return queryJson
        }

        /**
         * Has the same scalars as getPage minus cover asset, sections and tasks, and keeps
         * previous and next pages.
         */
        private fun getPageMeta(symbol: String): String {

            var queryJson = "$symbol {$id $name $completed $preview $position $connectionsTopicUrl $connectionsTopicWebviewUrl $isFavourite $globalId " +
                "$type $groupName $duration $missed $locked  ${getPreviousPage()} ${getNextPage()}"

            // end of query
            queryJson += "} "
            return queryJson
        }

        /**
         * Example: getSinglePageData(11) gives query {page(id:11 ) {id type preview … } } .
         */
        private fun getSinglePageData(pageId: Long): String {

            var queryJson = "$QUERY {$page(id:$pageId )"

            queryJson += getPageDetails()

            queryJson += "} " // end of query
            return queryJson
        }

        // helpers methods
        /*
      if videoProperties is true then duration, markers, renditions & captions are added
      if assetProgress is true then userProgress is added
       */
        fun getAssets(assetType: String, videoProperties: Boolean = false, assetProgress: Boolean = false): String {
            // Example: getAssets(coverAsset) gives "coverAsset {id contentType filesize
            // thumbnailUrl url} ". With videoProperties it adds duration, markers, renditions and
            // captions before the closing brace, and with assetProgress it adds userProgress
            // {watchTime}.
            var queryJson = "$assetType {$id $contentType $filesSize $thumbnailUrl $url"

            if (videoProperties) {
                queryJson += " $duration ${getMarkers()} ${getRenditions()} ${getCaptions()}"
            }

            if (assetProgress) {
                queryJson += getUserProgressForAsset()
            }

            queryJson += "} " // end of query
            return queryJson
        }

        /**
         * key is authors on quests or author on webinars; each author carries a portrait asset.
         */
        private fun getAuthorData(key: String): String {
            return "$key {$id $name $description ${getAssets(portraitAsset)}} "
        }

        private fun getSections(): String {
            // Each section's primaryAsset is the only asset in this class requested with both
            // video properties and the user's watch time.
            return "$sections {$id $duration $position $type ${getAssets(coverAsset)} " +
                "${getAssets(primaryAsset, true, true)} " +
                "${getSectionInfo()} ${getSectionResourceMedia()} } "
        }

        private fun getTasks(key: String): String {
            return "$key {$id $name $completed} "
        }

        private fun getPreviousPage(): String {
            return "$previousPage {$id $locked $position $type }"
        }

        private fun getNextPage(): String {
            return "$nextPage {$id $locked $position $type }"
        }

        private fun getQuestGroups(): String {
            return "$groups ${getGroup()}"
        }

        private fun getProgressPage(key: String): String {
            // Used for currentPage and resumePage inside userProgress; the trailing space lets the
            // two be chained.
            return "$key{$id $name $position $locked $groupName $groupLocked $duration $type ${getAssets(coverAsset)} $completed} "
        }

        fun getGroup(): String {
            // The leading space lets it follow the groups field directly.
            return " {$id $name $unlockAfterDays $secondsTillUnlock}"
        }

        /**
         * Public; selects the quest's next release with its course dates and enrollment count.
         */
        fun getNextRelease() = "$nextRelease {$id $courseEndedAt $courseStartedAt $enrollmentsCount}"

        /**
         * Begins with a space, so it can follow release or a releases(...) argument list directly.
         */
        private fun getRelease() = " {$id $courseEndedAt $courseStartedAt $enrollmentsCount $status $perpetual}"

        /**
         * Has no leading space and is joined straight onto the releases arguments.
         */
        private fun getReleaseId() = "{$id}"

        private fun getQuestPage(): String {
            // Quest pages with share_asset; only getQuestData uses this selection.
            return "$pages {$id $type $name $description $position ${getAssets(coverAsset)} " +
                "${getAssets(shareAsset)} " +
                "$groupName} "
        }

        private fun getQuestPageOptimized(): String {
            // Page selection for lists, with lock, missed and completion flags and a cover.
            return "$pages {$id $name $completed $position $type $groupName $duration $missed $locked ${getAssets(coverAsset)} } "
        }

        fun getQuestSettings(): String {
            // Public full quest settings; enrollUser also requests them, so the reply carries
            // settings right after enrolling.
            return "$settings { $storyblok $homeSalesPageUrl $salesUrl $cxnCommunity $shareImageUrl $perpetual $enableReleaseChange $comingSoon $disableLeaveQuest $selfPaced $language} "
        }

        private fun getQuestSettingForProduct(): String {
            // The product and recommendation quest selections need only perpetual from settings.
            return "$settings {$perpetual} "
        }

        private fun getQuestSettingLanguage(): String {
            return "$settings {$language} "
        }

        private fun getSectionInfo(): String {
            return "$info {$body $mode $title $id $external_link} "
        }

        private fun getWebinarSettings(): String {
            // Webinar settings reduced to dropdownStartedAt, for the consumption query.
            return "$settings{ $dropdownStartedAt}"
        }

        private fun getAssetUrl(assetKey: String): String =
            "$assetKey {$url}" // Asset with only url return

        fun authorCompact(withId: Boolean = true): String =
            "$authors {${if (withId) id else ""} $name} "

        private fun getAuthorCompact(): String {
            // Like authorCompact, but always includes the id and the avatar url; getMLQuests uses
            // it.
            return "$authors {$id $name $avatarAsset { $url } }"
        }

        fun getCommunity(): String {
            // The leading space lets it be joined right after another selection, as getQuestData
            // does after the release ids.
            return " $community{$name $type $url $service $embedUrl $passphrase ${getBackgroundAsset()}}"
        }

        private fun getMasterClassMetaData(): String {
            // A quest's webinars with only the common master class fields.
            return "$webinars{ ${getMasterClassCommonData()} }"
        }

        private fun getMarkers(): String {
            return "$markers {$id $name $status $time} "
        }

        fun getRenditions(): String {
            // Renditions are filtered by label to mp4, mp3 and hls.
            return "$renditions($labels: [\"mp4\",  \"mp3\" ,\"hls\"]) {$id $url $status} "
        }

        fun getCaptions(): String {
            return "$captions {$id $default_flag $label $language $url} "
        }

        /**
         * map needs questId and may carry releaseId. Values are written with toString, so numbers
         * stay unquoted and a missing questId becomes the text null.
         */
        fun enrollUser(map: Map<String, Any>): String {

            var queryJson = ""

            // Example: {questId=42, releaseId=7} gives mutation {enrollUser(questId:42,
            // releaseId:7 ) {quest {id userProgress {…}settings {…} } } }; without releaseId, only
            // the questId argument is sent.
            if (map.containsKey(releaseId)) {
                queryJson += "$MUTATION {"

                queryJson += "$enrollUser($questId:${map[questId]}, $releaseId:${map[releaseId]} )"

                queryJson += " {$quest {$id ${getUserProgress()}${getQuestSettings()}"
            } else {
                queryJson += "$MUTATION {"

                queryJson += "$enrollUser($questId:${map[questId]} )"

                queryJson += " {$quest {$id ${getUserProgress()}${getQuestSettings()}"
            }

            // The three braces close quest, the mutation's selection and the operation; both
            // branches leave the same depth.
            queryJson += "} } } " // end of query
            return queryJson
        }

        /**
         * Casts data to the type the chosen builder takes and returns {"query": text}. It returns
         * null only when a JSONException is thrown; a data value of the wrong type raises
         * ClassCastException, which is not caught here.
         */
        @Suppress("UNCHECKED_CAST")
        fun getQuery(type: Int, data: Any?): JSONObject? {

            try {
                val queryJsonObj = JSONObject()
                val queryString = when (type) {
                    QUESTS_TYPE -> getQuestOptimizedData(data as String)

                    PRODUCTS_TYPE -> getProducts(data as String)

                    QUEST_TYPE -> getQuest(data as Long)

                    MASTER_CLASS -> getMasterClass(data as Int)

                    COMING_SOON_PROGRAMS -> getComingSoonPrograms(data as String)

                    MARK_AS_COMPLETE -> markAsComplete(data as Long)

                    // The map is cast unchecked, hence the suppression; its keys are checked only
                    // by enrollUser's containsKey.
                    ENROLL_USER -> enrollUser(data as Map<String, Any>)

                    PRODUCT_PURCHASE -> addProductPurchase(data as String)

                    PAGE_TYPE -> getSinglePageData(data as Long)

                    SINGLE_PRODUCT_TYPE -> getSingleProduct(data as Int)

                    SINGLE_PRODUCT_BY_QUEST_TYPE -> getProductByQuestId(data as Int)

                    MASTER_CLASS_CONSUMPTION -> getMasterClassConsumptionData(data as Int)

                    QUEST_COMPLETE_DATA_TYPE -> getCompleteQuestOptimizedData(data as Long, QuestDataType.COMPLETE_PAGE_DATA)

                    QUEST_COMPLETE_DATA_WITH_MASTERCLASS_TYPE -> getCompleteQuestOptimizedData(data as Long, QuestDataType.COMPLETE_PAGE_DATA_WITH_MASTERCLASS)

                    QUEST_COHORT_DATA -> getQuestCohortData(data as Long)

                    // data is (slug, language); JSONObject.quote adds the double quotes and
                    // escapes both, so Pair("intro", "en") gives slug: "intro", language: "en".
                    QUEST_BY_SLUG_COMPLETE_DATA_TYPE -> getCompleteQuestBySlugData(data as Pair<String, String>)

                    UPDATE_LAST_READ -> updateLastRead(data as Long)

                    TOGGLE_QUEST_TASK_COMPLETE -> toggleQuestTask(data as Int)

                    UN_ENROLL_QUEST -> unEnrollQuest(data as Int)

                    QUEST_RECOMMENDATIONS -> getMLQuests(data as Int)

                    ON_RAMP_QUEST_RECOMMENDATIONS -> getOnRampQuestOutcomes(data as Pair<Int, String>)

                    QUEST_RESOURCES -> getQuestResources(data as Int)

                    RECOMMENDED_QUESTS_IN_COUNTRY -> getRecommendedQuestsByCountry(data as Triple<String, Long, Int>)

                    RECOMMENDED_QUESTS_GLOBALLY -> getRecommendedQuestsGlobally(data as Pair<String, Int>)

                    QUEST_COUNT -> getQuestCount(data as Pair<String, String>)

                    else -> ""
                }

                // Type codes with no branch store an empty string here.
                queryJsonObj.put(QUERY, queryString)
                return queryJsonObj
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Reached only after a JSONException has been printed.
            return null
        }

        /**
         * The community background needs only its edge URL.
         */
        private fun getBackgroundAsset(): String {
            return " $backgroundAsset{$edgeUrl}"
        }

        /**
         * Public; the watch time for an asset, added by getAssets when assetProgress is true.
         */
        fun getUserProgressForAsset(): String {
            return "$userProgress {$watchTime}"
        }
    }

    // enum for main data within query which can load in required format using this enum data type
    enum class QuestDataType {
        /**
         * Appends no page data; the quest list query uses it.
         */
        NO_PAGE_DATA,
        PAGE_META_DATA,
        COMPLETE_PAGE_DATA,
        /**
         * No builder's when lists this value, so it falls into their else branch and appends
         * nothing.
         */
        QUEST_COHORT_DATA,
        /**
         * Appends the quest's webinars with the common master class fields.
         */
        QUEST_MASTER_CLASS_DATA,
        /**
         * Only getQuestDataWithIdOptimized handles this value; the other two quest builders append
         * nothing for it.
         */
        COMPLETE_PAGE_DATA_WITH_MASTERCLASS
    }
}
