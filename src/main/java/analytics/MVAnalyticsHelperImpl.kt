package analytics

typealias MVAnalyticsHelperImpl = unnamed.AnalyticsHelperImpl
