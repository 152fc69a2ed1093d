package unnamed

/**
 * Listener type of Context.openUrl; every caller passes null and openUrl never calls it.
 */
interface UrlOpenCallback
