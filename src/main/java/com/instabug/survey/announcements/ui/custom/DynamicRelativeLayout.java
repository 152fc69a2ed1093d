/*
 * A RelativeLayout that flags itself as full screen when a new height matches one of three values:
 * the computed secondary sheet height, the display height minus the status bar, or the full
 * display height. The check runs only when the layout's context is an Activity.
 */
package com.instabug.survey.announcements.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import unnamed.SheetType;
import unnamed.ViewSizeUtils;

public class DynamicRelativeLayout extends RelativeLayout {

    /**
     * Set to true when a size change matches a full-screen height; nothing here sets it back to
     * false.
     */
    public boolean isFullScreen;

    public DynamicRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            int sheetHeight = ViewSizeUtils.computeSheetHeight(activity, SheetType.SECONDARY);

            // A match with the secondary sheet height settles the case early, skipping the display
            // measurement.
            if (h == sheetHeight) {
                isFullScreen = true;
                return;
            }

            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int displayHeight = size.y;

            int statusBarHeight;
            String statusBarKey = "status_bar_height";
            Resources resources = activity.getResources();
            // getIdentifier returns 0 when the platform dimension is missing, which selects the
            // density-based fallback.
            int resourceId = resources.getIdentifier(statusBarKey, "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            } else {
                DisplayMetrics metrics = resources.getDisplayMetrics();
                // The fallback is 24 dp rounded up, so at density 2.625 it comes to 63 px.
                statusBarHeight = (int) Math.ceil(24 * metrics.density);
            }

            int heightWithoutStatusBar = displayHeight - statusBarHeight;

            // With a 2000 px display and a 63 px status bar, heights of 1937 or 2000 count as full
            // screen; any other height leaves the flag as it was.
            if (h == heightWithoutStatusBar || h == displayHeight) {
                isFullScreen = true;
            }
        }
    }
}
