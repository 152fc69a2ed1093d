package analytics

typealias MvAnalyticsHelperImpl = unnamed.AnalyticsHelperImpl
