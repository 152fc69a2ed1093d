/*
 * Converts UnlockedAchievement values to and from JSON through Apollo's JsonWriter and JsonReader.
 * write emits the six fields as name and value pairs in a fixed order. read matches incoming keys
 * against RESPONSE_NAMES and stores each value in a local, then builds the object once no further
 * known key is selected. Strings and unlockedAt use shared scalar adapters, while the two nested
 * objects go through UnlockedStaticImageAdapter and TypedObjectAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The class body adds nothing beyond its companion, so callers reach the conversion through the
 * static write and read.
 */
abstract class AchievementDataAdapter : Adapter<UnlockedAchievement> {

    companion object {
        /**
         * Emits only name and value pairs and never opens or closes an object, so the caller must
         * begin the enclosing JSON object before this call and end it afterwards.
         */
        @JvmStatic
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UnlockedAchievement
        ) {
            // Keys are written in RESPONSE_NAMES order.
            writer.name("name")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("hint")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.hint)
            writer.name("description")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("unlockedAt")
            // unlockedAt is typed Any, so AnyAdapter writes whatever value it holds instead of
            // forcing a string.
            Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)
            writer.name("unlockedStaticImage")
            Adapters.obj(UnlockedStaticImageAdapter, true)
                .toJson(writer, customScalarAdapters, value.unlockedStaticImage)
            writer.name("interactiveAssets")
            // Only interactiveAssets is wrapped in nullable, so a null value is written as JSON
            // null.
            Adapters.nullable(Adapters.obj(TypedObjectAdapter, true)).toJson(writer, customScalarAdapters, value.interactiveAssets)
        }

        /**
         * read maps each selectName index to a branch by its position here, so the list order and
         * the branch numbers must change together.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "hint",
            "description",
            "unlockedAt",
            "unlockedStaticImage",
            "interactiveAssets",
        )

        @JvmStatic
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UnlockedAchievement {
            // Each slot starts null so that after the loop a null marks a key that never appeared;
            // for interactiveAssets it may also mean the key held JSON null.
            var __name: String? = null
            var hint: String? = null
            var description: String? = null
            var unlockedAt: Any? = null
            var unlockedStaticImage: UnlockedStaticImage? = null
            var interactiveAssets: InteractiveAssets? = null
            // Any index outside 0..5 ends the loop.
            while (true) {
                // A key such as "unlockedAt" selects index 3 and goes through AnyAdapter; if a key
                // repeats, its branch runs again and the later value wins.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> hint = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> unlockedAt = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> unlockedStaticImage = Adapters.obj(UnlockedStaticImageAdapter, true)
                        .fromJson(reader, customScalarAdapters)
                    5 -> interactiveAssets = Adapters.nullable(Adapters.obj(TypedObjectAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field except interactiveAssets is required; if one is missing or null, its !!
            // throws NullPointerException.
            return UnlockedAchievement(
                name = __name!!,
                hint = hint!!,
                description = description!!,
                unlockedAt = unlockedAt!!,
                unlockedStaticImage = unlockedStaticImage!!,
                interactiveAssets = interactiveAssets,
            )
        }
    }
}
