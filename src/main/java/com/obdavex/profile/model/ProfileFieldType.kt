/*
 * Kinds of profile fields, from avatar and names to social links.
 */
package com.obdavex.profile.model

enum class ProfileFieldType {
  AVATAR,
  FIRST_NAME,
  LAST_NAME,
  LOCATION,
  DOB,
  GENDER,
  PROFESSION,
  INDUSTRY,
  LANGUAGES,
  BIO,
  WEBSITE,
  INSTAGRAM,
  TWITTER,
  FACEBOOK,
  LINKEDIN
}
