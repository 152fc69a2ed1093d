/*
 * Exposes a user's saved media from Firebase Realtime Database and featured meditation ids from
 * Remote Config. All user data sits under /user/<uid>, with sounds in savedSounds and other media
 * in savedMedia, and add, check and remove pick the branch by whether the media is a sound. Each
 * read is a callbackFlow that registers a ValueEventListener and removes it in awaitClose when
 * collection stops. A cancelled read emits an empty list or false instead of failing. A failed
 * write re-runs the auth wrapper's sync, which also runs once at construction.
 */
package com.obdavex.mva.meditation.controller.firebase

import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.meditation.entities.FirebaseMedia
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.controller.firebase.data.toOVMedia
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FirebaseDataSourceImp(
  private val firebaseAuthWrapper: FirebaseAuthWrapper,
  private val firebaseDatabase: FirebaseDatabase,
  private val remoteConfig: FirebaseRemoteConfig,
  private val userProfile: MVUserProfileDetails?
) : FirebaseDataSource {
  private val userFavoritesLiveData = MutableLiveData<List<OVMedia>>()
  private val isMediaFavoriteLiveData = MutableLiveData<Event<Boolean>>()

  companion object {
    const val REF_USER_NODE = "/user"
    const val REF_USER_FAVOURITES: String = "savedMedia"
    const val REF_SAVED_SOUNDS: String = "savedSounds"
    const val REF_CATEGORY_COVER: String = "categoryCover"
    const val TAG = "FirebaseDataSource"
    // Remote config keys of the featured meditation ids; 0 when unset.
    const val KEY_FEATURED_MEDITATION_ID = "featured_meditation_id"
    const val KEY_DEFAULT_FEATURED_MEDITATION_ID = "default_featured_meditation_id"
  }

  init {
    firebaseAuthWrapper.syncWithFirebase()
  }

  override fun getUserFavoritesLiveData(): MutableLiveData<List<OVMedia>> = userFavoritesLiveData

  override fun isMediaFavoriteLiveData(): MutableLiveData<Event<Boolean>> = isMediaFavoriteLiveData

  override fun getCategoryCoverRef(): DatabaseReference =
    firebaseDatabase.reference.child(REF_CATEGORY_COVER)

  override suspend fun getFavouriteSounds(): Flow<List<OVMedia>> =
    callbackFlow {
      // The listener watches the whole savedSounds node, so any add or remove there re-sends the
      // full list rather than a change.
      val baseRef = getUserSoundsFavouriteRef()
      val savedSoundListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
          trySend(emptyList<OVMedia>())
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
          val audios = ArrayList<OVMedia>()
          dataSnapshot.children.forEach { dataSnapshot ->
            dataSnapshot.getValue(FirebaseMedia::class.java)?.let {
              // Every entry is marked favourite because being stored under savedSounds is what
              // makes it saved; children that don't map to FirebaseMedia are dropped.
              audios += it.toOVMedia().apply { isFavourite = true }
            }
          }
          trySend(audios)
        }
      }

      baseRef.addValueEventListener(savedSoundListener)

      awaitClose {
        baseRef.removeEventListener(savedSoundListener)
      }
    }

  override fun getUserFavorites(): Flow<List<OVMedia>> = callbackFlow {
    val baseRef = getUserFavoriteRef()

    val listener = object : ValueEventListener {
      override fun onCancelled(error: DatabaseError) {
        trySend(emptyList<OVMedia>())
      }

      override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Last child being parsed, reported if parsing fails
        var snapshot: DataSnapshot? = null
        try {
          val audios = ArrayList<OVMedia>()
          // Entries are collected in the snapshot's child order, and null mappings are skipped
          // instead of failing the batch.
          dataSnapshot.children.forEach { childSnapshot ->
            snapshot = childSnapshot
            childSnapshot.getValue(FirebaseMedia::class.java)?.let {
              audios += it.toOVMedia()
            }
          }

          // Sounds are filtered out so a sound stored here never shows as a regular favourite.
          // Unlike getFavouriteSounds, isFavourite is not set on these items.
          trySend(
            audios
              .filter { it.isSound().not() }
              .toList()
          )
        } catch (e: Exception) {
          // One bad child empties the whole emitted list, not just that entry. The logged snapshot
          // is the child that was being read when parsing threw.
          CrashLogger.logMessageToCrashlytics("getUserFavorites()", snapshot.toString(), e)
          trySend(emptyList<OVMedia>())
        }
      }
    }

    baseRef.addValueEventListener(listener)

    awaitClose {
      baseRef.removeEventListener(listener)
    }
  }

  override fun getUserFavoriteRef(): DatabaseReference =
    getUserReference().child(REF_USER_FAVOURITES)

  override fun getUserReference(): DatabaseReference = firebaseDatabase.reference
    .child(REF_USER_NODE)
    .child(userProfile?.uid ?: "")

  /**
   * The child key is media.id, while the check and the remove build keys with mediaId.toString().
   * For id 42 all three therefore address savedMedia/42, or savedSounds/42 for a sound.
   */
  override fun addMediaToFavorite(media: FirebaseMedia) {
    (if (media.toOVMedia().isSound()) getUserSoundsFavouriteRef() else getUserFavoriteRef())
      .child(media.id)
      .setValue(media)
      .addOnFailureListener { firebaseAuthWrapper.syncWithFirebase() }
  }

  /**
   * The caller must pass the same sound flag the media was saved with; otherwise the other branch
   * is checked and false comes back. The flow re-emits whenever that child is added or removed.
   */
  override fun isMediaAddedToFavorite(mediaId: Long, isSound: Boolean): Flow<Boolean> =
    callbackFlow {
      val databaseReference = if (isSound) {
        getUserSoundsFavouriteRef()
      } else {
        getUserFavoriteRef()
      }

      val studentDataListener = object : ValueEventListener {
        override fun onCancelled(databaseError: DatabaseError) {
          trySend(false)
        }

        override fun onDataChange(snapshot: DataSnapshot) {
          trySend(snapshot.exists())
        }
      }
      val mediaReference = databaseReference
        .child(mediaId.toString())
      // Only the single media child is watched, so changes to other favourites don't trigger an
      // emission.
      mediaReference.addValueEventListener(studentDataListener)

      awaitClose {
        mediaReference
          .removeEventListener(studentDataListener)
      }
    }

  override fun removeMediaFromFavorite(mediaId: Long, isSound: Boolean) {
    val databaseReference = if (isSound) {
      getUserSoundsFavouriteRef()
    } else {
      getUserFavoriteRef()
    }
    // Writing null deletes the child, which makes an active isMediaAddedToFavorite listener on it
    // emit false.
    databaseReference
      .child(mediaId.toString())
      .setValue(null)
      .addOnFailureListener { firebaseAuthWrapper.syncWithFirebase() }
  }

  private fun getUserSoundsFavouriteRef() = getUserReference().child(REF_SAVED_SOUNDS)

  /**
   * getLong runs when this method is called, not when the flow is collected, so the single emitted
   * value ignores any config fetched afterwards.
   */
  override fun getFeaturedMeditationId(): Flow<Long> = flowOf(remoteConfig.getLong(KEY_FEATURED_MEDITATION_ID))

  override fun getDefaultFeaturedMeditationId(): Flow<Long> =
    flowOf(remoteConfig.getLong(KEY_DEFAULT_FEATURED_MEDITATION_ID))
}
