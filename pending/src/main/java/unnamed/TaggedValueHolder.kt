/*
 * Wraps one untyped value and an integer type code, and implements many unrelated interfaces over
 * them. Each constructor decides what value holds, and each method casts value to the one class it
 * expects, so an instance supports only the methods that match how it was built; the others fail
 * on the cast. The roles include bundle lookups with a gcm.n. to gcm.notification. key fallback, a
 * BER-style byte writer over a ByteArrayOutputStream, delegation to a serializer module and a
 * counter builder, and choosing exporter metrics. The companion holds stateless helpers for image
 * requests, encoded sizes and bundle flags, and after construction type is read only by toString.
 */
package unnamed

import com.instabug.bug.view.reporting.ReportingContainerActivity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bitmovin.analytics.api.AnalyticsConfig
import com.google.android.gms.internal.play_billing.zzbt
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URI
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.concurrent.atomic.AtomicLong
import java.util.function.Consumer
import java.util.function.Supplier
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import kotlinx.serialization.KSerializer
import org.json.JSONArray
import org.json.JSONException

open class TaggedValueHolder(
    var value: Any?,
    val type: Int,
) : ErrorHandler,
    BackgroundTask,
    LifecycleAware,
    EventCounter,
    StateResolver,
    UriCallback,
    UriStore,
    LoaderFactory,
    CounterBuilder,
    SerializerCollector,
    BatchEncoder,
    ValueProvider {

    companion object {
        @JvmStatic
        fun findLifecycle(request: LoadRequest): Lifecycle? {
            val target = request.target
            var context: Context = if (target is ViewImageTarget) target.view.context else request.context
            while (context !is LifecycleOwner) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return (context as LifecycleOwner).lifecycle
        }

        @JvmStatic
        fun isHardwareConfigUsable(request: LoadRequest, config: Bitmap.Config?): Boolean {
            if (config == Bitmap.Config.HARDWARE) {
                if (!(ExtraLookup.getExtra(request, ImageExtraKeys.allowHardware) as Boolean)) return false
                val target = request.target
                if (target is ViewImageTarget) {
                    val view = target.view
                    return !view.isAttachedToWindow || view.isHardwareAccelerated
                }
            }

            return true
        }

        @JvmStatic
        fun computeVarintSize(i: Int): Int {
            return if (i < 31) {
                1
            } else {
                var n = 2
                var i2 = i
                while (true) {
                    i2 = i2 ushr 7
                    if (i2 == 0) {
                        break
                    }
                    n++
                }
                n
            }
        }

        @JvmStatic
        fun computeIntByteSize(i: Int): Int {
            return if (i < 128) {
                1
            } else {
                var n = 2
                var i2 = i
                while (true) {
                    i2 = i2 ushr 8
                    if (i2 == 0) {
                        break
                    }
                    n++
                }
                n
            }
        }

        @JvmStatic
        fun computeTaggedSize(i: Int, value: Boolean): Int {
            return computeIntByteSize(i) + (if (value) 1 else 0) + i
        }

        @JvmStatic
        fun isNotificationFlagSet(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            )
        }

        @JvmStatic
        fun logMissingKey(str: String) {
            if (str.startsWith("gcm.n.")) {
                str.substring(6)
            }
        }
    }

    /**
     * Leaves value null; the flag is ignored and serves only to tell this overload apart from the
     * single-Int one.
     */
    constructor(type: Int, flag: Boolean) : this(null, type)
    /**
     * These fixed codes record which object value holds. After construction only 25 and 26 change
     * any behaviour, and only in toString.
     */
    constructor(eventsDao: EventsDao) : this(eventsDao, 6)
    constructor(myEventsDao: MyEventsDao) : this(myEventsDao, 18)
    constructor(eventQueue: EventQueue) : this(eventQueue, 3)

    /**
     * The repository argument is not stored; value becomes the tagged logger built from this
     * instance.
     */
    constructor(userRepository: UserRepository) : this(null, 11) {
        value = Loggers.tagged(this, "Chat:FetchCurUserLDB")
    }

    /**
     * Codes 12, 14, 16, 25 and 28 each install their own object: the serializer for Map<String,
     * Any>, a HashMap with initial capacity 3 used by put, a UriIndex used by addEntry and getAll,
     * the default InstrumentationConfig, and an ItemBatch for the batch encoder. Any other code, 5
     * for example, falls through to an AtomicLong that increment uses.
     */
    constructor(type: Int) : this(null, type) {
        when (type) {
            12 -> {
                value = SerializerLookup.find(SerializerModules.EMPTY, typeOf<Map<String, Any>>())
            }
            14 -> {
                value = HashMap<Any?, Any?>(3)
            }
            16 -> {
                value = UriIndex(11)
            }
            25 -> {
                value = InstrumentationConfig.DEFAULT
            }
            28 -> {
                value = ItemBatch()
            }
            else -> {
                value = AtomicLong()
            }
        }
    }

    constructor(schema: MetricsSchema, supplier: Supplier<*>, component: ExporterComponent, uri: URI) : this(null, 10) {
        // Starts from the no-op metrics. These survive for LEGACY exporter kinds outside the
        // listed OTLP and Zipkin set, and for the PROFILE signal under LATEST.
        var metrics: Any? = NoopExporterMetrics.INSTANCE
        val kind = component.type
        val signal = kind.signal()
        when (schema) {
            MetricsSchema.LEGACY -> {
                when (kind) {
                    ExporterKind.OTLP_GRPC_SPAN_EXPORTER,
                    ExporterKind.OTLP_HTTP_SPAN_EXPORTER,
                    ExporterKind.OTLP_HTTP_JSON_SPAN_EXPORTER,
                    ExporterKind.ZIPKIN_HTTP_SPAN_EXPORTER,
                    ExporterKind.ZIPKIN_HTTP_JSON_SPAN_EXPORTER,
                    ExporterKind.OTLP_GRPC_LOG_EXPORTER,
                    ExporterKind.OTLP_HTTP_LOG_EXPORTER,
                    ExporterKind.OTLP_HTTP_JSON_LOG_EXPORTER,
                    ExporterKind.OTLP_GRPC_METRIC_EXPORTER,
                    ExporterKind.OTLP_HTTP_METRIC_EXPORTER,
                    ExporterKind.OTLP_HTTP_JSON_METRIC_EXPORTER -> {
                        metrics = LegacyExporterMetrics(supplier, kind)
                    }
                    else -> {}
                }
                value = metrics
            }
            MetricsSchema.LATEST -> {
                // Under LATEST the server address and port become attributes of the metrics.
                if (signal != SignalType.PROFILE) {
                    val builder = AttributeSetBuilder()
                    val host = uri.host
                    if (host != null) {
                        builder.put(ServerAttributeKeys.ADDRESS, host)
                    }
                    // URI.getPort returns -1 when the URI has no explicit port, so the default
                    // comes from the scheme: https gives 443 and http gives 80. Any other scheme
                    // leaves -1, and the port attribute is left out.
                    var port = uri.port
                    if (port == -1) {
                        val scheme = uri.scheme
                        if ("https" == scheme) {
                            port = 443
                        } else if ("http" == scheme) {
                            port = 80
                        }
                    }
                    if (port != -1) {
                        builder.put(ServerAttributeKeys.PORT, port.toLong())
                    }
                    val attributes = builder.build()
                    metrics = ExporterMetrics(supplier, signal, component, attributes)
                }
                value = metrics
            }
            else -> throw IllegalStateException("Unhandled case: $schema")
        }
    }

    /**
     * Stores a copy of the bundle, so later changes to the caller's bundle don't reach the
     * getters.
     */
    constructor(bundle: Bundle) : this(Bundle(bundle), 19)

    /**
     * Holds an InstrumentBuilder for a long up-down counter with this name; setDescription,
     * setUnit, build and buildWithCallback all delegate to it.
     */
    constructor(meterState: MeterState, name: String) : this(
        InstrumentBuilder(name, InstrumentType.UP_DOWN_COUNTER, InstrumentValueType.LONG, meterState),
        26
    )

    /**
     * Works only for instances from the single-Int constructor with a code other than 12, 14, 16,
     * 25 or 28, whose value is an AtomicLong.
     */
    override fun increment() {
        (value as AtomicLong).getAndAdd(1L)
    }

    override fun reset() {
        (value as ItemBatch).buffer.clear()
    }

    override fun setDescription(str: String): CounterBuilder {
        (value as InstrumentBuilder).description = str
        return this
    }

    override fun setUnit(str: String): CounterBuilder {
        (value as InstrumentBuilder).unit = str
        return this
    }

    override fun build(): UpDownCounter {
        return (value as InstrumentBuilder).create(CounterFactory(16)) as UpDownCounter
    }

    override fun buildWithCallback(consumer: Consumer<*>): ObservableInstrument {
        // Builds the observable variant and passes the consumer to the builder unchanged.
        return (value as InstrumentBuilder).buildObservable(InstrumentType.OBSERVABLE_UP_DOWN_COUNTER, consumer)
    }

    override fun addEntry(entry: UriEntry) {
        (value as UriIndex).addEntry(entry)
    }

    /**
     * value must be the EventQueue passed to the constructor; a second EventQueue built from
     * context and config serves as the backend. LONG_TERM retry puts a QueuedTransport in front of
     * the backend. SHORT_TERM instead wraps the finished sender in a MainThreadSender with a
     * Handler on the main looper. Any other mode returns the plain ScopedSender.
     */
    fun create(config: AnalyticsConfig, context: Context, ioScope: ScopeProvider): AnalyticsSender {
        val eventQueue = value as EventQueue
        val backend = EventQueue(context, config)
        val retryMode = config.k
        val transport: AnalyticsTransport =
            if (retryMode == RetryMode.LONG_TERM) QueuedTransport(backend, eventQueue) else backend
        val sender = ScopedSender(ioScope, transport, eventQueue)
        if (retryMode == RetryMode.SHORT_TERM) {
            return MainThreadSender(sender, Handler(context.mainLooper))
        }
        return sender
    }

    fun create(): StateView {
        return StateView(value as StateHolder)
    }

    fun setHolder(holder: StateHolder) {
        value = holder
    }

    /**
     * True for "1" or for "true" in any letter case; a missing key gives null, which parseBoolean
     * reads as false.
     */
    fun getBooleanValue(key: String): Boolean {
        val rawValue = getRawValue(key)
        return "1" == rawValue || java.lang.Boolean.parseBoolean(rawValue)
    }

    /**
     * Keeps only the "from" key and keys under google.c.a.; the loop walks the original keySet and
     * removes from the copy, so the set being iterated is never modified.
     */
    val bundleCopy: Bundle
        get() {
            val bundle = value as Bundle
            val bundle2 = Bundle(bundle)
            for (str in bundle.keySet()) {
                if (!str.startsWith("google.c.a.") && str != "from") {
                    bundle2.remove(str)
                }
            }
            return bundle2
        }

    val bufferStream: BufferedEncoder
        get() = BufferedEncoder(value as ByteArrayOutputStream, 0)

    val outputStream: DirectEncoder
        get() = DirectEncoder(value as ByteArrayOutputStream, 0)

    /**
     * Null or empty values and non-numeric text such as "12a" all give null; only the
     * parse-failure case passes the key to logMissingKey.
     */
    fun getIntegerValue(key: String): Int? {
        val rawValue = getRawValue(key)
        if (!TextUtils.isEmpty(rawValue)) {
            return try {
                rawValue!!.toInt()
            } catch (unused: NumberFormatException) {
                logMissingKey(key)
                null
            }
        }
        return null
    }

    override fun stateFor(str: String): ResolvedState {
        return ResolvedState.EMPTY
    }

    /**
     * Absent or empty values give null. Text that is not a JSON array passes the key to
     * logMissingKey and also gives null.
     */
    fun getJsonArrayValue(key: String): JSONArray? {
        val rawValue = getRawValue(key)
        if (!TextUtils.isEmpty(rawValue)) {
            return try {
                JSONArray(rawValue)
            } catch (unused: JSONException) {
                logMissingKey(key)
                null
            }
        }
        return null
    }

    /**
     * Lookup order: a plain value under str wins. Otherwise str_loc_key names a string resource in
     * packageName, and str_loc_args, when it parses as a JSON array, supplies the format
     * arguments. For str "title" with title_loc_key "greet" and title_loc_args [5], the result is
     * the greet resource formatted with "5".
     */
    fun getLocalizedString(resources: Resources, packageName: String, str: String): String? {
        val rawValue = getRawValue(str)
        if (!TextUtils.isEmpty(rawValue)) {
            return rawValue
        }
        val rawValue2 = getRawValue(str.plus("_loc_key"))
        if (TextUtils.isEmpty(rawValue2)) {
            return null
        }
        // getIdentifier returns 0 when no such resource exists, and that ends the lookup with
        // null.
        val identifier = resources.getIdentifier(rawValue2, "string", packageName)
        if (identifier == 0) {
            logMissingKey(str.plus("_loc_key"))
            return null
        }
        val jsonArrayValue = getJsonArrayValue(str.plus("_loc_args"))
        val strArr = if (jsonArrayValue == null) null else {
            // optString converts each element to text, so numeric arguments arrive as strings.
            Array(jsonArrayValue.length()) { i -> jsonArrayValue.optString(i) }
        }
        if (strArr == null) {
            return resources.getString(identifier)
        }
        // If the resource's format string needs more arguments than were supplied, the
        // MissingFormatArgumentException is caught and the result is null.
        return try {
            resources.getString(identifier, *strArr)
        } catch (unused: MissingFormatArgumentException) {
            logMissingKey(str)
            Arrays.toString(strArr)
            null
        }
    }

    fun getStringValue(): String? {
        return (value as LazyValue).resolve(null) as String?
    }

    val isEmpty: Boolean
        get() = (value as LazyValue).isEmpty()

    /**
     * Bundle lookup with a prefix fallback: an absent key such as gcm.n.title is retried as
     * gcm.notification.title. When neither key exists the original key is kept, so getString
     * returns null.
     */
    fun getRawValue(key: String): String? {
        val bundle = value as Bundle
        var key2 = key
        if (!bundle.containsKey(key2) && key2.startsWith("gcm.n.")) {
            val altKey = if (!key2.startsWith("gcm.n.")) key2 else key2.replace(
                "gcm.n.",
                "gcm.notification."
            )
            if (bundle.containsKey(altKey)) {
                key2 = altKey
            }
        }
        return bundle.getString(key2)
    }

    override fun label(): String? {
        return null
    }

    /**
     * value may be null here; a null state logs a warning and changes nothing. When the feature is
     * enabled, the two ENABLED states map to their matching modes and every other state maps to
     * DISABLED. The mode is stored only when current settings exist.
     */
    override fun run() {
        val state = value as ExtendedReportState? ?: run {
            LogUtil.warn("BELMETOR-BR", "state object passed to BugReporting.setExtendedBugReportState() is null")
            return
        }

        FeatureGate.getInstance()
        if (FeatureGate.isEnabled()) {
            LogUtil.debug("BELMETOR-BR", "setExtendedBugReportState: $state")
            val mode = when (state) {
                ExtendedReportState.ENABLED_WITH_REQUIRED_FIELDS -> ExtendedReportMode.ENABLED_WITH_REQUIRED_FIELDS
                ExtendedReportState.ENABLED_WITH_OPTIONAL_FIELDS -> ExtendedReportMode.ENABLED_WITH_OPTIONAL_FIELDS
                else -> ExtendedReportMode.DISABLED
            }
            val settings = BugReportSettings.current()
            if (settings != null) {
                settings.extendedReportMode = mode
            }
        }
    }

    override fun start() {}

    override fun teardown() {}

    /**
     * Rejects an empty list, then collects distinct product types while skipping play_pass_subs
     * entries. Two "subs" items plus a play_pass_subs item pass, while "subs" mixed with "inapp"
     * throws IllegalArgumentException.
     */
    fun setProductList(productList: ArrayList<ProductEntry>) {
        require(!productList.isEmpty()) { "Product list cannot be empty." }
        val productTypes = HashSet<String?>()
        for (entry in productList) {
            if ("play_pass_subs" != entry.productType) {
                productTypes.add(entry.productType)
            }
        }
        require(productTypes.size <= 1) { "All products should be of the same product type." }
        value = zzbt.zzj(productList)
    }

    /**
     * Copies the request's context, scale, precision, file system and cache policies into
     * DecodeOptions with the given size, adjusting two extras: the bitmap config and the RGB_565
     * permission.
     */
    fun createOptions(config: LoadRequest, data: TargetSize): DecodeOptions {
        val a = config.context
        val b = config.scale
        val c = config.precision
        val d = config.fileSystem
        val e = config.memoryCachePolicy
        val f = config.diskCachePolicy
        val g = config.networkCachePolicy
        var config2 = ExtraLookup.getExtra(config, ImageExtraKeys.bitmapConfig) as Bitmap.Config?
        val booleanValue = ExtraLookup.getExtra(config, ImageExtraKeys.allowRgb565) as Boolean
        // 0 when transformations are present but the requested config is not one that
        // transformationConfigs allows.
        val value =
            if (!(ExtraLookup.getExtra(config, TransformationKeys.transformations) as List<*>).isEmpty() &&
                !BitmapConfigs.transformationConfigs.contains(
                    ExtraLookup.getExtra(config, ImageExtraKeys.bitmapConfig) as Bitmap.Config?
                )
            ) 0 else 1
        // 0 when HARDWARE is requested but isHardwareConfigUsable rejects it for this request.
        val value2 = if (ExtraLookup.getExtra(
                config,
                ImageExtraKeys.bitmapConfig
            ) == Bitmap.Config.HARDWARE && !isHardwareConfigUsable(
                config,
                ExtraLookup.getExtra(config, ImageExtraKeys.bitmapConfig) as Bitmap.Config?
            )
        ) 0 else 1
        // Either failure falls back to ARGB_8888; otherwise the requested config, which may be
        // null, is kept.
        if (value == 0 || value2 == 0) {
            config2 = Bitmap.Config.ARGB_8888
        }

        // RGB_565 stays allowed only when it was requested, no transformations apply, and the
        // final config is not ALPHA_8.
        val z =
            booleanValue && (ExtraLookup.getExtra(config, TransformationKeys.transformations) as List<*>).isEmpty() &&
                config2 != Bitmap.Config.ALPHA_8
        val extrasMap = MapOps.toMutableMap(MapOps.merge(config.defaults.extras.entries, config.extras.entries))
        // Only values that differ from the request's own extras are written, and a null config
        // removes the key rather than storing null. A reference check is enough here because
        // Bitmap.Config values are enum constants.
        if (config2 !== ExtraLookup.getExtra(config, ImageExtraKeys.bitmapConfig)) {
            if (config2 != null) {
                extrasMap.put(ImageExtraKeys.bitmapConfig, config2)
            } else {
                extrasMap.remove(ImageExtraKeys.bitmapConfig)
            }
        }
        if (z != (ExtraLookup.getExtra(config, ImageExtraKeys.allowRgb565) as Boolean)) {
            extrasMap[ImageExtraKeys.allowRgb565] = z
        }
        val extras = ExtrasBundle(CollectionOps.toImmutableMap(extrasMap))
        return DecodeOptions(a, data, b, c, null, d, e, f, g, extras)
    }

    fun put(type: Class<*>, mapping: UriMapping) {
        (value as HashMap<Any?, Any?>)[type] = mapping
    }

    @Throws(IOException::class)
    fun writeByte(b: Int) {
        (value as ByteArrayOutputStream).write(b)
    }

    @Throws(IOException::class)
    fun writeBytes(bytes: ByteArray, offset: Int, length: Int) {
        (value as ByteArrayOutputStream).write(bytes, offset, length)
    }

    /**
     * Writes a length in short or long form. Below 128 the length is a single byte. Otherwise
     * octets fill the five-byte buffer from its end, one per pass, and a count byte goes in front.
     * For 300: buffer[4]=0x2C, buffer[3]=0x01, then buffer[2]=0x82, and three bytes are written.
     */
    @Throws(IOException::class)
    fun writeLength(length: Int) {
        var remaining = length
        if (remaining < 128) {
            writeByte(remaining)
            return
        }
        var pos = 5
        val buffer = ByteArray(5)
        while (true) {
            val next = pos - 1
            buffer[next] = remaining.toByte()
            remaining = remaining ushr 8
            if (remaining == 0) {
                // pos still equals next + 1, so subtracting 2 points to the slot just before the
                // highest octet. 5 - next is the number of octets stored, and 6 - next adds the
                // count byte.
                pos -= 2
                // Long form: first byte holds the count of length bytes with the high bit set
                buffer[pos] = ((5 - next) or 0x80).toByte()
                writeBytes(buffer, pos, 6 - next)
                return
            }
            pos = next
        }
    }

    @Throws(IOException::class)
    fun writeEncodables(elements: Array<EncodableElement>) {
        for (element in elements) {
            element.toPrimitive().encode(this, true)
        }
    }

    /**
     * Definite-length element: an optional single identifier byte, then the length from
     * writeLength, then the bytes; computeTaggedSize gives the same total.
     */
    @Throws(IOException::class)
    fun writeEncoded(bytes: ByteArray, tag: Int, withTag: Boolean) {
        writeIdentifier(tag, withTag)
        writeLength(bytes.size)
        writeBytes(bytes, 0, bytes.size)
    }

    // Indefinite-length form: 0x80 length marker, contents, then two end-of-contents bytes
    @Throws(IOException::class)
    fun writeIndefinite(withTag: Boolean, tag: Int, elements: Array<EncodableElement>) {
        writeIdentifier(tag, withTag)
        writeByte(128)
        writeEncodables(elements)
        writeByte(0)
        writeByte(0)
    }

    /**
     * Tag numbers below 31 share one byte with the flags. Larger numbers write flags | 0x1F, then
     * the number in 7-bit groups, highest group first, with the top bit set on every group except
     * the last. For 200 the bytes are flags|0x1F, 0x81, 0x48.
     */
    @Throws(IOException::class)
    fun writeTag(flags: Int, tagNumber: Int) {
        var number = tagNumber
        if (number < 31) {
            writeByte(flags or number)
            return
        }
        val buffer = ByteArray(6)
        var pos = 5
        buffer[5] = (number and 0x7f).toByte()
        while (number > 127) {
            number = number ushr 7
            pos--
            buffer[pos] = ((number and 0x7f) or 0x80).toByte()
        }
        pos--
        buffer[pos] = (flags or 0x1f).toByte()
        writeBytes(buffer, pos, 6 - pos)
    }

    @Throws(IOException::class)
    fun writeIdentifier(identifier: Int, withTag: Boolean) {
        if (withTag) {
            writeByte(identifier)
        }
    }

    @Throws(IOException::class)
    fun writePrimitive(primitive: EncodedPrimitive) {
        primitive.encode(this, true)
    }

    @Throws(IOException::class)
    fun writePrimitives(primitives: Array<EncodedPrimitive>) {
        for (primitive in primitives) {
            primitive.encode(this, true)
        }
    }

    /**
     * Returns a new ArrayList copy of the set indexed under str, so callers can't change the index
     * through it; an unknown key gives an empty list.
     */
    override fun getAll(str: String): List<*> {
        val set = ((value as UriIndex).index as HashMap<*, *>)[str] as HashSet<*>?
        return if (set != null) ArrayList(set) else Collections.EMPTY_LIST
    }

    override fun setState(str: String, state: ResolvedState) {}

    /**
     * The URI is ignored; value, which may be null, is passed to ReportingManager.detach.
     */
    override fun onUriReceived(uri: Uri?) {
        ReportingManager.getInstance()
        val activity = value as ReportingContainerActivity?
        ReportingManager.detach(activity)
    }

    override fun listFor(item: LookupItem): List<*>? {
        return null
    }

    /**
     * Each serializer-module callback forwards to the ModuleBuilder held in value, with true as
     * the last argument.
     */
    override fun polymorphic(baseClass: KClass<*>, actualClass: KClass<*>, actualSerializer: KSerializer<*>) {
        (value as ModuleBuilder).registerPolymorphic(baseClass, actualClass, actualSerializer, true)
    }

    override fun contextual(kClass: KClass<*>, provider: Function1<*, *>) {
        (value as ModuleBuilder).registerContextual(kClass, TypedSerializerProvider(provider), true)
    }

    override fun polymorphicDefaultDeserializer(baseClass: KClass<*>, defaultDeserializerProvider: Function1<*, *>) {
        (value as ModuleBuilder).registerDefaultDeserializer(baseClass, defaultDeserializerProvider, true)
    }

    override fun contextual(kClass: KClass<*>, serializer: KSerializer<*>) {
        (value as ModuleBuilder).registerContextual(kClass, StaticSerializerProvider(serializer), true)
    }

    override fun polymorphicDefaultSerializer(baseClass: KClass<*>, defaultSerializerProvider: Function1<*, *>) {
        (value as ModuleBuilder).registerDefaultSerializer(baseClass, defaultSerializerProvider, true)
    }

    override fun stateOf(item: LookupItem): ResolvedState {
        return ResolvedState.EMPTY
    }

    override fun onUpdate(event: UpdateEvent) {}

    override fun modeOf(item: LookupItem): ResolveMode {
        return ResolveMode.NONE
    }

    override fun onError(th: Throwable) {}

    override fun provide(): Any? {
        return value
    }

    /**
     * value must be a Resources; the loader is built on top of the registry's Uri-to-InputStream
     * loader.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return ResourceUriLoader(value as Resources, registry.loaderFor(Uri::class.java, InputStream::class.java))
    }

    override fun addAll(items: Collection<*>): BatchEncoder {
        (value as ItemBatch).addAll(items)
        return this
    }

    override fun byteCount(): Int {
        return (value as ItemBatch).count
    }

    /**
     * Writes the batch count through VarIntWriter before the items themselves.
     */
    override fun writeTo(stream: OutputStream) {
        val batch = value as ItemBatch
        VarIntWriter.write(stream, batch.count)
        batch.writeItems(stream)
    }

    /**
     * Codes 25 and 26 print the config or builder they hold; every other code uses Object's
     * default.
     */
    override fun toString(): String {
        return when (type) {
            25 -> "SdkConfigProvider{instrumentationConfig=" + (value as InstrumentationConfig) + "}"
            26 -> (value as InstrumentBuilder).describe(javaClass.simpleName)
            else -> super.toString()
        }
    }
}
