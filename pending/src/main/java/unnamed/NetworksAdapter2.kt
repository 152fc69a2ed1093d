/*
 * Converts NetworksData to and from Apollo JSON, with PageConnectionAdapter3 handling the single
 * networks field in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NetworksAdapter2 : Adapter<NetworksData> {
	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): NetworksData {
		var networks: PageConnection? = null

		while (true) {
			// Index 0 is "networks" in NAMES. Any other result stops reading.
			when (reader.selectName(NAMES)) {
				// A second networks key in the same object replaces the value read first, because
				// the loop keeps running until selectName stops returning 0.
				0 -> networks = PageConnectionAdapter3.obj(false).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// An absent or null "networks" field throws here.
		return NetworksData(
            networks = networks!!
        )
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: NetworksData,
	) {
		// The key written here is the same one that fromJson looks up through NAMES.
		writer.name("networks")
		PageConnectionAdapter3.obj(false).toJson(writer, customScalarAdapters, value.networks)
	}

    val NAMES = listOf("networks")
}
