/*
 * Holds URL regex patterns for bug endpoints built on the SDK's API base URL, each mapped to 0,
 * and finds the first pattern that a request's URL matches.
 */
package unnamed

/**
 * Insertion order is kept, so the plain /bugs pattern is tried first. The :bug_token placeholder
 * becomes \w+, so any token of letters, digits or underscores matches.
 */
val routePatterns: LinkedHashMap<String, Int> = MapUtils.toLinkedHashMap(
    StringUtils4.concatWithBuilder(
        StringBuilder(),
        SdkEndpoints.apiBaseUrl,
        "/bugs"
    ) to 0,
    (SdkEndpoints.apiBaseUrl + "/bugs/:bug_token/state_logs").replace(":bug_token", "\\w+") to 0,
    (SdkEndpoints.apiBaseUrl + "/bugs/:bug_token/attachments").replace(":bug_token", "\\w+") to 0,
)

/**
 * Compiles each key afresh on every call and returns the first one whose check passes, or null
 * when none does.
 */
fun matchRoute(request: NetworkRequest): String? {
    val url = request.url
    for (pattern in routePatterns.keys) {
        val routePattern = Regex(pattern)

        if (routePattern.e(url)) {
            return pattern
        }
    }
    return null
}
