/*
 * Shows locked introduction cards in a RecyclerView. onCreateViewHolder inflates the card layout,
 * checks its required child views and wraps them in a LockedCardBinding. That binding goes into a
 * CardViewHolder along with the click callback. onBindViewHolder then fills each holder from the
 * IntroductionLockedCard at that position and styles the button by card type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.obdavex.mva.core.R
import com.obdavex.uicomponents.views.MVTextViewB2C

class LockedCardAdapter(val onCardClicked: Callback3) :
  BaseListAdapter() {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Both casts throw ClassCastException if this adapter receives another holder or item type.
    val card = holder as CardViewHolder

    val item = items[position] as IntroductionLockedCard

    val text = card.binding.text
    val cardView = card.binding.cardView

    val imageUrl = item.imageUrl
    val cardType = item.introductionProfileType

    // The text is a fixed string resource, so every card shows the same text whatever the item
    // holds.
    text.setText(2132018654)

    val button = card.binding.button
    button.text = item.buttonLabel

    val image = card.binding.image
    // On tablets the image gets a fixed height from resources, and assigning layoutParams back
    // makes the view apply the change.
    if (image.context.resources.getBoolean(R.bool.isTablet)) {
      val params = image.layoutParams
      params.height = image.context.resources.getDimensionPixelSize(R.dimen.introduction_locked_card_height)
      image.layoutParams = params
    }

    if (imageUrl.isEmpty()) {
      image.setImageResource(R.drawable.intro_locked_card_img)
    } else {
      image.loadImage(imageUrl)
    }

    // Incomplete-profile cards get the placeholder tint and no icon, while every other type gets
    // the yellow tint and the play icon.
    if (cardType == CardType.TYPE_INCOMPLETE_PROFILE) {
      button.backgroundTintList = ContextCompat.getColorStateList(cardView.context, R.color.onboarding_step_placeholder_color)
    } else {
      button.backgroundTintList = ContextCompat.getColorStateList(cardView.context, R.color.still_dark_yellow)
    }

    if (cardType == CardType.TYPE_INCOMPLETE_PROFILE) {
      button.icon = null
    } else {
      button.icon = ContextCompat.getDrawable(cardView.context, R.drawable.ic_list_play)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(2131624286, parent, false)
    // Id of the child view that is checked next; reported if it is missing
    var missingId = 2131427638
    // Views are looked up in a fixed order, and the first one missing stops creation with an
    // exception naming its resource.
    val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131427638)
    if (button != null) {
      val cardView = view as MaterialCardView
      missingId = 2131428650
      val image = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131428650)
      if (image != null) {
        missingId = 2131429778
        if (ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429778) != null) {
          missingId = 2131429779
          val text = ViewBindings.findChildViewById<MVTextViewB2C>(view, 2131429779)
          if (text != null) {
            val binding = LockedCardBinding(cardView, button, cardView, image, text, 3)
            return CardViewHolder(binding, onCardClicked)
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
