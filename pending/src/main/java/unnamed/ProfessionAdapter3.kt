/*
 * Shows a list of professions as single-line text items. Tapping an item hands its entity to the
 * supplied callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity
import com.obdavex.uicomponents.views.MVTextViewB2C

class ProfessionAdapter3(private val onItemClick: CallbackFunctionReference) : RecyclerView.Adapter<BindingViewHolder>(), AdapterDiffing {
   /**
    * The list starts empty, so no rows appear until a list is assigned. Assignments pass through
    * AdapterUpdateObservable, which is given this adapter.
    */
   var professionList: List<ProfessionEntity?> by AdapterUpdateObservable(emptyList(), this, 4)

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
      // attachToRoot is false because RecyclerView attaches item views itself.
      val view = LayoutInflater.from(parent.context).inflate(2131624252, parent, false)
         ?: throw NullPointerException("rootView")
      // The item layout is a single text view, acting as both root and label
      val textView = view as MVTextViewB2C
      val binding = ItemProfessionB2cBinding(textView, textView, 2)
      return BindingViewHolder(binding)
   }

   override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
      val entity = professionList[position]
      val binding = holder.binding
      // A null entity or name shows the text "null", because toString on null returns that.
      binding.nameText.text = entity?.name.toString()
      // The entity, possibly null, is bound into the listener along with the callback.
      binding.root.setOnClickListener(DispatchingClickListener(onItemClick, entity, 2))
   }

   override fun getItemCount(): Int {
      return professionList.size
   }
}
