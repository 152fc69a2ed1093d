package analytics

typealias AnalyticsHelperImpl = unnamed.AnalyticsHelperImpl
