/*
 * Adds the single way to move on from a popup prompt: a TextQuestionFragment is opened for the
 * given survey and question, which are passed as serializable arguments under the keys "survey"
 * and "question".
 */
package com.instabug.survey.ui.popup;

import com.instabug.survey.ui.survey.text.partial.TextQuestionFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import unnamed.AppHelpers3;
import unnamed.Survey;
import unnamed.SurveyQuestion2;

public abstract class PopupSurveyFragment extends BasePopupFragment {

    @Override
    public final void showQuestionFragment(final Survey survey, SurveyQuestion2 nextQuestion) {

        // showing the text question fragment
        FragmentManager fragmentManager = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putSerializable("survey", survey);
        bundle.putSerializable("question", nextQuestion);
        TextQuestionFragment fragment = new TextQuestionFragment();
        fragment.setArguments(bundle);
        // Both animation arguments are passed as 0.
        AppHelpers3.navigateToFragment(fragmentManager, fragment, 0, 0);
    }
}
