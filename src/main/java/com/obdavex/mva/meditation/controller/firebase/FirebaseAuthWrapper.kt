/*
 * Declares the Firebase Auth operations the meditation feature uses to keep its session.
 */
package com.obdavex.mva.meditation.controller.firebase

interface FirebaseAuthWrapper {
  fun syncWithFirebase()
  fun signInAnonymously()
  fun logOutUser()
  fun updateAnonymousUser()
}
