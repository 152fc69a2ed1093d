package unnamed

/**
 * Window width classes: COMPACT below 600 dp, MEDIUM below 840 dp, EXPANDED from 840 dp.
 */
enum class WidthBucket {
    COMPACT,
    MEDIUM,
    EXPANDED,
}
