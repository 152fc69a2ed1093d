/*
 * Override states persisted by name; renaming one makes stored values read back as NONE.
 */
package com.obdavex.mva.core.amplitude

enum class FlagOverride {
    NONE, FORCE_ON, FORCE_OFF
}
