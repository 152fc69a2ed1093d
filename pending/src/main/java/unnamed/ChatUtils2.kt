/*
 * Holds an assortment of helpers gathered under one abstract class. Computable flattens a wire
 * message into items by walking messages, then groups, then attachments through abstract hooks. It
 * also draws a bit pattern from encodeBits as vertical bars on a canvas. Its companion keeps
 * process-wide mutable state: the screen-projection intent, its result code and used flag (set by
 * setProjectionIntent, cleared by resetProjection, read by canReuseProjection), and one current
 * ViewInspector. The remaining companion helpers are mostly independent and cover HTTP 304
 * responses, pooled stream reads, Room writes, analytics setup, chat errors and reactions,
 * accessibility, list chunking and Compose views.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import android.text.Spanned
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.extensions.hasTag
import com.obdavex.mva.meditation.offline.domain.model.SortType
import com.obdavex.mva.meditation.offline.domain.model.SortingData
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.meditation.targets.domain.model.CurrentTargetProgress
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.UnknownHostException
import java.util.Collections
import java.util.EnumMap
import java.util.Properties
import java.util.TreeSet
import kotlin.math.max

/**
 * Subclasses supply the extraction hooks and encodeBits, and createItems and encode are built on
 * top of them; both can be overridden.
 */
public abstract class Computable : CodeWriter, EntryProvider {

    /**
     * The hooks below are called only from createItems, in the order messages, channel, groups,
     * group message, attachments, item.
     */
    public abstract fun extractMessage(`object`: Any?): ChatMessage
    public abstract fun getMessagesOf(`object`: Any?): List<Any?>
    public abstract fun getChannelOf(`object`: Any?): ChatTarget
    public abstract fun getGroupsOf(`object`: Any?): List<Any?>
    public abstract fun getAttachmentsOf(`object`: Any?): List<Any?>
    public abstract fun logMessage(message: String)
    public abstract fun createItem(`object`: Any?, channel: ChatTarget, parentMessage: ChatMessage): Any?
    public abstract fun encodeBits(contents: String): BooleanArray

    public abstract fun getTitle(): String?

    public open fun createItems(`object`: WireMessage?): ArrayList<Any?> {
        // Builds the list with three nested passes, so it holds exactly one item per child
        // attachment across every group of every message, in traversal order. An empty list at any
        // level adds nothing, and the result is never null.
        val result = arrayListOf<Any?>()
        val parentObjects = getMessagesOf(`object`)

        parentObjects.forEach { parent ->
            val channel = getChannelOf(parent)
            // The channel is resolved once per parent and shared by every item created beneath
            // that parent.
            val attachments = getGroupsOf(parent)

            attachments.forEach { parentAttachment ->
                val parentMessage = extractMessage(parentAttachment)
                // Each group contributes its own parent message, which is passed to createItem for
                // all of that group's children.
                val childAttachments = getAttachmentsOf(parentAttachment)

                childAttachments.forEach { childAttachment ->
                    val item = createItem(childAttachment, channel, parentMessage)
                    result.add(item)
                }
            }
        }

        return result
    }

    /**
     * Accepts every node by default, and subclasses narrow it by overriding.
     */
    public open fun isSupported(`object`: SvgNode2): Boolean {
        return true
    }

    /**
     * Example: 67 bits with margin 10 give codeWidth 77 and outputWidth 200. The bar width is then
     * 200/77 = 2, and leftPadding is (200 - 134) / 2 = 33, so bars span x = 33..166 at full
     * height.
     */
    override fun encode(
        contents: String,
        format: y41,
        hints: EnumMap<xp5, *>,
    ): PatternCanvas {
        // Empty contents throw IllegalArgumentException before any hint is read.
        require(contents.isNotEmpty()) { "Found empty contents" }

        val defaultMargin = getDefaultMargin()
        val margin = when {
            hints.containsKey(xp5.MARGIN) -> {
                // The hint is converted through its string form, so a non-numeric value throws
                // NumberFormatException.
                hints.get(xp5.MARGIN)!!.toString().toInt()
            }

            else -> {
                defaultMargin
            }
        }

        val code = encodeBits(contents)
        val inputWidth = 200
        val inputHeight = 200

        // The margin is counted once in total, and the spare width is split evenly on both sides
        // as leftPadding.
        val codeWidth = code.size + margin
        val outputWidth = maxOf(inputWidth, codeWidth)
        // The height is always 200, because 200 is compared with 1.
        val outputHeight = maxOf(inputHeight, 1)

        // Integer division: once codeWidth exceeds 200 the canvas grows to codeWidth and each bar
        // is 1 wide. For example, 250 bits with margin 10 give width 260 and leftPadding 5.
        val multiple = outputWidth / codeWidth
        val leftPadding = (outputWidth - (code.size * multiple)) / 2

        var outputCanvas = PatternCanvas(outputWidth, outputHeight)
        var x = leftPadding
        for (i in code.indices) {
            // Only true bits are filled; false bits leave their column blank but still advance x.
            if (code[i]) {
                outputCanvas.fillRect(x, 0, multiple, outputHeight)
            }
            x += multiple
        }

        return outputCanvas
    }

    /**
     * Used only when the hints carry no MARGIN entry.
     */
    public open fun getDefaultMargin(): Int {
        return 10
    }

    /**
     * Members here are shared by the whole process rather than per instance.
     */
    public companion object {

        /**
         * Replaced on every call to startViewInspection(activity); the previous inspector is
         * cancelled first if it is still active.
         */
        @JvmField
        public var viewInspector: ViewInspector? = null

        @JvmField
        public var projectionIntent: Intent? = null

        /**
         * Starts at 0, and resetProjection sets it to -1.
         */
        @JvmField
        public var projectionResultCode: Int = 0

        /**
         * canReuseProjection refuses an intent marked used on SDK 34 and above;
         * setProjectionIntent and resetProjection clear the flag.
         */
        @JvmField
        public var projectionUsed: Boolean = false

        @JvmField
        public val primaryCallback: ModeCallback = ModeCallback(3)

        @JvmField
        public val secondaryCallback: ModeCallback = ModeCallback(4)

        /** Builds a 304 response from the cached entry, adding cached headers not already present. */
        @JvmStatic
        public fun notModifiedResponse(request: HttpRequest, headers: List<HttpHeader>): HttpResponse {
            // Without a cache entry the 304 has no body and only the supplied headers.
            val cacheEntry = request.cacheEntry ?: return HttpResponse(304, null, true, headers)
            // Names are compared case-insensitively, so a supplied "ETag" hides a cached "etag",
            // and supplied headers always take precedence.
            val headerNames = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
            if (headers.isNotEmpty()) {
                for (header in headers) {
                    headerNames.add(header.name)
                }
            }
            val combined = ArrayList(headers)
            // The cached header list wins over the header map; the map is consulted only when the
            // list is null.
            val allHeaders = cacheEntry.headerList
            if (allHeaders != null) {
                if (allHeaders.isNotEmpty()) {
                    for (header in allHeaders) {
                        if (!headerNames.contains(header.name)) {
                            combined.add(header)
                        }
                    }
                }
            } else if (cacheEntry.headerMap.isNotEmpty()) {
                for ((key, value) in cacheEntry.headerMap) {
                    if (!headerNames.contains(key)) {
                        combined.add(HttpHeader(key, value))
                    }
                }
            }
            // The body is the cached data, so the caller gets the stored content with a 304
            // status.
            return HttpResponse(304, cacheEntry.data, true, combined)
        }

        // Localized label of a sort option, empty when no context is available.
        private fun sortTitle(type: SortType): String {
            // The when is exhaustive over SortType, so adding an enum value requires a new branch
            // here.
            val resId = when (type) {
                SortType.RECENTLY_ADDED -> 2132019586
                SortType.RECENTLY_PLAYED -> 2132019588
                SortType.DURATION_ASC -> 2132017920
                SortType.DURATION_DES -> 2132017921
                SortType.ALPHABETICAL -> 2132017244
            }
            // The weak reference may be unset or cleared, and in either case the label is an empty
            // string.
            val context = WeakContextHolder.contextRef?.get() as Context? ?: return ""
            return ContextCompat.getString(context, resId)
        }

        @JvmStatic
        public fun SortType.toSortingData(): SortingData {
            // The label is resolved at call time from the held context, not from a composable
            // resource lookup.
            return SortingData(sortTitle(this), this)
        }

        @JvmStatic
        public fun injectTopicListViewModelFactory(
            fragment: TopicsListFragment,
            topicListViewModelFactory: TopicListViewModelFactory,
        ) {
            fragment.topicListViewModelFactory = topicListViewModelFactory
        }

        @JvmStatic
        @Throws(IOException::class)
        public fun readFully(stream: InputStream, size: Int, pool: BufferPool): ByteArray {
            // Reads until end of stream in 1024-byte chunks; size only sizes the output initially.
            // A 2500-byte stream is read in three chunks and returns 2500 bytes whatever size
            // says.
            val output = PooledOutputStream(pool, size)
            var buffer: ByteArray? = null
            try {
                val chunk = pool.acquire(1024)
                buffer = chunk
                while (true) {
                    val read = stream.read(chunk)
                    if (read == -1) {
                        return output.toByteArray()
                    }
                    output.write(chunk, 0, read)
                }
            } finally {
                // Close failures are logged and swallowed, so they never replace the returned
                // bytes or an exception already in flight.
                try {
                    stream.close()
                } catch (e: IOException) {
                    NetworkLog.debug("Error occurred when closing InputStream")
                }
                // buffer stays null if acquire threw, and that value is what release receives.
                pool.release(buffer)
                output.close()
            }
        }

        @JvmStatic
        public suspend fun insertChannelConfigEntity(dao: hb2, channelConfigEntity: ib2) {
            // Each execute call is its own transaction, so the entity is written and committed
            // before its command list is.
            val innerEntity = channelConfigEntity.a
            CoroutinesRoom.execute(dao.a as RoomDatabase, true, DaoWriteCallable(dao, innerEntity, 2))
            val commands = channelConfigEntity.b
            CoroutinesRoom.execute(dao.a as RoomDatabase, true, BatchWriteCallable(dao, commands, 1))
        }

        @JvmStatic
        public suspend fun insertChannelConfigEntities(dao: hb2, channelConfigEntities: ArrayList<ib2>) {
            // All entities go in one batch, then every entity's commands are flattened into a
            // second batch.
            val innerEntities = channelConfigEntities.map { it.a }
            CoroutinesRoom.execute(dao.a as RoomDatabase, true, BatchWriteCallable(dao, innerEntities, 0))
            val commands = channelConfigEntities.flatMap { it.b }
            CoroutinesRoom.execute(dao.a as RoomDatabase, true, BatchWriteCallable(dao, commands, 1))
        }

        @JvmStatic
        public fun shortsTableHasColumn(db: SupportSQLiteDatabase, columnName: String): Boolean {
            try {
                // table_info returns one row per column; the name is compared exactly, so matching
                // is case-sensitive.
                db.query("PRAGMA table_info(ShortsEntity)").use { cursor ->
                    while (cursor.moveToNext()) {
                        if (cursor.getString(cursor.getColumnIndexOrThrow("name")) == columnName) {
                            return true
                        }
                    }
                }
                return false
            } catch (e: IllegalArgumentException) {
                return false
            }
        }

        @JvmStatic
        public fun DownloadedMedia.isFullyDownloaded(): Boolean {
            // Vocal-with-background or background media need only the main download. Other media
            // need both the download and downloadedOvMedia, unless ovMedia exists with id 0, in
            // which case the download alone suffices.
            val isVocalWithBackground = subtype.equals("vocal_with_background", ignoreCase = false)
            val mvDownload = download
            if (!isVocalWithBackground && !isBackgroundSound()) {
                val media = ovMedia
                // Example: ovMedia with id 5, download present, downloadedOvMedia null gives
                // false; the same with id 0 gives true.
                if (if (media != null && media.id == 0L) mvDownload == null else mvDownload == null || downloadedOvMedia == null) {
                    return false
                }
            } else if (mvDownload == null) {
                return false
            }
            return true
        }

        @JvmStatic
        public fun canReuseProjection(): Boolean {
            // Below SDK 34 a used intent may still be reused; from 34 on, only an unused one is
            // reused.
            return projectionIntent != null && (!projectionUsed || Build.VERSION.SDK_INT < 34)
        }

        @JvmStatic
        public fun DownloadedOVMedia.isVocalWithBackground(): Boolean {
            // The subtype match is exact and case-sensitive.
            return subtype.equals("vocal_with_background", ignoreCase = false)
        }

        @JvmStatic
        public fun ChatError.isPermanent(): Boolean {
            // Only network errors can be permanent. Statuses 429, 408 and 500 are retryable, as is
            // an unknown-host cause, and every other status counts as permanent, so 404 and 503
            // both return true.
            if (this is NetworkChatError) {
                val list = listOf(429, 408, 500)
                if (list.contains(statusCode)) {
                    return false
                }
                return cause !is UnknownHostException
            }
            return false
        }

        @JvmStatic
        public fun DownloadedMedia.isBackgroundSound(): Boolean {
            // A tag of Ambient or Sounds, or subtype exactly "background", classifies the media as
            // background sound.
            val list = tags
            return list.hasTag("Ambient") || list.hasTag("Sounds") ||
                subtype.equals("background", ignoreCase = false)
        }

        @JvmStatic
        public fun isTalkBackEnabled(): Boolean {
            val context = ContextProvider.applicationContext()
            // A missing context or manager simply yields false.
            val manager = context?.getSystemService("accessibility") as AccessibilityManager?
            if (manager != null) {
                val services = manager.getEnabledAccessibilityServiceList(1)
                if (services != null && services.isNotEmpty()) {
                    for (service in services) {
                        val id = service.id
                        // Matching uses a substring of each enabled service id, so any id
                        // containing TalkBackService counts.
                        if (id.contains("TalkBackService", ignoreCase = false)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        public fun User.mergeWith(that: User): User {
            // Keeps the receiver's id and every field not listed, and takes each listed field from
            // that, null values included.
            return copy(
                role = that.role,
                name = that.name,
                image = that.image,
                banned = that.banned,
                createdAt = that.createdAt,
                updatedAt = that.updatedAt,
                lastActive = that.lastActive,
                extraData = that.extraData,
            )
        }

        @JvmStatic
        public fun toChatMessage(message: RawMessage, extra: String?): ChatMessage {
            val attributes = AttributeConverter.toAttributes(message.attributes)
            val text = message.text
            // Empty text is stored as null; extra is passed through unchanged.
            return ChatMessage.create(message.id, text.ifEmpty { null }, extra, attributes)
        }

        @JvmStatic
        public fun toChatTarget(target: RawTarget, name: String): ChatTarget {
            // An empty name becomes a null label.
            val label = name.ifEmpty { null }
            val builder = AttributesBuilder()
            builder.addAll(AttributeConverter.toAttributes(target.attributes))
            return ChatTarget.create(builder.build(), label)
        }

        @JvmStatic
        public fun recordAppVersion(config: AnalyticsConfig, enabled: Boolean) {
            if (enabled) {
                // Only AppVersionIntegration instances are handled, and each is locked separately
                // while its cache is updated.
                val integrations = config.integrations().filterIsInstance<AppVersionIntegration>()
                for (integration in integrations) {
                    synchronized(integration) {
                        try {
                            val store = integration.config.cachePreferences
                            // Writes happen only when the store is missing or reports a refresh is
                            // due, and only if the store read again below is non-null.
                            if (store == null || store.needsRefresh()) {
                                val info: PackageInfo? = integration.packageInfoProvider.invoke()
                                if (info != null) {
                                    val currentStore = integration.config.cachePreferences
                                    if (currentStore != null) {
                                        val versionName = info.versionName
                                        if (versionName != null) {
                                            // The version name is skipped when null, while the
                                            // build code is always written.
                                            currentStore.put("version", versionName)
                                        }
                                        currentStore.put("build", info.longVersionCode)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            // Any failure is logged and the loop moves on to the next integration.
                            integration.config.logger.log("Recording the app version failed: $e.")
                        }
                    }
                }
            }
        }

        @JvmStatic
        public fun resetProjection() {
            // The result code becomes -1, unlike the initial 0.
            projectionUsed = false
            projectionIntent = null
            projectionResultCode = -1
        }

        @JvmStatic
        public fun <T> elementOrNull(index: Int, list: List<T>?): T? {
            // Returns null for a null list or an out-of-range index, and also when the stored
            // element itself is null.
            if (list != null && index >= 0 && index < list.size) {
                return list[index]
            }
            return null
        }

        @JvmStatic
        @Composable
        public fun SortDownloadsBottomSheet(
            currentSorting: SortType,
            activity: AllDownloadsActivity?,
            onDismiss: () -> Unit,
        ) {
            val selected = currentSorting.toSortingData()
            // Options follow SortType.entries order; their labels come from sortTitle and are
            // empty when no context is held.
            val title = stringResource(2132019813)
            val options = ArrayList<SortingData>()
            for (type in SortType.entries) {
                options.add(SortingData(sortTitle(type), type))
            }
            // Keyed on activity, so the selection handler is rebuilt only when the activity
            // changes.
            val onSelect = remember(activity) { DownloadsActivityAction(activity, 4) }
            SelectionBottomSheet(
                title,
                options,
                selected,
                SortingLabel(9),
                onSelect = onSelect,
                onDismiss = onDismiss,
            )
        }

        @JvmStatic
        public fun announceForAccessibility(message: String) {
            // Nothing is sent unless a TalkBack service is enabled.
            if (isTalkBackEnabled()) {
                val event = AccessibilityEvent.obtain(16384)
                if (event != null) {
                    // The message becomes the text that the screen reader speaks.
                    event.text.add(message)
                    val context = ContextProvider.applicationContext()
                    val manager = context?.getSystemService("accessibility") as AccessibilityManager?
                    manager?.sendAccessibilityEvent(event)
                }
            }
        }

        @JvmStatic
        @Composable
        public fun WebViewHolder(
            sectionBody: String,
            headingTextColor: String,
            anchorTextColor: String,
            backgroundColor: Long,
        ) {
            // The colors are inserted verbatim into the body and link CSS rules and sectionBody is
            // inserted verbatim into the body element; trimIndent then strips the common
            // indentation.
            val html = ("<html>\n                 <head>\n                     <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n                     <meta charset=\"UTF-8\">\n                     <style type=\"text/css\">\n                         @font-face {font-family: Sharp19; src: url(\"file:///android_res/font/sharp_grotesk_cyr_book_19.otf\")}\n                         @font-face {font-family: Sharp20; src: url(\"file:///android_res/font/sharp_grotesk_cyr_medium_20.otf\")}\n                         body {\n                             font-family: Sharp19;\n                             font-style: normal;\n                             font-weight: normal;\n                             font-size: 14px;\n                             line-height: 22px;\n                             letter-spacing: 0.2px;\n                             mix-blend-mode: normal;\n                             margin-left: 0px;\n                             padding: 15px;\n                             color: " +
                headingTextColor +
                ";\n                         }\n                         a {\n                             text-decoration: none !important;\n                             font-weight: bold;\n                             color: " +
                anchorTextColor +
                " !important;\n                         }\n                         h1 {\n                             font-size: 20px;\n                             font-family: Sharp20;\n                         }\n                         h2 {\n                             font-size: 18px;\n                             font-family: Sharp20;\n                         }\n                         h3 {\n                             font-size: 16px;\n                             font-family: Sharp20;\n                         }\n                     </style>\n                 </head>\n                 <body>\n                     " +
                sectionBody +
                "\n                 </body>\n            </html>\n    ").trimIndent()
            // The factory is rebuilt when the color or the markup changes; the updater depends
            // only on the markup.
            val factory = remember(backgroundColor, html) { HtmlWebViewFactory(backgroundColor, html) }
            val updater = remember(html) { HtmlWebViewUpdater(html, 11) }
            AndroidView(factory = factory, update = updater)
        }

        @JvmStatic
        public fun startViewInspection(context: Context, config: AnalyticsConfig) {
            // Delegates directly to setupAnalytics.
            setupAnalytics(context, config)
        }

        @JvmStatic
        public fun setupAnalytics(context: Context, config: AnalyticsConfig) {
            // The default logger is replaced with an Android logger before anything else logs.
            var logger = config.logger
            if (logger is DefaultLogger) {
                logger = AndroidLogger(config)
            }
            config.logger = logger
            // The package info is loaded lazily once and shared by the device context, the app
            // install and lifecycle integrations, and the release-id fallback.
            val packageInfoLazy = lazy(ContextConfigFactory(context, config, 0))
            val packageInfoProvider = LazyValueProvider(packageInfoLazy, 13)
            var packageName = context.packageName
            if (packageName == null) {
                packageName = ""
            }
            // The package is treated as in-app unless it is empty or a platform "android."
            // package.
            if (packageName.length > 0 && !packageName.startsWith("android.", ignoreCase = false)) {
                config.exceptionOptions.inAppPackages.add(packageName)
            }
            val deviceContext = config.deviceContext
            // Without a device context, an existing network status is reused or a new one is
            // created and stored, then the device context is built around it.
            if (deviceContext == null) {
                val existingStatus = config.networkStatus
                val networkStatus = existingStatus ?: NetworkStatusProvider(context)
                if (config.networkStatus == null) {
                    config.networkStatus = networkStatus
                }
                config.deviceContext = AndroidDeviceContext(
                    context,
                    config,
                    packageInfoProvider,
                    networkStatus::getNetworkProperties,
                )
                // The integration is added only when config.networkStatus no longer refers to the
                // provider handed to the device context.
                if (config.networkStatus !== networkStatus) {
                    config.addIntegration(NetworkStatusIntegration(networkStatus))
                }
            } else if (config.networkStatus == null) {
                config.networkStatus = NetworkStatusProvider(context)
            }
            // The storage directory is resolved lazily, only if one of the three queue paths below
            // is unset.
            val storageDir = lazy(ContextFactory(context, 27))
            config.legacyQueuePath = config.legacyQueuePath
                ?: context.getDir("app_posthog-disk-queue", 0).absolutePath
            config.queuePath = config.queuePath
                ?: File(storageDir.value, "posthog-disk-queue").absolutePath
            config.replayQueuePath = config.replayQueuePath
                ?: File(storageDir.value, "posthog-disk-replay-queue").absolutePath
            config.logsQueuePath = config.logsQueuePath
                ?: File(storageDir.value, "posthog-disk-logs-queue").absolutePath
            config.cachePreferences = config.cachePreferences ?: SharedPreferencesCache(context, config)
            // From SDK 33 the default date provider is swapped, and both global holders receive
            // whichever provider the config ends up with.
            if (Build.VERSION.SDK_INT >= 33) {
                val dateProvider = config.dateProvider
                if (dateProvider is DefaultDateProvider) {
                    val modernDateProvider = ModernDateProvider()
                    config.dateProvider = modernDateProvider
                    UuidGenerator.dateProvider = modernDateProvider
                    SessionState.dateProvider = modernDateProvider
                } else {
                    UuidGenerator.dateProvider = dateProvider
                    SessionState.dateProvider = config.dateProvider
                }
            }
            // Any SDK name other than the three cross-platform wrappers is overwritten with the
            // Android name and version.
            if (config.sdkName != "posthog-flutter" && config.sdkName != "posthog-react-native" &&
                config.sdkName != "posthog-kmp"
            ) {
                config.sdkName = "posthog-android"
                config.sdkVersion = "3.72.8"
            }
            SessionState.isReactNative = config.sdkName == "posthog-react-native"
            SessionState.isAndroid = true
            val releaseIdentifierFallback = ReleaseIdentifierFallback(packageName, packageInfoLazy)
            val releaseIdentifier = config.releaseIdentifier
            // Resolution runs only when no identifier is set: first the bundled properties asset,
            // then the package-based fallback.
            if (releaseIdentifier == null || releaseIdentifier.length == 0) {
                val assets = context.assets
                var propertiesList: List<Properties>? = null
                try {
                    val loaded = BufferedInputStream(assets.open("posthog-meta.properties")).use { stream ->
                        val properties = Properties()
                        properties.load(stream)
                        listOf(properties)
                    }
                    propertiesList = loaded
                } catch (e: FileNotFoundException) {
                    // No meta properties bundled; the fallback identifier is used.
                } catch (e: Throwable) {
                    LogMessages.logWithCause("Failed reading the meta properties: ", e, '.', config.logger)
                }
                var found: String? = null
                if (propertiesList != null) {
                    for (properties in propertiesList) {
                        // The first non-empty mapping id wins.
                        val property = properties.getProperty("io.posthog.proguard.mapid")
                        if (property != null && property.length != 0) {
                            found = property
                            break
                        }
                    }
                }
                if (found != null) {
                    config.logger.log("releaseIdentifier found: " + found)
                    config.releaseIdentifier = found
                } else {
                    val fallback = releaseIdentifierFallback.invoke()
                    config.logger.log("releaseIdentifier not found, using fallback: " + fallback)
                    config.releaseIdentifier = fallback
                }
            }
            // Each installIntegration call catches its own creation failure, so one broken
            // integration does not stop the ones after it.
            config.deferredSetup = ConfigIntegrationFactory(config, 3)
            // One main-thread runner is shared by the replay and lifecycle observer integrations.
            val mainThread = MainThreadRunner(0)
            config.installIntegration("PostHogReplayIntegration", IntegrationFactory(context, config, mainThread, 5))
            config.installIntegration("PostHogTouchActivityIntegration", ConfigIntegrationFactory(config, 4))
            config.installIntegration("PostHogLogCatIntegration", ConfigIntegrationFactory(config, 1))
            // Activity callbacks need an Application context and at least one of the four features
            // enabled.
            if (context is Application && (config.captureScreenViews || config.captureDeepLinks ||
                    config.sessionReplay || config.captureSurveys)
            ) {
                config.installIntegration(
                    "PostHogActivityLifecycleCallbackIntegration",
                    ContextConfigFactory(context, config, 1),
                )
            }
            config.installIntegration(
                "PostHogAppInstallIntegration",
                IntegrationFactory(context, config, packageInfoProvider, 4),
            )
            config.installIntegration(
                "PostHogLifecycleObserverIntegration",
                LifecycleObserverFactory(context, config, mainThread, packageInfoProvider, 0),
            )
            if (config.pushSubscriptions) {
                config.installIntegration("PostHogPushSubscriptionIntegration", ConfigIntegrationFactory(config, 2))
            }
        }

        @JvmStatic
        @Composable
        public fun WebViewHolder(contentBody: String, backgroundColor: Long, onException: () -> Unit) {
            // Both the factory and the updater are keyed on onException, so a new lambda instance
            // recreates them.
            val factory = remember(contentBody, backgroundColor, onException) {
                SafeWebViewFactory(contentBody, backgroundColor, onException)
            }
            val updater = remember(contentBody, onException) {
                ContentWebViewUpdater(contentBody, onException, 6)
            }
            AndroidView(factory = factory, update = updater)
        }

        @JvmStatic
        public fun setProjectionIntent(intent: Intent?) {
            // A new intent always starts unused.
            projectionIntent = intent
            projectionUsed = false
        }

        @JvmStatic
        public fun sendInvalidPushToken() {
            // Posts a fixed invalid marker token to /push_token through a new NetworkManager
            // instance.
            val callback = ResponseCallback(null, 7)
            val builder = RequestBuilder()
            builder.method = "POST"
            builder.endpoint = "/push_token"
            builder.addParameter(RequestParameter("push_token", "INVALID_TOKEN"))
            val request = builder.build()
            val manager = NetworkManager.newInstance()
            manager.doRequestOnSameThread(1, request, callback)
        }

        @JvmStatic
        public tailrec fun <T> chunkListRecursive(
            chunkSize: Int,
            chunkedList: MutableList<List<T>>,
            list: List<T>,
        ): List<List<T>> {
            // Chunks are subList views of the input, so they reflect later changes to it. For
            // example, five items with size 2 give [0,1], [2,3], [4].
            if (list.size > chunkSize) {
                chunkedList.add(list.subList(fromIndex = 0, toIndex = chunkSize))
                return chunkListRecursive(
                    chunkSize = chunkSize,
                    chunkedList = chunkedList,
                    list = list.subList(fromIndex = chunkSize, toIndex = list.size)
                )
            }
            // The remainder, possibly equal to chunkSize in length, becomes the last chunk.
            chunkedList.add(list)
            return chunkedList
        }

        @JvmStatic
        @Synchronized
        public fun startViewInspection(activity: Activity) {
            // Synchronized on the companion. An active inspector is marked cancelled and a
            // background task is scheduled, then a fresh inspector replaces it either way.
            val current = viewInspector
            if (current != null) {
                val applicationContext = activity.applicationContext
                if (current.active) {
                    BelmetorLogger.debug("BELMETOR-BR", "CancelViewInspection called")
                    current.cancelled = true
                    BackgroundExecutor.execute(ContextTask(applicationContext, 2))
                }
            }
            val inspector = ViewInspector()
            inspector.active = true
            viewInspector = inspector
            inspector.start(activity)
        }

        @JvmStatic
        public fun <T> chunk(chunkSize: Int, list: List<T>?): List<List<T>> {
            // Null or empty input yields an empty list, and a size below 1 is raised to 1, so
            // chunk(0, [a, b]) gives [[a], [b]].
            if (list == null || list.isEmpty()) return Collections.emptyList()
            return chunkListRecursive(chunkSize = max(1, chunkSize), chunkedList = ArrayList(), list = list)
        }

        @JvmStatic
        public fun AnalyticsConfig.installIntegration(name: String, create: () -> AnalyticsIntegration) {
            // Failures from both creating and adding the integration are reported under the given
            // name.
            try {
                addIntegration(create.invoke())
            } catch (e: Throwable) {
                IntegrationErrors.report(this, name, e)
            }
        }

        @JvmStatic
        public fun CurrentTargetProgress.toTargetPreset(): TargetPreset {
            return TargetPreset(id, title, goal, frequency, unit)
        }

        @JvmStatic
        public fun String.ensureUrlScheme(): String {
            if (startsWith("mailto:", ignoreCase = false) || startsWith("http://", ignoreCase = false) ||
                startsWith("https://", ignoreCase = false)
            ) {
                return this
            }
            return "http://" + this
        }

        @JvmStatic
        public fun unscheduleImageSpans(view: TextView) {
            // The tag acts as a marker; nothing happens without it, and it is cleared before the
            // span loaders are detached.
            if (view.getTag(2131428796) != null) {
                view.setTag(2131428796, null)
                val spans = getImageSpans(view)
                if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        span.loader.setTarget(null)
                    }
                }
            }
        }

        /** Writes alternating runs of [startColor] for each pattern width and returns the total width. */
        @JvmStatic
        public fun writePattern(target: BooleanArray, pos: Int, pattern: IntArray, startColor: Boolean): Int {
            // Example: pattern [2, 1] with startColor true at pos 3 sets target[3] and target[4]
            // true and target[5] false, then returns 3. The caller must leave enough room or the
            // write goes out of bounds.
            var position = pos
            var color = startColor
            var numAdded = 0
            for (len in pattern) {
                var j = 0
                while (j < len) {
                    target[position] = color
                    j++
                    position++
                }
                numAdded += len
                color = !color
            }
            return numAdded
        }

        @JvmStatic
        public fun Reaction.updateSyncStatus(result: CallResult): Reaction {
            // Success marks the reaction completed. A failure becomes permanent or needs a retry
            // sync, according to isPermanent.
            return when (result) {
                is CallSuccess -> copy(syncStatus = SyncStatus.COMPLETED)
                is CallFailure -> copy(
                    syncStatus = if (result.error.isPermanent()) SyncStatus.FAILED_PERMANENTLY else SyncStatus.SYNC_NEEDED,
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        public fun hasProjectionServicePermission(context: Context): Boolean {
            // checkSelfPermission returns 0 when the permission is granted; below SDK 34 the check
            // is skipped and true is returned.
            if (Build.VERSION.SDK_INT >= 34 &&
                context.checkSelfPermission("android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION") != 0
            ) {
                BelmetorLogger.warn("BELMETOR-Core", "Can't found FOREGROUND_SERVICE_MEDIA_PROJECTION permission!")
                return false
            }
            return true
        }

        @JvmStatic
        public fun createDelegatingAdapter(delegate: ProtoDelegate, typeUrl: String): DelegatingProtoAdapter {
            // The adapter is always length-delimited proto3 and takes its type and identity from
            // the delegate.
            return DelegatingProtoAdapter(delegate, FieldWireType.LENGTH_DELIMITED, delegate.type, typeUrl, ProtoSyntax.PROTO_3, delegate.identity)
        }

        @JvmStatic
        public fun <K, V> containsEntry(map: AbstractMutableMap<K, V>, element: Map.Entry<K, V>): Boolean {
            // A null lookup is ambiguous, so containsKey separates a key mapped to null from an
            // absent key.
            val value = map.get(element.key)
            if (value != null) {
                return value == element.value
            }
            return element.value == null && map.containsKey(element.key)
        }

        @JvmStatic
        public fun Filters.messagingFilter(userEntity: User?): FilterObject? {
            // No user gives no filter; otherwise it matches messaging channels that list the
            // user's id among their members.
            val currentUser = userEntity ?: return null
            return Filters.and(Filters.eq("type", "messaging"), Filters.`in`("members", listOf(currentUser.id)))
        }

        /**
         * The default implementation of [MessageTheme] created using the given typography
         * and [ChatColors]. It applies default theme for messages sent by the current user.
         *
         * @param typography The typography theme.
         * @param colors The color theme.
         */
        @JvmStatic
        @Composable
        public fun defaultOwnTheme(
            typography: v4j = TypographyDefaults.defaults(),
            colors: ChatColors = if (isSystemInDarkTheme()) darkColors() else lightColors(),
        ): MessageTheme = defaultTheme(true, typography, colors)

        @JvmStatic
        @Composable
        public fun defaultTheme(
            isOwnMessage: Boolean,
            typography: v4j,
            colors: ChatColors,
        ): MessageTheme {
            // Both text styles copy typography.f, changing only the color. The flag picks own or
            // other colors, and sharedColor is used in either case.
            return MessageTheme(
                typography.f.copy(
                    color = if (isOwnMessage) colors.ownTextColor else colors.otherTextColor,
                ),
                if (isOwnMessage) colors.ownBackgroundColor else colors.otherBackgroundColor,
                typography.f.copy(
                    color = if (isOwnMessage) colors.ownLinkColor else colors.otherLinkColor,
                ),
                if (isOwnMessage) colors.ownBorderColor else colors.otherBorderColor,
                colors.sharedColor,
            )
        }

        @JvmStatic
        public suspend fun clearChannelConfigs(dao: hb2) {
            // Two tables are cleared, each in its own transaction, the one with argument 1 first.
            CoroutinesRoom.execute(dao.a as RoomDatabase, true, TableClearCallable(dao, 1))
            CoroutinesRoom.execute(dao.a as RoomDatabase, true, TableClearCallable(dao, 0))
        }

        @JvmStatic
        public fun toHexString(bytes: ByteArray): String {
            // Each byte becomes two lowercase digits after masking to 0..255, so -1 gives "ff" and
            // 10 gives "0a".
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                val value = b.toInt() and 0xff
                builder.append("0123456789abcdef"[value / 16])
                builder.append("0123456789abcdef"[value % 16])
            }
            return builder.toString()
        }

        @JvmStatic
        public fun Reaction.withCurrentUser(currentUser: User, isOnline: Boolean, enforceUnique: Boolean): Reaction {
            // Online reactions start in progress; offline ones wait for a sync.
            return copy(
                user = currentUser,
                userId = currentUser.id,
                syncStatus = if (isOnline) SyncStatus.IN_PROGRESS else SyncStatus.SYNC_NEEDED,
                enforceUnique = enforceUnique,
            )
        }

        @JvmStatic
        public fun ChatError.extractCause(): Throwable? {
            // Generic errors carry no cause.
            return when (this) {
                is GenericChatError -> null
                is NetworkChatError -> cause
                is ThrowableChatError -> cause
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        public fun getImageSpans(view: TextView): Array<LoadingImageSpan>? {
            val text = view.text
            // Returns null when the text is empty or has no spans interface.
            val length = text?.length ?: 0
            if (length != 0 && text is Spanned) {
                return text.getSpans(0, length, LoadingImageSpan::class.java)
            }
            return null
        }

        @JvmStatic
        public fun NetworkChatError.Companion.fromChatErrorCode(
            chatErrorCode: ChatErrorCode,
            statusCode: Int = -1,
            cause: Throwable? = null,
        ): NetworkChatError {
            // The status defaults to -1 and the cause to null when not given.
            val description = chatErrorCode.description
            val code = chatErrorCode.code
            return NetworkChatError(code, statusCode, description, cause)
        }
    }
}
