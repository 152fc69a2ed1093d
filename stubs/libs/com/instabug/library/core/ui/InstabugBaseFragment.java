// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the SDK's screens: inflates the layout the subclass names (getLayout or getLayoutResId),
 * keeps it as rootView and hands it to initViews. P is the screen's presenter.
 */
public abstract class InstabugBaseFragment<P> extends Fragment {
    public P presenter;
    public View rootView;

    public int getLayout() {
        return 0;
    }

    public int getLayoutResId() {
        return getLayout();
    }

    public abstract void initViews(View view, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public String getLocalizedString(int resId) {
        return requireContext().getResources().getString(resId);
    }
}
