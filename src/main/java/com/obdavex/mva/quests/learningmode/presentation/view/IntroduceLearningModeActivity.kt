/*
 * Shows a one-off introduction to learning modes. onCreate binds the layout by hand, reads the
 * quest extras, makes both the cross and got-it buttons close the screen, and records
 * LEARNING_MODE_INTRO_SHOWN in PreferenceManager. The flag is written during onCreate, so the
 * intro counts as shown even if the user leaves without tapping either button.
 */
package com.obdavex.mva.quests.learningmode.presentation.view

import android.os.Bundle
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.obdavex.mva.core.base.BaseActivity

import bindings.LearningModeIntroBinding

import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVTextViewB2C

import dagger.hilt.android.AndroidEntryPoint

import com.obdavex.connections.utils.extensions.click as onDebounceClick

@AndroidEntryPoint
class IntroduceLearningModeActivity : BaseActivity() {

  private var questId = 0
  private var questName = ""
  private var questType = ""
  lateinit var binding: LearningModeIntroBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Binds the layout views by hand, reporting the first missing view
    val view = layoutInflater.inflate(2131558462, null, false)
    // missingViewId always holds the id being looked up, so if a lookup fails the exception below
    // names exactly that view.
    var missingViewId = 2131362147
    var inflatedBinding: LearningModeIntroBinding? = null
    val gotItButton = ViewBindings.findChildViewById<MVButton>(view, missingViewId)
    if (gotItButton != null) {
      missingViewId = 2131362188
      val firstCard = ViewBindings.findChildViewById<CardView>(view, missingViewId)
      if (firstCard != null) {
        missingViewId = 2131362189
        val secondCard = ViewBindings.findChildViewById<CardView>(view, missingViewId)
        if (secondCard != null) {
          missingViewId = 2131363472
          val crossButton = ViewBindings.findChildViewById<ImageView>(view, missingViewId)
          if (crossButton != null) {
            missingViewId = 2131365032
            val firstText = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingViewId)
            if (firstText != null) {
              missingViewId = 2131365033
              val secondText = ViewBindings.findChildViewById<MVTextViewB2C>(view, missingViewId)
              if (secondText != null) {
                missingViewId = 2131365034
                val secondButton = ViewBindings.findChildViewById<MVButton>(view, missingViewId)
                if (secondButton != null) {
                  inflatedBinding = LearningModeIntroBinding(
                    view as ConstraintLayout,
                    gotItButton,
                    firstCard,
                    secondCard,
                    crossButton,
                    firstText,
                    secondText,
                    secondButton
                  )
                }
              }
            }
          }
        }
      }
    }
    // Reached with a null binding only when a lookup failed; getResourceName turns the id into its
    // resource name for the message.
    binding = inflatedBinding ?: throw NullPointerException(
      "Missing required view with ID: " + view.resources.getResourceName(missingViewId)
    )
    setContentView(binding.root)

    // Without extras, questId stays 0 and the name and type stay empty.
    intent.extras?.let { bundle ->
      questId = bundle.getInt("QUEST_ID", 0)
      questName = bundle.getString("QUEST_NAME", "")
      questType = bundle.getString("QUEST_TYPE", "")
    }

    // click is imported under the name onDebounceClick, so this is the connections module's click
    // extension rather than the one the choose screen uses.
    binding.learningModeCrossButton.onDebounceClick {
      finish()
    }

    binding.btnLearningModeGotIt.onDebounceClick {
      finish()
    }

    // Written on every creation, including recreation after rotation, and always as true.
    PreferenceManager.putBoolean("LEARNING_MODE_INTRO_SHOWN", true)
  }
}
