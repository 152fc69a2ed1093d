// Stand-in for Firebase Performance Monitoring (not served on Maven Central): only the members this app calls.
// The type of a Trace constructor argument.
package com.google.firebase.perf.util

open class Clock
