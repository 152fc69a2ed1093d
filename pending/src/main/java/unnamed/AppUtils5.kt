/*
 * Gathers stateless helpers in the companion of an abstract class. The helper groups cover Paging
 * load-state checks, image and HTML loading into views, duration and color formatting, conversion
 * between Kotlin maps or lists and org.json objects, push-token sending and file access through a
 * FileSystemProvider. Several helpers read the app context from
 * SdkHelpers.contextReferenceEverLasting and return "" or a fallback when it is absent. View
 * helpers first resolve the hosting Activity with getActivity and skip the work when that Activity
 * is finishing or destroyed. JSON conversion is recursive in both directions: toJsonObject and
 * toJsonValue call each other, as do fromJson, toMap and toList.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.obdavex.mva.core.R

import java.io.File
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.FutureTask
import java.util.concurrent.ScheduledExecutorService

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses supply request creation, connection, update stopping and access to a scheduler, data
 * source and repository. The companion works without any instance.
 */
abstract  class AppUtils5 {
    abstract  fun createRequest(params: RequestConfig): BelmetorUtils2
    abstract  fun connect(connectionState: ConnectionState3, listener: ConnectionListener)
    abstract  fun stopUpdates()
    abstract  fun getScheduler(): ScheduledExecutorService
    abstract   fun getDataSource(): DiagnosticsHelper
    abstract fun getRepository(): SerializingExecutor

    companion object {

         const val cachedMediaCodec: Int = 0
         const val cachedSilentAudioPath: Int = 0
         const val cachedSilentAudioTrack: Int = 0
         const val responseCache: Int = 0
         const val isAudioMasterMute: Int = 0
         val activeSession: Int = 0
         const val decodeProgress: Int = 0
         const val codecHeight: Int = 0
         const val totalAudioFrames: Int = 0
         const val muxerOutputPath: Int = 0
         const val muxerOutputScope: Int = 0
         const val muxerCrashHandler: Int = 0
        var sharedInstance: Disposable2?= null

        val workerQueue = ArgumentSwitchFunction(3)

        val dispatcher = ComposeLambdaDispatcher9(13)

        val crashDiagnosticsFlag: Pair<String, Boolean> = Pair("is_crash_diagnostics_available", true)
        val osExitTimeBaseline: Pair<String, Long> = Pair("os_exit_info_time_baseline", -1L)

        fun getChatClient(): ChatClient2 {
            // Throws IllegalStateException until ChatClient2.instance has been set, so callers
            // must build the client before the first call.
            return ChatClient2.instance ?: throw IllegalStateException("ChatClient.Builder::build() must be called before obtaining ChatClient instance")
        }
        /**
         * Returns false for null. An Application context always counts as alive. An Activity
         * counts as alive only when it is neither destroyed nor finishing. Any other context, such
         * as a wrapper, is not unwrapped and returns true.
         */
        fun isActivityAlive(context: Context?): Boolean {
            return context != null &&
                    (context is Application ||
                    (context !is Activity || !context.isDestroyed && !context.isFinishing))

        }
        fun isUnset(obj: Any?): Boolean {
            // Uses an identity check, so only the exact Sentinel.value object counts as unset,
            // never an equal copy.
            return obj === Sentinel.value
        }

        /**
         * Returns true for null items. Otherwise it returns true only when itemCount is at most i,
         * refresh, append and prepend are all NotLoading, and both ends of pagination have been
         * reached. Example: itemCount 0, i 0, all NotLoading and both ends reached gives true,
         * while itemCount 1 with i 0 gives false.
         */
        fun isPagingEmpty(lazyItems: LazyPagingItems<*>?, i: Int): Boolean {
            if (lazyItems != null) {
                val list = ListFactory.of<LoadState>(lazyItems.loadState.refresh,
                        lazyItems.loadState.append, lazyItems.loadState.prepend)
                val allNotLoading = list.all { it is LoadState.NotLoading }
                if (lazyItems.itemCount > i || !allNotLoading || !isEndOfPagination(lazyItems)) {
                    return false
                }
            }
            return true
        }
        fun isEndOfPagination(lazyItems: LazyPagingItems<*>): Boolean {
            val mediator = lazyItems.loadState.mediator
            // Both the source's append and prepend must report end of pagination. Mediator states
            // count only when a mediator exists, so a null mediator or a null mediator state is
            // treated as ended.
            return lazyItems.loadState.append.endOfPaginationReached &&
                    lazyItems.loadState.prepend.endOfPaginationReached &&
                    (mediator?.append?.endOfPaginationReached ?: true) &&
                    (mediator?.prepend?.endOfPaginationReached ?: true)
        }

        /**
         * Null items count as still loading. With a mediator, only the mediator's refresh state is
         * checked. Without one, the source refresh state is used. In both cases the list must also
         * be empty.
         */
        fun isInitialLoading(lazyItems: LazyPagingItems<*>?): Boolean {
            if (lazyItems == null) {
                return true
            }
            val mediator = lazyItems.loadState.mediator
            return (if (mediator != null) {
                mediator.refresh is LoadState.Loading && lazyItems.itemCount == 0
            } else {
                lazyItems.loadState.refresh is LoadState.Loading
            }) && lazyItems.itemCount == 0
        }

        /**
         * Only the mediator's append state is examined, so without a mediator this always returns
         * false. It also needs at least one loaded item.
         */
        fun isAppending(lazyItems: LazyPagingItems<*>?): Boolean {
            if (lazyItems != null) {
                val mediator = lazyItems.loadState.mediator
                if (mediator != null && mediator.append is LoadState.Loading && lazyItems.itemCount > 0) {
                    return true
                }
            }
            return false
        }
        /**
         * The default placeholder is a resolved color value, not a resource id, and it becomes the
         * model when url is null. Any exception from building or loading the request is logged and
         * swallowed.
         */
        fun loadImage(
            imageView: ImageView,
            url: String?,
            placeholderColorResId: Int = ContextCompat.getColor(imageView.context, R.color.white_smoke),
        ) {
            val screenWidth = getScreenWidth()

            try {
                // The Activity is resolved first because isActivityAlive treats a non-Activity
                // wrapper context as alive.
                if (AppUtils5.isActivityAlive(AppUtils5.getActivity(imageView.context))) {
                    val model: Any = if (url == null) {
                        placeholderColorResId
                    } else {
                        // The width comes from getScreenWidth, so it is never below 800.
                        buildImageUrl(screenWidth, url)
                    }

                    val imageLoader =
                        ImageLoaderHolder.getImageLoader(imageView.context)
                    val request =
                        ImageRequestBuilder(imageView.context).apply {
                            setModel(model)
                            ImageRequestDefaults.setTarget(this, imageView)
                            setPlaceholder(ColorPlaceholder(placeholderColorResId))
                        }.build()

                    imageLoader.load(request)
                }
            } catch (e: Exception) {
                Logger7.warn( e)
            }
        }

        /**
         * Splits milliseconds with integer division. Example: 3725000 ms is 3725 s and 62 min,
         * which gives 1 h, 2 min and 5 s, so the result is "1:02:05". For 65000 ms no hour is
         * shown, giving "01:05". Hours are not padded and are not capped at 24.
         */
        fun formatTimer(ms: Int): String {
            var seconds = ms / 1000
            var minutes = seconds / 60
            val hours = minutes / 60
            minutes %= 60
            seconds %= 60


            val sb = StringBuilder()
            val formatter = Formatter(sb, Locale.getDefault())
            sb.setLength(0)

            return if (hours > 0) {
                formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            } else {
                formatter.format("%02d:%02d", minutes, seconds).toString()
            }
        }

        /**
         * Null or empty input gives white. Input that contains "#" is parsed as it stands, and
         * other input gets a "#" prefix, so "ff0000" parses as "#ff0000". Color.parseColor throws
         * IllegalArgumentException for an unknown format.
         */
        fun parseHexColor(colorCode: String?): Int {
            return when {
                colorCode.isNullOrEmpty() -> Color.WHITE
                StringUtils3.contains(colorCode, "#") -> Color.parseColor(colorCode)
                else -> Color.parseColor("#$colorCode")
            }
        }

        /**
         * Reads ViewPager2's private inner RecyclerView and its private mTouchSlop by reflection,
         * and multiplies the slop by four. Each call multiplies again, so two calls give 16 times
         * the original. The reflection lookup throws if a field with that name is absent.
         */
        fun increaseTouchSlop(viewPager2: ViewPager2) {
            val firstField = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply {
                isAccessible = true
            }

            val recyclerView = firstField.get(viewPager2) as RecyclerView

            val secondField = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply {
                isAccessible = true
            }

            val touchSlop = secondField.get(recyclerView) as Int
            secondField.set(recyclerView, touchSlop * 4)
        }

        /**
         * Appends the query string as is. Example: "a.jpg" with width 1080 becomes
         * "a.jpg?width=1080&quality=100&format=webp".
         */
        fun buildImageUrl(screenWidth: Int, url: String): String {
            val trailingPart = "?width=$screenWidth&quality=100&format=webp"

            return "${url}${trailingPart}"
        }

        /**
         * Shows at most two units, always the largest first. Example: 90061 s is 1 d, 1 h, 1 m and
         * 1 s, which gives "1d 1h". When days are present, seconds are never shown. 3605 s skips
         * the zero minutes and gives "1h 5s". Zero or negative input gives "0s".
         */
        fun formatElapsed(seconds: Long): String {
            val days = seconds / (60 * 60 * 24)
            val hours = (seconds / (60 * 60)) % 24
            val minutes = (seconds / 60) % 60
            val restSeconds = (seconds % 60)

            return when {
                days > 0L && hours > 0L && minutes > 0L -> "${days}d ${hours}h"
                days > 0L && hours > 0L -> "${days}d ${hours}h"
                days > 0L && minutes > 0L -> "${days}d ${minutes}m"
                days > 0L -> "${days}d"
                hours > 0L && minutes > 0L -> "${hours}h ${minutes}m"
                hours > 0L && restSeconds > 0L -> "${hours}h ${restSeconds}s"
                hours > 0L -> "${hours}h"
                minutes > 0L && restSeconds > 0L -> "${minutes}m ${restSeconds}s"
                minutes > 0L -> "${minutes}m"
                restSeconds > 0L -> "${restSeconds}s"
                else -> "0s"
            }
        }

        /**
         * Splits seconds into hours, minutes within the hour and seconds within the minute. It
         * picks a plural or singular string for each count, so 3660 s (1 h, 1 min) uses
         * x_hour_y_min. Seconds appear only when hours and minutes are both zero.
         */
        fun formatHoursMinsLocalized(duration: Int): String {
            val secs = duration % 60
            val mins = (duration / 60) % 60
            val hrs = duration / 3600

            return when {
                hrs > 0 && mins > 0 -> {
                    getContextString(
                        when {
                            hrs > 1 && mins > 1 -> R.string.x_hours_y_mins
                            hrs > 1 && mins == 1 -> R.string.x_hours_y_min
                            hrs == 1 && mins > 1 -> R.string.x_hour_y_mins
                            else -> R.string.x_hour_y_min
                        },
                        hrs,
                        mins
                    )
                }

                // Whole hours only, so any leftover seconds are dropped. Example: 7205 s gives the
                // x_hours string with 2.
                hrs > 0 && mins == 0 -> {
                    getContextString(
                        if (hrs > 1) R.string.x_hours
                        else R.string.x_hour, hrs
                    )
                }

                // Hours are zero here, and leftover seconds are dropped. The single-minute case
                // passes a numeric id directly to getString.
                mins > 0 -> {
                    getContextString(
                        if (mins > 1) R.string.x_mins
                        else 2132020406, mins
                    )
                }

                secs > 0 -> {
                    getContextString(
                        if (secs > 1) R.string.x_seconds
                        else R.string.x_second, secs
                    )
                }

                else -> ""
            }
        }

        /**
         * Abbreviated counterpart of formatHoursMinsLocalized with no plural selection. Zero or
         * negative input, or a missing context, yields "".
         */
        fun formatHoursMinsShort(duration: Int): String {
            val secs = duration % 60
            val mins = (duration / 60) % 60
            val hrs = duration / 3600

            return when {
                hrs > 0 && mins > 0 -> {
                    getContextString(R.string.x_hrs_y_mins, hrs, mins)
                }

                hrs > 0 && mins == 0 -> {
                    getContextString(R.string.x_hr, hrs)
                }

                mins > 0 -> {
                    getContextString(2132020404, mins)
                }

                secs > 0 -> {
                    getContextString(R.string.x_sec, secs)
                }

                else -> ""
            }
        }

        // Resolves a formatted string through the shared context reference, or "" when unavailable
        private fun getContextString(resId: Int, vararg formatArgs: Any): String {
            val context: Context? = SdkHelpers.contextReferenceEverLasting?.get() as Context?
            return context?.resources?.getString(resId, *formatArgs) ?: ""
        }

        fun setDrawableClickListener(
            textView: TextView,
            onRightDrawableClicked: () -> Unit
        ) {
            // Replaces any touch listener already set on the view, since a View holds only one.
            textView.setOnTouchListener(
                DrawableTouchListener(
                    textView, onRightDrawableClicked, DialogCancelListener(6), 1
                )
            )
        }

        fun setHtmlText(textView: TextView, data: String) {
            // FROM_HTML_MODE_COMPACT needs API 24 or later. It separates block elements with
            // single line breaks.
            val text: Spanned = Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT)
            textView.text = text
        }


        /**
         * Returns null for a null map. Entries whose key is not a String are skipped silently.
         * Values are converted recursively through toJsonValue. Example: {"a": [1, 2], 3: "x"}
         * becomes {"a":[1,2]}.
         */
        fun toJsonObject(map: Map<*, *>?): JSONObject? {
            if (map == null) {
                return null
            }

            val jsonObject = JSONObject()
            for ((key, value) in map) {
                if (key !is String) {
                    continue
                }
                // JSONObject.put with a null value removes the key, so entries with null values do
                // not appear in the result.
                jsonObject.put(key, toJsonValue(value))
            }
            return jsonObject
        }
        /**
         * Maps become JSONObject, and Collections and object arrays become JSONArray, each element
         * converted recursively. All other values, including primitive arrays, pass through
         * unchanged.
         */
        fun toJsonValue(value: Any?): Any? {
            return when (value) {
                is Map<*, *> -> toJsonObject(value)
                is Collection<*> -> {
                    val jsonArray = JSONArray()
                    for (element in value) {
                        jsonArray.put(toJsonValue(element))
                    }
                    jsonArray
                }

                is Array<*> -> {
                    val jsonArray = JSONArray()
                    for (element in value) {
                        jsonArray.put(toJsonValue(element))
                    }
                    jsonArray

                }

                else -> value
            }
        }

        /**
         * FutureTask.run executes the callable on the calling thread, so the returned future is
         * already done. A failure inside the task surfaces only from get(), wrapped in
         * ExecutionException.
         */
        fun runTask(request: TaskRequest):FutureTask<Any?> {
            val futureTask = FutureTask(MultiTaskCallable2(request, 13))
            futureTask.run()
            return futureTask
        }

        fun sendPushTokenIfNeeded(isFromCrash: Boolean) {
            var needToSend = false
            // After a crash the stored sent flag is cleared, so the token is sent again.
            if (isFromCrash) {
                AppStateHelper.setPushNotificationTokenSent(false)
            }
            val token = ByteStringFactory.getAppToken()
            if (EventCacheHolder.getPreferencesStore() != null) {
                val preferences = (EventCacheHolder.getPreferencesStore()
                    .source as SharedPreferences?)
                if (preferences != null) {
                    // needToSend takes the stored "ibc_is_push_notification_token_sent" value,
                    // which is false when absent, so the send below happens only while that flag
                    // is false.
                    needToSend = preferences.getBoolean(
                        "ibc_is_push_notification_token_sent",
                        false
                    )
                }
            }
            // Sending also requires a non-empty token and an available context.
            if (!needToSend && !token.isNullOrEmpty() && ContextProvider.getContext() != null) {
                PushTokenManager.getInstance().send()
            }
        }

        fun hasContentDescription(view: View): Boolean {
            val contentDescription = view.contentDescription
            // Null and, as judged by StringUtils3.isBlank, blank descriptions both count as
            // absent.
            return contentDescription != null && !StringUtils3.isBlank(contentDescription)
        }
        fun hasText(textView: TextView): Boolean {
            val text = textView.text
            return text != null && !StringUtils3.isBlank(text)
        }

        fun putFile(wc: FileSystemProvider, file: File) {
            wc.write(PathConstants.fileToPath(file))
        }

        fun hasFile(wc: FileSystemProvider, file: File): Boolean {
            return wc.exists(PathConstants.fileToPath(file))
        }

        fun copyFile(wc: FileSystemProvider, source: File, dest: File) {
            wc.copy(
                PathConstants.fileToPath(source),
                PathConstants.fileToPath(dest)
            )
        }

        /**
         * Creates missing parent directories and an empty file before opening the sink through the
         * provider, with false passed as its second argument.
         */
        fun openFile(wc: FileSystemProvider, file: File): qki {
            if (!file.exists()) {
                file.parentFile.mkdirs()
                file.createNewFile()
            }
            return wc.openSink(PathConstants.fileToPath(file), false)
        }

        /**
         * Returns an empty list unless in-app messaging is ENABLED, replies are enabled and the
         * reply list is non-empty. In that case it holds exactly one option.
         */
        fun buildReplyActions(context: Context): ArrayList<PluginPromptOption> {
            val actions = ArrayList<PluginPromptOption>()
            if (AppStateHelper.getFeatureState("IN_APP_MESSAGING") == FeatureFlag3.ENABLED) {
                if (AppStateHelper.isFeatureEnabled("REPLIES") && AvailabilityDefaults.getReplyList().size > 0) {
                    val repliesAction = PluginPromptOption().apply {
                        priority = -1
                        enabled = false
                        val replyCount = AvailabilityDefaults.getReplyCount()
                        // Clamps the reply count to the range 0 to 99. Example: 150 becomes 99 and
                        // -3 becomes 0.
                        height =
                            if (replyCount > 99) 99 else if (replyCount < 0) 0 else replyCount
                        count = 2
                        width = R.drawable.belmetor_ic_chat_replies
                        listener = DrawTransformHolder(context, 8)
                    }
                    actions.add(repliesAction)
                }
            }

            return actions
        }

        /**
         * Builds a pipe-separated string: the prefix, then os, api_version, device_vendor,
         * device_model and offline_enabled as key=value pairs. The prefix falls back to "6.0.0"
         * through StringUtils4.orDefault.
         */
        fun getDeviceInfo(): String {
            val prefix: String = StringUtils4.orDefault(ChatClient2.sdkInfo.getPrefix(), "6.0.0")
            val model = Build.MODEL
            val manufacturer = Build.MANUFACTURER
            val api = Build.VERSION.SDK_INT

            val os = StringUtils4.concat("Android ", Build.VERSION.RELEASE)
            val offlineEnabled = ChatClient2.offlineEnabled

            return buildString {
                append(prefix)
                append("|os=")
                append(os)
                append("|api_version=")
                append(api)
                append("|device_vendor=")
                append(manufacturer)
                append("|device_model=")
                append(model)
                append("|offline_enabled=")
                append(offlineEnabled)
            }
        }

        /**
         * Masks off the alpha byte and pads to six lowercase hex digits. Example: 0xFF0000FF gives
         * "#0000ff".
         */
        fun toHexColor(colorInt: Int): String =
            StringUtils4.concat("#", String.format(Locale.ROOT, "%06x", colorInt and 0xFFFFFF))

        /**
         * Returns null when the context wraps no Activity (an Application context, for example),
         * when that Activity is finishing or destroyed, or when loading throws, in which case the
         * exception is logged.
         */
        fun getDrawableSafe(resId: Int, viewContext: View): Drawable? {
            try {
                val activity = AppUtils5.getActivity(viewContext.context)
                if (activity != null && (!activity.isFinishing && !activity.isDestroyed)) {
                    return (AppCompatResources.getDrawable(viewContext.context, resId))
                }
            } catch (e: Exception) {
                Logger7.warn( e)
            }
            return null
        }
        fun loadHtmlContent(
            webView: WebView, data: String, backgroundColorHex: String, headingTextColor: String, anchorTextColor: String
        ) {
            // The base URL and history URL are both empty strings. The page is assembled by
            // buildHtmlPage.
            webView.loadDataWithBaseURL(
                "",
                buildHtmlPage(data, backgroundColorHex, headingTextColor, anchorTextColor),
                "text/html",
                "UTF-8",
                ""
            )
        }

        fun <T> withTransform(
            flow: Flow<T>,
            transform: Function1<T, Unit>,
            action: Function2<T, Exception, Unit>
        ): ReferenceTrackingFlow<T> {
            // Compares by reference, so a flow already wrapped with the same transform and action
            // instances is returned unchanged and not wrapped twice.
            return if (flow is ReferenceTrackingFlow && flow.transform === transform && flow.action === action) {
                flow
            } else {
                ReferenceTrackingFlow(flow, transform, action)
            }
        }

        fun dpToPx( i: Int): Float {

            // Uses the system Resources, so the density is the device default and ignores any
            // app-level configuration override. Example: density 2.75 and 16 dp give 44.0.
            val resources = Resources.getSystem()
            val displayMetrics = resources.displayMetrics
            return i * displayMetrics.density
        }

        /**
         * Reverses toJsonValue. JSONObject becomes an insertion-ordered map, JSONArray a list,
         * BigDecimal a Double and JSONObject.NULL null. Nested values are converted recursively.
         */
        fun fromJson(value: Any?): Any? {
            return when (value) {
                is JSONObject -> toMap(value)
                is JSONArray -> value.toList()
                is BigDecimal -> value.toDouble()
                JSONObject.NULL -> null
                else -> value
            }
        }

        fun JSONArray.toList(): List<Any?> {
            // Declared inside the companion, this extension can be called only where the companion
            // is in scope.
            return (0 until length()).map { i ->
                fromJson(get(i))
            }
        }


        /**
         * Walks the baseContext chain of ContextWrappers. Activity is itself a ContextWrapper, so
         * the Activity branch must come first or the Activity would be skipped. A context that is
         * not a wrapper, and any exception, yield null.
         */
        fun getActivity(context: Context?): Activity? {
            try {
                if (context != null) {
                    when (context) {
                        is Activity -> {
                            return context
                        }

                        is ContextWrapper -> {
                            return getActivity(context.baseContext)
                        }

                        else -> {
                            return null
                        }
                    }
                }
            } catch (e: Exception) {
                Logger7.warn( e)
            }
            return null

        }
        /**
         * Wraps data in a page whose inline CSS loads two fonts from the app's font resources. The
         * body's background comes from backgroundColorHex. Body text and h1 to h3 use
         * headingTextColor, and links use anchorTextColor. All four values are inserted verbatim,
         * with data placed as markup inside the body.
         */
        fun buildHtmlPage(data: String, backgroundColorHex: String, headingTextColor: String, anchorTextColor: String): String {
            val html = StringBuilder("<html><head>\n                       <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n                       <meta charset=\"UTF-8\">\n                       <style type=\"text/css\">\n                               @font-face {font-family: Sharp19;src: url(\"file:///android_res/font/sharp_grotesk_cyr_book_19.otf\")}                               @font-face {font-family: Sharp20;src: url(\"file:///android_res/font/sharp_grotesk_cyr_medium_20.otf\")}                           body {\n                               background-color:")
            html.append(backgroundColorHex)
            html.append(";\n                               font-family: Sharp19;\n                               font-style: normal;\n                               font-weight: normal;\n                               font-size: 16px;\n                               line-height: 24px;\n                               letter-spacing: 0.355556px;\n                               color:")
            html.append(headingTextColor)
            html.append(";\n                               mix-blend-mode: normal;\n                               margin-left: 0px;\n                               padding: 15px;\n                           }\n                           a {\n                               text-decoration: none !important;\n                               color: ")
            html.append(anchorTextColor)
            html.append(" !important;\n                               font-weight: bold;\n                           }\n                           h1 {\n                               font-size: 22px;\n                               font-family: Sharp20;\n                               color:")
            html.append(headingTextColor)
            html.append(";\n                           }\n                           h2 {\n                               font-size: 20px;\n                               font-family: Sharp20;\n                               color:")
            html.append(headingTextColor)
            html.append(";\n                           }\n                           h3 {\n                               font-size: 18px;\n                               font-family: Sharp20;\n                               color:")
            html.append(headingTextColor)
            html.append(";\n                           }\n                       </style>\n                   </head><body>")
            return StringUtils4.appendAndBuild(html, data, "</body></html>")
        }

        fun getPrimaryLocale(context: Context): Locale {
            // Takes the first configured locale. Configuration.locales needs API 24, and the final
            // !! throws NullPointerException if any step yields null.
            return context.resources?.configuration?.locales?.get(0)!!
        }

        /**
         * Widths of 800 or less, including 0 when no context is available, return 800. Wider
         * screens return a second read of widthPixels, which gives 0 if the context has gone by
         * then.
         */
        fun getScreenWidth(): Int {
            val context: Context? = SdkHelpers.contextReferenceEverLasting?.get() as Context?
            val metrics: DisplayMetrics? = context?.resources?.displayMetrics
            val screenWidth = metrics?.widthPixels ?: 0
            return if (screenWidth > 800) {
                val context: Context? = SdkHelpers.contextReferenceEverLasting?.get() as Context?
                context?.resources?.displayMetrics?.widthPixels ?: 0
            } else {
                800
            }
        }

        fun asSegment(obj: Any?): wwh {
            // Throws IllegalStateException for the sentinel. Any other object of the wrong type
            // fails the cast with ClassCastException.
            if (obj === Sentinel.value) {
                throw IllegalStateException("Does not contain segment")
            }
            return obj as wwh
        }

        /**
         * Parses an ISO date such as "2024-05-06" and throws DateTimeParseException otherwise.
         * Weeks are compared using US week fields, which start on Sunday. Within the current week
         * and year, Sunday maps to 1 and Monday (value 1) to 2, up to Saturday at 7. Any other
         * date returns -1.
         */
        fun getWeekdayIndex(dateStr: String): Int {
            val date = LocalDate.parse(dateStr)
            val today = LocalDate.now()
            val locale = Locale.US
            val currentWeek = today[WeekFields.of(locale).weekOfYear()]
            val messageWeek = date[WeekFields.of(locale).weekOfYear()]
            return if (messageWeek == currentWeek && today.year == date.year) {
                if (date.dayOfWeek == DayOfWeek.SUNDAY) 1 else date.dayOfWeek.value + 1
            } else {
                -1
            }
        }

        /**
         * LinkedHashMap keeps the key order returned by JSONObject.keys(). Each value is converted
         * through fromJson, so nested objects and arrays become maps and lists.
         */
        fun toMap(jsonObject: JSONObject): LinkedHashMap<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = fromJson(jsonObject.get(key))
            }
            return map
        }
    }
}
