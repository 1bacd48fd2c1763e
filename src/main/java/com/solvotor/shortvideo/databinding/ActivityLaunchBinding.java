/*
 * Holds a typed reference to the views of layout R.layout.ae. inflate builds the tree and passes
 * its root to bind. bind finds the one StartupView with id ame and wraps it with the FrameLayout
 * root. If that view is absent, bind throws a NullPointerException whose message ends with the
 * id's resource name.
 */
package com.solvotor.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvotor.shortvideo.R;
import com.solvotor.shortvideo.StringHelper;
import com.solvotor.shortvideo.module.launch.widgets.StartupView;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StartupView ame;

  private ActivityLaunchBinding(@NonNull FrameLayout rootView, @NonNull StartupView ame) {
    this.rootView = rootView;
    this.ame = ame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root itself, which bind needs. The parent only
    // lends layout params and is joined afterwards when asked.
    View root = inflater.inflate(R.layout.ae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ame;
      StartupView ame = rootView.findViewById(R.id.ame);
      if (ame == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type throws ClassCastException here.
      return new ActivityLaunchBinding((FrameLayout) rootView, ame);
    }
    String missingId = StringHelper.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
