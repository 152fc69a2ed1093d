/*
 * Converts survey responses to and from JSON by hand. Decoding reads the whole object and picks a
 * concrete response class from "type" and the shape of other fields. It then hands that same
 * object to the class's own serializer through a shared Json instance. Encoding builds a flat
 * object for each subtype, writing the keys that decoding later inspects.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object SurveyResponseSerializer : KSerializer<SurveyResponse> {

	private val sealedSerializer = ServiceLocator2.createConfiguredJson(ChatResponseMapper.jsonConfigMapper2)

	override val descriptor: SerialDescriptor =
		BelmetorUtils2.buildClassSerialDescriptor("SurveyResponse") {}

	override fun deserialize(decoder: Decoder): SurveyResponse {
		// This works only with the JSON format; any other decoder fails this cast with a
		// ClassCastException.
		val jsonDecoder = decoder as JsonDecoder
		val jsonElement = jsonDecoder.decodeJsonElement()
		val jsonObject = jsonElement.jsonObject
		// A missing type throws before the try block, so this message is not wrapped.
		val typeValue = jsonObject["type"]
			?: throw IllegalArgumentException("Missing type field in SurveyResponse")

		val type = typeValue.jsonPrimitive.content
		val valueElement = jsonObject["value"]

		return try {
			when (type) {
				"string" -> when {
					// Under type "string" the shape of value decides: an array means multi-select,
					// a JSON string means text, and anything else, such as a number or a missing
					// or null value, means single select; e.g. {"type":"string","value":2} decodes
					// as SurveyResponseSelect.
					valueElement is JsonArray -> sealedSerializer.decodeFromJsonElement(SurveyResponseMultiSelect.serializer(), jsonElement)
					valueElement != null && valueElement.jsonPrimitive.isString -> sealedSerializer.decodeFromJsonElement(SurveyResponseText.serializer(), jsonElement)
					else -> sealedSerializer.decodeFromJsonElement(SurveyResponseSelect.serializer(), jsonElement)
				}
				"nps" -> sealedSerializer.decodeFromJsonElement(SurveyResponseNps.serializer(), jsonElement)
				"number" -> when {
					// Only the presence of the stringResponse key separates emoji from stars; its
					// value is not examined.
					jsonObject.containsKey("stringResponse") -> sealedSerializer.decodeFromJsonElement(SurveyResponseEmoji.serializer(), jsonElement)
					else -> sealedSerializer.decodeFromJsonElement(StarsResponse.serializer(), jsonElement)
				}
				else -> throw IllegalArgumentException("Unknown survey response type: $type")
			}
		} catch (e: Exception) {
			// Every failure inside the try, including the unknown-type error, is rethrown naming
			// the type, with the original as cause.
			throw IllegalArgumentException("Failed to deserialize SurveyResponse with type '$type': ${e.message}", e)
		}
	}

	/**
	 * The when below is used as a value, so it must cover every subtype; a new subtype needs its
	 * own branch here.
	 */
	override fun serialize(encoder: Encoder, value: SurveyResponse) {
		val jsonEncoder = encoder as JsonEncoder

		val jsonElement = when (value) {
			is SurveyResponseMultiSelect -> buildJsonObject {
				BelmetorUtils.putString(this, "blockId", value.blockId)
				BelmetorUtils.putString(this, "type", value.valueType)
				// Writing value as an array is what routes this object back to
				// SurveyResponseMultiSelect when its type is "string".
				put("value", sealedSerializer.encodeToJsonElement(ListSerializer(Int.serializer()), value.value))
				put("stringResponse", sealedSerializer.encodeToJsonElement(ListSerializer(String.serializer()), value.stringResponse))
				value.otherText?.let { BelmetorUtils.putString(this, "otherText", it) }
			}

			is SurveyResponseSelect -> buildJsonObject {
				BelmetorUtils.putString(this, "blockId", value.blockId)
				BelmetorUtils.putString(this, "type", value.responseType)
				BelmetorUtils.putElement(this, "value", value.value)
				BelmetorUtils.putString(this, "stringResponse", value.stringResponse)
				value.otherText?.let { BelmetorUtils.putString(this, "otherText", it) }
			}

			is SurveyResponseText -> buildJsonObject {
				BelmetorUtils.putString(this, "blockId", value.blockId)
				BelmetorUtils.putString(this, "type", value.responseType)
				BelmetorUtils.putString(this, "value", value.value)
				BelmetorUtils.putString(this, "stringResponse", value.stringResponse)
			}

			is StarsResponse -> buildJsonObject {
				BelmetorUtils.putString(this, "blockId", value.blockId)
				BelmetorUtils.putString(this, "type", value.responseType)
				BelmetorUtils.putElement(this, "value", value.value)
				BelmetorUtils.putElement(this, "max", value.max)
			}

			is SurveyResponseEmoji -> buildJsonObject {
				BelmetorUtils.putString(this, "blockId", value.blockId)
				BelmetorUtils.putString(this, "type", value.responseType)
				BelmetorUtils.putElement(this, "value", value.value)
				BelmetorUtils.putElement(this, "max", value.max)
				// stringResponse is what separates emoji from stars, which omits it, when the type
				// is "number".
				BelmetorUtils.putString(this, "stringResponse", value.stringResponse)
			}

			is SurveyResponseNps -> buildJsonObject {
				BelmetorUtils.putString(this, "blockId", value.blockId)
				BelmetorUtils.putString(this, "type", value.type)
				BelmetorUtils.putElement(this, "value", value.value)
				BelmetorUtils.putElement(this, "max", value.max)
			}
		}

		jsonEncoder.encodeJsonElement(jsonElement)
	}
}
