/*
 * Holds string keys for Segment calls, grouped as identify traits, alias, super properties and
 * integration names.
 */
package com.obdavex.analytics.segment

object MVAnalyticsKey {

    // identify
    const val FIRST_NAME_KEY = "firstName"
    const val LAST_NAME_KEY = "lastName"
    const val USERNAME_KEY = "username"
    const val EMAIL_KEY = "email"
    const val USER_ID_KEY = "userId"
    const val PHONE_KEY = "phone"
    const val TITLE_KEY = "title"
    const val ADDRESS_KEY = "address"
    const val WEBSITE_KEY = "website"
    const val EMPLOYEES_KEY = "employees"
    const val INDUSTRY_KEY = "industry"
    const val AGE_KEY = "age"
    const val NAME_KEY = "name"
    const val BIRTHDAY_KEY = "birthday"
    const val CREATED_AT_KEY = "createdAt"
    const val DESCRIPTION_KEY = "description"
    const val FAX_KEY = "fax"
    const val GENDER_KEY = "gender"
    const val AVATAR_KEY = "avatar"

    //Alias
    const val ANONYMOUS_ID_KEY = "anonymousId"

    //Super properties
    const val PLATFORM = "platform"
    /**
     * These four keys match by name the userLevel, uiLanguage, appVersion and appName fields of
     * Config.
     */
    const val USER_LEVEL_SUPER_PROPERTY = "user_level_super_property"
    const val UI_LANGUAGE = "ui_language"
    const val APP_VERSION = "app_version"
    const val APP_NAME = "app_name"

    const val PREVIOUS_ID = "previousId"
    const val APPSFLYER_INTEGRATION_KEY = "AppsFlyer"
    const val ALL_INTEGRATIONS = "All"
}
