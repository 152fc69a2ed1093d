/*
 * Binds the activity_profession layout to typed fields. The ConstraintLayout root is exposed both
 * through getRoot and as the container field. Its children are a search EditText, a no-content
 * view, a Lottie progress animation, a RecyclerView, an appcompat Toolbar and a result text view.
 * The inflate overloads inflate the layout and call bind. bind casts the root, looks up the six
 * children in order, and constructs the holder only when all are present; otherwise it throws with
 * the first missing id.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVNoContentViewB2C;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityProfessionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root view: bind casts rootView itself rather than looking up a child.
     * Changes made through container therefore affect getRoot's view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText professionEditText;

    @NonNull
    public final MVNoContentViewB2C professionNoContentView;

    @NonNull
    public final LottieAnimationView professionProgress;

    @NonNull
    public final RecyclerView professionRecyclerView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar professionToolbar;

    @NonNull
    public final MVTextViewB2C resultTextView;

    /**
     * Private, so only bind creates instances. The rootView and container arguments are always the
     * same view when called from bind.
     */
    private ActivityProfessionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull EditText professionEditText,
            @NonNull MVNoContentViewB2C professionNoContentView,
            @NonNull LottieAnimationView professionProgress,
            @NonNull RecyclerView professionRecyclerView,
            @NonNull androidx.appcompat.widget.Toolbar professionToolbar,
            @NonNull MVTextViewB2C resultTextView) {
        this.rootView = rootView;
        this.container = container;
        this.professionEditText = professionEditText;
        this.professionNoContentView = professionNoContentView;
        this.professionProgress = professionProgress;
        this.professionRecyclerView = professionRecyclerView;
        this.professionToolbar = professionToolbar;
        this.resultTextView = resultTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfessionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root comes back standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfessionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater returns the layout's own root and uses parent, if
        // given, only to build that root's layout params.
        View root = inflater.inflate(R.layout.activity_profession, parent, false);
        if (attachToParent) {
            // Attaches manually after inflation. A null parent with attachToParent true would fail
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfessionBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Each lookup that finds nothing breaks past the return, and id names the view that was
        // missing. For example, if profession_progress is absent, the RecyclerView, toolbar and
        // result text view are never looked up.
        missingId: {
            // This cast runs before any lookup. A root that is not a ConstraintLayout therefore
            // throws ClassCastException before a missing-child check can run.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.profession_edit_text;
            EditText professionEditText = ViewBindings.findChildViewById(rootView, id);
            if (professionEditText == null) {
                break missingId;
            }

            id = R.id.profession_no_content_view;
            MVNoContentViewB2C professionNoContentView = ViewBindings.findChildViewById(rootView, id);
            if (professionNoContentView == null) {
                break missingId;
            }

            id = R.id.profession_progress;
            LottieAnimationView professionProgress = ViewBindings.findChildViewById(rootView, id);
            if (professionProgress == null) {
                break missingId;
            }

            id = R.id.profession_Recycler_view;
            RecyclerView professionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (professionRecyclerView == null) {
                break missingId;
            }

            id = R.id.profession_toolbar;
            androidx.appcompat.widget.Toolbar professionToolbar = ViewBindings.findChildViewById(rootView, id);
            if (professionToolbar == null) {
                break missingId;
            }

            id = R.id.result_text_view;
            MVTextViewB2C resultTextView = ViewBindings.findChildViewById(rootView, id);
            if (resultTextView == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. rootView is passed twice, once as the
            // root and once as container.
            return new ActivityProfessionBinding((ConstraintLayout) rootView, container,
                    professionEditText, professionNoContentView, professionProgress,
                    professionRecyclerView, professionToolbar, resultTextView);
        }
        // Resolves the numeric id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
