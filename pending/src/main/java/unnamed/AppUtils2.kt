/*
 * Static helpers with no state shared between calls. They cover value accumulation, fixed
 * sequences of limb-array arithmetic run through DeviceInfoUtils, Android installer and permission
 * queries, merging of two uz6 values, and JSON reading and writing. Most methods stand alone.
 * mergeRequests builds on mergeMaps, and requestPermission builds on isPermissionGranted. toJson
 * writes the same three keys that parseStats reads, so the two round-trip.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.Arrays
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

object AppUtils2 {
    val NONE = 0
    val EMPTY = 0
    val DEFAULT = 0
    val INITIAL = 0
    val NO_FLAGS = 0
    val RESET = 0
    val BASE = 0
    val START = 0

    val EMPTY_BYTES: ByteArray = byteArrayOf()
    val EMPTY_POINT: BackendRegistry = BackendRegistry(DiagnosticsStore(longArrayOf(), longArrayOf(), longArrayOf()), longArrayOf())
    val ZERO_POINT = EmptyIterator2(0)
    val ZERO_SCALAR = SwitchableIterable(0)


    /**
     * If the accumulator is null, obj2 itself is returned. If it is an ArrayList, obj2 is appended
     * and the same list is returned. Anything else is wrapped together with obj2 in a new list.
     * E.g. (null,"a") gives "a", then ("a","b") gives [a, b], and adding "c" appends to that same
     * list. A first value that is itself an ArrayList is appended to rather than wrapped.
     */
    fun addToList(obj: Any?, obj2: Any?): Any? {
        if (obj == null) {
            return obj2
        } else if (obj is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            (obj as ArrayList<Any?>).add(obj2)
            return obj
        } else {
            val array = ArrayList<Any?>(4)
            array.add(obj)
            array.add(obj2)
            return array
        }
    }

    fun checkNotNull(obj: Any?, message: String) {
        if (obj == null) {
            throw NullPointerException(message)
        }
    }

    /**
     * A null input is rejected with IllegalArgumentException before it is wrapped in an
     * EventCacheHolder for buildCastCategory.
     */
    fun computeHash(str: String?): String {
        if (str != null) {
            return EventCacheHolder.buildCastCategory(EventCacheHolder(str, null))
        }
        throw IllegalArgumentException("applicationId cannot be null")
    }

    /**
     * Combines the value in backendRegistry with the one in featuresFetcher using fieldConstants'
     * factors, and leaves the result in backendRegistry's arrays. primary and payload must be
     * DiagnosticsStore, or the casts throw ClassCastException. DeviceInfoUtils calls write into
     * their first argument, as temp's use shows, and here they often do so with the output aliased
     * to an input.
     */
    fun doubleAndAdd(backendRegistry: BackendRegistry, featuresFetcher: FeaturesFetcher, fieldConstants: FieldConstants) {
        val temp = LongArray(10)
        val diagnosticsStore = backendRegistry.primary as DiagnosticsStore
        val diagnosticsStore2 = featuresFetcher.payload as DiagnosticsStore
        // source and owner become the sum and difference of the other operand's owner and source,
        // and each is then scaled by its own factor.
        DeviceInfoUtils.add(diagnosticsStore.source as LongArray, diagnosticsStore2.owner as LongArray, diagnosticsStore2.source as LongArray)
        DeviceInfoUtils.subtract(diagnosticsStore.owner as LongArray, diagnosticsStore2.owner as LongArray, diagnosticsStore2.source as LongArray)
        DeviceInfoUtils.multiply(diagnosticsStore.owner as LongArray, diagnosticsStore.owner as LongArray, fieldConstants.differenceFactor)
        DeviceInfoUtils.multiply(diagnosticsStore.context as LongArray, diagnosticsStore.source as LongArray, fieldConstants.sumFactor)
        DeviceInfoUtils.multiply(backendRegistry.secondary as LongArray, featuresFetcher.state as LongArray, fieldConstants.productFactor)
        // The sum held in source was already consumed on the line above. Whatever multiplyScaled
        // leaves in source is doubled into temp next.
        fieldConstants.multiplyScaled(diagnosticsStore.source as LongArray, diagnosticsStore2.context as LongArray)
        DeviceInfoUtils.add(temp, diagnosticsStore.source as LongArray, diagnosticsStore.source as LongArray)
        // Order matters here. source is overwritten only after temp has captured it, and owner is
        // read before the next line replaces it.
        DeviceInfoUtils.subtract(diagnosticsStore.source as LongArray, diagnosticsStore.context as LongArray, diagnosticsStore.owner as LongArray)
        DeviceInfoUtils.add(diagnosticsStore.owner as LongArray, diagnosticsStore.context as LongArray, diagnosticsStore.owner as LongArray)
        // context must be written before the next line overwrites secondary, which this line
        // reads.
        DeviceInfoUtils.add(diagnosticsStore.context as LongArray, temp, backendRegistry.secondary as LongArray)
        DeviceInfoUtils.subtract(backendRegistry.secondary as LongArray, temp, backendRegistry.secondary as LongArray)
    }

    /**
     * Same steps as doubleAndAdd, with sumFactor and differenceFactor swapped and the final plus
     * and minus exchanged. The same casts and ordering rules apply.
     */
    fun doubleAndSubtract(backendRegistry: BackendRegistry, featuresFetcher: FeaturesFetcher, fieldConstants: FieldConstants) {
        val temp = LongArray(10)
        val diagnosticsStore = backendRegistry.primary as DiagnosticsStore
        val diagnosticsStore2 = featuresFetcher.payload as DiagnosticsStore
        DeviceInfoUtils.add(diagnosticsStore.source as LongArray, diagnosticsStore2.owner as LongArray, diagnosticsStore2.source as LongArray)
        DeviceInfoUtils.subtract(diagnosticsStore.owner as LongArray, diagnosticsStore2.owner as LongArray, diagnosticsStore2.source as LongArray)
        DeviceInfoUtils.multiply(diagnosticsStore.owner as LongArray, diagnosticsStore.owner as LongArray, fieldConstants.sumFactor)
        DeviceInfoUtils.multiply(diagnosticsStore.context as LongArray, diagnosticsStore.source as LongArray, fieldConstants.differenceFactor)
        DeviceInfoUtils.multiply(backendRegistry.secondary as LongArray, featuresFetcher.state as LongArray, fieldConstants.productFactor)
        fieldConstants.multiplyScaled(diagnosticsStore.source as LongArray, diagnosticsStore2.context as LongArray)
        DeviceInfoUtils.add(temp, diagnosticsStore.source as LongArray, diagnosticsStore.source as LongArray)
        DeviceInfoUtils.subtract(diagnosticsStore.source as LongArray, diagnosticsStore.context as LongArray, diagnosticsStore.owner as LongArray)
        DeviceInfoUtils.add(diagnosticsStore.owner as LongArray, diagnosticsStore.context as LongArray, diagnosticsStore.owner as LongArray)
        DeviceInfoUtils.subtract(diagnosticsStore.context as LongArray, temp, backendRegistry.secondary as LongArray)
        DeviceInfoUtils.add(backendRegistry.secondary as LongArray, temp, backendRegistry.secondary as LongArray)
    }

    /**
     * Recodes the first 32 bytes into 256 signed digits, one per bit position. Shorter input
     * throws ArrayIndexOutOfBoundsException. Each non-zero digit absorbs set bits up to 6 places
     * above it while it stays within -15..15, and zeros are left in between.
     */
    fun expandBits(bytes: ByteArray): ByteArray {
        val digits = ByteArray(256)
        for (i in 0..255) {
            // Bit i comes from byte i/8, least significant bit first, so every digit starts at 0
            // or 1.
            digits[i] = (bytes[i shr 3].toInt() shr (i and 7) and 1).toByte()
        }
        var pos = 0
        while (pos < 256) {
            if (digits[pos].toInt() != 0) {
                var shift = 1
                while (shift <= 6 && pos + shift < 256) {
                    val neighbor = digits[pos + shift].toInt()
                    if (neighbor != 0) {
                        // Adding this neighbour would exceed 15, so it is subtracted and a carry
                        // goes into its position. If even subtracting would drop below -15, this
                        // digit is final. E.g. digit 9 with a bit 4 places up: 9+16=25 is too big,
                        // so the digit becomes -7 and the carry clears pos+4 and sets pos+5,
                        // giving -7+32=25.
                        if (digits[pos] + (neighbor shl shift) > 15) {
                            if (digits[pos] - (neighbor shl shift) < -15) {
                                break
                            }
                            digits[pos] = (digits[pos] - (neighbor shl shift)).toByte()
                            var carry = pos + shift
                            // The ripple clears each set bit it meets and sets the first clear
                            // one. A carry that runs past position 255 is dropped.
                            while (carry < 256) {
                                if (digits[carry].toInt() == 0) {
                                    digits[carry] = 1
                                    break
                                }
                                digits[carry] = 0
                                carry++
                            }
                        } else {
                            // The neighbour fits, so it is folded into this digit and its own
                            // position is cleared. E.g. bits at pos and pos+1 give 1+2=3.
                            digits[pos] = (digits[pos] + (neighbor shl shift)).toByte()
                            digits[pos + shift] = 0
                        }
                    }
                    shift++
                }
            }
            pos++
        }
        return digits
    }

    /**
     * Returns null when context or its packageManager is null. From API 30 it uses
     * getInstallSourceInfo and falls back to the older call if that throws. Earlier versions use
     * only the older call.
     */
    fun getInstallerPackageName(context: Context?): String? {
        var packageManager: PackageManager
        var packageName: String? = null

        if (context != null) {
            var availableContext: Context? = context
            if (context.packageManager == null) {
                availableContext = null
            }
            if (availableContext != null) {
                if (Build.VERSION.SDK_INT >= 30) {
                    packageManager = availableContext.packageManager
                    try {
                        return packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                    } catch (e: Throwable) {
                        return packageManager.getInstallerPackageName(context.applicationContext.packageName)
                    }

                } else {
                    packageManager = availableContext.packageManager
                    return packageManager.getInstallerPackageName(context.applicationContext.packageName)
                }

            }
        }
        return packageName
    }

    fun getRemoteConfig(): AuthConfig2 {
        val authConfig2 = AuthConfig2.getInstance()
        return authConfig2
    }

    /**
     * Reduces a copy that is one zero element longer, so the caller's array is not modified.
     * Returns true if any of the first 32 bytes of the reduced encoding is non-zero.
     */
    fun hasNonZeroBytes(array: LongArray): Boolean {
        val extended = Arrays.copyOf(array, array.size + 1)
        DeviceInfoUtils.reduce(extended)
        val bytes = DeviceInfoUtils.toBytes(extended)
        for (i in 0..31) {
            if (bytes[i].toInt() != 0) {
                return true
            }
        }
        return false
    }

    /**
     * Alternates characters, starting with str. str must be the same length as str2 or one longer,
     * otherwise IllegalArgumentException is thrown. E.g. "ace" and "bd" give "abcde".
     */
    fun interleave(str: String, str2: String): String {
        val length = str.length - str2.length
        if (length >= 0 && length <= 1) {
            val sb = StringBuilder(str.length + str2.length)
            var i = 0
            while (i < str.length) {
                sb.append(str[i])
                if (str2.length > i) {
                    sb.append(str2[i])
                }
                i++
            }
            return sb.toString()
        }
        throw IllegalArgumentException("Invalid input received")
    }

    /**
     * Compares the result against PERMISSION_GRANTED (0) and logs the outcome. If the check
     * throws, the permission is reported as granted.
     */
    fun isPermissionGranted(context: Context, str: String): Boolean {

        return try {
            val granted = ContextCompat.checkSelfPermission(context, str) == 0
            val message =
                String.format("Permission %1\$s ", str) + "state is " + (if (granted) "" else "NOT ") + "granted"
            FlowUtils.logVerbose("", message)
            granted
        } catch (e: Exception) {
            true
        }

    }

    /**
     * If either map is null, the other is returned as is. Keys of map come first, in order, and
     * are combined through function only where map2 has a non-null value for them. A key whose
     * resulting value is null is dropped. Keys found only in map2 are appended, nulls included.
     * E.g. {a:1,b:null} and {a:2,c:3} give {a:function(1,2), c:3}.
     */
    fun mergeMaps(
        map: Map<String, Any?>?,
        map2: Map<String, Any?>?,
        function: (Any?, Any?) -> Any?
    ): Map<String, Any?>? {
        if (map == null) {
            return map2
        }
        if (map2 == null) {
            return map
        }
        val merged = LinkedHashMap<String, Any?>()
        for (entry in map.entries) {
            val key = entry.key

            var value = entry.value
            val other = map2[key]
            if (other != null) {
                value = function.invoke(value, other)
            }
            if (value != null) {
                merged[key] = value
            }
        }
        for ((key, value) in map2.entries) {
            if (!merged.containsKey(key)) {
                merged[key] = value
            }
        }
        return merged
    }

    /**
     * Merges field by field with experimentUser taking precedence. Fields a through o fall back to
     * experimentUser2 only where experimentUser's value is null. A null second argument keeps the
     * first's values.
     */
    fun mergeRequests(experimentUser: uz6, experimentUser2: uz6?): uz6 {
        var userProperties: Map<String, Any?>? = experimentUser.p
        val userProperties2 = experimentUser2?.p
        if (userProperties == null) {
            userProperties = userProperties2
        } else if (userProperties2 != null) {
            // When both maps exist they go through MapUtils.plus with experimentUser's map passed
            // last. When only one exists, it is used alone.
            userProperties = MapUtils.plus(userProperties2, userProperties)
        }
        var groups: Map<String, Any?>? = experimentUser.q
        val groups2 = experimentUser2?.q
        if (groups == null) {
            groups = groups2
        } else if (groups2 != null) {
            groups = MapUtils.plus(groups2, groups)
        }
        val groupProperties = mergeMaps(
            experimentUser.r,
            experimentUser2?.r,
            CombinedFunction.mergeGroups
        )
        val builder = experimentUser.a()

        builder.a = experimentUser.a ?: experimentUser2?.a
        builder.b = experimentUser.b ?: experimentUser2?.b
        builder.c = experimentUser.c ?: experimentUser2?.c
        builder.d = experimentUser.d ?: experimentUser2?.d
        builder.e = experimentUser.e ?: experimentUser2?.e
        builder.f = experimentUser.f ?: experimentUser2?.f
        builder.g = experimentUser.g ?: experimentUser2?.g
        builder.h = experimentUser.h ?: experimentUser2?.h
        builder.i = experimentUser.i ?: experimentUser2?.i
        builder.j = experimentUser.j ?: experimentUser2?.j
        builder.k = experimentUser.k ?: experimentUser2?.k
        builder.l = experimentUser.l ?: experimentUser2?.l
        builder.m = experimentUser.m ?: experimentUser2?.m
        builder.n = experimentUser.n ?: experimentUser2?.n
        builder.o = experimentUser.o ?: experimentUser2?.o
        builder.p = userProperties?.let { MapUtils.toMutableMap(it) }
        builder.q = groups?.let { MapUtils.toMutableMap(it) }
        builder.b(groupProperties)
        return builder.a()
    }

    /**
     * Returns an empty list when there is no crashes object or no ignored_non_fatals array, and
     * skips array elements that are not objects. If any step throws, such as on malformed JSON, it
     * logs and returns null.
     */
    fun parseIgnoredNonFatals(configuration: String): ArrayList<IgnoredNonFatal>? {
        return try {
            val crashes = JSONObject(configuration).optJSONObject("crashes")
            val ignored = crashes?.optJSONArray("ignored_non_fatals")
            val arrayList = ArrayList<IgnoredNonFatal>()
            if (ignored != null) {
                var i = 0
                val length = ignored.length()
                while (i < length) {
                    val item = ignored.optJSONObject(i)
                    if (item != null) {
                        val ignoredNonFatal = IgnoredNonFatal().also {
                            it.fromJson(item.toString())
                        }
                        arrayList.add(ignoredNonFatal)
                    }
                    i++
                }
            }
            return arrayList
        } catch (e: Exception) {
            MathHelpers.logError(
                e,
                StringBuilder().append("something went wrong while parsing ignore non fatals response"),
                ""
            )
            return null
        }
    }

    /**
     * date is read as epoch milliseconds. A missing or unconvertible key, or malformed text,
     * yields a default NetworkDiagnostics.
     */
    fun parseStats(str: String): NetworkDiagnostics {
        return try {
            val json = JSONObject(str)
            return NetworkDiagnostics(
                Date(json.getLong("date")),
                json.getInt("success_count"),
                json.getInt("fail_count")
            )
        } catch (e: JSONException) {
            NetworkDiagnostics()
        }
    }

    /**
     * Maps every remaining row by session_serial. If a serial repeats, the last row's array is
     * kept.
     */
    fun readFeatureFlags(cursorWrapper: CursorWrapper): HashMap<Long, JSONArray> {
        val flags = HashMap<Long, JSONArray>()
        while (cursorWrapper.cursor.moveToNext()) {
            flags[CoroutineLauncher.getLong(cursorWrapper, "session_serial")] =
                JSONArray(CoroutineLauncher.getString(cursorWrapper, "features_flags_array"))
        }
        cursorWrapper.close()
        return flags
    }

    /**
     * Turns the next value into plain Kotlin values recursively. Arrays become ArrayList, objects
     * become LinkedHashMap in source key order, and null stays null. Any other token throws
     * IllegalStateException.
     */
    fun readJsonValue(jsonReader2: JsonReader2): Any? {
        val peek = jsonReader2.peek()

        when (peek) {
            JsonToken.BEGIN_ARRAY -> {
                jsonReader2.beginArray()
                val list = ArrayList<Any?>()
                while (jsonReader2.hasNext()) {
                    list.add(readJsonValue(jsonReader2))
                }
                jsonReader2.endArray()
                return list
            }

            JsonToken.BEGIN_OBJECT -> {
                jsonReader2.beginObject()
                val map = LinkedHashMap<String, Any?>()
                while (jsonReader2.hasNext()) {
                    map[jsonReader2.nextName()] = readJsonValue(jsonReader2)
                }
                jsonReader2.endObject()
                return map
            }

            JsonToken.BOOLEAN -> return jsonReader2.nextBoolean()

            // Reads are tried from narrowest to widest, falling back whenever one throws, so the
            // returned type is whichever read first succeeds.
            JsonToken.LONG,
            JsonToken.NUMBER ->
                return try {
                    jsonReader2.nextInt()
                } catch (e: Exception) {
                    try {
                        jsonReader2.nextLong()
                    } catch (e2: Exception) {
                        try {
                            jsonReader2.nextDouble()
                        } catch (e3: Exception) {
                            jsonReader2.nextNumber()
                        }
                    }
                }

            JsonToken.NULL -> {
                jsonReader2.nextNull()
                return null
            }

            JsonToken.STRING -> return jsonReader2.nextString()
            else -> throw IllegalStateException("unknown token $peek")
        }
    }

    /**
     * Little-endian read. Masking each byte with 255 stops sign extension. E.g. 01 02 03 gives
     * 0x030201 = 197121.
     */
    fun readUInt24LE(i: Int, bytes: ByteArray): Long {
        return (bytes[i].toLong() and 255) or (bytes[i + 1].toInt() and 255 shl 8).toLong() or (bytes[i + 2].toInt() and 255 shl 16).toLong()
    }

    /**
     * Adds the fourth byte as the top 8 bits in Long, so results up to 4294967295 stay positive.
     * E.g. 01 02 03 04 gives 67305985.
     */
    fun readUInt32LE(i: Int, bytes: ByteArray): Long {
        return (((bytes[i + 3].toLong() and 255) shl 24) or readUInt24LE(i, bytes))
    }

    /**
     * If the permission is already granted, or the check threw, this only logs. Otherwise it
     * requests the one permission with request code 1, and the result arrives in the activity's
     * onRequestPermissionsResult.
     */
    fun requestPermission(activity: Activity, str: String) {
        if (isPermissionGranted(activity, str)) {
            FlowUtils.logDebug(
                "",
                String.format("Permission %1\$s ", str) + "already granted, running after permission granted runnable"
            )
        } else {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, str)
            FlowUtils.logDebug(
                "",
                String.format("Permission %1\$s ", str) + "not granted, requesting it"
            )
            ActivityCompat.requestPermissions(activity, arrayOf(str), 1)
        }
    }

    /**
     * Writes date as epoch milliseconds, matching what parseStats reads.
     */
    fun toJson(networkDiagnostics: NetworkDiagnostics): String {
        val json = JSONObject()
        json.put("date", networkDiagnostics.date.time)
        json.put("success_count", networkDiagnostics.successCount)
        json.put("fail_count", networkDiagnostics.failCount)
        return json.toString()
    }

    /**
     * Maps each element's key to its value as strings, and optString gives empty strings for
     * missing fields. A repeated key keeps the last value. Every element must be an object.
     */
    fun toJsonObject(ffArray: JSONArray): JSONObject {
        val json = JSONObject()
        for (i in 0 until ffArray.length()) {
            val entry = ffArray.optJSONObject(i)
            json.put(entry.optString("key"), entry.optString("value"))
        }
        return json
    }
}
