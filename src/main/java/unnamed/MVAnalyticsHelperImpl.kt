package unnamed

typealias MVAnalyticsHelperImpl = AnalyticsHelperImpl
