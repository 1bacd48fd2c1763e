/*
 * Binds the home_dialog_request_app_usage layout: inflate inflates unattached, adds the root to
 * the parent if asked, then bind looks up the agree button under the root and fails at once if it
 * is absent.
 */
package com.torteren.cleaner.assistant.cleaner_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvotor.shortvideo.StringHelper;
import com.torteren.cleaner.assistant.cleaner_home.R;

public final class HomeDialogRequestAppUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  private HomeDialogRequestAppUsageBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogRequestAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogRequestAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so the returned view is the layout root, not the
    // parent; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.home_dialog_request_app_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogRequestAppUsageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = rootView.findViewById(R.id.btn_agree);
      if (btnAgree == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new HomeDialogRequestAppUsageBinding((LinearLayout) rootView, btnAgree);
    }
    // The message ends with the missing id's full resource name from getResourceName.
    String missingId = StringHelper.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}

