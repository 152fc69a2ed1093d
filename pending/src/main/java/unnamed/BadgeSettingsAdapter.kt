/*
 * Reads and writes the interactive-assets JSON object with Apollo adapters, mapping its
 * revealAnimation and interactiveBadge fields to InteractiveAssetsFields. fromJson matches each
 * incoming name against RESPONSE_FIELDS and hands the value to a nested adapter until no listed
 * name matches; toJson writes the same two names in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class BadgeSettingsAdapter() : Adapter<InteractiveAssetsFields> {

    companion object {
        /**
         * The position of each name fixes the index selectName returns: 0 is revealAnimation, 1 is
         * interactiveBadge.
         */
        @JvmField
        val RESPONSE_FIELDS = listOf("revealAnimation", "interactiveBadge")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractiveAssetsFields {
            var revealAnimation: InteractiveAssetsRevealAnimation? = null
            var interactiveBadge: ImageInfo3? = null

            // Reading stops at the first name that is neither 0 nor 1, so the two fields may
            // arrive in either order.
            loop@while (true) {
                when (reader.selectName(BadgeSettingsAdapter.RESPONSE_FIELDS)) {
                    0 -> revealAnimation = Adapters.optional(MediaLinkAdapter.RevealAnimationAdapter,
                        false).fromJson(reader, customScalarAdapters)
                    1 -> interactiveBadge = Adapters.optional(ImageInfoAdapter, false)
                        .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both values are required here; if either field never appeared in the JSON, its !!
            // throws a NullPointerException.
            return InteractiveAssetsFields(
                revealAnimation!!,
                interactiveBadge!!
            )
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InteractiveAssetsFields) {
            // Each name is written before its value, in the order RESPONSE_FIELDS lists them.
            writer.name("revealAnimation")
            Adapters.optional(MediaLinkAdapter.RevealAnimationAdapter,
                false).toJson(writer, customScalarAdapters, value.revealAnimation)
            writer.name("interactiveBadge")
            Adapters.optional(ImageInfoAdapter, false)
                .toJson(writer, customScalarAdapters, value.interactiveBadge)
        }
    }
}
