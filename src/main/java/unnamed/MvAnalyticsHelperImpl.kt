package unnamed

typealias MvAnalyticsHelperImpl = AnalyticsHelperImpl
