/*
 * Holds the root of layout fragment_mine and its status_bar_view child. inflate builds the tree
 * without attaching it, adds it to the parent when asked, and hands the root to bind.
 */
package com.solvotor.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvotor.shortvideo.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusBarView;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. A failed lookup throws at once, and
    // the message is just the resource name of status_bar_view.
    View statusBarView = rootView.findViewById(R.id.status_bar_view);
    if (statusBarView == null) {
      throw new NullPointerException(rootView.getResources().getResourceName(R.id.status_bar_view));
    }
    // The cast needs a LinearLayout root.
    return new FragmentMineBinding((LinearLayout) rootView, statusBarView);
  }
}
