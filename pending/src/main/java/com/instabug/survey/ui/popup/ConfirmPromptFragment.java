/*
 * Shows the two survey popup prompts as confirm dialogs built with ConfirmDialogBuilder, and
 * inherits from PopupSurveyFragment the step that opens a text question.
 * BasePopupFragment.initViews calls showPrimaryDialog with the first question's title and its
 * first two options. showSecondaryDialog builds the same kind of dialog, but its buttons carry
 * different DialogAction codes. Both methods return without showing anything when the fragment has
 * no activity.
 */
package com.instabug.survey.ui.popup;

import androidx.fragment.app.FragmentActivity;

import unnamed.ConfirmDialogBuilder;
import unnamed.DialogAction;

public class ConfirmPromptFragment extends PopupSurveyFragment {

    @Override
    public final void showPrimaryDialog(final String title, final String noBtnTitle, final String yesBtnTitle) {

        FragmentActivity activity = getActivity();
        // Without an attached activity there is no context to build the dialog with, so a prompt
        // requested after detaching is dropped without any error.
        if (activity != null) {
            ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(activity);
            // No icon is set and no space is kept for one, so the title sits flush in the dialog.
            confirmDialogBuilder.icon = null;
            confirmDialogBuilder.title = title;
            confirmDialogBuilder.shouldMakeSpaceForIcon = false;
            // The primary dialog wires code 2 to the negative button and code 3 to the positive
            // one, while the secondary dialog uses 0 and 1, so each of the four buttons gets its
            // own code.
            DialogAction negativeAction = new DialogAction(this, 2);
            confirmDialogBuilder.negativeButtonText = noBtnTitle;
            confirmDialogBuilder.negativeButtonListener = negativeAction;
            DialogAction positiveAction = new DialogAction(this, 3);
            confirmDialogBuilder.positiveButtonText = yesBtnTitle;
            confirmDialogBuilder.positiveButtonListener = positiveAction;
            confirmDialogBuilder.show();
        }
    }

    @Override
    public final void showSecondaryDialog(final String title, final String noBtnTitle, final String yesBtnTitle) {

        FragmentActivity activity = getActivity();
        if (activity != null) {
            ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(activity);
            confirmDialogBuilder.icon = null;
            confirmDialogBuilder.title = title;
            confirmDialogBuilder.shouldMakeSpaceForIcon = false;
            DialogAction negativeAction = new DialogAction(this, 0);
            confirmDialogBuilder.negativeButtonText = noBtnTitle;
            confirmDialogBuilder.negativeButtonListener = negativeAction;
            DialogAction positiveAction = new DialogAction(this, 1);
            confirmDialogBuilder.positiveButtonText = yesBtnTitle;
            confirmDialogBuilder.positiveButtonListener = positiveAction;
            confirmDialogBuilder.show();
        }
    }
}
