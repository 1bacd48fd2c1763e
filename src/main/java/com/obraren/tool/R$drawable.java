/*
 * Maps each drawable resource name to a fixed int identifier, held in public static final fields
 * that other code reads directly; there are no methods and no instances. Most fields carry their
 * value in the declaration, so they are constant variables, and the compiler fixes their values
 * into any code that references them. Two fields, icon_common_back_black and
 * icon_common_back_white, are blank finals that get their values only when the static initializer
 * runs. Reads of those two therefore go through this class at run time and cause it to be
 * initialized first.
 */
package com.obraren.tool;

/**
 * Every value in the class lies between 0x7f080007 and 0x7f0804db, and all share the upper sixteen
 * bits 0x7f08. That keeps each one a positive int: 0x7f080007 is 2,131,230,727 in decimal, and
 * every value is below 0x80000000, so none turns negative when stored in an int.
 */
public final class R$drawable {
    /**
     * Names are declared in sorted order, and the values rise strictly with them, so no two fields
     * share an ID. A new entry keeps this rule only if its value falls between the values of its
     * sorted neighbours. The sequence has gaps, so code must not work out one ID by adding an
     * offset to another.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    /**
     * Worked gap: the previous field holds 0x7f080045 and this one holds 0x7f080048. No name here
     * has 0x7f080046 or 0x7f080047, so "previous plus one" would name no drawable in this class.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    /**
     * Another gap: the values go from 0x7f08004c to 0x7f080050, skipping three. Any lookup keyed
     * by these IDs should therefore use the field names, not offsets from a base value.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    /**
     * From 0x7f080055 the values jump to 0x7f080058, leaving two unused between these neighbours.
     */
    public static final int avd_hide_password = 0x7f080058;
    public static final int avd_show_password = 0x7f080059;
    /**
     * The values jump from 0x7f080059 to 0x7f08006a here, leaving sixteen unused. The gaps follow
     * no fixed size.
     */
    public static final int bg_copy_item_button = 0x7f08006a;
    public static final int bg_copy_item_content = 0x7f08006b;
    public static final int bg_dialog_edit_item_content = 0x7f08006f;
    public static final int bg_dialog_item = 0x7f080070;
    public static final int bg_dialog_save_button = 0x7f080071;
    public static final int bg_item_server_select = 0x7f080075;
    public static final int bg_item_server_unselect = 0x7f080076;
    public static final int bkg_ad_style_16 = 0x7f080084;
    public static final int bkg_ad_style_19 = 0x7f080085;
    public static final int bkg_ad_style_25 = 0x7f080086;
    public static final int bkg_adstyle_23 = 0x7f080087;
    public static final int bkg_adstyle_27 = 0x7f080088;
    public static final int bkg_adstyle_28 = 0x7f080089;
    public static final int bkg_adstyle_splash = 0x7f08008a;
    public static final int bkg_btn_ad_style_21 = 0x7f08008b;
    public static final int bkg_corner_12_green = 0x7f08008c;
    public static final int bkg_corner_12_white = 0x7f08008d;
    public static final int btn_checkbox_checked_mtrl = 0x7f080098;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080099;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08009a;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009b;
    public static final int btn_radio_off_mtrl = 0x7f08009c;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009d;
    public static final int btn_radio_on_mtrl = 0x7f08009e;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009f;
    public static final int business_common_energy_tip_bg = 0x7f0800a2;
    public static final int business_common_error_btn_refresh = 0x7f0800a3;
    public static final int common_gradient_left_26ccff_right_0090ff = 0x7f0800ad;
    public static final int common_gradient_left_fb6d13_right_ff4219 = 0x7f0800ae;
    public static final int corners_12_solid_ffffff = 0x7f0800bd;
    public static final int corners_8_solid_ffffff = 0x7f0800c2;
    public static final int default_android_icon = 0x7f0800c6;
    public static final int design_bottom_navigation_item_background = 0x7f0800c8;
    public static final int design_fab_background = 0x7f0800c9;
    public static final int design_ic_visibility = 0x7f0800ca;
    public static final int design_ic_visibility_off = 0x7f0800cb;
    public static final int design_password_eye = 0x7f0800cc;
    public static final int design_snackbar_background = 0x7f0800cd;
    public static final int dubug_tool_page_title_arrow = 0x7f0800d1;
    /**
     * The step from 0x7f0800d1 to 0x7f080171 is 0xa0, or 160, the widest jump up to this point.
     * The number of fields says nothing about how wide a range the values cover.
     */
    public static final int huyi_bg_video_tip = 0x7f080171;
    public static final int huyi_icon_arrow_right = 0x7f080174;
    public static final int ic_mtrl_checked_circle = 0x7f08017f;
    public static final int ic_mtrl_chip_checked_black = 0x7f080180;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080181;
    public static final int ic_mtrl_chip_close_circle = 0x7f080182;
    public static final int icon_arrow_right = 0x7f080188;
    public static final int icon_base_title_back = 0x7f08018a;
    public static final int icon_close = 0x7f08018c;
    /**
     * A blank final with no initializer. Java requires it to be definitely assigned exactly once
     * in the static block below; a missing or second assignment is a compile error. Because it is
     * not a constant variable, it cannot serve as a switch case label, unlike the
     * inline-initialized fields above.
     */
    public static final int icon_common_back_black;
    /**
     * Other classes that read this field compile to a field access rather than a copied literal. A
     * change to its value in the static block therefore takes effect without recompiling those
     * readers. Changes to the inline-initialized fields only reach readers once those readers are
     * recompiled.
     */
    public static final int icon_common_back_white;
    /**
     * The ascending sequence resumes here from 0x7f08018e, the value the static block gives
     * icon_common_back_white. This field's 0x7f0801a9 still stays above every earlier ID, so the
     * two blank finals fit the ordering rule too.
     */
    public static final int icon_select = 0x7f0801a9;
    public static final int icon_switch_close = 0x7f0801ac;
    public static final int icon_switch_open = 0x7f0801ad;
    /**
     * The values leap from 0x7f0801ad to 0x7f080280, a step of 0xd3, or 211.
     */
    public static final int ls_sdk_notiy = 0x7f080280;
    public static final int material_ic_calendar_black_24dp = 0x7f080282;
    public static final int material_ic_clear_black_24dp = 0x7f080283;
    public static final int material_ic_edit_black_24dp = 0x7f080284;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080285;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080286;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080287;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080288;
    public static final int mtrl_dialog_background = 0x7f08029c;
    public static final int mtrl_dropdown_arrow = 0x7f08029d;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08029e;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08029f;
    public static final int mtrl_ic_cancel = 0x7f0802a0;
    public static final int mtrl_ic_error = 0x7f0802a1;
    public static final int mtrl_popupmenu_background = 0x7f0802a2;
    public static final int mtrl_popupmenu_background_dark = 0x7f0802a3;
    public static final int mtrl_tabs_default_indicator = 0x7f0802a4;
    public static final int navigation_empty_icon = 0x7f0802a5;
    public static final int notification_action_background = 0x7f0802a8;
    public static final int notification_bg = 0x7f0802a9;
    public static final int notification_bg_low = 0x7f0802aa;
    public static final int notification_bg_low_normal = 0x7f0802ab;
    public static final int notification_bg_low_pressed = 0x7f0802ac;
    public static final int notification_bg_normal = 0x7f0802ad;
    public static final int notification_bg_normal_pressed = 0x7f0802ae;
    public static final int notification_icon_background = 0x7f0802b1;
    public static final int notification_template_icon_bg = 0x7f0802b2;
    public static final int notification_template_icon_low_bg = 0x7f0802b3;
    public static final int notification_tile_bg = 0x7f0802b4;
    public static final int notify_panel_notification_icon_bg = 0x7f0802b5;
    public static final int permissionx_default_dialog_bg = 0x7f0802bb;
    /**
     * From 0x7f0802bb to 0x7f080411 the step is 0x156, or 342. This is the largest gap between
     * neighbouring fields anywhere in the class.
     */
    public static final int scene_ad_logout_btn = 0x7f080411;
    public static final int scene_ad_logout_btn_cancel = 0x7f080412;
    public static final int scene_ad_logout_btn_red_stroke = 0x7f080413;
    public static final int scene_native_ad_styles_10_btn_bg = 0x7f080426;
    public static final int scene_native_ad_styles_11_btn_bg = 0x7f080427;
    public static final int scene_native_ad_styles_28_btn_bg = 0x7f080428;
    public static final int scene_native_ad_styles_5_btn_bg = 0x7f080429;
    public static final int scene_native_ad_styles_7_btn_bg = 0x7f08042a;
    public static final int scene_native_ad_styles_8_btn_bg = 0x7f08042b;
    public static final int sceneadsdk_bkg_adstyle_14 = 0x7f08042d;
    public static final int sceneadsdk_bkg_adstyle_28 = 0x7f08042e;
    public static final int sceneadsdk_bkg_corner_12_white = 0x7f08042f;
    public static final int sceneadsdk_bkg_suanming_btn = 0x7f080430;
    public static final int sceneadsdk_bkg_weather_picture_big_ad_btn = 0x7f080431;
    public static final int sceneadsdk_day_reward_progressbar_bg = 0x7f080432;
    public static final int sceneadsdk_default_indicator = 0x7f080433;
    public static final int sceneadsdk_default_selected_indicator = 0x7f080434;
    public static final int sceneadsdk_download_ad_btn_bg = 0x7f080435;
    public static final int sceneadsdk_download_ad_count_down_close = 0x7f080436;
    public static final int sceneadsdk_download_notification_progressbar_bg = 0x7f080437;
    public static final int sceneadsdk_interction_countdown_time_bg_2 = 0x7f080439;
    public static final int sceneadsdk_interction_style_2_btn_bg = 0x7f08043a;
    public static final int sceneadsdk_interction_style_3_btn_bg = 0x7f08043b;
    public static final int sceneadsdk_interction_style_4_btn_bg = 0x7f08043c;
    public static final int sceneadsdk_loading_anim = 0x7f08043e;
    public static final int sceneadsdk_mask_adstyle_15 = 0x7f08043f;
    public static final int sceneadsdk_naive_interction_ad_click_btn_bg = 0x7f080441;
    public static final int sceneadsdk_naive_interction_ad_container_bg = 0x7f080442;
    public static final int sceneadsdk_naive_interction_ad_countdown_time_bg = 0x7f080443;
    public static final int sceneadsdk_native_ad_style_6_btn_bg = 0x7f080444;
    public static final int sceneadsdk_native_ad_style_locker2_btn_bg = 0x7f080445;
    public static final int sceneadsdk_notification_btn_shape = 0x7f080446;
    public static final int sceneadsdk_progress_loading_bg = 0x7f080447;
    public static final int sceneadsdk_splash_ad_countdown_time_bg = 0x7f080449;
    public static final int sceneadsdk_video_ad_floating_bg = 0x7f08044a;
    public static final int sceneadsdk_zhike_download_notification_progressbar_bg = 0x7f080451;
    public static final int scenesdk_ad_text_tag_bg = 0x7f080452;
    public static final int scenesdk_common_confirm_dialog_bg = 0x7f080454;
    public static final int scenesdk_common_webview_progress_bg = 0x7f080456;
    public static final int scenesdk_day_reward_continue_btn_1_bg = 0x7f080457;
    public static final int scenesdk_day_reward_dialog_contuine_btn_2_bg = 0x7f080458;
    public static final int scenesdk_day_reward_dialog_finish_btn_bg = 0x7f080459;
    public static final int scenesdk_day_reward_dialog_give_up_bg = 0x7f08045a;
    public static final int scenesdk_default_native_ad_btn_bg_2 = 0x7f08045b;
    public static final int scenesdk_default_native_ad_btn_bg_3 = 0x7f08045c;
    public static final int scenesdk_full_reward_download_text_bg = 0x7f08045d;
    public static final int scenesdk_full_reward_download_xuanfu_redpoint_bg = 0x7f08045e;
    public static final int scenesdk_interaction_style_11_bg = 0x7f080461;
    public static final int scenesdk_interaction_style_11_btn_bg = 0x7f080462;
    public static final int scenesdk_interaction_style_11_countdown_bg = 0x7f080463;
    public static final int scenesdk_interaction_style_13_cancel_btn_bg = 0x7f080464;
    public static final int scenesdk_interaction_style_13_confirm_btn_bg = 0x7f080465;
    public static final int scenesdk_interction_style_5_countdown_bg = 0x7f080466;
    public static final int scenesdk_interction_style_7_ad_info_bg = 0x7f080467;
    public static final int scenesdk_native_style_no_banner_btn_bg = 0x7f080469;
    public static final int scenesdk_native_style_no_banner_container_bg = 0x7f08046a;
    public static final int scenesdk_news_fragment_bg = 0x7f08046b;
    public static final int scenesdk_reward_download_giveup_container_bg = 0x7f08046c;
    public static final int scenesdk_reward_download_giveup_container_cancel_btn = 0x7f08046d;
    public static final int scenesdk_reward_download_giveup_container_ok_btn = 0x7f08046e;
    public static final int scenesdk_reward_download_task_item_downloading_btn_bg = 0x7f08046f;
    public static final int scenesdk_reward_download_task_item_get_reward_btn_btn_bg = 0x7f080470;
    public static final int scenesdk_reward_download_task_item_install_btn_bg = 0x7f080471;
    public static final int scenesdk_reward_download_task_list_bg = 0x7f080472;
    public static final int scenesdk_web_activity_common_web_task_view_bg = 0x7f080473;
    public static final int scenesdk_webview_button_more_list_redpoint = 0x7f080474;
    public static final int scenesdk_white_bg = 0x7f080475;
    public static final int scenesdk_zhike_ad_splash_1_countdown_bg = 0x7f080477;
    public static final int scenesdk_zhike_download_confirm_dialog_bg = 0x7f080478;
    public static final int scenesdk_zhike_download_confirm_dialog_cancal_btn_bg = 0x7f080479;
    public static final int scenesdk_zhike_download_confirm_dialog_ok_btn_bg = 0x7f08047a;
    public static final int scenesdk_zhike_download_notication_puse_btn_bg = 0x7f08047b;
    public static final int scenesdk_zhike_reward_feed_ad_btn_bg = 0x7f08047c;
    public static final int scenesdk_zhike_reward_feed_ad_countdown_bg = 0x7f08047d;
    public static final int scenesdk_zhike_reward_feed_ad_top_bg = 0x7f08047e;
    public static final int scenesdk_zhike_reward_feed_top_btn_bg = 0x7f08047f;
    public static final int scenesdk_zhike_reward_feed_top_line_bg = 0x7f080480;
    public static final int scenesdk_zhike_reward_video_btn_bg = 0x7f080481;
    public static final int scenesdk_zhike_reward_video_countdown_bg = 0x7f080482;
    public static final int scenesdk_zhike_reward_video_result_bg = 0x7f080483;
    public static final int scenesdk_zhike_reward_video_skip_bg = 0x7f080484;
    public static final int scenesdk_zhike_reward_video_tag_bg = 0x7f080485;
    public static final int scenesdk_zhike_reward_video_view_bg = 0x7f080486;
    /**
     * After 0x7f080486 the next value is 0x7f0804c6, which is 64 (0x40) higher.
     */
    public static final int shape_ffffff_corner_12 = 0x7f0804c6;
    public static final int test_custom_background = 0x7f0804d6;
    public static final int tooltip_frame_dark = 0x7f0804da;
    /**
     * This is the last and highest value, 0x7f0804db. An entry whose name sorts after this one
     * needs an ID above it to keep the ascending order.
     */
    public static final int tooltip_frame_light = 0x7f0804db;

    static {
        // The block runs once, when the class is initialized. That happens on first use of a field
        // that is not a constant variable, such as this one. Reading an inline-initialized field
        // does not cause initialization, because its value is already compiled into the reader.
        // Before this block has run, the two blank finals are never visible to other classes.
        icon_common_back_black = 0x7f08018d;
        // Neither assignment depends on the other, so their order inside the block does not
        // matter. 0x7f08018e is one above 0x7f08018d, which keeps the two back icons adjacent and
        // in name order, both between icon_close at 0x7f08018c and icon_select at 0x7f0801a9.
        icon_common_back_white = 0x7f08018e;
    }

    /**
     * Declaring this private constructor stops Java from adding a public default one, so new
     * R$drawable() does not compile outside the class. Together with the final modifier, this
     * leaves the static fields as the class's only use. The body is empty because there is no
     * instance state to set up.
     */
    private R$drawable() {}
}
