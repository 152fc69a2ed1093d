// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.models

import java.time.Instant
import java.util.Date

/** A query filter; the stand-in's chat client evaluates it against the channels and users it keeps. */
sealed class FilterObject {

  internal abstract fun matches(valueOf: (String) -> Any?): Boolean
}

internal class AndFilterObject(val filterObjects: List<FilterObject>) : FilterObject() {
  override fun matches(valueOf: (String) -> Any?) = filterObjects.all { it.matches(valueOf) }
}

internal class OrFilterObject(val filterObjects: List<FilterObject>) : FilterObject() {
  override fun matches(valueOf: (String) -> Any?) = filterObjects.any { it.matches(valueOf) }
}

internal class EqualsFilterObject(val fieldName: String, val value: Any) : FilterObject() {
  override fun matches(valueOf: (String) -> Any?): Boolean =
      when (val actual = valueOf(fieldName)) {
        is Collection<*> -> value in actual
        else -> actual == value
      }
}

internal class InFilterObject(val fieldName: String, val values: Set<Any>) : FilterObject() {
  override fun matches(valueOf: (String) -> Any?): Boolean =
      when (val actual = valueOf(fieldName)) {
        is Collection<*> -> actual.any { it in values }
        else -> actual in values
      }
}

internal class GreaterThanFilterObject(val fieldName: String, val value: Any) : FilterObject() {
  override fun matches(valueOf: (String) -> Any?): Boolean {
    val actual = valueOf(fieldName) ?: return false
    return when (actual) {
      is Date -> actual.after(value as? Date ?: Date.from(Instant.parse(value.toString())))
      is Number -> actual.toDouble() > (value as Number).toDouble()
      else -> actual.toString() > value.toString()
    }
  }
}

internal class AutocompleteFilterObject(val fieldName: String, val value: String) : FilterObject() {
  override fun matches(valueOf: (String) -> Any?): Boolean {
    val texts = when (val actual = valueOf(fieldName)) {
      is Collection<*> -> actual.filterIsInstance<String>()
      is String -> listOf(actual)
      else -> emptyList()
    }
    // A text matches when one of its words starts with the query.
    return texts.any { text ->
      text.split(' ').any { it.startsWith(value, ignoreCase = true) }
    }
  }
}

internal class NotExistsFilterObject(val fieldName: String) : FilterObject() {
  override fun matches(valueOf: (String) -> Any?) = valueOf(fieldName) == null
}
