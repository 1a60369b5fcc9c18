/*
 * Inflates and binds the section_question_bank_activity layout. inflate creates the tree and bind
 * finds the ad view and then the list view beneath the RelativeLayout root. A missing view ends
 * bind with a NullPointerException naming the first absent ID, so callers get either both views
 * non-null or no binding at all.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.aries.software.dmv.R;
import com.google.android.gms.ads.AdView;

public final class SectionQuestionBankActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final ListView lvSectionQuestionBank;

  private SectionQuestionBankActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView googleAd, @NonNull ListView lvSectionQuestionBank) {
    this.rootView = rootView;
    this.googleAd = googleAd;
    this.lvSectionQuestionBank = lvSectionQuestionBank;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionQuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionQuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's layout params. Any real add
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.section_question_bank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionQuestionBankActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID and reports it.
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names google_ad, not
      // lvSectionQuestionBank.
      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.lvSectionQuestionBank;
      ListView lvSectionQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (lvSectionQuestionBank == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new SectionQuestionBankActivityBinding((RelativeLayout) rootView, googleAd,
          lvSectionQuestionBank);
    }
    // Maps the failed integer ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
