/*
 * Holds the views of the junk_activity_new_user_scan layout, found once by id so callers read
 * fields instead of calling findViewById. inflate creates the layout and passes its root to bind.
 * bind looks up the nine child views in a fixed order and builds the binding only when all of them
 * exist. Otherwise it throws, naming the first view that was not found.
 */
package com.torteren.cleaner.assistant.module_junkclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solvotor.shortvideo.StringHelper;
import com.torteren.cleaner.assistant.module_junkclean.R;

public final class JunkActivityNewUserScanBinding implements ViewBinding {
  /**
   * This is the layout root. bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView cleanAnimation;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView resultAnimation;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final TextView scanHint;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private JunkActivityNewUserScanBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView cleanAnimation, @NonNull TextView closeButton, @NonNull ProgressBar progressBar, @NonNull LottieAnimationView resultAnimation, @NonNull TextView resultView, @NonNull LottieAnimationView scanAnimation, @NonNull TextView scanHint, @NonNull Button startButton, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.cleanAnimation = cleanAnimation;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.resultAnimation = resultAnimation;
    this.resultView = resultView;
    this.scanAnimation = scanAnimation;
    this.scanHint = scanHint;
    this.startButton = startButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkActivityNewUserScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes from the XML are not applied, because
    // there is no parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkActivityNewUserScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false and adds the root by hand. The parent still supplies
    // layout params, but the returned view is the layout root; inflating with attach true would
    // return the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.junk_activity_new_user_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkActivityNewUserScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // not found. The lookups run top to bottom, and the first miss ends the block.
    missingId: {
      id = R.id.clean_animation;
      LottieAnimationView cleanAnimation = rootView.findViewById(R.id.clean_animation);
      if (cleanAnimation == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_animation;
      LottieAnimationView resultAnimation = rootView.findViewById(R.id.result_animation);
      if (resultAnimation == null) {
        break missingId;
      }

      id = R.id.result_view;
      TextView resultView = rootView.findViewById(R.id.result_view);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.scan_animation;
      LottieAnimationView scanAnimation = rootView.findViewById(R.id.scan_animation);
      if (scanAnimation == null) {
        break missingId;
      }

      id = R.id.scan_hint;
      TextView scanHint = rootView.findViewById(R.id.scan_hint);
      if (scanHint == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = rootView.findViewById(R.id.start_button);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(R.id.status_text);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new JunkActivityNewUserScanBinding((RelativeLayout) rootView, cleanAnimation, closeButton, progressBar, resultAnimation, resultView, scanAnimation, scanHint, startButton, statusText);
    }
    // The message ends with the full resource name of the missing id, in the form package:id/name.
    // getResources().getResourceName gives that name.
    String missingId = StringHelper.decode("").concat(rootView.getResources().getResourceName(id));
    // Throwing here, instead of returning null, makes a layout that lacks a view fail at bind time
    // instead of at first use.
    throw new NullPointerException(missingId);
  }
}

