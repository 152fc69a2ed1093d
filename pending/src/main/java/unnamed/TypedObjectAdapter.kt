/*
 * Converts UnlockedAchievementInteractiveAssets to and from Apollo JSON. Reading picks out
 * __typename, then rewinds the same object and lets InteractiveAssetsAdapter read the fragment
 * fields. Writing emits __typename followed by the fragment's fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedObjectAdapter : Adapter<UnlockedAchievementInteractiveAssets>
{
	private val RESPONSE_NAMES = listOf("__typename")

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnlockedAchievementInteractiveAssets)
	{
		writer.name("__typename")
		Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
		// The fragment fields are written into the same object right after __typename, so no
		// nested object is opened.
		InteractiveAssetsAdapter.toJson(writer, customScalarAdapters, value.interactiveAssetsFields)
	}

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockedAchievementInteractiveAssets
	{
		var __typename: String? = null
		while (true)
		{
			when (reader.selectName(RESPONSE_NAMES))
			{
				0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
				else ->
				{
					// The fragment fields are read again from the start of the same object.
					reader.rewind()
					val i = InteractiveAssetsAdapter.fromJson(reader, customScalarAdapters)
					// If the object held no __typename, the !! throws a NullPointerException here.
					return UnlockedAchievementInteractiveAssets(__typename!!, i)
				}
			}
		}
	}
}
