/*
 * Converts Apollo JSON to and from EveOnboarding. read walks the incoming object one name at a
 * time, keeps each recognised value in a local variable, and builds the result only after the loop
 * ends. write emits the same five fields in a fixed order. The recommendations list is handled by
 * OnboardingRecommendationAdapter, wrapped so that both the list and its entries may be null. The
 * only state shared between calls is FIELD_NAMES.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Adapter for reading and writing [EveOnboarding] objects
 */
object ChatResponseAdapter : Adapter<EveOnboarding> {
    /**
     * Each name's position in this list is the number that selectName returns, so the when
     * branches in read depend on this exact order.
     */
    val FIELD_NAMES = ListFactory.listOf(
        "message", // index 0
        "sessionId", // index 1
        "conversationComplete", // index 2
        "goalSettingComplete", // index 3
        "recommendations" // index 4
    )

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): EveOnboarding {
        // Each local stays null until its field is seen, so fields may arrive in any order, and a
        // repeated name simply overwrites the earlier value.
        var message: String? = null
        var sessionId: String? = null
        var conversationComplete: Boolean? = null
        var goalSettingComplete: Boolean? = null
        var recommendations: List<OnboardingRecommendation?>? = null

        // buffer field values until we process them all
        while (true) {
            // selectName gives the index of the next name in FIELD_NAMES, and any result other
            // than 0 to 4 ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    message = Adapters.stringAdapter.read(
                        reader,
                        customScalarAdapters
                    ) as String?
                }
                1 -> {
                    sessionId = Adapters.stringAdapter.read(
                        reader,
                        customScalarAdapters
                    ) as String?
                }
                2 -> {
                    conversationComplete = Adapters.booleanAdapter.read(
                        reader,
                        customScalarAdapters
                    ) as Boolean?
                }
                3 -> {
                    goalSettingComplete = Adapters.booleanAdapter.read(
                        reader,
                        customScalarAdapters
                    ) as Boolean?
                }
                4 -> {
                    // The outer nullable allows the whole field to be null, and the inner nullable
                    // allows individual list entries to be null.
                    recommendations = Adapters.nullable(
                        Adapters.list(
                            Adapters.nullable(Adapters.obj(OnboardingRecommendationAdapter, true))))
                    .read(
                        reader,
                        customScalarAdapters
                    ) as List<OnboardingRecommendation?>?
                }
                else -> break;
            }
        }
        // The first four fields are required: if any of them never appeared, its local is still
        // null and the !! throws NullPointerException. Only recommendations may be null.
        return EveOnboarding(
            message!!,
            sessionId!!,
            conversationComplete!!,
            goalSettingComplete!!,
            recommendations,
        )
    }

    /**
     * This writes name/value pairs only, with no beginObject or endObject, so the caller must
     * already have opened the enclosing JSON object.
     */
    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EveOnboarding
    ) {
        writer.name("message")
        Adapters.stringAdapter.write(
            writer,
            customScalarAdapters,
            value.message
        )
        writer.name("sessionId")
        Adapters.stringAdapter.write(
            writer,
            customScalarAdapters,
            value.sessionId
        )
        writer.name("conversationComplete")
        Adapters.booleanAdapter.write(
            writer,
            customScalarAdapters,
            value.conversationComplete
        )
        writer.name("goalSettingComplete")
        Adapters.booleanAdapter.write(
            writer,
            customScalarAdapters,
            value.goalSettingComplete
        )
        writer.name("recommendations")
        Adapters.nullable(
            Adapters.list(
                Adapters.nullable(Adapters.obj(OnboardingRecommendationAdapter, true))))
        .write(
            writer,
            customScalarAdapters,
            value.recommendations
        )
    }
}
