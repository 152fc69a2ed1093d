// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.models

object Filters {

  @JvmStatic
  fun and(vararg filters: FilterObject): FilterObject = AndFilterObject(filters.toList())

  @JvmStatic
  fun or(vararg filters: FilterObject): FilterObject = OrFilterObject(filters.toList())

  @JvmStatic
  fun autocomplete(fieldName: String, value: String): FilterObject =
      AutocompleteFilterObject(fieldName, value)

  @JvmStatic
  fun notExists(fieldName: String): FilterObject = NotExistsFilterObject(fieldName)
}
