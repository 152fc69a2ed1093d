/*
 * Describes the shape of the push-notification settings query as a tree of compiled selections.
 * The root field pushNotificationCategoryConfig takes its category argument from the variable
 * "category". Under it the query asks for __typename and a fragment on
 * PushNotificationCategoryConfig. The fields for that fragment come from
 * notificationSettingsCategorySelections.__root.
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

object GetPushNotificationSettingsQuerySelections {
  /**
   * __typename is non-null, and the fragment's fields apply only when the object's type is
   * PushNotificationCategoryConfig.
   */
  private val __pushNotificationCategoryConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PushNotificationCategoryConfig",
      possibleTypes = listOf("PushNotificationCategoryConfig")
    ).selections(
      selections = notificationSettingsCategorySelections.__root
    ).build()
  )

  /**
   * The root field's type has no notNull(), so the server may return null for it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pushNotificationCategoryConfig",
      type = PushNotificationCategoryConfig.type
    ).arguments(listOf(
      CompiledArgument.Builder("category", CompiledVariable("category")).build()
    )).selections(__pushNotificationCategoryConfig).build()
  )
}
