/*
 * Gives typed access to the views of the section_appbar layout, whose root is an AppBarLayout
 * holding a collapsing toolbar, a close icon, a cover image and two MVToolbar views. Both inflate
 * methods build the view tree from the layout and hand its root to bind. bind casts the root and
 * then finds each child by id, stopping at the first one that is absent. If a child is missing,
 * bind throws a NullPointerException naming that id. Otherwise it returns a binding in which the
 * root is exposed both through getRoot and as abHeader.
 */
package com.obdavex.mva.meditation.databinding;

import com.obdavex.mva.meditation.R;

public final class SectionAppbarBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.google.android.material.appbar.AppBarLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout abHeader;

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout ctbHeader;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCloseSection;

    @androidx.annotation.NonNull
    public final com.obdavex.core.view.AspectRatioImageView ivSectionCover;

    @androidx.annotation.NonNull
    public final com.obdavex.mva.core.views.MVToolbar tbHeader;

    @androidx.annotation.NonNull
    public final com.obdavex.mva.core.views.MVToolbar tbNoHeader;

    private SectionAppbarBinding(@androidx.annotation.NonNull
    com.google.android.material.appbar.AppBarLayout rootView,
            @androidx.annotation.NonNull
            com.google.android.material.appbar.AppBarLayout abHeader, @androidx.annotation.NonNull
    com.google.android.material.appbar.CollapsingToolbarLayout ctbHeader, @androidx.annotation.NonNull
    androidx.appcompat.widget.AppCompatImageView ivCloseSection, @androidx.annotation.NonNull
    com.obdavex.core.view.AspectRatioImageView ivSectionCover, @androidx.annotation.NonNull
    com.obdavex.mva.core.views.MVToolbar tbHeader, @androidx.annotation.NonNull
    com.obdavex.mva.core.views.MVToolbar tbNoHeader) {
        this.rootView = rootView;
        this.abHeader = abHeader;
        this.ctbHeader = ctbHeader;
        this.ivCloseSection = ivCloseSection;
        this.ivSectionCover = ivSectionCover;
        this.tbHeader = tbHeader;
        this.tbNoHeader = tbNoHeader;
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public com.google.android.material.appbar.AppBarLayout getRoot() {
        // This is the same object as the public abHeader field, because bind passes rootView for
        // both.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static com.obdavex.mva.meditation.databinding.SectionAppbarBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.obdavex.mva.meditation.databinding.SectionAppbarBinding inflate(@androidx.annotation.NonNull
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable
    android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means the parent only supplies layout params, so bind
        // receives the AppBarLayout root and not the parent.
        android.view.View root = inflater.inflate(R.layout.section_appbar, parent, false);
        // parent must be non-null when attachToParent is true, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static com.obdavex.mva.meditation.databinding.SectionAppbarBinding bind(@androidx.annotation.NonNull
    android.view.View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // abHeader is the root itself, so no lookup is needed and id is not set. A root that
            // is not an AppBarLayout fails on this cast with ClassCastException before any child
            // is looked up.
            com.google.android.material.appbar.AppBarLayout abHeader = (com.google.android.material.appbar.AppBarLayout) rootView;
            // Children are checked in the order ctbHeader, ivCloseSection, ivSectionCover,
            // tbHeader, tbNoHeader, and only the first missing one is reported. For example, if
            // tbHeader and tbNoHeader are both absent, the message names tbHeader.
            id = R.id.ctbHeader;
            com.google.android.material.appbar.CollapsingToolbarLayout ctbHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ctbHeader == null) {
                break missingId;
            }
            id = R.id.ivCloseSection;
            androidx.appcompat.widget.AppCompatImageView ivCloseSection = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCloseSection == null) {
                break missingId;
            }
            id = R.id.ivSectionCover;
            com.obdavex.core.view.AspectRatioImageView ivSectionCover = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSectionCover == null) {
                break missingId;
            }
            id = R.id.tbHeader;
            com.obdavex.mva.core.views.MVToolbar tbHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tbHeader == null) {
                break missingId;
            }
            id = R.id.tbNoHeader;
            com.obdavex.mva.core.views.MVToolbar tbNoHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tbNoHeader == null) {
                break missingId;
            }
            // rootView fills two arguments: once as the root returned by getRoot and once as
            // abHeader.
            return new SectionAppbarBinding((com.google.android.material.appbar.AppBarLayout) rootView, abHeader, ctbHeader, ivCloseSection, ivSectionCover,
                tbHeader, tbNoHeader);
        }
        // This is reached only through a break, so id always holds a lookup that returned null.
        // getResourceName turns that id into its readable name for the message.
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
