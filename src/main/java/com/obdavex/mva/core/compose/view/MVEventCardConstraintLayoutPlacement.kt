/*
 * Returns a placement lambda that lets the given measurer lay out the measurables using their
 * already-measured placeables.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal fun mvEventCardConstraintLayoutPlacement(
  measurer: Measurer2,
  measurables: List<Measurable>,
  placeables: MutableMap<Measurable, Placeable>
) =
  { placementScope: Placeable.PlacementScope ->
    with(measurer) { placementScope.performLayout(measurables, placeables) }
  }
