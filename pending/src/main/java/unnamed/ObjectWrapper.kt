/*
 * Wraps a single value and an integer kind behind many unrelated interfaces, so one class serves
 * as a byte reader and writer, cast session listener, image cache lookup and key builder, loader
 * factory, task continuation and more. Each constructor fixes the kind, and each method casts
 * value to the type it needs, so a method only works on a wrapper built around a matching value.
 * run and build switch on kind to pick a branch. Inside this class, value is reassigned only by
 * setTarget. newCacheKey may record the requested size in the key, and getCacheValue then checks
 * that size.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.bitmovin.player.api.Player
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.internal.cast.zzah
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.delphi.data.DelphiRepo
import com.obdavex.mva.ui.videoplayer.activity.ExpandedCastingActivity
import com.squareup.moshi.JsonAdapter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.Lazy
import kotlin.Pair
import kotlin.collections.Grouping
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS
import org.json.JSONException
import org.json.JSONObject

/**
 * The class holds no state beyond value and kind. A call on a wrapper whose value has a different
 * type fails at the cast.
 */
class ObjectWrapper(
    var value: Any?,
    val kind: Int,
) : Mapper2,
    TypefaceFactory,
    AudienceSelectionRepository,
    ModelLoaderFactory,
    Grouping<Any?, ReactionType>,
    SuccessContinuation<Any?, Void?>,
    AudienceDataSource,
    ReadableStream,
    ServiceProvider2,
    Plugin2,
    DFS.Neighbors<ClassDescriptor>,
    ImageRequestMapper,
    TaskSupplier,
    RemoteDataSourceHolder {

    /**
     * Builds the default value for a kind: 9 gets an empty byte buffer for the write methods, 24 a
     * JSON adapter for parse, 17 a SortOption read by build, and 4 no value. Every other kind gets
     * a lazily created plugin map that findPlugin reads.
     */
    constructor(kind: Int) : this(
        when (kind) {
            9 -> ByteArrayOutputStream()
            24 -> AttachmentTypes.adapterFor(
                MoshiHolder.moshi,
                ParsedObject::class
            )
            17 -> SortOption(20)
            4 -> null
            else -> lazy {
                LinkedHashMap<Class<out Any>, InstrumentationPlugin>()
            }
        }, kind)

    /**
     * The extra argument is dropped; only value and kind are kept.
     */
    constructor(value: Any?, extra: Any?, kind: Int) : this(value, kind)

    constructor(bundle: Bundle) : this(
            zzah.zza(bundle, "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES"), 7)

    /**
     * Wraps the media in a new queue item and rejects null media with IllegalArgumentException.
     */
    constructor(info: MediaInfo?) : this(
        MediaQueueItem(
            info,
            0,
            true,
            Double.NaN,
            Double.POSITIVE_INFINITY,
            0.0,
            null,
            null
        ).also {
            if (info == null) throw IllegalArgumentException("media cannot be null.")
        } ,22
    )

    /**
     * Parses the queue item from JSON, and any JSONException from parsing reaches the caller.
     */
    @Throws(JSONException::class)
    constructor(obj: JSONObject) : this(MediaQueueItem(obj), 22)

    constructor(audienceLocalDataSource: AudienceLocalDataSource) : this(audienceLocalDataSource, 2)

    constructor(player: Player) : this(player, 5)

    constructor(remoteDataSource: RemoteDataSource) : this(remoteDataSource, 28)

    constructor(delphiRepo: DelphiRepo) : this(delphiRepo, 16)

    constructor(eventsListDao: MyEventsCategoryDao) : this(eventsListDao, 25)

    /**
     * The context is stored inside an AppContextHolder rather than on its own.
     */
    constructor(context: Context) : this(AppContextHolder(context), 18)

    constructor(logic: FeatureLogic) : this(logic, 27)

    /**
     * Ignores first and returns the converter's result for second.
     */
    override fun map(first: Any?, second: Any?): Any? =
        (value as Converter).apply(second)

    override fun keyOf(element: Any?): ReactionType =
        element as ReactionType

    /**
     * Reads two bytes, high byte first: 0x12 then 0x34 gives 0x1234 (4660). End of stream on
     * either byte throws EndOfFileException.
     */
    @Throws(IOException::class)
    override fun getUInt16(): Int = getUInt8().toInt() shl 8 or getUInt8().toInt()

    @Throws(IOException::class)
    override fun getUInt8(): Short {
        // read returns 0 to 255, or -1 at end of stream, and -1 becomes EndOfFileException instead
        // of a value.
        val ret = (value as InputStream).read()
        return if (ret == -1) throw EndOfFileException() else ret.toShort()
    }

    /**
     * Each call returns a new AssetPathFetcher for the given manager and path.
     */
    override fun createHandle(manager: AssetManager, path: String): FontHandle =
        AssetPathFetcher(manager, path, 1)

    override fun sourceIterator(): Iterator<Any?> = (value as Iterable<Any?>).iterator()

    fun createDecoder(): ImageDecoder2 = ImageDecoder2(value as DecoderSource)

    /**
     * Looks up the three named security providers in the listed order, skipping any that are not
     * installed, and returns the first instance the CryptoProvider builds without throwing.
     */
    @Throws(GeneralSecurityException::class)
    override fun getInstance(): Any {
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (name in providerNames) {
            Security.getProvider(name)?.let { it -> providers.add(it) }
        }

        // The first failure is kept as the cause.
        var lastException: Exception? = null
        // If none of the providers is installed, this loop never runs and the exception below has
        // a null cause.
        for (provider in providers) {
            try {
                return (value as CryptoProvider).createInstance(provider)
            } catch (e: Exception) {
                if (lastException == null) lastException = e
            }
        }
        throw GeneralSecurityException("No good Provider found.", lastException)
    }

    /**
     * Validates the wrapped queue item in place and returns the same object. The first failed
     * check throws IllegalArgumentException with its own message.
     */
    fun buildQueueItem(): MediaQueueItem {
        val queueItem = value as MediaQueueItem
        queueItem.apply {
            if (this.h == null) throw IllegalArgumentException("media cannot be null.")
            if (!java.lang.Double.isNaN(k) && k < 0) throw IllegalArgumentException("startTime cannot be negative or NaN.")
            if (java.lang.Double.isNaN(l)) throw IllegalArgumentException("playbackDuration cannot be NaN.")
            if (java.lang.Double.isNaN(m) || m < 0) throw IllegalArgumentException("preloadTime cannot be negative or Nan.")
        }
        return queueItem
    }

    /**
     * Any failure while encoding or writing is rethrown unchecked as a RuntimeException with the
     * same message and cause.
     */
    fun writeEncoded(encodable: Encodable) {
        try {
            (value as ByteArrayOutputStream).write(encodable.getEncoded())
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * Failures are wrapped the same way as in writeEncoded.
     */
    fun writeBytes(bytes: ByteArray) {
        try {
            (value as ByteArrayOutputStream).write(bytes)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * Reading the map forces the lazy initializer on first use. A type with no entry, or an entry
     * that is not a plugin, yields null.
     */
    fun findPlugin(type: Class<*>): InstrumentationPlugin? =
        ((value as Lazy<*>).value as MutableMap<*, *>)[type] as? InstrumentationPlugin ?: null.apply {
            type.toString()
        }

    /**
     * Builds the neighbor list for a graph walk from the supertypes of current. Each supertype
     * that leads to a ClassDescriptor is added, replaced by what customizer.f returns when that
     * result is not null. Other supertypes are skipped.
     */
    override fun getNeighbors(current: ClassDescriptor): Iterable<ClassDescriptor> {
        val customizer = value as JvmBuiltInsCustomizer
        val list = ArrayList<ClassDescriptor>()
        val supertypes = current.i().getSupertypes()
        for (type in supertypes) {
            var possibleResult: ClassDescriptor? = null
            val original = type.B0().g()?.a()

            (original as? ClassDescriptor)?.let { candidate ->
                possibleResult = customizer.f(candidate)
                // Falls back to the supertype's own descriptor when the customizer returns none.
                if (possibleResult == null) possibleResult = candidate
            }

            if (possibleResult != null) {
                list.add(possibleResult!!)
            }
        }
        return list
    }


    /**
     * Looks up key in the memory cache and returns the hit only if it suits this request. Null
     * means reads are disabled, there was no hit, or the hit's config or size does not match.
     */
    fun getCacheValue(p: ImageRequest, key: CacheKey, size: Size2, scale: ImageScale): ImageValue? {
        val mPolicy = p.memoryCachePolicy
        val mPrecision = p.precision
        // When the request's policy disables reads, the cache is not touched at all.
        if (!mPolicy.readEnabled) return null
        val memoryCache = (value as FetchSource).getMemoryCache()
        var cached: ImageValue? = null
        if (memoryCache != null) {
            // All reads and removals for this lookup happen under the cache's lock, so another
            // thread cannot change the entries in between. The nested block takes the same lock
            // again.
            synchronized(memoryCache.lock) {
                // Check the strong cache.
                val entry = (memoryCache.strongCache.cache as LruCache2).map[key] as CacheEntry?
                if (entry != null) cached = ImageValue(entry.image, entry.extras)
                // Fall back to the weak cache.
                if (cached == null) {
                    val weakCache = memoryCache.weakCache
                    val entries = (weakCache.cache as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                    if (entries != null) {
                        // Entries are tried in order and the first whose reference is still alive
                        // wins. cleanUp runs after the scan whether or not a live entry was found.
                        for (index in 0 until entries.size) {
                            val weakEntry = entries[index] as WeakCacheEntry
                            val image = weakEntry.reference.get() as Image2?
                            cached = if (image != null) ImageValue(image, weakEntry.extras) else null
                            if (cached != null) break
                        }
                        weakCache.cleanUp()
                    }
                }
                // An image that can't be shared is taken out of both caches.
                if (cached != null && !cached!!.image.isShareable()) {
                    // The entry leaves the strong cache with its size subtracted and the removal
                    // reported, then leaves the weak cache. The image already found is still
                    // returned if it passes the checks below.
                    synchronized(memoryCache.lock) {
                        val lruCache = memoryCache.strongCache.cache as LruCache2
                        val val_ = lruCache.map.remove(key)
                        if (val_ != null) {
                            lruCache.currentSize = lruCache.getSize() - lruCache.sizeOf(key, val_)
                            lruCache.entryRemoved(key, val_, null)
                        }
                        (memoryCache.weakCache.cache as LinkedHashMap<Any?, Any?>).remove(key)
                    }
                }
            }
        }
        // Without a hit from either cache there is nothing left to check.
        cached = cached ?: return null
        // Ensure the size of the cached image is valid for the request.
        val image = cached!!.image
        val bitmapImage = image as? BitmapImage2
        var isCachedValueValid = true
        // Images that are not bitmaps always pass the config check, and a bitmap with no config is
        // checked as ARGB_8888.
        val isConfigValid = if (bitmapImage == null) {
            true
        } else {
            val config = bitmapImage.bitmap.config
            BitmapConfigs.isValid(p, config ?: Bitmap.Config.ARGB_8888)
        }
        if (isConfigValid) {
            // A key that recorded a size, as newCacheKey does when transformations apply, must
            // match the requested size exactly, compared by string form.
            val cachedSize = key.extras["coil#size"] as String?
            if (cachedSize != null) {
                if (cachedSize != size.toString()) isCachedValueValid = false
            } else {
                val isSampled = cached!!.extras["coil#is_sampled"] as? Boolean
                // Otherwise the size is checked only for sampled images, or when a defined size is
                // requested with a precision other than INEXACT.
                if ((isSampled ?: false) || size != Size2.ORIGINAL && mPrecision != Precision2.INEXACT) {
                    val width = image.width
                    val height = image.height
                    val maxSize = if (image is BitmapImage2) {
                        ExtrasUtils.getRequestExtra(p, ExtrasKeys.MaxSizeKey) as Size2
                    } else {
                        Size2.ORIGINAL
                    }
                    // An undefined dimension counts as Int.MAX_VALUE, and for bitmaps each target
                    // is capped by the request's max size.
                    val requestedWidth = (size.width as? PixelDimension)?.px ?: Int.MAX_VALUE
                    val minWidth = Math.min(requestedWidth, (maxSize.width as? PixelDimension)?.px ?: Int.MAX_VALUE)
                    val requestedHeight = (size.height as? PixelDimension)?.px ?: Int.MAX_VALUE
                    val minHeight = Math.min(requestedHeight, (maxSize.height as? PixelDimension)?.px ?: Int.MAX_VALUE)
                    var multiplier = minWidth.toDouble() / width
                    val heightMultiplier = minHeight.toDouble() / height
                    // If either target is undefined, the comparison falls back to FIT.
                    val effectiveScale =
                        if (minWidth != Int.MAX_VALUE && minHeight != Int.MAX_VALUE) scale else ImageScale.FIT
                    // FIT keeps the smaller ratio and FILL the larger, and multiplier ends up as
                    // the chosen ratio. For a 200x100 image and a 100x100 target, FIT picks 0.5
                    // with a difference of 100 pixels, so EXACT rejects the hit, while INEXACT
                    // keeps it because the image would not be upscaled.
                    val difference = when (effectiveScale) {
                        ImageScale.FILL -> if (multiplier > heightMultiplier) {
                            Math.abs(minWidth - width)
                        } else {
                            multiplier = heightMultiplier
                            Math.abs(minHeight - height)
                        }
                        ImageScale.FIT -> if (multiplier < heightMultiplier) {
                            Math.abs(minWidth - width)
                        } else {
                            multiplier = heightMultiplier
                            Math.abs(minHeight - height)
                        }
                    }
                    // Differences of one pixel are tolerated.
                    if (difference > 1) {
                        // EXACT requires a ratio of exactly 1.0, while INEXACT only refuses hits
                        // that would need upscaling.
                        when (mPrecision) {
                            Precision2.EXACT -> if (multiplier != 1.0) isCachedValueValid = false
                            Precision2.INEXACT -> if (multiplier > 1.0) isCachedValueValid = false
                        }
                    }
                }
            }
        } else {
            // A bitmap config the request does not accept makes the hit invalid.
            isCachedValueValid = false
        }
        return if (isCachedValueValid) cached else null
    }

    /**
     * Copies the event listeners from a wrapped source's options into a new dispatcher; any other
     * source gets an empty dispatcher.
     */
    fun createDispatcher(): CallbackDispatcher2 {
        val source = value as ImageSource
        return if (source is ImageSourceWrapper) {
            val eventListenerFactory = source.options.listeners
            CallbackDispatcher2(0).also {
                (it.items as ArrayList<Any?>).addAll(eventListenerFactory)
            }
        } else {
            CallbackDispatcher2(0)
        }
    }

    /**
     * Builds the memory-cache key for input, or returns null when the policy is DISABLED or no
     * keyer yields a key. Keyers are tried in order, and only those whose class accepts input are
     * used.
     */
    fun newCacheKey(p: ImageRequest, input: Any?, options: ImageOptions2, callback: SaveCallback): CacheKey? {
        val policy = p.memoryCachePolicy
        val data_ = p.cacheKeyExtras
        if (policy == CachePolicy.DISABLED) return null
        var result: String? = null
        val components = (value as FetchSource).components.keyers
        for (i in components.indices) {
            val pair = components[i] as Pair<*, *>
            val keyer = pair.first as Keyer
            if ((pair.second as KClass<*>).isInstance(input)) {
                val thiss: String?
                when (keyer.type) {
                    // Only android.resource inputs get a key here, with the night-mode bits of the
                    // current uiMode appended so that day and night resources get different keys.
                    0 -> {
                        val configuration = (input as FileRequestData)
                        thiss = when (configuration.scheme) {
                            "android.resource" -> {
                                val uiMode =
                                    options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                                "$configuration:$uiMode"
                            }
                            else -> null
                        }
                    }
                    1 -> {
                        val uri = (input as FileRequestData)
                        // Only file-scheme or scheme-less inputs with a path qualify. An asset
                        // path, or a false value for the option extra, gives no key. Otherwise the
                        // key joins the input with its last-modified time, so a changed file gets
                        // a new key.
                        thiss = if ((uri.scheme == null || uri.scheme == "file") && uri.path != null) {
                            if (uri.scheme == "file" &&
                                CollectionUtils.firstOrNull(ConfigUtils.getPathSegments(uri)) == "android_asset" ||
                                !(ExtrasUtils.getOptionsExtra(options, ExtrasKeys.FalseKey) as Boolean)) {
                                null
                            } else {
                                ConfigUtils.toFilePath(uri)?.let { f ->
                                    val lastModified = options.fileSystem.getMetadata(
                                        PathConstants.toPath(
                                            f,
                                            false
                                        )
                                    ).lastModified
                                    "$uri-$lastModified"
                                }
                            }
                        } else {
                            null
                        }
                    }
                    else -> {
                        // Any other keyer type uses the input's value. If that value is null, the
                        // next matching keyer gets a chance.
                        thiss = (input as FileRequestData).value
                    }
                }
                // The first keyer that yields a key wins.
                if (thiss != null) {
                    result = thiss
                    break
                }
            }
        }

        result ?: return null
        // When transformations are present, the requested size goes into the extras, so
        // getCacheValue only reuses the entry for that same size.
        val transformations = ExtrasUtils.getRequestExtra(p, ExtrasKeys.TransformationsKey) as List<*>
        return if (transformations.isEmpty()) {
            CacheKey(result!!, data_)
        } else {
            // The request's extras are copied into a new map rather than changed.
            val extras = data_.toMutableMap()
            extras["coil#size"] = options.size.toString()
            CacheKey(result!!, extras)
        }
    }

    /**
     * Clears the activity's session only when the ended session is the one the activity holds.
     */
    override fun onSessionEnded(session: SessionManager3, error: Int) {
        session as CastSession
        (value as ExpandedCastingActivity).run {
            if (session == castSession) castSession = null
        }
    }

    /**
     * Ending, a failed start or resume, and suspension all go through closeCastSession.
     */
    override fun onSessionEnding(session: SessionManager3) {
        this.closeCastSession(session as CastSession)
    }

    override fun onSessionResumeFailed(session: SessionManager3, error: Int) {
        this.closeCastSession(session as CastSession)
    }

    /**
     * Started and resumed sessions become the activity's current session.
     */
    override fun onSessionResumed(session: SessionManager3, wasSuspended: Boolean) {
        (session as CastSession).run {
            (value as ExpandedCastingActivity).castSession = this
        }
    }

    /**
     * Beyond the cast, nothing happens while a session is resuming or starting.
     */
    override fun onSessionResuming(session: SessionManager3, sessionId: String) {
        (session as CastSession).run {
        }
    }

    override fun onSessionStartFailed(session: SessionManager3, error: Int) {
        this.closeCastSession(session as CastSession)
    }

    override fun onSessionStarted(session: SessionManager3, sessionId: String) {
        (session as CastSession).run {
            (value as ExpandedCastingActivity).castSession = this
        }
    }

    override fun onSessionStarting(session: SessionManager3) {
        (session as CastSession).run {

        }
    }

    override fun onSessionSuspended(session: SessionManager3, reason: Int) {
        this.closeCastSession(session as CastSession)
    }

    /**
     * Sets the playback state to IDLE, refreshes the controls, then leaves the screen with
     * onBackPressed, in that order.
     */
    fun closeCastSession(session: CastSession) {
        (value as ExpandedCastingActivity).run {
            castSession = session
            playbackState = PlaybackState4.IDLE
            updateControls()
            onBackPressed()
        }
    }

    /**
     * Replaces the wrapped value; createDecoder reads whatever was set last.
     */
    fun setTarget(source: DecoderSource) {
        value = source
    }

    /**
     * A null string returns null without calling the adapter. Malformed input fails inside the
     * adapter.
     */
    fun parse(s: String?): ParsedObject? = when (s) {
        null -> null
        else -> (value as JsonAdapter<*>).fromJson(s) as ParsedObject?
    }

    /**
     * Kind 6 stores value as a button position; every other kind applies value as the new locale.
     */
    override fun run() {
        when (kind){
            6 -> {
                val position = value as ButtonPosition
                DiagnosticsManager.getInstance().javaClass
                // When diagnostics are disabled, the position is neither logged nor saved.
                if  (!DiagnosticsManager.isEnabled()) return
                Logger5.log("BELMETOR-BR", "setVideoRecordingFloatingButtonPosition: $position")
                DiagnosticsManager.getShared().javaClass
                BelmetorSettings.getInstance().floatingButtonPosition = position
                return
            }
            else -> {
                // Without a provider instance there is no SDK to read from, so the call does
                // nothing.
                val sdkCoreeventbusplugin  = ContextProvider.getInstance() ?: return
                val sdk = sdkCoreeventbusplugin.sdk
                val locale = value as Locale
                sdk.javaClass
                val diagnostics = DiagnosticsManager.getShared()
                val context = sdk.getContext()
                diagnostics.javaClass
                val sihLocale = DiagnosticsManager.getLocale(context)
                // Plugins are told only when the locale read from DiagnosticsManager differs from
                // value. They get both locales, and only under the shared lock and only if canRun
                // allows it.
                if (sihLocale != locale) {
                    StringUtils3.getInstance().locale = locale
                    synchronized(BelmetorUtils.lock) {
                        if  (BelmetorUtils.canRun("notifyPluginsLocaleChanged()")) {
                            for (plugin in BelmetorUtils.plugins as ArrayList<BelmetorPlugin>) {
                                plugin.onLocaleChanged(sihLocale, locale)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Writes i big-endian, high byte first: 0x01020304 writes the bytes 1, 2, 3, 4.
     */
    fun writeInt(i: Int) {
        (value as ByteArrayOutputStream).run {
            write(i ushr 24 and 0xff)
            write(i ushr 16 and 0xff)
            write(i ushr 8 and 0xff)
            write(i and 0xff)
        }
    }

    /**
     * Skips up to total bytes and returns how many were skipped; a negative total skips nothing
     * and returns 0.
     */
    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        val stream = value as InputStream
        if (total < 0) return 0
        var toSkip = total
        while (toSkip > 0) {
            var skipped = stream.skip(toSkip)
            if (skipped <= 0) {
                // skip() may return 0 before the end; a read tells whether the stream is exhausted.
                if (stream.read() == -1) {
                    break
                }
                // The byte consumed by read counts as one byte skipped.
                skipped = 1
            }
            toSkip -= skipped
        }
        // With 10 requested and 4 bytes left, skip returns 4 and then 0, read hits the end, and 4
        // is returned.
        return total - toSkip
    }

    fun updatePageLoading(pageUpdate: PageLoadingMoreUpdate) {
        (value as MyEventsCategoryDao).updateLoadingMore(pageUpdate)
    }

    /**
     * Kind 1 loads through the AssetManager with this wrapper, and kind 17 streams from the
     * SortOption. Any other kind loads from Resources, using a Uri-to-ParcelFileDescriptor loader
     * built by the container.
     */
    override fun build(container: ComponentContainer): ComponentInstance =
        when (kind) {
            1 ->  AssetLoader(value as AssetManager, this)
            17 ->  StreamLoader(value as SortOption)
            else -> AssetLoader(value as Resources, container.build(Uri::class.java, ParcelFileDescriptor::class.java))
        }

    /**
     * A null result completes at once with null. Otherwise the returned task finishes when both
     * the refresh and the fetch of the manager's current request are done, and fails if either
     * fails. Both are started as soon as then is called.
     */
    override fun then(result: Any?): Task<Void?> {
        val manager = (value as SyncHolder).syncManager
        return when (result) {
            null -> Tasks.forResult(null)
            else -> Tasks.whenAll(
                SyncManager.refresh(manager),
                manager.repository.fetch(manager.state.value as FetchRequest, null)
            )
        }
    }
}
