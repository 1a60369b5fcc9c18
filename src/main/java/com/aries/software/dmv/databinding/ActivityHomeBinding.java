/*
 * Holds typed references to the views of the activity_home layout: a RelativeLayout root, six
 * ImageView buttons and one AdView. inflate builds the layout, attaches it to parent itself when
 * asked, then passes the root to bind. bind looks up each view by ID and constructs the binding
 * only once all are found, so a binding never holds a null view; a missing view ends in a
 * NullPointerException naming its ID.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.aries.software.dmv.R;
import com.google.android.gms.ads.AdView;

public final class ActivityHomeBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnQuestionBank;

  @NonNull
  public final ImageView btnSectionQuestionBank;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView btnTest;

  @NonNull
  public final ImageView btnTrafficSign;

  @NonNull
  public final AdView googleAd;

  /**
   * Private, so bind is the only way an instance is made.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnFavorite,
      @NonNull ImageView btnQuestionBank, @NonNull ImageView btnSectionQuestionBank,
      @NonNull ImageView btnSetting, @NonNull ImageView btnTest,
      @NonNull ImageView btnTrafficSign, @NonNull AdView googleAd) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.btnQuestionBank = btnQuestionBank;
    this.btnSectionQuestionBank = btnSectionQuestionBank;
    this.btnSetting = btnSetting;
    this.btnTest = btnTest;
    this.btnTrafficSign = btnTrafficSign;
    this.googleAd = googleAd;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes have no container to be resolved against.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent, when given, only supplies layout
    // parameters. Because attaching happens separately below, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed. A null from ViewBindings.findChildViewById counts as missing.
      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnQuestionBank;
      ImageView btnQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestionBank == null) {
        break missingId;
      }

      id = R.id.btnSectionQuestionBank;
      ImageView btnSectionQuestionBank = ViewBindings.findChildViewById(rootView, id);
      if (btnSectionQuestionBank == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnTest;
      ImageView btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btnTrafficSign;
      ImageView btnTrafficSign = ViewBindings.findChildViewById(rootView, id);
      if (btnTrafficSign == null) {
        break missingId;
      }

      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeBinding((RelativeLayout) rootView, btnFavorite, btnQuestionBank,
          btnSectionQuestionBank, btnSetting, btnTest, btnTrafficSign, googleAd);
    }
    // getResourceName gives the full package:type/entry name, such as
    // "com.aries.software.dmv:id/google_ad" for the ad view, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
