/*
 * An IOException naming the screen whose offerings failed to load, keeping the cause.
 */
package com.obdavex.mva.pathways.presentation.viewmodel

import java.io.IOException

internal class OfferingsFetchException(
  screen: String,
  cause: Throwable,
) : IOException(
      "Failed to fetch $screen offerings",
      cause,
    )
