package analyticshelper

typealias MvAnalyticsHelperImpl = unnamed.AnalyticsHelperImpl
