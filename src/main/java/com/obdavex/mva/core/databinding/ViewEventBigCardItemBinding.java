/*
 * Binds the view_event_big_card_item layout, whose root is a CardView, exposing fifteen typed
 * fields for the card and its children. bind looks up fourteen views by ID in a fixed order, stops
 * at the first one absent and reports it by resource name, and otherwise passes them all to the
 * private constructor. One child, closeFriendsLayout, is not stored as a view but handed to
 * ViewAttendingUsersNewBinding.bind, so this binding nests that one and fails if the nested layout
 * lacks any of its own five views. cardViewContainer is not a child at all but the root itself.
 */
package com.obdavex.mva.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obdavex.mva.core.R;
import com.obdavex.uicomponents.views.MVButton;
import com.obdavex.uicomponents.views.MVTextViewB2C;

public final class ViewEventBigCardItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView; bind assigns the root here instead of searching for a child.
     */
    @NonNull
    public final CardView cardViewContainer;

    /**
     * A nested binding rather than a view: its getRoot is the LinearLayout found under the
     * closeFriendsLayout ID, and its own fields reach the three ImageViews and usersAmount.
     */
    @NonNull
    public final ViewAttendingUsersNewBinding closeFriendsLayout;

    @NonNull
    public final ConstraintLayout closeFriendsWrapper;

    @NonNull
    public final ConstraintLayout constraintLayoutHolder;

    @NonNull
    public final HorizontalScrollView dateTimeHolder;

    @NonNull
    public final MVTextViewB2C eventType;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialButton joinOnline;

    @NonNull
    public final LinearLayout layoutHappeningNow;

    @NonNull
    public final MVTextViewB2C name;

    @NonNull
    public final MVButton smallRsvpButton;

    @NonNull
    public final MVTextViewB2C tvDate;

    @NonNull
    public final MVTextViewB2C tvHappeningNow;

    @NonNull
    public final MVTextViewB2C tvSubtitle;

    @NonNull
    public final MVTextViewB2C tvTime;

    /**
     * Takes the root and each resolved child in the order bind finds them; being private, it is
     * reached only through bind after every lookup succeeded.
     */
    private ViewEventBigCardItemBinding(@NonNull CardView rootView,
                                        @NonNull CardView cardViewContainer, @NonNull ViewAttendingUsersNewBinding closeFriendsLayout,
                                        @NonNull ConstraintLayout closeFriendsWrapper,
                                        @NonNull ConstraintLayout constraintLayoutHolder,
                                        @NonNull HorizontalScrollView dateTimeHolder, @NonNull MVTextViewB2C eventType,
                                        @NonNull ImageView image, @NonNull MaterialButton joinOnline,
                                        @NonNull LinearLayout layoutHappeningNow, @NonNull MVTextViewB2C name,
                                        @NonNull MVButton smallRsvpButton, @NonNull MVTextViewB2C tvDate,
                                        @NonNull MVTextViewB2C tvHappeningNow, @NonNull MVTextViewB2C tvSubtitle,
                                        @NonNull MVTextViewB2C tvTime) {
        this.rootView = rootView;
        this.cardViewContainer = cardViewContainer;
        this.closeFriendsLayout = closeFriendsLayout;
        this.closeFriendsWrapper = closeFriendsWrapper;
        this.constraintLayoutHolder = constraintLayoutHolder;
        this.dateTimeHolder = dateTimeHolder;
        this.eventType = eventType;
        this.image = image;
        this.joinOnline = joinOnline;
        this.layoutHappeningNow = layoutHappeningNow;
        this.name = name;
        this.smallRsvpButton = smallRsvpButton;
        this.tvDate = tvDate;
        this.tvHappeningNow = tvHappeningNow;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the card is built without parent layout parameters
     * and stays detached.
     */
    @NonNull
    public static ViewEventBigCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEventBigCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the card itself even when attachToParent is true;
        // addView then attaches it to the parent.
        View root = inflater.inflate(R.layout.view_event_big_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEventBigCardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root cast comes before any lookup, so a root that is not a CardView throws
            // ClassCastException rather than the missing-view message.
            CardView cardViewContainer = (CardView) rootView;

            id = R.id.closeFriendsLayout;
            View closeFriendsLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeFriendsLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so if the found view lacks, say,
            // usersAmount, that nested call throws naming usersAmount and the checks from
            // closeFriendsWrapper onward never run; it also casts the found view to LinearLayout.
            ViewAttendingUsersNewBinding binding_closeFriendsLayout = ViewAttendingUsersNewBinding.bind(closeFriendsLayout);

            id = R.id.closeFriendsWrapper;
            ConstraintLayout closeFriendsWrapper = ViewBindings.findChildViewById(rootView, id);
            if (closeFriendsWrapper == null) {
                break missingId;
            }

            id = R.id.constraintLayoutHolder;
            ConstraintLayout constraintLayoutHolder = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutHolder == null) {
                break missingId;
            }

            id = R.id.dateTimeHolder;
            HorizontalScrollView dateTimeHolder = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeHolder == null) {
                break missingId;
            }

            id = R.id.eventType;
            MVTextViewB2C eventType = ViewBindings.findChildViewById(rootView, id);
            if (eventType == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.joinOnline;
            MaterialButton joinOnline = ViewBindings.findChildViewById(rootView, id);
            if (joinOnline == null) {
                break missingId;
            }

            // Several layout IDs use underscores, such as layout_happening_now and tv_subtitle,
            // while the fields use camelCase, so a field name does not always match its ID's
            // spelling.
            id = R.id.layout_happening_now;
            LinearLayout layoutHappeningNow = ViewBindings.findChildViewById(rootView, id);
            if (layoutHappeningNow == null) {
                break missingId;
            }

            id = R.id.name;
            MVTextViewB2C name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.smallRsvpButton;
            MVButton smallRsvpButton = ViewBindings.findChildViewById(rootView, id);
            if (smallRsvpButton == null) {
                break missingId;
            }

            id = R.id.tvDate;
            MVTextViewB2C tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvHappeningNow;
            MVTextViewB2C tvHappeningNow = ViewBindings.findChildViewById(rootView, id);
            if (tvHappeningNow == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            MVTextViewB2C tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTime;
            MVTextViewB2C tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView is cast again for the first argument and the same object is passed as
            // cardViewContainer, so both fields hold one CardView.
            return new ViewEventBigCardItemBinding((CardView) rootView, cardViewContainer, binding_closeFriendsLayout,
                    closeFriendsWrapper, constraintLayoutHolder, dateTimeHolder, eventType, image, joinOnline,
                    layoutHappeningNow, name, smallRsvpButton, tvDate, tvHappeningNow, tvSubtitle, tvTime);
        }
        // Reached only through a break, with id holding the last ID assigned; for example, if
        // joinOnline is absent, id is R.id.joinOnline and the message ends with id/joinOnline.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
