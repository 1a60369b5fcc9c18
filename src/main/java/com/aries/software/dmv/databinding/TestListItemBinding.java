/*
 * Inflates and binds the test_list_item layout: a LinearLayout root holding two text views and a
 * MaterialLetterIcon. inflate builds the tree, with or without a parent to take layout params
 * from, and bind finds the three children by ID in a fixed order. bind throws with the name of the
 * first missing child rather than return a binding with null fields.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.aries.software.dmv.R;
import com.github.ivbaranov.mli.MaterialLetterIcon;

public final class TestListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvPracticeTest;

  @NonNull
  public final MaterialLetterIcon tvState;

  private TestListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetailInfo,
      @NonNull TextView tvPracticeTest, @NonNull MaterialLetterIcon tvState) {
    this.rootView = rootView;
    this.tvDetailInfo = tvDetailInfo;
    this.tvPracticeTest = tvPracticeTest;
    this.tvState = tvState;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item root is detached and has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.test_list_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID and reports it.
    int id;
    missingId: {
      // Checked in this order, tvDetailInfo then tvPracticeTest then tvState, so with several
      // views absent only the earliest is named.
      id = R.id.tvDetailInfo;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tvPracticeTest;
      TextView tvPracticeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTest == null) {
        break missingId;
      }

      id = R.id.tvState;
      // Looked up as a MaterialLetterIcon; the view at this ID must be of that type for the field
      // assignment to hold.
      MaterialLetterIcon tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TestListItemBinding((LinearLayout) rootView, tvDetailInfo, tvPracticeTest,
          tvState);
    }
    // id still holds the failed ID, and getResourceName gives its readable full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
