/*
 * Holds the custom command name given to the player notification as its action list.
 */
package com.obdavex.mva.core.audio

const val ACTION_TRACKING = "ACTION_TRACKING"
