/*
 * Apollo query that fetches recommended quests with nested quest details, author, asset and
 * progress fields. It sends first as its only variable and parses the response into Data through a
 * JsonTreeAdapter. equals, hashCode and toString depend solely on first, so two queries with the
 * same first compare equal.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

class MlQuestsQuery(val first: Optional<Int?>) : Query<MlQuestsQuery.Data> {

    override fun document(): String {
        // The $first variable defaults to 15 in the document; by GraphQL rules the server applies
        // that default when the variable is left out of the request.
        return "query MlQuests(\$first: Int = 15 ) { recommendedQuests(first: \$first) { model edges { node { quest { id name type coverAsset { url } authors { name bannerAsset { url } } settings { perpetual } enrollmentsCount owned language wordmarkAsset { url } headshotCoverAsset { url } userProgress { completed enrolledAt totalDays totalLessons totalDaysCompleted totalLessonsCompleted } } } } } }"
    }

    override fun name(): String {
        return "MlQuests"
    }

    override fun id(): String {
        return "a87db8f423f32d8b79c6f4eef3caf2104281a0443440f7940325df63b19f8c34"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val firstValue = first
        // Only a Present first is written. Optional.Absent sends no variable, so the default of 15
        // applies, while Present(null) sends an explicit null.
        if (firstValue is Optional.Present) {
            writer.name("first");
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, firstValue)
        }
    }

    override fun adapter(): Adapter<Data> {
        return JsonTreeAdapter(Data::class.java)
    }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

    /**
     * recommendedQuests is nullable, so a null connection in the response stays null here.
     */
    data class Data(val recommendedQuests: DiscoverRecommendedConnection?) : Query.Data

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
