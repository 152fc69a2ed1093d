/*
 * Converts QuestsDataPageInfo's four pagination fields between Apollo JSON and the model. fromJson
 * accepts the fields in any order by matching names against RESPONSE_NAMES, while toJson writes
 * them in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object QuestsDataPageInfoAdapter : Adapter<QuestsDataPageInfo> {
	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters,
	): QuestsDataPageInfo {
		// A null value marks a field that has not been read yet.
		var endCursor: String? = null
		var hasNextPage: Boolean? = null
		var hasPreviousPage: Boolean? = null
		var startCursor: String? = null

		while (true) {
			// The returned index is a position in RESPONSE_NAMES; any value other than 0 to 3 ends
			// the loop.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
				1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
				2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
				3 -> startCursor = StringAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// All four fields are required; one that was never read stays null, and its !! throws a
		// NullPointerException.
		return QuestsDataPageInfo(
			endCursor = endCursor!!,
			hasNextPage = hasNextPage!!,
			hasPreviousPage = hasPreviousPage!!,
			startCursor = startCursor!!,
		)
	}

	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: QuestsDataPageInfo,
	) {
		// No beginObject or endObject is called here, so the caller must already have opened the
		// enclosing object.
		writer.name("endCursor")
		StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
		writer.name("hasNextPage")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
		writer.name("hasPreviousPage")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
		writer.name("startCursor")
		StringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
	}

    /**
     * The order of this list must match the indices in fromJson's when branches.
     */
    val RESPONSE_NAMES = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")
}
