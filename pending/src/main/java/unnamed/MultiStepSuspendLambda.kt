/*
 * Each task casts the two untyped arguments to the types it needs, so callers must pair the right
 * arguments with the index or a ClassCastException is thrown. Case 1 loads a web page and returns
 * a LinkPreview. The other cases update state, log analytics or hand an id to a repository, and
 * return Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Suspend block that runs one of several small tasks, chosen by [caseIndex]. */
class MultiStepSuspendLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    completion: Continuation<*>?,
    private val caseIndex: Int
) : suspend () -> Any? {

    /**
     * Builds the link preview task with the arguments swapped: newRequest is stored as firstArg
     * and url as secondArg, which matches the casts in case 1.
     */
    constructor(url: String?, newRequest: Boolean?, completion: Continuation<*>?) :
        this(newRequest, url, completion, 1)

    override suspend fun invoke(): Any? {
        when (caseIndex) {
            // Moves key into pendingKeys and out of readyKeys of the same store.
            0 -> {
                val store = firstArg as KeyStateHolder
                val key = secondArg as String
                store.pendingKeys.add(key)
                store.readyKeys.remove(key)
                return Unit
            }
            1 -> {
                val pattern = WebUrlPatterns.webUrlPattern
                val url = secondArg as String?
                val newRequest = (firstArg as Boolean?) ?: true
                // A null newRequest counts as true. So only a null url or an explicit false skips
                // the fetch and gives the "EMPTY" preview. Any Exception thrown while fetching or
                // parsing yields "BROKEN" instead of propagating.
                return try {
                    if (url != null && newRequest) {
                        val connection = dfb.h(url)
                        connection.a.f = 0
                        val document = connection.a()
                        x0l.W("meta")
                        val tagName = ca4.E("meta")
                        val elements = iyb.g(vz5(tagName, 9, false), document)
                        var image: String? = null
                        var title: String? = null
                        var description: String? = null
                        // Pick the Open Graph and description tags out of the page's meta elements
                        for (element in elements) {
                            val node = element as en5
                            // The checks exclude each other per node, and a later matching tag
                            // overwrites an earlier one. So the last og:image, og:title and
                            // description in the page win.
                            if (node.f("property") == "og:image") {
                                image = node.f("content")
                            } else if (node.f("property") == "og:title") {
                                title = node.f("content")
                            } else if (node.f("name") == "description") {
                                description = node.f("content")
                            } else if (node.f("property") == "og:url") {
                                node.f("content")
                            }
                        }
                        // Any field with no matching tag stays null in the preview.
                        LinkPreview(url, image, title, description)
                    } else {
                        LinkPreview("EMPTY", null, null, null)
                    }
                } catch (e: Exception) {
                    LinkPreview("BROKEN", null, null, null)
                }
            }
            // A null category title is logged as an empty string, while category_id is always set
            // from the model.
            2 -> {
                val discoverEventsViewModel = firstArg as DiscoverEventsViewModel
                val discoverCategoryModel = secondArg as DiscoverCategoryModel
                val eventsRepository = discoverEventsViewModel.eventsRepository as DefaultEventsRepository
                val tracker = (eventsRepository.analytics as DefaultAnalyticsHelper).tracker()
                val map = HashMap<String, String>()
                val title = discoverCategoryModel.title
                map["category"] = title ?: ""
                map["category_id"] = discoverCategoryModel.id
                tracker.track("cxn_category_page_viewed", map)
                return Unit
            }
            3 -> {
                val eventDetailsViewModel = firstArg as EventDetailsViewModel
                val eventId = secondArg as String
                (eventDetailsViewModel.eventsRepository as DefaultEventsRepository)
                    .trackJoinButtonClicked(eventId, "community")
                return Unit
            }
            else -> {
                // Every caseIndex other than 0 to 3 lands here.
                val meditationRepositoryViewModel = firstArg as MeditationRepositoryViewModel
                val networkId = secondArg as String
                val repository = meditationRepositoryViewModel.repository as NetworkRepositoryImpl
                (repository.topicsRepository as NetworkTopicsRepository).setNetworkId(networkId)
                return Unit
            }
        }
    }
}
