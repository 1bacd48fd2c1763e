/*
 * Holds a typed reference to the image view of layout activity_qudiandian_img_paper. inflate
 * creates the tree from the layout and hands its root to bind. bind looks up paper_image and wraps
 * it with the FrameLayout root. When the lookup fails, bind throws a NullPointerException reading
 * "Missing required view with ID: " followed by the resource name.
 */
package com.solvotor.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvotor.shortvideo.R;

public final class ActivityQudiandianImgPaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView paperImage;

  private ActivityQudiandianImgPaperBinding(@NonNull FrameLayout rootView, @NonNull ImageView paperImage) {
    this.rootView = rootView;
    this.paperImage = paperImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQudiandianImgPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQudiandianImgPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, not the parent. That root is
    // what bind casts, and it is added to the parent below only when asked.
    View root = inflater.inflate(R.layout.activity_qudiandian_img_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQudiandianImgPaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.paper_image;
      ImageView paperImage = rootView.findViewById(R.id.paper_image);
      if (paperImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; calling bind on a view of another type throws
      // ClassCastException.
      return new ActivityQudiandianImgPaperBinding((FrameLayout) rootView, paperImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
