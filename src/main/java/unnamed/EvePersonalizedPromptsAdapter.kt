/*
 * Reads and writes an EvePersonalizedPrompts value as JSON for Apollo, using a single response
 * key.
 */
package unnamed

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EvePersonalizedPromptsAdapter : Adapter<EvePersonalizedPrompts> {

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EvePersonalizedPrompts {
    var evePersonalizedPrompts: List<PersonalizedPrompt?>? = null
    while(true) {
      // selectName gives the key's index in RESPONSE_NAMES; index 0 decodes a nullable list whose
      // items may themselves be null, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            evePersonalizedPrompts = PersonalizedPromptAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // If the key never appears, personalizedPrompts stays null.
    return EvePersonalizedPrompts(
        personalizedPrompts = evePersonalizedPrompts
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EvePersonalizedPrompts,
  ) {
    // This method writes only the field name and value, with no object start or end markers.
    writer.name("evePersonalizedPrompts")
    PersonalizedPromptAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.`personalizedPrompts`)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "evePersonalizedPrompts"
  )
}
