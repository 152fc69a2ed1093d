// Stand-in for the legacy Braze "Appboy" API (com.appboy) (not served on Maven Central): only the members
// the served Segment Appboy integration (appboy-segment-integration 7.0.0) calls, handed on to the served com.braze SDK.
package com.appboy

import com.appboy.enums.Gender
import com.appboy.enums.Month
import com.appboy.models.outgoing.AttributionData
import com.braze.BrazeUser

class AppboyUser internal constructor(private val user: BrazeUser) {
  fun setFirstName(firstName: String?): Boolean = user.setFirstName(firstName)

  fun setLastName(lastName: String?): Boolean = user.setLastName(lastName)

  fun setEmail(email: String?): Boolean = user.setEmail(email)

  fun setGender(gender: Gender): Boolean = user.setGender(com.braze.enums.Gender.valueOf(gender.name))

  fun setDateOfBirth(year: Int, month: Month, day: Int): Boolean =
    user.setDateOfBirth(year, com.braze.enums.Month.valueOf(month.name), day)

  fun setCountry(country: String?): Boolean = user.setCountry(country)

  fun setHomeCity(homeCity: String?): Boolean = user.setHomeCity(homeCity)

  fun setPhoneNumber(phoneNumber: String?): Boolean = user.setPhoneNumber(phoneNumber)

  fun setCustomUserAttribute(key: String, value: Boolean): Boolean = user.setCustomUserAttribute(key, value)

  fun setCustomUserAttribute(key: String, value: Int): Boolean = user.setCustomUserAttribute(key, value)

  fun setCustomUserAttribute(key: String, value: Float): Boolean = user.setCustomUserAttribute(key, value)

  fun setCustomUserAttribute(key: String, value: Long): Boolean = user.setCustomUserAttribute(key, value)

  fun setCustomUserAttribute(key: String, value: Double): Boolean = user.setCustomUserAttribute(key, value)

  fun setCustomUserAttribute(key: String, value: String): Boolean = user.setCustomUserAttribute(key, value)

  fun setCustomUserAttributeToSecondsFromEpoch(key: String, secondsFromEpoch: Long): Boolean =
    user.setCustomUserAttributeToSecondsFromEpoch(key, secondsFromEpoch)

  fun setAttributionData(attributionData: AttributionData): Boolean = user.setAttributionData(attributionData.data)
}
