/*
 * Converts quest entities into card models and keeps only the outcomes whose measured label widths
 * fit two rows of a card. Each entity's outcomes are copied, then packed greedily row by row
 * against the card width minus its side padding, using a paint built from fixed text settings.
 */
package com.obdavex.mva.onramp.domain.mapper

import android.content.Context
import android.text.TextPaint

import androidx.annotation.DimenRes

import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.util.MVUtils
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.FontUtils
import com.obdavex.mva.database.entities.quest.OnRampQuestEntity
import com.obdavex.mva.database.entities.quest.Outcome
import com.obdavex.mva.onramp.R
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel

// Keeps only the outcomes that fit into two rows of the card, removing them from the given list
private fun filterFittingOutcomes(outcomes: MutableList<Outcome>, @DimenRes cardWidthMultiplier: Int): List<Outcome> {
  val context = MVApplication.getAppContext().throwExceptionIfNull()
  val outcomeTvPaint = getOutcomeTvPaint(context)

  val outcomesHorPadding = DimensUtils.getDimensionPixelSize(context, R.dimen.padding_15) * 2
  val outcomesCardWidth = MVUtils.getCardWidth(context, cardWidthMultiplier) - outcomesHorPadding

  val tvTxtHorPadding = DimensUtils.getDimensionPixelSize(context, R.dimen.padding_8)
  val tvEndMargin = DimensUtils.getDimensionPixelSize(
      context,
      R.dimen.padding_4
  )

  val filteredOutcomes = mutableListOf<Outcome>()

  // Each pass scans all outcomes still left and takes each one that fits the remaining row space,
  // skipping wider ones, so the order can change: with room 300 and widths 200, 150 and 90, row
  // one takes 200 and 90, and row two takes 150.
  repeat(2) {
    val outcomesRow = mutableListOf<Pair<Outcome, Float>>()

    with(outcomes.iterator()) {
      while (hasNext()) {
        val outcome = next()

        val outcomeTvWidth = getOutcomeTextWidth(outcomeTvPaint, outcome.name, tvTxtHorPadding, tvEndMargin)
        val totalWidthSoFar = outcomesRow.sumOf { it.second.toDouble() }

        if (totalWidthSoFar < outcomesCardWidth && totalWidthSoFar + outcomeTvWidth <= outcomesCardWidth) {
          outcomesRow.add(Pair(outcome, outcomeTvWidth))
          // Removing placed outcomes keeps the second row from repeating them, and an outcome
          // wider than a whole row is never placed.
          remove()
        }
      }
    }

    filteredOutcomes.addAll(outcomesRow.map { it.first })
  }

  return filteredOutcomes
}

/**
 * Label width is the text plus padding on both sides plus the end margin, for example 60 + 2 × 10
 * + 4 = 84 px.
 */
fun getOutcomeTextWidth(paint: TextPaint, text: String, tvHPadding: Int, tvEndMargin: Int): Float =
    paint.measureText(text) + (tvHPadding * 2) + tvEndMargin

/**
 * Changing these text settings changes the measured widths, and so how many outcomes fit.
 */
private fun getOutcomeTvPaint(context: Context) = TextPaint().apply {
  textSize = DimensUtils.spToPx(12f, context)
  typeface = FontUtils.getFont(context, R.font.sharp_grotesk_cyr_book_20)
  letterSpacing = 0.04f
}

private fun OnRampQuestEntity.toOnRampQuestModel(@DimenRes cardOutcomeWidth: Int) = with(this) {
  OnRampOutcomeModel(
      id = questId,
      author = author,
      coverAssetUrl = coverAssetUrl,
      enrollmentsCount = enrollmentsCount.toInt(),
      name = name,
      outcomes = filterFittingOutcomes(outcomes.toMutableList(), cardOutcomeWidth),
      owned = owned,
      language = language
  )
}

fun List<OnRampQuestEntity>.toOnRampQuestModels(@DimenRes cardWidthMultiplier: Int) =
    map { it.toOnRampQuestModel(cardWidthMultiplier) }
