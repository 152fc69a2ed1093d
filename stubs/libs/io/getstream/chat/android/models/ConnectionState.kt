// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.models

sealed class ConnectionState {
  data object Offline : ConnectionState()
}
