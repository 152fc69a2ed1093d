package unnamed

typealias AnalyticsProvider = AnalyticsHelperImpl
