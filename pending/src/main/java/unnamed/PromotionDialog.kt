/*
 * Shows a promotion card as a floating, undimmed window configured from a PathItem's action
 * settings. bind inflates the layout, sizes and places the window, wires the click postback and
 * background image, shows the dialog, then fills in the title and message text. When a
 * close-seconds value parses, bind starts a repeating Timer with a TimeoutTask, and finally
 * reports the item as viewed on PromotionScope.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.obdevik.promotion.PathItem
import com.squareup.picasso.Picasso
import kotlinx.coroutines.launch
import java.util.Timer

class PromotionDialog(context: Context?) : BaseDialog(context) {

    lateinit var binding: AttachmentCardBinding
    lateinit var timer: Timer
    var closeSeconds = 0

    /**
     * Keeps only the digits and scales them by display density, falling back to 16 for null or
     * digitless input. For example, "12dp" at density 2.0 gives 24 pixels, and "-5" loses its sign
     * and becomes 5.
     */
    fun toPixels(value: String?): Int {
        val amount = value?.filter { it.isDigit() }?.toIntOrNull() ?: 16
        val scale = Resources.getSystem().displayMetrics.density
        return (amount * scale).toInt()
    }

    override fun bind(page: PathItem, onComplete: OnCompleteListener) {
        item = page
        super.bind(page, onComplete)

        binding =
            AttachmentCardBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // Without a window, bind returns here, so the dialog is never shown and neither the timer
        // nor the viewed report runs.
        val params = window?.attributes ?: return
        params.width = (LazyValues.screenWidth() * 0.9).toInt()
        params.height = (LazyValues.screenHeight() * 0.20).toInt()

        // Unknown or missing positions fall back to bottom center.
        params.gravity =
            when (page.actions?.rf_widget_position) {
                "top_left" -> (Gravity.TOP or Gravity.START)
                "top_center" -> (Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                "top_right" -> (Gravity.TOP or Gravity.END)
                "bottom_left" -> (Gravity.BOTTOM or Gravity.START)
                "bottom_center" -> (Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                "bottom_right" -> (Gravity.BOTTOM or Gravity.END)
                else -> (Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            }
        params.x = toPixels(page.actions?.rf_banner_position_offset_x)
        params.y = toPixels(page.actions?.rf_banner_position_offset_y)
        // Clears the dim flag so content behind the card keeps full brightness.
        params.flags = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.root.setOnClickListener {
            postback(page.id)
        }
        page.actions?.rf_settings_bg_image?.let {
            Picasso.get()
                .load(it)
                .placeholder(ColorDrawable(Color.TRANSPARENT))
                .into(binding.backgroundImage)
        }
        show()

        binding.title.let {
            page.actions?.rf_settings_title_font_size?.let {
                // Only digits are kept before parsing, so a value with no digits leaves the size
                // unchanged.
                it.filter { it.isDigit() }.toFloatOrNull()?.let { float ->
                    binding.title.textSize = float
                }
            }
            binding.title.text = page.actions?.rf_retention_title ?: ""
        }
        binding.message.let {
            page.actions?.rf_settings_message_font_size?.let {
                it.filter { it.isDigit() }.toFloatOrNull()?.let { float ->
                    binding.message.textSize = float
                }
            }
            binding.message.text = page.actions?.rf_retention_message ?: ""
        }
        page.actions?.rf_settings_close_seconds?.let {
            if (it.isNotEmpty()) {
                // A non-numeric value returns from bind, which skips both the timer and the viewed
                // report below.
                closeSeconds = (it).toIntOrNull() ?: return

                timer = Timer()
                // The first run is immediate, then the task repeats every 1000 ms.
                timer.schedule(
                    TimeoutTask(
                        this, 1
                    ),
                    0, 1000
                )
            }
        }
        item?.id?.let { id ->
            PromotionScope.scope.launch { viewed(id) }
        }
    }

}
