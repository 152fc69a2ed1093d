/*
 * Converts a Language to and from JSON with two required string fields, id and language. fromJson
 * collects the keys in any order, and toJson writes id and then language.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object	LanguageAdapter2: Adapter<Language> {

	/**
	 * The list order fixes the branch indexes: 0 is id and 1 is language.
	 */
	val RESPONSE_NAMES = listOf("id","language")
	override fun fromJson(
		reader: JsonReader,
		customScalarAdapters: CustomScalarAdapters
	): Language {

		var id : String? = null
		var language : String? = null

		// Any result other than 0 or 1 stops reading fields.
		while(true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> {
					id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				}
				1 -> {
					language = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				}
				else -> break
			}
		}

		// A missing id or language makes !! throw NullPointerException.
		return Language(
			id = id!!,
			language = language!!
		)
	}


	override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		value: Language
	) {
		// The caller must already have opened the JSON object.
		writer.name("id")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("language")
		Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.language)
	}
}
