/*
 * Binds a vertical course-content panel made of a seek bar, a recycler and a status text view.
 * Each inflate overload inflates the layout and delegates to bind. bind resolves the three
 * children in order and fails on the first one that is absent. The resulting holder keeps them as
 * final fields, alongside the LinearLayout root that getRoot returns.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class LayoutCourseContentBinding implements ViewBinding {

    @NonNull
    public final SeekBar progressSeek;

    @NonNull
    public final RecyclerView recyclerDrawerContent;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MVTextViewB2C txtChapterCompletedStatus;

    private LayoutCourseContentBinding(@NonNull LinearLayout rootView, @NonNull SeekBar progressSeek, @NonNull RecyclerView recyclerDrawerContent, @NonNull MVTextViewB2C txtChapterCompletedStatus) {
        this.rootView = rootView;
        this.progressSeek = progressSeek;
        this.recyclerDrawerContent = recyclerDrawerContent;
        this.txtChapterCompletedStatus = txtChapterCompletedStatus;
    }

    @NonNull
    public static LayoutCourseContentBinding bind(@NonNull View view) {
        // Lookups run in the order seek bar, recycler, status text, and i follows them. Example: a
        // layout lacking both the recycler and the text reports only the recycler, because the
        // search stops at the first gap.
        int i = R.id.progress_seek;
        SeekBar progressSeek = (SeekBar) ViewBindings.findChildViewById(view, R.id.progress_seek);
        if (progressSeek != null) {
            i = R.id.recycler_drawer_content;
            RecyclerView recyclerDrawerContent = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_drawer_content);
            if (recyclerDrawerContent != null) {
                i = R.id.txt_chapter_completed_status;
                MVTextViewB2C txtChapterCompletedStatus = (MVTextViewB2C) ViewBindings.findChildViewById(view, R.id.txt_chapter_completed_status);
                if (txtChapterCompletedStatus != null) {
                    // The root is cast to LinearLayout only here, after all three children are
                    // found. A root of another type therefore fails with ClassCastException, not
                    // the missing-view error.
                    return new LayoutCourseContentBinding((LinearLayout) view, progressSeek, recyclerDrawerContent, txtChapterCompletedStatus);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutCourseContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutCourseContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root itself. When attachToParent is
        // set, addView appends it after the parent's existing children; the passed parent is also
        // used for its layout params.
        View viewInflate = layoutInflater.inflate(R.layout.layout_course_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
