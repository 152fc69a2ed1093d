/*
 * Empty mapper class with no constructor parameters, fields or methods.
 */
package com.obdavex.mva.eve.data.mapper

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class EveResponseEntityToEveChatResponseMapper
