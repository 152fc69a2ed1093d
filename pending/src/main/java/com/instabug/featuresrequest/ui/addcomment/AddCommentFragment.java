/*
 * A form for commenting on the feature whose id comes in the fragment arguments, with title,
 * description and email fields. onCreate creates the presenter, and initViews needs it already
 * set, because it runs a presenter task through Executor3 and reads the presenter's fragment back.
 * initViews binds and tints the fields, installs focus and text listeners, marks the title and
 * email as required, and disables the submit action. validateEmail and setFieldError switch a
 * field between its error look and its normal look, and setSubmitEnabled switches the submit
 * button's enabled state and text color together.
 */
package com.instabug.featuresrequest.ui.addcomment;

import com.instabug.featuresrequest.ui.custom.BaseFeatureRequestFragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obdavex.mva.core.R;

import unnamed.ActionItem;
import unnamed.ActionType;
import unnamed.ActivityTracker;
import unnamed.AddCommentPresenter;
import unnamed.AppUtils4;
import unnamed.BaseContext;
import unnamed.ByteStringFactory;
import unnamed.CallbackDispatcher2;
import unnamed.CompositeHelper;
import unnamed.Executor3;
import unnamed.FieldTextWatcher;
import unnamed.FocusBorderListener;
import unnamed.InputWatcher;
import unnamed.MultiCallbackHandler;
import unnamed.PresenterRunnable;
import unnamed.ProgressDialogHelper;
import unnamed.ReportUtils;
import unnamed.ViewInsetsUtils;
import unnamed.ViewTintUtils;

public class AddCommentFragment extends BaseFeatureRequestFragment
        implements BaseContext {

    public TextInputLayout titleLayout;
    public TextInputLayout descriptionLayout;
    public TextInputLayout emailLayout;

    public TextInputEditText titleInput;
    public TextInputEditText descriptionInput;
    public TextInputEditText emailInput;

    public TextView submitButton;

    public View titleDivider;
    public View descriptionDivider;
    public View emailDivider;
    public TextView descriptionHint;
    public AddCommentPresenter presenter;
    public ProgressDialogHelper featuresPresenter;

    public long featureId;

    @Override
    public final int getLayoutId() {
        return 2131624136;
    }

    @Override
    public final String getTitle() {
        return getLocalizedString(2132018263);
    }

    @Override
    public final ActionItem getCloseButton() {
        // The close action is an icon whose callback is a MultiCallbackHandler in mode 3.
        return new ActionItem(2131231350, R.string.close, new MultiCallbackHandler(this, 3), ActionType.ICON);
    }

    @Override
    public final void addActions() {
        // The string id of the submit text action is also used in initViews to look up its view,
        // so the two values must stay equal.
        actionItems.add(new ActionItem(View.NO_ID, 2132018280, new CallbackDispatcher2(this, 5), ActionType.TEXT));
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        titleLayout = view.findViewById(R.id.lc_comment_layout_title);
        descriptionLayout = view.findViewById(R.id.lc_comment_layout_description);
        emailLayout = view.findViewById(R.id.lc_comment_layout_email);

        titleInput = view.findViewById(R.id.lc_comment_input_title);
        if (titleLayout != null) {
            // The asterisk added to the hint marks the title as required.
            titleLayout.setHint(getLocalizedString(2132017208) + "*");
        }

        descriptionInput = view.findViewById(R.id.lc_comment_input_description);
        emailInput = view.findViewById(R.id.lc_comment_input_email);

        titleDivider = view.findViewById(R.id.lc_comment_title_input_divider);
        descriptionDivider = view.findViewById(R.id.lc_comment_description_input_divider);
        emailDivider = view.findViewById(R.id.lc_comment_email_input_divider);

        descriptionHint = view.findViewById(R.id.lc_comment_layout_description_hint);

        // Insets are applied only on API levels above UPSIDE_DOWN_CAKE.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            RelativeLayout contentView = (RelativeLayout) findView(2131428373);
            if (contentView != null) {
                ViewInsetsUtils.applyInsets(contentView, true);
            }
        }

        // All three layouts start out in the primary color, which setFieldError restores after an
        // error.
        ViewTintUtils.setTint(titleLayout, ByteStringFactory.getInstance().getPrimaryColor());
        ViewTintUtils.setTint(descriptionLayout, ByteStringFactory.getInstance().getPrimaryColor());
        ViewTintUtils.setTint(emailLayout, ByteStringFactory.getInstance().getPrimaryColor());

        // The listeners are nested, so the text watchers on email and title are added only when
        // all three inputs exist.
        if (titleInput != null) {
            titleInput.setOnFocusChangeListener(new FocusBorderListener(this, 0));

            if (descriptionInput != null) {
                descriptionInput.setOnFocusChangeListener(new FocusBorderListener(this, 1));

                if (emailInput != null) {
                    emailInput.setOnFocusChangeListener(new FocusBorderListener(this, 2));
                    emailInput.addTextChangedListener(new FieldTextWatcher(this, 0));
                    titleInput.addTextChangedListener(new InputWatcher(this, titleInput, 1));
                }
            }
        }

        ActivityTracker.getInstance();
        CompositeHelper.isEnabled();

        // If onCreate has not run, presenter is null and this line throws.
        Executor3.execute(new PresenterRunnable(presenter, 0));
        AddCommentFragment commentFragment = presenter.fragment;

        if (commentFragment != null) {
            ActivityTracker.getInstance();
            CompositeHelper.isEnabled();
            // The email field is marked as required only when the presenter's fragment and its
            // email layout are both present.
            if (commentFragment.emailLayout != null)
                commentFragment.emailLayout.setHint(commentFragment.getLocalizedString(2132018459) + "*");
        }

        submitButton = (TextView) getActionView(2132018280);
        // The submit button starts out disabled and grey until setSubmitEnabled(true) is called.
        setSubmitEnabled(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AddCommentPresenter(this);
        // Bundle.getLong returns 0 when the key is missing, so featureId is 0 in that case as well
        // as when there are no arguments.
        if (getArguments() != null) featureId = getArguments().getLong("featureId");
    }

    @Override
    public final void onClick(View view) {

    }

    @Override
    public final void onStop() {
        super.onStop();
        // The soft keyboard is hidden whenever the fragment stops while it is attached to an
        // activity.
        if (getActivity() != null) AppUtils4.hideKeyboard(getActivity());
    }

    public final boolean validateEmail() {
        if (emailLayout != null && emailDivider != null && emailInput != null && emailInput.getText() != null) {
            if (!TextUtils.isEmpty(emailInput.getText().toString()) && Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches()) {
                setFieldError(false, emailLayout, emailDivider, null);
                return true;
            } else {
                setFieldError(true, emailLayout, emailDivider, getLocalizedString(2132018274));
                emailInput.requestFocus();
            }
        }
        return false;
    }

    /**
     * enabled is unboxed, so a null argument would throw, and the call does nothing when the
     * submit view was never found.
     */
    public final void setSubmitEnabled(Boolean enabled) {
        if (submitButton != null) {
            if (enabled) {
                submitButton.setEnabled(true);
                submitButton.setTextColor(getResources().getColor(android.R.color.white));
            } else {
                submitButton.setEnabled(false);
                submitButton.setTextColor(getResources().getColor(android.R.color.darker_gray));
            }
        }
    }

    /**
     * Does nothing without a context or a layout. Otherwise inputDivider must be non-null, because
     * it is recolored in both branches.
     */
    public final void setFieldError(boolean hasError, TextInputLayout inputLayout, View inputDivider, String errorMsg) {
        if (getContext() != null && inputLayout != null) {
            if (hasError) {
                inputLayout.setErrorEnabled(true);
                inputLayout.setError(errorMsg);
                ViewTintUtils.setTint(inputLayout, ContextCompat.getColor(getContext(), 2131100161));
                inputDivider.setBackgroundColor(ContextCompat.getColor(getContext(), 2131100161));
            } else {
                ViewTintUtils.setTint(inputLayout, ByteStringFactory.getInstance().getPrimaryColor());
                inputLayout.setError(null);
                // After an error is cleared, the divider uses the primary color if the field has
                // focus and the theme attribute color if it does not.
                if (inputLayout.getEditText() != null && inputLayout.getEditText().isFocused()) {
                    inputDivider.setBackgroundColor(ByteStringFactory.getInstance().getPrimaryColor());
                } else {
                    inputDivider.setBackgroundColor(ReportUtils.resolveAttributeColor(getContext(), 2130969367));
                }
                // Error display is turned off only after the error text has been cleared.
                inputLayout.setErrorEnabled(false);
            }
        }
    }
}
