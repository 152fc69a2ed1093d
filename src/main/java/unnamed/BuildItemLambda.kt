package unnamed

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController

// Passes each position and item on to the controller's buildItemModel.
public class BuildItemLambda(
  private val controller: PagingDataEpoxyController<Any>,
) : Function2<Int, Any?, EpoxyModel<*>?> {

  /**
   * A null model from the controller is passed through unchanged.
   */
  public override fun invoke(currentPosition: Int, item: Any?): EpoxyModel<*>? =
      controller.buildItemModel(currentPosition, item)
}
