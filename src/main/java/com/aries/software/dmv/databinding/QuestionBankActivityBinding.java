/*
 * Binds the question_bank_activity layout: a RelativeLayout root holding an AdView and a ListView.
 * inflate creates the layout, optionally adds it to parent, and calls bind. bind finds both views
 * by ID and throws NullPointerException naming the first one that is absent.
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

public final class QuestionBankActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final ListView lvQuestionBank;

  private QuestionBankActivityBinding(@NonNull RelativeLayout rootView, @NonNull AdView googleAd,
      @NonNull ListView lvQuestionBank) {
    this.rootView = rootView;
    this.googleAd = googleAd;
    this.lvQuestionBank = lvQuestionBank;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies only layout parameters; attaching happens below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.question_bank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBankActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id tracks the lookup in progress so the error after a break names it. google_ad is checked
      // first, so when both views are absent the error names google_ad.
      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.lvQuestionBank;
      ListView lvQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (lvQuestionBank == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout for this cast.
      return new QuestionBankActivityBinding((RelativeLayout) rootView, googleAd, lvQuestionBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
