/*
 * Renders a list row that shows the current language filter as a tinted label with a chevron, and
 * lets the user pick another language from a single-choice dialog. The factory inflates the row,
 * and the constructor fixes its margins and header once. bind must run before a tap does anything,
 * because it supplies the filter code and language list that the dialog reads. Only a confirmed
 * choice reaches ClickListener, as a language code. A one-shot tooltip can be anchored to the
 * label.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.module_profile.common.LocaleManager
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.upperCaseIt
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.MVViewHighlighter
import com.obdavex.mva.core.views.MVViewHighlighterB2C
import com.obdavex.mva.databinding.ItemLanguageFilterBinding
import com.obdavex.mva.quests.discover_tab.presentation.view.model.LangFilterModel
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

/**
 * The constructor is private, so rows are built through from(), which inflates the binding against
 * the parent.
 */
class LanguageFilterViewHolder private constructor(
  private val binding: ItemLanguageFilterBinding,
  private val clickListener: ClickListener,
  @StringRes private val header: Int,
  @DimenRes private val marginTop: Int,
  @DimenRes private val marginBottom: Int,
  @DimenRes private val marginX: Int
) : RecyclerView.ViewHolder(binding.root) {

  private var tooltip: MVViewHighlighter? = null
  private var filterLang: String = ""
  private var languages = listOf<String>()

  /**
   * The cast to RecyclerView.LayoutParams only holds when the binding was inflated with a
   * RecyclerView as parent; any other parent type throws here.
   */
  init {
    binding.root.layoutParams =
      (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
        val horizontalMargin = DimensUtils.getDimensionPixelSize(itemView.context, marginX)
        topMargin = DimensUtils.getDimensionPixelSize(itemView.context, marginTop)
        bottomMargin = DimensUtils.getDimensionPixelSize(itemView.context, marginBottom)
        rightMargin = horizontalMargin
        leftMargin = horizontalMargin
      }
    binding.filterSubtitle.setText(header)
    binding.language.setOnClickListener {
      showLangSelector()
    }
  }

  /**
   * Fills the lng_and_code string with the name and the upper-cased code, so the label and the
   * dialog entries share one format.
   */
  private fun getFormattedLang(langName: String, code: String) =
    CustomClassUtils.getString(itemView.context, R.string.lng_and_code, langName, code.upperCaseIt())

  private fun showLangSelector() {
    // Does nothing until bind has supplied a non-empty language list and a non-blank filter code.
    if (languages.isNotEmpty() && filterLang.isNotBlank()) {
      val currentLangName =
        LocaleManager.getLanguageFromCode(filterLang)
      // Stays -1 when the current name is missing from the list, so the dialog opens with nothing
      // checked; tapping an entry only moves this index.
      var currentLangIndex =
        languages.indexOf(currentLangName)
      val formattedLangList = languages.map {
        getFormattedLang(it, LocaleManager.getLanguageCodeFromName(it))
      }.toTypedArray()
      AlertDialog.Builder(
        itemView.context,
        R.style.AlertDialogTheme
      ).setTitle(R.string.change_language)
        .setSingleChoiceItems(formattedLangList, currentLangIndex) { _, position ->
          currentLangIndex = position
        }
        .setPositiveButton(R.string.dialog_action_ok) { dialog, _ ->
          val langName = languages.getOrNull(currentLangIndex) ?: return@setPositiveButton
          // Reached only with a valid index; the chosen name is mapped back to its code and
          // reported with notify set to true.
          val currentCode =
            LocaleManager.getLanguageCodeFromName(langName)
          clickListener.onLanguageFilterChange(
            currentCode,
            true
          )
          dialog.dismiss()
        }
        .setNegativeButton(R.string.cancel) { dialog, _ ->
          dialog.dismiss()
        }
        .setCancelable(false)
        .apply { create() }
        .show()
    }
  }

  fun bind(data: LangFilterModel) {
    filterLang = data.filterLang
    languages = data.languages
    val currentLanguage = LocaleManager.getLanguageFromCode(filterLang)
    val dropDownCompoundDrawable =
      ContextCompat.getDrawable(itemView.context, R.drawable.ic_solid_chevron_down)
    val box =
      binding.language.background as GradientDrawable
    // boxColor colours the stroke, text and chevron; textColorList fills the box
    val (strokeWidth, boxColor, textColorList) = if (data.uiLangMatchesFilterLang) {
      Triple(
        1f, R.color.potent, R.color.transparent
      )
    } else {
      Triple(0f, R.color.box, R.color.potent)
    }
    val textColor = ColorUtils.getColor(itemView.context, boxColor)

    // The GradientDrawable is the label's own background and is changed in place, so each bind
    // resets both fill and stroke.
    box.color = ColorStateList.valueOf(ColorUtils.getColor(itemView.context, textColorList))
    box.setStroke(DimensUtils.getDpValue(itemView.context, strokeWidth), textColor)

    binding.language.background = box
    binding.language.setTextColor(textColor)

    binding.language.text =
      getFormattedLang(currentLanguage, filterLang.upperCaseIt())
    // The chevron takes the same colour as the text; a missing drawable leaves the end slot empty.
    dropDownCompoundDrawable?.setTint(textColor)
    binding.language.setCompoundDrawablesWithIntrinsicBounds(
      null,
      null,
      dropDownCompoundDrawable,
      null
    )
  }

  /**
   * Returns at once while a tooltip exists; the field is cleared only by the tooltip's button, so
   * only a call after that can build a new one.
   */
  fun showTooltip(onClose: () -> Unit) {
    if (tooltip != null) return

    val message =
      CustomClassUtils.getString(itemView.context, R.string.discover_filter_quest_by_language)
    val buttonText =
      CustomClassUtils.getString(itemView.context, R.string.bottom_sheet_got_it)

    tooltip = MVViewHighlighterB2C(
      itemView.context,
      binding.language
    ).apply {
      messageGravity = 102
      dismissType = 101
      popUpView.text = message
      popUpView.setButtonText(buttonText)
      popUpView.button.setOnClickListener {
        onClose.invoke()
        this.dismiss()
        tooltip = null
      }
    }

    // show runs 500 ms after posting and reads the field at that moment, so a tooltip cleared in
    // between is not shown.
    binding.language.postDelayed({
      tooltip?.show()
    }, 500)
  }

  companion object {
    /**
     * @param marginX horizontal layoutParams margin
     */
    fun from(
      parent: ViewGroup,
      clickListener: ClickListener,
      @StringRes header: Int = R.string.show_programs_in,
      @DimenRes marginTop: Int = R.dimen.padding_8,
      @DimenRes marginBottom: Int = R.dimen.padding_3,
      @DimenRes marginX: Int =R.dimen.padding_20
    ): LanguageFilterViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      val binding = ItemLanguageFilterBinding.inflate(
        layoutInflater,
        parent,
        false
      )
      return LanguageFilterViewHolder(
        binding,
        clickListener,
        header,
        marginTop,
        marginBottom,
        marginX
      )
    }
  }

  /**
   * Receives the selected language code; this class always passes notify as true.
   */
  interface ClickListener {
    fun onLanguageFilterChange(
      langCode: String,
      notify: Boolean
    )
  }
}
