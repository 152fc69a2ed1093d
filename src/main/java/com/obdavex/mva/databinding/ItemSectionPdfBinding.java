/*
 * Binds a FrameLayout-rooted layout whose content sits in a CardView child holding a
 * ShapeableImageView preview and three MVTextViewB2C texts: pdfTitle, txtPdfSize and txtPdfTitle.
 * inflate creates the views detached, optionally adds them to a parent, then calls bind. bind
 * resolves all five children by ID and throws NullPointerException naming the first missing one.
 * The card is found by ID as a child here, so getRoot and layoutSectionPdf are different views.
 */
package com.obdavex.mva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdavex.mva.R;
import com.obdavex.mva.core.views.MVTextViewB2C;

public final class ItemSectionPdfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imgPdfPreview;

  @NonNull
  public final CardView layoutSectionPdf;

  @NonNull
  public final MVTextViewB2C pdfTitle;

  @NonNull
  public final MVTextViewB2C txtPdfSize;

  @NonNull
  public final MVTextViewB2C txtPdfTitle;

  private ItemSectionPdfBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imgPdfPreview, @NonNull CardView layoutSectionPdf,
      @NonNull MVTextViewB2C pdfTitle, @NonNull MVTextViewB2C txtPdfSize,
      @NonNull MVTextViewB2C txtPdfTitle) {
    this.rootView = rootView;
    this.imgPdfPreview = imgPdfPreview;
    this.layoutSectionPdf = layoutSectionPdf;
    this.pdfTitle = pdfTitle;
    this.txtPdfSize = txtPdfSize;
    this.txtPdfTitle = txtPdfTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent's layout params without attaching; the optional add follows, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_section_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionPdfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order is preview, card, then the three texts; the first null ends the sequence, so
      // later children are never searched.
      id = R.id.img_pdf_preview;
      ShapeableImageView imgPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPdfPreview == null) {
        break missingId;
      }

      id = R.id.layout_section_pdf;
      // findChildViewById searches beneath the root, so the card has to be a descendant of the
      // frame; a card that was itself the root would not be found.
      CardView layoutSectionPdf = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectionPdf == null) {
        break missingId;
      }

      id = R.id.pdf_title;
      MVTextViewB2C pdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdfTitle == null) {
        break missingId;
      }

      id = R.id.txt_pdf_size;
      MVTextViewB2C txtPdfSize = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfSize == null) {
        break missingId;
      }

      id = R.id.txt_pdf_title;
      MVTextViewB2C txtPdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfTitle == null) {
        break missingId;
      }

      // The root cast comes only after every lookup succeeds, so a wrong root type with all
      // children present throws ClassCastException here.
      return new ItemSectionPdfBinding((FrameLayout) rootView, imgPdfPreview, layoutSectionPdf,
          pdfTitle, txtPdfSize, txtPdfTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
