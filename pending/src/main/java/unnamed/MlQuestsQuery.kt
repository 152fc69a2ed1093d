package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class MlQuestsQuery(val first: AppUtils2) : Query2<Data1?> {

    override fun document(): String {
        // When the variable is not sent, $first defaults to 15 on the server.
        return "query MlQuests(\$first: Int = 15 ) { recommendedQuests(first: \$first) { model edges { node { quest { id name type coverAsset { url } authors { name bannerAsset { url } } settings { perpetual } enrollmentsCount owned language wordmarkAsset { url } headshotCoverAsset { url } userProgress { completed enrolledAt totalDays totalLessons totalDaysCompleted totalLessonsCompleted } } } } } }"
    }

    override fun name(): String {
        return "MlQuests"
    }

    override fun id(): String {
        return "a87db8f423f32d8b79c6f4eef3caf2104281a0443440f7940325df63b19f8c34"
    }

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        val firstValue = first
        // first is written only when Present; otherwise the field is left out and the document
        // default of 15 applies.
        if (firstValue is Present) {
            writer.name("first");
            nonNullList(nullableLongAdapter).toJson(writer, customScalarAdapters, firstValue)
        }
    }

    override fun adapter(): ResponseAdapter4<Data1> {
        return optional(MlQuestsAdapter, false)
    }

    /**
     * Two queries are equal when their first values are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MlQuestsQuery) return false
        if (first != other.first) return false
        return true
    }

    override fun hashCode(): Int {
        return first.hashCode()
    }

    override fun toString(): String {
        return "MlQuestsQuery(first=$first)"
    }

}
