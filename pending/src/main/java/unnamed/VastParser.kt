/*
 * Turns VAST and VMAP XML element trees into ad model objects, and wraps the steps of fatal-crash
 * reporting so that their errors are logged rather than thrown. parseAd picks the Ad's InLine or
 * Wrapper child and reads the fields both share. It hands each Creative to parseCreative and each
 * Linear to parseLinear, and those in turn use parseTracking to keep only tracking entries whose
 * event type is known. parseAdBreak reads a VMAP AdBreak and uses parseTemplateType, which is the
 * only user of vastPattern. The parsers keep no state and throw on bad numbers or unknown adType
 * and delivery values instead of returning part of an ad.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlin.time.DurationUnit

object VastParser {

    /**
     * Adds ": " after the message text and passes the same throwable to LogcatTools.log twice:
     * once as the first argument and once as the last.
     */
    fun logError(format: String, throwable: Throwable) {
        LogcatTools.log(throwable, "$format: ", throwable)
    }

    /**
     * Boolean attributes here are read leniently. Whatever StringUtils3.parseBooleanOrNull accepts
     * is returned as it is, and only the strings it rejects reach the fallback below.
     */
    fun parseLenientBoolean(value: String): Boolean {
        val strict = StringUtils3.parseBooleanOrNull(value)
        if (strict != null) {
            return strict
        }
        // For a string the strict parser rejects, exactly "0" gives false and every other such
        // string gives true.
        return value != "0"
    }

    /**
     * Both paths give a fresh CrashReportState. If the settings update throws, the exception is
     * swallowed without logging and a new state is built instead.
     */
    fun createReportState() = runCatching {
        val state = CrashReportState()
        SettingsManager.getInstance().update()
        state
    }.getOrElse { CrashReportState() }

    /**
     * Returns null when either argument is null. Otherwise it builds a directory path that ends
     * with a slash. For example, reportId "42" gives "<storage dir>/bug_reporting/Bug_42/".
     */
    fun getBugReportPath(context: Context?, reportId: String?): String? {
        return if (reportId == null || context == null) {
            null
        } else {
            "${StateFlowFactory.getStorageDir(context).absolutePath}/bug_reporting/Bug_$reportId/"
        }
    }

    /**
     * The return inside runCatching leaves the function straight away with the built report. So
     * onFailure and getOrNull only come into play when one of the constructors throws, and in that
     * case the result is null after logging.
     */
    fun buildFatalCrash(thread: Thread, throwable: Throwable): CrashReport2? {
        return kotlin.runCatching {
            return CrashReport2(
                ThreadDetails(thread),
                ThrowableReport(throwable),
                thread,
            )
        }.onFailure {
            logError("Error while parsing fatal crash details", it)
        }.getOrNull()
    }

    /**
     * Builds the report state from the context, then adds identity and user fields. Any exception
     * is logged and turns into a null result, so callers must handle null.
     */
    fun prepareCrashReport(context: Context): ChannelConfig2? {
        return runCatching {
            val wrap = ChannelConfig2.from(context)

            wrap.customIdentity = ChannelConfig2.wrap(
                if (CustomIdentity.cachedIdentity == null && !CustomIdentity.getStore().hasIdentity()) {
                    null
                } else {
                    CustomIdentity.identity
                }
            )

            // userId is set only when the feature state is exactly FeatureFlag3.ENABLED. For any
            // other state the field keeps whatever ChannelConfig2.from gave it.
            if (AppStateHelper.getFeatureState("CRASHES_CUSTOM_IDENTIFIED_EMAIL") == FeatureFlag3.ENABLED) {
                wrap.userId = ClientConfigProvider.getClientConfig()
            }

            // A non-local return, so a successful run skips the onFailure and getOrNull chain.
            return wrap
        }.onFailure {
            logError("Error while preparing fatal crash report state", it)
        }.getOrNull()
    }

    /**
     * Runs its steps in order inside one runCatching. If a step throws, the later steps are
     * skipped and the error is only logged.
     */
    fun performPreFatalActivities() {
        runCatching {
            EventsHub.getInstance().report(CapturedEvent(SdkHandler(false), "captured"))
            CrashContext.detectionListener.onDetection("Crash")

            SettingsManager.getInstance()
            FingerprintStore.getConfigStore()?.crashDetected = true

            // Creates the CrashSettings singleton with 0 only if it does not exist yet, so an
            // existing instance is never replaced.
            if (CrashSettings.instance == null) {
                CrashSettings.instance = CrashSettings(0)
            }

            // The STOP_DELETE action is sent only when tracking is active and the config store
            // reports crashes as enabled.
            if (StateHolder.getInstance().isTracking()) {
                SettingsManager.getInstance()
                if (FingerprintStore.getConfigStore().isCrashesEnabled) {
                    CrashRequests.getInstance().handle(CrashAction.STOP_DELETE)
                }
            }
        }.onFailure {
            logError("Error while performing pre fatal crash report activities", it)
        }
    }

    /**
     * A null state does nothing. Otherwise the state is filled from a freshly built
     * CrashReportState, and errors are logged.
     */
    fun applyUserInput(crashReportState: ChannelConfig2?) {
        runCatching {
            if (crashReportState != null) {
                SdkUtils.populateReport(crashReportState, createReportState())
            }
        }.onFailure {
            logError("Error while modifying fatal crash report state with user input", it)
        }
    }

    /**
     * Passes the crash to the post-fatal handler and logs any exception instead of letting it
     * escape.
     */
    fun performPostFatalActivities(crash: Crash) {
        runCatching {
            CrashContext.getPostFatalHandler().handle(crash)
        }.onFailure {
            logError("Error while performing post fatal crash report activities", it)
        }
    }

    /**
     * crash.attachmentHolder is read before runCatching, so an exception from that read reaches
     * the caller. Only the work inside the block is guarded.
     */
    fun handleAttachments(crash: Crash, context: Context) {
        val attachmentHolder = crash.attachmentHolder
        runCatching {
            val attachmentFiles = AppStateHelper.getExtraAttachmentFiles()
            if (attachmentFiles != null) {
                for ((uri, value) in attachmentFiles) {
                    // Each entry's key and value are cast to Uri and String. A failed cast throws
                    // ClassCastException, which ends the loop and is logged by onFailure.
                    val copyToCache = FileUtils3.copyToCache(context, uri as Uri, value as String)
                    // Files that copyToCache did not return are skipped without error. The rest
                    // are added as ATTACHMENT_FILE with false as the last argument.
                    if (copyToCache != null) {
                        attachmentHolder.addAttachment(copyToCache, AttachmentType.ATTACHMENT_FILE, false)
                    }
                }
            }
            FileUtils3.deleteDirectory(attachmentHolder.directory)
        }.onFailure {
            logError("Error while handling fatal crash report attachments", it)
        }
    }

    /**
     * Reads the attributes and children that wrapper and inline creatives share. It returns them
     * as a ChannelConfigDao, which parseAd repacks into its own creative types.
     */
    fun parseCreative(xmlElement: XmlElement): ChannelConfigDao {
        val id = xmlElement.findAttributeValue("id")
        // Three spellings of the ad id are tried in order: "adId", then "AdID", then "adID". The
        // first one present wins, and the result is null if none is found.
        val adId = xmlElement.findAttributeValue("adId")
            ?: (xmlElement.findAttributeValue("AdID") ?: xmlElement.findAttributeValue("adID"))
        val sequenceValue = xmlElement.findAttributeValue("sequence")
        // A missing sequence gives null, but a non-numeric one makes toInt throw
        // NumberFormatException, which aborts the whole parse.
        val sequence = sequenceValue?.toInt()
        val universalAdIdElements = xmlElement.getChildrenNamed("UniversalAdId")
        val universalAdIds = ArrayList<UniversalAdId2>(universalAdIdElements.size)
        for (universalAdIdElement in universalAdIdElements) {
            val idRegistry = universalAdIdElement.getSingleAttributeValue("idRegistry")
            var idValue = universalAdIdElement.findAttributeValue("idValue")
            // When the idValue attribute is absent, the element text is used as the id value.
            if (idValue == null) {
                idValue = universalAdIdElement.text
            }
            universalAdIds.add(UniversalAdId2(idRegistry, idValue))
        }
        val companionAdsElement = xmlElement.getSingleOrNullChild("CompanionAds")
        // With no CompanionAds element the list is empty, never null. Each Companion child becomes
        // one CompanionAd.
        val companionAds: List<CompanionAd> = if (companionAdsElement != null) {
            val companionElements = companionAdsElement.getChildrenNamed("Companion")
            val companionList = ArrayList<CompanionAd>(companionElements.size)
            for (companionElement in companionElements) {
                val trackingEventsElement = companionElement.getSingleOrNullChild("TrackingEvents")
                val trackingEvents: List<TrackingEvent>
                if (trackingEventsElement != null) {
                    val trackingElements = trackingEventsElement.getChildrenNamed("Tracking")
                    val trackingList = ArrayList<TrackingEvent>()
                    val iterator = trackingElements.iterator()
                    while (iterator.hasNext()) {
                        // parseTracking returns null for unknown event types, so those entries are
                        // dropped. A companion's tracking list can therefore be shorter than its
                        // Tracking children.
                        val trackingEvent = parseTracking(iterator.next())
                        if (trackingEvent != null) trackingList.add(trackingEvent)
                    }
                    trackingEvents = trackingList
                } else {
                    trackingEvents = emptyList()
                }
                val staticResourceElements = companionElement.getChildrenNamed("StaticResource")
                val staticResources = ArrayList<StaticResource>(staticResourceElements.size)
                for (staticResourceElement in staticResourceElements) {
                    val creativeType = staticResourceElement.getSingleAttributeValue("creativeType")
                    val resourceText = staticResourceElement.text
                    staticResources.add(StaticResource(creativeType, resourceText))
                }
                val clickThroughElement = companionElement.getSingleOrNullChild("CompanionClickThrough")
                val clickThrough: CompanionAdClickThrough?
                if (clickThroughElement != null) {
                    val clickThroughId = clickThroughElement.findAttributeValue("id")
                    val clickThroughUrl = clickThroughElement.text
                    clickThrough = CompanionAdClickThrough(clickThroughUrl, clickThroughId)
                } else {
                    clickThrough = null
                }
                // Width and height are always parsed as Int. The asset, expanded and pxratio sizes
                // below are optional and become null when absent. Any of them that holds
                // non-integer text throws.
                val width = companionElement.getSingleAttributeValue("width").toInt()
                val height = companionElement.getSingleAttributeValue("height").toInt()
                val companionId = companionElement.findAttributeValue("id")
                val assetHeightValue = companionElement.findAttributeValue("assetHeight")
                val assetHeight = assetHeightValue?.toInt()
                val assetWidthValue = companionElement.findAttributeValue("assetWidth")
                val assetWidth = assetWidthValue?.toInt()
                val expandedWidthValue = companionElement.findAttributeValue("expandedWidth")
                val expandedWidth = expandedWidthValue?.toInt()
                val expandedHeightValue = companionElement.findAttributeValue("expandedHeight")
                val expandedHeight = expandedHeightValue?.toInt()
                val apiFramework = companionElement.findAttributeValue("apiFramework")
                val adSlotId = companionElement.findAttributeValue("adSlotID")
                val pxRatio = companionElement.findAttributeValue("pxratio")
                companionList.add(
                    CompanionAd(
                        width,
                        height,
                        companionId,
                        assetWidth,
                        assetHeight,
                        expandedWidth,
                        expandedHeight,
                        apiFramework,
                        adSlotId,
                        pxRatio?.toInt(),
                        trackingEvents,
                        staticResources,
                        clickThrough,
                    )
                )
            }
            companionList
        } else {
            emptyList<CompanionAd>()
        }
        return ChannelConfigDao(id, adId, sequence, universalAdIds, companionAds)
    }

    /**
     * Looks up the event attribute among TrackingEventType entries in declaration order, and the
     * first match wins. offset is optional and passed on as raw text.
     */
    fun parseTracking(xmlElement: XmlElement): TrackingEvent? {
        val enumEntries = TrackingEventType.entries
        val event = xmlElement.getSingleAttributeValue("event")
        for (trackingEventType in enumEntries) {
            // The comparison is exact and case-sensitive, so an event written in a different case
            // than the enum's value counts as unknown.
            if (trackingEventType.event == event) {
                return TrackingEvent(trackingEventType, xmlElement.text, xmlElement.findAttributeValue("offset"))
            }
        }
        // Unknown tracking events are skipped
        return null
    }

    /**
     * Builds only the parts of a Linear that wrappers also have: tracking and video clicks.
     * parseAd adds duration, media and skip offset on top of this for inline ads.
     */
    fun parseLinear(xmlElement: XmlElement): WrapperLinear {
        val trackingEventsElement = xmlElement.getSingleOrNullChild("TrackingEvents")
        val trackingEvents: List<TrackingEvent>
        if (trackingEventsElement != null) {
            val trackingElements = trackingEventsElement.getChildrenNamed("Tracking")
            val trackingList = ArrayList<TrackingEvent>()
            for (trackingElement in trackingElements) {
                val trackingEvent = parseTracking(trackingElement)
                if (trackingEvent != null) trackingList.add(trackingEvent)
            }
            trackingEvents = trackingList
        } else {
            trackingEvents = emptyList()
        }
        val videoClicksElement = xmlElement.getSingleOrNullChild("VideoClicks")
        // videoClicks is null when VideoClicks is absent. Inside it, ClickThrough is optional, and
        // the ClickTracking and CustomClick lists can be empty.
        val videoClicks = videoClicksElement?.let {
            var clickThrough: ClickThrough? = null
            val clickThroughElement = it.getSingleOrNullChild("ClickThrough")
            if (clickThroughElement != null) {
                clickThrough = ClickThrough(
                    clickThroughElement.findAttributeValue("id"),
                    clickThroughElement.text
                )
            }
            val clickTrackingElements = it.getChildrenNamed("ClickTracking")
            val clickTrackingCount = clickTrackingElements
                .size
            val clickTrackings = ArrayList<ClickTracking>(clickTrackingCount)
            for (clickTrackingElement in clickTrackingElements) {
                clickTrackings.add(ClickTracking(clickTrackingElement.findAttributeValue("id"), clickTrackingElement.text))
            }
            val customClickElements = it.getChildrenNamed("CustomClick")
            val customClickCount = customClickElements
                .size
            val customClicks = ArrayList<CustomClick>(customClickCount)
            for (customClickElement in customClickElements) {
                customClicks.add(CustomClick(customClickElement.findAttributeValue("id"), customClickElement.text))
            }
            VideoClicks(clickThrough, clickTrackings, customClicks)
        }
        return WrapperLinear(trackingEvents, videoClicks)
    }

    /**
     * Returns either a VastWrapper or an InLineAd. Which one depends only on whether the Ad
     * element has an InLine child, and an ad with InLine is treated as inline even if a Wrapper is
     * present too.
     */
    fun parseAd(xmlElement: XmlElement): IntProvider {
        val inLineElement = xmlElement.getSingleOrNullChild("InLine")
        // Without InLine, getSingleChild("Wrapper") is used to require the Wrapper child.
        val adElement = inLineElement
            ?: xmlElement.getSingleChild("Wrapper")
        // id, conditionalAd, sequence and adType come from the Ad element itself. Everything from
        // AdSystem onward comes from the chosen InLine or Wrapper child.
        val id = xmlElement.findAttributeValue("id")
        val conditionalAdValue = xmlElement.findAttributeValue("conditionalAd")
        val conditionalAd = conditionalAdValue?.let { parseLenientBoolean(it) }
        val sequenceValue = xmlElement.findAttributeValue("sequence")
        val sequence = sequenceValue?.toInt()
        val adTypeValue = xmlElement.findAttributeValue("adType")
        var adType: AdType? = null
        if (adTypeValue != null) {
            // Linear search over AdType entries, compared to each entry's type string. The first
            // equal entry is chosen.
            val iterator = AdType.entries.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val entry = iterator.next()
                if (entry.type == adTypeValue) {
                    adType = entry
                    break
                }
            }
            // An adType that matches no entry is an error rather than null. The message lists
            // every accepted type, joined by ", ".
            if (adType == null) {
                throw IllegalStateException(
                    "Unknown adType `" + adTypeValue + "`. Expected one of: `" + AdType.entries
                        .joinToString { it.type } + "`."
                )
            }
        }
        // AdSystem is required in both kinds of ad. Its text is the system name and version is
        // optional.
        val adSystemElement = adElement.getSingleChild("AdSystem")
        val version = adSystemElement.findAttributeValue("version")
        val adSystemName = adSystemElement.text
        val adSystem = AdSystem2(adSystemName, version)
        val impressionElements = adElement.getChildrenNamed("Impression")
        val impressions = ArrayList<Impression>(impressionElements.size)
        for (impressionElement in impressionElements) {
            val impressionId = impressionElement.findAttributeValue("id")
            val impressionUrl = impressionElement.text
            impressions.add(Impression(impressionUrl, impressionId))
        }
        val errorElements = adElement.getChildrenNamed("Error")
        val errors = ArrayList<String>(errorElements.size)
        for (errorElement in errorElements) {
            errors.add(errorElement.text)
        }
        val pricingElement = adElement.getSingleOrNullChild("Pricing")
        // Pricing is optional, but when present it is read with getSingleAttributeValue for both
        // model and currency, and its text becomes the price.
        val pricing: Pricing? = pricingElement?.let {
            val model = it.getSingleAttributeValue("model")
            val currency = it.getSingleAttributeValue("currency")
            val priceText = it.text
            Pricing(model, currency, priceText)
        }
        val viewableImpressionElement = adElement.getSingleOrNullChild("ViewableImpression")
        // Each of the three lists collects only the text of the matching children. They are empty
        // when the children are absent.
        val viewableImpression = viewableImpressionElement?.let {
            val viewableImpressionId = it.findAttributeValue("id")
            val viewableElements = it.getChildrenNamed("Viewable")
            val viewable = ArrayList<String>(viewableElements.size)
            for (viewableElement in viewableElements) {
                viewable.add(viewableElement.text)
            }
            val notViewableElements = it.getChildrenNamed("NotViewable")
            val notViewable = ArrayList<String>(notViewableElements.size)
            for (notViewableElement in notViewableElements) {
                notViewable.add(notViewableElement.text)
            }
            val undeterminedElements = it.getChildrenNamed("ViewUndetermined")
            val viewUndetermined = ArrayList<String>(undeterminedElements.size)
            for (undeterminedElement in undeterminedElements) {
                viewUndetermined.add(undeterminedElement.text)
            }
            ViewableImpression(viewableImpressionId, viewable, notViewable, viewUndetermined)
        }
        val adVerificationsElement = adElement.getSingleOrNullChild("AdVerifications")
        // Each Verification needs a vendor. Its JavaScript and executable resources, tracking
        // events and parameters are each gathered into lists, and any of those lists can be empty.
        val adVerifications: List<VerificationDetails> = if (adVerificationsElement != null) {
            val verificationElements = adVerificationsElement.getChildrenNamed("Verification")
            val verifications = ArrayList<VerificationDetails>(verificationElements.size)
            for (verificationElement in verificationElements) {
                val vendor = verificationElement.getSingleAttributeValue("vendor")
                val javaScriptElements = verificationElement.getChildrenNamed("JavaScriptResource")
                val javaScriptResources = ArrayList<JavaScriptResource>(javaScriptElements.size)
                for (javaScriptElement in javaScriptElements) {
                    val apiFramework = javaScriptElement.getSingleAttributeValue("apiFramework")
                    val browserOptionalValue = javaScriptElement.findAttributeValue("browserOptional")
                    // Kotlin's String.toBoolean gives true only for "true" in any case, so here
                    // "1" is false, unlike the lenient parsing used for other flags.
                    val browserOptional = browserOptionalValue?.toBoolean()
                    val scriptUrl = javaScriptElement.text
                    javaScriptResources.add(JavaScriptResource(apiFramework, scriptUrl, browserOptional))
                }
                val executableElements = verificationElement.getChildrenNamed("ExecutableResource")
                val executableResources = ArrayList<ExecutableResource>(executableElements.size)
                for (executableElement in executableElements) {
                    val apiFramework = executableElement.getSingleAttributeValue("apiFramework")
                    val type = executableElement.getSingleAttributeValue("type")
                    val resourceUrl = executableElement.text
                    executableResources.add(ExecutableResource(apiFramework, type, resourceUrl))
                }
                val verificationEvents: List<VerificationEvent>
                val trackingEventsElement = verificationElement.getSingleOrNullChild("TrackingEvents")
                if (trackingEventsElement != null) {
                    val trackingElements = trackingEventsElement.getChildrenNamed("Tracking")
                    val trackingList = ArrayList<VerificationEvent>(trackingElements.size)
                    for (trackingElement in trackingElements) {
                        // Unlike parseTracking, verification events keep the raw event string, so
                        // unknown event names are kept and not dropped.
                        val event = trackingElement.getSingleAttributeValue("event")
                        val trackingUrl = trackingElement.text
                        trackingList.add(VerificationEvent(event, trackingUrl))
                    }
                    verificationEvents = trackingList
                } else {
                    verificationEvents = emptyList()
                }
                val parameterElements = verificationElement.getChildrenNamed("VerificationParameters")
                val verificationParameters = ArrayList<String>(parameterElements.size)
                for (parameterElement in parameterElements) {
                    verificationParameters.add(parameterElement.text)
                }
                verifications.add(VerificationDetails(vendor, javaScriptResources, executableResources, verificationEvents, verificationParameters))
            }
            verifications
        } else {
            emptyList<VerificationDetails>()
        }
        val adParametersElement = adElement.getSingleOrNullChild("AdParameters")
        val adParameters = if (adParametersElement != null) {
            val xmlEncoded = adParametersElement.findAttributeValue("xmlEncoded")
            // xmlEncoded is null when absent and, through toBoolean, false for any text other than
            // "true" in any case.
            AdParameters(xmlEncoded?.toBoolean(), adParametersElement.text)
        } else {
            null
        }
        // Wrapper branch. Here inLineElement is null, so adElement is the Wrapper found above.
        return if (inLineElement == null) {
            val wrapperElement = xmlElement.getSingleChild("Wrapper")
            val creativesElement = wrapperElement.getSingleOrNullChild("Creatives")
            val creatives: List<WrapperCreative>
            if (creativesElement != null) {
                val creativeElements = creativesElement.getChildrenNamed("Creative")
                val creativeList = ArrayList<WrapperCreative>(creativeElements.size)
                for (creativeElement in creativeElements) {
                    // The shared creative fields come from parseCreative. Linear is optional and,
                    // for wrappers, holds only tracking and clicks.
                    val creative = parseCreative(creativeElement)
                    val linearElement = creativeElement.getSingleOrNullChild("Linear")
                    val linear = if (linearElement != null) {
                        parseLinear(linearElement)
                    } else {
                        null
                    }
                    val creativeId = creative.id
                    val adId = creative.adId
                    val creativeSequence = creative.sequence
                    val universalAdIds = creative.universalAdId
                    val companionAds = creative.companionAds
                    creativeList.add(WrapperCreative(creativeId, adId, creativeSequence, linear, universalAdIds, companionAds))
                }
                creatives = creativeList
            } else {
                creatives = emptyList()
            }
            // VASTAdTagURI is required, and its text is the URI that points to the next VAST
            // document.
            val vastAdTagUri = wrapperElement.getSingleChild("VASTAdTagURI").text
            val followAdditionalWrappersValue = wrapperElement.findAttributeValue("followAdditionalWrappers")
            // followAdditionalWrappers defaults to true and allowMultipleAds to false when absent.
            // fallbackOnNoAd stays null when absent, so the model can tell it apart from an
            // explicit false.
            val followAdditionalWrappers = if (followAdditionalWrappersValue != null) {
                parseLenientBoolean(followAdditionalWrappersValue)
            } else {
                true
            }
            val allowMultipleAdsValue = wrapperElement.findAttributeValue("allowMultipleAds")
            val allowMultipleAds = if (allowMultipleAdsValue != null) {
                parseLenientBoolean(allowMultipleAdsValue)
            } else {
                false
            }
            val fallbackOnNoAd = wrapperElement.findAttributeValue("fallbackOnNoAd")
            VastWrapper(
                id,
                conditionalAd,
                sequence,
                adSystem,
                impressions,
                errors,
                pricing,
                creatives,
                vastAdTagUri,
                followAdditionalWrappers,
                allowMultipleAds,
                fallbackOnNoAd?.let { parseLenientBoolean(it) },
                adType,
                viewableImpression,
                adVerifications,
                adParameters,
            )
        } else {
            // Inline ads require a Creatives element, while wrappers treat it as optional.
            val creativeElements = inLineElement.getSingleChild("Creatives").getChildrenNamed("Creative")
            val creatives = ArrayList<InlineCreative>(creativeElements.size)
            for (creativeElement in creativeElements) {
                val creative = parseCreative(creativeElement)
                val linearElement = creativeElement.getSingleOrNullChild("Linear")
                val linear = linearElement?.let { linearXml ->
                    val wrapperLinear = parseLinear(linearXml)
                    val durationElement = linearXml.getSingleChild("Duration")
                    // Duration is required in every inline Linear and is turned into seconds as a
                    // Double through DurationParser.
                    val duration = DurationParser.parse(durationElement.text)
                        .toDouble(DurationUnit.SECONDS)
                    // MediaFiles is required, and each MediaFile needs a delivery, type, width and
                    // height. bitrate values, flags, codec, file size and apiFramework are
                    // optional.
                    val mediaFileElements = linearXml.getSingleChild("MediaFiles").getChildrenNamed("MediaFile")
                    val mediaFiles = ArrayList<MediaFile2>(mediaFileElements.size)
                    for (mediaFileElement in mediaFileElements) {
                        val mediaUrl = mediaFileElement.text
                        val delivery = mediaFileElement.getSingleAttributeValue("delivery")
                        var deliveryType: DeliveryType? = null
                        // Same first-match lookup as adType, but over DeliveryType entries.
                        for (entry in DeliveryType.entries) {
                            if (entry.type == delivery) {
                                deliveryType = entry
                                break
                            }
                        }
                        // An unknown delivery value aborts the whole ad parse, with a message that
                        // lists the accepted delivery types.
                        if (deliveryType == null) {
                            throw IllegalStateException(
                                "Unknown deliveryType `" + delivery + "`. Expected one of: `" + DeliveryType.entries
                                    .joinToString { it.type } + "`."
                            )
                        }
                        mediaFiles.add(
                            MediaFile2(
                                mediaUrl,
                                deliveryType,
                                mediaFileElement.getSingleAttributeValue("type"),
                                mediaFileElement.getSingleAttributeValue("width").toInt(),
                                mediaFileElement.getSingleAttributeValue("height").toInt(),
                                mediaFileElement.findAttributeValue("bitrate")?.toInt(),
                                mediaFileElement.findAttributeValue("minBitrate")?.toInt(),
                                mediaFileElement.findAttributeValue("maxBitrate")?.toInt(),
                                mediaFileElement.findAttributeValue("scalable")?.let {
                                    parseLenientBoolean(it)
                                },
                                mediaFileElement.findAttributeValue("maintainAspectRatio")?.let {
                                    parseLenientBoolean(
                                        it
                                    )
                                },
                                mediaFileElement.findAttributeValue("mediaType"),
                                mediaFileElement.findAttributeValue("codec"),
                                mediaFileElement.findAttributeValue("fileSize")?.toLong(),
                                mediaFileElement.findAttributeValue("apiFramework"),
                            )
                        )
                    }
                    // ClosedCaptionFiles is looked up inside the same MediaFiles element. Each
                    // caption keeps its text as the file, and type and language are optional.
                    val closedCaptionFilesElement = linearXml.getSingleChild("MediaFiles").getSingleOrNullChild("ClosedCaptionFiles")
                    val closedCaptionFiles: List<ClosedCaptionFile>
                    if (closedCaptionFilesElement != null) {
                        val captionElements = closedCaptionFilesElement.getChildrenNamed("ClosedCaptionFile")
                        val captionList = ArrayList<ClosedCaptionFile>(captionElements.size)
                        for (captionElement in captionElements) {
                            captionList.add(ClosedCaptionFile(captionElement.text, captionElement.findAttributeValue("type"), captionElement.findAttributeValue("language")))
                        }
                        closedCaptionFiles = captionList
                    } else {
                        closedCaptionFiles = emptyList()
                    }
                    // skipoffset is optional and, when present, goes through DurationParser to
                    // seconds. An absent offset gives null.
                    val skipOffset = linearXml.findAttributeValue("skipoffset")
                    val seconds = skipOffset?.let {
                        DurationParser.parse(it).toDouble(DurationUnit.SECONDS)
                    }
                    // Tracking events and video clicks are taken from the parseLinear result, so
                    // the inline and wrapper paths read them the same way.
                    InlineLinear(
                        duration,
                        mediaFiles,
                        closedCaptionFiles,
                        wrapperLinear.trackingEvents,
                        seconds,
                        wrapperLinear.videoClicks,
                    )
                }
                val creativeId = creative.id
                val adId = creative.adId
                val creativeSequence = creative.sequence
                creatives.add(
                    InlineCreative(
                        creativeId,
                        adId,
                        creativeSequence,
                        linear,
                        creative.universalAdId,
                        creative.companionAds,
                    )
                )
            }
            // AdTitle is required. Description, AdServingId and Advertiser are optional and become
            // null when absent.
            val adTitle = inLineElement.getSingleChild("AdTitle").text
            val description = inLineElement.getSingleOrNullChild("Description")?.text
            val adServingId = inLineElement.getSingleOrNullChild("AdServingId")?.text
            val advertiserElement = inLineElement.getSingleOrNullChild("Advertiser")
            val advertiser = advertiserElement?.let {
                val advertiserId = it.findAttributeValue("id")
                Advertiser2(advertiserId, it.text)
            }
            val expiresElement = inLineElement.getSingleOrNullChild("Expires")
            // Expires text is parsed as Int. A missing element gives null, and non-numeric text
            // throws.
            val expires = expiresElement?.let { element ->
                element.text?.toInt()
            }

            InLineAd(id, conditionalAd, sequence, adSystem, errors, pricing, impressions, creatives, adTitle, description, adType, viewableImpression, adVerifications, adServingId, advertiser, expires, adParameters)
        }
    }

}

/**
 * Matches "vast" followed by an optional single digit. It is applied only from the start of the
 * input by parseTemplateType.
 */
val vastPattern = "vast(\\d)?".toRegex()

/**
 * Builds an AdBreak from a VMAP AdBreak element. timeOffset and breakType are required, and the
 * remaining parts are optional.
 */
fun parseAdBreak(element: XmlElement): AdBreak {
    val timeOffsetString = element.singleAttributeValue("timeOffset")
    // Checks are made in order: "start" or "end" in any case, then a percent suffix, then a "#"
    // prefix. Anything else is parsed as a duration.
    val timeOffset = when {
        timeOffsetString.equals("start", ignoreCase = true) -> StartBreakTime
        timeOffsetString.equals("end", ignoreCase = true) -> EndBreakTime
        // The percent becomes a fraction: "25%" gives 0.25 and "150%" gives 1.5. A decimal such as
        // "12.5%" makes toInt throw.
        timeOffsetString.endsWith("%") -> PercentBreakTime(percent = timeOffsetString.removeSuffix("%").toInt() / 100.0)
        // "#2" gives MessageBreakTime(2). The text after "#" must be an integer.
        timeOffsetString.startsWith("#") -> MessageBreakTime(message = timeOffsetString.removePrefix("#").toInt())
        else -> DurationBreakTime(duration = timeOffsetString.parseDuration())
    }

    // The comma list is split without trimming. "linear,display" gives Linear and Display, but
    // "linear, display" gives Linear and Unknown because of the leading space.
    val breakType = element.singleAttributeValue("breakType").split(",").map { type ->
        when (type.lowercase()) {
            "linear" -> BreakType.Linear
            "nonlinear" -> BreakType.NonLinear
            "display" -> BreakType.Display
            else -> BreakType.Unknown
        }
    }

    val breakId = element.findAttributeValue("breakId")
    // repeatOffset is null when absent, otherwise it is parsed with parseDuration.
    val repeatOffset = element.findAttributeValue("repeatOffset")?.parseDuration()

    // Empty when TrackingEvents is missing. Each Tracking needs an event, and its text is kept as
    // the value.
    val trackingEvents = element.singleOrNullChild("vmap:TrackingEvents")?.children("vmap:Tracking")
        ?.map { xmlElement ->
            TrackingData(
                event = xmlElement.singleAttributeValue("event"),
                value = xmlElement.text
            )
        } ?: emptyList()

    // Flattens the text of every direct child of every Extensions element into one list, in
    // document order.
    val extensions = element.children("vmap:Extensions")
        .flatMap { it.children.map { child -> child.text } }

    // Only the first AdSource is read, and any others are ignored. There is no ad source when none
    // exists.
    val adSource = element.children("vmap:AdSource").firstOrNull()?.let {
        val id = it.findAttributeValue("id")
        // toBooleanStrictOrNull accepts only exact "true" or "false". Any other spelling, or a
        // missing attribute, falls back to true.
        val allowMultipleAds = it.findAttributeValue("allowMultipleAds")?.toBooleanStrictOrNull()
            ?: true
        // Unlike allowMultipleAds, followRedirects has no default and stays null when it is absent
        // or not exactly "true" or "false".
        val followRedirects = it.findAttributeValue("followRedirects")?.toBooleanStrictOrNull()
        // VASTAdData is preferred over VASTData. Only the first child element of the chosen one is
        // kept as the ad data.
        val adData =
            (it.singleOrNullChild("vmap:VASTAdData") ?: it.singleOrNullChild("vmap:VASTData"))
                ?.children?.firstOrNull()
        // AdTagURI and CustomAdData each need a templateType, which parseTemplateType turns into a
        // version or a custom value.
        val adTagUri = it.singleOrNullChild("vmap:AdTagURI")?.let {
            AdTagUri(
                templateType = parseTemplateType(it.singleAttributeValue("templateType")),
                uri = it.text
            )
        }
        val customAdData = it.singleOrNullChild("vmap:CustomAdData")?.let {
            CustomAdData(
                templateType = parseTemplateType(it.singleAttributeValue("templateType")),
                data = it.text
            )
        }
        AdSource(
            id = id,
            allowMultipleAds = allowMultipleAds,
            followRedirects = followRedirects,
            vastAdData = adData,
            adTagUri = adTagUri,
            customAdData = customAdData
        )
    }
    return AdBreak(
        timeOffset = timeOffset,
        breakType = breakType,
        breakId = breakId,
        repeatOffset = repeatOffset,
        adSource = adSource,
        trackingEvents = trackingEvents,
        extensions = extensions
    )
}

/**
 * Returns TemplateWithVersion when the input begins with "vast", and otherwise keeps the raw
 * string as CustomValue. The match is case-sensitive, so "VAST4" becomes CustomValue.
 */
fun parseTemplateType(input: String): TemplateType {
    return vastPattern.matchAt(input, 0)?.let {
        // The optional digit group is empty when unmatched: "vast4" gives 4 and "vast" gives null.
        // Because matching needs only a prefix, "vast10" gives 1.
        val number = it.groupValues.drop(1).firstOrNull()?.toIntOrNull()
        TemplateWithVersion(number)
    } ?: CustomValue(input)
}
