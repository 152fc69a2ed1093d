/*
 * Describes one GraphQL query that fetches a quest by id, together with its fragments and
 * categories. It supplies the operation id, name and text, the adapter that parses the response,
 * and a writer for its single variable. Equality depends only on the id.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetConsumptionQuestByIdQuery(
    val id: String,
) : Query2<QuestResponse> {
    /**
     * Returns a fixed string that identifies this operation; it does not depend on the id
     * argument.
     */
    override fun id(): String = "d905431facba1537e24ea2dc684e71c54bbe659fc8a6a14920b4a2adea73fa2d"

    override fun name(): String = "GetConsumptionQuestById"

    /**
     * The text declares $id as ID!, which serializeVariables writes. The response adapter must
     * read the fields and fragments selected here.
     */
    override fun document(): String =
            "query GetConsumptionQuestById(\$id: ID!) { quest(id: \$id) { __typename ...DetailsQuestFragment categories { id name iconAsset { url } } } }  fragment delphiAssistantFragment on DelphiAssistant { configId name jwtToken }  fragment detailsQuestProgressPageFragment on Page { id position type name groupName }  fragment detailsQuestProgressFragment on UserProgress { completed totalDays totalLessons ended release { id perpetual courseStartedAt courseEndedAt } started enrolledAt startedAt resumePage { __typename ...detailsQuestProgressPageFragment } currentPage { __typename ...detailsQuestProgressPageFragment } totalDaysCompleted totalLessonsCompleted }  fragment DetailsQuestFragment on Quest { description id name slug type owned duration language globalId membership description isFavourite enrollmentsCount brandIdentity { primaryIdentity } coverAsset { url } wordmarkAsset { url } trailerCoverAsset { url } delphiAssistant { __typename ...delphiAssistantFragment } authors { id name portraitAsset { url } avatarAsset { url } headline description } releases(status: \"upcoming\", limit: 1) { id } trailerAsset { id url name duration thumbnailUrl renditions(status: \"completed\", labels: [\"hls\"]) { url } } webinars { showOnPlatform id title coverAsset { url } authors { name } } community { url name type service passphrase backgroundAsset { url } } settings { selfPaced comingSoon storyblok disableLeaveQuest cxnCommunity enableReleaseChange homeSalesPageUrl shareImageUrl eveLearningAssistantEnabled } userProgress { __typename ...detailsQuestProgressFragment } accessDestination { purchaseExternal { url } purchaseInApp { offering { variants { playStoreId } } } } }"

    /**
     * Wraps QuestAdapter with Adapters.optional to parse the quest field.
     */
    override fun adapter(): ResponseAdapter4<QuestResponse> = Adapters.optional(QuestAdapter, false)

    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The variable name must match $id in the document text.
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * Two queries with the same id are equal whatever their identity. hashCode uses only the id as
     * well, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is GetConsumptionQuestByIdQuery)
            return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "GetConsumptionQuestByIdQuery(id=$id)"
}
