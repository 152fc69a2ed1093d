/*
 * Serializes SimulationContext with kotlinx.serialization as a structure of 18 indexed elements;
 * the descriptor, childSerializers, serialize and deserialize all rely on the same index order.
 * serialize writes each property by index, leaving out the four optional nullable elements when
 * they are null unless the format asks for defaults. deserialize either reads every element in
 * order or loops over whatever indices the decoder reports, recording each one in a bit mask that
 * goes to the constructor ahead of the decoded values.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SimulationContextSerializer : GeneratedSerializer<SimulationContext> {
  /**
   * The boolean passed to addElement marks an element optional; only indices 0, 2, 13 and 14 are,
   * which are exactly the elements serialize may skip, and the 18 in the constructor must match
   * the number of addElement calls.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.amplitude.android.engagement.types.SimulationContext", this, 18).apply {
      addElement("lastTriggerEvent", true)
      addElement("simulatedNudge", false)
      addElement("lastEvent", true)
      addElement("currentStepIndex", false)
      addElement("passesCooldown", false)
      addElement("passesSnoozedConditions", false)
      addElement("passesPageTargeting", false)
      addElement("passesPinnedElement", false)
      addElement("shouldTemporarilyHide", false)
      addElement("passesTriggerMatch", false)
      addElement("passesClickedElement", false)
      addElement("isAnchorableStep", false)
      addElement("passesCustomThrottles", false)
      addElement("surveyThrottleLimit", true)
      addElement("guideThrottleLimit", true)
      addElement("bypassCustomThrottles", false)
      addElement("screen", false)
      // endUser is required but nullable, so it is always written, null included, and a format
      // that checks required fields expects it present.
      addElement("endUser", false)
    }

  /**
   * Entries follow descriptor order, so entry n must serialize element n; one Boolean serializer
   * instance fills all ten boolean slots (indices 4 to 12 and 15), and the four optional slots
   * plus endUser are wrapped as nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val booleanSerializer = Boolean.serializer()
    return arrayOf<KSerializer<*>>(
      TriggerEvent.serializer().nullable,
      Nudge.serializer(),
      LastEvent.serializer().nullable,
      Int.serializer(),
      booleanSerializer,
      booleanSerializer,
      booleanSerializer,
      booleanSerializer,
      booleanSerializer,
      booleanSerializer,
      booleanSerializer,
      booleanSerializer,
      booleanSerializer,
      ThrottleLimit.serializer().nullable,
      ThrottleLimit.serializer().nullable,
      booleanSerializer,
      String.serializer(),
      EndUser.serializer().nullable
    )
  }

  override fun serialize(
    encoder: Encoder,
    value: SimulationContext
  ) {
    val composite = encoder.beginStructure(descriptor)

    // An optional element is written when it is non-null or when the encoder's
    // shouldEncodeElementDefault asks for defaults; for example, a null lastTriggerEvent under a
    // format that drops defaults produces no key, and deserialize then keeps its null start value.
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.lastTriggerEvent != null) {
      composite.encodeNullableSerializableElement(
        descriptor,
        0,
        TriggerEvent.serializer(),
        value.lastTriggerEvent
      )
    }
    // Required elements are written unconditionally, in index order.
    composite.encodeSerializableElement(descriptor, 1, Nudge.serializer(), value.simulatedNudge)
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.lastEvent != null) {
      composite.encodeNullableSerializableElement(
        descriptor,
        2,
        LastEvent.serializer(),
        value.lastEvent
      )
    }
    // The int and the ten booleans go through the primitive element encoders, so no serializer
    // object is needed for them.
    composite.encodeIntElement(descriptor, 3, value.currentStepIndex)
    composite.encodeBooleanElement(descriptor, 4, value.passesCooldown)
    composite.encodeBooleanElement(descriptor, 5, value.passesSnoozedConditions)
    composite.encodeBooleanElement(descriptor, 6, value.passesPageTargeting)
    composite.encodeBooleanElement(descriptor, 7, value.passesPinnedElement)
    composite.encodeBooleanElement(descriptor, 8, value.shouldTemporarilyHide)
    composite.encodeBooleanElement(descriptor, 9, value.passesTriggerMatch)
    composite.encodeBooleanElement(descriptor, 10, value.passesClickedElement)
    composite.encodeBooleanElement(descriptor, 11, value.isAnchorableStep)
    composite.encodeBooleanElement(descriptor, 12, value.passesCustomThrottles)
    if (composite.shouldEncodeElementDefault(descriptor, 13) || value.surveyThrottleLimit != null) {
      composite.encodeNullableSerializableElement(
        descriptor,
        13,
        ThrottleLimit.serializer(),
        value.surveyThrottleLimit
      )
    }
    if (composite.shouldEncodeElementDefault(descriptor, 14) || value.guideThrottleLimit != null) {
      composite.encodeNullableSerializableElement(
        descriptor,
        14,
        ThrottleLimit.serializer(),
        value.guideThrottleLimit
      )
    }
    composite.encodeBooleanElement(descriptor, 15, value.bypassCustomThrottles)
    // screen is written as a non-null string, matching String.serializer() at index 16.
    composite.encodeStringElement(descriptor, 16, value.screen)
    composite.encodeNullableSerializableElement(descriptor, 17, EndUser.serializer(), value.endUser)

    // endStructure must follow the last element so the encoder can close the structure it opened
    // in beginStructure.
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): SimulationContext {
    val composite = decoder.beginStructure(descriptor)

    // Bit mask of the elements that were read
    var seen = 0
    // These locals hold the values used for any element that never appears: null for the objects
    // and screen, 0 for the step index, false for every boolean.
    var lastTriggerEvent: TriggerEvent? = null
    var simulatedNudge: Nudge? = null
    var lastEvent: LastEvent? = null
    var currentStepIndex = 0
    var passesCooldown = false
    var passesSnoozedConditions = false
    var passesPageTargeting = false
    var passesPinnedElement = false
    var shouldTemporarilyHide = false
    var passesTriggerMatch = false
    var passesClickedElement = false
    var isAnchorableStep = false
    var passesCustomThrottles = false
    var surveyThrottleLimit: ThrottleLimit? = null
    var guideThrottleLimit: ThrottleLimit? = null
    var bypassCustomThrottles = false
    var screen: String? = null
    var endUser: EndUser? = null

    // decodeSequentially is true only for a decoder that promises every element once in descriptor
    // order, so each index is read directly with no index lookup; 0x3FFFF is 2^18 − 1, that is
    // bits 0 to 17 all set.
    if (composite.decodeSequentially()) {
      // The last argument is the previous value, null here because nothing has been read yet.
      lastTriggerEvent = composite.decodeNullableSerializableElement(descriptor, 0, TriggerEvent.serializer(), null)
      simulatedNudge = composite.decodeSerializableElement(descriptor, 1, Nudge.serializer(), null)
      lastEvent = composite.decodeNullableSerializableElement(descriptor, 2, LastEvent.serializer(), null)
      currentStepIndex = composite.decodeIntElement(descriptor, 3)
      passesCooldown = composite.decodeBooleanElement(descriptor, 4)
      passesSnoozedConditions = composite.decodeBooleanElement(descriptor, 5)
      passesPageTargeting = composite.decodeBooleanElement(descriptor, 6)
      passesPinnedElement = composite.decodeBooleanElement(descriptor, 7)
      shouldTemporarilyHide = composite.decodeBooleanElement(descriptor, 8)
      passesTriggerMatch = composite.decodeBooleanElement(descriptor, 9)
      passesClickedElement = composite.decodeBooleanElement(descriptor, 10)
      isAnchorableStep = composite.decodeBooleanElement(descriptor, 11)
      passesCustomThrottles = composite.decodeBooleanElement(descriptor, 12)
      surveyThrottleLimit = composite.decodeNullableSerializableElement(descriptor, 13, ThrottleLimit.serializer(), null)
      guideThrottleLimit = composite.decodeNullableSerializableElement(descriptor, 14, ThrottleLimit.serializer(), null)
      bypassCustomThrottles = composite.decodeBooleanElement(descriptor, 15)
      screen = composite.decodeStringElement(descriptor, 16)
      endUser = composite.decodeNullableSerializableElement(descriptor, 17, EndUser.serializer(), null)
      // All 18 elements are present
      seen = 0x3FFFF
    } else {
      // Otherwise the decoder reports indices in any order until DECODE_DONE; each branch stores
      // its value and sets bit 1 shl index, for example index 13 sets 0x2000 and index 17 sets
      // 0x20000.
      while (true) {
        when (val index = composite.decodeElementIndex(descriptor)) {
          0 -> {
            // The current local is passed as the previous value, so if the key repeats the element
            // serializer receives the earlier result rather than null.
            lastTriggerEvent =
              composite.decodeNullableSerializableElement(
                descriptor,
                0,
                TriggerEvent.serializer(),
                lastTriggerEvent
              )
            seen = seen or 0x1
          }
          1 -> {
            simulatedNudge =
              composite.decodeSerializableElement(descriptor, 1, Nudge.serializer(), simulatedNudge)
            seen = seen or 0x2
          }

          2 -> {
            lastEvent = composite.decodeNullableSerializableElement(
              descriptor,
              2,
              LastEvent.serializer(),
              lastEvent
            )
            seen = seen or 0x4
          }
          // Primitive elements take no previous value: a repeated key simply overwrites the local,
          // and setting the same bit again changes nothing.
          3 -> { currentStepIndex = composite.decodeIntElement(descriptor, 3); seen = seen or 0x8 }
          4 -> { passesCooldown = composite.decodeBooleanElement(descriptor, 4); seen = seen or 0x10 }
          5 -> { passesSnoozedConditions = composite.decodeBooleanElement(descriptor, 5); seen = seen or 0x20 }
          6 -> { passesPageTargeting = composite.decodeBooleanElement(descriptor, 6); seen = seen or 0x40 }
          7 -> { passesPinnedElement = composite.decodeBooleanElement(descriptor, 7); seen = seen or 0x80 }
          8 -> { shouldTemporarilyHide = composite.decodeBooleanElement(descriptor, 8); seen = seen or 0x100 }
          9 -> { passesTriggerMatch = composite.decodeBooleanElement(descriptor, 9); seen = seen or 0x200 }
          10 -> { passesClickedElement = composite.decodeBooleanElement(descriptor, 10); seen = seen or 0x400 }
          11 -> { isAnchorableStep = composite.decodeBooleanElement(descriptor, 11); seen = seen or 0x800 }
          12 -> { passesCustomThrottles = composite.decodeBooleanElement(descriptor, 12); seen = seen or 0x1000 }
          13 -> {
            surveyThrottleLimit = composite.decodeNullableSerializableElement(descriptor, 13, ThrottleLimit.serializer(), surveyThrottleLimit)
            seen = seen or 0x2000
          }
          14 -> {
            guideThrottleLimit = composite.decodeNullableSerializableElement(descriptor, 14, ThrottleLimit.serializer(), guideThrottleLimit)
            seen = seen or 0x4000
          }
          15 -> { bypassCustomThrottles = composite.decodeBooleanElement(descriptor, 15); seen = seen or 0x8000 }
          16 -> { screen = composite.decodeStringElement(descriptor, 16); seen = seen or 0x10000 }
          17 -> {
            endUser = composite.decodeNullableSerializableElement(descriptor, 17, EndUser.serializer(), endUser)
            seen = seen or 0x20000
          }

          // DECODE_DONE ends the loop; any other index outside 0 to 17 falls to the else branch
          // and throws UnknownFieldException with that index.
          CompositeDecoder.DECODE_DONE -> {
            break
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }

    // endStructure runs once on both paths, after all reading, to close the structure opened by
    // beginStructure.
    composite.endStructure(descriptor)

    // The mask comes first, then the values in descriptor order; for input with every element
    // except lastEvent, the mask is 0x3FFFF with bit 0x4 clear, that is 0x3FFFB, and lastEvent is
    // null.
    return SimulationContext(
      seen,
      lastTriggerEvent,
      simulatedNudge,
      lastEvent,
      currentStepIndex,
      passesCooldown,
      passesSnoozedConditions,
      passesPageTargeting,
      passesPinnedElement,
      shouldTemporarilyHide,
      passesTriggerMatch,
      passesClickedElement,
      isAnchorableStep,
      passesCustomThrottles,
      surveyThrottleLimit,
      guideThrottleLimit,
      bypassCustomThrottles,
      screen,
      endUser
    )
  }

  /**
   * No type-parameter serializers are returned, since SimulationContext is used here without type
   * arguments.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
