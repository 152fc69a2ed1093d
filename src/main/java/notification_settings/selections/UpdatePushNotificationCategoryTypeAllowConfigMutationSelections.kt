/*
 * Describes the selection shape of the mutation that allows or blocks one push-notification type.
 * It calls updatePushNotificationTypeConfig with two variables. It selects __typename and a
 * fragment on PushNotificationTypeConfig built from notificationSettingsCategoryTypeSelections.
 * The field name matches the key the response adapter reads.
 */
package notification_settings.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import fragment.selections.notificationSettingsCategoryTypeSelections
import type.GraphQLString
import type.PushNotificationTypeConfig

object UpdatePushNotificationCategoryTypeAllowConfigMutationSelections {
  /**
   * Children are __typename plus the type-level fragment; the fragment's fields apply only when
   * the object's type is PushNotificationTypeConfig.
   */
  private val __updatePushNotificationTypeConfig: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "PushNotificationTypeConfig",
      possibleTypes = listOf("PushNotificationTypeConfig")
    ).selections(selections = notificationSettingsCategoryTypeSelections.__root).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "updatePushNotificationTypeConfig",
      type = PushNotificationTypeConfig.type
    ).arguments(listOf(CompiledArgument.Builder("allowed", CompiledVariable("allowed")).build(),
      CompiledArgument.Builder("type", CompiledVariable("pushNotificationCategoryType")).build(),
        )).selections(__updatePushNotificationTypeConfig).build())
}
