/*
 * Empty abstract base for repository classes; it declares no members.
 */
package com.obdavex.mva.common

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
abstract class BaseRepo
