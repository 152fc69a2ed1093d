package unnamed

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.connections.utils.epoxy.EpoxyPaginationHandler

/**
 * [EpoxyPaginationHandler.update] with the controller as receiver of the model builder.
 */
fun <T> EpoxyPaginationHandler<T>.bind(
    paginationData: EpoxyPaginationData<T>?,
    buildModels: EpoxyController.(EpoxyPaginationData<T>?) -> Unit
) = update(paginationData) { controller, data -> controller.buildModels(data) }

fun EpoxyPaginationHandler<*>.setRecycler(recyclerView: EpoxyRecyclerView) = setup(recyclerView)
