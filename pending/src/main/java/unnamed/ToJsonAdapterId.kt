/*
 * Converts a ContinueWatchingItem to and from JSON. The id goes through a registered custom scalar
 * adapter, and contentUpdatedAt and image may be null. The other six fields are required, so a
 * missing one makes fromJson throw. toJson writes all eight fields in the order of the names list.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object	ToJsonAdapterId: Adapter<ContinueWatchingItem> {

	/**
	 * The index of each name here selects the matching branch below.
	 */
	val RESPONSE_NAMES = listOf("id","isMember","usersCount","title","newPostsCount","contentUpdatedAt","isSeen","image")
	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters
	): ContinueWatchingItem {

		var id : String? = null
		var isMember : Boolean? = null
		var usersCount : Int? = null
		var title : String? = null
		var newPostsCount : Int? = null
		var contentUpdatedAt : String? = null
		var isSeen : Boolean? = null
		var image : Image5? = null

		while(true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> {
					// customScalarAdapters must contain an adapter for this scalar type, or the
					// lookup fails before any value is read.
					id = customScalarAdapters.adapter(IdScalarType.uuid4).fromJson(reader, customScalarAdapters)
				}
				1 -> {
					isMember = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
				}
				2 -> {
					usersCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
				}
				3 -> {
					title = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				}
				4 -> {
					newPostsCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
				}
				5 -> {
					// A JSON null is accepted here and stays null in the result.
					contentUpdatedAt = 
						Adapters.nullable(customScalarAdapters.adapter(NullableStringScalar)).fromJson(reader, customScalarAdapters)
				}
				6 -> {
					isSeen = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
				}
				7 -> {
					// A null image is allowed, and a present one is parsed without buffering.
					image = Adapters.nullable(Adapters.obj<Image5>(ProgressAdapter, false)).fromJson(reader, customScalarAdapters)
				}
				else -> break
			}
		}

		// contentUpdatedAt and image have no !!, so leaving them out gives null instead of an
		// exception.
		return ContinueWatchingItem(
			id = id!!,
			isMember = isMember!!,
			usersCount = usersCount!!,
			title = title!!,
			newPostsCount = newPostsCount!!,
			contentUpdatedAt = contentUpdatedAt,
			isSeen = isSeen!!,
			image = image
		)
	}


	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: ContinueWatchingItem
	) {
		// Writes fields only. The caller opens and closes the object.
		writer.name("id")
		customScalarAdapters.adapter(IdScalarType.uuid4).toJson(writer, customScalarAdapters, value.id)
		writer.name("isMember")
		Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isMember)
		writer.name("usersCount")
		Adapters.intAdapter.toJson(writer, customScalarAdapters, value.usersCount)
		writer.name("title")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.title)
		writer.name("newPostsCount")
		Adapters.intAdapter.toJson(writer, customScalarAdapters, value.newPostsCount)
		writer.name("contentUpdatedAt")
		// A null contentUpdatedAt is written as JSON null, not left out.
		Adapters.nullable(customScalarAdapters.adapter(NullableStringScalar)).toJson(writer, customScalarAdapters, value.contentUpdatedAt)
		writer.name("isSeen")
		Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isSeen)
		writer.name("image")
		Adapters.nullable(Adapters.obj<Image5>(ProgressAdapter, false)).toJson(writer, customScalarAdapters, value.image)
	}
}
