/*
 * Passes storeEvents, scope and ltb.a to za1, and adds a logger and a mask level. The mask level
 * is volatile, so a change made on one thread is seen by others.
 */
package unnamed

import com.amplitude.android.sessionreplay.config.MaskLevel

class SessionReplayEventHandler(
    storeEvents: gm5,
    scope: com.amplitude.android.sessionreplay.a,
    @JvmField val logger: x01,
    @Volatile @JvmField var maskLevel: MaskLevel?,
) : za1(storeEvents, scope, ltb.a)
