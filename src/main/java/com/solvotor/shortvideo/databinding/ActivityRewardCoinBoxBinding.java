/*
 * Builds a typed holder for the views of the activity_reward_coin_box layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each child by id and passes
 * them all to the private constructor, so every public field is set once and is never null. If any
 * lookup fails, bind throws instead of returning a partial binding, and the views found before it
 * are dropped.
 */
package com.solvotor.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvotor.shortvideo.R;
import com.solvotor.shortvideo.StringHelper;

/**
 * Holds the root and ten child views; getRoot returns the same root that bind was given.
 */
public final class ActivityRewardCoinBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final RelativeLayout llCoin;

  @NonNull
  public final TextView tvAdTip;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvCashTip;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityRewardCoinBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivImg, @NonNull RelativeLayout llBg, @NonNull LinearLayout llCash,
      @NonNull RelativeLayout llCoin, @NonNull TextView tvAdTip, @NonNull TextView tvSubtitle,
      @NonNull TextView tvCashTip, @NonNull TextView tvExtra, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImg = ivImg;
    this.llBg = llBg;
    this.llCash = llCash;
    this.llCoin = llCoin;
    this.tvAdTip = tvAdTip;
    this.tvSubtitle = tvSubtitle;
    this.tvCashTip = tvCashTip;
    this.tvExtra = tvExtra;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardCoinBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardCoinBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // attached by hand below, so passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_reward_coin_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardCoinBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each id is stored before its lookup, so on a break id names the first view not found; e.g.
    // if ll_cash is absent, iv_icon through ll_bg are found, the block is left at ll_cash and the
    // message names ll_cash.
    missingId: {
      id = com.elredex.server.ctscensus.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(com.elredex.server.ctscensus.R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      RelativeLayout llBg = rootView.findViewById(R.id.ll_bg);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = rootView.findViewById(R.id.ll_cash);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      RelativeLayout llCoin = rootView.findViewById(R.id.ll_coin);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tv_ad_tip;
      TextView tvAdTip = rootView.findViewById(R.id.tv_ad_tip);
      if (tvAdTip == null) {
        break missingId;
      }

      id = com.elredex.server.ctscensus.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(com.elredex.server.ctscensus.R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_cash_tip;
      TextView tvCashTip = rootView.findViewById(R.id.tv_cash_tip);
      if (tvCashTip == null) {
        break missingId;
      }

      id = com.elredex.server.ctscensus.R.id.tv_extra;
      TextView tvExtra = rootView.findViewById(com.elredex.server.ctscensus.R.id.tv_extra);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even when
      // all ten children were found.
      return new ActivityRewardCoinBoxBinding((RelativeLayout) rootView, ivIcon, ivImg, llBg,
          llCash, llCoin, tvAdTip, tvSubtitle, tvCashTip, tvExtra, tvTopTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name, which is appended to the decoded prefix and thrown as the exception message.
    String missingId = StringHelper.decode("").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
