/*
 * Shows paged connection-request person entries as profile cards. onCreateViewHolder inflates the
 * card layout, looks up each required child view in a fixed order, and wraps them in a binding and
 * a view holder that carries the three click callbacks. If any lookup fails, it throws and names
 * the resource that was missing. onBindViewHolder fills the avatar, name and profession from the
 * item at that position. CxnPersonDiffCallback decides which items count as the same when the
 * paged data changes.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.uicomponents.views.MVTextViewB2C

class ConnectionRequestsAdapter(
  val onFriendRequestClicked: (
    connectionId: String?,
    position: Int?,
    type: String?,
    status: String?
  ) -> Unit,
  val onApproveClicked: (
    connectionId: String?,
    position: Int?,
    type: String?,
    status: String?
  ) -> Unit,
  val onNotNowClicked: (
    connectionId: String?,
    position: Int?,
    type: String?,
    status: String?
  ) -> Unit
) : PagingDataAdapter<PersonEntity.CxnPersonEntity, ConnectionRequestViewHolder>(CxnPersonDiffCallback()) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectionRequestViewHolder {
    // attachToRoot is false because the RecyclerView attaches the row view itself.
    val view = LayoutInflater.from(parent.context).inflate(2131624244, parent, false)
    // Tracks the view ID being looked up so a missing one can be reported by name
    var missingId = 2131427519
    val avatar = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131427519)
    if (avatar != null) {
      missingId = 2131427633
      val approveButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131427633)
      if (approveButton != null) {
        missingId = 2131427641
        val notNowButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131427641)
        if (notNowButton != null) {
          missingId = 2131427656
          // This layout is only checked for presence and is not kept in the binding.
          if (ViewBindings.findChildViewById<LinearLayout>(view, 2131427656) != null) {
            val root = view as ConstraintLayout
            missingId = 2131429789
            val name = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429789)
            if (name != null) {
              missingId = 2131429794
              val profession = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429794)
              if (profession != null) {
                // The root ConstraintLayout fills two binding slots.
                val binding = ProfileCardBinding(root, avatar, approveButton, notNowButton, root, name, profession)
                return ConnectionRequestViewHolder(binding, onFriendRequestClicked, onApproveClicked, onNotNowClicked)
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup returned null, so missingId still holds the ID that
    // failed.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onBindViewHolder(holder: ConnectionRequestViewHolder, position: Int) {
    val item = getItem(position)
    // getItem returns null for placeholders, and the row then keeps whatever a recycled holder
    // showed before.
    if (item != null) {
      val binding = holder.binding
      binding.avatar.loadImage(item.avatar)
      binding.name.text = item.firstName
      binding.profession.text = item.profession
    }
  }
}
