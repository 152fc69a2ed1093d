/*
 * Helpers for NearbyCard: cleanup normalises empty text on cards already in memory, and
 * toRemoteKeys builds the paging key row for a card.
 */
package com.obdavex.mva.database.entities.peoplenearby

import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

fun List<NearbyCard>.cleanup() {
  // The list map produces is discarded; only the mutation of each card matters.
  map {
    if (it.lastName.isNullOrEmpty()) it.lastName = ""
    if (it.firstName.isNullOrEmpty()) it.firstName = ""
    if (it.profession.isNullOrEmpty()) it.profession = ""

    // A null currentCity stays null; only the fields of an existing city are touched.
    it.currentCity?.apply {
      if (adminDivisionName.isNullOrEmpty()) adminDivisionName = ""
      if (name.isNullOrEmpty()) name = ""
      if (countryName.isNullOrEmpty()) countryName = ""
    }
  }
}

fun NearbyCard.toRemoteKeys(
  nextKey: String?,
  type: RemoteKeys.Type
) = RemoteKeys(
  type,
  auth0UserId,
  null,
  nextKey
)
