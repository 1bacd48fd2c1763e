/*
 * Maps each mipmap image resource that the package's code refers to onto the integer identifier
 * the Android resource table uses for it. Nothing is computed here: callers read a field and pass
 * the int to platform calls that take a resource id, such as ImageView.setImageResource or
 * Resources.getDrawable. The platform then resolves it to the image packaged for the current
 * screen density. There is no mutable state and no call order to follow, because every field is a
 * static final int fixed in its declaration. The values rise strictly in declaration order and no
 * two are equal, so each one can serve as a case label in a switch over an id.
 */
package com.tools.base;

/**
 * Final, holding only static constants and a private constructor, so it works as a namespace: code
 * reaches an id as R$mipmap.name and never holds an instance. Removing or renaming a field makes
 * every reader fail to compile, which surfaces a stale image reference at build time instead of at
 * run time.
 */
public final class R$mipmap {
  /**
   * Each field is a constant expression, so javac copies its value into every class that reads it.
   * If a value here changes, classes compiled against the old number keep that number until they
   * are rebuilt. Until then they may load a different image or fail the lookup with
   * Resources.NotFoundException.
   */
  public static final int btn_widget_guide = 0x7f0f0004;

  public static final int choice_widget_guide = 0x7f0f0005;

  public static final int default_scene_tag_icon = 0x7f0f0007;

  /**
   * The plain and the 2-suffixed names are two unrelated ids with different values. Code that
   * picks one of them must name it directly, since nothing in this class links the pair or prefers
   * either.
   */
  public static final int dialog_privacy_agreement_again_close = 0x7f0f000b;

  public static final int dialog_privacy_agreement_again_close2 = 0x7f0f000c;

  public static final int energy_bottle = 0x7f0f000f;

  public static final int energy_close_hand = 0x7f0f0010;

  public static final int energy_close_icon = 0x7f0f0011;

  public static final int energy_close_tip = 0x7f0f0012;

  public static final int gdt_ic_express_close = 0x7f0f0013;

  public static final int hy_ad_close = 0x7f0f0014;

  /**
   * The app and the platform look up this icon by the same int. That lookup stays correct only
   * while this class and the packaged resource table come from the same build; mixing them can
   * make the value point at another entry.
   */
  public static final int ic_launcher = 0x7f0f0016;

  public static final int ic_launcher_round = 0x7f0f0017;

  public static final int icon_close_gray = 0x7f0f003b;

  public static final int icon_common_back_black = 0x7f0f003c;

  public static final int icon_common_back_white = 0x7f0f003d;

  public static final int icon_default_widget_loading = 0x7f0f0048;

  public static final int icon_huyi_lottery_video_tip = 0x7f0f0066;

  public static final int icon_huyi_video_tip_redpacket = 0x7f0f0067;

  public static final int icon_jindou = 0x7f0f006d;

  public static final int icon_right_red = 0x7f0f00c0;

  public static final int icon_small_right = 0x7f0f00c8;

  public static final int icon_video = 0x7f0f00dd;

  public static final int icon_widget_guide_dialog_close = 0x7f0f010a;

  public static final int img_lottery_loading_withdraw_decor = 0x7f0f0113;

  public static final int img_widget_dialog = 0x7f0f0115;

  /**
   * A nonzero resource id like this one suits APIs that reject 0 as a missing icon, so passing the
   * field directly never trips that check. Passing an int literal instead would lose the
   * compile-time link to the resource.
   */
  public static final int noti_icon = 0x7f0f0116;

  public static final int scene_ad_sdk__back_arrow = 0x7f0f013d;

  public static final int scene_ad_sdk__coin_arrow = 0x7f0f013e;

  public static final int scene_ad_sdk__general_winning_arrow = 0x7f0f013f;

  public static final int scene_ad_sdk__general_winning_arrow2 = 0x7f0f0140;

  public static final int scene_ad_sdk__general_winning_bg = 0x7f0f0141;

  public static final int scene_ad_sdk__general_winning_close = 0x7f0f0142;

  public static final int scene_ad_sdk__general_winning_close2 = 0x7f0f0143;

  public static final int scene_ad_sdk__general_winning_coin = 0x7f0f0144;

  public static final int scene_ad_sdk__general_winning_dialog_btn_bg = 0x7f0f0145;

  public static final int scene_ad_sdk__general_winning_dialog_pic = 0x7f0f0146;

  public static final int scene_ad_sdk__general_winning_new_tag = 0x7f0f0147;

  public static final int scene_ad_sdk__zjtx_sign_in_arrow = 0x7f0f0148;

  public static final int scene_ad_sdk_ad_box_close_icon = 0x7f0f0149;

  public static final int scene_ad_sdk_background = 0x7f0f014a;

  /**
   * The checked and unchecked images are separate constants. A view can therefore change its look
   * by swapping the id it passes, for example choosing between the two with a boolean conditional,
   * without decoding anything itself.
   */
  public static final int scene_ad_sdk_checkbox = 0x7f0f014b;

  public static final int scene_ad_sdk_gift = 0x7f0f014c;

  public static final int scene_ad_sdk_left_big_coin = 0x7f0f014d;

  public static final int scene_ad_sdk_left_top_coin = 0x7f0f014e;

  public static final int scene_ad_sdk_right_top_coin = 0x7f0f014f;

  public static final int scene_ad_sdk_uncheckbox = 0x7f0f0150;

  public static final int sceneadsdk_ad_image = 0x7f0f0151;

  public static final int sceneadsdk_banner_ad_style_1_close = 0x7f0f0152;

  public static final int sceneadsdk_bg_button_style28 = 0x7f0f0153;

  public static final int sceneadsdk_coin_image = 0x7f0f0154;

  public static final int sceneadsdk_common_network_error_pic = 0x7f0f0155;

  public static final int sceneadsdk_common_network_reload_pic = 0x7f0f0156;

  public static final int sceneadsdk_csj_ad_tag = 0x7f0f0157;

  public static final int sceneadsdk_csj_ad_tag2 = 0x7f0f0158;

  public static final int sceneadsdk_cutoffrule = 0x7f0f0159;

  public static final int sceneadsdk_download_ad_close = 0x7f0f015a;

  public static final int sceneadsdk_ic_right = 0x7f0f015b;

  public static final int sceneadsdk_interction_style_2_img_bg = 0x7f0f015c;

  public static final int sceneadsdk_interction_style_3_img_bg = 0x7f0f015d;

  /**
   * Every value in this class is positive and nonzero, because the high byte 0x7f leaves the sign
   * bit clear. A caller that stores 0 or a negative number to mean no image can never confuse it
   * with one of these fields.
   */
  public static final int sceneadsdk_launch_ad_page_bg = 0x7f0f015e;

  /**
   * The six numbered loading frames hold consecutive values here, 0x7f0f015f through 0x7f0f0164.
   * Those numbers come from resource compilation, so an animation should list each field by name
   * rather than add an offset to the first one. Adding 5 to sceneadsdk_loading_1 gives
   * sceneadsdk_loading_6 today, but only because of the current numbering.
   */
  public static final int sceneadsdk_loading_1 = 0x7f0f015f;

  public static final int sceneadsdk_loading_2 = 0x7f0f0160;

  public static final int sceneadsdk_loading_3 = 0x7f0f0161;

  public static final int sceneadsdk_loading_4 = 0x7f0f0162;

  public static final int sceneadsdk_loading_5 = 0x7f0f0163;

  public static final int sceneadsdk_loading_6 = 0x7f0f0164;

  public static final int sceneadsdk_module_baidu_ad_logo = 0x7f0f0165;

  public static final int sceneadsdk_native_interction_bg = 0x7f0f0166;

  public static final int sceneadsdk_native_interction_close_img = 0x7f0f0167;

  public static final int sceneadsdk_native_interction_close_img_2 = 0x7f0f0168;

  public static final int sceneadsdk_native_interction_title_img = 0x7f0f0169;

  public static final int sceneadsdk_news_coin_icon = 0x7f0f016a;

  public static final int sceneadsdk_news_redpack_icon = 0x7f0f016b;

  public static final int sceneadsdk_news_redpack_light = 0x7f0f016c;

  public static final int sceneadsdk_news_reward_progress_bg = 0x7f0f016d;

  public static final int sceneadsdk_redbag = 0x7f0f016e;

  public static final int sceneadsdk_set_up_back = 0x7f0f016f;

  public static final int sceneadsdk_setting_arow = 0x7f0f0170;

  public static final int sceneadsdk_signin_bg = 0x7f0f0171;

  public static final int sceneadsdk_signin_dialogbg = 0x7f0f0172;

  public static final int sceneadsdk_signin_gift = 0x7f0f0173;

  public static final int sceneadsdk_signin_gift_open = 0x7f0f0174;

  public static final int sceneadsdk_signin_point = 0x7f0f0175;

  public static final int sceneadsdk_signin_point_light = 0x7f0f0176;

  public static final int sceneadsdk_signin_title_sign = 0x7f0f0177;

  public static final int sceneadsdk_signin_title_sign_success = 0x7f0f0178;

  /**
   * The plain name and the name ending in 1 are distinct ids that differ by one in value.
   * Adjacency does not make them variants of each other, so code choosing a title image must state
   * which field it means.
   */
  public static final int sceneadsdk_title_image = 0x7f0f0179;

  public static final int sceneadsdk_title_image1 = 0x7f0f017a;

  public static final int sceneadsdk_web_task_progress_bg = 0x7f0f017b;

  public static final int sceneadsdk_web_task_progress_end = 0x7f0f017c;

  public static final int sceneadsdk_winning_dialog_anim_img = 0x7f0f017d;

  public static final int sceneadsdk_winning_dialog_close_btn_img = 0x7f0f017e;

  public static final int sceneadsdk_zjtx_new_user_bg = 0x7f0f017f;

  public static final int sceneadsdk_zjtx_new_user_close = 0x7f0f0180;

  public static final int sceneadsdk_zjtx_new_user_open = 0x7f0f0181;

  public static final int sceneadsdk_zjtx_new_user_tag = 0x7f0f0182;

  public static final int sceneadsdk_zjtx_new_user_title = 0x7f0f0183;

  public static final int sceneadsdk_zjtx_signin_bg = 0x7f0f0184;

  public static final int sceneadsdk_zjtx_signin_dialogbg = 0x7f0f0185;

  public static final int sceneadsdk_zjtx_signin_gift = 0x7f0f0186;

  public static final int sceneadsdk_zjtx_signin_gift_open = 0x7f0f0187;

  public static final int sceneadsdk_zjtx_signin_point = 0x7f0f0188;

  public static final int sceneadsdk_zjtx_signin_point_light = 0x7f0f0189;

  public static final int sceneadsdk_zjtx_signin_title_sign = 0x7f0f018a;

  public static final int sceneadsdk_zjtx_signin_title_sign_success = 0x7f0f018b;

  /**
   * From here down the names carry the scenesdk_ prefix, where the block above uses sceneadsdk_.
   * The prefix is just part of each resource name and has no meaning in this class, so a reference
   * must match the spelling exactly or it will not compile.
   */
  public static final int scenesdk_add_coin_dialog_gift = 0x7f0f018c;

  public static final int scenesdk_common_dialog2_top_coin = 0x7f0f018d;

  public static final int scenesdk_common_dialog_ad_click_tag = 0x7f0f018e;

  public static final int scenesdk_common_dialog_little_coin_btn = 0x7f0f018f;

  public static final int scenesdk_common_dialog_middle_close_btn = 0x7f0f0190;

  public static final int scenesdk_common_dialog_top_close_btn_2 = 0x7f0f0191;

  public static final int scenesdk_day_rewad_progress_text_bg = 0x7f0f0192;

  public static final int scenesdk_day_reward_complete_layout_2_close_btn = 0x7f0f0193;

  public static final int scenesdk_day_reward_complete_layout_2_to_bg = 0x7f0f0194;

  public static final int scenesdk_day_reward_detail_coin = 0x7f0f0195;

  public static final int scenesdk_day_reward_dialog_bg = 0x7f0f0196;

  public static final int scenesdk_day_reward_dialog_close_btn = 0x7f0f0197;

  public static final int scenesdk_day_reward_dialog_coin = 0x7f0f0198;

  public static final int scenesdk_day_reward_dialog_little_icon = 0x7f0f0199;

  public static final int scenesdk_day_reward_icon = 0x7f0f019a;

  public static final int scenesdk_day_reward_icon_bottom = 0x7f0f019b;

  public static final int scenesdk_extra_reward_detail_count_bg = 0x7f0f019c;

  public static final int scenesdk_feed_ad_close_btn = 0x7f0f019d;

  public static final int scenesdk_full_reward_download_coin1 = 0x7f0f019e;

  public static final int scenesdk_full_reward_download_coin2 = 0x7f0f019f;

  public static final int scenesdk_full_reward_download_hand = 0x7f0f01a0;

  public static final int scenesdk_full_reward_download_layout_bg_2 = 0x7f0f01a1;

  public static final int scenesdk_full_reward_download_redpack = 0x7f0f01a2;

  public static final int scenesdk_full_reward_download_xuanfu = 0x7f0f01a3;

  public static final int scenesdk_interaction_style_11_close_btn = 0x7f0f01a4;

  public static final int scenesdk_interaction_style_12_bg = 0x7f0f01a5;

  public static final int scenesdk_interaction_style_12_button = 0x7f0f01a6;

  public static final int scenesdk_interaction_style_12_close = 0x7f0f01a7;

  public static final int scenesdk_interaction_style_12_title = 0x7f0f01a8;

  public static final int scenesdk_interction_style_5_bg = 0x7f0f01a9;

  public static final int scenesdk_interction_style_5_bg_light = 0x7f0f01aa;

  public static final int scenesdk_interction_style_5_btn = 0x7f0f01ab;

  public static final int scenesdk_interction_style_5_close_btn = 0x7f0f01ac;

  public static final int scenesdk_interction_style_7_bg = 0x7f0f01ad;

  public static final int scenesdk_interction_style_7_btn_bg = 0x7f0f01ae;

  public static final int scenesdk_interction_style_7_close_btn = 0x7f0f01af;

  public static final int scenesdk_interction_style_8_bg = 0x7f0f01b0;

  public static final int scenesdk_interction_style_8_close_btn = 0x7f0f01b1;

  public static final int scenesdk_interction_style_9_bg = 0x7f0f01b2;

  public static final int scenesdk_interction_style_9_btn_bg = 0x7f0f01b3;

  public static final int scenesdk_interction_style_9_close_btn = 0x7f0f01b4;

  public static final int scenesdk_interction_style_9_light = 0x7f0f01b5;

  /**
   * Like every field here, this id names an image, not a loaded bitmap. Each use goes through the
   * platform's resource lookup, which is where any decoding or caching happens.
   */
  public static final int scenesdk_jindou_float_img = 0x7f0f01b6;

  public static final int scenesdk_jindou_reward_delegate_coin = 0x7f0f01b7;

  public static final int scenesdk_jindou_reward_delegate_fo_light = 0x7f0f01b8;

  public static final int scenesdk_little_download_fo_light = 0x7f0f01b9;

  public static final int scenesdk_open_5rmb_redpack = 0x7f0f01ba;

  public static final int scenesdk_reward_download_close_btn = 0x7f0f01bb;

  public static final int scenesdk_reward_download_progress_img = 0x7f0f01bc;

  public static final int scenesdk_reward_download_title_tag = 0x7f0f01bd;

  public static final int scenesdk_setting_arrow = 0x7f0f01be;

  public static final int scenesdk_setting_feedback = 0x7f0f01bf;

  public static final int scenesdk_setting_notification = 0x7f0f01c0;

  public static final int scenesdk_setting_permission = 0x7f0f01c1;

  public static final int scenesdk_setting_pop_window_bg = 0x7f0f01c2;

  public static final int scenesdk_setting_privacy = 0x7f0f01c3;

  public static final int scenesdk_setting_rollback = 0x7f0f01c4;

  public static final int scenesdk_setting_sdklist = 0x7f0f01c5;

  /**
   * The off and on switch images are a pair of plain ints. A settings row can show its state by
   * passing one or the other, and a switch statement over a stored id can tell them apart because
   * both are compile-time constants.
   */
  public static final int scenesdk_setting_switch_off = 0x7f0f01c6;

  public static final int scenesdk_setting_switch_on = 0x7f0f01c7;

  public static final int scenesdk_setting_user_data = 0x7f0f01c8;

  public static final int scenesdk_setting_user_term = 0x7f0f01c9;

  public static final int scenesdk_signin_3day_no_signin_icon = 0x7f0f01ca;

  public static final int scenesdk_signin_3day_signin_icon = 0x7f0f01cb;

  public static final int scenesdk_signin_5yuan_award = 0x7f0f01cc;

  public static final int scenesdk_singin_3day_line_bg = 0x7f0f01cd;

  public static final int scenesdk_splash_style_default_icon = 0x7f0f01ce;

  public static final int scenesdk_video_home_list_item_ad_tag = 0x7f0f01cf;

  public static final int scenesdk_webview_action_bar_back = 0x7f0f01d0;

  public static final int scenesdk_webview_action_bar_cancel = 0x7f0f01d1;

  public static final int scenesdk_webview_action_bar_more = 0x7f0f01d2;

  public static final int scenesdk_webview_button_more = 0x7f0f01d3;

  public static final int scenesdk_webview_button_redpoint = 0x7f0f01d4;

  public static final int scenesdk_webview_task_red_envelope_big = 0x7f0f01d5;

  public static final int scenesdk_webview_task_red_envelope_small = 0x7f0f01d6;

  public static final int scenesdk_webview_task_view_star = 0x7f0f01d7;

  /**
   * The three numbered tag ids rise by one, from 0x7f0f01d8 to 0x7f0f01da. Code that picks a tag
   * by index should map each index to a field explicitly, for example through an array of the
   * three constants, rather than compute an id from the first value.
   */
  public static final int scenesdk_zhike_reward_ad_tag_1 = 0x7f0f01d8;

  public static final int scenesdk_zhike_reward_ad_tag_2 = 0x7f0f01d9;

  public static final int scenesdk_zhike_reward_ad_tag_3 = 0x7f0f01da;

  public static final int scenesdk_zhike_reward_ad_top_info_bg = 0x7f0f01db;

  public static final int scenesdk_zhike_reward_feed_ad_top_shade = 0x7f0f01dc;

  public static final int scenesdk_zhike_reward_video_close_icon = 0x7f0f01dd;

  public static final int scenesdk_zhike_reward_video_open = 0x7f0f01de;

  public static final int scenesdk_zhike_reward_video_redpacket = 0x7f0f01df;

  public static final int scenesdk_zhike_reward_video_star = 0x7f0f01e0;

  public static final int song_icon = 0x7f0f01e1;

  public static final int ssdk_privacy_blue_style_icon = 0x7f0f01e2;

  /**
   * The last and highest id in the class, 0x7f0f01e3. A new entry declared after it in a later
   * build need not follow it numerically, so nothing should assume the largest value marks the end
   * of the mipmap range.
   */
  public static final int obraren_adsdk_icon = 0x7f0f01e3;

  /**
   * Private and empty, so nothing outside the class can create an instance. All access goes
   * through the static fields, and the constructor does no work that could fail.
   */
  private R$mipmap() {}
}
