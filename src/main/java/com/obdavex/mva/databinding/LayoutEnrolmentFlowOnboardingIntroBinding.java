/*
 * Exposes the start button of an onboarding intro screen whose root is a CustomScrollView.
 * Inflating goes through bind, which finds the button below the root and wraps both views. getRoot
 * returns the scroll view for use as content or inside a container.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.CustomScrollView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;

public final class LayoutEnrolmentFlowOnboardingIntroBinding implements ViewBinding {

    @NonNull
    public final MVButton letsGoButton;

    @NonNull
    private final CustomScrollView rootView;

    private LayoutEnrolmentFlowOnboardingIntroBinding(@NonNull CustomScrollView rootView, @NonNull MVButton letsGoButton) {
        this.rootView = rootView;
        this.letsGoButton = letsGoButton;
    }

    @NonNull
    public static LayoutEnrolmentFlowOnboardingIntroBinding bind(@NonNull View view) {
        // Only this one child is required. No other child is checked or exposed here.
        MVButton letsGoButton = (MVButton) ViewBindings.findChildViewById(view, R.id.lets_go_button);
        if (letsGoButton != null) {
            return new LayoutEnrolmentFlowOnboardingIntroBinding((CustomScrollView) view, letsGoButton);
        }
        // When the button id is absent, the NullPointerException names the id resource, so the
        // layout that lacks it can be traced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lets_go_button)));
    }

    @NonNull
    public static LayoutEnrolmentFlowOnboardingIntroBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutEnrolmentFlowOnboardingIntroBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false applies the root's XML layout params.
        // Attaching is left to the branch below.
        View viewInflate = layoutInflater.inflate(R.layout.layout_enrolment_flow_onboarding_intro, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CustomScrollView getRoot() {
        return this.rootView;
    }
}
