/*
 * Fetches discover data from a GraphQL client for quest lists and from Firestore for quest
 * categories. Each GraphQL method builds one query, passes the response through throwIfFailure,
 * then passes the selected field through throwExceptionIfNull and returns it. The overrides narrow
 * the Any? return type to that field's type, so the query a method runs is set by its body alone.
 */
package com.obdavex.mva.programs.data.datasource.remote

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.programs.data.api.QuestCategoryAPI
import kotlinx.coroutines.tasks.await
import unnamed.CompletedQuestsQuery
import unnamed.EnrolledQuestsQuery
import unnamed.GetAllMasteriesQuery
import unnamed.GetCompletedMasteriesQuery
import unnamed.GetComingSoonQuestsQuery
import unnamed.GetNewlyReleasedQuestsQuery
import unnamed.GetOngoingMasteriesQuery
import unnamed.GetQuestsByCategoryQuery
import unnamed.MlQuestsQuery
import unnamed.OwnedUnstartedQuestsQuery
import unnamed.RecommendedQuestsByCountryQuery
import unnamed.RecommendedQuestsGloballyQuery
import com.apollographql.apollo3.api.Optional
import unnamed.QuestMembershipFilterValues as MembershipStatus
import unnamed.QuestSortValues
import unnamed.IdentityType
import unnamed.GraphqlApiClient
import unnamed.throwIfFailure
import unnamed.toOptional

private const val QUEST_CATEGORIES_PATH = "store_categories_production"

class DiscoverRemoteDataSourceImpl(
  private val apollo: GraphqlApiClient,
  private val fireStore: FirebaseFirestore,
  private val firebaseAuth: FirebaseAuthHelper
) : DiscoverRemoteDataSource {

  /**
   * Optional.present sends owned explicitly as false instead of leaving the argument absent.
   */
  override suspend fun fetchEnrolledQuests(first: Int) =
    apollo.executeQuery(
      GetAllMasteriesQuery(
        first = first,
        owned = Optional.present(false)
      )
    ).throwIfFailure().quests.throwExceptionIfNull()

  /**
   * Reads recommendedQuests instead of quests, and the page size is wrapped as a present optional.
   */
  override suspend fun fetchTrendingQuests(first: Int) =
    apollo.executeQuery(MlQuestsQuery(Optional.present(first)))
      .throwIfFailure().recommendedQuests.throwExceptionIfNull()

  /**
   * after is passed through toOptional, so the first page can send null.
   */
  override suspend fun fetchQuestsByCategory(first: Int, after: String?) =
    apollo.executeQuery(
      CompletedQuestsQuery(
        first = first,
        after = after.toOptional()
      )
    ).throwIfFailure().quests.throwExceptionIfNull()

  /**
   * countryId is sent as its decimal string, so 42 goes out as "42".
   */
  override suspend fun fetchMasteryByTime(first: Int, countryId: Long) =
    apollo.executeQuery(
      RecommendedQuestsByCountryQuery(
        Optional.present(first),
        countryId.toString().toOptional()
      )
    ).throwIfFailure().recommendedQuestsByCountry.throwExceptionIfNull()

  override suspend fun fetchCompletedQuests(first: Int) =
    apollo.executeQuery(GetCompletedMasteriesQuery(first = first))
      .throwIfFailure().quests.throwExceptionIfNull()

  /**
   * The single language is wrapped in a one-element list, as the query takes a list of languages.
   */
  override suspend fun fetchNewReleaseQuests(first: Int, language: String) =
    apollo.executeQuery(
      GetNewlyReleasedQuestsQuery(
        first = first,
        language = listOf(language)
      )
    ).throwIfFailure().quests.throwExceptionIfNull()

  /**
   * Arguments are positional in the order first, after, category id as a string, then a
   * one-language list, so they must follow the query constructor's order.
   */
  override suspend fun fetchCategoryQuests(
    language: String,
    categoryId: Long,
    first: Int,
    after: String?
  ) =
    apollo.executeQuery(
      GetQuestsByCategoryQuery(
        first,
        after.toOptional(),
        categoryId.toString(),
        listOf(language)
      )
    ).throwIfFailure().quests.throwExceptionIfNull()

  /**
   * Uses the coming-soon query with a page size and a one-language list.
   */
  override suspend fun fetchCoachSection(first: Int, language: String) =
    apollo.executeQuery(
      GetComingSoonQuestsQuery(
        first = first,
        language = listOf(language)
      )
    ).throwIfFailure().quests.throwExceptionIfNull()

  /**
   * Reads one document from the categories collection and turns each field into a
   * QuestCategoryAPI. It returns an empty list when loginIfUserNotValid reports false or the
   * document has no data.
   */
  override suspend fun fetchQuestDetails(collectionId: String): List<QuestCategoryAPI> {
    if (!firebaseAuth.loginIfUserNotValid()) {
      return emptyList()
    }

    val gson = Gson()
    val response = fireStore.collection("store_categories_production")
      .document(collectionId)

    // await suspends until the Firestore task finishes and rethrows its failure.
    val categoriesDocumentSnapshot = response.get().await()
    val csCategories = categoriesDocumentSnapshot.data ?: return emptyList()

    // Every field of the document is one category, keyed by its type
    val questCategories = ArrayList<QuestCategoryAPI>(csCategories.size)
    for (hashMap in csCategories) {
      // Each field value must be a map; any other value throws ClassCastException here.
      val mapping = hashMap.value as Map<*, *>
      // Round-tripping through a Gson JSON tree applies the SerializedName mapping, so new_image
      // fills newImage.
      val questCategory: QuestCategoryAPI = gson.fromJson(
          gson.toJsonTree(mapping),
          QuestCategoryAPI::class.java
      )
      // The field key overwrites whatever type the map produced, which is why type is a var.
      questCategory.type = hashMap.key
      questCategories.add(questCategory)
    }

    return questCategories
  }

  /**
   * Takes no page size; it sorts by most enrolled, limits results to the MVA identity and includes
   * all membership states.
   */
  override suspend fun fetchComingSoonQuests(language: String) =
    apollo.executeQuery(
      OwnedUnstartedQuestsQuery(
        language = listOf(language).toOptional(),
        sort = QuestSortValues.MOST_ENROLLED.toOptional(),
        brandIdenty = IdentityType.MVA.toOptional(),
        membership = MembershipStatus.ALL
      )
    ).throwIfFailure().quests.throwExceptionIfNull()

  override suspend fun fetchOngoingMasteries(first: Int) =
    apollo.executeQuery(GetOngoingMasteriesQuery(first = first))
      .throwIfFailure().quests.throwExceptionIfNull()

  /**
   * Pages with first and an after value through the enrolled quests query.
   */
  override suspend fun fetchMasteryDetails(first: Int, after: String?) =
    apollo.executeQuery(
      EnrolledQuestsQuery(
        first = first,
        after = after.toOptional()
      )
    ).throwIfFailure().quests.throwExceptionIfNull()

  /**
   * Returns the recommendedQuestsGloballyWithFunnel field rather than quests.
   */
  override suspend fun fetchQuestCategoriesPage(first: Int) =
    apollo.executeQuery(
      RecommendedQuestsGloballyQuery(
        first = Optional.present(first)
      )
    ).throwIfFailure().recommendedQuestsGloballyWithFunnel.throwExceptionIfNull()

  /**
   * Limits results to the mastery and accelerator brand names, newest published first, using the
   * NOT_IN_MEMBERSHIP filter.
   */
  override suspend fun fetchEnrolledMasteries(first: Int) =
    apollo.executeQuery(
      OwnedUnstartedQuestsQuery(
        first = first.toOptional(),
        brandNames = listOf("mastery", "accelerator").toOptional(),
        sort = QuestSortValues.RECENTLY_PUBLISHED.toOptional(),
        membership = MembershipStatus.NOT_IN_MEMBERSHIP
      )
    ).throwIfFailure().quests.throwExceptionIfNull()
}
