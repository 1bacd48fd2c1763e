/*
 * Binds the layout_answer_guide_daily layout, whose root is a ConstraintLayout, to four typed
 * fields: an answer LinearLayout, a Lottie animation view and two option TextViews. inflate always
 * inflates detached and then calls bind, which looks the views up in a fixed order and throws
 * naming the first missing id.
 */
package com.solvotor.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvotor.shortvideo.R;
import com.solvotor.shortvideo.StringHelper;

public final class LayoutAnswerGuideDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  private LayoutAnswerGuideDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAnswer, @NonNull LottieAnimationView lottieAnimView,
      @NonNull TextView tvOption1, @NonNull TextView tvOption2) {
    this.rootView = rootView;
    this.llAnswer = llAnswer;
    this.lottieAnimView = lottieAnimView;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswerGuideDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerGuideDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_answer_guide_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerGuideDailyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports exactly that view,
    // e.g. a missing tv_option_2 after the other three succeed.
    missingId: {
      id = R.id.ll_answer;
      LinearLayout llAnswer = rootView.findViewById(R.id.ll_answer);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.lottie_anim_view;
      LottieAnimationView lottieAnimView = rootView.findViewById(R.id.lottie_anim_view);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.tv_option_1;
      TextView tvOption1 = rootView.findViewById(R.id.tv_option_1);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option_2;
      TextView tvOption2 = rootView.findViewById(R.id.tv_option_2);
      if (tvOption2 == null) {
        break missingId;
      }

      // All four views were found; the root itself must be a ConstraintLayout or this cast throws.
      return new LayoutAnswerGuideDailyBinding((ConstraintLayout) rootView, llAnswer,
          lottieAnimView, tvOption1, tvOption2);
    }
    // Only reached on a break: the resource name of the missing id is appended to the decoded
    // prefix and thrown as a NullPointerException.
    String missingId = StringHelper.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
