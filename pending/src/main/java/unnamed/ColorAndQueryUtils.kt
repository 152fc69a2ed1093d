package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import coil3.imageLoader
import unnamed.ImageRequest
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.target

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.common.PostPurchaseData
import com.obdavex.mva.core.common.PrePurchaseData
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasQuestAndMeditationsBundle
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.sales.domain.model.SalesQuest
import com.obdavex.mva.sales.presentation.view.activity.SalesRouterActivity
import com.obdavex.uicomponents.base.WebViewActivity

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Alpha is masked off and the hex is not zero-padded, so 0xFF0000FF gives "#ff" and 0xFF123456
 * gives "#123456".
 */
fun Int.colorToHex(): String = "#${Integer.toHexString(this and 0xFFFFFF)}"

// Concatenates both values and negates the result; a second value containing "-101" is handled specially
fun combineNegated(a: Long, b: Long): Long {
    // Worked numbers: (12, 34) gives "1234", so -1234; (5, -101) gives "5101", so -5101. A
    // concatenation beyond the Long range, or a minus sign in the middle as in (1, -5), makes
    // toLong throw NumberFormatException.
    val result =
        if (b.toString().contains("-101") && a != 0L) "${a}101".toLong()
        else if (b.toString().contains("-101")) return -101L
        else "${a}${b}".toLong()
    return -1 * result
}

/**
 * Returns null when the context has no Activity, or when loading the drawable throws. The
 * exception is logged, not rethrown.
 */
fun View.getDrawableIfAlive(drawableResId: Int): Drawable? =
    try {
        (context.getActivity())?.takeIf { !it.isFinishing || !it.isDestroyed }
            ?.let { AppCompatResources.getDrawable(context, drawableResId) }
    } catch (e: Exception) {
        MVLogger.e(e)
        null
    }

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

/**
 * Uses the first configured locale, so 1234567 formats as "1,234,567" in en-US and as "1.234.567"
 * in de-DE.
 */
fun Context.formatNumber(number: Int): String =
    NumberFormat.getNumberInstance(resources.configuration.locales[0]).format(number)

fun Quest.getRelease(): Release? = userProgress.release

fun getMediaResourceType(mediaType: String) = when (mediaType) {
    "video" -> "lesson"
    "audio" -> "lesson"
    "file" -> "material"
    else -> ""
}

/**
 * The quest flag wins over the enrollment id, so true always yields "completed".
 */
fun getEnrollmentStatus(enrollmentId: String?, quest: Boolean): String =
    when {
        quest -> "completed"
        !enrollmentId.isNullOrBlank() -> "enrolled"
        else -> "not_enrolled"
    }

fun getAccessType(perpetuallySubscribed: Boolean?): String =
    if (perpetuallySubscribed == true) "perpetual" else "normal"

/**
 * Nothing is requested when the hosting Activity is finishing or destroyed. Any exception is
 * logged and swallowed.
 */
fun ImageView.loadImage(url: String?, placeHolder: Drawable?) {
    val scrWidth = getScreenWidth()
    try {
        if (context.getActivity().isActivityAlive()) {
            val imageUrl =
                if (url != null) buildImageUrl(scrWidth, url) else null

            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .target(this)
                    .crossfade(true)
                    .placeholder(placeHolder)
                    .build()
            )
        }
    } catch (e: Exception) {
        MVLogger.e(e)
    }
}

fun Context.openWebViewFromResources(url: Int, title: Int) {
    openWebView(getString(url), getString(title))
}

fun Context.openWebView(url: String, titleText: String) {
    val intent = Intent(this, WebViewActivity::class.java)
    intent.putExtra("url", url)
    intent.putExtra("title", titleText)
    startActivity(intent)
}

/**
 * BigDecimal(Double) keeps the exact binary value. So 2.675 at two decimals becomes 2.67, because
 * the double is slightly below 2.675.
 */
fun Number.roundToDecimals(decimals: Int = 1, mode: RoundingMode = RoundingMode.HALF_UP): Float {
    return BigDecimal(toDouble()).setScale(decimals, mode).toFloat()
}

fun TextView.setDrawableClickListener(
    onLeftDrawableClicked: () -> Unit = {},
    onRightDrawableClicked: () -> Unit
) {
    // These indices follow the compoundDrawables order: left, top, right, bottom.
    val drawableLeft = 0
    val drawableRight = 2
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            val rightDrawable = compoundDrawables[drawableRight]
            val leftDrawable = compoundDrawables[drawableLeft]
            // The hit area is the drawable width inside the padding. For width 300, paddingRight
            // 16 and a 24px drawable, it is x >= 260. The right side is checked first, so it wins
            // if both areas overlap.
            if (rightDrawable != null && event.x >= width - paddingRight - rightDrawable.bounds.width()) {
                onRightDrawableClicked()
                return@setOnTouchListener true
            }
            if (leftDrawable != null && event.x <= paddingLeft + leftDrawable.bounds.width()) {
                onLeftDrawableClicked()
                return@setOnTouchListener true
            }
        }
        // Returning false for other events and taps leaves normal touch handling, such as focus
        // and cursor placement, working.
        false
    }
}
