/*
 * Serves several unrelated roles picked by the constructor: a string map filled by the put methods
 * and turned into ContentValues, a character buffer filled by the write methods with JSON quoting
 * and escaping, a polymorphic serializer check against a discriminator name, and a billing event
 * sender. Each method casts target to the type its role expects, so calling a method from another
 * role throws ClassCastException. loggingDisabled changes meaning by role: it makes the put
 * methods encode values, switches on the discriminator checks in validateSubclassSerializer, and
 * makes logBillingEvent skip sending.
 */
package unnamed

import android.content.ContentValues
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzji
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Depending on the constructor, [target] holds a key/value map for [ContentValues], a JSON character
 * buffer, a class discriminator name or a billing event sender.
 */
open class JsonValueWriter : ContentValuesBuilderBase {
    @JvmField
    var target: Any? = null

    @JvmField
    var loggingDisabled: Boolean = false

    /**
     * loggingDisabled ends up true when the bug reporting state is ENABLED, so in that case the
     * put methods store encoded values.
     */
    constructor() {
        target = HashMap<String, Any?>()
        ConfigManager2.getInstance()
        loggingDisabled =
            ConfigManager2.getBugReportingState() == BugReportingState.ENABLED
    }

    /**
     * Buffer role; the write methods never read loggingDisabled.
     */
    constructor(writer: HttpResponse2) {
        target = writer
        loggingDisabled = true
    }

    /**
     * These three registration callbacks do nothing, so only subclass validation has any effect.
     */
    override fun registerDefaultDeserializer(
        baseClass: KClass<*>,
        defaultDeserializerProvider: Function1<*, *>
    ) {
    }

    override fun registerContextualDefault(
        kClass: KClass<*>,
        provider: Function1<*, *>
    ) {
    }

    override fun registerDefaultSerializer(
        baseClass: KClass<*>,
        defaultSerializerProvider: Function1<*, *>
    ) {
    }

    /**
     * Checks run in order: polymorphic or contextual kinds are always rejected; with the flag set,
     * list, map, primitive and object kinds are also rejected; then every element name is compared
     * to target, so with target "type" a class having a property "type" throws.
     */
    override fun validateSubclassSerializer(
        baseClass: KClass<*>,
        actualClass: KClass<*>,
        actualSerializer: KSerializer<*>
    ) {
        val polymorphicWithDiscriminator = loggingDisabled
        val descriptor: SerialDescriptor = actualSerializer.descriptor
        val elemKind = descriptor.kind
        if (elemKind is PolymorphicSerialKind || elemKind == SerializerKinds.CONTEXTUAL) {
            throw IllegalArgumentException(
                "Serializer for " + actualClass.simpleName + " can't be registered as a subclass for polymorphic serialization " +
                        "because its kind " + elemKind + " is not concrete. To work with multiple hierarchies, register it as a base class."
            )
        }
        if (polymorphicWithDiscriminator && (elemKind == DescriptorKinds.LIST || elemKind == DescriptorKinds.MAP || elemKind is PrimitiveSerialKind || elemKind is ObjectKind)) {
            throw IllegalArgumentException(
                "Serializer for " + actualClass.simpleName + " of kind " + elemKind +
                        " cannot be serialized polymorphically with class discriminator."
            )
        }
        if (!polymorphicWithDiscriminator) {
            return
        }
        val elementsNumber: Int = descriptor.elementsCount
        for (i in 0 until elementsNumber) {
            val name: String = descriptor.getElementName(i)
            if (name == target as String?) {
                throw IllegalArgumentException(
                    "Polymorphic serializer for " +
                            actualClass +
                            " has property '" + name +
                            "' that conflicts with JSON class discriminator. You can either change class " +
                            "discriminator in JsonConfiguration, rename property with @SerialName annotation " +
                            "or fall back to array polymorphism"
                )
            }
        }
    }

    fun writeInt(value: Int) {
        (target as HttpResponse2).append(value.toLong().toString())
    }

    fun writeLong(value: Long) {
        (target as HttpResponse2).append(value.toString())
    }

    /**
     * Byte, Short and Int values are written as plain decimal text with no quotes, so -5 becomes
     * the two characters -5.
     */
    fun writeByte(value: Byte) {
        (target as HttpResponse2).append(value.toLong().toString())
    }

    fun writeShort(value: Short) {
        (target as HttpResponse2).append(value.toLong().toString())
    }

    /**
     * Only one slot is reserved, and the character is written raw with no quotes or escaping.
     */
    fun writeChar(value: Char) {
        val writer = target as HttpResponse2
        writer.ensureAdditionalCapacity(writer.size, 1)
        (writer.array as CharArray)[writer.size++] = value
    }

    fun writeString(value: String) {
        (target as HttpResponse2).append(value)
    }

    /**
     * Fast path: the whole value is copied right after the opening quote and then scanned; only if
     * some character needs escaping is the rest rewritten.
     */
    fun writeQuotedString(value: String) {
        val sb = target as HttpResponse2
        sb.ensureAdditionalCapacity(sb.size, value.length + 2)
        val chars: CharArray = sb.array as CharArray
        val opening = sb.size
        // For a two-character value "ab" with size 10, the quote goes at 10, a at 11, b at 12 and
        // the closing quote at 13, leaving size 14.
        val j = opening + 1
        chars[opening] = '"'
        val length = value.length
        value.toCharArray(chars, j, 0, length)
        val lastPosition = length + j
        for (i in j until lastPosition) {
            val c: Char = chars[i]
            // A character needs escaping when its code is inside the marker table and its marker
            // is nonzero; characters beyond the table are copied unchanged.
            if (c.code < JsonEscapes.ESCAPE_MARKERS.size && JsonEscapes.ESCAPE_MARKERS[c.code].toInt() != 0) {
                // From the first character needing escaping on, characters are rewritten one by one
                var startPos = i
                // k starts at the index in value of the first escaped character, and startPos at
                // its buffer slot, so the characters before it stay as copied; for example, with j
                // = 11 and i = 13, k starts at 2.
                for (k in i - j until value.length) {
                    // Two slots are enough for either a plain character or a backslash pair;
                    // longer escape strings reserve their own length at the next check.
                    sb.ensureAdditionalCapacity(startPos, 2)
                    val decision: Char = value[k]
                    if (decision.code < JsonEscapes.ESCAPE_MARKERS.size && JsonEscapes.ESCAPE_MARKERS[decision.code].toInt() != 0) {
                        val esc: Byte = JsonEscapes.ESCAPE_MARKERS[decision.code]
                        // Marker 1 selects a full replacement string from ESCAPE_STRINGS; any
                        // other nonzero marker is written as a backslash followed by the marker
                        // byte as a character.
                        if (esc.toInt() == 1) {
                            val escapedString: String = JsonEscapes.ESCAPE_STRINGS[decision.code]!!
                            val shift: Int = escapedString.length
                            sb.ensureAdditionalCapacity(startPos, shift)
                            val escapedChars: CharArray = sb.array as CharArray
                            escapedString.toCharArray(escapedChars, startPos, 0, escapedString.length)
                            startPos += shift
                            sb.size = startPos
                        } else {
                            val escapedChars: CharArray = sb.array as CharArray
                            escapedChars[startPos] = '\\'
                            escapedChars[startPos + 1] = esc.toInt().toChar()
                            startPos += 2
                            sb.size = startPos
                        }
                    } else {
                        // The array is read again after each capacity check, in case that check
                        // replaced it.
                        val charArray: CharArray = sb.array as CharArray
                        charArray[startPos++] = decision
                    }
                }
                sb.ensureAdditionalCapacity(startPos, 1)
                (sb.array as CharArray)[startPos] = '"'
                // Size is set from startPos here, which also counts the plain characters that did
                // not update it inside the loop.
                sb.size = startPos + 1
                return
            }
        }
        // With nothing to escape, the closing quote goes straight after the copied text.
        chars[lastPosition] = '"'
        sb.size = lastPosition + 1
    }

    /**
     * Stores the encoded value only when override is false and loggingDisabled is true; otherwise
     * the raw string, which may be null, is stored.
     */
    fun putString(tag: String, string: String?, override: Boolean) {
        if (!override && loggingDisabled) {
            (target as HashMap<String, Any?>)[tag] = ValueEncoder.encode(2, string)
        } else {
            (target as HashMap<String, Any?>)[tag] = string
        }
    }

    /**
     * The parameter order differs from putString and putLong, and a null v is stored as the text
     * "null" because Int?.toString() returns it.
     */
    fun putInteger(override: Boolean, v: Int?, tag: String) {
        if (!override && loggingDisabled) {
            (target as HashMap<String, Any?>)[tag] = ValueEncoder.encode(2, v.toString())
        } else {
            (target as HashMap<String, Any?>)[tag] = v.toString()
        }
    }

    fun putLong(tag: String, v: Long?, override: Boolean) {
        if (!override && loggingDisabled) {
            (target as HashMap<String, Any?>)[tag] = ValueEncoder.encode(2, v.toString())
        } else {
            (target as HashMap<String, Any?>)[tag] = v.toString()
        }
    }

    /**
     * Entries with null values are skipped, and every other value is put as its toString text.
     */
    fun toContentValues(): ContentValues {
        val contentValues = ContentValues()
        val iterator: Iterator<Map.Entry<String, Any?>> =
            (target as HashMap<String, Any?>).entries.iterator()
        while (iterator.hasNext()) {
            val value: Map.Entry<String, Any?> = iterator.next()
            if (value.value != null) {
                contentValues.put(value.key, value.value.toString())
            }
        }
        return contentValues
    }

    fun flush() {}

    /**
     * Once cleared, the put methods store raw values and logBillingEvent tries to send.
     */
    fun enableLogging() {
        loggingDisabled = false
    }

    fun finish() {}

    /**
     * When sending is enabled, the event is scheduled with DEFAULT priority, and any Throwable,
     * including a failed cast of target, is caught and only logged.
     */
    fun logBillingEvent(billingEvent: zzji) {
        if (loggingDisabled) {
            zzc.zzn("BillingLogger", "Skipping logging since initialization failed.")
        } else {
            try {
                val logRequest: TransportSender = target as TransportSender
                val event = TransportEvent(null, billingEvent, EventPriority.DEFAULT, null)
                logRequest.schedule(event, ScheduleCallback(1))
            } catch (throwable: Throwable) {
                zzc.zzn("BillingLogger", "logging failed.")
            }
        }
    }

    /**
     * Leaves target null and loggingDisabled false.
     */
    constructor(i: Int) {}
}
