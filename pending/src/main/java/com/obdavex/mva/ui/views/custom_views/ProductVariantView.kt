/*
 * Shows one selectable product-variant row. The layout is inflated into this view and given a
 * selector background, padding and a tinted check icon. It is then filled from XML attributes for
 * title, subtitle, chip and initial selection. The selected state drives both the background
 * selector and the check icon's visibility.
 */
package com.obdavex.mva.ui.views.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.obdavex.mva.R
import com.obdavex.mva.databinding.ItemSalesVariantBinding

class ProductVariantView(context: Context, set: AttributeSet?) :
    ConstraintLayout(context, set, 0) {

    private val binding = ItemSalesVariantBinding.bind(inflate(context, R.layout.item_sales_variant, this))

    init {
        val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.padding_20)
        val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.padding_15)

        this.setBackgroundResource(R.drawable.item_sales_variant_selector)
        binding.checkIcon.setColorFilter(ContextCompat.getColor(context, R.color.blue_set))
        this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        // Indices into the ProductVariantView styleable
        val typedArray = context.obtainStyledAttributes(set, R.styleable.ProductVariantView)
        // Attributes are read by raw positions 3 down to 0, so these numbers must match the order
        // of the ProductVariantView styleable array; a missing attribute gives null text or false.
        val title = typedArray.getText(3)
        val subtitle = typedArray.getText(2)
        val isChipVisible = typedArray.getBoolean(1, false)
        val isItemSelected = typedArray.getBoolean(0, false)

        setTitle(title)
        binding.subtitle.text = subtitle
        binding.chip.visibility = if (isChipVisible) View.VISIBLE else View.GONE
        // This goes through the setSelected override, so the check icon matches the XML value from
        // the start.
        isSelected = isItemSelected
        typedArray.recycle()
    }

    fun setTitle(text: CharSequence?) {
        binding.title.text = text
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.checkIcon.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
