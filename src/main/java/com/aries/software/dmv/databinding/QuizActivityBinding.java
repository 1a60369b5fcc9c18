/*
 * Inflates and binds the quiz_activity layout. inflate builds the view tree and passes its root to
 * bind, which looks up fourteen views by ID: two buttons, an ad view, an image view, three
 * container layouts, four AnswerTextView instances and three text views. A binding is built only
 * when all of them are found, so its public fields are never null. The root must be a
 * RelativeLayout because bind casts it, and getRoot returns that same root.
 */
package com.aries.software.dmv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.aries.software.dmv.R;
import com.aries.software.dmv.components.AnswerTextView;
import com.google.android.gms.ads.AdView;

public final class QuizActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final AdView googleAd;

  @NonNull
  public final ImageView ivRoadSign;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyCorrect;

  @NonNull
  public final RelativeLayout lyTop;

  @NonNull
  public final AnswerTextView tvAnswerA;

  @NonNull
  public final AnswerTextView tvAnswerB;

  @NonNull
  public final AnswerTextView tvAnswerC;

  @NonNull
  public final AnswerTextView tvAnswerD;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvIncorrect;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so the only way to get a binding is bind, and only after every lookup has succeeded.
   */
  private QuizActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull AdView googleAd, @NonNull ImageView ivRoadSign,
      @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyCorrect,
      @NonNull RelativeLayout lyTop, @NonNull AnswerTextView tvAnswerA,
      @NonNull AnswerTextView tvAnswerB, @NonNull AnswerTextView tvAnswerC,
      @NonNull AnswerTextView tvAnswerD, @NonNull TextView tvCorrect, @NonNull TextView tvIncorrect,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.googleAd = googleAd;
    this.ivRoadSign = ivRoadSign;
    this.lyBottom = lyBottom;
    this.lyCorrect = lyCorrect;
    this.lyTop = lyTop;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
    this.tvCorrect = tvCorrect;
    this.tvIncorrect = tvIncorrect;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from it without adding it. Any attaching happens on the next lines, before bind runs, so
    // bind sees the same root either way.
    View root = inflater.inflate(R.layout.quiz_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID and reports it.
    int id;
    missingId: {
      // Lookups run in this fixed order and id keeps the ID being tried. If btnPrev and tvQuestion
      // are both absent, bind stops at btnPrev, never checks tvQuestion, and the error names
      // btnPrev.
      id = R.id.btnNext;
      // findChildViewById searches only beneath rootView, so the root's own ID never satisfies any
      // of these lookups.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.google_ad;
      AdView googleAd = ViewBindings.findChildViewById(rootView, id);
      if (googleAd == null) {
        break missingId;
      }

      id = R.id.ivRoadSign;
      ImageView ivRoadSign = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadSign == null) {
        break missingId;
      }

      id = R.id.lyBottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.lyCorrect;
      LinearLayout lyCorrect = ViewBindings.findChildViewById(rootView, id);
      if (lyCorrect == null) {
        break missingId;
      }

      id = R.id.lyTop;
      RelativeLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tvAnswerA;
      AnswerTextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tvAnswerB;
      AnswerTextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tvAnswerC;
      AnswerTextView tvAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tvAnswerD;
      AnswerTextView tvAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.tvCorrect;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tvIncorrect;
      TextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvIncorrect == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views. The cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new QuizActivityBinding((RelativeLayout) rootView, btnNext, btnPrev, googleAd,
          ivRoadSign, lyBottom, lyCorrect, lyTop, tvAnswerA, tvAnswerB, tvAnswerC, tvAnswerD,
          tvCorrect, tvIncorrect, tvQuestion);
    }
    // Reached only by a break, with id still holding the failed ID. getResourceName turns that
    // integer into a full name of the form package:id/entry, so the message shows a readable name
    // such as one ending in id/btnPrev.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
