// Stand-in for epoxy-paging3 (not served on Maven Central): only the members this app calls.
// Built on paging's AsyncPagingDataDiffer: the differ's updates keep a cache of models (one slot per
// item, built on demand by buildItemModel) and ask for a model build; binding a model loads around it.
package com.airbnb.epoxy.paging3

import android.annotation.SuppressLint
import android.os.Handler
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow

abstract class PagingDataEpoxyController<T : Any>(
  modelBuildingHandler: Handler = EpoxyController.defaultModelBuildingHandler,
  diffingHandler: Handler = EpoxyController.defaultDiffingHandler,
  @Suppress("UNCHECKED_CAST")
  itemDiffCallback: DiffUtil.ItemCallback<T> = DEFAULT_ITEM_DIFF_CALLBACK as DiffUtil.ItemCallback<T>,
) : EpoxyController(modelBuildingHandler, diffingHandler) {

  private val modelCache = ArrayList<EpoxyModel<*>?>()
  private var lastBoundPosition: Int? = null

  private val updateCallback = object : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {
      repeat(count) { modelCache.add(position, null) }
      requestModelBuild()
    }

    override fun onRemoved(position: Int, count: Int) {
      repeat(count) { modelCache.removeAt(position) }
      requestModelBuild()
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
      modelCache.add(toPosition, modelCache.removeAt(fromPosition))
      requestModelBuild()
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
      for (i in position until position + count) modelCache[i] = null
      requestModelBuild()
    }
  }

  // Differ callbacks and model building share the model building thread.
  private val differ = modelBuildingHandler.asCoroutineDispatcher().let { dispatcher ->
    AsyncPagingDataDiffer(itemDiffCallback, updateCallback, dispatcher, dispatcher)
  }

  val loadStateFlow: Flow<CombinedLoadStates>
    get() = differ.loadStateFlow

  suspend fun submitData(pagingData: PagingData<T>) {
    differ.submitData(pagingData)
  }

  fun retry() {
    differ.retry()
  }

  /** Builds again every model, including those already built for items. */
  fun requestForcedModelBuild() {
    for (i in modelCache.indices) modelCache[i] = null
    requestModelBuild()
  }

  abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

  protected open fun addModels(models: List<EpoxyModel<*>>) {
    super.add(models)
  }

  final override fun buildModels() {
    val items = differ.snapshot()
    for (i in modelCache.indices) {
      if (modelCache[i] == null) modelCache[i] = buildItemModel(i, items[i])
    }
    lastBoundPosition?.let { loadAround(it) }
    @Suppress("UNCHECKED_CAST")
    addModels(ArrayList(modelCache) as List<EpoxyModel<*>>)
  }

  override fun onModelBound(
    holder: EpoxyViewHolder,
    boundModel: EpoxyModel<*>,
    position: Int,
    previouslyBoundModel: EpoxyModel<*>?,
  ) {
    loadAround(position)
    lastBoundPosition = position
  }

  // getItem tells the paging source which position is in use, so pages load ahead of it.
  private fun loadAround(position: Int) {
    if (differ.itemCount > 0) differ.getItem(position.coerceIn(0, differ.itemCount - 1))
  }

  companion object {
    private val DEFAULT_ITEM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
      override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

      @SuppressLint("DiffUtilEquals")
      override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
  }
}
