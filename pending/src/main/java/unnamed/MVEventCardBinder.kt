/*
 * Binds a root view that must be an MVEventCard, passing that same card as both arguments of
 * MVEventCardPairBinding.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.obdavex.mva.core.views.MVEventCard

/**
 * Used with [ViewBindingFactory] to bind
 * [MVEventCard].
 */
class MVEventCardBinder : ViewBindingFactory() {
  public override fun bind(view: View): ViewBinding {
      if (view == null) {
          throw NullPointerException("rootView")
      }
      val card = view as MVEventCard
      return MVEventCardPairBinding(card, card)
  }
}
