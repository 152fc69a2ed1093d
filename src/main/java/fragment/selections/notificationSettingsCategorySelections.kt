package fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.GraphQLBoolean
import type.PushNotificationCategory
import type.PushNotificationType
import type.PushNotificationTypeConfig

public object notificationSettingsCategorySelections {
  private val __type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allowed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = PushNotificationType.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = PushNotificationCategory.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "allowed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "types",
      type = PushNotificationTypeConfig.type.notNull().list().notNull()
    ).selections(__type).build()
  )
}
