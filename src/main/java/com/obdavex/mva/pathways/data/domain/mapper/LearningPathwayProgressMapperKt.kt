/*
 * Translates the API's PathwayProgress enum into the domain PathwayProgressStatus, with one branch
 * for each constant.
 */
package com.obdavex.mva.pathways.data.domain.mapper

import types.PathwayProgress
import com.obdavex.mva.pathways.data.domain.model.PathwayProgressStatus

fun PathwayProgress.toPathwayProgressStatus(): PathwayProgressStatus =
    when (this) {
      PathwayProgress.IN_PROGRESS -> PathwayProgressStatus.IN_PROGRESS
      PathwayProgress.COMPLETED -> PathwayProgressStatus.COMPLETED
      PathwayProgress.NOT_STARTED -> PathwayProgressStatus.NOT_STARTED
      // A value the API enum does not recognise is treated as not started.
      PathwayProgress.UNKNOWN__ -> PathwayProgressStatus.NOT_STARTED
    }
