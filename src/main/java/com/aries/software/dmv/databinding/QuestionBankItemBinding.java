/*
 * Binds one question_bank_item view: a LinearLayout root with an ImageView and five TextViews,
 * tvQuestionTitle and tvAnswerA to tvAnswerD. inflate creates the view unattached, adds it to
 * parent only when asked, and calls bind. bind resolves each child by ID and builds the binding
 * only when all are found; otherwise it throws NullPointerException with the first missing ID's
 * name.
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

public final class QuestionBankItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; it is the root itself, not a looked-up child.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ImageView ivTrafficSign;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvAnswerC;

  @NonNull
  public final TextView tvAnswerD;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Private, so bind is the only caller.
   */
  private QuestionBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout2, @NonNull ImageView ivTrafficSign,
      @NonNull TextView tvAnswerA, @NonNull TextView tvAnswerB, @NonNull TextView tvAnswerC,
      @NonNull TextView tvAnswerD, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivTrafficSign = ivTrafficSign;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when attaching, so the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.question_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBankItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Taken from rootView by cast rather than by ID, so it can never be the missing view. A root
      // that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout constraintLayout2 = (LinearLayout) rootView;

      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed. A null from ViewBindings.findChildViewById counts as missing.
      id = R.id.ivTrafficSign;
      ImageView ivTrafficSign = ViewBindings.findChildViewById(rootView, id);
      if (ivTrafficSign == null) {
        break missingId;
      }

      id = R.id.tvAnswerA;
      TextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tvAnswerB;
      TextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tvAnswerC;
      TextView tvAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tvAnswerD;
      TextView tvAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new QuestionBankItemBinding((LinearLayout) rootView, constraintLayout2, ivTrafficSign,
          tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD, tvQuestionTitle);
    }
    // Names the view as package:type/entry, so a missing answer D text view gives
    // "com.aries.software.dmv:id/tvAnswerD".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
