package unnamed

/** The event tracker of the injected helper; the helper must be an AnalyticsHelperImpl, or the cast throws. */
val AnalyticsHelper.tracker: AnalyticsHelperImpl.Tracker
    get() = (this as AnalyticsHelperImpl).tracker
