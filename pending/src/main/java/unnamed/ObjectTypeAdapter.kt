/*
 * Converts InteractiveAssets.InteractiveComponents to and from Apollo JSON. It handles __typename
 * itself and hands the remaining fields of the same JSON object to
 * InteractiveComponentsFragmentAdapter, in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ObjectTypeAdapter : Adapter<InteractiveAssets.InteractiveComponents> {
    /**
     * The only name this adapter selects itself, so selectName returns 0 exactly when the next
     * name is __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InteractiveAssets.InteractiveComponents) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written for the fragment here; its adapter writes its own fields after
        // __typename.
        InteractiveComponentsFragmentAdapter.toJson(writer, customScalarAdapters, value.interactiveComponentsFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractiveAssets.InteractiveComponents {
        var __typename: String? = null
        // Looping stops as soon as selectName returns anything other than 0, so __typename stays
        // null if the name never came up.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment is read from the same object again
        reader.rewind()
        val interactiveComponentsFragment = InteractiveComponentsFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws a NullPointerException when no __typename was read, so a response lacking
        // it fails here rather than producing an object.
        return InteractiveAssets.InteractiveComponents(
            __typename = __typename!!,
            interactiveComponentsFragment = interactiveComponentsFragment,
        )
    }
}
