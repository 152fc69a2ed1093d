package unnamed

import com.airbnb.epoxy.paging3.PagedListEpoxyController

/** Triggers a model rebuild on the given [PagedListEpoxyController]. */
class RequestModelBuildAction(private val paeController: PagedListEpoxyController<*>) : () -> Unit {
    /**
     * Lets any plain () -> Unit callback request a rebuild.
     */
    override fun invoke() {
        paeController.requestModelBuild()
    }
}
