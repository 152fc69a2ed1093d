/*
 * Builds one Gson instance when the serializer is created, set up for date values, two map types,
 * session-replay enums, survey models and enums, and property-group and filter types. Most
 * adapters receive the same GsonProvider passed in as config; the property-group and filter
 * adapters and the two helpers that supply the map types take no arguments. Both serialize and
 * deserialize go through that single instance with Any::class.java as the type argument, so there
 * is no per-call configuration.
 */
package unnamed

import com.google.gson.Gson
import com.posthog.internal.GsonDateTypeAdapter
import com.posthog.internal.GsonPropertyOperatorAdapter
import com.posthog.internal.GsonPropertyTypeAdapter
import com.posthog.internal.GsonPropertyValueAdapter
import com.posthog.internal.GsonSafeMapSerializer
import com.posthog.internal.`PostHogSerializer$gson$1$1`
import com.posthog.internal.`PostHogSerializer$gson$1$2`
import com.posthog.internal.PropertyGroupDeserializer
import com.posthog.internal.replay.GsonRREventTypeSerializer
import com.posthog.internal.replay.GsonRRIncrementalSourceSerializer
import com.posthog.internal.replay.GsonRRMouseInteractionsSerializer
import com.posthog.internal.replay.RREventType
import com.posthog.internal.replay.RRIncrementalSource
import com.posthog.internal.replay.RRMouseInteraction
import com.posthog.internal.surveys.GsonSurveyAppearancePositionAdapter
import com.posthog.internal.surveys.GsonSurveyAppearanceWidgetTypeAdapter
import com.posthog.internal.surveys.GsonSurveyMatchTypeAdapter
import com.posthog.internal.surveys.GsonSurveyQuestionAdapter
import com.posthog.internal.surveys.GsonSurveyQuestionBranchingAdapter
import com.posthog.internal.surveys.GsonSurveyQuestionTypeAdapter
import com.posthog.internal.surveys.GsonSurveyRatingDisplayTypeAdapter
import com.posthog.internal.surveys.GsonSurveyScheduleAdapter
import com.posthog.internal.surveys.GsonSurveyTextContentTypeAdapter
import com.posthog.internal.surveys.GsonSurveyTypeAdapter
import com.posthog.surveys.SurveyAppearancePosition
import com.posthog.surveys.SurveyAppearanceWidgetType
import com.posthog.surveys.SurveyMatchType
import com.posthog.surveys.SurveyQuestion
import com.posthog.surveys.SurveyQuestionBranching
import com.posthog.surveys.SurveyQuestionType
import com.posthog.surveys.SurveyRatingDisplayType
import com.posthog.surveys.SurveySchedule
import com.posthog.surveys.SurveyTextContentType
import com.posthog.surveys.SurveyType

import java.util.Date
import java.util.Objects

class PostHogJsonSerializer(config: GsonProvider) {

    val gson: Gson = JsonBuilder()
        .apply {
            // Controls how numbers read into untyped Object values are represented; it is set
            // before any adapter is registered.
            objectToNumberStrategy = NumberParsingStrategy(0)
            // Every Date goes through GsonDateTypeAdapter, built with the shared config.
            register(GsonDateTypeAdapter(config), Date::class.java)
            // One GsonSafeMapSerializer instance serves both registrations below; their types come
            // from the .type of two separate helper instances, so both map shapes share the same
            // serializer state.
            GsonSafeMapSerializer(config).let { serializer ->
                register(serializer, `PostHogSerializer$gson$1$1`().type)
                register(serializer, `PostHogSerializer$gson$1$2`().type)
            }
            // Lenient strictness lets the parser accept JSON that strict mode would reject;
            // requireNonNull throws if the constant is null.
            strictness = Objects.requireNonNull(JsonStrictness.LENIENT)
            // Each of the three replay enums gets its own serializer, and each is built with
            // config.
            register(GsonRREventTypeSerializer(config), RREventType::class.java)
            register(GsonRRIncrementalSourceSerializer(config), RRIncrementalSource::class.java)
            register(GsonRRMouseInteractionsSerializer(config), RRMouseInteraction::class.java)
            // Every survey enum adapter from here on is given config plus a pair of converter
            // instances; the numeric arguments only tell the EnumConverterLambda and
            // TypeConverterLambda instances apart.
            register(
                GsonSurveyAppearancePositionAdapter(
                    config,
                    EnumConverterLambda(19),
                    EnumConverterLambda(20),
                ),
                SurveyAppearancePosition::class.java,
            )
            register(
                GsonSurveyAppearanceWidgetTypeAdapter(
                    config,
                    EnumConverterLambda(21),
                    EnumConverterLambda(22),
                ),
                SurveyAppearanceWidgetType::class.java,
            )
            register(
                GsonSurveyMatchTypeAdapter(
                    config,
                    EnumConverterLambda(23),
                    EnumConverterLambda(24),
                ),
                SurveyMatchType::class.java,
            )
            register(
                GsonSurveyQuestionTypeAdapter(
                    config,
                    EnumConverterLambda(25),
                    EnumConverterLambda(26),
                ),
                SurveyQuestionType::class.java,
            )
            register(
                GsonSurveyRatingDisplayTypeAdapter(
                    config,
                    EnumConverterLambda(27),
                    EnumConverterLambda(28),
                ),
                SurveyRatingDisplayType::class.java,
            )
            // The schedule adapter is the only one here pairing an EnumConverterLambda with a
            // TypeConverterLambda.
            register(
                GsonSurveyScheduleAdapter(
                    config,
                    EnumConverterLambda(29),
                    TypeConverterLambda(0),
                ),
                SurveySchedule::class.java,
            )
            // The text content type adapter takes config alone, unlike the neighbouring enum
            // adapters.
            register(GsonSurveyTextContentTypeAdapter(config), SurveyTextContentType::class.java)
            // SurveyType takes both of its converters from TypeConverterLambda.
            register(
                GsonSurveyTypeAdapter(
                    config,
                    TypeConverterLambda(1),
                    TypeConverterLambda(2),
                ),
                SurveyType::class.java,
            )
            // Whole survey questions and their branching objects use adapters built from config
            // only.
            register(GsonSurveyQuestionAdapter(config), SurveyQuestion::class.java)
            register(GsonSurveyQuestionBranchingAdapter(config), SurveyQuestionBranching::class.java)
            // The last four registrations take no config; note that PropertyGroupsSource is paired
            // with GsonPropertyValueAdapter, as written.
            register(PropertyGroupDeserializer(), PropertyGroup::class.java)
            register(GsonPropertyValueAdapter(), PropertyGroupsSource::class.java)
            register(GsonPropertyOperatorAdapter(), FilterPropertyOperator::class.java)
            register(GsonPropertyTypeAdapter(), FilterPropertyType::class.java)
        }
        .create()

    /**
     * Always passes Any::class.java, so the declared type given to gson.k is Any whatever value is
     * passed in.
     */
    fun serialize(value: Any): String = gson.k(value, Any::class.java)

    /**
     * Uses the same gson instance, asking gson.e for Any::class.java; the return type is nullable.
     */
    fun deserialize(json: String): Any? = gson.e(Any::class.java, json)
}
