/*
 * Binds the activity_quest_consumption layout to typed fields: a LinearLayout root with a mini
 * audio player, a toolbar, a tab layout, an app bar, two quest text views and a ViewPager2. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each required
 * child by id, in a fixed order, and builds the holder through the private constructor. Callers
 * read views from the final public fields and get the root from getRoot. If a required child is
 * absent, bind throws and no partial binding is returned.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTabLayout;
import com.obdavex.mva.core.views.MVTextViewB2C;
import com.obdavex.mva.core.views.MVToolbar;
import com.obdavex.mva.ui.views.MiniAudioPlayer;

public final class ActivityQuestConsumptionBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it as the LinearLayout type the
     * layout's root is cast to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MiniAudioPlayer miniAudioPlayer;

    @NonNull
    public final MVToolbar questConsumptionToolbar;

    @NonNull
    public final MVTabLayout tabLayout;

    @NonNull
    public final AppBarLayout toolbarChallenge;

    @NonNull
    public final MVTextViewB2C tvQuestLesson;

    @NonNull
    public final MVTextViewB2C tvQuestName;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind. By then every argument has been found in the
     * layout, and the final fields are never reassigned.
     */
    private ActivityQuestConsumptionBinding(@NonNull LinearLayout rootView,
            @NonNull MiniAudioPlayer miniAudioPlayer, @NonNull MVToolbar questConsumptionToolbar,
            @NonNull MVTabLayout tabLayout, @NonNull AppBarLayout toolbarChallenge,
            @NonNull MVTextViewB2C tvQuestLesson, @NonNull MVTextViewB2C tvQuestName,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.miniAudioPlayer = miniAudioPlayer;
        this.questConsumptionToolbar = questConsumptionToolbar;
        this.tabLayout = tabLayout;
        this.toolbarChallenge = toolbarChallenge;
        this.tvQuestLesson = tvQuestLesson;
        this.tvQuestName = tvQuestName;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root therefore gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestConsumptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from the parent's type. Attachment is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_quest_consumption, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child. parent must be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestConsumptionBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Each failed lookup breaks out of this labeled block past the return, and id still holds
        // the id tried last. The exception therefore names the first missing view in this order:
        // if both the toolbar and the view pager are absent, only quest_consumption_toolbar is
        // reported.
        missingId: {
            id = R.id.mini_audio_player;
            MiniAudioPlayer miniAudioPlayer = ViewBindings.findChildViewById(rootView, id);
            if (miniAudioPlayer == null) {
                break missingId;
            }

            id = R.id.quest_consumption_toolbar;
            MVToolbar questConsumptionToolbar = ViewBindings.findChildViewById(rootView, id);
            if (questConsumptionToolbar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            MVTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_challenge;
            AppBarLayout toolbarChallenge = ViewBindings.findChildViewById(rootView, id);
            if (toolbarChallenge == null) {
                break missingId;
            }

            id = R.id.tvQuestLesson;
            MVTextViewB2C tvQuestLesson = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestLesson == null) {
                break missingId;
            }

            id = R.id.tvQuestName;
            MVTextViewB2C tvQuestName = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestName == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view. The cast assumes the layout's root
            // is a LinearLayout and throws ClassCastException otherwise.
            return new ActivityQuestConsumptionBinding((LinearLayout) rootView, miniAudioPlayer,
                    questConsumptionToolbar, tabLayout, toolbarChallenge, tvQuestLesson,
                    tvQuestName, viewPager);
        }
        // Turns the numeric id into its package:type/entry resource name so the exception message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
