/*
 * Wraps the root of layout fragment_love_mine and reaches none of its child views. inflate builds
 * the tree, adds it to the parent when asked, and passes it to bind. bind only casts the root to
 * LinearLayout, so it never fails for a missing view, only when the root is of another type.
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

public final class FragmentLoveMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentLoveMineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_love_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveMineBinding bind(@NonNull View rootView) {
    return new FragmentLoveMineBinding((LinearLayout) rootView);
  }
}
