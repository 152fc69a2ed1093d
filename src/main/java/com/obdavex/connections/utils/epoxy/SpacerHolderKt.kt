/*
 * Adds a spacer of the given dimension, and a random id suffix keeps each call's id separate.
 */
@file:JvmName("SpacerHolderKt")

package com.obdavex.connections.utils.epoxy

import androidx.annotation.DimenRes
import com.airbnb.epoxy.EpoxyController

fun EpoxyController.addSpacer(@DimenRes size: Int) {
    spacerHolder {
      id("${SpacerHolder.ID}${Math.random()}")
      size(size)
    }
  }
