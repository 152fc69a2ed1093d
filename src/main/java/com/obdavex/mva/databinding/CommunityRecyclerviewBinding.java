package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obdavex.mva.R;

/**
 * The root of the binding object is a {@link RecyclerView} since, by layout file's configuration,
 * this layout represents a root view inflated from the XML file.
 */
public final class CommunityRecyclerviewBinding implements ViewBinding
{
    /**
     * Provides an interface for accessing the root view.
     *
     * @return The top most view inflated from the XML layout.
     */
    @NonNull
    @Override
    public RecyclerView getRoot() { return rootView; }

    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView listCommunity;

    private CommunityRecyclerviewBinding(
            @NonNull RecyclerView rootView,
            @NonNull RecyclerView listCommunity) {
        this.rootView = rootView;
        this.listCommunity = listCommunity;
    }

    @NonNull
    public static CommunityRecyclerviewBinding bind(@NonNull View view) {
        // The explicit check turns a null view into a NullPointerException named "rootView",
        // before the cast below can run.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // This layout has no child views, so the root RecyclerView is also listCommunity and both
        // fields hold the same object. A root of any other type throws ClassCastException here.
        RecyclerView listCommunity = (RecyclerView) view;

        return new CommunityRecyclerviewBinding((RecyclerView) view, listCommunity);
    }

    @NonNull
    public static CommunityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added by hand, so the value passed on is
        // always the inflated view. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.community_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
