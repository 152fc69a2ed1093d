/*
 * Serializes one section of a SessionCacheModel into a session JSONObject; which section is fixed
 * by the constructor overload, stored in kind. writeTo reads the model's record counts along with
 * its interactions, traces or cps list. From these it derives how many records were dropped or
 * never stored, and writes each such count only when it is non-zero (or positive, depending on the
 * branch). List entries are mapped through the mapper given at construction. A section key is
 * added to the session object only when the counts or the list leave something to report;
 * otherwise the session object is left untouched.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class SessionJsonWriter {

    // Selects which section of the session JSON this writer fills in:
    // 0 = UI interactions ("uis"), 1 = traces ("ts"), otherwise "cps".
    private val kind: Int

    /**
     * Held as Any and cast back in writeTo. The casts always match, because kind 0 is only ever
     * paired with an EventMapper2 and kinds 1 and 2 with a TelemetryMapper.
     */
    private val mapper: Any

    constructor(appFlowMapper: TelemetryMapper) {
        this.kind = 1
        this.mapper = appFlowMapper
    }

    /**
     * Sets kind 2, which writeTo handles in its else branch (the "cps" section). The flag argument
     * only chooses this overload over the single-argument TelemetryMapper one.
     */
    constructor(mapper: TelemetryMapper, flag: Byte) {
        this.kind = 2
        this.mapper = mapper
    }

    constructor(mapper: EventMapper2) {
        this.kind = 0
        this.mapper = mapper
    }

    /**
     * Adds at most one key ("uis", "ts" or "cps") to sessionJsonObject and does not change the
     * model. Calling it twice replaces the key with a freshly built object.
     */
    fun writeTo(model: SessionCacheModel, sessionJsonObject: JSONObject) {
        when (kind) {
            0 -> {
                val interactions = model.interactions
                // A null or empty interaction list gives null, so no "uil" is written. The "uis"
                // object can still appear if the record counts report a positive total.
                val interactionsJsonList = if (interactions.isNullOrEmpty())
                    null
                else {
                    val eventMapper = mapper as EventMapper2
                    val array = JSONArray()
                    for (interaction in interactions) {
                        val interactionJson = JSONObject()
                        interactionJson.put("n", interaction.name)
                        interactionJson.put("dmus", interaction.durationMicros)
                        val firstDelay = interaction.firstDelay
                        val secondDelay = interaction.secondDelay
                        // -1 marks an unset delay; both must be present to be written
                        if (firstDelay != -1L && secondDelay != -1L) {
                            interactionJson.put("ldd", firstDelay)
                            interactionJson.put("sdd", secondDelay)
                        }
                        interactionJson.put("ud", interaction.userData)
                        interactionJson.put("st", interaction.startTime)
                        interactionJson.put("rr", interaction.refreshRate)
                        // -1 marks an unknown battery level and leaves "bl" out. The nullable
                        // fields below are likewise omitted when null, not written as JSON null.
                        val batteryLevel = interaction.batteryLevel
                        if (batteryLevel != -1) {
                            interactionJson.put("bl", batteryLevel)
                        }
                        val carrierName = interaction.carrierName
                        if (carrierName != null) {
                            interactionJson.put("cn", carrierName)
                        }
                        val screenType = interaction.screenType
                        if (screenType != null) {
                            interactionJson.put("snt", screenType)
                        }
                        val orientation = interaction.orientation
                        if (orientation != null) {
                            interactionJson.put("o", orientation)
                        }
                        val moduleName = interaction.moduleName
                        if (moduleName != null) {
                            interactionJson.put("mn", moduleName)
                        }
                        val powerSaving = interaction.powerSaving
                        if (powerSaving != null) {
                            interactionJson.put("pws", powerSaving)
                        }
                        val screenLoad = interaction.screenLoad
                        if (screenLoad != null) {
                            val type = screenLoad.type
                            val stages = screenLoad.stages
                            val screenLoadJson = JSONObject()
                            screenLoadJson.put("dmus", screenLoad.durationMicros)
                            screenLoadJson.put("st", screenLoad.startTime)
                            if (type != null) {
                                screenLoadJson.put("t", type)
                            }
                            if (stages != null) {
                                val stagesJson = JSONObject()
                                // each stage value is wrapped in a single-element array
                                for ((key, value) in stages) {
                                    val stageArray = JSONArray()
                                    stageArray.put(value)
                                    stagesJson.put(key, stageArray)
                                }
                                screenLoadJson.put("stgs", stagesJson)
                            }
                            interactionJson.put("sl", screenLoadJson)
                        }
                        // The web view mapper may return null, and then "wv" is left out of this
                        // interaction.
                        val webViewsJson = eventMapper.webViewMapper.toJsonArray(interaction.webViews)
                        if (webViewsJson != null) {
                            interactionJson.put("wv", webViewsJson)
                        }
                        array.put(interactionJson)
                    }
                    array
                }
                val recordCounts = model.recordCounts
                val interactionsDropped = recordCounts?.let {
                    (it.total > 0)
                } ?: false
                // "uis" is built when there are mapped interactions or the counts report a
                // positive total. If both are missing, the session gets no "uis" key at all.
                val uis = if (interactionsDropped || interactionsJsonList != null) JSONObject() else null
                if (uis != null) {
                    model.recordCounts?.let { recordCounts ->
                        val dcrl = if (recordCounts.dropped == 0) null else recordCounts.dropped
                        if (dcrl != null) {
                            uis.put("dcrl", dcrl)
                        }
                        val interactionsSize = model.interactions?.size ?: 0
                        // Interactions counted but neither dropped nor stored. Example: total 10,
                        // dropped 3 and 5 interactions give dcsl 2. Only zero is skipped, so a
                        // negative result would still be written.
                        val dcsl = recordCounts.total - recordCounts.dropped - interactionsSize
                        val dcsl2 = if (dcsl == 0) null else dcsl
                        if (dcsl2 != null) {
                            uis.put("dcsl", dcsl2)
                        }
                        val wvDcrl = if (recordCounts.wvDropped == 0) null else recordCounts.wvDropped
                        if (wvDcrl != null) {
                            uis.put("wv_dcrl", wvDcrl)
                        }
                        val wvTotal = model.webViewCount()
                        // Same derivation for web views. Example: wvTotal 6, webViewCount 2 and
                        // wvDropped 1 give wv_dcsl 3.
                        val wvResult = recordCounts.wvTotal - wvTotal - recordCounts.wvDropped
                        val wvDcsl = if (wvResult == 0) null else wvResult
                        if (wvDcsl != null) {
                            uis.put("wv_dcsl", wvDcsl)
                        }
                    }
                    if (interactionsJsonList != null) {
                        uis.put("uil", interactionsJsonList)
                    }
                    sessionJsonObject.put("uis", uis)
                }
            }
            1 -> {
                val stats = model.recordCounts
                val statsTotal = (stats?.traceCount ?: 0) + (model.traces?.size ?: 0)
                // The "ts" section needs non-null counts and a positive sum of traceCount and
                // stored traces. With null counts nothing is written, even if traces exist.
                val result = if (statsTotal > 0 && stats != null) stats else null
                if (result != null) {
                    val trCount = result.traceCount
                    val trCountValid = trCount > 0
                    var cpsResult: Pair<Int, Int> = Pair(0, 0)
                    if (trCountValid) {
                        val trCountInt = trCount
                        val traceJsonSize = model.traces?.size ?: 0
                        // Traces counted beyond those actually stored in the model; only a
                        // positive difference goes on to the limit check.
                        val diff = trCountInt - traceJsonSize
                        val diffValid = diff > 0
                        val diffValue = if (diffValid) diff else null
                        if (diffValue != null) {
                            val trCount2 = diffValue
                            val trLimit = result.traceLimit
                            val pairOpt = Pair(trCount2, trLimit)
                            val limited = trCount2 >= trLimit
                            // below the limit nothing is reported as skipped or dropped
                            if (limited) {
                                // Example: traceCount 12, 2 stored traces and traceLimit 5 give
                                // diff 10, so dcsl 5 (10 - 5) and dcrl 5. With diff 4 both stay 0
                                // and neither key is written.
                                cpsResult = Pair(pairOpt.first - pairOpt.second, pairOpt.second)
                            }
                        }
                    }
                    val dcsl = cpsResult.first
                    val dcsr = cpsResult.second
                    val cpsJson = JSONObject()
                    val dcslValid = dcsl > 0
                    val dcslValue = if (dcslValid) dcsl else null
                    if (dcslValue != null) {
                        cpsJson.put("dcsl", dcslValue)
                    }
                    val dcsrValid = dcsr > 0
                    val dcsrValue = if (dcsrValid) dcsr else null
                    if (dcsrValue != null) {
                        // The limit part of the pair is written under "dcrl", while the part above
                        // the limit goes under "dcsl".
                        cpsJson.put("dcrl", dcsrValue)
                    }
                    val mapped = (mapper as TelemetryMapper).map(model.traces) as JSONArray?
                    if (mapped != null) {
                        val json = mapped
                        val jsonSize = json.length()
                        // Unlike "cl" in the cps branch, an empty mapped array is not written
                        // here.
                        val posValid = jsonSize > 0
                        val array2 = if (posValid) json else null
                        if (array2 != null) {
                            cpsJson.put("tl", array2)
                        }
                    }
                    // "ts" is attached whenever the count check above passed, even if it ends up
                    // as an empty object.
                    sessionJsonObject.put("ts", cpsJson)
                }
            }
            else -> {
                val recordCounts = model.recordCounts
                // The cps section is written only when the counts are present and cpsTotal is
                // positive. Stored cps entries alone do not trigger it.
                val sizePositive = recordCounts?.let { (it.cpsTotal) > 0 } ?: false
                val countsOpt = if (sizePositive && recordCounts != null) recordCounts else null
                if (countsOpt != null) {
                    val counts = countsOpt
                    val jsonObject = JSONObject()
                    val cps = model.cps
                    val cpsTotal = counts.cpsTotal
                    val cpsSize = cps?.size ?: 0
                    // Example: cpsTotal 20, 8 stored cps and cpsDropped 5 give dcsl 7. A zero or
                    // negative result is left out.
                    val value = cpsTotal - cpsSize - counts.cpsDropped
                    val dcslFinal = if (value > 0) value else null
                    if (dcslFinal != null) {
                        jsonObject.put("dcsl", dcslFinal)
                    }
                    val dcsrValid = counts.cpsDropped > 0
                    val dcsrValue = if (dcsrValid) counts.cpsDropped else null
                    if (dcsrValue != null) {
                        jsonObject.put("dcrl", dcsrValue)
                    }
                    // Any non-null mapped array is written as "cl", including an empty one.
                    val cpsMapped = (mapper as TelemetryMapper).map(cps) as JSONArray?
                    if (cpsMapped != null) {
                        jsonObject.put("cl", cpsMapped)
                    }
                    sessionJsonObject.put("cps", jsonObject)
                }
            }
        }
    }
}
