package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Converts StandaloneResources2 to and from JSON through its two fields, pageInfo and edges. Each
 * field goes through nested adapters that wrap an inner adapter as optional, nullable or list.
 */
object PageInfoEdgesAdapter3 : Adapter<StandaloneResources2> {

	/**
	 * The order matters: selectName returns an index into this list, and fromJson maps 0 to
	 * pageInfo and 1 to edges.
	 */
	val RESPONSE_NAMES = listOf("pageInfo", "edges")

	override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: StandaloneResources2) {
		writer.writeName("pageInfo")
		(Adapters.optional(PageInfoAdapter12.instance, true)).toJson(writer, customScalarAdapters, value.pageInfo)

		writer.writeName("edges")
		(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(NodeAdapter34.instance, false))))).toJson(writer, customScalarAdapters, value.edges)
	}

	override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StandaloneResources2 {
		var pageInfo: StandaloneResourcesPageInfo? = null
		var edges: List<StandaloneResources3?>? = null

		while (true) {
			// Any index other than 0 or 1 ends the loop and returns what was read so far.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> pageInfo = Adapters.optional(PageInfoAdapter12.instance, true).fromJson(reader, customScalarAdapters) as StandaloneResourcesPageInfo
				1 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(NodeAdapter34.instance, false)))).fromJson(reader, customScalarAdapters) as List<StandaloneResources3?>?
				else -> break
			}
		}
		// pageInfo is required, so if it was never read the !! throws NullPointerException; edges
		// may stay null.
		return StandaloneResources2(pageInfo!!, edges)
	}
}
