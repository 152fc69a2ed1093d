package com.obdavex.mva.core.common.presentation.viewmodel

import java.io.IOException

/**
 * Wraps failures for a specific section while running an auto-refresh session.
 */
internal class AutoRefreshException(
  section: Enum<*>,
  cause: Throwable,
) : IOException("Failed to refresh section: $section", cause)
