package unnamed

typealias AnalyticsTracker3 = AnalyticsHelperImpl
