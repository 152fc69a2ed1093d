/*
 * Gathers unrelated static helpers in the companion of an abstract class, so callers reach them
 * without an instance. They cover a coroutine yield that either dispatches or drains the thread's
 * unconfined event loop inline, and exact long arithmetic: checked and saturated addition,
 * saturated multiplication, division under a RoundingMode, and a binary gcd. They also build
 * kotlinx enum serializers, read GraphQL error arrays from a streaming reader, load service
 * providers sorted by priority, and back Compose Lottie and image-painter state, plus small file
 * and cache helpers. The helpers share no mutable state; a few call each other: divideWithRounding
 * through checkNecessaryRounding, gcd through requireNonNegative, and both service paths through
 * finishSorting.
 */
package unnamed

import android.graphics.Matrix
import android.provider.Settings
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.obdavex.mva.core.R
import com.obdavex.mva.data.streaks.model.Badge
import com.obdavex.mva.data.streaks.model.ColorRgba
import com.obdavex.mva.data.streaks.model.LongestStreak
import com.obdavex.mva.data.streaks.model.StreaksModel
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.math.RoundingMode
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.min
import kotlinx.serialization.KSerializer
import org.json.JSONObject

/**
 * Subclasses supply a tag, a describe method and onStart, onStop and onAttach hooks; the class
 * itself keeps no instance state.
 */
abstract class CommonUtils4 {
    abstract val tag: String

    abstract fun describe(observed: Any): String

    abstract fun onStart()

    abstract fun onStop()

    abstract fun onAttach(observed: TraceSettings)

    companion object {
        const val defaultIndexValue = 0
        const val initialStateCode = 0
        // Built once when the companion initializes and exposed as a plain static field, so Java
        // and Kotlin callers share the same instance.
        @JvmField
        val defaultPool = TypedSingleton(5)
        const val defaultEventFlags = 0
        const val defaultJobCount = 0
        @JvmField
        val sharedCache = ByteStringFactory(11)
        @JvmField
        val sharedLimiter = SessionBridge(6)
        // One shared zero-length array, so callers that need no serializers can reuse it instead
        // of allocating their own.
        @JvmField
        val emptySerializers = arrayOf<KSerializer<*>>()
        const val defaultFormatFlags = 0
        const val defaultGroupFlags = 0

        // Checks the context is still active before anything else, then hands the continuation
        // back to its dispatcher so other work can run. If the intercepted continuation is not a
        // DispatchedContinuation there is no dispatcher to yield to, and the call returns Unit
        // without suspending.
        @JvmStatic
        public suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ currentContinuation ->
            val context = currentContinuation.context
            AvailabilityDefaults.ensureActive(context)
            val continuation = currentContinuation.intercepted() as? DispatchedContinuation<*>
                ?: return@sc Unit
            val dispatcher = continuation.dispatcher
            // When the dispatcher wants dispatching, the state is set to Unit and resumeMode to 1
            // before queueing, because the continuation may resume on another thread as soon as
            // dispatchYield returns. Returning COROUTINE_SUSPENDED makes the caller wait for that
            // resume.
            if (DispatchUtils.safeIsDispatchNeeded(dispatcher, context)) {
                continuation._state = Unit
                continuation.resumeMode = 1
                dispatcher.dispatchYield(context, continuation)
                COROUTINE_SUSPENDED
            } else {
                // The YieldContext marker lets the dispatcher report that it is unconfined instead
                // of queueing the continuation; if the flag stays unset the dispatcher took the
                // continuation, so the call suspends.
                val yieldContext = YieldContext(YieldContext.Key)
                continuation._state = Unit
                continuation.resumeMode = 1
                dispatcher.dispatchYield(context + yieldContext, continuation)
                if (yieldContext.dispatcherWasUnconfined) {
                    val eventLoop = ThreadLocalEventLoop.getEventLoop()
                    val queue = eventLoop.unconfinedQueue
                    // With no queued unconfined work there is nothing to yield to, so the
                    // coroutine carries on at once.
                    if (queue != null && !queue.isEmpty()) {
                        // An unconfined event loop is already running on this thread
                        if (eventLoop.useCount >= 4294967296L) {
                            // The count is at least 2^32, meaning a loop on this thread already
                            // drains the queue, so the continuation joins that queue and the call
                            // suspends until the loop reaches it.
                            continuation._state = Unit
                            continuation.resumeMode = 1
                            eventLoop.dispatchUnconfined(continuation)
                            COROUTINE_SUSPENDED
                        } else {
                            // Otherwise this call becomes the loop: raising the count lets nested
                            // yields see an active loop, the continuation runs inline and the
                            // queue is drained until empty. The finally block restores the count
                            // even after an exception has been passed to handleFatalException.
                            eventLoop.incrementUseCount(true)
                            try {
                                continuation.run()
                                while (eventLoop.processUnconfinedEvent()) {
                                }
                            } catch (e: Throwable) {
                                continuation.handleFatalException(e)
                            } finally {
                                eventLoop.decrementUseCount(true)
                            }
                            Unit
                        }
                    } else {
                        Unit
                    }
                } else {
                    COROUTINE_SUSPENDED
                }
            }
        }

        // The clause text comes from QueryUtils.toInClause, and the same ids come back separately
        // as strings in list order so the caller can bind them; for example [3, 7] gives args
        // ["3", "7"], and an empty list gives empty args.
        @JvmStatic
        public fun buildSessionSerialFilter(list: ArrayList<Long>): Pair<String, ArrayList<String>> {
            val sql = "session_serial IN ${QueryUtils.toInClause(list)}"
            val args = QueryUtils.toArrayList(list.map { it.toString() })
            return Pair(sql, args)
        }

        @JvmStatic
        public fun isTraceEnabled(traceName: String): Boolean {
            val isMemoryTrace = traceName in TraceGroups.memoryTraces
            val isNativeTrace = traceName in TraceGroups.nativeTraces

            val shouldTrace = when {
                isMemoryTrace -> TraceSettings.getInstance().memoryTracesEnabled
                isNativeTrace -> TraceSettings.getInstance().nativeTracesEnabled
                else -> true
            }
            return shouldTrace
        }

        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            return when {
                c in '0'..'9' -> c.code - '0'.code
                c in 'a'..'f' -> (c.code - 'a'.code) + 10
                c in 'A'..'F' -> (c.code - 'A'.code) + 10
                else -> throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }

        @Composable
        @JvmStatic
        public fun rememberLottieAnimationState(
            composition: LottieComposition?,
            isPlaying: Boolean = true,
            clipSpec: LottieClipSpec? = null,
            speed: Float = 1f,
            iterations: Int = 1,
        ): LottieAnimatableImpl {
            val cancellationBehavior = LottieCancellationBehavior.Immediately
            require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
            require(!speed.isInfinite() && !speed.isNaN()) { "Speed must be a finite number. It is $speed." }

            val lottieAnimatable = remember { LottieAnimatableImpl() }
            val wasPlaying = remember { mutableStateOf(isPlaying) }

            val context = LocalContext.current
            // Reading this field makes sure the utility class is initialized
            val matrix: Matrix = LottieUtils.matrix
            val actualSpeed =
                speed / Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)

            val restartOnPlay = true
            val reverseOnRepeat = false
            LaunchedEffect(composition, isPlaying, clipSpec, actualSpeed, iterations) {
                // wasPlaying is remembered across effect runs, so rewinding happens only on a
                // switch from paused to playing, not when another key such as the clip changes
                // while playing.
                if (isPlaying && !wasPlaying.value && restartOnPlay) {
                    lottieAnimatable.resetToBeginning()
                }
                wasPlaying.value = isPlaying
                // While paused the effect stops here, leaving the animatable at its current
                // progress.
                if (!isPlaying) return@LaunchedEffect

                lottieAnimatable.animate(
                    composition,
                    iterations,
                    reverseOnRepeat,
                    actualSpeed,
                    clipSpec,
                    cancellationBehavior,
                )
            }

            return lottieAnimatable
        }

        @JvmStatic
        public fun createProxy(interfaceType: Class<*>, handler: InvocationHandler?): Any? {
            if (handler == null) return null
            val proxyInstance = Proxy.newProxyInstance(
                CommonUtils4::class.java.classLoader,
                arrayOf(interfaceType),
                handler,
            )
            return interfaceType.cast(proxyInstance)
        }

        @JvmStatic
        fun requireNonNegative(value: Long, name: String) {
            if (value < 0L) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        @JvmStatic
        fun checkNecessaryRounding(condition: Boolean) {
            if (!condition) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        @JvmStatic
        public fun checkedAdd2(a: Long, b: Long): Long {
            val result = a + b
            val noOverflow = ((a xor b) < 0L) || ((a xor result) >= 0L)
            if (!noOverflow) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        @JvmStatic
        public fun <T : Enum<T>> buildEnumDescriptor(
            serialName: String,
            values: Array<T>,
            names: Array<String?>,
            entryAnnotations: Array<Array<Annotation>?>,
        ): EnumSerializer<T> {
            val builder = EnumDescriptor(serialName, values.size)
            for ((i, e) in values.withIndex()) {
                val elementName = names.getOrNull(i) ?: e.name
                builder.addElement(elementName, false)
                val elementAnnotations = entryAnnotations.getOrNull(i)
                if (elementAnnotations != null) {
                    for (annotation in elementAnnotations) {
                        val idx = builder.added
                        val perElement = builder.propertiesAnnotations
                        var list = perElement[idx]
                        if (list == null) {
                            list = ArrayList(1)
                            perElement[builder.added] = list
                        }
                        list.add(annotation)
                    }
                }
            }
            return EnumSerializer(serialName, values, builder)
        }

        @JvmStatic
        public fun <T : Enum<T>> buildSimpleEnumDescriptor(
            serialName: String,
            values: Array<T>,
        ): EnumSerializer<T> = EnumSerializer(serialName, values)

        @JvmStatic
        public fun divideWithRounding(a: Long, b: Long, mode: RoundingMode): Long {
            val q = a / b
            val r = a - q * b
            if (r == 0L) {
                return q
            }
            val sign = ((a xor b) shr 63).toInt() or 1
            val shouldIncrement = when (mode) {
                // Only reached with a nonzero remainder, so this branch always throws.
                RoundingMode.UNNECESSARY -> {
                    checkNecessaryRounding(r == 0L)
                    false
                }
                RoundingMode.UP -> true
                RoundingMode.DOWN -> false
                RoundingMode.CEILING -> sign > 0
                RoundingMode.FLOOR -> sign < 0
                // distanceToHalfway compares |r| with |b| - |r|: zero is an exact tie, positive is
                // past halfway. For 7 / 2, q = 3 and r = 1 give a tie, so HALF_UP and HALF_EVEN (q
                // is odd) return 4 and HALF_DOWN returns 3; for -7 / 2, FLOOR returns -4.
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = abs(r)
                    val distanceToHalfway = absRem - (abs(b) - absRem)
                    when {
                        distanceToHalfway == 0L -> mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (q and 1L) != 0L)
                        distanceToHalfway > 0L -> true
                        else -> false
                    }
                }
                else -> throw AssertionError()
            }
            return if (shouldIncrement) {
                q + sign
            } else {
                q
            }
        }

        @JvmStatic
        public fun gcd(a: Long, b: Long): Long {
            requireNonNegative(a, "a")
            requireNonNegative(b, "b")
            if (a == 0L) return b
            if (b == 0L) return a

            val azm = java.lang.Long.numberOfTrailingZeros(a)
            var aVal = a shr azm
            val bzm = java.lang.Long.numberOfTrailingZeros(b)
            var bVal = b shr bzm

            while (aVal != bVal) {
                val delta = aVal - bVal
                // minDelta is delta when delta is negative and 0 otherwise, so without branching
                // aVal becomes |aVal - bVal| and bVal the smaller old value. For gcd(12, 18): aVal
                // 3, bVal 9 becomes 6 and 3, then 6 shifts to 3, the loop stops, and 3 shl 1 gives
                // 6.
                val minDelta = delta and (delta shr 63)
                aVal = delta - minDelta - minDelta
                bVal += minDelta
                aVal = aVal shr java.lang.Long.numberOfTrailingZeros(aVal)
            }
            return aVal shl min(azm, bzm)
        }

        @JvmStatic
        public fun getCachedUserAttributes(): HashMap<String, Any?>? {
            CacheManager.getInstance().prepareCache(
                "user_attributes_disk_cache",
                "user_attributes_memory_cache",
                UserAttributesCacheMapper(0),
            )
            val cacheHandler = CacheManager.getInstance().getCache("user_attributes_memory_cache") as MemoryCache?
            val cachedUserAttributes = cacheHandler?.let { it.get("attrs") as UserAttributes? }
            val filteredAttributes = cachedUserAttributes?.let { userAttributes ->
                if (!userAttributes.attributes.isNullOrEmpty()) {
                    userAttributes.attributes
                } else {
                    null
                }
            }
            return filteredAttributes
        }

        @JvmStatic
        @Composable
        public fun String.rememberImagePainter(
            @DrawableRes placeholderResId: Int? = R.drawable.placeholder_dummy,
            applyUrlTransform: Boolean = true,
            imageLoader: ImageLoaderConfig? = null,
            onLoadFailure: ((Any) -> Unit)? = null,
        ): AsyncImagePainter {
            val context = LocalContext.current
            val hasOnError = onLoadFailure != null
            // Only whether a failure callback exists is a remember key; the listener reads the
            // callback through this state, so passing a new lambda does not rebuild the request.
            val onErrorState = rememberUpdatedState(onLoadFailure)
            var imageData = this
            if (applyUrlTransform) {
                imageData = ImageUrlTransformer.transform(imageData)
            }
            val imageRequest =
                remember(imageData, context, imageLoader, hasOnError, placeholderResId) {
                    ImageRequestBuilder(context).apply {
                        this.data = imageData
                        if (placeholderResId != null) {
                            placeholder(placeholderResId)
                            error(placeholderResId)
                        }
                        if (imageLoader != null) {
                            loaderConfig = imageLoader
                        }
                        if (hasOnError) {
                            listener = ImageErrorListener(onErrorState)
                        }
                    }.build()
                }
            return ImagePainters.rememberAsyncPainter(imageRequest)
        }

        private fun <T> finishSorting(
            instances: Iterable<T>,
            comparator: PriorityAccessor,
        ): List<T> {
            val filteredInstances =
                instances.filter { instance ->
                    comparator.isAvailable(instance)
                }
            val sortedInstances = filteredInstances.sortedWith(PriorityComparator(comparator, 2).reversed())
            return Collections.unmodifiableList(sortedInstances)
        }

        @JvmStatic
        public fun <T> loadSortedServices(
            serviceType: Class<T>,
            candidates: Iterable<Class<*>>,
            classLoader: ClassLoader,
            comparator: PriorityAccessor,
        ): List<T> {
            try {
                Class.forName("android.app.Application", false, classLoader)
            } catch (_: Exception) {
                val serviceLoader = ServiceLoader.load(serviceType, classLoader)
                val loadedProviders =
                    if (!serviceLoader.iterator().hasNext()) {
                        ServiceLoader.load(serviceType)
                    } else {
                        serviceLoader
                    }
                return finishSorting(loadedProviders, comparator)
            }
            val instances = mutableListOf<T>()
            for (candidate in candidates) {
                var result: T? = null
                try {
                    result = candidate
                        .asSubclass(serviceType)
                        .getConstructor()
                        .newInstance()
                } catch (e: ClassCastException) {
                    // Candidates that are not subclasses of serviceType make asSubclass throw
                    // ClassCastException and are skipped; any other failure aborts the whole load
                    // with the provider name in the error.
                    continue
                } catch (error: Throwable) {
                    throw ServiceConfigurationError(
                        String.format(
                            "Provider %s could not be instantiated %s",
                            candidate.name,
                            error,
                        ),
                        error,
                    )
                }
                if (result == null) continue
                instances.add(result)
            }
            return finishSorting(instances, comparator)
        }

        @JvmStatic
        public fun readErrors(reader: JsonReader): List<GraphQLError> {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return emptyList()
            }
            reader.beginArray()
            val errors = ArrayList<GraphQLError>()
            while (reader.hasNext()) {
                reader.beginObject()
                var message = ""
                var locations: MutableList<ErrorLocation>? = null
                var path: MutableList<Any>? = null
                var extensions: Map<*, *>? = null
                var nonStandardFields: MutableMap<String, Any?>? = null
                while (reader.hasNext()) {
                    when (val name = reader.nextName()) {
                        "extensions" -> {
                            val value = JsonReaders.readAny(reader)
                            extensions = value as? Map<*, *>
                        }
                        "locations" -> {
                            // locations stays null when the field is missing or null, and becomes
                            // an empty list for an empty array.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull()
                                locations = null
                            } else {
                                val parsedLocations = ArrayList<ErrorLocation>()
                                locations = parsedLocations
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    reader.beginObject()
                                    // A location without a line or column keeps -1 for it, and
                                    // unknown keys inside a location are skipped.
                                    var line = -1
                                    var column = -1
                                    while (reader.hasNext()) {
                                        when (reader.nextName()) {
                                            "line" -> line = reader.nextInt()
                                            "column" -> column = reader.nextInt()
                                            else -> reader.skipValue()
                                        }
                                    }
                                    reader.endObject()
                                    parsedLocations.add(ErrorLocation(line, column, 1))
                                }
                                reader.endArray()
                            }
                        }
                        "path" -> {
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull()
                                path = null
                            } else {
                                val parsedPath = ArrayList<Any>()
                                path = parsedPath
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    when (reader.peek()) {
                                        // Numeric path entries are stored as Int indexes and all
                                        // others as strings, keeping their order.
                                        JsonToken.NUMBER, JsonToken.LONG -> parsedPath.add(reader.nextInt())
                                        else -> parsedPath.add(reader.nextString()!!)
                                    }
                                }
                                reader.endArray()
                            }
                        }
                        "message" -> message = reader.nextString() ?: ""
                        else -> {
                            // Unrecognized fields are collected in arrival order; the map stays
                            // null when an error has none.
                            if (nonStandardFields == null) {
                                nonStandardFields = LinkedHashMap()
                            }
                            nonStandardFields[name] = JsonReaders.readAny(reader)
                        }
                    }
                }
                reader.endObject()
                errors.add(GraphQLError(message, locations, path, extensions, nonStandardFields))
            }
            reader.endArray()
            return errors
        }

        @JvmStatic
        fun File.readJsonFile(): JSONObject? {
            val jsonString = kotlin.runCatching {
                readText(StandardCharsets.UTF_8)
            }
            val jsonObject = jsonString.mapCatching { JSONObject(it) }
            return jsonObject.getOrNotNullElse(null, "Error while reading text file.", true) as JSONObject?
        }

        @JvmStatic
        public fun File.renameInSameDirectory(newName: String) {
            val fileParentDir = parentFile
            if (fileParentDir != null) {
                val renameTo = File("${fileParentDir.absolutePath}${File.separator}$newName")
                this.renameTo(renameTo)
            }
        }

        @JvmStatic
        fun saturatedAdd(a: Long, b: Long): Long {
            val naiveSum = a + b
            // Common case: no overflow
            if ((a xor b) < 0 || (a xor naiveSum) >= 0) {
                return naiveSum
            }
            // Positive + Positive -> Negative => Saturate to MAX (if naiveSum is negative and both positive)
            // Negative + Negative -> Positive => Saturate to MIN (if naiveSum is positive and both negative)
            return ((naiveSum ushr 63) xor 1L) + Long.MAX_VALUE
        }

        @JvmStatic
        public fun saturatedMultiply(a: Long, b: Long): Long {
            // Leading zeros of a value and of its complement together measure how many high bits
            // are just sign copies. Above 65 the product fits, so 3 * 5 (62 + 62 = 124) multiplies
            // directly.
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leadingZeros > 65) {
                return a * b
            }
            // The saturation bound is Long.MAX_VALUE when the signs agree and Long.MIN_VALUE when
            // they differ, because adding 1 to Long.MAX_VALUE wraps.
            val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
            // At 64 or 65 the product may or may not fit, so it is computed and checked by
            // division; the a == 0 test keeps that division from dividing by zero. Below 64, as
            // with 2^32 * 2^32 at 62, the bound is returned directly.
            val hasNoOverflow = leadingZeros >= 64 && (b != Long.MIN_VALUE || a >= 0)
            if (hasNoOverflow) {
                val res = a * b
                if (a == 0L || res / a == b) return res
            }
            return limit
        }

        @JvmStatic
        public fun StreaksDto.toStreaksModel(): StreaksModel = StreaksModel(
            Badge(
                ColorRgba(badge.badgeColor.r, badge.badgeColor.g, badge.badgeColor.b, badge.badgeColor.a),
                badge.currentSize,
            ),
            currentStreakCount,
            LongestStreak(
                longestStreak.streakCount,
                null,
            ),
            progressPercentage,
        )
    }
}
