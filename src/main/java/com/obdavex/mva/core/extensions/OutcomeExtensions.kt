/*
 * Moves items found in userOutcomes to the end, keeping relative order within both groups.
 */
package com.obdavex.mva.core.extensions

fun List<String>.sortByUserOutcomes(userOutcomes: Set<String>): List<String> {
  val selected = mutableListOf<String>()
  val others = mutableListOf<String>()

  this.forEach { item ->
    if (item in userOutcomes) selected.add(item) else others.add(item)
  }

  return others + selected
}
