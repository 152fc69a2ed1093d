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
import unnamed.MembershipStatus
import unnamed.PresentOptional
import unnamed.ProgramSortOption
import unnamed.ProgramSortCategory
import unnamed.GraphqlApiClient
import unnamed.requireData
import unnamed.toOptional
import unnamed.toState

/**
 * File-private path constant used for quest category requests.
 */
private const val QUEST_CATEGORIES_PATH = "store_categories_production"

class DiscoverRemoteDataSourceImpl(
  private val apollo: GraphqlApiClient,
  private val fireStore: FirebaseFirestore,
  private val firebaseAuth: FirebaseAuthHelper
) : DiscoverRemoteDataSource {

  override suspend fun getAllMasteries(first: Int) =
    apollo.query(
      GetAllMasteriesQuery(
        first = first,
        owned = PresentOptional(false)
      )
    ).requireData().masteries.throwExceptionIfNull()

  override suspend fun getMLQuests(first: Int) =
    apollo.query(MlQuestsQuery(first.toState()))
      .requireData().mlQuests.throwExceptionIfNull()

  override suspend fun getCompletedQuests(first: Int, after: String) =
    apollo.query(
      CompletedQuestsQuery(
        first = first,
        after = after.toOptional()
      )
    ).requireData().completedQuests.throwExceptionIfNull()

  /**
   * The query takes the country id as a string, so the Long is converted here.
   */
  override suspend fun getCountryQuests(first: Int, countryId: Long) =
    apollo.query(
      RecommendedQuestsByCountryQuery(
        first.toState(),
        countryId.toString().toOptional()
      )
    ).requireData().recommendedQuestsByCountry.throwExceptionIfNull()

  override suspend fun getCompletedMasteries(first: Int) =
    apollo.query(GetCompletedMasteriesQuery(first = first))
      .requireData().completedMasteries.throwExceptionIfNull()

  /**
   * The query takes a language list, so the single language becomes a one-element filter.
   */
  override suspend fun getNewReleaseQuests(first: Int, language: String) =
    apollo.query(
      GetNewlyReleasedQuestsQuery(
        first = first,
        language = listOf(language)
      )
    ).requireData().newlyReleasedQuests.throwExceptionIfNull()

  override suspend fun getQuestsByCategory(
    language: String,
    categoryId: Long,
    first: Int,
    after: String
  ) =
    apollo.query(
      GetQuestsByCategoryQuery(
        first,
        after.toOptional(),
        categoryId.toString(),
        listOf(language)
      )
    ).requireData().questsByCategory.throwExceptionIfNull()

  override suspend fun getComingSoonQuests(first: Int, language: String) =
    apollo.query(
      GetComingSoonQuestsQuery(
        first = first,
        language = listOf(language)
      )
    ).requireData().comingSoonQuests.throwExceptionIfNull()

  override suspend fun getQuestCategories(collectionId: String): List<QuestCategoryAPI> {
    // Without a valid signed-in user, the Firestore read is skipped and callers get an empty list
    // rather than an error.
    if (!firebaseAuth.loginIfUserNotValid()) {
      return emptyList()
    }

    val gson = Gson()
    val response = fireStore.collection("store_categories_production")
      .document(collectionId)

    val categoriesDocumentSnapshot = response.get().await()
    // A missing document has null data, which also yields an empty list.
    val csCategories = categoriesDocumentSnapshot.data ?: return emptyList()

    // Every field of the document is one category, keyed by its type
    val questCategories = ArrayList<QuestCategoryAPI>(csCategories.size)
    for (hashMap in csCategories) {
      // Every field value must be a map. Any other value throws ClassCastException and fails the
      // whole call, not just that entry.
      val mapping = hashMap.value as Map<*, *>
      // The map is turned into a JSON tree so Gson can bind it to QuestCategoryAPI by field name.
      val questCategory: QuestCategoryAPI = gson.fromJson(
          gson.toJsonTree(mapping),
          QuestCategoryAPI::class.java
      )
      // The category type comes from the field key and overwrites any type held inside the value.
      questCategory.type = hashMap.key
      questCategories.add(questCategory)
    }

    return questCategories
  }

  /**
   * Unlike getOwnedMasteries, this passes no page size and filters by language and brand category,
   * sorted by enrolment count.
   */
  override suspend fun getYourPrograms(language: String) =
    apollo.query(
      OwnedUnstartedQuestsQuery(
        language = listOf(language).toOptional(),
        sort = ProgramSortOption.MOST_ENROLLED.toOptional(),
        brandIdenty = ProgramSortCategory.PROGRAMS.toOptional(),
        membership = MembershipStatus.ALL
      )
    ).requireData().quests.throwExceptionIfNull()

  override suspend fun getOngoingMasteries(first: Int) =
    apollo.query(GetOngoingMasteriesQuery(first = first))
      .requireData().ongoingMasteries.throwExceptionIfNull()

  override suspend fun getEnrolledQuests(first: Int, after: String) =
    apollo.query(
      EnrolledQuestsQuery(
        first = first,
        after = after.toOptional()
      )
    ).requireData().enrolledQuests.throwExceptionIfNull()

  override suspend fun getGlobalQuests(first: Int) =
    apollo.query(
      RecommendedQuestsGloballyQuery(
        first = first.toState()
      )
    ).requireData().recommendedQuestsGlobally.throwExceptionIfNull()

  /**
   * This uses the same query as getYourPrograms, but filters to the "mastery" and "accelerator"
   * brands outside membership and sorts newest first.
   */
  override suspend fun getOwnedMasteries(first: Int) =
    apollo.query(
      OwnedUnstartedQuestsQuery(
        first = first.toOptional(),
        brandNames = listOf("mastery", "accelerator").toOptional(),
        sort = ProgramSortOption.RECENTLY_PUBLISHED.toOptional(),
        membership = MembershipStatus.NOT_IN_MEMBERSHIP
      )
    ).requireData().quests.throwExceptionIfNull()
}
