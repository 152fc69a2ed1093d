/*
 * Lists the content tab choices, ALL plus four content kinds.
 */
package com.obdavex.mva.database.entities.author

enum class AuthorContentEntityTab {
  ALL, PROGRAMS, MASTERIES, MEDITATIONS, CERTIFICATIONS
}
