/*
 * View binding for the layout_titlebar layout. inflate inflates the layout and passes the root to
 * bind. bind finds the back container and title text by id and wraps them with the RelativeLayout
 * root. If a view is missing, bind throws a NullPointerException naming that id instead of
 * returning a binding with null fields.
 */
package com.obraren.tool.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvotor.shortvideo.StringHelper;
import com.obraren.tool.base.R;

public final class LayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final TextView titleView;

  private LayoutTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means parent only supplies layout parameters. The view is added
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still names the view that
    // was not found. For example, a missing tv_title leaves id equal to R.id.tv_title.
    missingId: {
      id = R.id.img_back;
      LinearLayout backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new LayoutTitlebarBinding((RelativeLayout) rootView, backView, titleView);
    }
    // The missing id is turned into its full resource name for the exception message.
    String missingId = StringHelper.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
