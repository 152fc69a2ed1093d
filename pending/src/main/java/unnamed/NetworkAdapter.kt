/*
 * Serializes a NetworkDataWrapper to and from JSON as an object with one nullable "network" field,
 * and hands the nested object to TopicsAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NetworkAdapter : Adapter<NetworkDataWrapper> {
	val ROOT_FIELDS = listOf(
		"network",
	)

	override fun toJson(
		writer: JsonWriter2,
		customScalarAdapters: CustomScalarAdapters,
		value: NetworkDataWrapper,
	) {
		writer.name("network")
		Adapters.nullable(Adapters.obj(TopicsAdapter.instance, false)).toJson(
			writer, customScalarAdapters, value.network,
		)
	}

	override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NetworkDataWrapper {
		var value: NetworkConfig2? = null
		while (true) {
			// selectName returns an index into ROOT_FIELDS, so 0 means "network". Any other result
			// ends the loop, and value stays null if the field never appeared.
			when (reader.selectName(ROOT_FIELDS)) {
				0 -> value = Adapters.nullable(Adapters.obj(TopicsAdapter.instance, false)).fromJson(
					reader, customScalarAdapters,
				)
				else -> break
			}
		}

		return NetworkDataWrapper(
			network = value,
		)
	}
}
