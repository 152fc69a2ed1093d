/*
 * Focus listener that restyles a divider view and, where present, an input outline when focus
 * changes, with variant choosing which fragment fields it touches: v and p for 0, w for 1, and x
 * with r and q otherwise. Gaining focus thickens the divider to 2 dp; losing it returns the
 * divider to 1 dp with a color resolved from a theme attribute. Each branch does nothing when the
 * fragment has no context or a needed view is null, and ends with requestLayout.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class FocusBorderListener implements View.OnFocusChangeListener {
    public final int variant;
    public final com.instabug.featuresrequest.ui.addcomment.b fragment;

    public FocusBorderListener(com.instabug.featuresrequest.ui.addcomment.b fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i;
        switch (this.variant) {
            case 0:
                View titleFocusDivider = this.fragment.v;
                TextInputLayout titleInputLayout = this.fragment.p;

                // Both dpToPx and the color lookups take the context, so the branch runs only when
                // the context and the divider exist.
                if (this.fragment.getContext() != null && titleFocusDivider != null) {
                    if (hasFocus) {
                        titleFocusDivider.getLayoutParams().height = DisplayUtils.dpToPx(this.fragment.getContext(), 2.0f);
                        // When there is no outline, or the outline is not in error, both outline
                        // and divider take the primary color. An outline in error instead gets the
                        // color resource that the email branch also uses for its error case.
                        if (titleInputLayout == null || !titleInputLayout.isErrorEnabled()) {
                            ByteStringFactory.getInstance().getClass();
                            TextInputColors.setBoxStrokeColor(titleInputLayout, ByteStringFactory.getPrimaryColor());
                            ByteStringFactory.getInstance().getClass();
                            titleFocusDivider.setBackgroundColor(ByteStringFactory.getPrimaryColor());
                        } else {
                            i = ContextCompat.getColor(this.fragment.getContext(), 2131100161);
                            TextInputColors.setBoxStrokeColor(titleInputLayout, i);
                            titleFocusDivider.setBackgroundColor(ContextCompat.getColor(this.fragment.getContext(), 2131100161));
                        }
                    } else {
                        // On focus loss the outline returns to the primary color, while the
                        // divider takes the theme attribute color and 1 dp height, whatever the
                        // error state.
                        ByteStringFactory.getInstance().getClass();
                        TextInputColors.setBoxStrokeColor(titleInputLayout, ByteStringFactory.getPrimaryColor());
                        titleFocusDivider.setBackgroundColor(ReportUtils.resolveColor(this.fragment.getContext(), 2130969367));
                        titleFocusDivider.getLayoutParams().height = DisplayUtils.dpToPx(this.fragment.getContext(), 1.0f);
                    }
                    // Changing LayoutParams.height alone does not re-measure the view;
                    // requestLayout makes the new height take effect.
                    titleFocusDivider.requestLayout();
                    this.fragment.v = titleFocusDivider;
                    this.fragment.p = titleInputLayout;
                    return;
                }
                return;
            case 1:
                View descriptionFocusDivider = this.fragment.w;
                if (this.fragment.getContext() != null && descriptionFocusDivider != null) {
                    // Variant 1 has no outline to recolor, so only the divider's height and color
                    // change.
                    if (hasFocus) {
                        descriptionFocusDivider.getLayoutParams().height = DisplayUtils.dpToPx(this.fragment.getContext(), 2.0f);
                        ByteStringFactory.getInstance().getClass();
                        descriptionFocusDivider.setBackgroundColor(ByteStringFactory.getPrimaryColor());
                    } else {
                        descriptionFocusDivider.setBackgroundColor(ReportUtils.resolveColor(this.fragment.getContext(), 2130969367));
                        descriptionFocusDivider.getLayoutParams().height = DisplayUtils.dpToPx(this.fragment.getContext(), 1.0f);
                    }
                    descriptionFocusDivider.requestLayout();
                    this.fragment.w = descriptionFocusDivider;
                    return;
                }
                return;
            default:
                View emailDivider = this.fragment.x;
                // The email branch needs both r and q, since r's error state is read and mirrored
                // onto q.
                if (this.fragment.getContext() != null && emailDivider != null && this.fragment.r != null && this.fragment.q != null) {
                    if (hasFocus) {
                        emailDivider.getLayoutParams().height = DisplayUtils.dpToPx(this.fragment.getContext(), 2.0f);
                        // Example: if r shows an error on focus gain, q's error is turned on too
                        // and both outline and divider take the error color resource. Otherwise
                        // q's error is turned off and the primary color is used.
                        if (this.fragment.r.isErrorEnabled()) {
                            this.fragment.q.setErrorEnabled(true);
                            TextInputColors.setBoxStrokeColor(this.fragment.r, ContextCompat.getColor(this.fragment.getContext(), 2131100161));
                            emailDivider.setBackgroundColor(ContextCompat.getColor(this.fragment.getContext(), 2131100161));
                        } else {
                            this.fragment.q.setErrorEnabled(false);
                            TextInputLayout emailInputLayout = this.fragment.r;
                            ByteStringFactory.getInstance().getClass();
                            TextInputColors.setBoxStrokeColor(emailInputLayout, ByteStringFactory.getPrimaryColor());
                            ByteStringFactory.getInstance().getClass();
                            emailDivider.setBackgroundColor(ByteStringFactory.getPrimaryColor());
                        }
                    } else {
                        ByteStringFactory.getInstance().getClass();
                        TextInputColors.setBoxStrokeColor(this.fragment.r, ByteStringFactory.getPrimaryColor());
                        emailDivider.setBackgroundColor(ReportUtils.resolveColor(this.fragment.getContext(), 2130969367));
                        emailDivider.getLayoutParams().height = DisplayUtils.dpToPx(this.fragment.getContext(), 1.0f);
                    }
                    emailDivider.requestLayout();
                    this.fragment.x = emailDivider;
                    return;
                }
                return;
        }
    }
}
