package analytics

typealias AnalyticsHelper = unnamed.AnalyticsHelper
