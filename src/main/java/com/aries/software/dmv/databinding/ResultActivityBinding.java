/*
 * Inflates and binds the result_activity layout. inflate builds the view tree and hands its root
 * to bind, which looks up two buttons, an ad view and five text views by ID and wraps them in a
 * binding whose public fields are never null. If any of the eight lookups fails, bind throws
 * instead of returning a partial binding and names the first missing ID in lookup order. The root
 * is cast to RelativeLayout, which getRoot returns.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.aries.software.dmv.R;
import com.google.android.gms.ads.AdView;

public final class ResultActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final TextView tvCorrectNum;

  @NonNull
  public final TextView tvIncorrectNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only once bind has found all eight views.
   */
  private ResultActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRestart,
      @NonNull Button btnReview, @NonNull AdView googleAd, @NonNull TextView tvCorrectNum,
      @NonNull TextView tvIncorrectNum, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRestart = btnRestart;
    this.btnReview = btnReview;
    this.googleAd = googleAd;
    this.tvCorrectNum = tvCorrectNum;
    this.tvIncorrectNum = tvIncorrectNum;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params. The actual add happens
    // below so that bind receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.result_activity, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID and reports it.
    int id;
    missingId: {
      // Order matters for error reporting: with btnReview and tvTitle both missing, bind stops at
      // btnReview and never reaches tvTitle.
      id = R.id.btnRestart;
      Button btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.tvCorrectNum;
      TextView tvCorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectNum == null) {
        break missingId;
      }

      id = R.id.tvIncorrectNum;
      TextView tvIncorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrectNum == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new ResultActivityBinding((RelativeLayout) rootView, btnRestart, btnReview, googleAd,
          tvCorrectNum, tvIncorrectNum, tvScore, tvStatus, tvTitle);
    }
    // id still holds the ID whose lookup failed, and the message carries its full resource name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
