/*
 * Shows the outcomes for one growth area, picked by the QUESTION_ID argument, under a title with
 * the area's name coloured, and lets the user select outcomes. Once the activity-scoped view model
 * reports a successful quiz load, the fragment reads its index and renders that entry of
 * viewModel.selectedGrowthArea. Tapping a selected outcome stores it in the view model and redraws
 * the list. After 150 ms the view model is asked to move to the next outcome. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.obdavex.mva.onramp.presentation.view.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.databinding.FragmentGrowthQuizQuestionsBinding
import com.obdavex.mva.onramp.domain.data.OnRampQuizModel
import com.obdavex.mva.onramp.presentation.view.adapter.OutComesAdapter
import com.obdavex.mva.onramp.presentation.view.viewmodel.OnRampQuizViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class GrowthQuizQuestionsFragment : Fragment() {

  private var _binding: FragmentGrowthQuizQuestionsBinding? = null
  /**
   * Throws if used outside the view's lifetime, since _binding is null before onCreateView and
   * after onDestroyView.
   */
  private val binding get() = _binding!!

  /**
   * activityViewModels gives the same instance to the host activity and every fragment in it, so
   * updates made here are visible to them.
   */
  val viewModel: OnRampQuizViewModel by activityViewModels()
  /**
   * Index into viewModel.selectedGrowthArea; stays 0 until quiz data arrives and the argument is
   * read.
   */
  private var position = 0

  private val outComesAdapter by lazy { OutComesAdapter(outComeClicked) }

  /**
   * Only outcomes whose isSelected is true are acted on; other clicks do nothing.
   */
  private val outComeClicked: (OnRampQuizModel.OutCome) -> Unit = { outCome ->
    if (outCome.isSelected) {
      viewModel.updateOutCome(
        outComes = outCome,
        growthAreaPosition = position
      )
      // Redraws the same growth area so the list reflects the update before navigation happens.
      showOutComesBasedOnPosition(position)
      lifecycleScope.launch {
        // Navigate to the next outcome after a short delay
        delay(150)
        // Reads position when the delay ends, not when the click happened.
        viewModel.navigateToNextOutCome(position)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentGrowthQuizQuestionsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // The lazily created adapter lives as long as the fragment, so it is detached here and not
    // left attached to a destroyed list.
    binding.onRampOutcomeList.adapter = null
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeViewModel()
  }

  private fun observeViewModel() {
    // Only a Success result triggers a render; any other result leaves the screen unchanged.
    viewModel.getOnRampQuizLiveData().observe(viewLifecycleOwner) { result ->
      if (result is MVResult.Success<*>) {
        showGrowthQuizQuestion()
      }
    }
  }

  fun showGrowthQuizQuestion() {
    // Missing arguments or a missing key give 0, the first growth area.
    position = arguments?.getInt("QUESTION_ID") ?: 0
    showOutComesBasedOnPosition(position)
  }

  private fun setUpViews(growthArea: OnRampQuizModel.GrowthArea) {
    val spannableString = SpannableString(getString(R.string.lets_work_on, growthArea.name))
    // The search ignores case. If the name is not found, indexOf returns -1 and coerceAtLeast
    // turns it into 0. For a name "Sales" that is not found, the span then colours characters 0 to
    // 5.
    val region = spannableString.indexOf(growthArea.name, 0, true).coerceAtLeast(0)
    spannableString.setSpan(
      ForegroundColorSpan(ColorUtils.getColor(requireActivity(), R.color.purple_set)),
      region,
      region + growthArea.name.length,
      SPAN_EXCLUSIVE_EXCLUSIVE
    )
    binding.onRampOutcomeTitle.text = spannableString
    binding.onRampOutcomeList.adapter = outComesAdapter
    updateOutComeList(growthArea.outComes)
  }

  private fun showOutComesBasedOnPosition(position: Int) {
    // An index outside the list leaves the view as it was.
    if (position in 0 until viewModel.selectedGrowthArea.size) {
      val selectedGrowthArea = viewModel.selectedGrowthArea[position]
      setUpViews(selectedGrowthArea)
    }
  }

  private fun updateOutComeList(
    outComeList: List<OnRampQuizModel.OutCome>
  ) {
    outComesAdapter.updateOutcomesList(outComeList)
  }
}
