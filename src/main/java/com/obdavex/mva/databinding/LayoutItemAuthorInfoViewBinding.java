/*
 * Wraps a layout whose root is itself an MVAuthorInfoView and exposes no child views. Both inflate
 * overloads hand the inflated root to bind, which only null-checks and casts it. Callers reach the
 * custom view through getRoot.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;
import com.obdavex.mva.ui.views.custom_views.author_component.MVAuthorInfoView;

public final class LayoutItemAuthorInfoViewBinding implements ViewBinding {

    @NonNull
    private final MVAuthorInfoView rootView;

    private LayoutItemAuthorInfoViewBinding(@NonNull MVAuthorInfoView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutItemAuthorInfoViewBinding bind(@NonNull View view) {
        // No child lookups happen here. A null view raises NullPointerException with the message
        // rootView, and a root of any other type raises ClassCastException on the cast.
        if (view != null) {
            return new LayoutItemAuthorInfoViewBinding((MVAuthorInfoView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutItemAuthorInfoViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutItemAuthorInfoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.layout_item_author_info_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MVAuthorInfoView getRoot() {
        // Returned already typed as MVAuthorInfoView, so callers need no cast.
        return this.rootView;
    }
}
