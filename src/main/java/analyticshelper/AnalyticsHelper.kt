package analyticshelper

typealias AnalyticsHelper = unnamed.AnalyticsHelper
