package unnamed

import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import kotlin.jvm.internal.Lambda

/**
 * Requests a model rebuild on the given controller when invoked.
 */
class ModelBuildRequester(val controller: PagingDataEpoxyController<*>) :
    Lambda<Unit>(0), Function0<Unit> {
    /**
     * Every invocation makes exactly one requestModelBuild call on the controller.
     */
    override fun invoke() {
        controller.requestModelBuild()
    }
}
