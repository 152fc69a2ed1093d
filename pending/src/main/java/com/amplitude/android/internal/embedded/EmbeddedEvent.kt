/*
 * Mutable event record with defaults of timestamp 0, type -1 and a new EmbeddedData.
 */
package com.amplitude.android.internal.embedded

import unnamed.EmbeddedData

class EmbeddedEvent {
  var timestamp: Long = 0
  var type: Int = -1
  var data: EmbeddedData = EmbeddedData()
}
