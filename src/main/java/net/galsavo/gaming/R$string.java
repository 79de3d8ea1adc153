/*
 * Maps 531 string-resource names to int identifiers, each a public static final field of one final
 * class that holds no instance state. The values run without a gap from 2131755008 to 2131755538,
 * one per field. The fields appear in the byte-wise character-code order of their names, so a
 * field's value is the first value plus its position in that order. Other code reads these fields
 * by name and hands the numbers to whatever resolves them; nothing in this class resolves or
 * checks them. Because every field is a constant variable, javac copies each value into the
 * classes that reference it, so a changed value only takes effect in code recompiled against the
 * new class.
 */
package net.galsavo.gaming;

/**
 * All 531 fields are static, so no instance is ever needed to read them. Declaring the class final
 * stops a subclass from hiding one of these names behind a field with a different value, which
 * would let the same name yield two numbers depending on the class it is read through.
 */
public final class R$string {

    /**
     * Holds the lowest value, 2131755008, at offset 0 from which every other value is counted. It
     * sorts first because uppercase T has character code 84, below the 97 of the lowercase a that
     * starts every other name. Case-sensitive byte order, not alphabetical order ignoring case, is
     * what puts it ahead of the abc_ run.
     */
    public static final int TeamInfoBehavior = 2131755008;

    /**
     * The abc_ run spans 27 consecutive values, 2131755009 through 2131755035, offsets 1 to 27.
     * Underscore (code 95) sorts below every lowercase letter. That is why
     * abc_activity_chooser_view_see_all (2131755013) comes before
     * abc_activitychooserview_choose_application (2131755014): the names first differ at the
     * thirteenth character, where '_' meets 'c' (99).
     */
    public static final int abc_action_bar_home_description = 2131755009;

    public static final int abc_action_bar_up_description = 2131755010;

    public static final int abc_action_menu_overflow_description = 2131755011;

    public static final int abc_action_mode_done = 2131755012;

    public static final int abc_activity_chooser_view_see_all = 2131755013;

    public static final int abc_activitychooserview_choose_application = 2131755014;

    public static final int abc_capital_off = 2131755015;

    public static final int abc_capital_on = 2131755016;

    public static final int abc_menu_alt_shortcut_label = 2131755017;

    public static final int abc_menu_ctrl_shortcut_label = 2131755018;

    public static final int abc_menu_delete_shortcut_label = 2131755019;

    public static final int abc_menu_enter_shortcut_label = 2131755020;

    public static final int abc_menu_function_shortcut_label = 2131755021;

    public static final int abc_menu_meta_shortcut_label = 2131755022;

    public static final int abc_menu_shift_shortcut_label = 2131755023;

    public static final int abc_menu_space_shortcut_label = 2131755024;

    public static final int abc_menu_sym_shortcut_label = 2131755025;

    public static final int abc_prepend_shortcut_label = 2131755026;

    public static final int abc_search_hint = 2131755027;

    public static final int abc_searchview_description_clear = 2131755028;

    public static final int abc_searchview_description_query = 2131755029;

    public static final int abc_searchview_description_search = 2131755030;

    public static final int abc_searchview_description_submit = 2131755031;

    public static final int abc_searchview_description_voice = 2131755032;

    public static final int abc_shareactionprovider_share_with = 2131755033;

    public static final int abc_shareactionprovider_share_with_application = 2131755034;

    public static final int abc_toolbar_collapse_description = 2131755035;

    /**
     * After the abc_ run, names with unrelated prefixes follow one another in the same
     * character-code order, continuing at 2131755036 with no skipped value. The numbers alone
     * therefore say nothing about which names belong together; only the names do.
     */
    public static final int add_chat_groups = 2131755036;

    public static final int album_name_all = 2131755037;

    public static final int ali_pay_id = 2131755038;

    public static final int app_name = 2131755039;

    public static final int appbar_scrolling_view_behavior = 2131755040;

    public static final int application_id = 2131755041;

    public static final int apply_to_group = 2131755042;

    public static final int authorities = 2131755043;

    public static final int background_downloading = 2131755044;

    public static final int bottom_navigation_view_behavior = 2131755045;

    public static final int bottom_sheet_behavior = 2131755046;

    /**
     * Eight button_ fields take 2131755047 to 2131755054. Where one name is a prefix of another,
     * the shorter sorts first. So button_apply (2131755047) precedes button_apply_default
     * (2131755048), and button_sure (2131755053) precedes button_sure_default (2131755054).
     */
    public static final int button_apply = 2131755047;

    public static final int button_apply_default = 2131755048;

    public static final int button_back = 2131755049;

    public static final int button_ok = 2131755050;

    public static final int button_original = 2131755051;

    public static final int button_preview = 2131755052;

    public static final int button_sure = 2131755053;

    public static final int button_sure_default = 2131755054;

    /**
     * Similar-looking names carry unrelated values: cancel is 2131755055 while txt_cancel is
     * 2131755301. Since the fields are compile-time constants, they are legal as switch case
     * labels. Code that branches on a received identifier matches only the exact field it names.
     */
    public static final int cancel = 2131755055;

    public static final int character_counter_content_description = 2131755056;

    public static final int character_counter_overflowed_content_description = 2131755057;

    public static final int character_counter_pattern = 2131755058;

    public static final int chat_groups_list = 2131755059;

    public static final int chip_text = 2131755060;

    public static final int clear_private_msg = 2131755061;

    public static final int clear_text_end_icon_content_description = 2131755062;

    public static final int click_hint = 2131755063;

    public static final int confirm = 2131755064;

    /**
     * Nine content_desc_ fields occupy 2131755065 through 2131755073, offsets 57 to 65. Each
     * field's place in that run follows from the letter after the shared prefix.
     */
    public static final int content_desc_author = 2131755065;

    public static final int content_desc_diamond_count = 2131755066;

    public static final int content_desc_game = 2131755067;

    public static final int content_desc_not_won = 2131755068;

    public static final int content_desc_quiz_status = 2131755069;

    public static final int content_desc_team_a = 2131755070;

    public static final int content_desc_team_b = 2131755071;

    public static final int content_desc_user_photo = 2131755072;

    public static final int content_desc_win = 2131755073;

    public static final int continue_downloading = 2131755074;

    public static final int dialog_new = 2131755075;

    public static final int dialog_new_size = 2131755076;

    public static final int disband_group_chat = 2131755077;

    public static final int download_completed = 2131755078;

    public static final int download_error = 2131755079;

    public static final int edit_group_info = 2131755080;

    /**
     * The fields empty (2131755081) and empty_text (2131755082) are adjacent by the prefix rule.
     * The similarly named txt_empty sits far away at 2131755339, so nearness of meaning does not
     * imply nearness of value.
     */
    public static final int empty = 2131755081;

    public static final int empty_text = 2131755082;

    /**
     * Twelve error_ fields cover 2131755083 to 2131755094. Inside the run, error_over_count
     * (2131755088) directly precedes error_over_count_default (2131755089) by the shorter-prefix
     * rule. Both come before error_over_original_count (2131755090), because 'c' sorts below 'o'
     * after the shared error_over_ prefix.
     */
    public static final int error_config = 2131755083;

    public static final int error_file_type = 2131755084;

    public static final int error_gif = 2131755085;

    public static final int error_icon_content_description = 2131755086;

    public static final int error_no_video_activity = 2131755087;

    public static final int error_over_count = 2131755088;

    public static final int error_over_count_default = 2131755089;

    public static final int error_over_original_count = 2131755090;

    public static final int error_over_original_size = 2131755091;

    public static final int error_over_quality = 2131755092;

    public static final int error_type_conflict = 2131755093;

    public static final int error_under_quality = 2131755094;

    /**
     * The exo_ run is 37 values long, 2131755095 through 2131755131, offsets 87 to 123. Its
     * subgroups, such as the controls, download and track names, stay contiguous only because
     * their shared leading characters keep them together in the sort.
     */
    public static final int exo_controls_fastforward_description = 2131755095;

    public static final int exo_controls_fullscreen_description = 2131755096;

    public static final int exo_controls_next_description = 2131755097;

    public static final int exo_controls_pause_description = 2131755098;

    public static final int exo_controls_play_description = 2131755099;

    public static final int exo_controls_previous_description = 2131755100;

    public static final int exo_controls_repeat_all_description = 2131755101;

    public static final int exo_controls_repeat_off_description = 2131755102;

    public static final int exo_controls_repeat_one_description = 2131755103;

    public static final int exo_controls_rewind_description = 2131755104;

    public static final int exo_controls_shuffle_description = 2131755105;

    public static final int exo_controls_stop_description = 2131755106;

    public static final int exo_controls_vr_description = 2131755107;

    public static final int exo_download_completed = 2131755108;

    public static final int exo_download_description = 2131755109;

    public static final int exo_download_downloading = 2131755110;

    public static final int exo_download_failed = 2131755111;

    public static final int exo_download_notification_channel_name = 2131755112;

    public static final int exo_download_removing = 2131755113;

    public static final int exo_item_list = 2131755114;

    public static final int exo_track_bitrate = 2131755115;

    public static final int exo_track_mono = 2131755116;

    public static final int exo_track_resolution = 2131755117;

    public static final int exo_track_role_alternate = 2131755118;

    public static final int exo_track_role_closed_captions = 2131755119;

    public static final int exo_track_role_commentary = 2131755120;

    public static final int exo_track_role_supplementary = 2131755121;

    public static final int exo_track_selection_auto = 2131755122;

    public static final int exo_track_selection_none = 2131755123;

    public static final int exo_track_selection_title_audio = 2131755124;

    public static final int exo_track_selection_title_text = 2131755125;

    public static final int exo_track_selection_title_video = 2131755126;

    public static final int exo_track_stereo = 2131755127;

    public static final int exo_track_surround = 2131755128;

    /**
     * Digits sort between the shorter name and any letter suffix. exo_track_surround is
     * 2131755128, and exo_track_surround_5_point_1 follows at 2131755129. Then
     * exo_track_surround_7_point_1 is 2131755130, since '5' (53) is below '7' (55).
     */
    public static final int exo_track_surround_5_point_1 = 2131755129;

    public static final int exo_track_surround_7_point_1 = 2131755130;

    public static final int exo_track_unknown = 2131755131;

    public static final int exposed_dropdown_menu_content_description = 2131755132;

    public static final int fab_transformation_scrim_behavior = 2131755133;

    public static final int fab_transformation_sheet_behavior = 2131755134;

    public static final int file_provider_authority = 2131755135;

    public static final int fragmentation_stack_help = 2131755136;

    public static final int fragmentation_stack_view = 2131755137;

    public static final int group_desc = 2131755138;

    public static final int group_master = 2131755139;

    public static final int group_member = 2131755140;

    public static final int group_notice = 2131755141;

    public static final int group_talk_manage = 2131755142;

    public static final int hide_bottom_view_on_scroll_behavior = 2131755143;

    public static final int icon_content_description = 2131755144;

    public static final int ijkplayer_dummy = 2131755145;

    public static final int input_group_member_name = 2131755146;

    public static final int input_group_name = 2131755147;

    public static final int input_group_new_desc = 2131755148;

    public static final int input_group_new_name = 2131755149;

    public static final int jump_ad = 2131755150;

    public static final int latest_version = 2131755151;

    public static final int load_empty = 2131755152;

    public static final int load_error = 2131755153;

    public static final int manage_group_member = 2131755154;

    public static final int message_error_storage = 2131755155;

    public static final int message_install_failed = 2131755156;

    public static final int message_overlay_failed = 2131755157;

    public static final int message_permission_always_failed = 2131755158;

    public static final int message_permission_rationale = 2131755159;

    public static final int message_setting_comeback = 2131755160;

    /**
     * The 32 mtrl_ fields take 2131755161 through 2131755192. The mtrl_picker_ names alone are 29
     * of them, from 2131755164 onward, because mtrl_badge_ and mtrl_chip_ and mtrl_exceed_ sort
     * ahead of mtrl_picker_.
     */
    public static final int mtrl_badge_numberless_content_description = 2131755161;

    public static final int mtrl_chip_close_icon_content_description = 2131755162;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131755163;

    public static final int mtrl_picker_a11y_next_month = 2131755164;

    public static final int mtrl_picker_a11y_prev_month = 2131755165;

    public static final int mtrl_picker_announce_current_selection = 2131755166;

    public static final int mtrl_picker_cancel = 2131755167;

    public static final int mtrl_picker_confirm = 2131755168;

    public static final int mtrl_picker_date_format = 2131755169;

    public static final int mtrl_picker_date_format_without_year = 2131755170;

    public static final int mtrl_picker_date_header_selected = 2131755171;

    public static final int mtrl_picker_date_header_title = 2131755172;

    public static final int mtrl_picker_date_header_unselected = 2131755173;

    public static final int mtrl_picker_day_of_week_column_header = 2131755174;

    public static final int mtrl_picker_invalid_format = 2131755175;

    public static final int mtrl_picker_invalid_range = 2131755176;

    public static final int mtrl_picker_navigate_to_year_description = 2131755177;

    public static final int mtrl_picker_out_of_range = 2131755178;

    public static final int mtrl_picker_range_header_only_end_selected = 2131755179;

    public static final int mtrl_picker_range_header_only_start_selected = 2131755180;

    public static final int mtrl_picker_range_header_selected = 2131755181;

    public static final int mtrl_picker_range_header_title = 2131755182;

    public static final int mtrl_picker_range_header_unselected = 2131755183;

    public static final int mtrl_picker_save = 2131755184;

    public static final int mtrl_picker_text_input_date_format = 2131755185;

    public static final int mtrl_picker_text_input_date_hint = 2131755186;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755187;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755188;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755189;

    public static final int mtrl_picker_toggle_to_day_selection = 2131755190;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755191;

    public static final int mtrl_picker_toggle_to_year_selection = 2131755192;

    public static final int my_created_chat_groups = 2131755193;

    public static final int my_joined_chat_groups = 2131755194;

    public static final int my_recommend_plan = 2131755195;

    public static final int navigation_drawer_close = 2131755196;

    public static final int navigation_drawer_open = 2131755197;

    public static final int no_net = 2131755198;

    public static final int no_url = 2131755199;

    /**
     * ok (2131755200), button_ok (2131755050), confirm (2131755064) and txt_sure (2131755490) are
     * four distinct identifiers. Replacing one with another in calling code changes which resource
     * is looked up, even if the text they resolve to were the same.
     */
    public static final int ok = 2131755200;

    public static final int password_toggle_content_description = 2131755201;

    public static final int path_password_eye = 2131755202;

    public static final int path_password_eye_mask_strike_through = 2131755203;

    public static final int path_password_eye_mask_visible = 2131755204;

    public static final int path_password_strike_through = 2131755205;

    /**
     * Eleven permission_name_ fields run from 2131755206 to 2131755216. permission_requesting then
     * takes 2131755217, because after the shared permission_ prefix 'n' sorts below 'r'.
     */
    public static final int permission_name_activity_recognition = 2131755206;

    public static final int permission_name_calendar = 2131755207;

    public static final int permission_name_call_log = 2131755208;

    public static final int permission_name_camera = 2131755209;

    public static final int permission_name_contacts = 2131755210;

    public static final int permission_name_location = 2131755211;

    public static final int permission_name_microphone = 2131755212;

    public static final int permission_name_phone = 2131755213;

    public static final int permission_name_sensors = 2131755214;

    public static final int permission_name_sms = 2131755215;

    public static final int permission_name_storage = 2131755216;

    public static final int permission_requesting = 2131755217;

    public static final int photo_grid_capture = 2131755218;

    /**
     * Ten prefs_ fields hold 2131755219 through 2131755228. Like every field here, they store only
     * the identifier; the text each one resolves to is kept elsewhere and is not fixed by this
     * class.
     */
    public static final int prefs_cookies = 2131755219;

    public static final int prefs_is_bind_invite_code = 2131755220;

    public static final int prefs_is_need_show = 2131755221;

    public static final int prefs_max_cash = 2131755222;

    public static final int prefs_max_diamond = 2131755223;

    public static final int prefs_min_cash = 2131755224;

    public static final int prefs_only_key = 2131755225;

    public static final int prefs_privacy = 2131755226;

    public static final int prefs_user_id = 2131755227;

    public static final int prefs_user_order = 2131755228;

    public static final int qq_app_id = 2131755229;

    public static final int quit_group_chat = 2131755230;

    public static final int read_readme = 2131755231;

    public static final int save = 2131755232;

    public static final int search_menu_title = 2131755233;

    public static final int share_group_title = 2131755234;

    public static final int sina_app_id = 2131755235;

    public static final int sina_auth_url = 2131755236;

    /**
     * The 17 srl_ fields span 2131755237 to 2131755253. Two srl_co names lead, then seven
     * srl_footer_ values from 2131755239, then eight srl_header_ values from 2131755246, because
     * 'c' < 'f' < 'h'.
     */
    public static final int srl_component_falsify = 2131755237;

    public static final int srl_content_empty = 2131755238;

    public static final int srl_footer_failed = 2131755239;

    public static final int srl_footer_finish = 2131755240;

    public static final int srl_footer_loading = 2131755241;

    public static final int srl_footer_nothing = 2131755242;

    public static final int srl_footer_pulling = 2131755243;

    public static final int srl_footer_refreshing = 2131755244;

    public static final int srl_footer_release = 2131755245;

    public static final int srl_header_failed = 2131755246;

    public static final int srl_header_finish = 2131755247;

    public static final int srl_header_loading = 2131755248;

    public static final int srl_header_pulling = 2131755249;

    public static final int srl_header_refreshing = 2131755250;

    public static final int srl_header_release = 2131755251;

    public static final int srl_header_secondary = 2131755252;

    public static final int srl_header_update = 2131755253;

    public static final int start_download = 2131755254;

    public static final int start_download_hint = 2131755255;

    public static final int start_downloading = 2131755256;

    public static final int status_bar_notification_info_overflow = 2131755257;

    public static final int text_integral = 2131755258;

    public static final int tips_not_wifi = 2131755259;

    public static final int tips_not_wifi_cancel = 2131755260;

    public static final int tips_not_wifi_confirm = 2131755261;

    /**
     * Twenty title_ fields occupy 2131755262 through 2131755281. title_circle (2131755264) again
     * precedes its longer forms title_circle_bbs and title_circle_group by the shorter-prefix
     * rule.
     */
    public static final int title_analyst = 2131755262;

    public static final int title_channel = 2131755263;

    public static final int title_circle = 2131755264;

    public static final int title_circle_bbs = 2131755265;

    public static final int title_circle_group = 2131755266;

    public static final int title_data = 2131755267;

    public static final int title_dialog = 2131755268;

    public static final int title_edit_group_desc = 2131755269;

    public static final int title_edit_group_notice = 2131755270;

    public static final int title_expert = 2131755271;

    public static final int title_group_name_edit = 2131755272;

    public static final int title_home = 2131755273;

    public static final int title_invite_reward = 2131755274;

    public static final int title_match = 2131755275;

    public static final int title_mine = 2131755276;

    public static final int title_qq = 2131755277;

    public static final int title_qzone = 2131755278;

    public static final int title_recommend = 2131755279;

    public static final int title_sina = 2131755280;

    public static final int title_wechat = 2131755281;

    /**
     * The txt_ run is the largest, 254 consecutive values from 2131755282 to 2131755535, offsets
     * 274 to 527. That is nearly half of the 531 fields, so an insertion anywhere above its end
     * shifts most of it.
     */
    public static final int txt_account_money = 2131755282;

    public static final int txt_actual = 2131755283;

    public static final int txt_actual_get = 2131755284;

    public static final int txt_age = 2131755285;

    public static final int txt_agree = 2131755286;

    public static final int txt_ali_pay = 2131755287;

    public static final int txt_all_delete = 2131755288;

    public static final int txt_all_expert = 2131755289;

    public static final int txt_already_final = 2131755290;

    public static final int txt_already_first = 2131755291;

    public static final int txt_announce = 2131755292;

    public static final int txt_app_update_info = 2131755293;

    public static final int txt_back_rate = 2131755294;

    public static final int txt_back_total = 2131755295;

    public static final int txt_beans = 2131755296;

    public static final int txt_begin = 2131755297;

    public static final int txt_btn_delete = 2131755298;

    public static final int txt_by_latest_publish = 2131755299;

    public static final int txt_by_latest_reply = 2131755300;

    public static final int txt_cancel = 2131755301;

    public static final int txt_category_title = 2131755302;

    public static final int txt_chat = 2131755303;

    public static final int txt_check_history = 2131755304;

    public static final int txt_choose_notice_user = 2131755305;

    public static final int txt_choose_video = 2131755306;

    public static final int txt_circle = 2131755307;

    public static final int txt_circle_edit = 2131755308;

    public static final int txt_circle_send = 2131755309;

    public static final int txt_clear_cache = 2131755310;

    public static final int txt_close = 2131755311;

    public static final int txt_coconut = 2131755312;

    public static final int txt_coconut_center = 2131755313;

    public static final int txt_collect = 2131755314;

    public static final int txt_collect_cancel = 2131755315;

    public static final int txt_collect_success = 2131755316;

    /**
     * txt_collected (2131755317) comes after txt_collect_cancel (2131755315) and
     * txt_collect_success (2131755316). The underscore at the eleventh character (95) sorts below
     * the 'e' (101) of collected.
     */
    public static final int txt_collected = 2131755317;

    public static final int txt_colon = 2131755318;

    public static final int txt_comment_detail = 2131755319;

    public static final int txt_comment_empty_desc = 2131755320;

    public static final int txt_comment_master = 2131755321;

    public static final int txt_commnet_tip = 2131755322;

    public static final int txt_contact = 2131755323;

    public static final int txt_contact_hint = 2131755324;

    public static final int txt_copy_group_url = 2131755325;

    public static final int txt_copy_success = 2131755326;

    public static final int txt_could_exchange = 2131755327;

    public static final int txt_country = 2131755328;

    public static final int txt_create_chat_groups = 2131755329;

    public static final int txt_create_group = 2131755330;

    public static final int txt_delete = 2131755331;

    public static final int txt_delete_all_notice = 2131755332;

    public static final int txt_delete_collect_notice = 2131755333;

    public static final int txt_delete_number = 2131755334;

    public static final int txt_deserved = 2131755335;

    public static final int txt_diamond = 2131755336;

    public static final int txt_diamond_recharge = 2131755337;

    public static final int txt_edit = 2131755338;

    public static final int txt_empty = 2131755339;

    public static final int txt_error = 2131755340;

    public static final int txt_exchange_center = 2131755341;

    public static final int txt_exchange_confirm = 2131755342;

    public static final int txt_exchange_failure = 2131755343;

    public static final int txt_exchange_mall = 2131755344;

    public static final int txt_exchange_notice = 2131755345;

    public static final int txt_exchange_success = 2131755346;

    public static final int txt_expect_money = 2131755347;

    public static final int txt_expected = 2131755348;

    public static final int txt_exper_diamond = 2131755349;

    public static final int txt_expert_detail = 2131755350;

    public static final int txt_expert_order_detail = 2131755351;

    public static final int txt_expert_rate = 2131755352;

    public static final int txt_fans = 2131755353;

    public static final int txt_fans_count = 2131755354;

    public static final int txt_feedback = 2131755355;

    public static final int txt_feedback_hint = 2131755356;

    public static final int txt_first_blood = 2131755357;

    public static final int txt_first_dragon = 2131755358;

    public static final int txt_first_hills = 2131755359;

    public static final int txt_first_tower = 2131755360;

    public static final int txt_five_kills = 2131755361;

    public static final int txt_followed = 2131755362;

    public static final int txt_fun_game = 2131755363;

    public static final int txt_gallery = 2131755364;

    public static final int txt_get_coconut = 2131755365;

    public static final int txt_get_code = 2131755366;

    public static final int txt_get_like = 2131755367;

    public static final int txt_get_photo = 2131755368;

    public static final int txt_good_at = 2131755369;

    public static final int txt_group_announce = 2131755370;

    public static final int txt_group_apply = 2131755371;

    public static final int txt_group_chat_hint = 2131755372;

    public static final int txt_group_limit = 2131755373;

    public static final int txt_group_member = 2131755374;

    public static final int txt_group_notice = 2131755375;

    public static final int txt_group_online = 2131755376;

    public static final int txt_head_title = 2131755377;

    public static final int txt_hit_desc = 2131755378;

    public static final int txt_hot_expert = 2131755379;

    public static final int txt_i_know = 2131755380;

    public static final int txt_income = 2131755381;

    public static final int txt_inner_search = 2131755382;

    public static final int txt_input_available_chat_code = 2131755383;

    public static final int txt_input_diamond_please = 2131755384;

    public static final int txt_integral_title = 2131755385;

    public static final int txt_intro = 2131755386;

    public static final int txt_invite_code_hint = 2131755387;

    public static final int txt_invite_desc = 2131755388;

    public static final int txt_invite_friend = 2131755389;

    public static final int txt_invite_share_desc = 2131755390;

    public static final int txt_invite_success = 2131755391;

    public static final int txt_join_us_days = 2131755392;

    public static final int txt_kill_rate = 2131755393;

    public static final int txt_kills_count = 2131755394;

    public static final int txt_know = 2131755395;

    public static final int txt_lets_talk = 2131755396;

    public static final int txt_like_count = 2131755397;

    public static final int txt_login = 2131755398;

    public static final int txt_login_desc = 2131755399;

    public static final int txt_login_please = 2131755400;

    public static final int txt_login_tip = 2131755401;

    public static final int txt_logout = 2131755402;

    public static final int txt_lose_title = 2131755403;

    public static final int txt_match_contrast = 2131755404;

    public static final int txt_match_count = 2131755405;

    public static final int txt_match_data = 2131755406;

    public static final int txt_match_quiz_detail = 2131755407;

    public static final int txt_match_quiz_notice = 2131755408;

    public static final int txt_match_record = 2131755409;

    public static final int txt_match_victory = 2131755410;

    public static final int txt_match_vs = 2131755411;

    public static final int txt_more = 2131755412;

    public static final int txt_more_order = 2131755413;

    public static final int txt_msg_not_empty = 2131755414;

    public static final int txt_my_account = 2131755415;

    public static final int txt_my_bet = 2131755416;

    public static final int txt_my_chat_groups = 2131755417;

    public static final int txt_my_collect = 2131755418;

    public static final int txt_my_expert = 2131755419;

    public static final int txt_my_fans = 2131755420;

    public static final int txt_my_followed = 2131755421;

    public static final int txt_my_msg = 2131755422;

    public static final int txt_my_notice = 2131755423;

    public static final int txt_my_publish_title = 2131755424;

    public static final int txt_my_quiz = 2131755425;

    public static final int txt_my_reward = 2131755426;

    public static final int txt_near_ten = 2131755427;

    public static final int txt_new_msg = 2131755428;

    public static final int txt_news_status = 2131755429;

    public static final int txt_nickname_hint = 2131755430;

    public static final int txt_no_experts = 2131755431;

    public static final int txt_no_follows = 2131755432;

    public static final int txt_not_agree = 2131755433;

    public static final int txt_one_key_order = 2131755434;

    public static final int txt_one_to_all_delete = 2131755435;

    public static final int txt_order = 2131755436;

    public static final int txt_order_not_pay = 2131755437;

    public static final int txt_over = 2131755438;

    public static final int txt_over_five = 2131755439;

    public static final int txt_pay_right_now = 2131755440;

    public static final int txt_pay_type = 2131755441;

    public static final int txt_person_desc = 2131755442;

    public static final int txt_phone = 2131755443;

    public static final int txt_pk = 2131755444;

    public static final int txt_player_real_name = 2131755445;

    public static final int txt_post_content_hint = 2131755446;

    public static final int txt_post_content_not_null = 2131755447;

    public static final int txt_post_title = 2131755448;

    public static final int txt_post_title_hint = 2131755449;

    public static final int txt_preview = 2131755450;

    public static final int txt_privacy_content = 2131755451;

    public static final int txt_privacy_tip = 2131755452;

    public static final int txt_privacy_title = 2131755453;

    public static final int txt_protocol_desc = 2131755454;

    public static final int txt_publish = 2131755455;

    public static final int txt_push_count = 2131755456;

    public static final int txt_quiz_order = 2131755457;

    public static final int txt_quiz_push_order = 2131755458;

    public static final int txt_rank_title = 2131755459;

    public static final int txt_recharge = 2131755460;

    public static final int txt_red_rate = 2131755461;

    public static final int txt_register = 2131755462;

    public static final int txt_related_news = 2131755463;

    public static final int txt_reply_master = 2131755464;

    public static final int txt_report = 2131755465;

    public static final int txt_report_failure = 2131755466;

    public static final int txt_report_success = 2131755467;

    public static final int txt_retry = 2131755468;

    public static final int txt_return = 2131755469;

    public static final int txt_round = 2131755470;

    public static final int txt_round_title = 2131755471;

    public static final int txt_save = 2131755472;

    public static final int txt_schedule = 2131755473;

    public static final int txt_search = 2131755474;

    public static final int txt_search_all_result = 2131755475;

    public static final int txt_send = 2131755476;

    public static final int txt_send_msg = 2131755477;

    public static final int txt_setting = 2131755478;

    public static final int txt_sex = 2131755479;

    /**
     * txt_sex (2131755479) is followed by txt_sex_female (2131755480) and then txt_sex_male
     * (2131755481). This is the shorter-prefix rule, then 'f' before 'm'.
     */
    public static final int txt_sex_female = 2131755480;

    public static final int txt_sex_male = 2131755481;

    public static final int txt_share = 2131755482;

    public static final int txt_should_get = 2131755483;

    public static final int txt_sms_code = 2131755484;

    public static final int txt_sort = 2131755485;

    public static final int txt_speakers = 2131755486;

    public static final int txt_submit = 2131755487;

    public static final int txt_submit_money = 2131755488;

    public static final int txt_submit_success = 2131755489;

    public static final int txt_sure = 2131755490;

    public static final int txt_sure_for_exchange = 2131755491;

    public static final int txt_sure_to_pay = 2131755492;

    public static final int txt_switch_match = 2131755493;

    public static final int txt_take_gallery = 2131755494;

    public static final int txt_take_picture = 2131755495;

    public static final int txt_team_rank = 2131755496;

    public static final int txt_team_title = 2131755497;

    public static final int txt_ten_kills = 2131755498;

    public static final int txt_ten_rate = 2131755499;

    public static final int txt_third_share = 2131755500;

    public static final int txt_tip_desc = 2131755501;

    public static final int txt_title_invite_code = 2131755502;

    public static final int txt_title_quiz = 2131755503;

    public static final int txt_title_team = 2131755504;

    public static final int txt_to_exchange_center = 2131755505;

    public static final int txt_to_recharge = 2131755506;

    public static final int txt_total_in = 2131755507;

    public static final int txt_total_reward_desc = 2131755508;

    public static final int txt_unlogin = 2131755509;

    public static final int txt_update_avatar_success = 2131755510;

    public static final int txt_update_nickname = 2131755511;

    public static final int txt_update_qq = 2131755512;

    public static final int txt_update_qq_hint = 2131755513;

    public static final int txt_update_sex = 2131755514;

    public static final int txt_update_sex_success = 2131755515;

    public static final int txt_update_title = 2131755516;

    public static final int txt_update_user_desc = 2131755517;

    public static final int txt_update_wechat = 2131755518;

    public static final int txt_update_wx_hint = 2131755519;

    public static final int txt_upload_picture = 2131755520;

    public static final int txt_use_times = 2131755521;

    public static final int txt_user_avatar = 2131755522;

    public static final int txt_user_desc_hint = 2131755523;

    public static final int txt_user_id_unlogin = 2131755524;

    public static final int txt_user_privacy = 2131755525;

    public static final int txt_user_setting = 2131755526;

    public static final int txt_victory_desc = 2131755527;

    public static final int txt_vs_tag = 2131755528;

    public static final int txt_welcome = 2131755529;

    public static final int txt_win_count = 2131755530;

    public static final int txt_win_lose = 2131755531;

    public static final int txt_win_round = 2131755532;

    public static final int txt_write_mony = 2131755533;

    public static final int txt_write_notice = 2131755534;

    public static final int txt_wx_pay = 2131755535;

    /**
     * update (2131755536) and user_content_desc (2131755537) follow the whole txt_ run because 'u'
     * sorts above 't'. They are ordered between themselves by 'p' (112) before 's' (115).
     */
    public static final int update = 2131755536;

    public static final int user_content_desc = 2131755537;

    /**
     * Holds the highest value, 2131755538, offset 530, which makes 531 fields in all. Keeping the
     * gapless, name-ordered scheme means a new name sorting last would take 2131755539. A name
     * inserted earlier would shift every later value by one. Any class still holding inlined
     * copies of the old numbers would then point at a different entry until it is recompiled.
     */
    public static final int wx_app_id = 2131755538;

    /**
     * Creating an instance gives access to nothing extra. Every field is static, so a read through
     * an instance compiles to the same constant as a read through the class name.
     */
    public R$string() {
    }
}
