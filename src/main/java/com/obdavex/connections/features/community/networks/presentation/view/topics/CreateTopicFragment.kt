/*
 * Shows a form to create a topic and sends its title back to the host activity. onCreate passes
 * the network id argument to the view model; bind checks that the button and title input exist,
 * and setupViews wires the button to createTopic and enables it only while the input has text.
 * onViewCreated observes the view model's state, and a Data state holding TopicAdded sets
 * RESULT_OK with the title and finishes the activity.
 */
package com.obdavex.connections.features.community.networks.presentation.view.topics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.obdavex.connections.base.BaseState
import com.obdavex.mva.core.R
import com.obdavex.uicomponents.views.MVButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.connections.databinding.FragmentCreateTopicBinding as CreateTopicBinding
import com.obdavex.connections.features.community.networks.presentation.viewmodel.CreateTopicViewModel
import com.obdavex.connections.features.community.networks.presentation.viewmodel.CreateTopicViewModel.ActionResult.TopicAdded
import com.obdavex.connections.features.community.networks.presentation.viewmodel.CreateTopicViewModelFactory
import com.obdavex.mva.core.extensions.click as setOnClickAction

@AndroidEntryPoint
class CreateTopicFragment : Hilt_CreateTopicFragment<CreateTopicBinding>() {
  /**
   * Created lazily with the injected factory; Hilt injects the factory before onCreate, so the
   * first access there finds it set.
   */
  private val createTopicViewModel by viewModels<CreateTopicViewModel> {
    createTopicViewModelFactory
  }

  @Inject lateinit var createTopicViewModelFactory: CreateTopicViewModelFactory

  companion object {
    private const val ARGS_KEY_NETWORK_ID = "network_id"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing argument becomes an empty string rather than null.
    val networkId = arguments?.getString(ARGS_KEY_NETWORK_ID).orEmpty()
    createTopicViewModel.initData(networkId)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner ties the observer to the current view, so it stops when
    // the view is destroyed and is registered again for each new view.
    observeDataFlow()
  }
  override fun setupViews() {
    setupActionButton()
    setupTextChangeListener()
  }

  private fun addTopic(topicTitle: String) {
    createTopicViewModel.createTopic(topicTitle = topicTitle)
  }

  override fun bind(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): CreateTopicBinding {
    // Inflated without attaching; it is attached by hand below only when attachToRoot is true,
    // which then needs a non-null container.
    val view = layoutInflater.inflate(2131624099, container, false)
    if (attachToRoot) {
      container!!.addView(view)
    }
    // Id of the first required view that is missing from the layout
    var missingId = 2131427965
    // The button is checked first, so if both views are missing the error names the button.
    val button = ViewBindings.findChildViewById<MVButton>(view, 2131427965)
    if (button != null) {
      missingId = 2131429734
      val text = ViewBindings.findChildViewById<EditText>(view, 2131429734)
      if (text != null) {
        return CreateTopicBinding.bind(view)
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  private fun setupActionButton() = withBinding {
    // The title is read at click time and is not trimmed, so surrounding spaces are kept.
    createTopicButton.setOnClickAction { addTopic(topicTitleInput.text.toString()) }
  }

  private fun observeDataFlow() {
    createTopicViewModel.modelLiveData.observe(viewLifecycleOwner) { state ->
      handleActionResult(state)
    }
  }

  /**
   * Enabled gives white text on the brand background; disabled gives dim text on a grey background
   * and blocks clicks.
   */
  fun updateAddTopicButtonState(enabled: Boolean) {
    withBinding {
      createTopicButton.apply {
        isEnabled = enabled
        setTextColor(ContextCompat.getColor(context, if (enabled) R.color.white else R.color.dim))
        val backgroundId =
          if (enabled) {
            R.drawable.mv_brand_colored_rounded
          } else {
            R.drawable.background_grey_rounded
          }
        background = ContextCompat.getDrawable(context, backgroundId)
      }
    }
  }

  private fun setupTextChangeListener() {
    withBinding {
      topicTitleInput.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
          // Any character, even only spaces, enables the button; clearing the field disables it.
          updateAddTopicButtonState(!editable.isNullOrEmpty())
        }
      })
    }
  }

  /** Returns the created topic's title to the calling activity and closes it. */
  private fun handleActionResult(state: BaseState<*>) {
    // Other states and values that are not TopicAdded are ignored; only a created topic closes the
    // screen.
    if (state is BaseState.Data<*>) {
      val data = state.value
      if (data is TopicAdded) {
        val intent =
          Intent().apply {
            putExtra("TOPIC_TITLE", data.topicTitle)
          }

        requireActivity().apply {
          // The result is set before finish so the activity hands it back when it closes.
          setResult(Activity.RESULT_OK, intent)
          finish()
        }
      }
    }
  }
}
