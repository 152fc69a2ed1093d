/*
 * Collects small unrelated callbacks in one class: byte escaping and its reverse, error reporting,
 * default settings, cursor reading, SHA-512 digests, bounded buffer reads and a chat cache lookup.
 * Only accept reads kind; the other members behave the same for every instance. The companion adds
 * shared instances, a lazily built image loader guarded by double-checked locking on lock, and
 * static helpers for session ids, paths, timestamp ranges and JSON string escaping.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import org.json.JSONObject

class SharedHelpers(
    val kind: Int,
) : MessageEncoder, EventErrorConsumer, SettingsJsonTransform, ValueParser, MessageDecoder, DispatcherFactory,
    CryptoProvider, BufferReadOperation, JavaResolverCache, ThrowableConsumer, CacheTask {

    // Percent-encodes every byte outside printable ASCII, and '%' itself.
    override fun encode(value: Any): ByteArray {
        var bytes = (value as String).toByteArray(CharsetHolder.textCharset)
        var i = 0
        // If no byte needs escaping, the scan ends and the encoded bytes are returned unchanged.
        while (i < bytes.size) {
            val b = bytes[i].toInt()
            if (b >= 32 && b < 126 && b != 37) {
                i++
                continue
            }
            // The size covers the worst case of three bytes per remaining byte plus the i safe
            // ones. For [65, 10, 66] the scan stops at i=1 and allocates (3-1)*3+1 = 7 bytes. It
            // writes 65, then 37, HEX_DIGITS[0] and HEX_DIGITS[10], then 66, and copyOf trims the
            // array to 5.
            val escaped = ByteArray((bytes.size - i) * 3 + i)
            if (i != 0) {
                System.arraycopy(bytes, 0, escaped, 0, i)
            }
            var out = i
            while (i < bytes.size) {
                val c = bytes[i].toInt()
                if (c >= 32 && c < 126 && c != 37) {
                    escaped[out] = c.toByte()
                    out++
                } else {
                    escaped[out] = 37
                    // Masking keeps both indices in 0..15, including for negative bytes.
                    escaped[out + 1] = HEX_DIGITS[c shr 4 and 0xf]
                    escaped[out + 2] = HEX_DIGITS[c and 0xf]
                    out += 3
                }
                i++
            }
            bytes = escaped.copyOf(out)
            break
        }
        return bytes
    }

    /**
     * Kind 11 logs through CoreLog; any other kind hands ErrorReporter4 the result of exceptions.d
     * for the throwable.
     */
    override fun accept(t: Any) {
        val throwable = t as Throwable
        if (kind == 11) {
            CoreLog.logError(
                "BELMETOR-Core",
                "Error while receiving event: " + throwable.message,
                throwable
            )
        } else {
            ErrorReporter4.report(io.reactivexport.exceptions.d(throwable))
        }
    }

    /**
     * The JSON is ignored; the default config is always returned.
     */
    override fun parseSettings(featureBridge: SessionBridge, obj: JSONObject): ClientConfig2 {
        return createDefaultConfig(featureBridge)
    }

    @Throws(JsonReadException::class)
    override fun parse(reader: JsonValueReader, scale: Float): Any {
        return JsonValues.read(reader, scale)
    }

    // Reverses the percent-encoding done by encode.
    override fun decode(bytes: ByteArray): Any {
        var i = 0
        while (i < bytes.size) {
            val b = bytes[i].toInt()
            // Rebuilding starts only at a byte outside 32..125 or at a 37 with two bytes after it;
            // otherwise the bytes become an ISO_8859_1 string.
            if (!(if (32 <= b) b < 126 else false) || (b == 37 && i + 2 < bytes.size)) {
                val allocate = ByteBuffer.allocate(bytes.size)
                var i2 = 0
                while (i2 < bytes.size) {
                    // A 37 with two bytes after it becomes the byte those two parse to in base 16;
                    // if parsing fails, the 37 is copied as is.
                    if (bytes[i2].toInt() == 37 && i2 + 2 < bytes.size) {
                        try {
                            val substring = String(bytes, i2 + 1, 2, CharsetHolder.hexCharset)
                            allocate.put(substring.toInt(16).toByte())
                            i2 += 3
                            continue
                        } catch (unused: NumberFormatException) {
                        }
                    }
                    allocate.put(bytes[i2])
                    i2++
                }
                // Only the bytes up to position are decoded, and with textCharset rather than
                // ISO_8859_1.
                val array = allocate.array()
                val position = allocate.position()
                return String(array, 0, position, CharsetHolder.textCharset)
            }
            i++
        }
        return String(bytes, Charsets.ISO_8859_1)
    }

    override fun create(container: DependencyContainer): Any {
        val executor = container.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java))
        return DispatcherUtils.fromExecutor(executor as Executor)
    }

    /**
     * Maps every row after the cursor's current position to a WebViewCacheModel; a null cursor
     * gives null and one with no rows gives an empty list. The cursor is left open, and a missing
     * column throws from getColumnIndexOrThrow.
     */
    fun readWebViewModels(cursor: Cursor?): ArrayList<Any>? {
        if (cursor == null) {
            return null
        }
        val arrayList = ArrayList<Any>()

        while (cursor.moveToNext()) {
            val url: String = cursor.getString(cursor.getColumnIndexOrThrow("url"))
            val startDurationMicro = cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp_micro"))
            val durationMicro = cursor.getLong(cursor.getColumnIndexOrThrow("duration_micro"))
            val isFullScreen = cursor.getInt(cursor.getColumnIndexOrThrow("is_full_screen")) == 1
            val vitalsJson = cursor.getString(cursor.getColumnIndexOrThrow("vitals_json"))
            val webScreenData = WebViewCacheModel(startDurationMicro, durationMicro, url, vitalsJson, isFullScreen)
            arrayList.add(webScreenData)
        }

        return arrayList
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createKeyFactory(provider: Provider?): Any = if (provider == null) {
        MessageDigest.getInstance("SHA-512")
    } else {
        MessageDigest.getInstance("SHA-512", provider)
    }

    // Reads exactly length bytes into the destination buffer by narrowing its limit.
    override fun read(buffer: ReadableBufferSource, length: Int, dest: Any, value: Int): Int {
        val target = dest as ByteBuffer
        val limit = target.limit()
        // The temporary limit stops readBytes after length bytes; for example, position 4 and
        // length 10 give limit 14. The old limit is then restored. The result is always 0 and
        // value is unused.
        target.limit(target.position() + length)
        buffer.readBytes(target)
        target.limit(limit)
        return 0
    }

    override fun run(): Any? {
        // migrateCache runs only when no memory cache exists yet; the repeated lookup may still
        // return null.
        if (CacheManager.getInstance().getCache("chats_memory_cache") == null) {
            CacheManager.getInstance().migrateCache("chats_disk_cache", "chats_memory_cache", ConfigUtils2(1))
        }
        return CacheManager.getInstance().getCache("chats_memory_cache") as MemoryCache?
    }

    companion object {
        @JvmField
        var instance: SharedHelpers? = null

        @JvmField
        @Volatile
        var loader: ImageLoader2? = null

        @JvmField
        val lock: SharedHelpers = SharedHelpers(1)

        @JvmField
        val KIND_2: SharedHelpers = SharedHelpers(2)

        @JvmField
        val KIND_3: SharedHelpers = SharedHelpers(3)

        @JvmField
        val HEX_DIGITS: ByteArray = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70)

        @JvmStatic
        fun buildSessionId(sessionSource: SessionSource?): String? {
            // A source id wins. Without one, a cached session, an app token and a start time not
            // marked isNull are all needed, or the result is null.
            sessionSource?.getId()?.let { return it }

            val activeSession = MapSource2.cache
            val appToken = StringUtils3.currentConfig().appToken

            if (activeSession != null && appToken != null) {
                val startTime = activeSession.startTime.takeUnless { it.isNull }
                if (startTime != null) {
                    // For example, token T, start 1,500,000 µs and random id R give "T-1500-R".
                    val startTimeMs = TimeUnit.MICROSECONDS.toMillis(startTime.value)
                    val sessionHash = activeSession.randomId
                    return "$appToken-$startTimeMs-$sessionHash"
                }
            }
            return null
        }

        @JvmStatic
        fun isNotClassFile(path: PathRef): Boolean {
            return !StringPrefixUtils.endsWith(path.name(), ".class", true)
        }

        @JvmStatic
        fun validateTimestamp(nanos: Int, seconds: Long) {
            // Nanos must lie in 0..999,999,999 and seconds in the lower-inclusive, upper-exclusive
            // range, or IllegalArgumentException names the bad value.
            if (nanos < 0 || nanos >= 1000000000) {
                throw IllegalArgumentException("Timestamp nanoseconds out of range: $nanos")
            }
            if (seconds < -62135596800L || seconds >= 253402300800L) {
                throw IllegalArgumentException("Timestamp seconds out of range: $seconds")
            }
        }

        @JvmStatic
        fun createDefaultConfig(featureBridge: SessionBridge): ClientConfig2 {
            val retryPolicy = RetryPolicy(8)
            val flags = ConfigFlags(true, false, false)
            // Expiry is one hour ahead: 60 * 60 * 1000 = 3,600,000 ms after now; featureBridge is
            // unused.
            val cacheExpiryTime = System.currentTimeMillis() + (60 * 60 * 1000)
            return ClientConfig2(cacheExpiryTime, retryPolicy, flags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun getSharedLoader(context: Context): ImageLoader2? {
            loader?.let { return it }
            synchronized(lock) {
                // Rechecking under the lock keeps two racing threads from both building a loader.
                loader?.let { return it }

                // An application context that is an AppLoaderProvider builds the loader after a
                // cast to AppLoaderFactory; any other context falls back to DefaultLoaderFactory.
                var factory = context.applicationContext as? AppLoaderProvider

                if (factory != null) {
                    loader = (factory as AppLoaderFactory).buildImageLoader()
                } else {
                    loader = DefaultLoaderFactory(context).build()
                }

                return loader
            }
        }

        @JvmStatic
        fun relativize(path: PathRef, base: PathRef): PathRef {
            val baseStr = base.bytes.utf8()
            val property = path.bytes.utf8()
            // Both paths are compared as UTF-8 text; after the base prefix is removed, backslashes
            // become forward slashes.
            val substring = StringUtils2.removePrefix(property, baseStr)
            return PathFactory.instance.fromString(StringPrefixUtils.replace(substring, '\\', '/'))
        }

        @JvmStatic
        fun writeJsonString(sink: Buffer3, value: String) {
            // Byte 34 is written before and after the value. Only U+2028, U+2029 and ASCII chars
            // with a JsonEscapeTable entry are replaced; all other chars pass through.
            val table = JsonEscapeTable.replacements
            sink.writeByte(34)
            var pos = 0
            var next: String
            for (i in 0 until value.length) {
                val c = value[i]
                when (c) {
                    '\u2028' -> next = "\\u2028"
                    '\u2029' -> next = "\\u2029"
                    else -> {
                        if (c.code >= 128) continue
                        val stringChar = table.get(c.code)
                        if (stringChar == null) continue
                        next = stringChar
                    }
                }

                // The unescaped run from pos is flushed before each replacement, and pos then
                // moves past the replaced char. For a, b, U+2028, c this writes ab, then the
                // escape, then c after the loop.
                if (pos < i) {
                    sink.writeUtf8Range(pos, i, value)
                }

                sink.writeUtf8(next)
                pos = i + 1
            }

            if (pos < value.length) {
                sink.writeUtf8Range(pos, value.length, value)
            }

            sink.writeByte(34)
        }
    }
}
