package com.obdavex.mva.meditation.controller.firebase

import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.controller.firebase.data.toFirebaseMedia

/** The user's recently played media, keyed by media id, beside their favourites. */
const val REF_RECENT_MEDIA: String = "recentMedia"

fun saveRecentMediaToFirebase(firebaseDataSource: FirebaseDataSource, media: OVMedia) {
  firebaseDataSource.getUserReference().child(REF_RECENT_MEDIA).child(media.id.toString())
    .setValue(media.toFirebaseMedia().apply { favourite = media.isFavourite })
}
