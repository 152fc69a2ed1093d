/*
 * Defines the PastStreaksReport GraphQL query for a GraphQLQuery consumer. document() gives the
 * query text, writeVariables() writes its two enum arguments, and adapter() reads the response
 * with PastStreaksReportAdapter wrapped by Adapters.optional.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class PastStreaksReportQuery(
    val streakType: StreakType,
    val since: StreakSinceEnum,
) : GraphQLQuery {
    override fun adapter(): QueryAdapter = Adapters.optional(
        PastStreaksReportAdapter,
        false,
    )

    override fun document(): String = "query PastStreaksReport(\$streakType: StreakType!, \$since: StreakSinceEnum!) { pastStreaksReport(streakType: \$streakType, since: \$since) { startDate endDate totalDaysLearned historicalStreaks { startDate endDate length streakType } } }"

    override fun id(): String = "663f89f866b8f4dbff30024094bb23a3f7f4c5e2c475a9b0b1470dd75564616e"

    override fun name(): String = "PastStreaksReport"

    /**
     * Each enum is written by its rawValue under the same name as the $streakType and $since
     * variables in document().
     */
    override fun writeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("streakType")
        writer.value(streakType.rawValue)
        writer.name("since")
        writer.value(since.rawValue)
    }
}
