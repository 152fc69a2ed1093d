package com.obdavex.mva.series.mediaconsumption.controller

/**
 * It declares no members, so implementing it adds no obligations.
 */
@Suppress("unused")
interface VideoCallbacks
