package unnamed

/**
 * The destinations of the network details navigation graph, one per screen state.
 */
enum class NetworkDetailsScreen(val route: String) {
    LOADING("network_details_loading"),
    DETAILS("network_details"),
    RESTRICTED("network_details_restricted"),
    NO_INTERNET("network_details_no_internet"),
    FAILED("network_details_failed"),
    ANNOUNCEMENTS("network_details_announcements")
}
