/*
 * Describes the GraphQL operation that fetches a quest's details by slug and language, pairing the
 * query text with its variable serializer and response adapter. A client reads document, id and
 * name to send the request, calls serializeVariables to write the single slugAndLanguage variable,
 * and decodes the reply through adapter. equals and hashCode depend only on slugAndLanguage, so
 * two instances built from equal input are interchangeable.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class QuestDetailsBySlugQuery(val slugAndLanguage: QuestLanguageSlug) : GraphQLQuery {
    override fun adapter(): QueryAdapter<*> = Adapters.optional(QuestBySlugAndLanguageAdapter, false)

    /**
     * The operation body selects only __typename and DetailsQuestFragment. The other three
     * fragments are pulled in through it, with detailsQuestProgressPageFragment reused for both
     * resumePage and currentPage.
     */
    override fun document(): String = 
        "query GetDetailsQuestBySlugAndLang(\$slugAndLanguage: QuestSlugAndLanguage!) { questBySlugAndLanguage(slugAndLanguage: \$slugAndLanguage) { __typename ...DetailsQuestFragment } }  fragment delphiAssistantFragment on DelphiAssistant { configId name jwtToken }  fragment detailsQuestProgressPageFragment on Page { id position type name groupName }  fragment detailsQuestProgressFragment on UserProgress { completed totalDays totalLessons ended release { id perpetual courseStartedAt courseEndedAt } started enrolledAt startedAt resumePage { __typename ...detailsQuestProgressPageFragment } currentPage { __typename ...detailsQuestProgressPageFragment } totalDaysCompleted totalLessonsCompleted }  fragment DetailsQuestFragment on Quest { description id name slug type owned duration language globalId membership description isFavourite enrollmentsCount brandIdentity { primaryIdentity } coverAsset { url } wordmarkAsset { url } trailerCoverAsset { url } delphiAssistant { __typename ...delphiAssistantFragment } authors { id name portraitAsset { url } avatarAsset { url } headline description } releases(status: \"upcoming\", limit: 1) { id } trailerAsset { id url name duration thumbnailUrl renditions(status: \"completed\", labels: [\"hls\"]) { url } } webinars { showOnPlatform id title coverAsset { url } authors { name } } community { url name type service passphrase backgroundAsset { url } } settings { selfPaced comingSoon storyblok disableLeaveQuest cxnCommunity enableReleaseChange homeSalesPageUrl shareImageUrl eveLearningAssistantEnabled } userProgress { __typename ...detailsQuestProgressFragment } accessDestination { purchaseExternal { url } purchaseInApp { offering { variants { playStoreId } } } } }"

    override fun id(): String = "8fb2b3eb2cf03bae84b29fb62e03a12eb033f900bd5d55297ecfa995bc484c6a"
    /**
     * Matches the operation name declared at the start of document.
     */
    override fun name(): String = "GetDetailsQuestBySlugAndLang"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("slugAndLanguage")
        // The variable name written here must match $slugAndLanguage in document; the value is
        // encoded with languageInputAdapter.
        Adapters.optional(ScalarAdapters.languageInputAdapter, false).toJson(writer, customScalarAdapters, slugAndLanguage)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestDetailsBySlugQuery) return false
        val typedFb = other
        if (this.slugAndLanguage != typedFb.slugAndLanguage) return false
        return true
    }

    override fun hashCode(): Int = this.slugAndLanguage?.hashCode() ?: 0
    /**
     * The printed label adds a Query suffix to the value of name(), so it differs from the
     * operation name.
     */
    override fun toString(): String = "GetDetailsQuestBySlugAndLangQuery(slugAndLanguage=$slugAndLanguage)"
}
