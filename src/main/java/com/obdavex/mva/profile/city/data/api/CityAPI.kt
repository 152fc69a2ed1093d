/*
 * Declares the CityAPI interface, which has no members.
 */
package com.obdavex.mva.profile.city.data.api

interface CityAPI {
}
