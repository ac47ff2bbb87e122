package com.gallatix.ubanquan;

public final class R {
    public static final class drawable {

        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

        public static final int abc_action_bar_item_background_material = 0x7f08000a;

        public static final int abc_btn_borderless_material = 0x7f08000b;

        public static final int abc_btn_check_material = 0x7f08000c;

        public static final int abc_btn_check_material_anim = 0x7f08000d;

        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

        public static final int abc_btn_colored_material = 0x7f080010;

        public static final int abc_btn_default_mtrl_shape = 0x7f080011;

        public static final int abc_btn_radio_material = 0x7f080012;

        public static final int abc_btn_radio_material_anim = 0x7f080013;

        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

        public static final int abc_cab_background_internal_bg = 0x7f080018;

        public static final int abc_cab_background_top_material = 0x7f080019;

        public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

        public static final int abc_control_background_material = 0x7f08001b;

        public static final int abc_dialog_material_background = 0x7f08001c;

        public static final int abc_edit_text_material = 0x7f08001d;

        public static final int abc_ic_ab_back_material = 0x7f08001e;

        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;

        public static final int abc_ic_clear_material = 0x7f080020;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

        public static final int abc_ic_go_search_api_material = 0x7f080022;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

        public static final int abc_ic_menu_overflow_material = 0x7f080025;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

        public static final int abc_ic_search_api_material = 0x7f080029;

        public static final int abc_ic_star_black_16dp = 0x7f08002a;

        public static final int abc_ic_star_black_36dp = 0x7f08002b;

        public static final int abc_ic_star_black_48dp = 0x7f08002c;

        public static final int abc_ic_star_half_black_16dp = 0x7f08002d;

        public static final int abc_ic_star_half_black_36dp = 0x7f08002e;

        public static final int abc_ic_star_half_black_48dp = 0x7f08002f;

        public static final int abc_ic_voice_search_api_material = 0x7f080030;

        public static final int abc_item_background_holo_dark = 0x7f080031;

        public static final int abc_item_background_holo_light = 0x7f080032;

        public static final int abc_list_divider_material = 0x7f080033;

        public static final int abc_list_divider_mtrl_alpha = 0x7f080034;

        public static final int abc_list_focused_holo = 0x7f080035;

        public static final int abc_list_longpressed_holo = 0x7f080036;

        public static final int abc_list_pressed_holo_dark = 0x7f080037;

        public static final int abc_list_pressed_holo_light = 0x7f080038;

        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;

        public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a;

        public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b;

        public static final int abc_list_selector_disabled_holo_light = 0x7f08003c;

        public static final int abc_list_selector_holo_dark = 0x7f08003d;

        public static final int abc_list_selector_holo_light = 0x7f08003e;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003f;

        public static final int abc_popup_background_mtrl_mult = 0x7f080040;

        public static final int abc_ratingbar_indicator_material = 0x7f080041;

        public static final int abc_ratingbar_material = 0x7f080042;

        public static final int abc_ratingbar_small_material = 0x7f080043;

        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080044;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080045;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080046;

        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080047;

        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080048;

        public static final int abc_seekbar_thumb_material = 0x7f080049;

        public static final int abc_seekbar_tick_mark_material = 0x7f08004a;

        public static final int abc_seekbar_track_material = 0x7f08004b;

        public static final int abc_spinner_mtrl_am_alpha = 0x7f08004c;

        public static final int abc_spinner_textfield_background_material = 0x7f08004d;

        public static final int abc_switch_thumb_material = 0x7f08004e;

        public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;

        public static final int abc_tab_indicator_material = 0x7f080050;

        public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;

        public static final int abc_text_cursor_material = 0x7f080052;

        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080053;

        public static final int abc_text_select_handle_left_mtrl_light = 0x7f080054;

        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080055;

        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080056;

        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080057;

        public static final int abc_text_select_handle_right_mtrl_light = 0x7f080058;

        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080059;

        public static final int abc_textfield_default_mtrl_alpha = 0x7f08005a;

        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005b;

        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005c;

        public static final int abc_textfield_search_material = 0x7f08005d;

        public static final int abc_vector_test = 0x7f08005e;

        public static final int account_balance_charge_confirm_bg = 0x7f08005f;

        public static final int account_balance_charge_confirm_bg_dddddd = 0x7f080060;

        public static final int account_balance_charge_input_bg = 0x7f080061;

        public static final int account_balance_charge_input_third_bottom_bg = 0x7f080062;

        public static final int account_balance_charge_input_third_top_bg = 0x7f080063;

        public static final int account_billing_rule_left_right = 0x7f080064;

        public static final int account_billing_rule_top = 0x7f080065;

        public static final int address_copy_icon = 0x7f080066;

        public static final int append_add = 0x7f080067;

        public static final int arrow_right_gray_small = 0x7f080068;

        public static final int auction_detail_div_bg = 0x7f080069;

        public static final int auction_detail_select_flag = 0x7f08006a;

        public static final int auction_detail_status_bg = 0x7f08006b;

        public static final int auction_list_time_bg = 0x7f08006c;

        public static final int auth_bg = 0x7f08006d;

        public static final int avd_hide_password = 0x7f08006e;

        public static final int avd_show_password = 0x7f08006f;

        public static final int bg = 0x7f080070;

        public static final int bg_1 = 0x7f080071;

        public static final int bg_2 = 0x7f080072;

        public static final int bg_blind_box_cycle = 0x7f080073;

        public static final int bg_color_ffffff_eeeeee = 0x7f080074;

        public static final int bg_round_0_0_0_0_color_f7f8fa = 0x7f080075;

        public static final int bg_round_0_0_4_4_color_f7f8fa = 0x7f080076;

        public static final int bg_round_0_color_0000_alpha_00_30 = 0x7f080077;

        public static final int bg_round_0_color_0000_alpha_20_00 = 0x7f080078;

        public static final int bg_round_0_color_0000_alpha_30_00 = 0x7f080079;

        public static final int bg_round_0_color_eba1ec_7a74ce = 0x7f08007a;

        public static final int bg_round_0_color_eeeeee = 0x7f08007b;

        public static final int bg_round_0_color_eeeeee_line = 0x7f08007c;

        public static final int bg_round_0_color_ffffff = 0x7f08007d;

        public static final int bg_round_0_update_progress_cover = 0x7f08007e;

        public static final int bg_round_100_color_000000_a50 = 0x7f08007f;

        public static final int bg_round_100_color_2982fd_61b1fd = 0x7f080080;

        public static final int bg_round_100_color_3296fa = 0x7f080081;

        public static final int bg_round_100_color_333333 = 0x7f080082;

        public static final int bg_round_100_color_4d000000 = 0x7f080083;

        public static final int bg_round_100_color_847cff = 0x7f080084;

        public static final int bg_round_100_color_8c000000 = 0x7f080085;

        public static final int bg_round_100_color_8c93ff = 0x7f080086;

        public static final int bg_round_100_color_9ca2ff_5f67eb_angle_135 = 0x7f080087;

        public static final int bg_round_100_color_eeeeee = 0x7f080088;

        public static final int bg_round_100_color_f0f0f6 = 0x7f080089;

        public static final int bg_round_100_color_f8f8fc = 0x7f08008a;

        public static final int bg_round_100_color_fefffe = 0x7f08008b;

        public static final int bg_round_100_color_ff5353 = 0x7f08008c;

        public static final int bg_round_100_color_ff7935 = 0x7f08008d;

        public static final int bg_round_100_color_ffffff = 0x7f08008e;

        public static final int bg_round_100_color_ffffff_a30 = 0x7f08008f;

        public static final int bg_round_100_color_ffffff_a60 = 0x7f080090;

        public static final int bg_round_100_hollow_ffffff = 0x7f080091;

        public static final int bg_round_100_hollow_ffffff_border_1 = 0x7f080092;

        public static final int bg_round_100_nft_right = 0x7f080093;

        public static final int bg_round_100_nft_right_disable = 0x7f080094;

        public static final int bg_round_100_size_20_color_e1e1e1 = 0x7f080095;

        public static final int bg_round_100_size_20_color_e1e1e1_login = 0x7f080096;

        public static final int bg_round_100_solid_select_number = 0x7f080097;

        public static final int bg_round_100_top_color_3f6dfe_443cfe = 0x7f080098;

        public static final int bg_round_100_video_record_status_starting = 0x7f080099;

        public static final int bg_round_100_video_record_status_stop = 0x7f08009a;

        public static final int bg_round_10_color_ffffff = 0x7f08009b;

        public static final int bg_round_10_gray_alpha_80 = 0x7f08009c;

        public static final int bg_round_10_top_color_b38941 = 0x7f08009d;

        public static final int bg_round_10_top_color_f5f5f5 = 0x7f08009e;

        public static final int bg_round_10_top_color_f9f9f9 = 0x7f08009f;

        public static final int bg_round_10_top_color_ffffff = 0x7f0800a0;

        public static final int bg_round_12_color_7935_ffede3 = 0x7f0800a1;

        public static final int bg_round_12_color_f5f5f5 = 0x7f0800a2;

        public static final int bg_round_12_color_ffffff = 0x7f0800a3;

        public static final int bg_round_12_top_color_f8f8f8 = 0x7f0800a4;

        public static final int bg_round_12_top_color_f9f9f9 = 0x7f0800a5;

        public static final int bg_round_16_color_b38941 = 0x7f0800a6;

        public static final int bg_round_16_color_d24b34 = 0x7f0800a7;

        public static final int bg_round_16_color_eeeeee = 0x7f0800a8;

        public static final int bg_round_16_color_ff7935 = 0x7f0800a9;

        public static final int bg_round_16_color_ffffff = 0x7f0800aa;

        public static final int bg_round_16_top_color_f5f5f5 = 0x7f0800ab;

        public static final int bg_round_16_top_color_fffff = 0x7f0800ac;

        public static final int bg_round_17_color_e8e8e8 = 0x7f0800ad;

        public static final int bg_round_20_top_color_f7f8fb = 0x7f0800ae;

        public static final int bg_round_20_top_color_ffffff = 0x7f0800af;

        public static final int bg_round_25_color_d24b34 = 0x7f0800b0;

        public static final int bg_round_27_color_cccccc = 0x7f0800b1;

        public static final int bg_round_27_color_ff7935 = 0x7f0800b2;

        public static final int bg_round_2_color_000000 = 0x7f0800b3;

        public static final int bg_round_2_color_333333 = 0x7f0800b4;

        public static final int bg_round_2_color_3333333_evidence_type_select = 0x7f0800b5;

        public static final int bg_round_2_color_3f6def = 0x7f0800b6;

        public static final int bg_round_2_color_5f67eb = 0x7f0800b7;

        public static final int bg_round_2_color_636363 = 0x7f0800b8;

        public static final int bg_round_2_color_847cff = 0x7f0800b9;

        public static final int bg_round_2_color_b35f67eb = 0x7f0800ba;

        public static final int bg_round_2_color_b8b8b8_null = 0x7f0800bb;

        public static final int bg_round_2_color_ccff7935 = 0x7f0800bc;

        public static final int bg_round_2_color_e9e8ff = 0x7f0800bd;

        public static final int bg_round_2_color_edf1ff = 0x7f0800be;

        public static final int bg_round_2_color_eeeeee = 0x7f0800bf;

        public static final int bg_round_2_color_f5f6f9 = 0x7f0800c0;

        public static final int bg_round_2_color_f6f1eb = 0x7f0800c1;

        public static final int bg_round_2_color_ff7935 = 0x7f0800c2;

        public static final int bg_round_2_color_ffede5 = 0x7f0800c3;

        public static final int bg_round_30_color_d23b34 = 0x7f0800c4;

        public static final int bg_round_30_color_eeeeee = 0x7f0800c5;

        public static final int bg_round_30_color_ff7935 = 0x7f0800c6;

        public static final int bg_round_40_topright_color_ffffff = 0x7f0800c7;

        public static final int bg_round_4_000000_acc = 0x7f0800c8;

        public static final int bg_round_4_222222_ffffffff = 0x7f0800c9;

        public static final int bg_round_4_4_0_0_color_f7f8fa = 0x7f0800ca;

        public static final int bg_round_4_4_4_4_color_f7f8fa = 0x7f0800cb;

        public static final int bg_round_4_color_222222 = 0x7f0800cc;

        public static final int bg_round_4_color_3296fa = 0x7f0800cd;

        public static final int bg_round_4_color_3296fa_evidence_type_select = 0x7f0800ce;

        public static final int bg_round_4_color_333333 = 0x7f0800cf;

        public static final int bg_round_4_color_333333_fffff = 0x7f0800d0;

        public static final int bg_round_4_color_333333_transparent = 0x7f0800d1;

        public static final int bg_round_4_color_a1a1a1 = 0x7f0800d2;

        public static final int bg_round_4_color_d996ff_938cff = 0x7f0800d3;

        public static final int bg_round_4_color_dddddd = 0x7f0800d4;

        public static final int bg_round_4_color_f0f0f6 = 0x7f0800d5;

        public static final int bg_round_4_color_f6f1fb = 0x7f0800d6;

        public static final int bg_round_4_color_f7f7f7 = 0x7f0800d7;

        public static final int bg_round_4_color_f7f8fa = 0x7f0800d8;

        public static final int bg_round_4_color_f7f8fd = 0x7f0800d9;

        public static final int bg_round_4_color_f8f8f8 = 0x7f0800da;

        public static final int bg_round_4_color_f8f8fa = 0x7f0800db;

        public static final int bg_round_4_color_ffffff = 0x7f0800dc;

        public static final int bg_round_4_white = 0x7f0800dd;

        public static final int bg_round_5_color_ffffff = 0x7f0800de;

        public static final int bg_round_6_0_6_0_color_567fff = 0x7f0800df;

        public static final int bg_round_6_0_6_0_color_847cff = 0x7f0800e0;

        public static final int bg_round_6_0_6_0_color_a1a1a1 = 0x7f0800e1;

        public static final int bg_round_6_0_6_0_color_ff7935 = 0x7f0800e2;

        public static final int bg_round_6_3296fa = 0x7f0800e3;

        public static final int bg_round_6_color_00000000_a3000000 = 0x7f0800e4;

        public static final int bg_round_6_color_000000_alpha_20 = 0x7f0800e5;

        public static final int bg_round_6_color_33000000 = 0x7f0800e6;

        public static final int bg_round_6_color_333333 = 0x7f0800e7;

        public static final int bg_round_6_color_7067ff_a19bff = 0x7f0800e8;

        public static final int bg_round_6_color_7935 = 0x7f0800e9;

        public static final int bg_round_6_color_847cff = 0x7f0800ea;

        public static final int bg_round_6_color_d24b34 = 0x7f0800eb;

        public static final int bg_round_6_color_e3e3e3 = 0x7f0800ec;

        public static final int bg_round_6_color_f5f5f5 = 0x7f0800ed;

        public static final int bg_round_6_color_ff7c39_ff935d = 0x7f0800ee;

        public static final int bg_round_6_color_ffbd96_f69c7d = 0x7f0800ef;

        public static final int bg_round_6_color_ffffff = 0x7f0800f0;

        public static final int bg_round_8_bottom_color_f5f5f5 = 0x7f0800f1;

        public static final int bg_round_8_color_7935 = 0x7f0800f2;

        public static final int bg_round_8_color_7f000000 = 0x7f0800f3;

        public static final int bg_round_8_color_847cff = 0x7f0800f4;

        public static final int bg_round_8_color_8c000000 = 0x7f0800f5;

        public static final int bg_round_8_color_e9e9e9 = 0x7f0800f6;

        public static final int bg_round_8_color_ffffff = 0x7f0800f7;

        public static final int bg_round_8_color_ffffff_bottom = 0x7f0800f8;

        public static final int bg_round_8_color_ffffff_top = 0x7f0800f9;

        public static final int bg_round_8_color_top_5347ff = 0x7f0800fa;

        public static final int bg_round_8_top_color_ffffff = 0x7f0800fb;

        public static final int bg_round_9_color_567fff = 0x7f0800fc;

        public static final int bg_round_9_color_847cff = 0x7f0800fd;

        public static final int bg_round_9_color_a1a1a1 = 0x7f0800fe;

        public static final int bg_round_9_color_ff7935 = 0x7f0800ff;

        public static final int bitmap_topic_bg = 0x7f080100;

        public static final int black_arrow_small_toright = 0x7f080101;

        public static final int blind_frame = 0x7f080102;

        public static final int brvah_sample_footer_loading = 0x7f080103;

        public static final int brvah_sample_footer_loading_progress = 0x7f080104;

        public static final int btn_checkbox_checked_mtrl = 0x7f080105;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080106;

        public static final int btn_checkbox_unchecked_mtrl = 0x7f080107;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080108;

        public static final int btn_radio_off_mtrl = 0x7f080109;

        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08010a;

        public static final int btn_radio_on_mtrl = 0x7f08010b;

        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08010c;

        public static final int but = 0x7f08010d;

        public static final int check_box_cycle_sel = 0x7f08010e;

        public static final int check_box_cycle_sel_black = 0x7f08010f;

        public static final int checkbox_cycle = 0x7f080110;

        public static final int checkbox_cycle2 = 0x7f080111;

        public static final int checkbox_cycle4 = 0x7f080112;

        public static final int checkbox_cycle_black = 0x7f080113;

        public static final int checkbox_cycle_chip = 0x7f080114;

        public static final int checkbox_cycle_login = 0x7f080115;

        public static final int checkbox_cycle_white = 0x7f080116;

        public static final int common_dialog_close_black = 0x7f080117;

        public static final int company_logo = 0x7f080118;

        public static final int copyright_blue_arrow = 0x7f080119;

        public static final int copyright_service_creation = 0x7f08011a;

        public static final int copyright_service_ktv = 0x7f08011b;

        public static final int copyright_service_proof = 0x7f08011c;

        public static final int copyright_service_saving = 0x7f08011d;

        public static final int custom_cross_5f67eb = 0x7f08011e;

        public static final int custom_cross_d8dbf9_bg_f7f8fd = 0x7f08011f;

        public static final int custom_edittext_cursor_drawable = 0x7f080120;

        public static final int custom_path_build_root = 0x7f080121;

        public static final int custom_path_focus_icon = 0x7f080122;

        public static final int custom_play = 0x7f080123;

        public static final int custom_triangle_small_down = 0x7f080124;

        public static final int custom_triangle_small_up = 0x7f080125;

        public static final int data_filter = 0x7f080126;

        public static final int default_scroll_handle_bottom = 0x7f080127;

        public static final int default_scroll_handle_left = 0x7f080128;

        public static final int default_scroll_handle_right = 0x7f080129;

        public static final int default_scroll_handle_top = 0x7f08012a;

        public static final int design_bottom_navigation_item_background = 0x7f08012b;

        public static final int design_fab_background = 0x7f08012c;

        public static final int design_ic_visibility = 0x7f08012d;

        public static final int design_ic_visibility_off = 0x7f08012e;

        public static final int design_password_eye = 0x7f08012f;

        public static final int design_snackbar_background = 0x7f080130;

        public static final int detail_load_holder = 0x7f080131;

        public static final int detail_pay_wait = 0x7f080132;

        public static final int dialog_auction_div = 0x7f080133;

        public static final int dialog_auction_icon = 0x7f080134;

        public static final int dialog_close = 0x7f080135;

        public static final int directory_icon = 0x7f080136;

        public static final int drawable_v150_alpha_40_countdown_bg_left_top = 0x7f080137;

        public static final int drawable_v150_alpha_40_theme_left_bottom = 0x7f080138;

        public static final int drawable_v150_find_filter_bg_selected = 0x7f080139;

        public static final int drawable_v150_find_filter_bg_unselect = 0x7f08013a;

        public static final int drawable_v150_holder_round_6 = 0x7f08013b;

        public static final int drawable_v150_status_bg_left_top_auction = 0x7f08013c;

        public static final int drawable_v150_status_bg_left_top_normal = 0x7f08013d;

        public static final int drawable_v150_status_bg_preparent_normal = 0x7f08013e;

        public static final int empty_drawable = 0x7f08013f;

        public static final int exo_controls_fastforward = 0x7f080140;

        public static final int exo_controls_fullscreen_enter = 0x7f080141;

        public static final int exo_controls_fullscreen_exit = 0x7f080142;

        public static final int exo_controls_next = 0x7f080143;

        public static final int exo_controls_pause = 0x7f080144;

        public static final int exo_controls_play = 0x7f080145;

        public static final int exo_controls_previous = 0x7f080146;

        public static final int exo_controls_repeat_all = 0x7f080147;

        public static final int exo_controls_repeat_off = 0x7f080148;

        public static final int exo_controls_repeat_one = 0x7f080149;

        public static final int exo_controls_rewind = 0x7f08014a;

        public static final int exo_controls_shuffle_off = 0x7f08014b;

        public static final int exo_controls_shuffle_on = 0x7f08014c;

        public static final int exo_controls_vr = 0x7f08014d;

        public static final int exo_edit_mode_logo = 0x7f08014e;

        public static final int exo_ic_audiotrack = 0x7f08014f;

        public static final int exo_ic_check = 0x7f080150;

        public static final int exo_ic_chevron_left = 0x7f080151;

        public static final int exo_ic_chevron_right = 0x7f080152;

        public static final int exo_ic_default_album_image = 0x7f080153;

        public static final int exo_ic_forward = 0x7f080154;

        public static final int exo_ic_fullscreen_enter = 0x7f080155;

        public static final int exo_ic_fullscreen_exit = 0x7f080156;

        public static final int exo_ic_pause_circle_filled = 0x7f080157;

        public static final int exo_ic_play_circle_filled = 0x7f080158;

        public static final int exo_ic_rewind = 0x7f080159;

        public static final int exo_ic_settings = 0x7f08015a;

        public static final int exo_ic_skip_next = 0x7f08015b;

        public static final int exo_ic_skip_previous = 0x7f08015c;

        public static final int exo_ic_speed = 0x7f08015d;

        public static final int exo_ic_subtitle_off = 0x7f08015e;

        public static final int exo_ic_subtitle_on = 0x7f08015f;

        public static final int exo_icon_circular_play = 0x7f080160;

        public static final int exo_icon_fastforward = 0x7f080161;

        public static final int exo_icon_fullscreen_enter = 0x7f080162;

        public static final int exo_icon_fullscreen_exit = 0x7f080163;

        public static final int exo_icon_next = 0x7f080164;

        public static final int exo_icon_pause = 0x7f080165;

        public static final int exo_icon_play = 0x7f080166;

        public static final int exo_icon_previous = 0x7f080167;

        public static final int exo_icon_repeat_all = 0x7f080168;

        public static final int exo_icon_repeat_off = 0x7f080169;

        public static final int exo_icon_repeat_one = 0x7f08016a;

        public static final int exo_icon_rewind = 0x7f08016b;

        public static final int exo_icon_shuffle_off = 0x7f08016c;

        public static final int exo_icon_shuffle_on = 0x7f08016d;

        public static final int exo_icon_stop = 0x7f08016e;

        public static final int exo_icon_vr = 0x7f08016f;

        public static final int exo_notification_fastforward = 0x7f080170;

        public static final int exo_notification_next = 0x7f080171;

        public static final int exo_notification_pause = 0x7f080172;

        public static final int exo_notification_play = 0x7f080173;

        public static final int exo_notification_previous = 0x7f080174;

        public static final int exo_notification_rewind = 0x7f080175;

        public static final int exo_notification_small_icon = 0x7f080176;

        public static final int exo_notification_stop = 0x7f080177;

        public static final int exo_rounded_rectangle = 0x7f080178;

        public static final int exo_styled_controls_audiotrack = 0x7f080179;

        public static final int exo_styled_controls_check = 0x7f08017a;

        public static final int exo_styled_controls_fastforward = 0x7f08017b;

        public static final int exo_styled_controls_fullscreen_enter = 0x7f08017c;

        public static final int exo_styled_controls_fullscreen_exit = 0x7f08017d;

        public static final int exo_styled_controls_next = 0x7f08017e;

        public static final int exo_styled_controls_overflow_hide = 0x7f08017f;

        public static final int exo_styled_controls_overflow_show = 0x7f080180;

        public static final int exo_styled_controls_pause = 0x7f080181;

        public static final int exo_styled_controls_play = 0x7f080182;

        public static final int exo_styled_controls_previous = 0x7f080183;

        public static final int exo_styled_controls_repeat_all = 0x7f080184;

        public static final int exo_styled_controls_repeat_off = 0x7f080185;

        public static final int exo_styled_controls_repeat_one = 0x7f080186;

        public static final int exo_styled_controls_rewind = 0x7f080187;

        public static final int exo_styled_controls_settings = 0x7f080188;

        public static final int exo_styled_controls_shuffle_off = 0x7f080189;

        public static final int exo_styled_controls_shuffle_on = 0x7f08018a;

        public static final int exo_styled_controls_speed = 0x7f08018b;

        public static final int exo_styled_controls_subtitle_off = 0x7f08018c;

        public static final int exo_styled_controls_subtitle_on = 0x7f08018d;

        public static final int exo_styled_controls_vr = 0x7f08018e;

        public static final int face_check_bg = 0x7f08018f;

        public static final int face_check_line = 0x7f080190;

        public static final int fade_blue = 0x7f080191;

        public static final int file_type_file = 0x7f080192;

        public static final int find_filter_icon = 0x7f080193;

        public static final int find_page_clear_search = 0x7f080194;

        public static final int gallery_pick_photo = 0x7f080195;

        public static final int guide_1 = 0x7f080196;

        public static final int guide_2 = 0x7f080197;

        public static final int guide_3 = 0x7f080198;

        public static final int guide_4 = 0x7f080199;

        public static final int guide_div = 0x7f08019a;

        public static final int ic_clear = 0x7f08019b;

        public static final int ic_launcher = 0x7f08019c;

        public static final int ic_launcher_background = 0x7f08019d;

        public static final int ic_launcher_foreground = 0x7f08019e;

        public static final int ic_mtrl_chip_checked_black = 0x7f08019f;

        public static final int ic_mtrl_chip_checked_circle = 0x7f0801a0;

        public static final int ic_mtrl_chip_close_circle = 0x7f0801a1;

        public static final int ic_seckill = 0x7f0801a2;

        public static final int ic_sweepstake = 0x7f0801a3;

        public static final int icon64_appwx_cycle_logo = 0x7f0801a4;

        public static final int icon64_appwx_logo = 0x7f0801a5;

        public static final int icon_add = 0x7f0801a6;

        public static final int icon_arrow_black_down = 0x7f0801a7;

        public static final int icon_arrow_black_up = 0x7f0801a8;

        public static final int icon_arrow_blue = 0x7f0801a9;

        public static final int icon_arrow_gray_down = 0x7f0801aa;

        public static final int icon_arrow_gray_up = 0x7f0801ab;

        public static final int icon_back_black = 0x7f0801ac;

        public static final int icon_back_black_big = 0x7f0801ad;

        public static final int icon_back_white = 0x7f0801ae;

        public static final int icon_back_white_1 = 0x7f0801af;

        public static final int icon_balance_help = 0x7f0801b0;

        public static final int icon_balance_helpc = 0x7f0801b1;

        public static final int icon_bofang = 0x7f0801b2;

        public static final int icon_box_image = 0x7f0801b3;

        public static final int icon_buy_info_sangle = 0x7f0801b4;

        public static final int icon_buy_info_sangle_up = 0x7f0801b5;

        public static final int icon_chongzhi = 0x7f0801b6;

        public static final int icon_chongzhi1 = 0x7f0801b7;

        public static final int icon_chongzhi_transaction = 0x7f0801b8;

        public static final int icon_colse = 0x7f0801b9;

        public static final int icon_comform = 0x7f0801ba;

        public static final int icon_confirm_order_logo = 0x7f0801bb;

        public static final int icon_deleted = 0x7f0801bc;

        public static final int icon_deleted2 = 0x7f0801bd;

        public static final int icon_dialog_close = 0x7f0801be;

        public static final int icon_dun = 0x7f0801bf;

        public static final int icon_find_new = 0x7f0801c0;

        public static final int icon_find_select_bg = 0x7f0801c1;

        public static final int icon_find_share_word_bg = 0x7f0801c2;

        public static final int icon_frame = 0x7f0801c3;

        public static final int icon_guide_content = 0x7f0801c4;

        public static final int icon_guide_content1 = 0x7f0801c5;

        public static final int icon_guide_content2 = 0x7f0801c6;

        public static final int icon_guide_content3 = 0x7f0801c7;

        public static final int icon_help = 0x7f0801c8;

        public static final int icon_img = 0x7f0801c9;

        public static final int icon_income = 0x7f0801ca;

        public static final int icon_income_logo = 0x7f0801cb;

        public static final int icon_jia_gray = 0x7f0801cc;

        public static final int icon_jia_light_blue = 0x7f0801cd;

        public static final int icon_jiaoyi = 0x7f0801ce;

        public static final int icon_jifei = 0x7f0801cf;

        public static final int icon_massage = 0x7f0801d0;

        public static final int icon_message = 0x7f0801d1;

        public static final int icon_more = 0x7f0801d2;

        public static final int icon_ok = 0x7f0801d3;

        public static final int icon_origin_select = 0x7f0801d4;

        public static final int icon_other = 0x7f0801d5;

        public static final int icon_que = 0x7f0801d6;

        public static final int icon_record_down_triangle = 0x7f0801d7;

        public static final int icon_sdcard = 0x7f0801d8;

        public static final int icon_search = 0x7f0801d9;

        public static final int icon_setting = 0x7f0801da;

        public static final int icon_share = 0x7f0801db;

        public static final int icon_share_cancel = 0x7f0801dc;

        public static final int icon_share_div = 0x7f0801dd;

        public static final int icon_splash_bg = 0x7f0801de;

        public static final int icon_synthesis_botton = 0x7f0801df;

        public static final int icon_synthesis_effect_bg = 0x7f0801e0;

        public static final int icon_synthesis_main_bg = 0x7f0801e1;

        public static final int icon_synthesis_tip_bg = 0x7f0801e2;

        public static final int icon_synthetic_destroyed = 0x7f0801e3;

        public static final int icon_synthetic_material_logo = 0x7f0801e4;

        public static final int icon_systhesis_bubble = 0x7f0801e5;

        public static final int icon_systhesis_more = 0x7f0801e6;

        public static final int icon_sythesis_un_select = 0x7f0801e7;

        public static final int icon_text = 0x7f0801e8;

        public static final int icon_to_black = 0x7f0801e9;

        public static final int icon_to_black_right_addr_sel = 0x7f0801ea;

        public static final int icon_to_blue = 0x7f0801eb;

        public static final int icon_to_blue_right_addr_sel = 0x7f0801ec;

        public static final int icon_to_gray = 0x7f0801ed;

        public static final int icon_to_white = 0x7f0801ee;

        public static final int icon_to_white_auction_right = 0x7f0801ef;

        public static final int icon_topi_order_add = 0x7f0801f0;

        public static final int icon_topi_order_sub = 0x7f0801f1;

        public static final int icon_topic_detail_occlude = 0x7f0801f2;

        public static final int icon_topic_line = 0x7f0801f3;

        public static final int icon_topic_list_occlude = 0x7f0801f4;

        public static final int icon_topic_price_scope = 0x7f0801f5;

        public static final int icon_topic_subscription = 0x7f0801f6;

        public static final int icon_topic_subscription_success = 0x7f0801f7;

        public static final int icon_trade_loading_bg = 0x7f0801f8;

        public static final int icon_transaction_other = 0x7f0801f9;

        public static final int icon_tuihuan = 0x7f0801fa;

        public static final int icon_tuihuan1 = 0x7f0801fb;

        public static final int icon_ubanqu_new_logo = 0x7f0801fc;

        public static final int icon_video = 0x7f0801fd;

        public static final int icon_video_ktv_add = 0x7f0801fe;

        public static final int icon_voice = 0x7f0801ff;

        public static final int icon_wallet = 0x7f080200;

        public static final int icon_wechat = 0x7f080201;

        public static final int icon_withdraw_audit = 0x7f080202;

        public static final int icon_withdraw_audit_error = 0x7f080203;

        public static final int icon_withdraw_audit_finish = 0x7f080204;

        public static final int icon_xiaofei = 0x7f080205;

        public static final int icon_xiaofei1 = 0x7f080206;

        public static final int icon_zengsong = 0x7f080207;

        public static final int icon_zengsong1 = 0x7f080208;

        public static final int icon_zhengju = 0x7f080209;

        public static final int icon_zhengshu = 0x7f08020a;

        public static final int icon_zhifubao = 0x7f08020b;

        public static final int img_moren = 0x7f08020c;

        public static final int input_hollow_bg = 0x7f08020d;

        public static final int ktv_1 = 0x7f08020e;

        public static final int ktv_10 = 0x7f08020f;

        public static final int ktv_2 = 0x7f080210;

        public static final int ktv_3 = 0x7f080211;

        public static final int ktv_4 = 0x7f080212;

        public static final int ktv_5 = 0x7f080213;

        public static final int ktv_6 = 0x7f080214;

        public static final int ktv_7 = 0x7f080215;

        public static final int ktv_8 = 0x7f080216;

        public static final int ktv_9 = 0x7f080217;

        public static final int launcher_bg = 0x7f080218;

        public static final int line_dash = 0x7f080219;

        public static final int loading_black_bg = 0x7f08021a;

        public static final int loading_icon = 0x7f08021b;

        public static final int lock = 0x7f08021c;

        public static final int logo = 0x7f08021d;

        public static final int logo_for_share = 0x7f08021e;

        public static final int main_copyright = 0x7f08021f;

        public static final int main_ktv = 0x7f080220;

        public static final int main_tab_find = 0x7f080221;

        public static final int main_tab_find_sel = 0x7f080222;

        public static final int main_tab_main = 0x7f080223;

        public static final int main_tab_main_sel = 0x7f080224;

        public static final int main_tab_mine = 0x7f080225;

        public static final int main_tab_mine_sel = 0x7f080226;

        public static final int main_tab_msg = 0x7f080227;

        public static final int main_tab_msg_sel = 0x7f080228;

        public static final int main_tab_shadow = 0x7f080229;

        public static final int main_top_shadow = 0x7f08022a;

        public static final int mtrl_snackbar_background = 0x7f08022b;

        public static final int mtrl_tabs_default_indicator = 0x7f08022c;

        public static final int name_auth_back = 0x7f08022d;

        public static final int name_auth_company = 0x7f08022e;

        public static final int name_auth_head = 0x7f08022f;

        public static final int navigation_empty_icon = 0x7f080230;

        public static final int new_main_auction_arrow = 0x7f080231;

        public static final int new_main_auction_word_bg = 0x7f080232;

        public static final int new_main_bg = 0x7f080233;

        public static final int new_main_bg2 = 0x7f080234;

        public static final int new_main_potent_bg = 0x7f080235;

        public static final int new_main_potent_index = 0x7f080236;

        public static final int new_main_potent_word_bg = 0x7f080237;

        public static final int nft_account_balance_bg = 0x7f080238;

        public static final int nft_account_balance_charge = 0x7f080239;

        public static final int nft_account_balance_symbol = 0x7f08023a;

        public static final int nft_account_balance_withdraw = 0x7f08023b;

        public static final int nft_auction_detail_add_able = 0x7f08023c;

        public static final int nft_auction_detail_add_disable = 0x7f08023d;

        public static final int nft_auction_detail_minus_able = 0x7f08023e;

        public static final int nft_auction_detail_minus_disable = 0x7f08023f;

        public static final int nft_auction_detail_more = 0x7f080240;

        public static final int nft_button_bg_black = 0x7f080241;

        public static final int nft_button_bg_disable = 0x7f080242;

        public static final int nft_button_bg_hollow_black = 0x7f080243;

        public static final int nft_detail_add_price_div = 0x7f080244;

        public static final int nft_detail_back = 0x7f080245;

        public static final int nft_detail_derivative_bg = 0x7f080246;

        public static final int nft_detail_div_1 = 0x7f080247;

        public static final int nft_detail_div_2 = 0x7f080248;

        public static final int nft_detail_earn_div = 0x7f080249;

        public static final int nft_detail_share = 0x7f08024a;

        public static final int nft_detail_split_version_div = 0x7f08024b;

        public static final int nft_detail_trade_result_fail = 0x7f08024c;

        public static final int nft_detail_trade_result_success = 0x7f08024d;

        public static final int nft_earning_formula = 0x7f08024e;

        public static final int nft_find_fragment_down = 0x7f08024f;

        public static final int nft_find_fragment_normal = 0x7f080250;

        public static final int nft_find_fragment_up = 0x7f080251;

        public static final int nft_image_hollow_bg_round0 = 0x7f080252;

        public static final int nft_image_hollow_bg_round6 = 0x7f080253;

        public static final int nft_mine_association = 0x7f080254;

        public static final int nft_mine_bg = 0x7f080255;

        public static final int nft_mine_bid = 0x7f080256;

        public static final int nft_mine_blind_box = 0x7f080257;

        public static final int nft_mine_copyright = 0x7f080258;

        public static final int nft_mine_fee = 0x7f080259;

        public static final int nft_mine_service = 0x7f08025a;

        public static final int nft_mine_synthetise = 0x7f08025b;

        public static final int nft_mine_trade = 0x7f08025c;

        public static final int nft_mine_withdraw = 0x7f08025d;

        public static final int nft_my_bid_status_bg = 0x7f08025e;

        public static final int nft_nameauth_bg_fail_1 = 0x7f08025f;

        public static final int nft_nameauth_bg_judge_1 = 0x7f080260;

        public static final int nft_nameauth_bg_success_1 = 0x7f080261;

        public static final int nft_nameauth_bg_undo_1 = 0x7f080262;

        public static final int nft_new_synthesis_my_material = 0x7f080263;

        public static final int nft_new_synthesis_my_reward = 0x7f080264;

        public static final int nft_new_synthesis_question = 0x7f080265;

        public static final int nft_preview_play_audio = 0x7f080266;

        public static final int nft_preview_play_pic = 0x7f080267;

        public static final int nft_preview_play_video = 0x7f080268;

        public static final int nft_right_bg1 = 0x7f080269;

        public static final int nft_right_bg1_disable = 0x7f08026a;

        public static final int nft_right_logo = 0x7f08026b;

        public static final int nft_right_logo_disable = 0x7f08026c;

        public static final int nft_right_status_finish = 0x7f08026d;

        public static final int nft_right_status_outtime = 0x7f08026e;

        public static final int nft_status_auction = 0x7f08026f;

        public static final int nft_status_show = 0x7f080270;

        public static final int nft_voucher_bg_xml_invalid = 0x7f080271;

        public static final int nft_voucher_bg_xml_valid = 0x7f080272;

        public static final int nft_voucher_bg_xml_valid1 = 0x7f080273;

        public static final int nfts_bg = 0x7f080274;

        public static final int nfts_download = 0x7f080275;

        public static final int nfts_more = 0x7f080276;

        public static final int no_data = 0x7f080277;

        public static final int notification_action_background = 0x7f080278;

        public static final int notification_bg = 0x7f080279;

        public static final int notification_bg_low = 0x7f08027a;

        public static final int notification_bg_low_normal = 0x7f08027b;

        public static final int notification_bg_low_pressed = 0x7f08027c;

        public static final int notification_bg_normal = 0x7f08027d;

        public static final int notification_bg_normal_pressed = 0x7f08027e;

        public static final int notification_icon_background = 0x7f08027f;

        public static final int notification_template_icon_bg = 0x7f080280;

        public static final int notification_template_icon_low_bg = 0x7f080281;

        public static final int notification_tile_bg = 0x7f080282;

        public static final int notify_panel_notification_icon_bg = 0x7f080283;

        public static final int path_bg_dir = 0x7f080284;

        public static final int path_bg_root = 0x7f080285;

        public static final int pause = 0x7f080286;

        public static final int permission_dialog_address = 0x7f080287;

        public static final int player_button_pause = 0x7f080288;

        public static final int player_button_start = 0x7f080289;

        public static final int point_color_847cff_size_4dp = 0x7f08028a;

        public static final int potent_top_20_bg = 0x7f08028b;

        public static final int potent_top_20_index = 0x7f08028c;

        public static final int potent_value_bg = 0x7f08028d;

        public static final int preview_icon_audio_bg = 0x7f08028e;

        public static final int preview_icon_cd = 0x7f08028f;

        public static final int preview_icon_close = 0x7f080290;

        public static final int preview_icon_pause = 0x7f080291;

        public static final int preview_icon_play = 0x7f080292;

        public static final int preview_play_pause = 0x7f080293;

        public static final int preview_play_play = 0x7f080294;

        public static final int progress_bar = 0x7f080295;

        public static final int progressbar_main_style = 0x7f080296;

        public static final int progressbar_mini = 0x7f080297;

        public static final int progressbar_mini2 = 0x7f080298;

        public static final int progressbar_mini3 = 0x7f080299;

        public static final int progressbar_mini_video = 0x7f08029a;

        public static final int rectangle_arrow_bg_blue = 0x7f08029b;

        public static final int rotate_loading_icon = 0x7f08029c;

        public static final int seekbar_thumb_333333_press = 0x7f08029d;

        public static final int seekbar_thumb_audio_progress = 0x7f08029e;

        public static final int seekbar_thumb_bbbbbb_press = 0x7f08029f;

        public static final int seekbar_thumb_white = 0x7f0802a0;

        public static final int seekbar_thumb_white1_progress = 0x7f0802a1;

        public static final int seekbar_thumb_white_normal = 0x7f0802a2;

        public static final int seekbar_thumb_white_press = 0x7f0802a3;

        public static final int seekbar_thumb_white_progress = 0x7f0802a4;

        public static final int selector_button_1 = 0x7f0802a5;

        public static final int selector_button_1_normal = 0x7f0802a6;

        public static final int selector_button_1_press = 0x7f0802a7;

        public static final int selector_button_1_unable = 0x7f0802a8;

        public static final int selector_button_2 = 0x7f0802a9;

        public static final int selector_button_2_normal = 0x7f0802aa;

        public static final int selector_button_2_press = 0x7f0802ab;

        public static final int selector_button_2_unable = 0x7f0802ac;

        public static final int selector_button_3 = 0x7f0802ad;

        public static final int selector_button_333333_radisu2_hollow_normal = 0x7f0802ae;

        public static final int selector_button_333333_radisu2_hollow_press = 0x7f0802af;

        public static final int selector_button_333333_radisu2_hollow_unable = 0x7f0802b0;

        public static final int selector_button_333333_radisu2_normal = 0x7f0802b1;

        public static final int selector_button_333333_radisu2_press = 0x7f0802b2;

        public static final int selector_button_333333_radisu2_unable = 0x7f0802b3;

        public static final int selector_button_333333_radius2 = 0x7f0802b4;

        public static final int selector_button_333333_radius2_hollow = 0x7f0802b5;

        public static final int selector_button_3_normal = 0x7f0802b6;

        public static final int selector_button_3_press = 0x7f0802b7;

        public static final int selector_button_3_unable = 0x7f0802b8;

        public static final int selector_button_4 = 0x7f0802b9;

        public static final int selector_button_4_normal = 0x7f0802ba;

        public static final int selector_button_4_press = 0x7f0802bb;

        public static final int selector_button_4_unable = 0x7f0802bc;

        public static final int selector_button_5 = 0x7f0802bd;

        public static final int selector_button_5_normal = 0x7f0802be;

        public static final int selector_button_5_press = 0x7f0802bf;

        public static final int selector_button_5_unable = 0x7f0802c0;

        public static final int selector_button_6 = 0x7f0802c1;

        public static final int selector_button_6_normal = 0x7f0802c2;

        public static final int selector_button_6_press = 0x7f0802c3;

        public static final int selector_button_6_unable = 0x7f0802c4;

        public static final int share_nft_div = 0x7f0802c5;

        public static final int share_nft_qrlogo = 0x7f0802c6;

        public static final int shot_camera_switch = 0x7f0802c7;

        public static final int shot_flashlight_close = 0x7f0802c8;

        public static final int shot_flashlight_open = 0x7f0802c9;

        public static final int sign = 0x7f0802ca;

        public static final int small_hollow_point = 0x7f0802cb;

        public static final int synthesis_synthetic_award = 0x7f0802cc;

        public static final int tech_support = 0x7f0802cd;

        public static final int text_1 = 0x7f0802ce;

        public static final int text_2 = 0x7f0802cf;

        public static final int text_3 = 0x7f0802d0;

        public static final int text_4 = 0x7f0802d1;

        public static final int title = 0x7f0802d2;

        public static final int tooltip_frame_dark = 0x7f0802d3;

        public static final int tooltip_frame_light = 0x7f0802d4;

        public static final int topic_detail_add_able = 0x7f0802d5;

        public static final int topic_detail_add_disable = 0x7f0802d6;

        public static final int topic_detail_change_input_bg = 0x7f0802d7;

        public static final int topic_detail_minus_able = 0x7f0802d8;

        public static final int topic_detail_minus_disable = 0x7f0802d9;

        public static final int touch_bg_transparent = 0x7f0802da;

        public static final int triangle_small_down = 0x7f0802db;

        public static final int triangle_small_up = 0x7f0802dc;

        public static final int ucopyrights = 0x7f0802dd;

        public static final int ucrop_blur = 0x7f0802de;

        public static final int ucrop_default_overlay_bg = 0x7f0802df;

        public static final int ucrop_ic_angle = 0x7f0802e0;

        public static final int ucrop_ic_crop = 0x7f0802e1;

        public static final int ucrop_ic_cross = 0x7f0802e2;

        public static final int ucrop_ic_done = 0x7f0802e3;

        public static final int ucrop_ic_next = 0x7f0802e4;

        public static final int ucrop_ic_reset = 0x7f0802e5;

        public static final int ucrop_ic_rotate = 0x7f0802e6;

        public static final int ucrop_ic_scale = 0x7f0802e7;

        public static final int ucrop_shadow_upside = 0x7f0802e8;

        public static final int ucrop_vector_circle = 0x7f0802e9;

        public static final int ucrop_vector_ic_crop = 0x7f0802ea;

        public static final int ucrop_vector_loader = 0x7f0802eb;

        public static final int ucrop_vector_loader_animated = 0x7f0802ec;

        public static final int unlock = 0x7f0802ed;

        public static final int update_progress = 0x7f0802ee;

        public static final int update_version_icon = 0x7f0802ef;

        public static final int video_back = 0x7f0802f0;

        public static final int video_backward_icon = 0x7f0802f1;

        public static final int video_brightness_6_white_36dp = 0x7f0802f2;

        public static final int video_click_error_selector = 0x7f0802f3;

        public static final int video_click_pause_selector = 0x7f0802f4;

        public static final int video_click_play_selector = 0x7f0802f5;

        public static final int video_dialog_progress = 0x7f0802f6;

        public static final int video_dialog_progress_bg = 0x7f0802f7;

        public static final int video_enlarge = 0x7f0802f8;

        public static final int video_error_normal = 0x7f0802f9;

        public static final int video_error_pressed = 0x7f0802fa;

        public static final int video_forward_icon = 0x7f0802fb;

        public static final int video_jump_btn_bg = 0x7f0802fc;

        public static final int video_loading = 0x7f0802fd;

        public static final int video_loading_bg = 0x7f0802fe;

        public static final int video_pause_normal = 0x7f0802ff;

        public static final int video_pause_pressed = 0x7f080300;

        public static final int video_play_normal = 0x7f080301;

        public static final int video_play_pressed = 0x7f080302;

        public static final int video_progress = 0x7f080303;

        public static final int video_seek_progress = 0x7f080304;

        public static final int video_seek_thumb = 0x7f080305;

        public static final int video_seek_thumb_normal = 0x7f080306;

        public static final int video_seek_thumb_pressed = 0x7f080307;

        public static final int video_shrink = 0x7f080308;

        public static final int video_small_close = 0x7f080309;

        public static final int video_title_bg = 0x7f08030a;

        public static final int video_volume_icon = 0x7f08030b;

        public static final int video_volume_progress_bg = 0x7f08030c;

        public static final int voice_record_preview_pause = 0x7f08030d;

        public static final int voice_record_preview_play = 0x7f08030e;

        public static final int voucher_bg_div = 0x7f08030f;

        public static final int voucher_invalid_status = 0x7f080310;

        public static final int vpi__tab_indicator = 0x7f080311;

        public static final int vpi__tab_selected_focused_holo = 0x7f080312;

        public static final int vpi__tab_selected_holo = 0x7f080313;

        public static final int vpi__tab_selected_pressed_holo = 0x7f080314;

        public static final int vpi__tab_unselected_focused_holo = 0x7f080315;

        public static final int vpi__tab_unselected_holo = 0x7f080316;

        public static final int vpi__tab_unselected_pressed_holo = 0x7f080317;

    }
}
