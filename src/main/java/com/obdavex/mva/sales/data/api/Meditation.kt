/*
 * Holds cover and sound string lists, both empty by default.
 */
package com.obdavex.mva.sales.data.api

public data class Meditation(
  public val covers: List<String> = emptyList(),
  public val sounds: List<String> = emptyList(),
) {
  /**
   * Gives false when either list is empty.
   */
  public fun hasContent(): Boolean = covers.isNotEmpty() && sounds.isNotEmpty()
}
