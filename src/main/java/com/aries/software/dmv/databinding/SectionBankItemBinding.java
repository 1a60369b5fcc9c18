/*
 * Inflates and binds the section_bank_item layout, whose root must be a LinearLayout. inflate
 * builds the tree and bind looks up an image view and a text view by ID beneath the root. The
 * constraintLayout2 field is not a child but the root itself, so it and getRoot return the same
 * object.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.aries.software.dmv.R;

public final class SectionBankItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ImageView ivSectionImg;

  @NonNull
  public final TextView tvSectionTitle;

  private SectionBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout2, @NonNull ImageView ivSectionImg,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivSectionImg = ivSectionImg;
    this.tvSectionTitle = tvSectionTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done below, so bind always receives
    // the inflated root whether or not it was added.
    View root = inflater.inflate(R.layout.section_bank_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBankItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID and reports it.
    int id;
    missingId: {
      // No lookup is done here because the root is reused for this field, so it can never be
      // reported missing. A root that is not a LinearLayout fails with ClassCastException before
      // any child is checked.
      LinearLayout constraintLayout2 = (LinearLayout) rootView;

      // Checked first, so if ivSectionImg and tvSectionTitle are both absent the error names
      // ivSectionImg.
      id = R.id.ivSectionImg;
      ImageView ivSectionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionImg == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new SectionBankItemBinding((LinearLayout) rootView, constraintLayout2, ivSectionImg,
          tvSectionTitle);
    }
    // Turns the failed integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
