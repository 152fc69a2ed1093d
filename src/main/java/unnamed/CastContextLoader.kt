package unnamed

/**
 * The Google Cast context (play-services-cast-framework's CastContext) under the name its callers
 * use.
 */
typealias CastContextLoader = com.google.android.gms.cast.framework.CastContext
