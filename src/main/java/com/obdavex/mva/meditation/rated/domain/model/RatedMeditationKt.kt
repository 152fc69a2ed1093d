/*
 * Maps each rated list Type to its API string; only TOP_RATED matches its enum name.
 */
package com.obdavex.mva.meditation.rated.domain.model

val RatedMeditation.Type.apiName: String
  get() {
    return when (this) {
      RatedMeditation.Type.TOP_RATED -> "TOP_RATED"
      RatedMeditation.Type.POPULAR -> "POPULAR_PICKS"
      RatedMeditation.Type.FREE -> "EXPLORE_FREE_MEDITATIONS"
    }
  }
