// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.models

import io.getstream.chat.android.models.AndFilterObject
import io.getstream.chat.android.models.AutocompleteFilterObject
import io.getstream.chat.android.models.EqualsFilterObject
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.GreaterThanFilterObject
import io.getstream.chat.android.models.InFilterObject
import io.getstream.chat.android.models.OrFilterObject

object Filters {

  @JvmStatic
  fun eq(fieldName: String, value: Any): FilterObject = EqualsFilterObject(fieldName, value)

  @JvmStatic
  fun <T : Any> `in`(fieldName: String, values: List<T>): FilterObject =
      InFilterObject(fieldName, values.toSet())

  @JvmStatic
  fun greaterThan(fieldName: String, value: Any): FilterObject =
      GreaterThanFilterObject(fieldName, value)

  /** Matches when a word of the field's text (or of one of its texts) starts with [value]. */
  @JvmStatic
  fun autocomplete(fieldName: String, value: String): FilterObject = AutocompleteFilterObject(fieldName, value)

  @JvmStatic
  fun and(vararg filters: FilterObject): FilterObject = AndFilterObject(filters.toList())

  @JvmStatic
  fun or(vararg filters: FilterObject): FilterObject = OrFilterObject(filters.toList())
}
