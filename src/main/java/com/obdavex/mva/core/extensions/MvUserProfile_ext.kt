/*
 * Extension functions that turn fields of the login profile models into display strings, falling
 * back to an empty string or English when data is absent.
 */
package com.obdavex.mva.core.extensions

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.loginmodule.model.MVUserProfileDetails

fun MVUserProfileDetails.getCityValue(): String {
    // An empty string comes back when there is no city or its name is null or empty; the division
    // and country names can still be null and are passed on as they are.
    if (currentCity != null && !currentCity?.name.isNullOrEmpty()) {
        val cityName = currentCity?.name
        val cityDivision = currentCity?.adminDivision?.name
        val country = currentCity?.country?.name
        return createConcatenatedCityName(cityName, cityDivision, country)
    }
    return ""
}

fun MVUserProfile.getCityValue(): String {
    if (currentCity != null && !currentCity?.name.isNullOrEmpty()) {
        val cityName = currentCity?.name
        val cityDivision = currentCity?.adminDivision?.name
        val country = currentCity?.country?.name
        return createConcatenatedCityName(cityName, cityDivision, country)
    }
    return ""
}

/**
 * The receiver is nullable, so a null profile and a null lang both give "en"; a blank lang is
 * returned unchanged.
 */
fun MVUserProfileDetails?.getLangOrEng(): String {
    return this?.lang ?: "en"
}

fun MVUserProfileDetails.getProfessionValue(): String {
    return if (!professions.isNullOrEmpty()) {
        professions?.let { it.firstOrNull() }?.professionDisplayName.toString()
    } else {
        ""
    }
}
