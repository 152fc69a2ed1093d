/*
 * Converts the single-field eveOnboarding object between JSON and EveOnboardingData, and hands the
 * nested value to ChatResponseAdapter in both directions. fromJson reads names from inside the
 * enclosing object. toJson writes only the name and its value, so the caller opens and closes that
 * object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the `eveOnboarding` field of [EveOnboardingData].
 */
@Suppress("NAME_SHADOWING")
public object EveOnboardingAdapter : Adapter<EveOnboardingData> {
  private val RESPONSE_NAMES: List<String> = listOf("eveOnboarding")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EveOnboardingData {
    // Stays null if the name never appears, in which case the !! on return throws
    // NullPointerException.
    var eveOnboarding: EveOnboarding? = null
    while(true) {
      // Index 0 is the only expected name; any other result from selectName ends the loop and
      // builds the data.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            eveOnboarding = Adapters.obj(ChatResponseAdapter, false).fromJson(reader,
                customScalarAdapters)
        else -> return EveOnboardingData(eveOnboarding!!)
      }
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EveOnboardingData
  ) {
    writer.name("eveOnboarding")
    Adapters.obj(ChatResponseAdapter, false).toJson(writer, customScalarAdapters,
        value.eveOnboarding)
  }
}
