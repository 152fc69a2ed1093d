package analytics

typealias MVAnalyticsHelper = unnamed.AnalyticsHelper
