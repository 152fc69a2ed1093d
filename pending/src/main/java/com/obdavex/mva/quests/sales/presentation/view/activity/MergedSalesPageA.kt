/*
 * Shows a sales screen that offers a yearly and a monthly plan and a call-to-action button.
 * onCreate fills a view pager with the view model's plans and wires the two plan variants and the
 * button. On tablets it first moves the button into the pager container. The yearly plan is
 * preselected. selectPlan keeps the selected plan type, the variant highlight and the button text
 * in step. The remaining overrides write plan prices into the variant titles and toggle the
 * progress overlay.
 */
package com.obdavex.mva.quests.sales.presentation.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.mobile.client.databinding.ActivitySalesBinding
import app.mobile.client.features.sales.presentation.view.adapter.SalesPlansAdapter
import app.mobile.client.features.sales.presentation.viewmodel.SalesViewModel
import com.obdavex.mva.R

@Suppress("LateinitUsage")
open class MergedSalesPageA : BaseSalesActivity() {

    private val viewModel: SalesViewModel by viewModels()

    /**
     * Protected so that subclasses can reach extra views after calling super.onCreate.
     */
    protected lateinit var binding: ActivitySalesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so any override that touches the binding
        // during the base setup finds it initialized.
        binding = ActivitySalesBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // On tablets the CTA moves into the content container, below the plan variants
        if (resources.getBoolean(R.bool.isTablet)) {
            val view = binding.cta
            // The view has to leave its current parent before addView, because Android throws if a
            // child that already has a parent is added again.
            binding.root.removeView(view)
            binding.pager.addView(view)
            // This cast assumes the button's new parent is a ConstraintLayout, and it throws
            // otherwise.
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = binding.monthlyVariant.id
            layoutParams.endToEnd = binding.viewPager.id
            layoutParams.startToStart = binding.viewPager.id
            // A width of 0 with both start and end constraints stretches the button across the
            // view pager's width.
            layoutParams.width = 0
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.padding_30)
            view.layoutParams = layoutParams
        }

        supportActionBar?.title = null

        val pageAdapter = SalesPlansAdapter()
        binding.viewPager.adapter = pageAdapter

        pageAdapter.addPlans(viewModel.getPlans())

        // The yearly plan is the default, so opening the screen also records the yearly click
        // event.
        selectPlan(true)

        binding.yearlyVariant.setOnClickListener { selectPlan(true) }
        binding.monthlyVariant.setOnClickListener { selectPlan(false) }
        binding.cta.setOnClickListener { purchaseSelectedPlan() }

        binding.viewPagerDotIndicator.toggleDotAnimation(true)
    }

    override fun onDestroy() {
        // Stops the dot animation that onCreate started, before the base teardown runs.
        binding.viewPagerDotIndicator.toggleDotAnimation(false)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // The home press still reaches super, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * true selects plan type 2 and sets the annual button text, while false selects type 1 and
     * sets the monthly text, and both paths flip both highlights.
     */
    private fun selectPlan(selectYearly: Boolean) {
        if (selectYearly) {
            mixpanelUtils.track("Click All Access Yearly")
            // 2 is the yearly plan type
            setSelectedPlanType(2)
            binding.monthlyVariant.isSelected = false
            binding.yearlyVariant.isSelected = true
            binding.cta.setText(R.string.start_annual_plan)
        } else {
            mixpanelUtils.track("Click All Access Monthly")
            // 1 is the monthly plan type
            setSelectedPlanType(1)
            binding.monthlyVariant.isSelected = true
            binding.yearlyVariant.isSelected = false
            binding.cta.setText(R.string.start_monthly)
        }
    }

    override fun showLoading() {
        setProgressVisible(true)
    }

    override fun showMonthlyPrice() {
        // getMonthlyPlan() may be null, in which case null is passed as the format argument.
        binding.monthlyVariant.setTitle(
            String.format(
                getString(R.string.price_per_month), getMonthlyPlan()?.getPrice()
            )
        )
    }

    override fun showYearlyPrice() {
        binding.yearlyVariant.setTitle(
            String.format(
                getString(R.string.per_year), getYearlyPlan()?.getPrice()
            )
        )
    }

    override fun setProgressVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        binding.progressContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
