/*
 * Converts a streak object with a badge, length, longest streak and state to and from GraphQL
 * JSON. toJson writes the four keys in a fixed order. fromJson loops over the incoming names,
 * matches each against RESPONSE_FIELDS by position, and builds the object once a name outside that
 * list or the end is reached. The badge and the longest streak go through optional adapters, the
 * length through the shared int adapter, and the state as its raw string.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object BadgeAdapter : GraphqlAdapter<CurrentTransformationStreak2> {

    override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: CurrentTransformationStreak2) {
        writer.name("badge")
        AdapterUtils.optional(ColorAdapter2, false)
            .toJson(writer, customScalarAdapters, value.badge)
        writer.name("length")
        val intAdapter = AdapterUtils.intAdapter
        // The length value, the int adapter and the string "longestStreak" are passed together to
        // invokeAndBind; the next call writes the longest-streak value itself.
        ComposeHelpersKt.invokeAndBind(
            value.length,
            intAdapter,
            writer,
            customScalarAdapters,
            "longestStreak",
        )
        AdapterUtils.optional(LengthAdapter, false)
            .toJson(writer, customScalarAdapters, value.longestStreak)
        writer.name("state")
        val state = value.state
        writer.value(state.rawValue)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ScalarAdapterRegistry,
    ): CurrentTransformationStreak2 {
        var badge: Badge5? = null
        var length: Int? = null
        var longestStreak: LengthData? = null
        var state: ItemState? = null
        while (true) {
            // The when branches 0 to 3 follow the order of RESPONSE_FIELDS; any other result from
            // selectName falls to the else branch.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 ->
                    badge =
                        AdapterUtils.optional(ColorAdapter2, false)
                            .fromJson(
                                reader,
                                customScalarAdapters,
                            ) as
                                    Badge5?


                1 ->
                    length =
                        AdapterUtils.intAdapter
                            .fromJson(reader, customScalarAdapters) as
                                    Int?


                2 ->
                    longestStreak =
                        AdapterUtils.optional(
                            LengthAdapter, false,
                        )
                            .fromJson(
                                reader,
                                customScalarAdapters,
                            ) as
                                    LengthData?


                3 -> {
                    val rawValue = ComposeNodeHelper.readCheckedString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // A raw value that matches no ItemState entry becomes UNKNOWN__ rather than
                    // failing the parse.
                    state = ItemState.values().firstOrNull { it.rawValue == rawValue } ?: ItemState.UNKNOWN__
                }

                else -> {
                    // Each field is forced with !!, so a response missing badge, length,
                    // longestStreak or state throws a NullPointerException here instead of
                    // returning a partial object.
                    return CurrentTransformationStreak2(
                        badge = badge!!,
                        length = length!!,
                        longestStreak = longestStreak!!,
                        state = state!!,
                    )
                }
            }
        }
    }

    /**
     * Reordering this list changes which fromJson branch handles each name.
     */
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf(
        "badge", "length", "longestStreak", "state",
    )
}
