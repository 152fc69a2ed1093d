package unnamed

/**
 * Matches "vast" plus an optional single digit; callers anchor it at index 0, so "vast10" matches
 * as "vast1".
 */
val vastPattern = "vast(\\d)?".toRegex()

fun parseAdBreak(element: XmlElement): AdBreak {
    val timeOffsetString = element.singleAttributeValue("timeOffset")
    // "start" and "end" ignore case; text not ending in "%" or starting with "#" is parsed as a
    // duration.
    val timeOffset = when {
        timeOffsetString.equals("start", ignoreCase = true) -> StartBreakTime
        timeOffsetString.equals("end", ignoreCase = true) -> EndBreakTime
        // "25%" gives 0.25; a non-integer such as "12.5%" makes toInt throw.
        timeOffsetString.endsWith("%") -> PercentBreakTime(percent = timeOffsetString.removeSuffix("%").toInt() / 100.0)
        timeOffsetString.startsWith("#") -> MessageBreakTime(message = timeOffsetString.removePrefix("#").toInt())
        else -> DurationBreakTime(duration = timeOffsetString.parseDuration())
    }

    // Comma-separated and case-insensitive; names are not trimmed, so "linear, display" gives
    // Linear and Unknown.
    val breakType = element.singleAttributeValue("breakType").split(",").map { type ->
        when (type.lowercase()) {
            "linear" -> BreakType.Linear
            "nonlinear" -> BreakType.NonLinear
            "display" -> BreakType.Display
            else -> BreakType.Unknown
        }
    }

    val breakId = element.findAttributeValue("breakId")
    val repeatOffset = element.findAttributeValue("repeatOffset")?.parseDuration()

    // A missing TrackingEvents element yields an empty list.
    val trackingEvents = element.singleOrNullChild("vmap:TrackingEvents")?.children("vmap:Tracking")
        ?.map { xmlElement ->
            TrackingData(
                event = xmlElement.singleAttributeValue("event"),
                value = xmlElement.text
            )
        } ?: emptyList()

    val extensions = element.children("vmap:Extensions")
        .flatMap { it.children.map { child -> child.text } }

    // Only the first AdSource is read.
    val adSource = element.children("vmap:AdSource").firstOrNull()?.let {
        val id = it.findAttributeValue("id")
        // Absent or anything other than exactly "true"/"false" means true; followRedirects instead
        // stays null.
        val allowMultipleAds = it.findAttributeValue("allowMultipleAds")?.toBooleanStrictOrNull()
            ?: true
        val followRedirects = it.findAttributeValue("followRedirects")?.toBooleanStrictOrNull()
        // VASTAdData wins over VASTData, and only its first child is kept.
        val adData =
            (it.singleOrNullChild("vmap:VASTAdData") ?: it.singleOrNullChild("vmap:VASTData"))
                ?.children?.firstOrNull()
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

fun parseTemplateType(input: String): TemplateType {
    return vastPattern.matchAt(input, 0)?.let {
        // Group 1 is empty when no digit follows, so "vast" gives a null version and "vast3" gives
        // 3.
        val number = it.groupValues.drop(1).firstOrNull()?.toIntOrNull()
        TemplateWithVersion(number)
    } ?: CustomValue(input)
}
