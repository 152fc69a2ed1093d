/*
 * Describes a paginated GraphQL query for standalone meditation resources, filtered by practice,
 * language and duration bucket. document() and name() identify the operation, serializeVariables
 * turns the constructor values into JSON variables, and adapter() supplies the response parser.
 * equals, hashCode and toString cover all six fields, so two queries with equal arguments compare
 * equal.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetModalityMeditationsQuery(
    val first: Int,
    val after: AppUtils2,
    val language: String,
    val sortBy: AppUtils2,
    val practice: EnumValueA,
    val durationBucket: DurationBucketFilter
    ): GraphQLQuery {
    override fun adapter(): ResponseAdapter4 = Adapters.optional(GetModalityMeditationsDataAdapter, false)

    override fun document(): String {
        // Dollar signs are escaped so the GraphQL variable names are sent literally rather than
        // read as Kotlin string templates; the declared variables match the keys
        // serializeVariables writes.
        return "query GetModalityMeditations(\$first: Int!, \$after: String, \$language: String!, \$sortBy: ResourceSortByEnum, \$practice: PracticeFilterEnum!, \$durationBucket: DurationBucketFilterEnum!) { standaloneResources(after: \$after, first: \$first, accessible: ALL, sortBy: \$sortBy, practice: \$practice, language: \$language, durationBucket: \$durationBucket) @languageBackfill { pageInfo { __typename ...PageInfoFragment } edges { node { __typename author { id name } id title averageRating totalDuration coverAsset { url } ... on Resource { subtype } ... on ResourcePreview { subtype } } } } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"
    }

    override fun name(): String {
        return "GetModalityMeditations"
    }

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        Adapters.longAdapter.write(writer, customScalarAdapters, first)

        // after and sortBy are written only when Present; any other value leaves the key out
        // entirely instead of sending null.
        when(after){
            is Present ->{
                writer.name("after")
                Adapters.nonNullList(Adapters.nullableStringAdapter).write(writer, customScalarAdapters, after)
            }
            else -> {}
        }
        writer.name("language")
        Adapters.stringAdapter.write(writer,customScalarAdapters, language)
        when(sortBy){
            is Present ->{
                writer.name("sortBy")
                Adapters.nonNullList(Adapters.nullable(ScalarAdapter.enumAdapterI)).write(writer,customScalarAdapters, sortBy)
            }
            else -> {}
        }
        // practice and durationBucket are required in the document, so their rawValue strings are
        // always written.
        writer.name("practice")
        writer.value(practice.rawValue)
        writer.name("durationBucket")
        writer.value(durationBucket.rawValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetModalityMeditationsQuery) return false

        if (this.first != other.first) return false
        if (this.after != other.after) return false
        if (this.language != other.language) return false
        if (this.sortBy != other.sortBy) return false
        if (this.practice != other.practice) return false
        if (this.durationBucket != other.durationBucket) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order as equals, multiplying by 31 between them; the
        // helper calls fold in after, language and sortBy, and durationBucket is added last
        // without a multiply.
        var result = this.first.hashCode() * 31
        result = HashCodes.combineString(PathShapes.combineHash(this.after, result, 31), 31, this.language)
        result = PathShapes.combineHash(this.sortBy, result, 31)
        result = (this.practice.hashCode() + result) * 31
        result = this.durationBucket.hashCode() + result
        return  result
    }

    /**
     * Fixed operation id, the same for every instance whatever the variables.
     */
    override fun id(): String = "f6c1e9863301c2fd4dda164f2eeb562cf2e949dcfb90e1e302089b5a533b2731"

    override fun toString(): String = "GetModalityMeditationsQuery(first=" + this.first + ", after=" + this.after + ", language=" + this.language + ", sortBy=" + this.sortBy + ", practice=" + this.practice + ", durationBucket=" + this.durationBucket + ")"
}
