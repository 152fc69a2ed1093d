/*
 * Lists the profile fields, from avatar and personal details to website and social network links.
 */
package com.obdavex.profile.model

enum class FieldType {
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
