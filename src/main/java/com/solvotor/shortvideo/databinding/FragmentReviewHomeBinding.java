/*
 * Holds typed references to the seven child views of layout fragment_review_home, rooted at a
 * LinearLayout: two buttons, a MyViewPager, two plain views, a title TextView and a ProgressBar.
 * inflate builds the tree unattached, adds it to the parent when asked, and hands the root to
 * bind. bind finds the views one by one in a fixed order and builds the binding only when all
 * seven exist.
 */
package com.solvotor.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvotor.shortvideo.R;
import com.solvotor.shortvideo.module.browser.view.MyViewPager;

public final class FragmentReviewHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final View overviewPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The constructor is private, so instances come only from bind, and every field is a view bind
   * actually found.
   */
  private FragmentReviewHomeBinding(@NonNull LinearLayout rootView, @NonNull Button refreshButton, @NonNull Button stopButton, @NonNull MyViewPager viewPager, @NonNull View placeholderView, @NonNull View overviewPanel, @NonNull TextView titleText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.stopButton = stopButton;
    this.viewPager = viewPager;
    this.placeholderView = placeholderView;
    this.overviewPanel = overviewPanel;
    this.titleText = titleText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id a failure reports. If both stop_button and
      // title_text are missing, the message names stop_button, because the block is left at the
      // first null.
      id = R.id.refresh_button;
      Button refreshButton = rootView.findViewById(R.id.refresh_button);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.stop_button;
      Button stopButton = rootView.findViewById(R.id.stop_button);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // placeholder_view and overview_panel are typed as plain View, so any view class in the
      // layout satisfies these lookups.
      id = R.id.placeholder_view;
      View placeholderView = rootView.findViewById(R.id.placeholder_view);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.overview_panel;
      View overviewPanel = rootView.findViewById(R.id.overview_panel);
      if (overviewPanel == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentReviewHomeBinding((LinearLayout) rootView, refreshButton, stopButton, viewPager, placeholderView, overviewPanel, titleText, progressBar);
    }
    // The message is "Missing required view with ID: " followed by the full resource name that
    // getResourceName gives for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
