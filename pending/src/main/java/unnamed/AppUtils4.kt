/*
 * Static helpers reached through AppUtils4: alphabetised HTML tag-name arrays, field setters for
 * injected objects, Android view and unit conversions, chat message filters, image header probing
 * and a JSON-to-NudgeTheme parser. On the uri path, parseUrl splits a string into scheme,
 * authority, path, query and fragment. It runs each part through percentDecode with one shared
 * scratch buffer and returns a FileRequestData. fileUri builds that type directly, and splitPath
 * and buildPath read its path back. The only companion state is mapsSdkInitialized, which
 * initializeMaps sets under a lock once setup succeeds, and sharedInstance, created when the
 * companion loads.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Parcel
import android.os.RemoteException
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

import com.bitmovin.analytics.api.CustomData
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.audio.presentation.ui.MVAudioPlayerActivity
import com.obdavex.mva.controller.reminders.QuestReminderAlarmBroadcastReceiver
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import com.obdavex.mva.quests.stories.country.presentation.ui.CountrySearchBottomSheet
import com.obdavex.mva.quests.stories.presentation.ui.StoriesInfoBottomSheetFragment
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity
import com.unsplash.pickerandroid.photopicker.presentation.UnsplashPickerActivity

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User

import java.io.IOException
import java.io.InputStream
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors
import java.util.stream.Stream

import org.json.JSONException
import org.json.JSONObject

abstract class AppUtils4 : Computable {
    companion object {
        /**
         * Read and written by initializeMaps while it holds the companion's lock. It turns true
         * only after every step of that method succeeds, so a failed or skipped setup leaves it
         * false and a later call tries again.
         */
        @JvmField
        var mapsSdkInitialized: Boolean = false

        @JvmField
        val VOID_HEAD_TAGS = arrayOf("base", "basefont", "bgsound", "command", "link")

        @JvmField
        val NOFRAMES_STYLE_TAGS = arrayOf("noframes", "style")

        /**
         * Same contents as BODY_BR_HTML_CLOSE_TAGS but a different array instance, so a change
         * made through one field does not reach the other.
         */
        @JvmField
        val BODY_BR_HTML_TAGS = arrayOf("body", "br", "html")

        @JvmField
        val BODY_BR_HTML_CLOSE_TAGS = arrayOf("body", "br", "html")

        /**
         * BODY_BR_HTML_TAGS plus "head".
         */
        @JvmField
        val BODY_BR_HEAD_HTML_TAGS = arrayOf("body", "br", "head", "html")

        /**
         * Holds every entry of NOFRAMES_STYLE_TAGS and also appears whole inside HEAD_TAGS.
         */
        @JvmField
        val HEAD_RESOURCE_TAGS = arrayOf("basefont", "bgsound", "link", "meta", "noframes", "style")

        /**
         * Holds every entry of VOID_HEAD_TAGS, HEAD_RESOURCE_TAGS, NOFRAMES_STYLE_TAGS and
         * SCRIPT_STYLE_TEMPLATE_TAGS.
         */
        @JvmField
        val HEAD_TAGS = arrayOf(
            "base", "basefont", "bgsound", "command", "link", "meta", "noframes", "script",
            "style", "template", "title"
        )

        /**
         * Contains "p", which BLOCK_CLOSE_TAGS lacks, while that array adds "button", "listing"
         * and "pre".
         */
        @JvmField
        val BLOCK_CONTAINER_TAGS = arrayOf(
            "address", "article", "aside", "blockquote", "center", "details", "dir", "div",
            "dl", "fieldset", "figcaption", "figure", "footer", "header", "hgroup", "menu", "nav", "ol", "p", "section",
            "summary", "ul"
        )

        /**
         * The six heading levels, h1 through h6, in order.
         */
        @JvmField
        val HEADING_TAGS = arrayOf("h1", "h2", "h3", "h4", "h5", "h6")

        @JvmField
        val ADDRESS_DIV_P_TAGS = arrayOf("address", "div", "p")

        @JvmField
        val DD_DT_TAGS = arrayOf("dd", "dt")

        @JvmField
        val APPLET_MARQUEE_OBJECT_TAGS = arrayOf("applet", "marquee", "object")

        @JvmField
        val PARAM_SOURCE_TRACK_TAGS = arrayOf("param", "source", "track")

        /**
         * Besides the table elements, this list also names "frame" and "head".
         */
        @JvmField
        val TABLE_PART_TAGS = arrayOf(
            "caption", "col", "colgroup", "frame", "head", "tbody", "td", "tfoot", "th",
            "thead", "tr"
        )

        /**
         * BLOCK_CONTAINER_TAGS without "p", plus "button", "listing" and "pre".
         */
        @JvmField
        val BLOCK_CLOSE_TAGS = arrayOf(
            "address", "article", "aside", "blockquote", "button", "center", "details", "dir",
            "div", "dl", "fieldset", "figcaption", "figure", "footer", "header", "hgroup", "listing", "menu", "nav",
            "ol", "pre", "section", "summary", "ul"
        )

        @JvmField
        val IMPLIED_CLOSE_TAGS = arrayOf(
            "body", "dd", "dt", "html", "li", "optgroup", "option", "p", "rb", "rp", "rt",
            "rtc", "tbody", "td", "tfoot", "th", "thead", "tr"
        )

        /**
         * Every entry except "a" and "font" also appears in FOREIGN_CONTENT_BREAKOUT_TAGS.
         */
        @JvmField
        val FORMATTING_TAGS = arrayOf(
            "a", "b", "big", "code", "em", "font", "i", "nobr", "s", "small", "strike",
            "strong", "tt", "u"
        )

        @JvmField
        val TBODY_TFOOT_THEAD_TAGS = arrayOf("tbody", "tfoot", "thead")

        @JvmField
        val TD_TH_TR_TAGS = arrayOf("td", "th", "tr")

        @JvmField
        val SCRIPT_STYLE_TEMPLATE_TAGS = arrayOf("script", "style", "template")

        @JvmField
        val TD_TH_TAGS = arrayOf("td", "th")

        /**
         * Its five names, together with tbody, td, tfoot, th, thead and tr, make up
         * TABLE_IGNORED_CLOSE_TAGS.
         */
        @JvmField
        val BODY_CAPTION_COL_HTML_TAGS = arrayOf("body", "caption", "col", "colgroup", "html")

        /**
         * Same contents as TABLE_ROW_CONTEXT_CLOSE_TAGS, held in a separate array.
         */
        @JvmField
        val TABLE_ROW_CONTEXT_TAGS = arrayOf("table", "tbody", "tfoot", "thead", "tr")

        @JvmField
        val TABLE_CONTENT_TAGS = arrayOf("caption", "col", "colgroup", "tbody", "td", "tfoot", "th", "thead", "tr")

        /**
         * Narrower variants are SECTION_IGNORED_CLOSE_TAGS without tbody, tfoot and thead,
         * ROW_IGNORED_CLOSE_TAGS which also drops tr, and CAPTION_IGNORED_CLOSE_TAGS which drops
         * only caption.
         */
        @JvmField
        val TABLE_IGNORED_CLOSE_TAGS = arrayOf(
            "body", "caption", "col", "colgroup", "html", "tbody", "td", "tfoot", "th",
            "thead", "tr"
        )

        @JvmField
        val TABLE_ROW_CONTEXT_CLOSE_TAGS = arrayOf("table", "tbody", "tfoot", "thead", "tr")

        /**
         * ROW_BREAKING_TAGS is this list plus "tr".
         */
        @JvmField
        val TABLE_SECTION_START_TAGS = arrayOf("caption", "col", "colgroup", "tbody", "tfoot", "thead")

        @JvmField
        val SECTION_IGNORED_CLOSE_TAGS = arrayOf("body", "caption", "col", "colgroup", "html", "td", "th", "tr")

        @JvmField
        val ROW_BREAKING_TAGS = arrayOf("caption", "col", "colgroup", "tbody", "tfoot", "thead", "tr")

        @JvmField
        val ROW_IGNORED_CLOSE_TAGS = arrayOf("body", "caption", "col", "colgroup", "html", "td", "th")

        @JvmField
        val INPUT_KEYGEN_TEXTAREA_TAGS = arrayOf("input", "keygen", "textarea")

        @JvmField
        val TABLE_BREAKING_TAGS = arrayOf("caption", "table", "tbody", "td", "tfoot", "th", "thead", "tr")

        /**
         * Same contents as TBODY_TFOOT_THEAD_TAGS, held in a separate array.
         */
        @JvmField
        val TBODY_TFOOT_THEAD_CLOSE_TAGS = arrayOf("tbody", "tfoot", "thead")

        @JvmField
        val HEAD_NOSCRIPT_TAGS = arrayOf("head", "noscript")

        @JvmField
        val CAPTION_IGNORED_CLOSE_TAGS = arrayOf(
            "body", "col", "colgroup", "html", "tbody", "td", "tfoot", "th", "thead", "tr"
        )

        /**
         * Exactly HEAD_TAGS without "command".
         */
        @JvmField
        val TEMPLATE_HEAD_TAGS = arrayOf(
            "base", "basefont", "bgsound", "link", "meta", "noframes", "script", "style",
            "template", "title"
        )

        @JvmField
        val TEMPLATE_TABLE_TAGS = arrayOf("caption", "colgroup", "tbody", "tfoot", "thead")

        /**
         * Includes all six heading levels and every FORMATTING_TAGS entry except "a" and "font".
         */
        @JvmField
        val FOREIGN_CONTENT_BREAKOUT_TAGS = arrayOf(
            "b", "big", "blockquote", "body", "br", "center", "code", "dd", "div", "dl", "dt",
            "em", "embed", "h1", "h2", "h3", "h4", "h5", "h6", "head", "hr", "i", "img", "li", "listing", "menu",
            "meta", "nobr", "ol", "p", "pre", "ruby", "s", "small", "span", "strike", "strong", "sub", "sup", "table",
            "tt", "u", "ul", "var"
        )

        /**
         * Created once, with the argument 1, when the companion is initialised. Being a val, the
         * reference never changes, so every caller gets the same object.
         */
        @JvmField
        val sharedInstance = LogFileCompressor(1)

        /**
         * Each inject method only assigns its second argument to a field of the first, replacing
         * any earlier value. None of them checks for null or for an earlier assignment.
         */
        @JvmStatic
        fun injectRepository(receiver: QuestReminderAlarmBroadcastReceiver, repository: DiscoverRepository) {
            receiver.repository = repository
        }

        @JvmStatic
        fun injectLoginModule(activity: SeriesTopicActivity, loginModule: LoginModule) {
            activity.loginModule = loginModule
        }

        /**
         * Overloaded with the SeriesTopicActivity version below. Kotlin and Java pick between the
         * two by the static type of the activity argument.
         */
        @JvmStatic
        fun injectMvAnalyticsHelper(activity: MVAudioPlayerActivity, mvAnalyticsHelper: AnalyticsHelper) {
            activity.mvAnalyticsHelper = mvAnalyticsHelper
        }

        @JvmStatic
        fun injectMvAnalyticsHelper(activity: SeriesTopicActivity, mvAnalyticsHelper: AnalyticsHelper) {
            activity.mvAnalyticsHelper = mvAnalyticsHelper
        }

        @JvmStatic
        fun injectMyEventsViewModelFactory(fragment: MyEventsFragment, myEventsViewModelFactory: DiscoverViewModelFactory) {
            fragment.myEventsViewModelFactory = myEventsViewModelFactory
        }

        @JvmStatic
        fun injectStoriesInfoViewModelFactory(fragment: StoriesInfoBottomSheetFragment, storiesInfoViewModelFactory: StoriesViewModelFactory) {
            fragment.storiesInfoViewModelFactory = storiesInfoViewModelFactory
        }

        @JvmStatic
        fun injectCountrySearchViewModelFactory(sheet: CountrySearchBottomSheet, countrySearchViewModelFactory: CountrySearchViewModelFactory) {
            sheet.countrySearchViewModelFactory = countrySearchViewModelFactory
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            // checkSelfPermission returns 0, the PackageManager PERMISSION_GRANTED value, for a
            // granted permission. Any other result, including denial, gives false.
            return ContextCompat.checkSelfPermission(context, permission) == 0
        }

        @JvmStatic
        fun mergeCustomData(first: CustomData?, second: CustomData?): CustomData {
            // Builds a new CustomData field by field: a non-null value from first wins, otherwise
            // second's value is taken, and when both are null the field stays null. For example,
            // first with customData1 = "a" and second with customData1 = "b" and customData2 = "c"
            // gives "a" and "c". Two null arguments give a CustomData with every field null.
            return CustomData(
                first?.customData1 ?: second?.customData1,
                first?.customData2 ?: second?.customData2,
                first?.customData3 ?: second?.customData3,
                first?.customData4 ?: second?.customData4,
                first?.customData5 ?: second?.customData5,
                first?.customData6 ?: second?.customData6,
                first?.customData7 ?: second?.customData7,
                first?.customData8 ?: second?.customData8,
                first?.customData9 ?: second?.customData9,
                first?.customData10 ?: second?.customData10,
                first?.customData11 ?: second?.customData11,
                first?.customData12 ?: second?.customData12,
                first?.customData13 ?: second?.customData13,
                first?.customData14 ?: second?.customData14,
                first?.customData15 ?: second?.customData15,
                first?.customData16 ?: second?.customData16,
                first?.customData17 ?: second?.customData17,
                first?.customData18 ?: second?.customData18,
                first?.customData19 ?: second?.customData19,
                first?.customData20 ?: second?.customData20,
                first?.customData21 ?: second?.customData21,
                first?.customData22 ?: second?.customData22,
                first?.customData23 ?: second?.customData23,
                first?.customData24 ?: second?.customData24,
                first?.customData25 ?: second?.customData25,
                first?.customData26 ?: second?.customData26,
                first?.customData27 ?: second?.customData27,
                first?.customData28 ?: second?.customData28,
                first?.customData29 ?: second?.customData29,
                first?.customData30 ?: second?.customData30,
                first?.customData31 ?: second?.customData31,
                first?.customData32 ?: second?.customData32,
                first?.customData33 ?: second?.customData33,
                first?.customData34 ?: second?.customData34,
                first?.customData35 ?: second?.customData35,
                first?.customData36 ?: second?.customData36,
                first?.customData37 ?: second?.customData37,
                first?.customData38 ?: second?.customData38,
                first?.customData39 ?: second?.customData39,
                first?.customData40 ?: second?.customData40,
                first?.customData41 ?: second?.customData41,
                first?.customData42 ?: second?.customData42,
                first?.customData43 ?: second?.customData43,
                first?.customData44 ?: second?.customData44,
                first?.customData45 ?: second?.customData45,
                first?.customData46 ?: second?.customData46,
                first?.customData47 ?: second?.customData47,
                first?.customData48 ?: second?.customData48,
                first?.customData49 ?: second?.customData49,
                first?.customData50 ?: second?.customData50,
                first?.experimentName ?: second?.experimentName
            )
        }

        // Decodes %XX escapes into temp; returns str itself when nothing was decoded.
        @JvmStatic
        fun percentDecode(str: String, temp: ByteArray): String {
            // Escapes are only tried where index < length - 2, which guarantees that
            // substring(index + 1, index + 3) stays inside the string. A '%' among the last two
            // characters is therefore copied literally. For "ab%" (length 3, max 1) the loop
            // copies "a" and "b" and then "%".
            val length = str.length
            val max = Math.max(0, length - 2)
            var index = 0
            var written = 0
            while (true) {
                if (index >= max) {
                    // When index equals written, every character so far was copied one for one.
                    // The rest would be copied unchanged as well, so the original string is
                    // returned without building a new one.
                    if (index == written) {
                        return str
                    }
                    if (index >= length) {
                        // Reached only after at least one escape was decoded and the whole input
                        // is consumed. Trace for "a%20b": length 5, max 3; 'a' is copied; "%20"
                        // becomes byte 0x20 and index jumps to 4; index 4 is past max but differs
                        // from written 2, so 'b' is copied; at index 5 the first 3 bytes of temp
                        // are decoded.
                        return StringExtensions.decodeToString(0, written, 5, temp)
                    }
                } else if (str[index] == '%') {
                    val end = index + 3
                    try {
                        // toInt(16) throws NumberFormatException for anything that is not a hex
                        // number, for instance "%zz". The catch then falls through to copying the
                        // '%' itself, and the two characters after it are handled on later passes.
                        temp[written] = str.substring(index + 1, end).toInt(16).toByte()
                        written++
                        index = end
                        continue
                    } catch (e: NumberFormatException) {
                        // not a valid escape: the '%' is copied as is
                    }
                }
                // Each char is narrowed to a byte with toByte(), which keeps only the low 8 bits
                // of its code.
                temp[written] = str[index].code.toByte()
                written++
                index++
            }
        }

        @JvmStatic
        fun applyRippleColor(view: View, color: Int?) {
            // A null color leaves the drawable null, which removes the view's background entirely.
            // A non-null color wraps the current background as the ripple's content, so calling
            // this twice nests one ripple inside another.
            var drawable: RippleDrawable? = null
            if (color != null) {
                val colorList: ColorStateList = ColorStateList.valueOf(color)
                drawable = RippleDrawable(colorList, null, view.background)
            }

            view.background = drawable
        }

        @JvmStatic
        fun toCachePolicy(strategy: CacheStrategy): CachePolicy {
            // The when lists every CacheStrategy constant and has no else branch, so adding a
            // constant to the enum fails to compile until a mapping is added here.
            return when (strategy) {
                CacheStrategy.CACHE_FIRST -> CachePolicy.CacheFirst
                CacheStrategy.NETWORK_FIRST -> CachePolicy.NetworkFirst
                CacheStrategy.CACHE_ONLY -> CachePolicy.CacheOnly
                CacheStrategy.NETWORK_ONLY -> CachePolicy.NetworkOnly
            }
        }

        // Splits a uri into scheme, authority, path, query and fragment and percent-decodes the parts.
        @JvmStatic
        fun parseUrl(s: String): FileRequestData {
            // When the platform path separator is not "/", every occurrence of it is rewritten to
            // "/" before scanning, so the scan only has to look for '/'.
            val separator = PathConstants.pathSeparator
            val normalized: String = if (separator != "/") {
                StringExtensions.replace(s, separator, "/", false)
            } else {
                s
            }
            // Each *Start value is -1 until its part is found. pathStart, queryStart and
            // authorityStart point at the first character of their part, and schemeEnd points at
            // the colon. Only the first '#', and only the first '/' or '?' that comes before any
            // query or fragment, are recorded.
            var schemeAllowed = true
            var fragmentStart = -1
            var pathStart = -1
            var queryStart = -1
            var authorityStart = -1
            var schemeEnd = -1
            var index = 0
            while (index < normalized.length) {
                val ch = normalized[index]
                if (ch == '#') {
                    if (fragmentStart == -1) {
                        fragmentStart = index + 1
                    }
                } else if (ch == '/') {
                    if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                        // Without an authority the path starts at the beginning of the string, so
                        // the relative path "dir/file" keeps "dir". With an authority the path
                        // starts at this slash. Any ':' after this point no longer counts as a
                        // scheme separator.
                        pathStart = if (authorityStart == -1) 0 else index
                        schemeAllowed = false
                    }
                } else if (ch == ':') {
                    if (schemeAllowed && queryStart == -1 && fragmentStart == -1) {
                        val secondSlash = index + 2
                        if (secondSlash < s.length && s[index + 1] == '/' && s[secondSlash] == '/') {
                            authorityStart = index + 3
                            schemeAllowed = false
                            schemeEnd = index
                            // Moves index onto the second slash; the index++ at the end of the
                            // loop then steps past it, so neither slash is taken as the start of
                            // the path.
                            index = secondSlash
                        } else if (normalized == s) {
                            // A colon without "//" is accepted only when normalisation changed
                            // nothing. It sets an empty authority, because authorityStart equals
                            // pathStart, and the path begins right after the colon. For "file:abc"
                            // this gives scheme "file", authority "" and path "abc". The character
                            // right after the colon is skipped by the index++ that follows.
                            pathStart = index + 1
                            schemeEnd = index
                            index = pathStart
                            authorityStart = index
                        }
                    }
                } else if (ch == '?') {
                    if (queryStart == -1 && fragmentStart == -1) {
                        queryStart = index + 1
                    }
                }
                index++
            }

            // A part ends where the next one's marker begins. Start values point one past their
            // marker, so "start - 1" is the marker's own position, and Int.MAX_VALUE stands in for
            // a missing marker before min clamps it to the string length.
            val fragmentEnd = Math.min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, normalized.length)
            val queryEnd = Math.min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, fragmentEnd)
            var scheme: String? = null
            var authority: String? = null
            // Scheme and authority are set together and only when an authority start was found, so
            // a plain path such as "dir/file" leaves both null.
            if (authorityStart != -1) {
                scheme = normalized.substring(0, schemeEnd)
                authority = normalized.substring(
                    authorityStart,
                    Math.min(if (pathStart != -1) pathStart else Int.MAX_VALUE, queryEnd)
                )
            }
            val path: String? = if (pathStart != -1) normalized.substring(pathStart, queryEnd) else null
            val query: String? = if (queryStart != -1) normalized.substring(queryStart, fragmentEnd) else null
            val fragment: String? = if (fragmentStart != -1) normalized.substring(fragmentStart, normalized.length) else null

            // one scratch buffer shared by every part
            val temp = ByteArray(
                Math.max(
                    0,
                    Math.max(
                        scheme?.length ?: 0,
                        Math.max(
                            authority?.length ?: 0,
                            Math.max(
                                path?.length ?: 0,
                                Math.max(query?.length ?: 0, fragment?.length ?: 0)
                            )
                        )
                    ) - 2
                )
            )
            // The parts are decoded one after another into the same temp buffer, whose size is the
            // longest part's length minus 2, floored at 0.
            val decodedScheme: String? = if (scheme != null) percentDecode(scheme, temp) else null
            val decodedAuthority: String? = if (authority != null) percentDecode(authority, temp) else null
            val decodedPath: String? = if (path != null) percentDecode(path, temp) else null
            if (query != null) {
                percentDecode(query, temp)
            }

            if (fragment != null) {
                percentDecode(fragment, temp)
            }

            // The result holds the normalised string, the separator and the decoded scheme,
            // authority and path.
            return FileRequestData(normalized, separator, decodedScheme, decodedAuthority, decodedPath)
        }

        @JvmStatic
        fun supportedReactionCounts(message: Message): Map<String, Int> {
            // An empty map is returned as the same instance. Otherwise a new LinkedHashMap keeps,
            // in the message's order, only the entries whose key is a reaction type in the default
            // ReactionRegistry. With counts {"like": 2, "custom": 1} and only "like" registered,
            // the result is {"like": 2}.
            if (message.reactionCounts.isEmpty()) {
                return message.reactionCounts
            }
            val reactionCounts: Map<String, Int> = message.reactionCounts
            val counts: MutableMap<String, Int> = LinkedHashMap()
            for (entry in reactionCounts.entries) {
                val key = entry.key
                val registry = ReactionRegistry.getDefault()
                if ((registry.reactions as Map<*, *>).keys.contains(key)) {
                    counts.put(entry.key, entry.value)
                }
            }
            return counts
        }

        @JvmStatic
        fun addConnectionDelayReport(request: NetworkRequest2): NetworkRequest2 {
            // Only requests tagged exactly "/bugs" are rebuilt; any other request is returned as
            // the same instance. The rebuilt one copies the scalar fields and copies postParams,
            // getParams and headers into new ArrayLists, so adding the delay parameter does not
            // touch the original's lists.
            var result = request
            val tag = result.tag
            if (tag == "/bugs") {
                val builder = RequestBuilder3()
                builder.tag = tag
                builder.url = result.url
                builder.method = result.method
                builder.sequence = result.sequence
                builder.isMultipart = result.isMultipart
                builder.body = result.body
                builder.attachment = result.attachment
                val postParams = result.postParams
                if (builder.postParams == null) {
                    builder.postParams = ArrayList()
                }
                builder.postParams = ArrayList(postParams)
                val getParams = result.getParams
                if (builder.getParams == null) {
                    builder.getParams = ArrayList()
                }
                builder.getParams = ArrayList(getParams)
                val headers = result.headers
                // Null headers become an empty list before copying, so the builder never holds a
                // null header list.
                val headerList = headers ?: ArrayList()
                builder.headers = ArrayList(headerList)
                // The added parameter carries the wall-clock time in milliseconds at the moment
                // this method runs.
                builder.param(ReportedDelayEvent("connection_delay_reported_at", System.currentTimeMillis()))
                result = builder.build()
            }
            return result
        }

        @JvmStatic
        fun fileUri(snapshotId: String?): FileRequestData {
            val separator = PathConstants.pathSeparator
            // The uri text is the builder seeded from "file" and ':' with snapshotId appended when
            // present. The FileRequestData gets scheme "file", no authority and snapshotId as its
            // path, so a null id yields a null path, which splitPath treats as having no segments.
            val builder: StringBuilder = StringUtils4.builderOf("file", ':')
            if (snapshotId != null) {
                builder.append(snapshotId)
            }

            val uriString: String = builder.toString()
            return FileRequestData(uriString, separator, "file", null, snapshotId)
        }

        @JvmStatic
        fun formatRelativeDate(context: Context, createdAt: Long): String {
            // A default locale whose ISO3 language is not English always gets the absolute date.
            // Only the language is compared, so any English region, for example en-GB, takes the
            // relative branch.
            val date = Date(createdAt)
            val dateInstance: DateFormat = DateFormat.getDateInstance(2)
            if (Locale.getDefault().getISO3Language() != Locale.ENGLISH.getISO3Language()) {
                return dateInstance.format(date)
            }
            val now = Date()
            val unit: TimeUnit = TimeUnit.MILLISECONDS
            // All four values come from the same elapsed time, and each TimeUnit conversion
            // truncates. 90 minutes ago gives seconds 5400, minutes 90 and hours 1. The first test
            // that passes is the hour one, which formats the quantity 1.
            val seconds: Long = unit.toSeconds(now.time - date.time)
            val minutes: Long = unit.toMinutes(now.time - date.time)
            val hours: Long = unit.toHours(now.time - date.time)
            val days: Long = unit.toDays(now.time - date.time)
            // A createdAt in the future makes the elapsed time negative, so this first branch is
            // taken for it too.
            if (seconds < 60L) {
                return AvailabilityDefaults.getString(ContextProvider.fromContext(context), 2132018277, context, null)
            }
            if (minutes < 60L) {
                return context.resources.getQuantityString(2131886088, minutes.toInt(), minutes)
            }
            if (hours < 24L) {
                return context.resources.getQuantityString(2131886087, hours.toInt(), hours)
            }
            // Seven days or more falls through to the absolute date formatted by dateInstance.
            if (days < 7L) {
                return context.resources.getQuantityString(2131886086, days.toInt(), days)
            }
            return dateInstance.format(date)
        }

        @JvmStatic
        fun alwaysTrue(): PredicateFactory {
            return PredicateFactory.ALWAYS_TRUE
        }

        // Formats a duration in milliseconds as mm:ss, or hh:mm:ss when it spans an hour or more.
        @JvmStatic
        fun formatDuration(millis: Float): String {
            // All arithmetic is in Float, and each toInt() truncates toward zero. 3,725,000 ms
            // gives 3725 s, which yields seconds 5, minutes 2 and hours 1, formatted as
            // "01:02:05". 59,999 ms gives "00:59". Locale.ENGLISH keeps the digits ASCII whatever
            // the device locale is.
            val totalSeconds = millis / 1000
            val seconds = (totalSeconds % 60).toInt()
            val totalMinutes = totalSeconds / 60
            val minutes = (totalMinutes % 60).toInt()
            val hours = (totalMinutes / 60).toInt()
            // If String.format throws, the duration is shown as "00:00" instead of the exception
            // reaching the caller.
            return try {
                if (hours.toLong() > 0L) {
                    String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
                } else {
                    String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
                }
            } catch (e: Exception) {
                "00:00"
            }
        }

        @JvmStatic
        fun findFirstRenderable(step: NudgeStep): LazyValueHolder? {
            // Returns the first content item that is one of the four survey block types, in list
            // order, or null when none is. Every item must be a LazyValueHolder, or the cast
            // throws ClassCastException.
            for (item in step.content) {
                val block = item as LazyValueHolder
                if (block is SurveyInputBlock || block is SurveyQuestionBlock || block is SurveyListBlock || block is SurveyRatingBlock) {
                    return block
                }
            }
            return null
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseTheme(themeObject: JSONObject): NudgeTheme {
            // JSONObject.get throws JSONException when "mode" is missing. A mode name that no
            // ThemeMode matches falls back to LIGHT, and the chosen mode supplies every default
            // used below.
            val modeName: String = themeObject.get("mode").toString()
            val themeMode: ThemeMode = ThemeMode.values().find { it.mode == modeName } ?: ThemeMode.LIGHT
            val theme: JSONObject = themeObject.optJSONObject("theme") ?: JSONObject()
            val defaultTheme: NudgeTheme = themeMode.toDefaultTheme()
            val lightTheme: JSONObject = theme.optJSONObject(ThemeMode.LIGHT.mode) ?: JSONObject()
            val lightModeVarOverrides: JSONObject = lightTheme.optJSONObject("varOverrides") ?: JSONObject()
            val targetTheme: JSONObject = theme.optJSONObject(themeMode.mode) ?: JSONObject()
            val targetVarDefaults: JSONObject = targetTheme.optJSONObject("varDefaults") ?: JSONObject()
            // optJSONObject returns the nested objects themselves, so the puts that follow write
            // into the caller's themeObject. When the mode is light, lightTheme and targetTheme
            // are the same object, and its overrides are simply applied twice.
            val targetVarOverrides: JSONObject = targetTheme.optJSONObject("varOverrides") ?: JSONObject()

            // light-mode overrides first, then the target mode's own overrides
            for (key in lightModeVarOverrides.keys()) {
                // The target mode's varOverrides are written last, so for a key present in both it
                // beats the light-mode override, which in turn beats the target's varDefaults.
                targetVarDefaults.put(key, lightModeVarOverrides.opt(key))
            }
            for (key in targetVarOverrides.keys()) {
                targetVarDefaults.put(key, targetVarOverrides.opt(key))
            }

            // replace references to other variables by their values
            val resolvedVariables = JSONObject(targetVarDefaults.toString())
            for (key in targetVarDefaults.keys()) {
                var value: String = targetVarDefaults.optString(key, null) ?: continue
                // The pattern's first group is looked up with a "--" prefix. If a value holds a
                // match whose group is "base-accent", the whole matched text is replaced by the
                // value of "--base-accent". The scan repeats until no match remains, and it stops
                // early, leaving the reference text in place, when the named variable is missing.
                var match = RegexPatterns.varReference.find(value)
                while (match != null) {
                    val replacement: String = resolvedVariables.optString("--" + match.groupValues[1], null) ?: break
                    value = StringExtensions.replaceText(value, match.value, replacement)
                    match = RegexPatterns.varReference.find(value)
                }
                resolvedVariables.put(key, value)
            }

            val convertedJSON = JSONObject()
            for (key in resolvedVariables.keys()) {
                val value = resolvedVariables.opt(key)
                // A value that parseCssValue cannot convert is logged and left out of
                // convertedJSON, so the typed lookup for that key later falls back to the default
                // theme.
                try {
                    convertedJSON.put(key, CssThemeKt.parseCssValue(value))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val componentOverrides: JSONObject = lightTheme.optJSONObject("componentOverrides") ?: JSONObject()
            val targetComponentOverrides: JSONObject = targetTheme.optJSONObject("componentOverrides") ?: JSONObject()
            // Merges per component: when both the light and the target entries are objects, the
            // target's keys are copied into the light one and win on conflict. Otherwise the
            // target's value replaces the light value outright. Components only in the light theme
            // are kept as they are.
            for (component in targetComponentOverrides.keys()) {
                if (componentOverrides.has(component)) {
                    val existing = componentOverrides.optJSONObject(component)
                    val newValue = targetComponentOverrides.optJSONObject(component)
                    if (existing != null && newValue != null) {
                        for (key in newValue.keys()) {
                            existing.put(key, newValue.opt(key))
                        }
                        componentOverrides.put(component, existing)
                        continue
                    }
                    componentOverrides.put(component, targetComponentOverrides.opt(component))
                    continue
                }
                componentOverrides.put(component, targetComponentOverrides.opt(component))
            }

            val convertedComponentOverrides = JSONObject()
            for (component in componentOverrides.keys()) {
                // A component entry that is not an object becomes an empty object. Unlike the
                // variable pass above, a parseCssValue failure here is not caught and propagates
                // out of parseTheme.
                val overrides: JSONObject = componentOverrides.optJSONObject(component) ?: JSONObject()
                val converted = JSONObject()
                for (key in overrides.keys()) {
                    converted.put(key, CssThemeKt.parseCssValue(overrides.opt(key)))
                }
                convertedComponentOverrides.put(component, converted)
            }

            // A component without overrides gets an empty object, so every lookup below falls
            // through to the global variables and then to the default theme.
            val primaryButtonOverrides: JSONObject = convertedComponentOverrides.optJSONObject("primaryButton") ?: JSONObject()
            val secondaryButtonOverrides: JSONObject = convertedComponentOverrides.optJSONObject("secondaryButton") ?: JSONObject()
            val tertiaryButtonOverrides: JSONObject = convertedComponentOverrides.optJSONObject("tertiaryButton") ?: JSONObject()
            val secondaryIconButtonOverrides: JSONObject = convertedComponentOverrides.optJSONObject("secondaryIconButton") ?: JSONObject()
            val tertiaryIconButtonOverrides: JSONObject = convertedComponentOverrides.optJSONObject("tertiaryIconButton") ?: JSONObject()
            val inlineButtonOverrides: JSONObject = convertedComponentOverrides.optJSONObject("inlineButton") ?: JSONObject()
            val toggleButtonOverrides: JSONObject = convertedComponentOverrides.optJSONObject("toggleButton") ?: JSONObject()
            val ratingEmojisOverrides: JSONObject = convertedComponentOverrides.optJSONObject("nudgeRatingEmojis") ?: JSONObject()
            val ratingNumbersOverrides: JSONObject = convertedComponentOverrides.optJSONObject("nudgeRatingNumbers") ?: JSONObject()
            val ratingStarsOverrides: JSONObject = convertedComponentOverrides.optJSONObject("nudgeRatingStars") ?: JSONObject()
            val inputOverrides: JSONObject = convertedComponentOverrides.optJSONObject("input") ?: JSONObject()
            val textareaOverrides: JSONObject = convertedComponentOverrides.optJSONObject("textarea") ?: JSONObject()
            val selectOverrides: JSONObject = convertedComponentOverrides.optJSONObject("select") ?: JSONObject()
            val radioOptionOverrides: JSONObject = convertedComponentOverrides.optJSONObject("radioOption") ?: JSONObject()
            val checkboxOptionOverrides: JSONObject = convertedComponentOverrides.optJSONObject("checkboxOption") ?: JSONObject()
            val beaconOverrides: JSONObject = convertedComponentOverrides.optJSONObject("beacon") ?: JSONObject()

            // A shadow spec string is parsed together with the resolved color. Without a spec, the
            // default theme's shadow is kept and only its color is replaced, by either the
            // override or the default's own color.
            val layoutShadowSpec: String? = convertedJSON.opt("--layout-shadow") as? String
            val layoutShadowColor: Color = convertedJSON.opt("--layout-shadow-color") as? Color
                ?: defaultTheme.layoutShadow.color
            val layoutShadow: CssShadow = if (layoutShadowSpec != null) {
                CornerRadiusParser.parseCornerRadii(layoutShadowColor, layoutShadowSpec)
            } else {
                CssShadow.withColor(defaultTheme.layoutShadow, layoutShadowColor)
            }
            val formControlShadowSpec: String? = convertedJSON.opt("--form-control-shadow") as? String
            val formControlShadowColor: Color = convertedJSON.opt("--form-control-shadow-color") as? Color
                ?: defaultTheme.formControlShadow.color
            val formShadow: CssShadow = if (formControlShadowSpec != null) {
                CornerRadiusParser.parseCornerRadii(formControlShadowColor, formControlShadowSpec)
            } else {
                CssShadow.withColor(defaultTheme.formControlShadow, formControlShadowColor)
            }

            // Every typed lookup uses "as?": a value of another type than the one expected is
            // ignored just like a missing one. If parseCssValue produced an Int for a Float key,
            // for example, the default theme value would be used instead.
            val accent: Color = convertedJSON.opt("--base-accent") as? Color ?: defaultTheme.accent
            val fontFamily: String? = convertedJSON.opt("--font-font-family") as? String
            val fontSizeSmall: Float = convertedJSON.opt("--font-size-small") as? Float ?: defaultTheme.fontSizeSmall
            val fontSizeBase: Float = convertedJSON.opt("--font-size-base") as? Float ?: defaultTheme.fontSizeBase
            val fontSizeLarge: Float = convertedJSON.opt("--font-size-large") as? Float ?: defaultTheme.fontSizeLarge
            val fontSizeExtraLarge: Float = convertedJSON.opt("--font-size-extra-large") as? Float ?: defaultTheme.fontSizeExtraLarge
            val fontWeightRegular: Int = convertedJSON.opt("--font-weight-regular") as? Int ?: defaultTheme.fontWeightRegular
            val fontWeightMedium: Int = convertedJSON.opt("--font-weight-medium") as? Int ?: defaultTheme.fontWeightMedium
            val fontWeightSemibold: Int = convertedJSON.opt("--font-weight-semibold") as? Int ?: defaultTheme.fontWeightSemibold
            val fontWeightBold: Int = convertedJSON.opt("--font-weight-bold") as? Int ?: defaultTheme.fontWeightBold
            val lineHeightNone: Float = convertedJSON.opt("--font-line-height-none") as? Float ?: defaultTheme.lineHeightNone
            val lineHeightTight: Float = convertedJSON.opt("--font-line-height-tight") as? Float ?: defaultTheme.lineHeightTight
            val lineHeightSnug: Float = convertedJSON.opt("--font-line-height-snug") as? Float ?: defaultTheme.lineHeightSnug
            val lineHeightNormal: Float = convertedJSON.opt("--font-line-height-normal") as? Float ?: defaultTheme.lineHeightNormal
            val contentPrimary: Color = convertedJSON.opt("--content-primary") as? Color ?: defaultTheme.contentPrimary
            val contentSecondary: Color = convertedJSON.opt("--content-secondary") as? Color ?: defaultTheme.contentSecondary
            val contentDisabled: Color = convertedJSON.opt("--content-disabled") as? Color ?: defaultTheme.contentDisabled
            val contentLink: Color = convertedJSON.opt("--content-link") as? Color ?: defaultTheme.contentLink
            val contentLinkVisited: Color = convertedJSON.opt("--content-link-visited") as? Color ?: defaultTheme.contentLinkVisited
            val highlightColor: Color = convertedJSON.opt("--highlight-color") as? Color ?: defaultTheme.highlightColor
            val borderPrimary: Color = convertedJSON.opt("--border-primary") as? Color ?: defaultTheme.borderPrimary
            val borderPrimaryDisabled: Color = convertedJSON.opt("--border-primary-disabled") as? Color ?: defaultTheme.borderPrimaryDisabled
            val backgroundPrimary: Color = convertedJSON.opt("--background-primary") as? Color ?: defaultTheme.backgroundPrimary
            val backgroundSecondary: Color = convertedJSON.opt("--background-secondary") as? Color ?: defaultTheme.backgroundSecondary
            val backgroundDisabled: Color = convertedJSON.opt("--background-disabled") as? Color ?: defaultTheme.backgroundDisabled
            val heightSmall: Float = convertedJSON.opt("--height-small") as? Float ?: defaultTheme.heightSmall
            val layoutRadiusBeacon: Float = convertedJSON.opt("--layout-radius-beacon") as? Float ?: defaultTheme.layoutRadiusBeacon
            val formControlHeight: Float = convertedJSON.opt("--form-control-height") as? Float ?: defaultTheme.formControlHeight
            val layoutRadiusButton: Float = convertedJSON.opt("--layout-radius-button") as? Float ?: defaultTheme.layoutRadiusButton
            val formControlPaddingX: Float = convertedJSON.opt("--form-control-padding-x") as? Float ?: defaultTheme.formControlPaddingX
            val formControlGap: Float = convertedJSON.opt("--form-control-gap") as? Float ?: defaultTheme.formControlGap
            val formControlBackground: Color = convertedJSON.opt("--form-control-background") as? Color ?: defaultTheme.formControlBackground
            val formControlActiveBackground: Color = convertedJSON.opt("--form-control-active-background") as? Color
                ?: defaultTheme.formControlActiveBackground
            val formControlFocusRingColor: Color = convertedJSON.opt("--form-control-focus-ring-color") as? Color
                ?: defaultTheme.formControlFocusRingColor
            val formControlFocusRingWidth: Float = convertedJSON.opt("--form-control-focus-ring-width") as? Float
                ?: defaultTheme.formControlFocusRingWidth
            val layoutRadiusCard: Float = convertedJSON.opt("--layout-radius-card") as? Float ?: defaultTheme.layoutRadiusCard

            // the padding may come as any numeric type
            val paddingValue: Any? = convertedJSON.opt("--layout-padding")
            // Unlike the other Float keys, this one accepts any Number. A parsed Int 16 becomes
            // 16.0f here, where the plain "as? Float" used for --layout-gap would drop it.
            val parsedPadding: Float? = when (paddingValue) {
                null -> null
                is Float -> paddingValue
                is Double -> paddingValue.toFloat()
                is Int -> paddingValue.toFloat()
                is Long -> paddingValue.toFloat()
                is Number -> paddingValue.toFloat()
                else -> null
            }
            val layoutPadding: Float = parsedPadding ?: defaultTheme.layoutPadding
            val layoutGap: Float = convertedJSON.opt("--layout-gap") as? Float ?: defaultTheme.layoutGap
            val modalWidth: Float = convertedJSON.opt("--modal-width") as? Float ?: defaultTheme.modalWidth
            // The three max-height values are nullable, and the default theme may itself supply
            // null for them.
            val modalMaxHeight: Float? = convertedJSON.opt("--modal-max-height") as? Float ?: defaultTheme.modalMaxHeight
            val popoverWidth: Float = convertedJSON.opt("--popover-width") as? Float ?: defaultTheme.popoverWidth
            val popoverMaxHeight: Float? = convertedJSON.opt("--popover-max-height") as? Float ?: defaultTheme.popoverMaxHeight
            val tooltipMaxWidth: Float = convertedJSON.opt("--tooltip-max-width") as? Float ?: defaultTheme.tooltipMaxWidth
            val tooltipMaxHeight: Float? = convertedJSON.opt("--tooltip-max-height") as? Float ?: defaultTheme.tooltipMaxHeight
            val checklistWidth: Float = convertedJSON.opt("--checklist-width") as? Float ?: defaultTheme.checklistWidth
            val checklistMaxHeight: Float = convertedJSON.opt("--checklist-max-height") as? Float ?: defaultTheme.checklistMaxHeight

            // component values fall back to the global variables, then to the default theme
            val primaryBackground: Color = primaryButtonOverrides.opt("--button-primary-background") as? Color
                ?: convertedJSON.opt("--button-primary-background") as? Color ?: defaultTheme.accent
            val primaryBorder: Color = primaryButtonOverrides.opt("--button-primary-border-color") as? Color
                ?: convertedJSON.opt("--button-primary-border-color") as? Color ?: defaultTheme.accent
            val primaryContent: Color = primaryButtonOverrides.opt("--button-primary-content") as? Color
                ?: convertedJSON.opt("--button-primary-content") as? Color ?: Color.White
            // The base overrides are applied first, and their result is passed through the final
            // overrides, with the same global and component objects each time.
            val primaryButton: RatingTextStyle = CssThemeKt.applyFinalOverrides(
                CssThemeKt.applyBaseOverrides(
                    RatingTextStyle(0.0f, 0.0f, primaryBackground, primaryBorder, primaryContent, 0, null, null, null, null, 65423),
                    convertedJSON,
                    primaryButtonOverrides
                ),
                convertedJSON,
                primaryButtonOverrides
            )
            val secondaryButton: RatingTextStyle = CssThemeKt.secondaryButtonStyle(convertedJSON, secondaryButtonOverrides, defaultTheme)
            val tertiaryButton: RatingTextStyle = CssThemeKt.tertiaryButtonStyle(convertedJSON, tertiaryButtonOverrides, defaultTheme)
            // The icon buttons reuse the secondary and tertiary builders and differ only in the
            // component overrides passed in.
            val secondaryIconButton: RatingTextStyle = CssThemeKt.secondaryButtonStyle(convertedJSON, secondaryIconButtonOverrides, defaultTheme)
            val tertiaryIconButton: RatingTextStyle = CssThemeKt.tertiaryButtonStyle(convertedJSON, tertiaryIconButtonOverrides, defaultTheme)

            val inlineContent: Color = inlineButtonOverrides.opt("--content-primary") as? Color
                ?: convertedJSON.opt("--content-primary") as? Color ?: defaultTheme.contentPrimary
            // The inline button starts with transparent background and border, and only its
            // content color and medium font weight come from the theme.
            val inlineBase = RatingTextStyle(0.0f, 0.0f, Color.Transparent, Color.Transparent, inlineContent, 0, null, null, null, null, 65423)
            val inlineWeight: Int = inlineButtonOverrides.opt("--font-weight-medium") as? Int
                ?: convertedJSON.opt("--font-weight-medium") as? Int ?: defaultTheme.fontWeightMedium
            val inlineButton: RatingTextStyle = RatingTextStyle.copyWith(inlineBase, 0.0f, null, 0.0f, 0.0f, inlineWeight, null, null, null, 65407)

            // The toggle button is the tertiary style with its font weight replaced by the
            // resolved medium weight.
            val toggleBase: RatingTextStyle = CssThemeKt.tertiaryButtonStyle(convertedJSON, toggleButtonOverrides, defaultTheme)
            val toggleWeight: Int = toggleButtonOverrides.opt("--font-weight-medium") as? Int
                ?: convertedJSON.opt("--font-weight-medium") as? Int ?: defaultTheme.fontWeightMedium
            val toggleButton: RatingTextStyle = RatingTextStyle.copyWith(toggleBase, 0.0f, null, 0.0f, 0.0f, toggleWeight, null, null, null, 65407)

            val ratingEmojis: RatingTextStyle = CssThemeKt.ratingStyle(convertedJSON, ratingEmojisOverrides, defaultTheme)
            val ratingNumbers: RatingTextStyle = CssThemeKt.ratingStyle(convertedJSON, ratingNumbersOverrides, defaultTheme)

            val starsBackground: Color = ratingStarsOverrides.opt("--form-control-background") as? Color
                ?: convertedJSON.opt("--form-control-background") as? Color ?: defaultTheme.backgroundPrimary
            val starsBorder: Color = ratingStarsOverrides.opt("--form-control-border-color") as? Color
                ?: convertedJSON.opt("--form-control-border-color") as? Color ?: defaultTheme.borderPrimary
            // starsContent and starColor read the same key with the same fallback, so they always
            // hold equal colors.
            val starsContent: Color = ratingStarsOverrides.opt("--nudge-rating-star-color") as? Color
                ?: convertedJSON.opt("--nudge-rating-star-color") as? Color ?: ColorPalette2.GOLD
            val starColor: Color = ratingStarsOverrides.opt("--nudge-rating-star-color") as? Color
                ?: convertedJSON.opt("--nudge-rating-star-color") as? Color ?: ColorPalette2.GOLD
            val selectedStarColor: Color = ratingStarsOverrides.opt("--nudge-rating-star-color-selected") as? Color
                ?: convertedJSON.opt("--nudge-rating-star-color-selected") as? Color ?: ColorPalette2.GOLD
            val ratingStars: RatingTextStyle = CssThemeKt.applyFinalOverrides(
                CssThemeKt.applyBaseOverrides(
                    RatingTextStyle(0.0f, 0.0f, starsBackground, starsBorder, starsContent, 0, null, null, starColor, selectedStarColor, 53135),
                    convertedJSON,
                    ratingStarsOverrides
                ),
                convertedJSON,
                ratingStarsOverrides
            )
            val input: RatingTextStyle = CssThemeKt.formControlStyle(convertedJSON, inputOverrides, defaultTheme)
            val textarea: RatingTextStyle = CssThemeKt.formControlStyle(convertedJSON, textareaOverrides, defaultTheme)
            val select: RatingTextStyle = CssThemeKt.formControlStyle(convertedJSON, selectOverrides, defaultTheme)
            val radioOption: RatingTextStyle = CssThemeKt.formControlStyle(convertedJSON, radioOptionOverrides, defaultTheme)
            val checkboxOption: RatingTextStyle = CssThemeKt.formControlStyle(convertedJSON, checkboxOptionOverrides, defaultTheme)

            // The beacon reads its radius from "--layout-radius-circle", not from
            // "--layout-radius-beacon" used for the theme-wide value. Only when both override
            // levels lack it does it fall back to the default layoutRadiusBeacon.
            val beaconSize: Float = beaconOverrides.opt("--height-small") as? Float
                ?: convertedJSON.opt("--height-small") as? Float ?: defaultTheme.heightSmall
            val beaconAccent: Color = beaconOverrides.opt("--base-accent") as? Color
                ?: convertedJSON.opt("--base-accent") as? Color ?: defaultTheme.accent
            val beaconRadius: Float = beaconOverrides.opt("--layout-radius-circle") as? Float
                ?: convertedJSON.opt("--layout-radius-circle") as? Float ?: defaultTheme.layoutRadiusBeacon
            val beacon = RatingTextStyle(beaconSize, beaconRadius, beaconAccent, Color.Transparent, Color.Transparent, 0, null, null, null, null, 65414)

            // NudgeTheme is built positionally, and neighbouring arguments often share a type.
            // Swapping two Colors or two Floats here would still compile and silently mix up the
            // theme.
            return NudgeTheme(
                accent,
                fontFamily,
                fontSizeSmall,
                fontSizeBase,
                fontSizeLarge,
                fontSizeExtraLarge,
                fontWeightRegular,
                fontWeightMedium,
                fontWeightSemibold,
                fontWeightBold,
                lineHeightNone,
                lineHeightTight,
                lineHeightSnug,
                lineHeightNormal,
                contentPrimary,
                contentSecondary,
                contentDisabled,
                contentLink,
                contentLinkVisited,
                highlightColor,
                borderPrimary,
                borderPrimaryDisabled,
                backgroundPrimary,
                backgroundSecondary,
                backgroundDisabled,
                heightSmall,
                layoutRadiusBeacon,
                formControlHeight,
                layoutRadiusButton,
                formControlPaddingX,
                formControlGap,
                formShadow,
                formControlBackground,
                formControlActiveBackground,
                formControlFocusRingColor,
                formControlFocusRingWidth,
                layoutRadiusCard,
                layoutPadding,
                layoutGap,
                layoutShadow,
                modalWidth,
                modalMaxHeight,
                popoverWidth,
                popoverMaxHeight,
                tooltipMaxWidth,
                tooltipMaxHeight,
                checklistWidth,
                checklistMaxHeight,
                primaryButton,
                secondaryButton,
                tertiaryButton,
                secondaryIconButton,
                tertiaryIconButton,
                inlineButton,
                toggleButton,
                ratingEmojis,
                ratingNumbers,
                ratingStars,
                input,
                textarea,
                select,
                radioOption,
                checkboxOption,
                beacon
            )
        }

        @JvmStatic
        fun attachmentsSummary(message: Message): SpannableString? {
            // Attachments without a title, name or fallback add nothing. With no attachments at
            // all, null is returned.
            val attachments = message.attachments.takeIf { it.isNotEmpty() }
            if (attachments != null) {
                val titles = ArrayList<String>()
                for (attachment in attachments) {
                    // giphy titles get a "/giphy" prefix; without a title the name, then the fallback is used
                    val title: String? = attachment.title?.let { attachmentTitle ->
                        val prefix: String? = if (attachment.type == "giphy") "/giphy" else null
                        // Only a titled attachment of type "giphy" gets the "/giphy" prefix.
                        // Without a title, the name is used, and after that the fallback, both
                        // unprefixed.
                        if (prefix != null) MathHelpers.concat(prefix, " ", attachmentTitle) else attachmentTitle
                    } ?: attachment.name ?: attachment.fallback
                    if (title != null) {
                        titles.add(title)
                    }
                }

                val summary: String? = ListUtils.joinToString(titles, null, null, null, null, 63)
                if (summary != null) {
                    // The joined text is passed to buildSpannable both as the raw summary and as
                    // its parsed markdown form.
                    return SpanUtils.buildSpannable(2, SpanUtils.parseMarkdown(summary, null, false), summary)
                }
            }
            return null
        }

        @JvmStatic
        fun messageDate(message: Message): Date {
            // The server time createdAt is preferred. createdLocallyAt is used only when it is
            // null, and a message with neither field set throws IllegalStateException.
            return message.createdAt ?: message.createdLocallyAt
                ?: throw IllegalStateException("a message needs to have a non null value for either createdAt or createdLocallyAt")
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            // Multiplies by the display density and rounds to the nearest whole pixel. With
            // density 2.75, 16 dp becomes 44 px.
            return MathUtils.round(dp * context.resources.displayMetrics.density)
        }

        // Reads a little-endian 32-bit value.
        @JvmStatic
        fun readInt32(offset: Int, b: ByteArray): Int {
            // Each byte is masked with 0xff before shifting, so a negative byte does not
            // sign-extend into the higher bits. For the bytes 0x78, 0x56, 0x34 and 0x12 the result
            // is 0x12345678. offset + 3 must lie inside b, or an ArrayIndexOutOfBoundsException is
            // thrown.
            val low = (b[offset].toInt() and 0xff) or
                ((b[offset + 1].toInt() and 0xff) shl 8) or
                ((b[offset + 2].toInt() and 0xff) shl 16)
            return ((b[offset + 3].toInt() and 0xff) shl 24) or low
        }

        @JvmStatic
        fun buildPath(uri: FileRequestData): String? {
            // splitPath returns an empty list whenever path is null, so a non-empty segment list
            // guarantees that the !! below cannot throw.
            val segments: List<String> = splitPath(uri)
            val separator: String = uri.separator
            if (segments.isEmpty()) {
                return null
            }
            val path: String = uri.path!!
            // Segments come from splitting on '/' but are joined with the uri's own separator. A
            // leading separator is restored, so the path "/a//b/" with separator "/" becomes
            // "/a/b". A path made only of slashes gives null.
            val prefix: String = if (!StringExtensions.startsWith(path, separator, false)) "" else separator
            return ListUtils.joinToString(segments, uri.separator, prefix, null, null, 60)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageOrientation(parsers: List<*>, stream: InputStream?, pool: BufferPool?): Int {
            var result = -1
            // A null stream yields -1 without consulting any parser. A stream without mark support
            // is wrapped in MarkableInputStream, so every parser can be rewound to the same
            // starting byte.
            var input: InputStream = stream ?: return -1
            if (!input.markSupported()) {
                input = MarkableInputStream(input, pool)
            }

            // The mark's read limit bounds how far a parser may read before reset can still return
            // to the mark.
            input.mark(5242880)
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers[i] as ImageParserCallback
                val orientation: Int = try {
                    parser.readOrientation(input, pool)
                } finally {
                    // The reset runs in finally, so the next parser starts from the marked
                    // position even after the previous one threw. The exception itself still
                    // leaves this method.
                    input.reset()
                }
                // The first parser that reports something other than -1 decides the result, and
                // later parsers are not run. Every element of parsers must be an
                // ImageParserCallback, or the cast throws.
                if (orientation != -1) {
                    result = orientation
                    break
                }
            }
            return result
        }

        @JvmStatic
        fun splitPath(uri: FileRequestData): List<String> {
            val path: String = uri.path ?: return emptyList()
            val segments = ArrayList<String>()
            // start points at the last slash handled, beginning at -1 so the first segment starts
            // at index 0. Empty segments are dropped: "/a//b" gives ["a", "b"], and "" gives an
            // empty list.
            var start = -1
            while (start < path.length) {
                start++
                var end: Int = StringSearch.indexOf(path, '/', start, 4)
                if (end == -1) {
                    end = path.length
                }
                val segment = path.substring(start, end)
                if (segment.length > 0) {
                    segments.add(segment)
                }
                start = end
            }
            return segments
        }

        @JvmStatic
        fun getLastReadDates(channel: Channel, currentUser: User?): ArrayList<Date> {
            val otherReads = ArrayList<ChannelUserRead>()
            // When currentUser is null, the comparison is against null, so every read whose user
            // id is non-null is kept.
            for (read in channel.read) {
                if (read.user.id != currentUser?.id) {
                    otherReads.add(read)
                }
            }

            val lastReadDates = ArrayList<Date>()
            for (read in otherReads) {
                // Reads without a lastRead date are skipped, and the remaining dates keep the
                // order of channel.read.
                val lastRead: Date? = read.lastRead
                if (lastRead != null) {
                    lastReadDates.add(lastRead)
                }
            }
            return lastReadDates
        }

        @JvmStatic
        fun spToPx(context: Context, sp: Float): Float {
            // Uses scaledDensity, which includes the user's font scale, and returns the unrounded
            // Float, unlike dpToPx.
            return sp * context.resources.displayMetrics.scaledDensity
        }

        @JvmStatic
        fun supportedReactions(message: Message): List<Reaction> {
            // Works like supportedReactionCounts but filters the latest reactions by type. An
            // empty list is returned as the same instance, and otherwise a new list keeps the
            // supported reactions in their original order.
            if (message.latestReactions.isEmpty()) {
                return message.latestReactions
            }
            val supported = ArrayList<Reaction>()
            for (reaction in message.latestReactions) {
                val registry = ReactionRegistry.getDefault()
                val type = reaction.type
                if ((registry.reactions as Map<*, *>).keys.contains(type)) {
                    supported.add(reaction)
                }
            }
            return supported
        }

        @JvmStatic
        fun applyStreamConfig(request: RequestBuilder3, channelConfig: ChannelConfig2?) {
            // The token comes from the channel config when it has one. A config without a token
            // uses the default token from StringUtils4, and a missing config uses the mapped app
            // token.
            val authType: String = channelConfig?.authToken
                ?: if (channelConfig != null && channelConfig.authToken == null) {
                    StringUtils4.getInstance().defaultToken
                } else {
                    TokenMappingConfig.instance.getMappedAppToken2()
                }

            // Replaces any token provider already set on the request.
            request.tokenProvider = DirectoryFileLister(authType, false)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(parsers: List<*>, stream: InputStream?, pool: BufferPool?): ImageHeaderParser.ImageType {
            // Same mark-and-reset scheme as getImageOrientation. The first parser whose type is
            // not UNKNOWN wins, and a null stream or no match gives UNKNOWN.
            var input: InputStream = stream ?: return ImageHeaderParser.ImageType.UNKNOWN
            if (!input.markSupported()) {
                input = MarkableInputStream(input, pool)
            }

            input.mark(5242880)
            val size = parsers.size
            for (i in 0 until size) {
                val parser = parsers[i] as ImageParserCallback
                val type: ImageHeaderParser.ImageType = try {
                    parser.readType(input)
                } finally {
                    input.reset()
                }
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            // A null activity is a no-op.
            if (activity == null) {
                return
            }
            val imm = activity.getSystemService("input_method") as InputMethodManager
            val focusedView: View? = activity.currentFocus
            // Without a focused view, a new View that was never attached supplies the token, so
            // the call still runs instead of failing on a null view.
            imm.hideSoftInputFromWindow((focusedView ?: View(activity)).windowToken, 0)
        }

        @JvmStatic
        @Synchronized
        fun initializeMaps(context: Context) {
            // Synchronized on the companion, so concurrent callers run the check, setup and flag
            // update one at a time.
            Preconditions.checkNotNull(context, "Context is null")
            if (mapsSdkInitialized) {
                return
            }
            val creator = try {
                MapsCreatorProvider.getCreator(context)
            } catch (e: GooglePlayServicesNotAvailableException) {
                return
            }
            try {
                Preconditions.checkNotNull(creator.cameraUpdateFactory())
                val parcel: Parcel = creator.zza(5, creator.zza())
                val descriptorFactory = com.google.android.gms.internal.maps.zzf.zzb(parcel.readStrongBinder())
                // The parcel is recycled as soon as its binder has been read.
                parcel.recycle()
                // An existing descriptor factory is kept and not overwritten by a repeated setup.
                if (MapsDelegateHolder.descriptorFactory == null) {
                    MapsDelegateHolder.descriptorFactory = Preconditions.checkNotNull(descriptorFactory)
                }
            } catch (e: RemoteException) {
                // A RemoteException is rethrown as the unchecked RuntimeRemoteException, and the
                // flag stays false.
                throw RuntimeRemoteException(e)
            }
            mapsSdkInitialized = true
        }

        @JvmStatic
        fun hideKeyboardForView(editText: EditText, activity: UnsplashPickerActivity) {
            // Unlike hideKeyboard, this uses the given EditText's window token and takes the
            // activity only to look up the input method service.
            val imm = activity.getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }

        @JvmStatic
        fun exceptionOrNull(error: StreamError): Throwable? {
            // GenericError carries no throwable, so it maps to null. A StreamError of any other
            // subtype not listed here throws NoWhenBranchMatchedException.
            return when (error) {
                is GenericError -> null
                is NetworkError3 -> error.cause
                is ThrowableError -> error.cause
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun filterEntries(evaluator: Evaluator, context: FilterContext): ReactionList {
            val stream: Stream<Element2>
            // Both branches validate the evaluator and stream the context's Element2 items. They
            // differ only in the flag passed to FilterPredicate2: 1 when the evaluator is
            // inverted, 0 otherwise.
            if (evaluator.isInverted()) {
                evaluator.validate()
                stream = CollectionFetcher.streamOf(context, Element2::class.java).filter(FilterPredicate2(evaluator, context, 1))
            } else {
                evaluator.validate()
                stream = CollectionFetcher.streamOf(context, Element2::class.java).filter(FilterPredicate2(evaluator, context, 0))
            }

            // The collection made by CollectionSupplier(4) must be a ReactionList, or the cast
            // throws ClassCastException.
            return stream.collect(Collectors.toCollection(CollectionSupplier(4))) as ReactionList
        }

        @JvmStatic
        fun filterContent(linkables: List<*>): ArrayList<Any?> {
            // Matching items are appended to the list returned by newCheckedList. Every item must
            // be an AuthorCategory, or the cast throws.
            val result: ArrayList<Any?> = MathHelpers.newCheckedList("<this>", linkables)
            for (item in linkables) {
                val category = item as AuthorCategory
                // An icon equal to Int.MIN_VALUE excludes the item even when isContent is true.
                if (category.icon != Int.MIN_VALUE && category.isContent) {
                    result.add(item)
                }
            }
            return result
        }
    }
}
