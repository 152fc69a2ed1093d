/*
 * Converts a Course to and from GraphQL JSON. fromJson reads fields by name in any order into
 * nullable locals and then builds a Course, which requires all ten fields. toJson writes the same
 * ten fields in a fixed order. Nested settings, authors, cover asset and progress objects go
 * through their own adapters.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object	CourseAdapter9: Adapter<Course> {

	/**
	 * selectName returns a position in this list, so the order must match the numbered branches in
	 * fromJson.
	 */
	val RESPONSE_NAMES = listOf("id","name","type","language","owned","settings","enrollmentsCount","authors","coverAsset","userProgress")
	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters
	): Course {

		var id : String? = null
		var name : String? = null
		var type : String? = null
		var language : String? = null
		var owned : Boolean? = null
		var settings : Settings2? = null
		var enrollmentsCount : Int? = null
		var authors : List<Author4?>? = null
		var coverAsset : CoverAsset? = null
		var userProgress : UserProgress2? = null

		// Keys may come in any order. If a key repeats, the later value overwrites the earlier
		// one.
		while(true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> {
					id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				}
				1 -> {
					name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				}
				2 -> {
					type = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				}
				3 -> {
					language = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				}
				4 -> {
					owned = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
				}
				5 -> {
					// The false argument means the nested object is parsed straight from the
					// stream without buffering it first.
					settings = Adapters.obj<Settings2>(SettingsAdapter, false).fromJson(reader, customScalarAdapters)
				}
				6 -> {
					enrollmentsCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
				}
				7 -> {
					// The list itself is required, but each entry may be null. For example,
					// [{...}, null] yields two elements, the second one null.
					authors = (Adapters.list<Author4?>(Adapters.nullable(Adapters.obj<Author4>(AuthorAdapter, false)))).fromJson(reader, customScalarAdapters)
				}
				8 -> {
					coverAsset = Adapters.obj<CoverAsset>(CoverAssetAdapter, false).fromJson(reader, customScalarAdapters)
				}
				9 -> {
					userProgress = Adapters.obj<UserProgress2>(UserProgressAdapter, false).fromJson(reader, customScalarAdapters)
				}
				else -> break
			}
		}

		// If any field was absent, its !! throws NullPointerException, so a partial object never
		// yields a Course.
		return Course(
			id = id!!,
			name = name!!,
			type = type!!,
			language = language!!,
			owned = owned!!,
			settings = settings!!,
			enrollmentsCount = enrollmentsCount!!,
			authors = authors!!,
			coverAsset = coverAsset!!,
			userProgress = userProgress!!
		)
	}


	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: Course
	) {
		// Only name/value pairs are written here; the caller must open and close the enclosing
		// JSON object.
		writer.name("id")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("name")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
		writer.name("type")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.type)
		writer.name("language")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.language)
		writer.name("owned")
		Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.owned)
		writer.name("settings")
		Adapters.obj<Settings2>(SettingsAdapter, false).toJson(writer, customScalarAdapters, value.settings)
		writer.name("enrollmentsCount")
		Adapters.intAdapter.toJson(writer, customScalarAdapters, value.enrollmentsCount)
		// Null authors inside the list are written as JSON null.
		writer.name("authors")
		(Adapters.list(Adapters.nullable(Adapters.obj<Author4>(AuthorAdapter, false)))).toJson(writer, customScalarAdapters, value.authors)
		writer.name("coverAsset")
		Adapters.obj<CoverAsset>(CoverAssetAdapter, false).toJson(writer, customScalarAdapters, value.coverAsset)
		writer.name("userProgress")
		Adapters.obj<UserProgress2>(UserProgressAdapter, false).toJson(writer, customScalarAdapters, value.userProgress)
	}
}
