/*
 * Shows one onboarding page with an image, a title and a subtitle. newInstance packs the image id
 * and texts into the fragment's argument Bundle, onCreate copies them into the public fields, and
 * initViews binds those fields to the inflated views. The image container is rotated for
 * right-to-left locales and can take extra padding when the livePadding flag is set.
 */
package com.instabug.bug.onboardingbugreporting;

import com.instabug.bug.R;
import com.instabug.library.core.ui.InstabugBaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AppStateHelper;
import unnamed.AvailabilityDefaults;
import unnamed.ByteStringFactory;
import unnamed.BelmetorUtils2;
import unnamed.MathHelpers;

public class OnboardingPageFragment extends InstabugBaseFragment {

    /**
     * Filled from the arguments in onCreate and read by initViews, so values set here before
     * onCreate are overwritten when arguments exist.
     */
    public String title;
    public String subtitle;
    public int imageResId;
    public boolean livePadding = false;

    /**
     * @param imgId    Drawable
     * @param title    String
     * @param subTitle String
     * @return the new fragment
     */
    public static OnboardingPageFragment newInstance(int imgId, String title, String subTitle) {
        // These keys must match the ones onCreate reads back.
        Bundle args = new Bundle();
        args.putInt("img", imgId);
        args.putString("title", title);
        args.putString("subtitle", subTitle);
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayout() {
        return R.layout.ib_bug_instabug_onboarding_page;
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        TextView tvTitle = (TextView) findViewById(R.id.idbTvTitle);
        TextView tvSubtitle = (TextView) findViewById(R.id.idbTvSubtitle);
        ImageView imIcon = (ImageView) findViewById(R.id.idbIvSlideImage);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.imgContainer);

        Context context = getContext();
        // Both container adjustments are skipped when the container view or the context is
        // missing.
        if (relativeLayout != null && context != null) {
            // Mirror the image container for right-to-left locales
            if (AvailabilityDefaults.isRtl(AppStateHelper.getLocale(context))) {
                relativeLayout.setRotation(180);
            }
            if (livePadding) {
                // Gives 16dp on the left, right and bottom and 24dp on top.
                relativeLayout.setPadding(BelmetorUtils2.dpToPx(context, 16f),
                        BelmetorUtils2.dpToPx(context, 24f),
                        BelmetorUtils2.dpToPx(context, 16f),
                        BelmetorUtils2.dpToPx(context, 16f));
            }
        }

        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSubtitle != null) {
            tvSubtitle.setText(subtitle);
        }
        if (imIcon != null) {
            try {
                imIcon.setImageResource(imageResId);
                ByteStringFactory.getInstance().getClass();
                imIcon.setBackgroundColor(ByteStringFactory.getPrimaryColor());
                // The negated value gives one converted dp of negative padding on every side of
                // the image.
                int padding = -BelmetorUtils2.dpToPx(context, 1f);
                imIcon.setPadding(padding, padding, padding, padding);
            } catch (Exception e) {
                // A failure while styling the image is only logged; the title and subtitle are
                // already set by this point.
                MathHelpers.logException(e, new StringBuilder("something went wrong"), "BELMETOR-BR");
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep their defaults: null texts, image id 0 and livePadding
        // false.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            subtitle = getArguments().getString("subtitle");
            imageResId = getArguments().getInt("img");
            // Bundle.getBoolean returns false when this key is absent.
            livePadding = getArguments().getBoolean("setLivePadding");
        }
    }

}
