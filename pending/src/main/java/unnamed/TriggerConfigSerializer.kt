/*
 * Converts TriggerConfig values to and from a JSON object with type, data and conditions keys, and
 * works only with JSON encoders and decoders. Deserializing reads type first and then picks the
 * variant. Four types decode data through a typed serializer and fail when it is missing. Five
 * simple types keep data as a raw JsonElement. Serializing writes the matching type string for
 * each variant, so the two directions must keep the same set of type strings.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object TriggerConfigSerializer : KSerializer<TriggerConfig> {
    /**
     * Configured instance used for the typed data payloads and the conditions of the four typed
     * variants.
     */
    val json: Json = Json(builderAction = SwitchLambda.JSON_CONFIG)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "TriggerConfig",
        builderAction = SwitchLambda.SCHEMA_BUILDER
    )

    override fun deserialize(decoder: Decoder): TriggerConfig {
        // The cast throws for non-JSON decoders, and jsonObject throws when the root is not an
        // object.
        val jsonObject = (decoder as JsonDecoder).decodeJsonElement().jsonObject

        // A missing type key raises IllegalArgumentException. A type that is not a primitive makes
        // jsonPrimitive throw instead.
        val type = jsonObject["type"]?.jsonPrimitive?.content
            ?: throw IllegalArgumentException("Missing type field")

        // Conditions are a list of lists of raw JSON elements. An absent key becomes an empty list
        // rather than an error.
        val conditions = jsonObject["conditions"]?.let {
            json.decodeFromJsonElement(ListSerializer(ListSerializer(JsonElement.serializer())), it)
        } ?: emptyList()

        return when (type) {
            "element_appeared" -> {
                val data = jsonObject["data"]?.let {
                    json.decodeFromJsonElement(ElementAppearedData.serializer(), it)
                } ?: throw IllegalArgumentException("Missing data for element_appeared")
                ElementAppeared(ElementAppearedTriggerConfig(data, conditions))
            }

            "element_clicked" -> {
                val data = jsonObject["data"]?.let {
                    json.decodeFromJsonElement(ElementClickedData.serializer(), it)
                } ?: throw IllegalArgumentException("Missing data for element_clicked")
                ElementClicked(ElementClickedTriggerConfig(data, conditions))
            }

            "analytics_event" -> {
                val data = jsonObject["data"]?.let {
                    json.decodeFromJsonElement(AnalyticsEventData.serializer(), it)
                } ?: throw IllegalArgumentException("Missing data for analytics_event")
                AnalyticsEvent(EventTriggerConfig(data, conditions))
            }

            "after_time" -> {
                val data = jsonObject["data"]?.let {
                    json.decodeFromJsonElement(AfterTimeData.serializer(), it)
                } ?: throw IllegalArgumentException("Missing data for after_time")
                AfterTime(AfterTimeTriggerConfig(data, conditions))
            }

            "immediately",
            "smart_delay",
            "none",
            "user_confusion",
            "rage_click" -> {
                // Enum names are compared case-insensitively, so "smart_delay" matches a constant
                // named SMART_DELAY. When nothing matches, the result falls back to
                // TriggerType.NONE instead of failing.
                val triggerType = TriggerType.values().find {
                    it.name.lowercase() == type.lowercase()
                } ?: TriggerType.NONE

                SimpleVariant(
                    SimpleTriggerConfig(
                        type = triggerType,
                        conditions = conditions,
                        data = jsonObject["data"]
                    )
                )
            }

            else -> throw IllegalArgumentException("Unknown trigger type: $type")
        }
    }

    override fun serialize(encoder: Encoder, value: TriggerConfig) {
        val jsonEncoder = encoder as JsonEncoder

        val jsonObject = when (value) {
            is ElementAppeared -> {
                val config = value.config
                buildJsonObject {
                    put("type", "element_appeared")
                    put("data", json.encodeToJsonElement(ElementAppearedData.serializer(), config.data))
                    put(
                        "conditions",
                        json.encodeToJsonElement(
                            ListSerializer(ListSerializer(JsonElement.serializer())),
                            config.conditions
                        )
                    )
                }
            }

            is ElementClicked -> {
                val config = value.config
                buildJsonObject {
                    put("type", "element_clicked")
                    put("data", json.encodeToJsonElement(ElementClickedData.serializer(), config.data))
                    put(
                        "conditions",
                        json.encodeToJsonElement(
                            ListSerializer(ListSerializer(JsonElement.serializer())),
                            config.conditions
                        )
                    )
                }
            }

            is AnalyticsEvent -> {
                val config = value.config
                buildJsonObject {
                    put("type", "analytics_event")
                    put("data", json.encodeToJsonElement(AnalyticsEventData.serializer(), config.data))
                    put(
                        "conditions",
                        json.encodeToJsonElement(
                            ListSerializer(ListSerializer(JsonElement.serializer())),
                            config.conditions
                        )
                    )
                }
            }

            is AfterTime -> {
                val config = value.config
                buildJsonObject {
                    put("type", "after_time")
                    put("data", json.encodeToJsonElement(AfterTimeData.serializer(), config.data))
                    put(
                        "conditions",
                        json.encodeToJsonElement(
                            ListSerializer(ListSerializer(JsonElement.serializer())),
                            config.conditions
                        )
                    )
                }
            }

            is SimpleVariant -> {
                val config = value.config
                buildJsonObject {
                    // The written type is the lowercased enum name, which the simple-type branch
                    // of deserialize lowercases and matches again.
                    put("type", config.type.name.lowercase())
                    put(
                        "conditions",
                        Json.encodeToJsonElement(
                            ListSerializer(ListSerializer(JsonElement.serializer())),
                            config.conditions
                        )
                    )
                    // The data key is written only when data is non-null, so reading it back
                    // yields null again.
                    config.data?.let { put("data", it) }
                }
            }
        }

        // The built object is written as a single element, so the descriptor's schema is not used
        // for encoding.
        jsonEncoder.encodeJsonElement(jsonObject)
    }
}
