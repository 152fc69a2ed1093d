/*
 * Holds a recommendation's typename and reason, plus optional page, quest and resource fragments.
 */
package unnamed

data class EveRecommendationFields(
  val __typename: String,
  val reason: String,
  val onEvePageRecommendation: OnEvePageRecommendation?,
  val onEveQuestRecommendation: OnEveQuestRecommendation2?,
  val onEveResourceRecommendation: ReasonTagsResource?,
)
