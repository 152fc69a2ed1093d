// Stand-in for Cloud Functions for Firebase (not served on Maven Central): only the members this app calls.
// There is no functions backend here: every call completes with a failure.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseFunctions private constructor() {

  fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

  companion object {
    private val shared by lazy { FirebaseFunctions() }

    @JvmStatic
    fun getInstance(): FirebaseFunctions = shared
  }
}

class HttpsCallableReference internal constructor(private val name: String) {
  fun call(): Task<HttpsCallableResult> =
    Tasks.forException(FirebaseException("No Cloud Functions backend in this build: $name"))
}

class HttpsCallableResult internal constructor(val data: Any?)
