package unnamed

/**
 * Coil's factory of the app-wide image loader (coil3.SingletonImageLoader.Factory), under the name its
 * callers use.
 */
typealias AppImageLoaderFactory = coil3.SingletonImageLoader.Factory
