/*
 * Gives typed access to the masterclass learn item layout, a ConstraintLayout root holding three
 * text views and two guidelines. inflate builds the tree and hands it to bind, which looks up the
 * five children in order and builds the binding only if each is present, so every field is
 * non-null afterwards. A missing child ends the chain and is named in the thrown exception.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemLearnMasterclassBinding implements ViewBinding {
    @NonNull
    public final MVTextViewB2C masterclassLearnDescriptionTextView;
    /**
     * Guidelines are required just like the text views: bind fails if either guideline is absent
     * from the layout.
     */
    @NonNull
    public final Guideline masterclassLearnGuidelineEnd;
    @NonNull
    public final Guideline masterclassLearnGuidelineStart;
    @NonNull
    public final MVTextViewB2C masterclassLearnNumberTextView;
    @NonNull
    public final MVTextViewB2C masterclassLearnTitleTextView;
    /**
     * Exposed only through getRoot, and typed ConstraintLayout because bind casts the root to that
     * class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind after all five views were found.
     */
    private ItemLearnMasterclassBinding(@NonNull ConstraintLayout rootView, @NonNull MVTextViewB2C masterclassLearnDescriptionTextView, @NonNull Guideline masterclassLearnGuidelineEnd, @NonNull Guideline masterclassLearnGuidelineStart, @NonNull MVTextViewB2C masterclassLearnNumberTextView, @NonNull MVTextViewB2C masterclassLearnTitleTextView) {
        this.rootView = rootView;
        this.masterclassLearnDescriptionTextView = masterclassLearnDescriptionTextView;
        this.masterclassLearnGuidelineEnd = masterclassLearnGuidelineEnd;
        this.masterclassLearnGuidelineStart = masterclassLearnGuidelineStart;
        this.masterclassLearnNumberTextView = masterclassLearnNumberTextView;
        this.masterclassLearnTitleTextView = masterclassLearnTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemLearnMasterclassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLearnMasterclassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here; the view is attached below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_learn_masterclass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLearnMasterclassBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names the first missing child. For
        // example, with the description and end guideline present but no start guideline, id holds
        // R.id.masterclass_learn_guideline_start when the throw runs.
        int id = R.id.masterclass_learn_description_text_view;
        MVTextViewB2C masterclassLearnDescriptionTextView = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, id);
        if (masterclassLearnDescriptionTextView != null) {
            id = R.id.masterclass_learn_guideline_end;
            Guideline masterclassLearnGuidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (masterclassLearnGuidelineEnd != null) {
                id = R.id.masterclass_learn_guideline_start;
                Guideline masterclassLearnGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (masterclassLearnGuidelineStart != null) {
                    id = R.id.masterclass_learn_number_text_view;
                    MVTextViewB2C masterclassLearnNumberTextView = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, id);
                    if (masterclassLearnNumberTextView != null) {
                        id = R.id.masterclass_learn_title_text_view;
                        MVTextViewB2C masterclassLearnTitleTextView = (MVTextViewB2C) ViewBindings.findChildViewById(rootView, id);
                        if (masterclassLearnTitleTextView != null) {
                            // Reached only after all five lookups succeeded. Casting the root
                            // assumes the layout's top element is a ConstraintLayout.
                            return new ItemLearnMasterclassBinding((ConstraintLayout) rootView, masterclassLearnDescriptionTextView, masterclassLearnGuidelineEnd, masterclassLearnGuidelineStart, masterclassLearnNumberTextView, masterclassLearnTitleTextView);
                        }
                    }
                }
            }
        }
        // getResourceName maps the int id to its resource name, so the message says which view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
