// Stand-in for the legacy Braze "Appboy" API (com.appboy) (not served on Maven Central): only the members
// the served Segment Appboy integration (appboy-segment-integration 7.0.0) calls, handed on to the served com.braze SDK.
package com.appboy.models.outgoing

import com.braze.models.outgoing.BrazeProperties
import org.json.JSONObject

class AppboyProperties(json: JSONObject) {
  internal val properties = BrazeProperties(json)
}

class AttributionData(network: String?, campaign: String?, adGroup: String?, creative: String?) {
  internal val data = com.braze.models.outgoing.AttributionData(network, campaign, adGroup, creative)
}
