/*
 * Holds the integer identifiers of drawable resources, one public static final int per drawable
 * name, so code can name an image, shape or animation by a constant instead of looking it up by
 * string. Such a value can be handed to the Android resource system, for example through Resources
 * or a view's image and background setters, which resolves it against the packaged resource table.
 * Every value here shares the upper 16 bits 0x7f07, so all constants sit in one package and one
 * resource type and differ only in their low 16-bit entry index. The class has no state or
 * behaviour beyond these constants and cannot be instantiated.
 */
package com.xm.ark;

/**
 * Final and holding only static members, so there is nothing to subclass or override and every
 * value is read directly as R$drawable.name.
 */
public final class R$drawable {
  /**
   * An id splits into three parts: 0x7f070007 is package byte 0x7f, type byte 0x07 and entry
   * 0x0007, so this is entry 7 of the drawable type. Because each field is static final with a
   * constant initialiser, javac inlines the number into every class that reads it, so a changed
   * value only reaches classes that are recompiled against it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070007;
  public static final int abc_action_bar_item_background_material=0x7f070008;
  public static final int abc_btn_borderless_material=0x7f070009;
  public static final int abc_btn_check_material=0x7f07000a;
  public static final int abc_btn_check_material_anim=0x7f07000b;
  /**
   * The _000 and _015 suffixes are part of two separate names with their own ids, 0x0c and 0x0d.
   * The digits in a name have no arithmetic link to the id, so code must not build an id from a
   * frame number.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f07000c;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f07000d;
  public static final int abc_btn_colored_material=0x7f07000e;
  public static final int abc_btn_default_mtrl_shape=0x7f07000f;
  public static final int abc_btn_radio_material=0x7f070010;
  public static final int abc_btn_radio_material_anim=0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070012;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f070013;
  /**
   * The suffixes 00001 and 00012 are likewise plain name text. These two ids are adjacent, 0x14
   * and 0x15, only because the names sort next to each other.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070014;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070015;
  public static final int abc_cab_background_internal_bg=0x7f070016;
  public static final int abc_cab_background_top_material=0x7f070017;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f070018;
  public static final int abc_control_background_material=0x7f070019;
  public static final int abc_dialog_material_background=0x7f07001a;
  public static final int abc_edit_text_material=0x7f07001b;
  public static final int abc_ic_ab_back_material=0x7f07001c;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001d;
  public static final int abc_ic_clear_material=0x7f07001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001f;
  public static final int abc_ic_go_search_api_material=0x7f070020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070021;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070022;
  public static final int abc_ic_menu_overflow_material=0x7f070023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070024;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070025;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f070026;
  public static final int abc_ic_search_api_material=0x7f070027;
  public static final int abc_ic_voice_search_api_material=0x7f070028;
  public static final int abc_item_background_holo_dark=0x7f070029;
  public static final int abc_item_background_holo_light=0x7f07002a;
  public static final int abc_list_divider_material=0x7f07002b;
  public static final int abc_list_divider_mtrl_alpha=0x7f07002c;
  public static final int abc_list_focused_holo=0x7f07002d;
  public static final int abc_list_longpressed_holo=0x7f07002e;
  public static final int abc_list_pressed_holo_dark=0x7f07002f;
  public static final int abc_list_pressed_holo_light=0x7f070030;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f070031;
  public static final int abc_list_selector_background_transition_holo_light=0x7f070032;
  public static final int abc_list_selector_disabled_holo_dark=0x7f070033;
  public static final int abc_list_selector_disabled_holo_light=0x7f070034;
  public static final int abc_list_selector_holo_dark=0x7f070035;
  public static final int abc_list_selector_holo_light=0x7f070036;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070037;
  public static final int abc_popup_background_mtrl_mult=0x7f070038;
  public static final int abc_ratingbar_indicator_material=0x7f070039;
  public static final int abc_ratingbar_material=0x7f07003a;
  public static final int abc_ratingbar_small_material=0x7f07003b;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07003e;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f07003f;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f070040;
  public static final int abc_seekbar_thumb_material=0x7f070041;
  public static final int abc_seekbar_tick_mark_material=0x7f070042;
  public static final int abc_seekbar_track_material=0x7f070043;
  public static final int abc_spinner_mtrl_am_alpha=0x7f070044;
  /**
   * Ids run strictly ascending in the order the names appear, so no two names share a value. They
   * are not contiguous, though: after 0x45 the next listed id is 0x48. Any code that steps from
   * one drawable to the next by adding 1 would land on an entry that has no field here.
   */
  public static final int abc_spinner_textfield_background_material=0x7f070045;
  public static final int abc_switch_thumb_material=0x7f070048;
  public static final int abc_switch_track_mtrl_alpha=0x7f070049;
  public static final int abc_tab_indicator_material=0x7f07004a;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f07004b;
  public static final int abc_text_cursor_material=0x7f07004c;
  /**
   * Another jump, from 0x4c to 0x50, shows that even within the abc_ prefix the entry numbers
   * leave holes.
   */
  public static final int abc_textfield_activated_mtrl_alpha=0x7f070050;
  public static final int abc_textfield_default_mtrl_alpha=0x7f070051;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070052;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070053;
  public static final int abc_textfield_search_material=0x7f070054;
  public static final int abc_vector_test=0x7f070055;
  /**
   * The avd_ pair takes entries 0x58 and 0x59. The show and hide variants are distinct resources,
   * each picked by its own constant.
   */
  public static final int avd_hide_password=0x7f070058;
  public static final int avd_show_password=0x7f070059;
  /**
   * Entries for the bg_ names start at 0x6a, well past the last abc_ entry at 0x55. A name's
   * position in this list, not its prefix, decides where its entry falls.
   */
  public static final int bg_copy_item_button=0x7f07006a;
  public static final int bg_copy_item_content=0x7f07006b;
  public static final int bg_dialog_edit_item_content=0x7f07006f;
  public static final int bg_dialog_item=0x7f070070;
  public static final int bg_dialog_save_button=0x7f070071;
  public static final int bg_item_server_select=0x7f070075;
  public static final int bg_item_server_unselect=0x7f070076;
  /**
   * The ordering follows character order, which is why bkg_ad_style_16, 19 and 25 come before
   * bkg_adstyle_23, 27 and 28: '_' sorts before 's'. The two spellings are different names, and a
   * reference must use exactly the one declared.
   */
  public static final int bkg_ad_style_16=0x7f070084;
  public static final int bkg_ad_style_19=0x7f070085;
  public static final int bkg_ad_style_25=0x7f070086;
  public static final int bkg_adstyle_23=0x7f070087;
  public static final int bkg_adstyle_27=0x7f070088;
  public static final int bkg_adstyle_28=0x7f070089;
  public static final int bkg_adstyle_splash=0x7f07008a;
  public static final int bkg_btn_ad_style_21=0x7f07008b;
  public static final int bkg_corner_12_green=0x7f07008c;
  public static final int bkg_corner_12_white=0x7f07008d;
  /**
   * Checkbox and radio states each come as a pair of static drawables plus a pair of transition
   * drawables, eight ids from 0x98 to 0x9f. Swapping the static and transition constants compiles
   * fine, because every value is a plain int.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f070098;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f070099;
  public static final int btn_checkbox_unchecked_mtrl=0x7f07009a;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f07009b;
  public static final int btn_radio_off_mtrl=0x7f07009c;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f07009d;
  public static final int btn_radio_on_mtrl=0x7f07009e;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f07009f;
  public static final int business_common_energy_tip_bg=0x7f0700a2;
  public static final int business_common_error_btn_refresh=0x7f0700a3;
  /**
   * The hex-like text inside these names is only part of the identifier. The field values are
   * resource ids in the 0x7f07 range, not colour values, and must not be passed where an ARGB int
   * is expected.
   */
  public static final int common_gradient_left_26ccff_right_0090ff=0x7f0700ad;
  public static final int common_gradient_left_fb6d13_right_ff4219=0x7f0700ae;
  /**
   * corners_12 is 0xbd and corners_8 is 0xc2. Those numbers sit out of step with the digits
   * because the names compare character by character, and '1' sorts before '8'.
   */
  public static final int corners_12_solid_ffffff=0x7f0700bd;
  public static final int corners_8_solid_ffffff=0x7f0700c2;
  public static final int default_android_icon=0x7f0700c6;
  public static final int design_bottom_navigation_item_background=0x7f0700c8;
  public static final int design_fab_background=0x7f0700c9;
  public static final int design_ic_visibility=0x7f0700ca;
  public static final int design_ic_visibility_off=0x7f0700cb;
  public static final int design_password_eye=0x7f0700cc;
  public static final int design_snackbar_background=0x7f0700cd;
  /**
   * A reference must spell this name exactly as declared; any other spelling is a compile error,
   * not a different drawable.
   */
  public static final int dubug_tool_page_title_arrow=0x7f0700d1;
  /**
   * The listed entries jump from 0xd1 to 0x17f here, and later from 0x2b5 to 0x411. The gaps carry
   * no meaning for callers, but they rule out treating the ids as a dense index.
   */
  public static final int ic_mtrl_checked_circle=0x7f07017f;
  public static final int ic_mtrl_chip_checked_black=0x7f070180;
  public static final int ic_mtrl_chip_checked_circle=0x7f070181;
  public static final int ic_mtrl_chip_close_circle=0x7f070182;
  /**
   * The icon_ ids 0x188, 0x18c, 0x1a9, 0x1ac and 0x1ad are spaced unevenly. Code that maps between
   * these icons must do it name by name through the fields, never by offset.
   */
  public static final int icon_arrow_right=0x7f070188;
  public static final int icon_close=0x7f07018c;
  public static final int icon_select=0x7f0701a9;
  public static final int icon_switch_close=0x7f0701ac;
  public static final int icon_switch_open=0x7f0701ad;
  public static final int ls_sdk_notiy=0x7f070280;
  public static final int material_ic_calendar_black_24dp=0x7f070282;
  public static final int material_ic_clear_black_24dp=0x7f070283;
  public static final int material_ic_edit_black_24dp=0x7f070284;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f070285;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f070286;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f070287;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f070288;
  /**
   * The mtrl_ group covers 0x29c to 0x2a4 with no hole, yet that run is contiguous only as far as
   * this list shows. It is not a rule the code can rely on.
   */
  public static final int mtrl_dialog_background=0x7f07029c;
  public static final int mtrl_dropdown_arrow=0x7f07029d;
  public static final int mtrl_ic_arrow_drop_down=0x7f07029e;
  public static final int mtrl_ic_arrow_drop_up=0x7f07029f;
  public static final int mtrl_ic_cancel=0x7f0702a0;
  public static final int mtrl_ic_error=0x7f0702a1;
  public static final int mtrl_popupmenu_background=0x7f0702a2;
  public static final int mtrl_popupmenu_background_dark=0x7f0702a3;
  public static final int mtrl_tabs_default_indicator=0x7f0702a4;
  public static final int navigation_empty_icon=0x7f0702a5;
  /**
   * Normal, low and pressed notification backgrounds are separate ids. A caller choosing a state
   * must pick the matching constant itself, since nothing here encodes the relationship between
   * them.
   */
  public static final int notification_action_background=0x7f0702a8;
  public static final int notification_bg=0x7f0702a9;
  public static final int notification_bg_low=0x7f0702aa;
  public static final int notification_bg_low_normal=0x7f0702ab;
  public static final int notification_bg_low_pressed=0x7f0702ac;
  public static final int notification_bg_normal=0x7f0702ad;
  public static final int notification_bg_normal_pressed=0x7f0702ae;
  public static final int notification_icon_background=0x7f0702b1;
  public static final int notification_template_icon_bg=0x7f0702b2;
  public static final int notification_template_icon_low_bg=0x7f0702b3;
  public static final int notification_tile_bg=0x7f0702b4;
  public static final int notify_panel_notification_icon_bg=0x7f0702b5;
  /**
   * The three scene_ad_logout_btn names run 0x411 to 0x413. The longer names sort after the
   * shorter one because a prefix always sorts first.
   */
  public static final int scene_ad_logout_btn=0x7f070411;
  public static final int scene_ad_logout_btn_cancel=0x7f070412;
  public static final int scene_ad_logout_btn_red_stroke=0x7f070413;
  /**
   * The style numbers in these names, 10, 11, 28, 5, 7 and 8, are ordered as text, not as numbers.
   * That is why style 28 (0x428) precedes style 5 (0x429).
   */
  public static final int scene_native_ad_styles_10_btn_bg=0x7f070426;
  public static final int scene_native_ad_styles_11_btn_bg=0x7f070427;
  public static final int scene_native_ad_styles_28_btn_bg=0x7f070428;
  public static final int scene_native_ad_styles_5_btn_bg=0x7f070429;
  public static final int scene_native_ad_styles_7_btn_bg=0x7f07042a;
  public static final int scene_native_ad_styles_8_btn_bg=0x7f07042b;
  /**
   * The sceneadsdk_ group runs from 0x42d to 0x451, with single skips such as 0x438 and 0x440. Its
   * names keep their exact spellings, so a lookup has to copy each one character for character.
   */
  public static final int sceneadsdk_bkg_adstyle_14=0x7f07042d;
  public static final int sceneadsdk_bkg_adstyle_28=0x7f07042e;
  public static final int sceneadsdk_bkg_corner_12_white=0x7f07042f;
  public static final int sceneadsdk_bkg_suanming_btn=0x7f070430;
  public static final int sceneadsdk_bkg_weather_picture_big_ad_btn=0x7f070431;
  public static final int sceneadsdk_day_reward_progressbar_bg=0x7f070432;
  public static final int sceneadsdk_default_indicator=0x7f070433;
  public static final int sceneadsdk_default_selected_indicator=0x7f070434;
  public static final int sceneadsdk_download_ad_btn_bg=0x7f070435;
  public static final int sceneadsdk_download_ad_count_down_close=0x7f070436;
  public static final int sceneadsdk_download_notification_progressbar_bg=0x7f070437;
  public static final int sceneadsdk_interction_countdown_time_bg_2=0x7f070439;
  public static final int sceneadsdk_interction_style_2_btn_bg=0x7f07043a;
  public static final int sceneadsdk_interction_style_3_btn_bg=0x7f07043b;
  public static final int sceneadsdk_interction_style_4_btn_bg=0x7f07043c;
  public static final int sceneadsdk_loading_anim=0x7f07043e;
  public static final int sceneadsdk_mask_adstyle_15=0x7f07043f;
  public static final int sceneadsdk_naive_interction_ad_click_btn_bg=0x7f070441;
  public static final int sceneadsdk_naive_interction_ad_container_bg=0x7f070442;
  public static final int sceneadsdk_naive_interction_ad_countdown_time_bg=0x7f070443;
  public static final int sceneadsdk_native_ad_style_6_btn_bg=0x7f070444;
  public static final int sceneadsdk_native_ad_style_locker2_btn_bg=0x7f070445;
  public static final int sceneadsdk_notification_btn_shape=0x7f070446;
  public static final int sceneadsdk_progress_loading_bg=0x7f070447;
  public static final int sceneadsdk_splash_ad_countdown_time_bg=0x7f070449;
  public static final int sceneadsdk_video_ad_floating_bg=0x7f07044a;
  public static final int sceneadsdk_zhike_download_notification_progressbar_bg=0x7f070451;
  /**
   * scenesdk_ follows sceneadsdk_ directly, 0x451 to 0x452, because "scenes" sorts after "scenea".
   * The two prefixes are distinct sets of names, even though they look alike.
   */
  public static final int scenesdk_ad_text_tag_bg=0x7f070452;
  public static final int scenesdk_common_confirm_dialog_bg=0x7f070454;
  public static final int scenesdk_common_webview_progress_bg=0x7f070456;
  public static final int scenesdk_day_reward_continue_btn_1_bg=0x7f070457;
  public static final int scenesdk_day_reward_dialog_contuine_btn_2_bg=0x7f070458;
  public static final int scenesdk_day_reward_dialog_finish_btn_bg=0x7f070459;
  public static final int scenesdk_day_reward_dialog_give_up_bg=0x7f07045a;
  public static final int scenesdk_default_native_ad_btn_bg_2=0x7f07045b;
  public static final int scenesdk_default_native_ad_btn_bg_3=0x7f07045c;
  public static final int scenesdk_full_reward_download_text_bg=0x7f07045d;
  public static final int scenesdk_full_reward_download_xuanfu_redpoint_bg=0x7f07045e;
  public static final int scenesdk_interaction_style_11_bg=0x7f070461;
  public static final int scenesdk_interaction_style_11_btn_bg=0x7f070462;
  public static final int scenesdk_interaction_style_11_countdown_bg=0x7f070463;
  /**
   * Paired cancel and confirm backgrounds each have their own id, 0x464 and 0x465. A dialog that
   * needs both must reference both fields.
   */
  public static final int scenesdk_interaction_style_13_cancel_btn_bg=0x7f070464;
  public static final int scenesdk_interaction_style_13_confirm_btn_bg=0x7f070465;
  public static final int scenesdk_interction_style_5_countdown_bg=0x7f070466;
  public static final int scenesdk_interction_style_7_ad_info_bg=0x7f070467;
  public static final int scenesdk_native_style_no_banner_btn_bg=0x7f070469;
  public static final int scenesdk_native_style_no_banner_container_bg=0x7f07046a;
  public static final int scenesdk_news_fragment_bg=0x7f07046b;
  public static final int scenesdk_reward_download_giveup_container_bg=0x7f07046c;
  public static final int scenesdk_reward_download_giveup_container_cancel_btn=0x7f07046d;
  public static final int scenesdk_reward_download_giveup_container_ok_btn=0x7f07046e;
  public static final int scenesdk_reward_download_task_item_downloading_btn_bg=0x7f07046f;
  public static final int scenesdk_reward_download_task_item_get_reward_btn_btn_bg=0x7f070470;
  public static final int scenesdk_reward_download_task_item_install_btn_bg=0x7f070471;
  public static final int scenesdk_reward_download_task_list_bg=0x7f070472;
  public static final int scenesdk_web_activity_common_web_task_view_bg=0x7f070473;
  public static final int scenesdk_webview_button_more_list_redpoint=0x7f070474;
  public static final int scenesdk_white_bg=0x7f070475;
  /**
   * Every zhike-named entry under scenesdk_ lies between 0x477 and 0x486. As elsewhere, an id is
   * valid only while it matches the resource table packaged with this code.
   */
  public static final int scenesdk_zhike_ad_splash_1_countdown_bg=0x7f070477;
  public static final int scenesdk_zhike_download_confirm_dialog_bg=0x7f070478;
  public static final int scenesdk_zhike_download_confirm_dialog_cancal_btn_bg=0x7f070479;
  public static final int scenesdk_zhike_download_confirm_dialog_ok_btn_bg=0x7f07047a;
  public static final int scenesdk_zhike_download_notication_puse_btn_bg=0x7f07047b;
  public static final int scenesdk_zhike_reward_feed_ad_btn_bg=0x7f07047c;
  public static final int scenesdk_zhike_reward_feed_ad_countdown_bg=0x7f07047d;
  public static final int scenesdk_zhike_reward_feed_ad_top_bg=0x7f07047e;
  public static final int scenesdk_zhike_reward_feed_top_btn_bg=0x7f07047f;
  public static final int scenesdk_zhike_reward_feed_top_line_bg=0x7f070480;
  public static final int scenesdk_zhike_reward_video_btn_bg=0x7f070481;
  public static final int scenesdk_zhike_reward_video_countdown_bg=0x7f070482;
  public static final int scenesdk_zhike_reward_video_result_bg=0x7f070483;
  public static final int scenesdk_zhike_reward_video_skip_bg=0x7f070484;
  public static final int scenesdk_zhike_reward_video_tag_bg=0x7f070485;
  public static final int scenesdk_zhike_reward_video_view_bg=0x7f070486;
  /**
   * At 0x4d6 this is well beyond the preceding 0x486. The value is still an ordinary drawable id,
   * used the same way as the others.
   */
  public static final int test_custom_background=0x7f0704d6;
  /**
   * The two tooltip frames hold the highest listed ids, 0x4da and 0x4db. Dark and light are
   * selected by choosing the field, not by any flag.
   */
  public static final int tooltip_frame_dark=0x7f0704da;
  public static final int tooltip_frame_light=0x7f0704db;

  /**
   * Private and empty, so no instance can be created from outside the class. All access goes
   * through the static fields.
   */
  private R$drawable() {}
}
