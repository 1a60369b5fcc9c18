/*
 * Inflates and binds the test_list_activity layout. inflate builds the tree and bind looks up the
 * ad view and then the list view beneath the RelativeLayout root. A failed lookup ends bind with a
 * NullPointerException naming that ID, so a returned binding always holds both views.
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

public final class TestListActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final ListView lvDMVTestList;

  private TestListActivityBinding(@NonNull RelativeLayout rootView, @NonNull AdView googleAd,
      @NonNull ListView lvDMVTestList) {
    this.rootView = rootView;
    this.googleAd = googleAd;
    this.lvDMVTestList = lvDMVTestList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only informs the root's layout params. The add below needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.test_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestListActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID and reports it.
    int id;
    missingId: {
      // google_ad is looked up first, so it is the name reported when both views are missing.
      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.lvDMVTestList;
      ListView lvDMVTestList = ViewBindings.findChildViewById(rootView, id);
      if (lvDMVTestList == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new TestListActivityBinding((RelativeLayout) rootView, googleAd, lvDMVTestList);
    }
    // Converts the failed integer ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
