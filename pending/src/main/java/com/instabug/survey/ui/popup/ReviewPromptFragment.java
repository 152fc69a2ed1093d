/*
 * Shows the two survey popup prompts with PromptDialogBuilder instead of the confirm dialog. Each
 * method puts a different layout resource into the prompt, sets the title and button texts it
 * receives, attaches a listener that refers back to this fragment, and shows the dialog only while
 * an activity is attached.
 */
package com.instabug.survey.ui.popup;

import androidx.fragment.app.FragmentActivity;

import unnamed.ActionCallback;
import unnamed.ComponentHolder;
import unnamed.PromptDialogBuilder;

public class ReviewPromptFragment extends PopupSurveyFragment {
    @Override
    public final void showPrimaryDialog(final String title, final String noBtnTitle, final String yesBtnTitle) {

        FragmentActivity activity = getActivity();
        if (activity != null) {
            PromptDialogBuilder promptDialogBuilder = new PromptDialogBuilder(activity);
            promptDialogBuilder.layoutResId = 2131624193;
            promptDialogBuilder.title = title;
            promptDialogBuilder.negativeButtonText = noBtnTitle;
            promptDialogBuilder.positiveButtonText = yesBtnTitle;
            // The primary prompt gets a ComponentHolder as its listener, while the secondary one
            // below gets an ActionCallback.
            promptDialogBuilder.listener = new ComponentHolder(this, 8);
            promptDialogBuilder.show();
        }
    }

    @Override
    public final void showSecondaryDialog(final String title, final String noBtnTitle, final String yesBtnTitle) {

        FragmentActivity activity = getActivity();
        if (activity != null) {
            PromptDialogBuilder promptDialogBuilder = new PromptDialogBuilder(activity);
            promptDialogBuilder.layoutResId = 2131624194;
            promptDialogBuilder.title = title;
            promptDialogBuilder.negativeButtonText = noBtnTitle;
            promptDialogBuilder.positiveButtonText = yesBtnTitle;
            promptDialogBuilder.listener = new ActionCallback(this, 10);
            promptDialogBuilder.show();
        }
    }
}
