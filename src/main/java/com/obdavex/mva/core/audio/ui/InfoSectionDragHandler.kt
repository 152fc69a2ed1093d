/*
 * Drives the shared expanded flag from drags: any downward movement sets it to false, and nothing
 * here ever sets it back to true.
 */
package com.obdavex.mva.core.audio.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectInfoSectionDrag(
  isInfoSectionExpanded: MutableState<Boolean>
) {
  // Each drag change is consumed even when nothing collapses, so enclosing gesture handlers treat
  // the drag as already used.
  detectDragGestures(
    onDrag = { change: PointerInputChange, dragAmount: Offset ->
      // A downward drag collapses the expanded info section.
      when {
        dragAmount.y > 0 && isInfoSectionExpanded.value -> isInfoSectionExpanded.value = false
      }
      change.consume()
    },
  )
}
