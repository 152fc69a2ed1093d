/*
 * Binds the activity_quest_categories layout to typed fields: a LinearLayout root with a shimmer
 * placeholder, a TabLayout, an MVToolbar and a ViewPager2. The shimmer child is bound to its own
 * ActivityQuestCategoriesShimmerBinding, so the shimmer field exposes that nested binding rather
 * than a bare view. The inflate overloads inflate the layout and call bind. bind resolves children
 * in order, binds the nested layout as soon as its root is found, and throws on the first missing
 * id.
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

import com.google.android.material.tabs.TabLayout;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVToolbar;

public final class ActivityQuestCategoriesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding whose root is the child with id shimmer. Its own fields give access to the
     * placeholder views inside it.
     */
    @NonNull
    public final ActivityQuestCategoriesShimmerBinding shimmer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MVToolbar toolbar;

    @NonNull
    public final ViewPager2 viewpager;

    private ActivityQuestCategoriesBinding(@NonNull LinearLayout rootView,
            @NonNull ActivityQuestCategoriesShimmerBinding shimmer, @NonNull TabLayout tabLayout,
            @NonNull MVToolbar toolbar, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, with no parent params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach. The addView below does that when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_quest_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestCategoriesBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // A failed lookup breaks past the return with id holding the missing view's id, so the
        // exception names the first gap in this order.
        missingId: {
            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // Binding the nested layout here means a child missing inside it throws from the
            // nested bind, naming that child's id, before tabLayout, toolbar and viewpager are
            // checked.
            ActivityQuestCategoriesShimmerBinding binding_shimmer = ActivityQuestCategoriesShimmerBinding.bind(shimmer);

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MVToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when the shimmer and all three direct children were found. The cast
            // assumes a LinearLayout root.
            return new ActivityQuestCategoriesBinding((LinearLayout) rootView, binding_shimmer,
                    tabLayout, toolbar, viewpager);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
