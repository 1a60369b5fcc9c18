/*
 * Inflates and binds the setting_activity layout. inflate creates its view tree and bind finds two
 * buttons and then an ad view beneath the RelativeLayout root, in that order. A binding is built
 * only when all three are present; otherwise bind throws and names the first missing ID.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.aries.software.dmv.R;
import com.google.android.gms.ads.AdView;

public final class SettingActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final AdView googleAd;

  private SettingActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRate,
      @NonNull Button btnShare, @NonNull AdView googleAd) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.googleAd = googleAd;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately below, and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID and reports it.
    int id;
    missingId: {
      // btnRate is checked before btnShare and google_ad, so if several are absent only btnRate is
      // reported.
      id = R.id.btnRate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root type other than RelativeLayout.
      return new SettingActivityBinding((RelativeLayout) rootView, btnRate, btnShare, googleAd);
    }
    // id holds the ID that failed, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
