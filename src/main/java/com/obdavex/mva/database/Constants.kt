/*
 * Holds string constants naming three course-list categories, compared as exact, case-sensitive
 * strings.
 */
package com.obdavex.mva.database

object Constants {

    const val TYPE_MY_COURSES = "MyCourses"
    const val TYPE_PREMIUM_ACADEMY_COURSES = "PremiumAcademyCourses"
    const val TYPE_CHANNEL_COURSES = "channelCourses"
}
