/*
 * Serializes a map to and from a JSON object, or wraps another adapter so that its output is
 * written with a chosen indent. The private kind flag, set by whichever constructor is used, picks
 * the behavior. In map mode, names are promoted to values so the key adapter can read and write
 * them as ordinary values. The value adapter handles each entry's value. A repeated key is logged
 * at error level through AppLogger instead of thrown. In indenting mode, valueAdapter holds the
 * indent string and keyAdapter is the wrapped adapter.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException
import java.lang.reflect.Type

/**
 * Either a map adapter that logs duplicate keys instead of failing ([MAP]),
 * or a delegating adapter that writes with a fixed indent ([INDENTING]).
 */
class CustomMapJsonAdapter private constructor(
    private val kind: Int,
    private val keyAdapter: JsonAdapter<Any>,
    private val valueAdapter: Any?
) : JsonAdapter<Any?>() {

    /**
     * Map mode resolves both adapters from moshi once, at construction, so every entry reuses
     * them.
     */
    constructor(moshi: Moshi, keyType: Type, valueType: Type) : this(
        MAP,
        moshi.adapter<Any>(keyType),
        moshi.adapter<Any>(valueType)
    )

    /**
     * Indenting mode puts the wrapped adapter in the keyAdapter slot and the indent string in the
     * valueAdapter slot.
     */
    constructor(adapter: JsonAdapter<Any>, indent: String) : this(INDENTING, adapter, indent)

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any? {
        when (kind) {
            INDENTING -> {
                return keyAdapter.fromJson(reader)
            }
            else -> {
                val jsonAdapter = valueAdapter as JsonAdapter<Any>
                val result = mutableMapOf<Any?, Any?>()
                reader.beginObject()
                while (reader.hasNext()) {
                    // Lets a key adapter for a number type parse a name such as "7" as a value.
                    reader.promoteNameToValue()
                    val name = keyAdapter.fromJson(reader)
                    // A null key drops the whole entry by skipping its value.
                    if (name == null) { reader.skipValue(); continue }
                    val value = jsonAdapter.fromJson(reader)
                    // The later value wins. put returns the earlier value, and the log fires only
                    // when that value was non-null, so a duplicate whose first value was null
                    // passes silently.
                    val replaced = result.put(name, value)
                    if (replaced != null) {
                        val ex = DuplicateKeyException(
                                "Map key '$name' has multiple values at path ${reader.path}: $replaced and $value")
                        val priority = LogPriority.ERROR
                        if (AppLogger.validator.isLoggable(priority, "CustomMapJsonAdapter")) {
                            AppLogger.logger.log(priority, "CustomMapJsonAdapter", "[fromJson] failed: $ex", ex)
                        }
                    }
                }
                reader.endObject()
                return result
            }
        }
    }

    override fun isLenient(): Boolean {
        return when (kind) {
            INDENTING -> keyAdapter.isLenient
            else -> super.isLenient()
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Any?) {
        when (kind) {
            INDENTING -> {
                // The previous indent (null read as empty) is restored in finally, so the chosen
                // indent never leaks into later writes, even when the wrapped adapter throws.
                val writerIndent = writer.indent ?: ""
                writer.indent = valueAdapter as String
                try {
                    keyAdapter.toJson(writer, value)
                } finally {
                    writer.indent = writerIndent
                }
            }
            else -> {
                val jsonAdapter = valueAdapter as JsonAdapter<Any>
                @Suppress("UNCHECKED_CAST")
                val map = value as Map<Any?, Any?>?
                if (map != null) {
                    val filledNames = mutableSetOf<Any?>()
                    writer.beginObject()
                    for ((name, value) in map) {
                        if (name == null) {
                            // A null key fails the whole write, unlike fromJson, which skips such
                            // entries.
                            throw JsonDataException("Map key is null at ${writer.path}")
                        }
                        if (name in filledNames) {
                            val ex = DuplicateKeyException(
                                    "Map key '$name' has multiple values at path ${writer.path};\nmap: $map")
                            val priority = LogPriority.ERROR
                            if (AppLogger.validator.isLoggable(priority, "CustomMapJsonAdapter")) {
                                AppLogger.logger.log(priority, "CustomMapJsonAdapter", "[toJson] failed: $ex", ex)
                            }
                            continue
                        }
                        writer.promoteValueToName()
                        keyAdapter.toJson(writer, name)
                        jsonAdapter.toJson(writer, value)
                        filledNames += name
                    }
                    writer.endObject()
                }
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            INDENTING -> "$keyAdapter.indent(\"$valueAdapter\")"
            else -> "CustomMapJsonAdapter($keyAdapter=$valueAdapter)"
        }
    }

    companion object {
        private const val MAP = 0
        private const val INDENTING = 1

        @JvmField
        val FACTORY = CustomMapJsonAdapterFactory()
    }
}
