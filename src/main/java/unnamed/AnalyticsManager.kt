package unnamed

typealias AnalyticsManager = AnalyticsHelperImpl
