/*
 * Normalizes nearby cards after loading and builds the paging keys that go with them.
 */
package com.obdavex.mva.database.entities.people_nearby

import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

/**
 * Remove null values to empty value
 */
fun List<NearbyCard>.cleanup() {
    // map is used only to visit each card; the mapped result is discarded, so the cards themselves
    // are changed in place.
    map {
        if (it.lastName.isNullOrEmpty()) {
            it.lastName = ""
        }
        if (it.firstName.isNullOrEmpty()) {
            it.firstName = ""
        }
        if (it.profession.isNullOrEmpty()) {
            it.profession = ""
        }

        // City fields are blanked only when a city exists; a null currentCity stays null.
        it.currentCity?.also { cc ->
            if (cc.adminDivisionName.isNullOrEmpty()) {
                cc.adminDivisionName = ""
            }
            if (cc.name.isNullOrEmpty()) {
                cc.name = ""
            }
            if (cc.countryName.isNullOrEmpty()) {
                cc.countryName = ""
            }
        }
    }
}

/**
 * Links the card's auth0UserId to nextKey under the given type, with null as the third argument.
 */
fun NearbyCard.toRemoteKeys(nextKey: String?, type: RemoteKeys.Type): RemoteKeys {
    return RemoteKeys(type, this.auth0UserId, null, nextKey)
}
