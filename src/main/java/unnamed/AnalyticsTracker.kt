package unnamed

typealias AnalyticsTracker = AnalyticsHelperImpl
