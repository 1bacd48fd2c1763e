/*
 * Binds the home_fragment_clean layout to its root LinearLayout and the two cards' TextViews.
 * inflate inflates unattached, adds the root to the parent if asked, and returns bind's result;
 * bind checks boost_card, then junk_card, and throws a NullPointerException naming the first one
 * missing.
 */
package com.torteren.cleaner.assistant.cleaner_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvotor.shortvideo.StringHelper;
import com.torteren.cleaner.assistant.cleaner_home.R;

public final class HomeFragmentCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boostCard;

  @NonNull
  public final TextView junkCard;

  private HomeFragmentCleanBinding(@NonNull LinearLayout rootView, @NonNull TextView boostCard, @NonNull TextView junkCard) {
    this.rootView = rootView;
    this.boostCard = boostCard;
    this.junkCard = junkCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps the return value the layout root; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_fragment_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCleanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.boost_card;
      TextView boostCard = rootView.findViewById(R.id.boost_card);
      if (boostCard == null) {
        break missingId;
      }

      // id is updated before each lookup, so the message names the view actually absent: with both
      // cards missing it names boost_card, and with only junk_card missing it names junk_card.
      id = R.id.junk_card;
      TextView junkCard = rootView.findViewById(R.id.junk_card);
      if (junkCard == null) {
        break missingId;
      }

      return new HomeFragmentCleanBinding((LinearLayout) rootView, boostCard, junkCard);
    }
    String missingId = StringHelper.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}

