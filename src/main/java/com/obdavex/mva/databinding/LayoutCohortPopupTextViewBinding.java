/*
 * Wraps an inflated popup layout whose root is a FrameLayout and exposes its single message text
 * view as a field. Both inflate overloads end in bind, which finds the child and builds the
 * holder. getRoot hands back the root so the caller can place it.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutCohortPopupTextViewBinding implements ViewBinding {

    @NonNull
    public final MVTextViewB2C cohortMessageTextView;

    @NonNull
    private final FrameLayout rootView;

    private LayoutCohortPopupTextViewBinding(@NonNull FrameLayout rootView, @NonNull MVTextViewB2C cohortMessageTextView) {
        this.rootView = rootView;
        this.cohortMessageTextView = cohortMessageTextView;
    }

    @NonNull
    public static LayoutCohortPopupTextViewBinding bind(@NonNull View view) {
        // findChildViewById searches beneath the given view and skips the view itself, so the id
        // must sit on a descendant.
        MVTextViewB2C cohortMessageTextView = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.cohort_message_text_view);
        if (cohortMessageTextView != null) {
            return new LayoutCohortPopupTextViewBinding((FrameLayout) view, cohortMessageTextView);
        }
        // A missing child fails at once, and the message carries the id's full resource name
        // instead of leaving a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cohort_message_text_view)));
    }

    @NonNull
    public static LayoutCohortPopupTextViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutCohortPopupTextViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root, which is what bind
        // expects. The parent is used only to build layout params, and attaching happens
        // separately below.
        View viewInflate = layoutInflater.inflate(R.layout.layout_cohort_popup_text_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
