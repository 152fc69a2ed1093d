package com.obdavex.mva.core.extensions

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.ResourceUtils
import util.CollectionUtils

/**
 * Builds the city label, using the no-division format when there is no distinct division to show.
 */
fun createConcatenatedCityName(
    cityName: String?,
    cityDivision: String?,
    country: String?
): String {
    return if (cityDivision.isNullOrEmpty()) {
        ResourceUtils.getString(R.string.city_result_no_division, cityName, country)
    } else {
        // A division equal to the city name is dropped so the name is not shown twice.
        if (cityDivision == cityName)
            ResourceUtils.getString(R.string.city_result_no_division, cityName, country)
        else
            ResourceUtils.getString(R.string.city_result_with_division, cityName, cityDivision, country)
    }.toString()
}

fun MVUserProfileDetails.getCityValue(): String {
    if (currentCity != null && !currentCity?.name.isNullOrEmpty()) {
        val cityName = currentCity?.name
        val cityDivision = currentCity?.adminDivision?.name
        val country = currentCity?.country?.name
        return createConcatenatedCityName(cityName, cityDivision, country)
    }
    return ""
}

fun MVUserProfileDetails?.getLangOrEng(): String {
    // A null profile or a null lang falls back to "en"; an empty lang is returned unchanged.
    return this?.lang ?: "en"
}

fun MVUserProfileDetails.getProfessionValue(): String {
    return if (!professions.isNullOrEmpty()) {
        professions?.let { CollectionUtils.elementOrNull(it) }?.professionDisplayName.toString()
    } else {
        ""
    }
}

/**
 * Role is matched ignoring case, and both "admin" and "tester" count; a null role gives false.
 */
fun MVUserProfileDetails.isAdmin() = "admin".equals(
    role,
    true
) || "tester".equals(role, true)
