/*
 * Binds the activity_product_sales_success layout to typed fields: a RelativeLayout root with a
 * begin-quest button, two text views, a background image and a quest cover image. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves the five required
 * children in order and creates the holder through the private constructor. If a child is missing,
 * bind throws rather than returning a partly filled binding.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVButton;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ActivityProductSalesSuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MVButton beginQuestButton;

    @NonNull
    public final MVTextViewB2C congratsText;

    @NonNull
    public final ImageView congratulationsBackground;

    @NonNull
    public final AspectRatioImageView questCoverImageView;

    @NonNull
    public final MVTextViewB2C startQuestText;

    /**
     * Private, so every instance comes from bind with all five views already resolved. The fields
     * are final and set once here.
     */
    private ActivityProductSalesSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull MVButton beginQuestButton, @NonNull MVTextViewB2C congratsText,
            @NonNull ImageView congratulationsBackground,
            @NonNull AspectRatioImageView questCoverImageView,
            @NonNull MVTextViewB2C startQuestText) {
        this.rootView = rootView;
        this.beginQuestButton = beginQuestButton;
        this.congratsText = congratsText;
        this.congratulationsBackground = congratulationsBackground;
        this.questCoverImageView = questCoverImageView;
        this.startQuestText = startQuestText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductSalesSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductSalesSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root, with
        // params built from parent if one is given. Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_product_sales_success, parent, false);
        if (attachToParent) {
            // Only runs when the caller asks for attachment, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductSalesSuccessBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // A failed lookup breaks past the return, leaving id set to the view that was missing. For
        // example, if congrats_text is absent, the later lookups never run and that id is
        // reported.
        missingId: {
            id = R.id.begin_quest_button;
            MVButton beginQuestButton = ViewBindings.findChildViewById(rootView, id);
            if (beginQuestButton == null) {
                break missingId;
            }

            id = R.id.congrats_text;
            MVTextViewB2C congratsText = ViewBindings.findChildViewById(rootView, id);
            if (congratsText == null) {
                break missingId;
            }

            id = R.id.congratulations_background;
            ImageView congratulationsBackground = ViewBindings.findChildViewById(rootView, id);
            if (congratulationsBackground == null) {
                break missingId;
            }

            id = R.id.quest_cover_image_view;
            AspectRatioImageView questCoverImageView = ViewBindings.findChildViewById(rootView, id);
            if (questCoverImageView == null) {
                break missingId;
            }

            id = R.id.start_quest_text;
            MVTextViewB2C startQuestText = ViewBindings.findChildViewById(rootView, id);
            if (startQuestText == null) {
                break missingId;
            }

            // Reached only when all five views were found. Casting rootView assumes the layout's
            // root is a RelativeLayout.
            return new ActivityProductSalesSuccessBinding((RelativeLayout) rootView,
                    beginQuestButton, congratsText, congratulationsBackground, questCoverImageView,
                    startQuestText);
        }
        // Converts the int id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
