// Stand-in for Firebase A/B Testing (not served on Maven Central): only the members this app calls.
package com.google.firebase.abt

class AbtException(message: String) : Exception(message)
