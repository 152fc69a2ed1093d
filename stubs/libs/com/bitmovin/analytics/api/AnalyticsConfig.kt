// Stand-in for the Bitmovin analytics collector (not served on Maven Central): only the members this app calls.
package com.bitmovin.analytics.api

/** Analytics are not collected by this stand-in; nothing is recorded or sent. */
class AnalyticsConfig
