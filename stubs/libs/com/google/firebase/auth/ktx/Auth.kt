// Stand-in for Firebase Authentication KTX (not served on Maven Central): only the members this app calls.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
  get() = FirebaseAuth.getInstance()
