// Stand-in for Cloud Firestore KTX (not served on Maven Central): only the members this app calls.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
  get() = FirebaseFirestore.getInstance()

fun firestoreSettings(init: FirebaseFirestoreSettings.Builder.() -> Unit): FirebaseFirestoreSettings =
  FirebaseFirestoreSettings.Builder().apply(init).build()
