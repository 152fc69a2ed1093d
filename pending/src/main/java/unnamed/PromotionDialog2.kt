/*
 * Shows a promotion dialog for a PathItem. bind inflates the card layout, sets up the window and
 * its background image, shows the dialog and records a timestamp for the item's id. disableButtons
 * turns the three buttons off and starts a repeating PromotionTimeoutTask. The companion adds View
 * helpers for drawn backgrounds and for setting height with a bottom margin.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.obdavex.mva.core.R
import com.obdevik.promotion.PathItem
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.Timer
import kotlinx.coroutines.launch

internal class PromotionDialog2(context: Context) : PathItemDialog(context) {

  private var countdownSeconds: Int = 0
  private lateinit var timer: Timer

  private lateinit var binding: CardLayoutBinding

  override fun bind(item: PathItem, onComplete: DispatchLambda2) {
    // pathItem is set before super.bind and is read again at the end for the timestamp call.
    pathItem = item
    super.bind(item, onComplete)
    val layout = LayoutInflater.from(context).inflate(R.layout.card_layout, null, false)
    binding = CardLayoutBinding.bind(layout)
    setContentView(binding.root)

    window?.attributes?.apply {
      width = LazyValues.primary.value
      height = LazyValues.secondary
      val deepLink = item.actions?.rf_settings_deeplink
      // Deeplink query parameters ("key=value" pairs joined by '&')
      scope = deepLink?.let { link ->
        link.split("&")
          .toTypedArray()
          .fold(mutableMapOf<String, String>()) { acc, s ->
            val eq = s.split("=").toTypedArray()
            // Only pieces with exactly one '=' are kept, so "a=1&b&c=2=3" gives {a=1}; a repeated
            // key keeps its last value.
            if (eq.size == 2) {
              acc[eq[0]] = eq[1]
            }
            acc
          }
      } ?: mutableMapOf()
      // Clears only the dim-behind bit and keeps the other flags, then writes the changed
      // attributes back to the window.
      flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
      window?.attributes = this
      window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      // The 2x composite image is used unless it is null or empty; otherwise the plain phone
      // composite is used, which may itself be null.
      val image = item.actions?.rf_settings_bg_image_android_os_phone_2x_composite
        .takeUnless { it.isNullOrEmpty() }
        ?: item.actions?.rf_settings_bg_image_android_phone_composite
      if (image != null) {
        val builder = Picasso.get()
          .load(image)
          .placeholder(ColorDrawable(Color.TRANSPARENT))
        // The dialog is shown again once the image loads, and load errors are ignored; the show
        // call below runs either way.
        builder.into(binding.backgroundView as ImageView, object : Callback {
          override fun onSuccess() {
            show()
          }

          override fun onError(e: Exception?) {
          }
        })
      }
      show()
      val id = pathItem?.id
      if (id != null) {
        Scope.coroutineScope.launch {
          recordedTimestamp(id)
        }
      }
    }
  }

  fun disableButtons() {
    // Cancels the previously scheduled timer, if one was started.
    if (::timer.isInitialized) timer.cancel()
    binding.tertiaryButton.isEnabled = false
    binding.secondaryButton.isEnabled = false
    binding.primaryButton.isEnabled = false
    // The new task runs at once and then every 10 ms on a fresh Timer.
    Timer().schedule(PromotionTimeoutTask(this), 0, 10)
  }

  companion object {

    @JvmStatic
    fun View.applyBackground(
      background: String?,
      defaultBackground: String?,
      borderWidth: Int?,
      borderRadius: Float?,
      borderColor: String?,
    ) {
      // strokeColor is used as the fill colour. A missing or unparsable value gives transparent,
      // and so does a bad border colour.
      val bg = background ?: defaultBackground
      val strokeColor = try {
        Color.parseColor(normalizeColor(bg))
      } catch (e: Exception) {
        Color.TRANSPARENT
      }
      val innerStrokeColor = try {
        Color.parseColor(normalizeColor(borderColor))
      } catch (e: Exception) {
        Color.TRANSPARENT
      }
      val shape = GradientDrawable()
      shape.shape = GradientDrawable.RECTANGLE
      if (borderRadius != null) {
        // The radius is truncated before it is scaled by the system density, so 4.7 at density 2.0
        // becomes 8 px.
        shape.cornerRadius = (borderRadius.toInt() * Resources.getSystem().displayMetrics.density).toInt().toFloat()
      }
      shape.setColor(strokeColor)
      if (borderWidth != null) {
        // A stroke is drawn only when a border width is given; it is converted to pixels, so 2 at
        // density 2.625 gives 5 px.
        shape.setStroke((borderWidth * Resources.getSystem().displayMetrics.density).toInt(), innerStrokeColor)
      }
      this.background = shape
    }

    @JvmStatic
    internal fun View.setHeightAndBottomMargin(bottomMargin: Int, height: Int) {
      (this.layoutParams as ViewGroup.MarginLayoutParams).run {
        this.height = height
        setMargins(0, 0, 0, bottomMargin)
        this@setHeightAndBottomMargin.layoutParams = this
      }
    }
  }


}
