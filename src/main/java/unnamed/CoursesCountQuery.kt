/*
 * Apollo query without variables that asks for resources of type "course", limited to one, and
 * reads only totalCount. JsonTreeAdapter decodes the response into Data, where SerializedName maps
 * totalCount onto count.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.gson.annotations.SerializedName

class CoursesCountQuery : Query<CoursesCountQuery.Data> {
    override fun name(): String = "GetCoursesCount"

    override fun document(): String =
        "query GetCoursesCount { resources(first: 1, type: \"course\") { totalCount } }"

    override fun id(): String =
        "3cdbd16ebe864f3250359d5a6f12b7209a6b924ba3799f91fc5e2df729916551"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun adapter(): Adapter<Data> = JsonTreeAdapter(Data::class.java)

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

    /**
     * The query has no fields, so every instance equals any other of exactly this class. hashCode
     * is taken from the class, so equal queries hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == CoursesCountQuery::class.java

    override fun hashCode(): Int = CoursesCountQuery::class.hashCode()

    data class Data(val resources: Resources) : Query.Data

    data class Resources(@SerializedName("totalCount") val count: Int)
}
