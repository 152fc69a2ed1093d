package questanalytics

/** A stories host that also tracks the stories tab's events. */
interface StoriesAnalyticsCallbacks {
    val analytics: CountryFilterTracker
}

interface CountryFilterTracker {
    fun trackCountryFilterSelectedEvent(country: String?)
}
