/*
 * Describes one section of a sales page by its type, a number kept as text, and the page variant
 * it belongs to.
 */
package com.obdavex.mva.sales.domain.model

data class SalesSection(
    val type: Type,
    val num: String,
    val variant: SalesVariant,
) {
  /**
   * isNumbered is false for VIDEO, FAQS, PLANS and STORIES and true for the other seven types.
   */
  enum class Type(val isNumbered: Boolean) {
    VIDEO(false),
    CATEGORIES(true),
    MEDITATIONS(true),
    EVENTS(true),
    FAQS(false),
    COMMUNITY(true),
    MEET_UPS(true),
    CURRICULUM(true),
    PLANS(false),
    STORIES(false),
    TEACHERS(true),
  }
}
