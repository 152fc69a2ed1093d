// Stand-in for Firebase Remote Config (not served on Maven Central): only the members this app calls.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

  class Builder {
    private var minimumFetchIntervalInSeconds = 12L * 60 * 60

    fun setMinimumFetchIntervalInSeconds(duration: Long): Builder {
      require(duration >= 0) { "Minimum interval between fetches has to be a non-negative number." }
      minimumFetchIntervalInSeconds = duration
      return this
    }

    fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
  }
}
