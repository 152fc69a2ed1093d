package com.obdavex.mva.meditation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdavex.mva.meditation.R;

/**
 * Typed references into meditations_completion. includeToolbarSharable is the nested binding of
 * the included toolbar_sharable.
 */
public final class MeditationsCompletionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompletionClose;

  @NonNull
  public final RatingBar crbCompletionRateBar;

  @NonNull
  public final ToolbarSharableBinding includeToolbarSharable;

  @NonNull
  public final ImageView ivAlbumArt;

  @NonNull
  public final TextView tvCompletionAuthor;

  @NonNull
  public final TextView tvCompletionShareSection;

  @NonNull
  public final TextView tvCompletionTitle;

  private MeditationsCompletionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCompletionClose, @NonNull RatingBar crbCompletionRateBar,
      @NonNull ToolbarSharableBinding includeToolbarSharable, @NonNull ImageView ivAlbumArt,
      @NonNull TextView tvCompletionAuthor, @NonNull TextView tvCompletionShareSection,
      @NonNull TextView tvCompletionTitle) {
    this.rootView = rootView;
    this.btnCompletionClose = btnCompletionClose;
    this.crbCompletionRateBar = crbCompletionRateBar;
    this.includeToolbarSharable = includeToolbarSharable;
    this.ivAlbumArt = ivAlbumArt;
    this.tvCompletionAuthor = tvCompletionAuthor;
    this.tvCompletionShareSection = tvCompletionShareSection;
    this.tvCompletionTitle = tvCompletionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeditationsCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meditations_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeditationsCompletionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCompletionClose;
      Button btnCompletionClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCompletionClose == null) {
        break missingId;
      }

      id = R.id.crbCompletionRateBar;
      RatingBar crbCompletionRateBar = ViewBindings.findChildViewById(rootView, id);
      if (crbCompletionRateBar == null) {
        break missingId;
      }

      id = R.id.includeToolbarSharable;
      View includeToolbarSharable = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarSharable == null) {
        break missingId;
      }
      ToolbarSharableBinding binding_includeToolbarSharable =
          ToolbarSharableBinding.bind(includeToolbarSharable);

      id = R.id.ivAlbumArt;
      ImageView ivAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumArt == null) {
        break missingId;
      }

      id = R.id.tvCompletionAuthor;
      TextView tvCompletionAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionAuthor == null) {
        break missingId;
      }

      id = R.id.tvCompletionShareSection;
      TextView tvCompletionShareSection = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionShareSection == null) {
        break missingId;
      }

      id = R.id.tvCompletionTitle;
      TextView tvCompletionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionTitle == null) {
        break missingId;
      }

      return new MeditationsCompletionBinding((LinearLayout) rootView, btnCompletionClose,
          crbCompletionRateBar, binding_includeToolbarSharable, ivAlbumArt, tvCompletionAuthor,
          tvCompletionShareSection, tvCompletionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
