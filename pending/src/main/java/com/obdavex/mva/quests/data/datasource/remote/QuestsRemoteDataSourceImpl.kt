/*
 * Fetches and changes quest data through a GraphQL client, reducing each response to the single
 * value the caller asks for. Each method builds one query or mutation from its arguments, sending
 * numeric ids as strings, and runs it on the shared client. It then calls throwIfFailure and walks
 * down the generated response to the wanted field, usually ending in throwExceptionIfNull. The
 * client is the only state, so calls are independent and can come in any order.
 */
package com.obdavex.mva.quests.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.data.mapper.toQuestWithProgress
import unnamed.GetCoachQuestsCountQuery
import unnamed.GetCoachQuestsQuery
import unnamed.GetDetailsQuestPagesByIdQuery
import unnamed.GetDetailsQuestProgressQuery
import unnamed.GraphqlApiClient
import unnamed.MarkQuestViewedMutation
import unnamed.MarkQuestViewedResult
import unnamed.MarkQuestViewedVariables
import unnamed.QuestCohortDatesQuery
import unnamed.QuestDetailsByIdQuery
import unnamed.QuestDetailsBySlugQuery
import unnamed.QuestLanguageSlug
import unnamed.QuestResourcesQuery
import unnamed.Resource4
import unnamed.UnenrollQuestMutation
import unnamed.UnenrollUserInput
import unnamed.throwIfFailure
import unnamed.toOptional

internal class QuestsRemoteDataSourceImpl(
  private val apollo: GraphqlApiClient,
) : QuestsRemoteDataSource {

  /**
   * The quest id goes out as a string, and the nested unenrollUser.unenrollUser value is the
   * result, passed through throwExceptionIfNull.
   */
  override suspend fun unEnrollQuest(id: Int) = apollo.executeMutation(
    UnenrollQuestMutation(
      input = UnenrollUserInput(id.toString()),
    ),
    null,
  ).throwIfFailure().unenrollUser.unenrollUser.throwExceptionIfNull()

  /**
   * The id wins: a positive id picks the by-id query even when slug and lang are also given. A
   * null or non-positive id falls through to the slug query, which needs both slug and lang. For
   * example, id = 0, slug = "x", lang = null reaches the else branch and throws
   * IllegalArgumentException.
   */
  override suspend fun getDetailsQuest(id: Int?, slug: String?, lang: String?) =
    when {
      (id ?: 0) > 0 ->
        apollo.executeQuery(QuestDetailsByIdQuery(id.toString())).throwIfFailure()
          .quest?.detailsQuestFragment.throwExceptionIfNull()
      (slug != null && lang != null) -> apollo.executeQuery(
        QuestDetailsBySlugQuery(
          QuestLanguageSlug(lang = lang, slug = slug),
        ),
      ).throwIfFailure().quest?.detailsQuestFragment.throwExceptionIfNull()
      else -> throw IllegalArgumentException("Either id or slug and lang must be provided")
    }

  override suspend fun updateLastPageRead(id: Long): MarkQuestViewedResult? {
    // Only a present result reaches throwExceptionIfNull; a missing payload, item or result ends
    // the ?. chain and returns null.
    return apollo.executeMutation(MarkQuestViewedMutation(MarkQuestViewedVariables(id.toString())), null).throwIfFailure().payload?.item?.result?.throwExceptionIfNull()
  }

  /**
   * throwExceptionIfNull checks the whole response data, so a missing quest or userProgress still
   * returns null instead of throwing.
   */
  override suspend fun getUserProgress(id: Int) =
    apollo.executeQuery(
      GetDetailsQuestProgressQuery(id.toString()),
    ).throwIfFailure().throwExceptionIfNull().quest?.userProgress?.progress

  /**
   * A missing content item gives null rather than an exception; otherwise it is mapped to a Quest
   * with toQuestWithProgress.
   */
  override suspend fun getQuestCohortReleases(id: Int): Quest? =
    apollo.executeQuery(
      QuestCohortDatesQuery(id.toString().toOptional()),
    ).throwIfFailure().contentItem?.toQuestWithProgress()?.throwExceptionIfNull()

  // Any failure while loading or reading the resources yields an empty list.
  override suspend fun getQuestResources(id: Int): List<Resource4> {
    val response = try {
      apollo.executeQuery(
        QuestResourcesQuery(id.toString().toOptional()),
      )
    } catch (e: Exception) {
      return emptyList()
    }
    return try {
      // Null entries in the resources list are dropped, and a missing quest or resources list also
      // becomes an empty list.
      response.throwIfFailure().quest?.resources?.mapNotNull { it } ?: emptyList()
    } catch (e: Exception) {
      return emptyList()
    }
  }

  /**
   * A single query counts quests across both listed brands together.
   */
  override suspend fun getCoachQuestsCount(): Int =
    apollo.executeQuery(GetCoachQuestsCountQuery(brands = listOf("evercoach", "obdavex_coach")))
      .throwIfFailure().quests.totalCount

  /**
   * The pair carries the locale first and the optional enforceAuth flag second. The casts throw
   * ClassCastException if the first element is not a String, or if the second is neither a Boolean
   * nor null.
   */
  override suspend fun getDetailsQuestPages(id: Int, pair: Pair<*, *>) =
    apollo.executeQuery(
      GetDetailsQuestPagesByIdQuery(
        id = id.toString(),
        locale = pair.first as String,
        enforceAuth = pair.second as Boolean?,
      ),
    ).throwIfFailure().quest?.pages.throwExceptionIfNull()

  /**
   * Only the one given brand is queried, the after cursor is wrapped as optional, and the quests
   * connection is returned without a null check.
   */
  override suspend fun getCoachQuests(first: Int, after: String, brandName: String) =
    apollo.executeQuery(
      GetCoachQuestsQuery(
        first = first,
        after = after.toOptional(),
        brands = listOf(brandName),
      ),
    ).throwIfFailure().quests
}
