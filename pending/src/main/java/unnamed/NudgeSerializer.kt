/*
 * Converts Nudge to and from any kotlinx.serialization format through a 20-element descriptor
 * whose element indices all three methods share. childSerializers gives one serializer per index,
 * partly taken from Nudge.fieldSerializers. deserialize fills local variables, either in one
 * ordered pass or in an index-driven loop, and records each element read in a bitmask that is
 * passed to the Nudge constructor. serialize always writes the required elements and writes each
 * optional one only when it differs from its default or the format asks for defaults. Reordering
 * the descriptor, the child list or the index constants breaks both directions.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NudgeSerializer : GeneratedSerializer<Nudge> {
    /**
     * The second addElement argument marks an element optional. The ten marked true may be absent
     * from input, and they are the only elements serialize can leave out. Indices 0 to 19 follow
     * this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.Nudge", this, 20).apply {
            addElement("title", false)
            addElement("variantId", false)
            addElement("steps", false)
            addElement("flagKey", false)
            addElement("archived", true)
            addElement("position", true)
            addElement("priority", true)
            addElement("showStepCounter", false)
            addElement("stepCounterFormat", true)
            addElement("isCarousel", true)
            addElement("isDismissible", false)
            addElement("isSnoozable", false)
            addElement("snoozeLabel", false)
            addElement("type", false)
            addElement("customThemeId", true)
            addElement("variant", false)
            addElement("lifecycleConfig", true)
            addElement("triggerConfig", true)
            addElement("pageTargeting", true)
            addElement("temporarilyHideTargeting", true)
        }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Slots 2, 5, 8 and 13 of Nudge.fieldSerializers supply the serializers for steps,
        // position, stepCounterFormat and type; the other entries are built here from builtins.
        val kSerializerArray = Nudge.fieldSerializers
        val intSerializer = Int.serializer()
        // Slot 5 is cast to a non-null position serializer and then wrapped with nullable, because
        // position may hold null.
        val nullableOfNudgePosition = (kSerializerArray[5] as KSerializer<NudgePosition>).nullable
        // Entry order must match the descriptor indices. Optional fields that may hold null get
        // nullable serializers, while stepCounterFormat at index 8 is optional but not nullable.
        return arrayOf(
            String.serializer(),
            intSerializer,
            kSerializerArray[2],
            String.serializer(),
            Boolean.serializer().nullable,
            nullableOfNudgePosition,
            intSerializer.nullable,
            Boolean.serializer(),
            kSerializerArray[8],
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer(),
            kSerializerArray[13],
            intSerializer.nullable,
            String.serializer(),
            NudgeLifecycleConfigSerializer.nullable,
            TriggerConfigSerializer.nullable,
            PageTargetingConfigSerializer.nullable,
            PageTargetingConfigSerializer.nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Nudge {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        val kSerializerArray = Nudge.fieldSerializers
        // Each cast assumes the field serializer slot holds the type named here, matching the
        // casts made in childSerializers and serialize.
        val stepsSerializer = kSerializerArray[2] as DeserializationStrategy<List<String>>
        val positionSerializer = kSerializerArray[5] as DeserializationStrategy<NudgePosition?>
        val stepCounterFormatSerializer = kSerializerArray[8] as DeserializationStrategy<ProgressIndicatorType>
        val typeSerializer = kSerializerArray[13] as DeserializationStrategy<ThrottleType>
        // One bit per element index that was read from the input
        var seen = 0
        // These starting values are what Nudge receives for any element the input lacks; seen
        // records which values were actually read.
        var title: String? = null
        var variantId = 0
        var steps: List<String>? = null
        var flagKey: String? = null
        var archived: Boolean? = null
        var position: NudgePosition? = null
        var priority: Int? = null
        var showStepCounter = false
        var stepCounterFormat: ProgressIndicatorType? = null
        var isCarousel = false
        var isDismissible = false
        var isSnoozable = false
        var snoozeLabel: String? = null
        var type: ThrottleType? = null
        var customThemeId: Int? = null
        var variant: String? = null
        var lifecycleConfig: NudgeLifecycleConfig? = null
        var triggerConfig: TriggerConfig? = null
        var pageTargeting: PageTargetingConfig? = null
        var temporarilyHideTargeting: PageTargetingConfig? = null

        // When the decoder reports sequential decoding, every element arrives in descriptor order,
        // so each one is read directly without asking for indices and with no earlier value to
        // build on.
        if (composite.decodeSequentially()) {
            title = composite.decodeStringElement(serialDesc, 0)
            variantId = composite.decodeIntElement(serialDesc, 1)
            steps = composite.decodeSerializableElement(serialDesc, 2, stepsSerializer, null)
            flagKey = composite.decodeStringElement(serialDesc, 3)
            archived = composite.decodeNullableSerializableElement(serialDesc, 4, Boolean.serializer(), null)
            position = composite.decodeNullableSerializableElement(serialDesc, 5, positionSerializer, null)
            priority = composite.decodeNullableSerializableElement(serialDesc, 6, Int.serializer(), null)
            showStepCounter = composite.decodeBooleanElement(serialDesc, 7)
            stepCounterFormat = composite.decodeSerializableElement(serialDesc, 8, stepCounterFormatSerializer, null)
            isCarousel = composite.decodeBooleanElement(serialDesc, 9)
            isDismissible = composite.decodeBooleanElement(serialDesc, 10)
            isSnoozable = composite.decodeBooleanElement(serialDesc, 11)
            snoozeLabel = composite.decodeStringElement(serialDesc, 12)
            type = composite.decodeSerializableElement(serialDesc, 13, typeSerializer, null)
            customThemeId = composite.decodeNullableSerializableElement(serialDesc, 14, Int.serializer(), null)
            variant = composite.decodeStringElement(serialDesc, 15)
            lifecycleConfig = composite.decodeNullableSerializableElement(serialDesc, 16, NudgeLifecycleConfigSerializer, null)
            triggerConfig = composite.decodeNullableSerializableElement(serialDesc, 17, TriggerConfigSerializer, null)
            pageTargeting = composite.decodeNullableSerializableElement(serialDesc, 18, PageTargetingConfigSerializer, null)
            temporarilyHideTargeting = composite.decodeNullableSerializableElement(serialDesc, 19, PageTargetingConfigSerializer, null)
            // All 20 elements present
            seen = 1048575
        } else {
            var decoding = true
            while (decoding) {
                // decodeElementIndex returns the next element present in the input, in whatever
                // order the input holds them.
                val index = composite.decodeElementIndex(serialDesc)
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        title = composite.decodeStringElement(serialDesc, 0)
                        // Bit n is set for element index n. For example, input holding only title
                        // and flagKey leaves seen at 0x1 or 0x8 = 0x9.
                        seen = seen or 0x1
                    }
                    1 -> {
                        variantId = composite.decodeIntElement(serialDesc, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        // The current value is passed in as the previous one, so if an element
                        // repeats the decoder can build on what it has already read.
                        steps = composite.decodeSerializableElement(serialDesc, 2, stepsSerializer, steps)
                        seen = seen or 0x4
                    }
                    3 -> {
                        flagKey = composite.decodeStringElement(serialDesc, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        // An explicit null in the input still sets the bit, so a null read from
                        // input stays distinct from an element that was never present.
                        archived = composite.decodeNullableSerializableElement(serialDesc, 4, Boolean.serializer(), archived)
                        seen = seen or 0x10
                    }
                    5 -> {
                        position = composite.decodeNullableSerializableElement(serialDesc, 5, positionSerializer, position)
                        seen = seen or 0x20
                    }
                    6 -> {
                        priority = composite.decodeNullableSerializableElement(serialDesc, 6, Int.serializer(), priority)
                        seen = seen or 0x40
                    }
                    7 -> {
                        showStepCounter = composite.decodeBooleanElement(serialDesc, 7)
                        seen = seen or 0x80
                    }
                    8 -> {
                        stepCounterFormat = composite.decodeSerializableElement(serialDesc, 8, stepCounterFormatSerializer, stepCounterFormat)
                        seen = seen or 0x100
                    }
                    9 -> {
                        isCarousel = composite.decodeBooleanElement(serialDesc, 9)
                        seen = seen or 0x200
                    }
                    10 -> {
                        isDismissible = composite.decodeBooleanElement(serialDesc, 10)
                        seen = seen or 0x400
                    }
                    11 -> {
                        isSnoozable = composite.decodeBooleanElement(serialDesc, 11)
                        seen = seen or 0x800
                    }
                    12 -> {
                        snoozeLabel = composite.decodeStringElement(serialDesc, 12)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        type = composite.decodeSerializableElement(serialDesc, 13, typeSerializer, type)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        customThemeId = composite.decodeNullableSerializableElement(serialDesc, 14, Int.serializer(), customThemeId)
                        seen = seen or 0x4000
                    }
                    15 -> {
                        variant = composite.decodeStringElement(serialDesc, 15)
                        seen = seen or 0x8000
                    }
                    16 -> {
                        lifecycleConfig = composite.decodeNullableSerializableElement(serialDesc, 16, NudgeLifecycleConfigSerializer, lifecycleConfig)
                        seen = seen or 0x10000
                    }
                    17 -> {
                        triggerConfig = composite.decodeNullableSerializableElement(serialDesc, 17, TriggerConfigSerializer, triggerConfig)
                        seen = seen or 0x20000
                    }
                    18 -> {
                        pageTargeting = composite.decodeNullableSerializableElement(serialDesc, 18, PageTargetingConfigSerializer, pageTargeting)
                        seen = seen or 0x40000
                    }
                    19 -> {
                        temporarilyHideTargeting = composite.decodeNullableSerializableElement(serialDesc, 19, PageTargetingConfigSerializer, temporarilyHideTargeting)
                        seen = seen or 0x80000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs only after every element has been consumed, so the decoder can finish
        // the structure before Nudge is built.
        composite.endStructure(serialDesc)

        // seen goes first, followed by the field values in descriptor order.
        return Nudge(
            seen,
            title,
            variantId,
            steps,
            flagKey,
            archived,
            position,
            priority,
            showStepCounter,
            stepCounterFormat,
            isCarousel,
            isDismissible,
            isSnoozable,
            snoozeLabel,
            type,
            customThemeId,
            variant,
            lifecycleConfig,
            triggerConfig,
            pageTargeting,
            temporarilyHideTargeting,
        )
    }

    /**
     * Nudge has no type parameters, so this returns the shared CommonUtils4.emptySerializers
     * array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return CommonUtils4.emptySerializers
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Nudge) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        val kSerializerArray = Nudge.fieldSerializers
        // Reassigned before each optional element. It is true when the format is set to write
        // elements even when they hold their default values.
        var shouldEncodeDefault: Boolean
        val title = value.title
        val temporarilyHideTargeting = value.temporarilyHideTargeting
        val pageTargeting = value.pageTargeting
        val triggerConfig = value.triggerConfig
        val lifecycleConfig = value.lifecycleConfig
        val customThemeId = value.customThemeId
        val isCarousel = value.isCarousel
        val stepCounterFormat = value.stepCounterFormat
        val priority = value.priority
        val position = value.position
        val archived = value.archived

        // The required elements title, variantId, steps and flagKey are written without
        // conditions, in descriptor order.
        output.encodeStringElement(serialDesc, 0, title)
        output.encodeIntElement(serialDesc, 1, value.variantId)
        output.encodeSerializableElement(serialDesc, 2, kSerializerArray[2] as SerializationStrategy<List<String>>, value.steps)
        output.encodeStringElement(serialDesc, 3, value.flagKey)

        shouldEncodeDefault = output.shouldEncodeElementDefault(serialDesc, 4)
        // archived is skipped only when it equals false. A null archived is still written, so null
        // and false serialize differently unless defaults are forced.
        if (shouldEncodeDefault || archived != false) {
            output.encodeNullableSerializableElement(serialDesc, 4, Boolean.serializer(), archived)
        }

        shouldEncodeDefault = output.shouldEncodeElementDefault(serialDesc, 5)
        // position and priority are written only when non-null or when defaults are forced.
        if (shouldEncodeDefault || position != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, kSerializerArray[5] as SerializationStrategy<NudgePosition>, position)
        }

        shouldEncodeDefault = output.shouldEncodeElementDefault(serialDesc, 6)
        if (shouldEncodeDefault || priority != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, Int.serializer(), priority)
        }

        output.encodeBooleanElement(serialDesc, 7, value.showStepCounter)

        shouldEncodeDefault = output.shouldEncodeElementDefault(serialDesc, 8)
        // stepCounterFormat is left out when it is NUMERIC. Decoding that output then leaves bit
        // 0x100 unset and the element at its starting value.
        if (shouldEncodeDefault || stepCounterFormat != ProgressIndicatorType.NUMERIC) {
            output.encodeSerializableElement(serialDesc, 8, kSerializerArray[8] as SerializationStrategy<ProgressIndicatorType>, stepCounterFormat)
        }

        shouldEncodeDefault = output.shouldEncodeElementDefault(serialDesc, 9)
        // isCarousel is written only when it is true or when defaults are forced.
        if (shouldEncodeDefault || isCarousel) {
            output.encodeBooleanElement(serialDesc, 9, isCarousel)
        }

        // isDismissible, isSnoozable, snoozeLabel and type are required and always written.
        output.encodeBooleanElement(serialDesc, 10, value.isDismissible)
        output.encodeBooleanElement(serialDesc, 11, value.isSnoozable)
        output.encodeStringElement(serialDesc, 12, value.snoozeLabel)
        output.encodeSerializableElement(serialDesc, 13, kSerializerArray[13] as SerializationStrategy<ThrottleType>, value.type)

        shouldEncodeDefault = output.shouldEncodeElementDefault(serialDesc, 14)
        // customThemeId and the three config objects after it follow the same rule: they are
        // omitted when null unless defaults are forced.
        if (shouldEncodeDefault || customThemeId != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, Int.serializer(), customThemeId)
        }

        output.encodeStringElement(serialDesc, 15, value.variant)

        shouldEncodeDefault = output.shouldEncodeElementDefault(serialDesc, 16)
        if (shouldEncodeDefault || lifecycleConfig != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, NudgeLifecycleConfigSerializer, lifecycleConfig)
        }

        shouldEncodeDefault = output.shouldEncodeElementDefault(serialDesc, 17)
        if (shouldEncodeDefault || triggerConfig != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, TriggerConfigSerializer, triggerConfig)
        }

        shouldEncodeDefault = output.shouldEncodeElementDefault(serialDesc, 18)
        if (shouldEncodeDefault || pageTargeting != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, PageTargetingConfigSerializer, pageTargeting)
        }

        shouldEncodeDefault = output.shouldEncodeElementDefault(serialDesc, 19)
        if (shouldEncodeDefault || temporarilyHideTargeting != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, PageTargetingConfigSerializer, temporarilyHideTargeting)
        }

        // Closes the structure after the last element, index 19.
        output.endStructure(serialDesc)
    }
}
