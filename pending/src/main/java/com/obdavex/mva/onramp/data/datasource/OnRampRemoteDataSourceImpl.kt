/*
 * Loads onramp data from GraphQL services and submits outcomes to them. Quests go through the
 * authenticated service, and categories go through the unauthenticated one. Submitting reads
 * outcome ids from preferences and picks a client by whether a user exists. For signed-in users,
 * it then syncs those outcomes into the cached profile.
 */
package com.obdavex.mva.onramp.data.datasource

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.core.utils.PreferenceManager
import unnamed.ApolloNetworkService
import unnamed.DeviceManager
import unnamed.GetCategoriesQuery
import unnamed.LastSelectedOutcomesRemoteDataSource
import unnamed.RecommendedQuestsQuery
import unnamed.SubmitOnrampQuizByDistinctIdInput
import unnamed.SubmitOnrampQuizWithDistinctIdMutation
import unnamed.UpdateOutcomesRemoteDataSource
import unnamed.isEmptyString
import unnamed.languageInput
import unnamed.skipInput
import unnamed.throwIfFailure

class OnRampRemoteDataSourceImpl(
  private val updateOutcomesRemoteDataSource: UpdateOutcomesRemoteDataSource,
  private val lastSelectedOutcomesRemoteDataSource: LastSelectedOutcomesRemoteDataSource,
  private val loginModule: LoginModule,
  private val apolloNetworkService: ApolloNetworkService,
  private val apolloNetworkWithoutAuth: ApolloNetworkService,
  private val deviceManager: DeviceManager
) : OnRampRemoteDataSource {

  override suspend fun getOutcomeQuests(
    skip: Int,
    language: String,
  ): List<RecommendedQuestsQuery.Node?> {
    // The device is registered and awaited before each quest query.
    deviceManager.registerDevice()
    val response = apolloNetworkService.queryWithCachePolicy(
      RecommendedQuestsQuery(skipInput(skip), languageInput(language))
    ).throwIfFailure()
    // Null nodes are dropped, and a missing connection or node list reaches throwExceptionIfNull
    // as null.
    return response.recommendedQuestsBasedOnMatchingOutcomes?.nodes?.filterNotNull().throwExceptionIfNull()
  }

  override suspend fun submitOutcomes(): Boolean {
    // Selected outcome ids are stored as a "|"-separated list
    val outcomes =
      PreferenceManager.getString("ON_RAMP_OUTCOMES", "").let {
        // When isEmptyString holds, the method returns false before any network call. Parts that
        // are not integers are skipped, so "3|x|7" gives [3, 7].
        return@let if (it.isEmptyString()) null else it.split("|").mapNotNull {
          it.toIntOrNull()
        }
      }?: return false
    val inputFilter = SubmitOnrampQuizByDistinctIdInput(
      deviceManager.getUniqueDeviceId(true), outcomes
    )
    // A present user selects the authenticated executeMutation; otherwise the unauthenticated
    // mutateDirect is used.
    val submitResponse = when (loginModule.getUser() != null) {
      true -> this.apolloNetworkService.executeMutation(SubmitOnrampQuizWithDistinctIdMutation(inputFilter), null)
      false -> this.apolloNetworkWithoutAuth.mutateDirect(SubmitOnrampQuizWithDistinctIdMutation(inputFilter))
    }.throwIfFailure().submitOnrampQuizWithDistinctId
    // Follow-up runs only on success for a signed-in user; otherwise the result is just the
    // success flag, and the stored ids are kept.
    return if (submitResponse?.success == true && loginModule.isSignedIn()) {
        PreferenceManager.removeKey("ON_RAMP_OUTCOMES")
      // The returned outcomes become OnRampModel entries on the cached user, or null if absent,
      // and run always yields true.
      updateOutcomesRemoteDataSource.updateOutcomes(outcomes)
        .outcomes?.map { MVUserProfileDetails.OnRampModel(it.id, it.name) }.let {
        loginModule.getUserInfo().setUser(
          loginModule.getUser()?.copy(outcomes = it?.let { list -> ArrayList(list) })
        )
      }.run { true }
    } else submitResponse?.success == true
  }

  override suspend fun fetchCategories(): List<GetCategoriesQuery.Item> {
    // A missing items list reaches throwExceptionIfNull as null.
    val response = apolloNetworkWithoutAuth.fetchOperation(GetCategoriesQuery())
      .throwIfFailure()
    return response.categories?.items.throwExceptionIfNull()
  }
}
