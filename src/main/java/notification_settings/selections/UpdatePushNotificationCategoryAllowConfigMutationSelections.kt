/*
 * Describes the selection shape of the mutation that allows or blocks a whole push-notification
 * category. It calls updatePushNotificationCategoryConfig with two variables. It selects
 * __typename and a fragment on PushNotificationCategoryConfig. That fragment reuses
 * notificationSettingsCategorySelections, so the result has the same shape as the category
 * query's.
 */
package notification_settings.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import fragment.selections.notificationSettingsCategorySelections
import type.GraphQLString
import type.PushNotificationCategoryConfig

object UpdatePushNotificationCategoryAllowConfigMutationSelections {
  /**
   * Same child selections as the category settings query, so both operations return the same
   * fields for a category.
   */
  private val __updatePushNotificationCategoryConfig: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "PushNotificationCategoryConfig",
      possibleTypes = listOf("PushNotificationCategoryConfig")
    ).selections(selections = notificationSettingsCategorySelections.__root).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "updatePushNotificationCategoryConfig",
      type = PushNotificationCategoryConfig.type
    ).arguments(listOf(CompiledArgument.Builder("allowed", CompiledVariable("allowed")).build(),
      CompiledArgument.Builder("category", CompiledVariable("pushNotificationCategory")).build(),
        )).selections(__updatePushNotificationCategoryConfig).build())
}
