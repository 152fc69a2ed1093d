/*
 * Feeds PagingData through an AsyncPagingDataDiffer whose diffing and update callbacks all run on
 * modelBuildingHandler, and changes are reported to an AdapterCallbacks bound to this controller.
 * submitData raises the submitting flag while the differ's submission runs. While that flag is
 * set, throwIfNotOnModelBuildThread accepts calls from off the handler's looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import com.airbnb.epoxy.EpoxyModel

class PagingEpoxyController<T : Any>(
    val modelBuilder: ModelBuilder,
    val rebuildCallback: RebuildCallback,
    itemDiffCallback: DiffUtil.ItemCallback<T>,
    val modelBuildingHandler: Handler
) {

    val pendingModels = ArrayList<EpoxyModel<*>>()
    var pendingRebuildPosition: Int? = null

    val pagingDiffer: AsyncPagingDataDiffer<T>

    init {
        // One dispatcher on the model building handler serves as both main and worker dispatcher.
        val dispatcher = ModelBuildDispatcher(modelBuildingHandler, null, false)
        pagingDiffer = AsyncPagingDataDiffer(
            diffCallback = itemDiffCallback,
            updateCallback = AdapterCallbacks(this),
            mainDispatcher = dispatcher,
            workerDispatcher = dispatcher
        )
    }

    /**
     * Reset in a finally block, so it returns to false even when submission fails or is cancelled.
     */
    var submitting = false

    suspend fun submitData(pagingData: PagingData<T>) {
        submitting = true
        try {
            pagingDiffer.submitData(pagingData)
        } finally {
            submitting = false
        }
    }

    fun throwIfNotOnModelBuildThread() {
        if (!submitting && Looper.myLooper() != modelBuildingHandler.looper) {
            throw IllegalArgumentException(
                "The notify executor for your PagedList must use the same thread as the model building handler set in PagedListEpoxyController.modelBuildingHandler"
            )
        }
    }
}
