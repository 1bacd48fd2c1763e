/*
 * Holds typed references to the views of layout activity_coin_box. inflate builds the view tree
 * and hands its root to bind, which looks up the two text views by id and wraps them with the
 * RelativeLayout root. If either view is missing, bind throws a NullPointerException whose message
 * ends with that id's resource name, so a layout that drops or renames one of these ids fails when
 * bound rather than on first use.
 */
package com.solvotor.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvotor.shortvideo.R;
import com.solvotor.shortvideo.StringHelper;

public final class ActivityCoinBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSpanDesc;

  @NonNull
  public final TextView tvSpanTip;

  private ActivityCoinBoxBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSpanDesc,
      @NonNull TextView tvSpanTip) {
    this.rootView = rootView;
    this.tvSpanDesc = tvSpanDesc;
    this.tvSpanTip = tvSpanTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root, which is what bind needs.
    // The parent only supplies layout params, and the next lines attach the root when the caller
    // asks.
    View root = inflater.inflate(R.layout.activity_coin_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_span_desc;
      TextView tvSpanDesc = rootView.findViewById(R.id.tv_span_desc);
      if (tvSpanDesc == null) {
        break missingId;
      }

      id = R.id.tv_span_tip;
      TextView tvSpanTip = rootView.findViewById(R.id.tv_span_tip);
      if (tvSpanTip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCoinBoxBinding((RelativeLayout) rootView, tvSpanDesc, tvSpanTip);
    }
    // id still holds the last id tried, which is the first one found missing.
    String missingId = StringHelper.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
