/*
 * Shows a product's sales page built from its page sections, with a header, an optional enroll
 * card, an optional "read more" link and a bottom enroll bar that slides in and out while
 * scrolling. onViewCreated reads the product from the hosting activity, which must implement
 * PurchaseFlow (and ProductDelegate, cast in onCreate). It flattens every page's sections into one
 * list and hands it to the content layout, then adds the extra views around it. The flags
 * isPurchased and paymentDone and the cost mCost are shared with EnrollProductHolder: the update
 * methods change them and rebuild the card, which they find by its "enroll_product" tag. Scroll
 * handling compares the scroll position with Y positions that setYPos measures, so setYPos must
 * run after the content has been laid out.
 */
package com.obdavex.mva.sales.presentation.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.core.data.SectionModel
import com.obdavex.core.listeners.ScrollViewListener
import com.obdavex.core.util.AnimationUtil
import com.obdavex.core.util.MiscUtil
import com.obdavex.core.util.NetworkUtil
import com.obdavex.core.util.PreferenceManager
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.controller.util.DialogUtil
import com.obdavex.mva.controller.util.FileUtils
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.database.entities.product.ProductCost
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.database.entities.section.SectionUtils
import com.obdavex.mva.databinding.FragmentProductInfoBinding
import com.obdavex.mva.databinding.ItemEnrollLayoutBinding
import com.obdavex.mva.databinding.ItemSalesUrlBinding
import com.obdavex.mva.quests.product.domain.model.ProductModel
import com.obdavex.mva.quests.quest_consumption.consumption.presentation.ConsumptionBaseFragment
import com.obdavex.mva.sales.di.DaggerProductComponent
import com.obdavex.mva.sales.presentation.view.activity.ProductInfoActivity
import com.obdavex.mva.sales.presentation.view.adapter.ProductViewHolder
import com.obdavex.mva.ui.views.ConsumptionView
import com.obdavex.mva.ui.views.ImageExpandActivity
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import com.obdavex.mva.ui.views.custom_views.mva_extended.molecules.MVQuestB2C

import javax.inject.Inject

import org.jetbrains.anko.sdk27.coroutines.onClick

class ProductInfoFragment : ConsumptionBaseFragment(), ScrollViewListener {

    /**
     * Variables
     */
    private var _binding: FragmentProductInfoBinding? = null
    /**
     * The flattened section list last shown; onViewCreated falls back to it when the newly built
     * list is empty, and getAudioSections reads it.
     */
    var sections: ArrayList<Section>? = null
        private set
    /**
     * Scroll Y recorded the last time the bottom bar was shown; onScrollChanged only shows the bar
     * again when the current y differs from it.
     */
    private var initialPosition = 0
    /**
     * Bottom of the header view relative to its parent, set by setYPos; stays 0 until then.
     */
    private var headerLayoutYPos = 0
    /**
     * Screen Y of the enroll card, set by setYPos; while it is 0, any scroll with a positive
     * status-bar height takes the hide branch in onScrollChanged.
     */
    private var enrollLayoutYPos = 0
    /**
     * Set true once any section of type "enroll" is seen and never reset, so it also stops
     * separators for all later pages.
     */
    private var isEnrollPage: Boolean = false
    private var isPurchased: Boolean = false
    private var paymentDone: Boolean = false
    /**
     * Replaced in onViewCreated by the enroll section's external_link, or by an empty string when
     * that link is null; passed to EnrollProductHolder and from there to purchaseFlow.
     */
    private var mSalesLink: String = "https://www.quests.example/quests/"
    private var mDelegate: PurchaseFlow? = null
    private var mProduct: ProductModel? = null
    /**
     * Holds the same ProductCost object as product.price, so updateProductCost's changes are
     * visible through the product too; null when the product has no price.
     */
    private var mCost: ProductCost? = null
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    private lateinit var productDelegate: ProductDelegate
    private var mAudioSections: ArrayList<Section>? = null
    /**
     * View id generated for the header in addProductHeaderView; setYPos needs it to find the
     * header, and throws if the header was never added.
     */
    private var questId: Int? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentProductInfoBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The context held by the base class must implement ProductDelegate, otherwise this cast
        // throws ClassCastException.
        productDelegate = mContext as ProductDelegate
        // Injection runs before any view is built, so firebaseRemoteConfig is set by the time
        // addEnrollProductView passes it on.
        DaggerProductComponent.builder().appComponent(
            (requireContext().applicationContext as MVApplication).mAppComponent
        ).build().inject(this)
    }

    /**
     * Overridden Methods
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProductInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be released; the delayed callback in
        // hideBottomView checks _binding for this reason.
        _binding = null
    }

    /**
     * Gives the base class the scroll view and the content layout it works with.
     */
    override fun initializeConsumptionViews() {
        mScrollView = binding.productScrollView
        mConsumptionView = binding.productInfoContentLayout
    }

    /**
     * Holder SalesUrlHolder to provide info about sales url and its click event.
     */
    class SalesUrlHolder(salesUrlBinding: ItemSalesUrlBinding, context: Context, url: String) : RecyclerView.ViewHolder(salesUrlBinding.root) {

        init {
            // The whole "read more about" text is used, but only its first N characters get
            // colored, where N is the length of the read_more string; for example, a 9-character
            // read_more colors characters 0 through 8.
            val ss = SpannableString(CustomClassUtils.getString(context, R.string.read_more_about_quest))
            val length = CustomClassUtils.getString(context, R.string.read_more).length
            val clickSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.purple_text_selector))
            ss.setSpan(clickSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            salesUrlBinding.readMoreText.text = ss
            // The holder is not kept by the caller; this listener is what keeps the url reachable.
            salesUrlBinding.readMoreText.setOnClickListener {
                openUrl(url, context, it)
            }
        }

        companion object {
            private fun openUrl(url: String, context: Context, view: View) {
                // ACTION_VIEW with the parsed URI lets the system choose the handler;
                // startActivity throws ActivityNotFoundException when none exists.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    /**
     * EnrollProductHolder - Holder to provide info or purchase details for Enroll products.
     * And its used to set values to the Enroll layout and to provide actions for open or purchase.
     */
    class EnrollProductHolder(private val enrollLayoutBinding: ItemEnrollLayoutBinding, private val context: Context,
        private val delegate: PurchaseFlow, private val mSalesUrl: String,
        val firebaseRemoteConfig: FirebaseRemoteConfig) :
        RecyclerView.ViewHolder(enrollLayoutBinding.root) {

        init {
            // Fills the parent and adds a bottom margin so content added after the card is spaced
            // from it.
            itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT).apply {
                bottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.padding_20)
            }
        }

        /**
         * Requires a non-null cost, since the next line dereferences it with !!. The purchased
         * branch hides pricing, and the other branch shows either a priced offer or a free offer.
         */
        internal fun setData(product: ProductModel?, isPurchased: Boolean, paymentDone: Boolean, cost: ProductCost?) {
            // INVISIBLE rather than GONE keeps the layout's space for free products.
            enrollLayoutBinding.playStorePurchaseLayout.visibility = if (cost!!.amount > 0) View.VISIBLE else View.INVISIBLE
            // In the purchased state the price and lock are hidden and the security text says
            // already enrolled; the open button gets a handler to start quest details and is then
            // set GONE.
            if (isPurchased) {
                enrollLayoutBinding.priceLayout.visibility = View.GONE
                enrollLayoutBinding.openButton.text = CustomClassUtils.getString(context, R.string.open_quest)
                enrollLayoutBinding.lockImageView.visibility = View.GONE
                enrollLayoutBinding.securityText.text = CustomClassUtils.getString(context, R.string.already_enrolled)
                enrollLayoutBinding.openButton.onClick {
                    delegate.startQuestDetails(product!!.questId)
                }
                enrollLayoutBinding.openButton.visibility = View.GONE
            } else {
                var buttonText = CustomClassUtils.getString(context, R.string.join_the_program)
                if (cost.amount > 0) {
                    val priceTxt = String.format("%.2f", cost.amount)
                    // Crossed-out price is the amount plus the product's discount rate as a
                    // percentage, with 10 used when the rate is 0: amount 50 with rate 0 gives
                    // 55.00, with rate 20 gives 60.00. A null product throws on this line.
                    val strikePriceTxt = String.format("%.2f", cost.amount + ((cost.amount * (if (product?.discountRate == 0f) 10f else product?.discountRate!!)) / 100))
                    enrollLayoutBinding.currentPriceText.text = CustomClassUtils.getString(context, R.string.x_amount, cost.currency, priceTxt)
                    enrollLayoutBinding.currentPriceText.visibility = View.VISIBLE
                    enrollLayoutBinding.oldPriceText.text = CustomClassUtils.getString(context, R.string.x_amount, cost.currency, strikePriceTxt)
                    enrollLayoutBinding.oldPriceLayout.visibility = View.VISIBLE
                    enrollLayoutBinding.nowAtText.visibility = View.VISIBLE
                    // Amounts above 400 show the web_purchase text; anything up to 400 shows
                    // in_app_message.
                    if (cost.amount > 400) {
                        enrollLayoutBinding.securityText.text = CustomClassUtils.getString(context, R.string.web_purchase)
                    } else {
                        enrollLayoutBinding.securityText.text = CustomClassUtils.getString(context, R.string.in_app_message)
                    }
                } else {
                    // Zero or negative amounts hide all price views and relabel the button as
                    // free.
                    enrollLayoutBinding.currentPriceText.visibility = View.GONE
                    enrollLayoutBinding.oldPriceLayout.visibility = View.GONE
                    enrollLayoutBinding.nowAtText.visibility = View.GONE
                    buttonText = CustomClassUtils.getString(context, R.string.get_this_for_free)
                }
                enrollLayoutBinding.openButton.visibility = View.VISIBLE
                enrollLayoutBinding.openButton.text = buttonText
                // After a payment that went through, the button is disabled and the price hidden,
                // so the user cannot start a second purchase from this card.
                if (paymentDone) {
                    enrollLayoutBinding.openButton.isEnabled = false
                    enrollLayoutBinding.priceLayout.visibility = View.GONE
                } else {
                    enrollLayoutBinding.priceLayout.visibility = View.VISIBLE
                    enrollLayoutBinding.openButton.isEnabled = true
                }
                // The lambda captures paymentDone as it was when setData ran; the update methods
                // rebuild the card so that a new value takes effect.
                enrollLayoutBinding.openButton.onClick {
                    initiatePurchase(paymentDone)
                }
            }
        }

        /**
         * Routes a tap either to the payment-went-through alert or to the delegate's purchase flow
         * with the sales url.
         */
        private fun initiatePurchase(paymentDone: Boolean) {
            if (paymentDone) {
                delegate.showPaymentAlert(CustomClassUtils.getString(context, R.string.payment_went_through))
            } else {
                delegate.purchaseFlow(mSalesUrl)
            }
        }
    }

    /**
     * Builds the whole page once the view exists. When the host returns no product, nothing is
     * added and only the listeners are wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null context gives a null delegate; a context that does not implement PurchaseFlow
        // throws ClassCastException.
        mDelegate = context as PurchaseFlow?
        val product = mDelegate?.product
        if (product != null) {
            isPurchased = product.purchased
            // When the product has no price, mCost keeps whatever value it already had.
            if (product.price != null) {
                mCost = product.price
            }
            // This local list shadows the sections property until it is stored below.
            val sections: ArrayList<Section> = ArrayList<Section>()
            mAudioSections = ArrayList<Section>()
            setAudioSections(sections)
            var i = 0
            // The product's pages must be non-null; !! throws otherwise.
            val n = product.pages!!.size
            while (i < n) {
                // component4() is the page's fourth component, its list of sections.
                val pageComponentList: List<Section> = product.pages!![i].component4()
                var j = 0
                val m = pageComponentList.size
                while (j < m) {
                    val storedSection: Section = pageComponentList[j]
                    // An enroll section gets the white_three background and padding and supplies
                    // the sales link; the last enroll section seen wins.
                    if ("enroll" == storedSection.type) {
                        isEnrollPage = true
                        mSalesLink = storedSection.info.external_link ?: ""
                        storedSection.setBackgroundColor(ResourceUtils.getColor(R.color.white_three))
                        storedSection.setPadding(true)
                    }
                    sections.add(storedSection)
                    j++
                }
                // A separator follows each page until an enroll section has appeared: pages A, B
                // (with enroll), C give A's sections, separator, B's sections, C's sections.
                if (!isEnrollPage) {
                    val separator = Section()
                    separator.type = "separator"
                    separator.setBackgroundColor(ResourceUtils.getColor(R.color.divider_white))
                    sections.add(separator)
                }
                i++
            }

            // Falls back to the previously stored sections when this product produced none.
            val components = sections.ifEmpty { this.sections }
            if (components != null && components.isNotEmpty()) {
                this.sections = components
                mProduct = product
                prepareSections(components)
                prepareEnrollLayout()
            } else {
                // With no content, an offline device gets the no-content view, and an online one
                // asks the host activity, cast to ProductInfoActivity, to show its loader.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    binding.productInfoNoContent.visibility = View.VISIBLE
                    binding.productInfoNoContent.setNoContentViewType(100)
                } else {
                    (mContext as ProductInfoActivity).hideShowLoader(true)
                }
            }
        }
        restoreFromSavedInstance(savedInstanceState)

        binding.productScrollView.setScrollViewListener(this)
        // The bottom bar's button scrolls to the end of the page, where the enroll card sits, and
        // slides the bar away.
        binding.salesBottomEnrollLayout.enrollLayoutEnrollButton.onClick {
            scrollToBottom()
            hideBottomView()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Fills the bottom enroll bar. mProduct and its imageAsset must be non-null.
     */
    private fun prepareEnrollLayout() {
        val imageUrl = mProduct!!.imageAsset!!.url
        var questName = ""
        var authorName = ""
        if (mProduct?.quest != null) {
            questName = mProduct?.quest?.name.toString()
            // When a quest exists, its authors list must be non-null; only the first author's name
            // is shown.
            if (mProduct?.quest?.authors?.size!! > 0) {
                authorName = mProduct?.quest?.authors?.get(0)?.name ?: ""
            }
        }
        // The image card is 20% of the screen width, so a 1080-pixel-wide screen gives 216.
        val width = (ViewUtil.getScreenWidth() * 0.2).toInt()
        val params = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
        binding.salesBottomEnrollLayout.enrollLayoutQuestImageCardView.layoutParams = params
        binding.salesBottomEnrollLayout.enrollLayoutQuestImageView.loadUrl(imageUrl, ResourceUtils.getDrawable(com.obdavex.mva.R.drawable.placeholder_dummy))
        binding.salesBottomEnrollLayout.enrollLayoutQuestName.text = questName
        binding.salesBottomEnrollLayout.enrollLayoutAuthorName.text = authorName
        if (mProduct!!.purchased) {
            binding.salesBottomEnrollLayout.enrollLayoutEnrollButton.text = getString(R.string.open)
        }
    }

    /**
     * Function to show bottom enroll layout.
     */
    private fun showBottomView() {
        // Showing only from GONE keeps repeated scroll events from restarting the animation, and
        // purchased products never show the bar.
        if (binding.salesBottomEnrollLayout.root.visibility == View.GONE && !isPurchased) {
            AnimationUtil.bottomUpAnimation(binding.salesBottomEnrollLayout.root, mContext)
            binding.salesBottomEnrollLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * Function to hide bottom enroll layout.
     */
    private fun hideBottomView() {
        if (binding.salesBottomEnrollLayout.root.visibility == View.VISIBLE) {
            val slideAnimation = AnimationUtils.loadAnimation(mContext,
                com.obdavex.mva.R.anim.slide_out_down)
            binding.salesBottomEnrollLayout.root.startAnimation(slideAnimation)
            // Visibility turns GONE only after the 500 ms slide-out, and showBottomView checks for
            // GONE, so the bar cannot be re-shown while it is still sliding out. The callback is
            // skipped once the fragment is no longer added or its view is destroyed.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && _binding != null) {
                    binding.salesBottomEnrollLayout.root.visibility = View.GONE
                }
            }, 500)
        }
    }

    /**
     * Set audio sections to variable
     */
    private fun setAudioSections(sections: ArrayList<Section>?) {
        // Appends every section of type "audio" to mAudioSections, which must already be non-null.
        if (sections != null) {
            for (i in sections.indices) {
                if ("audio" == sections[i].type) {
                    mAudioSections!!.add(sections[i])
                }
            }
        }
    }

    /**
     * Returns the audio sections, collecting them from the sections first if not set yet.
     */
    private fun getAudioSections(): List<Section>? {
        // Fills the list lazily from the stored sections the first time it is read while still
        // null.
        if (mAudioSections == null) {
            setAudioSections(sections)
        }
        return mAudioSections
    }



    /**
     * Setup sections and its clicks
     */
    private fun prepareSections(sections: ArrayList<Section>) {
        // The content layout gives back the raw items it was set up with; both callbacks cast them
        // to Section.
        binding.productInfoContentLayout.setConsumptionDelegate(object : ConsumptionView.ConsumptionDelegate {

            /**
             * Returns the Section object corresponding to the data object in index.
             */
            override fun getSectionData(data: Any?): SectionModel {
                return SectionUtils.generateSectionModel(data as Section)
            }

            /**
             * Function to handle what should happens to the section clicked
             */
            override fun sectionClicked(model: SectionModel, section: Any?, view: View) {
                consumptionSectionClicked(model, section as Section, view)
            }
        })
        // The sections go in first; the header is then inserted at index 0 above them, while the
        // enroll card and the sales link are appended below them.
        binding.productInfoContentLayout.setupSections(sections)

        /*
         * Adding Product Header view.
         */
        addProductHeaderView()
        /*
         * Adding Enroll layout.
         */
        if (isEnrollPage) {
            addEnrollProductView()
        }

        /*
         * Adding Sales Url.
         */
        if (mProduct?.quest != null) {
            // A missing settings object or sales url gives an empty string, and then no link is
            // added.
            val salesUrl = mProduct?.quest?.settings?.salesUrl ?: ""
            if (salesUrl.isNotEmpty()) {
                addSalesUrl(salesUrl)
            }
        }
    }

    /**
     * Adds the sales url to the content layout.
     */
    private fun addSalesUrl(salesUrl: String) {
        // Inflated without a parent; the view is only added while the fragment is still alive.
        val salesUrlBinding = ItemSalesUrlBinding.inflate(layoutInflater)
        if (checkIfAlive(this)) {
            // Built only for its init work, which sets the span and the click listener.
            SalesUrlHolder(salesUrlBinding, requireContext(), salesUrl)
            binding.productInfoContentLayout.addView(salesUrlBinding.root)
        }
    }

    /**
     * Add Enroll view in the content layout.
     */
    private fun addEnrollProductView() {
        // The card is always tagged and added, but it is filled with data only while the fragment
        // is alive and mDelegate is set.
        val enrollLayoutBinding = ItemEnrollLayoutBinding.inflate(layoutInflater)
        if (checkIfAlive(this)) {
            if (mDelegate != null) {
                EnrollProductHolder(enrollLayoutBinding, requireContext(), mDelegate!!, mSalesLink,
                    firebaseRemoteConfig).setData(mProduct, isPurchased, paymentDone, mCost)
            }
        }
        // The update methods and setYPos find the card through this tag.
        enrollLayoutBinding.root.tag = "enroll_product"
        binding.productInfoContentLayout.addView(enrollLayoutBinding.root)
    }

    /**
     * Add Product header view in the content layout.
     */
    private fun addProductHeaderView() {
        // The header gets a freshly generated id so setYPos can find it later with findViewById.
        val mvQuestB2C = MVQuestB2C(requireContext())
        questId = View.generateViewId()
        mvQuestB2C.id = questId ?: 0
        // ProductViewHolder binds mProduct to the header view; mProduct must be non-null here.
        val viewHolder = ProductViewHolder(mvQuestB2C, null, false)
        viewHolder.setProduct(mProduct!!)
        binding.productInfoContentLayout.addView(mvQuestB2C,0)
    }


    /**
     * Scroll & Animate views.
     */
    private fun scrollToBottom() {
        // Posting defers the scroll until pending layout is done, so fullScroll sees the final
        // content height.
        binding.productScrollView.post {
            binding.productScrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Forwards every scroll to the delegate first; mDelegate must be set or this throws.
     */
    override fun onScrollChanged(scrollView: ScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {
        mDelegate!!.onScrollChanged(scrollView, x, y, oldX, oldY)
        // Only paid products on enroll pages move the bar. With a status bar of 60 and the card at
        // 2000, y = 1950 gives 2010 > 2000 and hides the bar; with the header at 400 and
        // initialPosition 0, y = 800 shows it and records 800.
        if (mCost?.amount ?: 0f > 0 && isEnrollPage) {
            if ((y + ViewUtil.getStatusBarHeight(mContext)) > enrollLayoutYPos) {
                hideBottomView()
            } else if (y > headerLayoutYPos && initialPosition - y != 0) {
                showBottomView()
                initialPosition = scrollView.scrollY
            }
        }
    }

    override fun setCurrentVideoPlaying(id: Long) {
        if (id > 0 && sections != null && sections!!.size > 0) {
            for (i in sections!!.indices) {
                if (id == sections!![i].id) {
                    break
                }
            }
        }
    }

    override fun trackAssetPlayed() {}
    override fun trackAssetCompleted() {}
    override fun getCurrentVideoPosition(id: Long): Int {
        return 0
    }

    /**
     * Measures the card and header positions 500 ms after posting, giving layout time to settle;
     * the caller must invoke it after the content has been added.
     */
    fun setYPos() {
        if (isEnrollPage) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (checkIfAlive(this)) {
                    val view = binding.productInfoContentLayout.findViewWithTag<View>("enroll_product")
                    val location = IntArray(2)
                    if (view != null) {
                        // getLocationOnScreen yields screen coordinates, which onScrollChanged
                        // compares with the scroll y plus the status-bar height.
                        view.getLocationOnScreen(location)
                        enrollLayoutYPos = location[1]
                        val headerView = binding.productInfoContentLayout.findViewById<View>(questId!!)
                        headerLayoutYPos = headerView.bottom
                    }
                }
            }, 500)
        }
    }

    /**
     * Dispatches a section tap by its type. "text" taps do nothing, and unknown types fall through
     * silently.
     */
    fun consumptionSectionClicked(section: SectionModel, obj: Section, view: View) {
        when (section.type) {
            "image" -> {
                // The tapped view must be an ImageView; an empty url string is passed when the
                // section has no asset url.
                ImageExpandActivity.startActivity(mContext as Activity, if (section.assetUrl.isNullOrEmpty()) {
                    ""
                } else {
                    section.assetUrl
                }, view as ImageView)
            }
            "file", "filedownload" -> {
                // The mime type is also emptied when there is no primary url, and the file is
                // opened only when a url exists.
                val fileUrl = if (section.primaryUrl.isNullOrEmpty()) {
                    ""
                } else {
                    section.primaryUrl
                }
                val mimeType = if (section.primaryUrl.isNullOrEmpty()) {
                    ""
                } else {
                    section.contentType
                }
                if (!fileUrl.isNullOrEmpty()) {
                    FileUtils.openFile(mContext, fileUrl, mimeType)
                }
            }
            "text" -> {
            }
            "video" -> try {
                // When playback is not allowed but the device is online, the dialog's positive
                // action plays the video and turns off play_over_wifi; offline taps do nothing.
                if (MiscUtil.isPlaybackAllowed(mContext)) {
                    openVideo(obj, view)
                } else {
                    if (NetworkUtil.isNetworkConnected(mContext)) {
                        DialogUtil.showDialog(mContext, getString(R.string.wifi_only_enabled_title_text), getString(R.string.wifi_only_enabled_desc), getString(R.string.cancel_caps), getString(R.string.turn_off), false) {
                            try {
                                openVideo(obj, view)
                                PreferenceManager.putBoolean("play_over_wifi", false)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            "audio" -> {
                // Audio needs both permitted playback and a network connection; mCurrentAudioId
                // records which section is playing.
                if (MiscUtil.isPlaybackAllowed(mContext) && NetworkUtil.isNetworkConnected(mContext)) {
                    mDelegate?.startAudioPlayer(view as ImageView, section, mProduct!!.id)
                    mCurrentAudioId = section.sectionId
                } else {
                    if (NetworkUtil.isNetworkConnected(mContext)) {
                        // Same wifi-only dialog as for video; accepting starts the player and
                        // turns off play_over_wifi.
                        DialogUtil.showDialog(mContext, getString(R.string.wifi_only_enabled_title_text), getString(R.string.wifi_only_enabled_desc), getString(R.string.cancel_caps), getString(R.string.turn_off), false) {
                            try {
                                mDelegate?.startAudioPlayer(view as ImageView, section, mProduct!!.id)
                                mCurrentAudioId = section.sectionId
                                PreferenceManager.putBoolean("play_over_wifi", false)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openVideo(obj: Section, view: View) {

    }

    /**
     * Ignored when there is no cost or the current amount is above 400; otherwise it updates the
     * shared cost in place and rebuilds the enroll card.
     */
    fun updateProductCost(price: Float, currency: String) {
        if (mCost != null) {
            if (mCost!!.amount > 400) {
                return
            }
            mCost!!.amount = price
            mCost!!.currency = currency
            // Removing and re-adding moves the rebuilt card to the end of the content layout.
            val enrollProduct = binding.productInfoContentLayout.findViewWithTag<View>("enroll_product")
            if (enrollProduct != null) {
                binding.productInfoContentLayout.removeView(enrollProduct)
                addEnrollProductView()
                binding.productInfoContentLayout.invalidate()
            }
        }
    }

    /**
     * After isPurchased is set, the rebuilt card shows the enrolled state and showBottomView no
     * longer shows the bar.
     */
    fun updateProductAfterPurchase() {
        isPurchased = true
        val enrollProduct = binding.productInfoContentLayout.findViewWithTag<View>("enroll_product")
        if (enrollProduct != null) {
            binding.productInfoContentLayout.removeView(enrollProduct)
            addEnrollProductView()
            binding.productInfoContentLayout.invalidate()
        }
        binding.salesBottomEnrollLayout.enrollLayoutEnrollButton.text = getString(R.string.open
            )
    }

    /**
     * After paymentDone is set, the rebuilt card has its button disabled and its price hidden.
     */
    fun updateProductIfPaymentDoneButPurchaseFail() {
        paymentDone = true
        val enrollProduct = binding.productInfoContentLayout.findViewWithTag<View>("enroll_product")
        if (enrollProduct != null) {
            binding.productInfoContentLayout.removeView(enrollProduct)
            addEnrollProductView()
            binding.productInfoContentLayout.invalidate()
        }
    }

    /**
     * The host activity must implement this; onCreate casts the context to it.
     */
    interface ProductDelegate {
        fun waitListClicked(id: Int)
    }

    /**
     * Contract the host activity must implement: it supplies the product and handles purchases,
     * audio playback, quest navigation, payment alerts and scroll events.
     */
    interface PurchaseFlow {
        fun purchaseFlow(salesUrl: String)
        fun startAudioPlayer(view: ImageView, section: SectionModel, id: Int)
        val product: ProductModel?
        fun startQuestDetails(questId: Int)
        fun showPaymentAlert(message: String)
        fun onScrollChanged(mScrollView: ScrollView, x: Int, y: Int, oldX: Int, oldY: Int)
    }

    interface ViewHolderClicks {
        fun onProductClicked(view: View, product: ProductModel)
    }
}
