/*
 * Exposes a paged Epoxy controller as a callable that builds the model for one position and item.
 */
package unnamed

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagedListEpoxyController

class PagedItemModelBuilder(private val pagedController: PagedListEpoxyController<Any>) {
  operator fun invoke(position: Int, item: Any?): EpoxyModel<*> =
    pagedController.buildItemModel(position, item)
}
