// Stand-in for Firebase Remote Config (not served on Maven Central): only the members this app calls.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

open class FirebaseRemoteConfigException : FirebaseException {
  constructor(detailMessage: String) : super(detailMessage)
  constructor(detailMessage: String, cause: Throwable) : super(detailMessage, cause)
}

class FirebaseRemoteConfigClientException : FirebaseRemoteConfigException {
  constructor(detailMessage: String) : super(detailMessage)
  constructor(detailMessage: String, cause: Throwable) : super(detailMessage, cause)
}

class FirebaseRemoteConfigServerException(detailMessage: String) : FirebaseRemoteConfigException(detailMessage)
