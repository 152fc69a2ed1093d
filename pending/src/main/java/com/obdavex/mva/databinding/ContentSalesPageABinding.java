/*
 * Binds the content_sales_page_a layout to typed references, so callers reach its views through
 * final fields instead of repeated lookups. Callers either use inflate, which inflates the layout
 * and hands the new root to bind, or call bind directly on a view tree that is already inflated.
 * bind looks up each required child by ID, wraps the two pricing-card includes in their own
 * SalesAPricingCardBinding objects, and passes everything to the private constructor. If any
 * required view is absent, bind throws a NullPointerException naming the first ID that failed, so
 * it never returns a half-filled binding.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.core.view.AspectRatioImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.ui.views.custom_views.author_component.MVAuthorComponentViewB2C;
import com.obdavex.mva.ui.views.custom_views.quest_component.MVQuestComponentViewB2C;

/**
 * The root of the binding object is a {@link androidx.core.widget.NestedScrollView} since, by
 * layout file's configuration, this layout represents a root view inflated from the XML file.
 */
public final class ContentSalesPageABinding implements ViewBinding
{
    /**
     * Provides an interface for accessing the root view.
     *
     * @return The top most view inflated from the XML layout.
     */
    @NonNull
    @Override
    public NestedScrollView getRoot() { return rootView; }

    /**
     * Same object as scrollView. It is held privately and exposed through getRoot, and it is typed
     * as NestedScrollView because bind casts the passed view to that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MVAuthorComponentViewB2C authorComponentView;

    @NonNull
    public final LinearLayout bottomSection;

    @NonNull
    public final AspectRatioImageView bottomSectionCover;

    @NonNull
    public final MVTextViewB2C bottomSectionTitle;

    @NonNull
    public final MVTextViewB2C introTextView;

    /**
     * Holds a nested binding rather than a view. The included pricing card is bound inside bind,
     * so callers reach its children through this object's fields and its root through its getRoot.
     */
    @NonNull
    public final SalesAPricingCardBinding lyMonthlyPlan;

    /**
     * A second instance of the same pricing-card binding type as lyMonthlyPlan, bound from a
     * separate included view, so the two cards share structure but not views.
     */
    @NonNull
    public final SalesAPricingCardBinding lyYearlyPlan;

    @NonNull
    public final MVTextViewB2C onlineCommunityDetailTextView;

    @NonNull
    public final MVTextViewB2C onlineCommunityTitleTextView;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ConstraintLayout questAllAccessParentLayout;

    @NonNull
    public final MVQuestComponentViewB2C questComponentView;

    @NonNull
    public final MVTextViewB2C questSalesPageTitleTextView;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot
     * return the same NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MVTextViewB2C selectPlan;

    @NonNull
    public final ShapeableImageView trailerCover;

    @NonNull
    public final CardView trailerFragmentContainer;

    @NonNull
    public final LottieAnimationView trailerProgress;

    @NonNull
    public final MVTextViewB2C unlimitedAccessDetailTextView;

    @NonNull
    public final MVTextViewB2C unlimitedAccessTextView;

    @NonNull
    public final View videoViewOverlay;

    @NonNull
    public final MVTextViewB2C worldClassTeachersDetailTextView;

    @NonNull
    public final MVTextViewB2C worldClassTeachersTextView;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The constructor only stores references and does no lookups of its own.
     */
    private ContentSalesPageABinding(@NonNull NestedScrollView rootView,
            @NonNull MVAuthorComponentViewB2C authorComponentView,
            @NonNull LinearLayout bottomSection, @NonNull AspectRatioImageView bottomSectionCover,
            @NonNull MVTextViewB2C bottomSectionTitle, @NonNull MVTextViewB2C introTextView,
            @NonNull SalesAPricingCardBinding lyMonthlyPlan,
            @NonNull SalesAPricingCardBinding lyYearlyPlan,
            @NonNull MVTextViewB2C onlineCommunityDetailTextView,
            @NonNull MVTextViewB2C onlineCommunityTitleTextView, @NonNull ImageView playButton,
            @NonNull ConstraintLayout questAllAccessParentLayout,
            @NonNull MVQuestComponentViewB2C questComponentView,
            @NonNull MVTextViewB2C questSalesPageTitleTextView,
            @NonNull NestedScrollView scrollView, @NonNull MVTextViewB2C selectPlan,
            @NonNull ShapeableImageView trailerCover,
            @NonNull CardView trailerFragmentContainer,
            @NonNull LottieAnimationView trailerProgress,
            @NonNull MVTextViewB2C unlimitedAccessDetailTextView,
            @NonNull MVTextViewB2C unlimitedAccessTextView, @NonNull View videoViewOverlay,
            @NonNull MVTextViewB2C worldClassTeachersDetailTextView,
            @NonNull MVTextViewB2C worldClassTeachersTextView) {
        this.rootView = rootView;
        this.authorComponentView = authorComponentView;
        this.bottomSection = bottomSection;
        this.bottomSectionCover = bottomSectionCover;
        this.bottomSectionTitle = bottomSectionTitle;
        this.introTextView = introTextView;
        this.lyMonthlyPlan = lyMonthlyPlan;
        this.lyYearlyPlan = lyYearlyPlan;
        this.onlineCommunityDetailTextView = onlineCommunityDetailTextView;
        this.onlineCommunityTitleTextView = onlineCommunityTitleTextView;
        this.playButton = playButton;
        this.questAllAccessParentLayout = questAllAccessParentLayout;
        this.questComponentView = questComponentView;
        this.questSalesPageTitleTextView = questSalesPageTitleTextView;
        this.scrollView = scrollView;
        this.selectPlan = selectPlan;
        this.trailerCover = trailerCover;
        this.trailerFragmentContainer = trailerFragmentContainer;
        this.trailerProgress = trailerProgress;
        this.unlimitedAccessDetailTextView = unlimitedAccessDetailTextView;
        this.unlimitedAccessTextView = unlimitedAccessTextView;
        this.videoViewOverlay = videoViewOverlay;
        this.worldClassTeachersDetailTextView = worldClassTeachersDetailTextView;
        this.worldClassTeachersTextView = worldClassTeachersTextView;
    }

    /**
     * Returns a binding over an existing view tree whose root must be a NestedScrollView. Every
     * lookup follows the same pattern: set id, search under rootView, and break out of the
     * labelled block on null. Reaching the return means all 22 lookups, including the two
     * includes, succeeded.
     */
    @NonNull
    public static ContentSalesPageABinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        // Labelled block: any break jumps past the return to the error code at the end, with id
        // still holding the ID whose lookup just failed. The checks run in a fixed order, so if
        // both bottom_section and select_plan are absent, the message names bottom_section.
        missingId: {
            id = R.id.author_component_view;
            // findChildViewById returns a generically typed result, so this assignment carries an
            // implicit cast. A view that has this ID but a different class fails here with
            // ClassCastException rather than through the missing-ID report.
            MVAuthorComponentViewB2C authorComponentView = ViewBindings.findChildViewById(rootView, id);
            if (authorComponentView == null) {
                break missingId;
            }

            id = R.id.bottom_section;
            LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
            if (bottomSection == null) {
                break missingId;
            }

            id = R.id.bottom_section_cover;
            AspectRatioImageView bottomSectionCover = ViewBindings.findChildViewById(rootView, id);
            if (bottomSectionCover == null) {
                break missingId;
            }

            id = R.id.bottom_section_title;
            MVTextViewB2C bottomSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSectionTitle == null) {
                break missingId;
            }

            id = R.id.intro_text_view;
            MVTextViewB2C introTextView = ViewBindings.findChildViewById(rootView, id);
            if (introTextView == null) {
                break missingId;
            }

            id = R.id.ly_monthly_plan;
            // Looked up as a plain View because the next step binds the include with its own
            // binding class, rather than using it through a concrete type.
            View lyMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
            if (lyMonthlyPlan == null) {
                break missingId;
            }
            // Delegates to the pricing card's bind, with the found view as that binding's root.
            // Any exception thrown there leaves this method directly and bypasses the missingId
            // report.
            SalesAPricingCardBinding binding_lyMonthlyPlan = SalesAPricingCardBinding.bind(lyMonthlyPlan);

            id = R.id.ly_yearly_plan;
            View lyYearlyPlan = ViewBindings.findChildViewById(rootView, id);
            if (lyYearlyPlan == null) {
                break missingId;
            }
            // Same delegation as for the monthly plan but over a different view, so each card
            // binding keeps its own child references.
            SalesAPricingCardBinding binding_lyYearlyPlan = SalesAPricingCardBinding.bind(lyYearlyPlan);

            id = R.id.online_community_detail_text_view;
            MVTextViewB2C onlineCommunityDetailTextView = ViewBindings.findChildViewById(rootView, id);
            if (onlineCommunityDetailTextView == null) {
                break missingId;
            }

            id = R.id.online_community_title_text_view;
            MVTextViewB2C onlineCommunityTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (onlineCommunityTitleTextView == null) {
                break missingId;
            }

            id = R.id.play_button;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.quest_all_access_parent_layout;
            ConstraintLayout questAllAccessParentLayout = ViewBindings.findChildViewById(rootView, id);
            if (questAllAccessParentLayout == null) {
                break missingId;
            }

            id = R.id.quest_component_view;
            MVQuestComponentViewB2C questComponentView = ViewBindings.findChildViewById(rootView, id);
            if (questComponentView == null) {
                break missingId;
            }

            id = R.id.quest_sales_page_title_text_view;
            MVTextViewB2C questSalesPageTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (questSalesPageTitleTextView == null) {
                break missingId;
            }

            // The root view itself fills this field, with no lookup and no null check, and id is
            // left unchanged. A root that is not a NestedScrollView fails here with
            // ClassCastException.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.select_plan;
            MVTextViewB2C selectPlan = ViewBindings.findChildViewById(rootView, id);
            if (selectPlan == null) {
                break missingId;
            }

            id = R.id.trailer_cover;
            ShapeableImageView trailerCover = ViewBindings.findChildViewById(rootView, id);
            if (trailerCover == null) {
                break missingId;
            }

            id = R.id.trailer_fragment_container;
            CardView trailerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (trailerFragmentContainer == null) {
                break missingId;
            }

            id = R.id.trailer_progress;
            LottieAnimationView trailerProgress = ViewBindings.findChildViewById(rootView, id);
            if (trailerProgress == null) {
                break missingId;
            }

            id = R.id.unlimited_access_detail_text_view;
            MVTextViewB2C unlimitedAccessDetailTextView = ViewBindings.findChildViewById(rootView, id);
            if (unlimitedAccessDetailTextView == null) {
                break missingId;
            }

            id = R.id.unlimited_access_text_view;
            MVTextViewB2C unlimitedAccessTextView = ViewBindings.findChildViewById(rootView, id);
            if (unlimitedAccessTextView == null) {
                break missingId;
            }

            id = R.id.video_view_overlay;
            View videoViewOverlay = ViewBindings.findChildViewById(rootView, id);
            if (videoViewOverlay == null) {
                break missingId;
            }

            id = R.id.world_class_teachers_detail_text_view;
            MVTextViewB2C worldClassTeachersDetailTextView = ViewBindings.findChildViewById(rootView, id);
            if (worldClassTeachersDetailTextView == null) {
                break missingId;
            }

            id = R.id.world_class_teachers_text_view;
            MVTextViewB2C worldClassTeachersTextView = ViewBindings.findChildViewById(rootView, id);
            if (worldClassTeachersTextView == null) {
                break missingId;
            }

            // Every local is non-null at this point. The root is cast again for the rootView
            // field, so that field and scrollView hold the same reference.
            return new ContentSalesPageABinding((NestedScrollView) rootView, authorComponentView,
                    bottomSection, bottomSectionCover, bottomSectionTitle, introTextView,
                    binding_lyMonthlyPlan, binding_lyYearlyPlan, onlineCommunityDetailTextView,
                    onlineCommunityTitleTextView, playButton, questAllAccessParentLayout,
                    questComponentView, questSalesPageTitleTextView, scrollView, selectPlan,
                    trailerCover, trailerFragmentContainer, trailerProgress,
                    unlimitedAccessDetailTextView, unlimitedAccessTextView, videoViewOverlay,
                    worldClassTeachersDetailTextView, worldClassTeachersTextView);
        }
        // Reached only through a break. getResourceName turns the integer ID into its full name,
        // of the form package:id/bottom_section when bottom_section was the first one missing. The
        // message then reads Missing required view with ID: followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the layout root gets no LayoutParams from a container and is
     * not attached. The caller must place it, for example with setContentView.
     */
    @NonNull
    public static ContentSalesPageABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentSalesPageABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams that match it.
        // attachToRoot is false so the inflater returns the layout root rather than the parent,
        // and that root is what bind needs.
        View root = inflater.inflate(R.layout.content_sales_page_a, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing, the exception is raised with the
        // root already added to the parent.
        return bind(root);
    }
}
