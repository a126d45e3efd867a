package com.jalravik.morpho_license_manager;

public final class R {

    public static final class array {
        public static final int country_codes = 2131099648;
        public static final int preferences_front_light_options = 2131099650;
        public static final int preferences_front_light_values = 2131099649;
    }

    public static final class attr {
    }

    public static final class color {
        public static final int blue = 2131165201;
        public static final int blue_morpho = 2131165202;
        public static final int contents_text = 2131165184;
        public static final int daidalos_active_file = 2131165197;
        public static final int daidalos_backgroud = 2131165196;
        public static final int daidalos_gray = 2131165195;
        public static final int daidalos_inactive_file = 2131165198;
        public static final int encode_view = 2131165185;
        public static final int green = 2131165200;
        public static final int possible_result_points = 2131165186;
        public static final int red = 2131165199;
        public static final int result_minor_text = 2131165187;
        public static final int result_points = 2131165188;
        public static final int result_text = 2131165189;
        public static final int result_view = 2131165190;
        public static final int status_text = 2131165191;
        public static final int transparent = 2131165192;
        public static final int viewfinder_laser = 2131165193;
        public static final int viewfinder_mask = 2131165194;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230722;
        public static final int activity_vertical_margin = 2131230723;
        public static final int half_padding = 2131230721;
        public static final int standard_padding = 2131230720;
    }

    public static final class drawable {
        public static final int add = 2130837504;
        public static final int document = 2130837505;
        public static final int document_gray = 2130837506;
        public static final int folder = 2130837507;
        public static final int ic_launcher = 2130837508;
        public static final int launcher_icon = 2130837509;
        public static final int no = 2130837510;
        public static final int share_via_barcode = 2130837511;
        public static final int shopper_icon = 2130837512;
        public static final int tick = 2130837513;
    }

    public static final class id {
        public static final int EmulatorLayout = 2131296273;
        public static final int License = 2131296278;
        public static final int LinearLayout1 = 2131296263;
        public static final int MsoLayout = 2131296268;
        public static final int Serial = 2131296265;
        public static final int SerialEmulator = 2131296275;
        public static final int SerialLabel = 2131296264;
        public static final int SerialLabelEmulator = 2131296274;
        public static final int SerialLabelMso = 2131296269;
        public static final int SerialMso = 2131296270;
        public static final int Status = 2131296277;
        public static final int action_settings = 2131296340;
        public static final int add = 2131296279;
        public static final int addTextLicense = 2131296282;
        public static final int app_picker_list_item_icon = 2131296285;
        public static final int app_picker_list_item_label = 2131296286;
        public static final int back_button = 2131296313;
        public static final int barcode_image_view = 2131296292;
        public static final int bookmark_title = 2131296287;
        public static final int bookmark_url = 2131296288;
        public static final int buttonAdd = 2131296307;
        public static final int buttonOk = 2131296308;
        public static final int cancel = 2131296280;
        public static final int chooseLicenseFile = 2131296284;
        public static final int clearTextLicense = 2131296283;
        public static final int contents_supplement_text_view = 2131296299;
        public static final int contents_text_view = 2131296298;
        public static final int decode = 2131296256;
        public static final int decode_failed = 2131296257;
        public static final int decode_succeeded = 2131296258;
        public static final int done_button = 2131296314;
        public static final int editTextLicense = 2131296281;
        public static final int format_text_view = 2131296293;
        public static final int help_contents = 2131296312;
        public static final int history_detail = 2131296316;
        public static final int history_title = 2131296315;
        public static final int imageViewIcon = 2131296309;
        public static final int image_view = 2131296311;
        public static final int launch_product_query = 2131296259;
        public static final int licensesList = 2131296267;
        public static final int licensesListLabel = 2131296266;
        public static final int licensesListLabelMso = 2131296271;
        public static final int licensesListMso = 2131296272;
        public static final int linearLayoutButtons = 2131296306;
        public static final int linearLayoutFiles = 2131296305;
        public static final int menu_encode = 2131296331;
        public static final int menu_help = 2131296330;
        public static final int menu_history = 2131296328;
        public static final int menu_history_clear_text = 2131296333;
        public static final int menu_history_send = 2131296332;
        public static final int menu_principal_option1 = 2131296334;
        public static final int menu_principal_option2 = 2131296335;
        public static final int menu_principal_option3 = 2131296338;
        public static final int menu_principal_option4 = 2131296339;
        public static final int menu_principal_option5 = 2131296336;
        public static final int menu_principal_option6 = 2131296337;
        public static final int menu_settings = 2131296329;
        public static final int menu_share = 2131296327;
        public static final int meta_text_view = 2131296297;
        public static final int meta_text_view_label = 2131296296;
        public static final int page_number_view = 2131296320;
        public static final int preview_view = 2131296289;
        public static final int query_button = 2131296318;
        public static final int query_text_view = 2131296317;
        public static final int quit = 2131296260;
        public static final int restart_preview = 2131296261;
        public static final int result_button_view = 2131296300;
        public static final int result_list_view = 2131296319;
        public static final int result_view = 2131296291;
        public static final int return_scan_result = 2131296262;
        public static final int rootLayout = 2131296303;
        public static final int scan = 2131296276;
        public static final int scrollView1 = 2131296304;
        public static final int share_app_button = 2131296322;
        public static final int share_bookmark_button = 2131296323;
        public static final int share_clipboard_button = 2131296325;
        public static final int share_contact_button = 2131296324;
        public static final int share_text_view = 2131296326;
        public static final int shopper_button = 2131296301;
        public static final int snippet_view = 2131296321;
        public static final int status_view = 2131296302;
        public static final int textViewLabel = 2131296310;
        public static final int time_text_view = 2131296295;
        public static final int type_text_view = 2131296294;
        public static final int viewfinder_view = 2131296290;
    }

    public static final class layout {
        public static final int activity_morpho_license_manager = 2130903040;
        public static final int app_picker_list_item = 2130903041;
        public static final int bookmark_picker_list_item = 2130903042;
        public static final int capture = 2130903043;
        public static final int daidalos_file_chooser = 2130903044;
        public static final int daidalos_file_item = 2130903045;
        public static final int encode = 2130903046;
        public static final int help = 2130903047;
        public static final int history_list_item = 2130903048;
        public static final int search_book_contents = 2130903049;
        public static final int search_book_contents_header = 2130903050;
        public static final int search_book_contents_list_item = 2130903051;
        public static final int share = 2130903052;
    }

    public static final class menu {
        public static final int capture = 2131492864;
        public static final int encode = 2131492865;
        public static final int history = 2131492866;
        public static final int menu_license_manger = 2131492867;
        public static final int menu_license_manger_emulator = 2131492868;
        public static final int menu_license_manger_mso = 2131492869;
        public static final int morpho_license_manager = 2131492870;
    }

    public static final class raw {
        public static final int beep = 2131034112;
    }

    public static final class string {
        public static final int AddTextLicense = 2131361956;
        public static final int Creating_Directory = 2131361958;
        public static final int License = 2131361955;
        public static final int LicenseMsoLabel = 2131361962;
        public static final int LicensesMsoLabel = 2131361961;
        public static final int Licenses_Label = 2131361947;
        public static final int Saved = 2131361957;
        public static final int SelectFile = 2131361954;
        public static final int SerialLabelEmulator = 2131361964;
        public static final int SerialLabelMSO = 2131361960;
        public static final int SerialLabelMso = 2131361963;
        public static final int action_settings = 2131361935;
        public static final int add_license_label = 2131361944;
        public static final int app_label = 2131361934;
        public static final int app_name = 2131361792;
        public static final int app_picker_name = 2131361793;
        public static final int bookmark_picker_name = 2131361794;
        public static final int button_add_calendar = 2131361795;
        public static final int button_add_contact = 2131361796;
        public static final int button_back = 2131361797;
        public static final int button_book_search = 2131361798;
        public static final int button_cancel = 2131361799;
        public static final int button_custom_product_search = 2131361800;
        public static final int button_dial = 2131361801;
        public static final int button_done = 2131361802;
        public static final int button_email = 2131361803;
        public static final int button_get_directions = 2131361804;
        public static final int button_google_shopper = 2131361805;
        public static final int button_mms = 2131361806;
        public static final int button_ok = 2131361807;
        public static final int button_open_browser = 2131361808;
        public static final int button_product_search = 2131361809;
        public static final int button_search_book_contents = 2131361810;
        public static final int button_share_app = 2131361811;
        public static final int button_share_bookmark = 2131361812;
        public static final int button_share_by_email = 2131361813;
        public static final int button_share_by_sms = 2131361814;
        public static final int button_share_clipboard = 2131361815;
        public static final int button_share_contact = 2131361816;
        public static final int button_show_map = 2131361817;
        public static final int button_sms = 2131361818;
        public static final int button_web_search = 2131361819;
        public static final int button_wifi = 2131361820;
        public static final int cancel_license_label = 2131361945;
        public static final int clearTextLicense = 2131361959;
        public static final int contents_contact = 2131361821;
        public static final int contents_email = 2131361822;
        public static final int contents_location = 2131361823;
        public static final int contents_phone = 2131361824;
        public static final int contents_sms = 2131361825;
        public static final int contents_text = 2131361826;
        public static final int daidalos_accept = 2131361925;
        public static final int daidalos_app_name = 2131361918;
        public static final int daidalos_cancel = 2131361920;
        public static final int daidalos_confirm_create_file = 2131361931;
        public static final int daidalos_confirm_create_folder = 2131361933;
        public static final int daidalos_confirm_select_file = 2131361930;
        public static final int daidalos_confirm_select_folder = 2131361932;
        public static final int daidalos_create_file = 2131361923;
        public static final int daidalos_create_folder = 2131361924;
        public static final int daidalos_enter_file_name = 2131361926;
        public static final int daidalos_enter_folder_name = 2131361927;
        public static final int daidalos_hello = 2131361917;
        public static final int daidalos_new_file = 2131361922;
        public static final int daidalos_no = 2131361929;
        public static final int daidalos_ok = 2131361921;
        public static final int daidalos_select = 2131361919;
        public static final int daidalos_yes = 2131361928;
        public static final int hello_world = 2131361936;
        public static final int history_clear_one_history_text = 2131361828;
        public static final int history_clear_text = 2131361827;
        public static final int history_email_title = 2131361829;
        public static final int history_empty = 2131361830;
        public static final int history_empty_detail = 2131361831;
        public static final int history_send = 2131361832;
        public static final int history_title = 2131361833;
        public static final int manager_menu_option1 = 2131361948;
        public static final int manager_menu_option2 = 2131361949;
        public static final int manager_menu_option3 = 2131361950;
        public static final int manager_menu_option4 = 2131361951;
        public static final int manager_menu_option5 = 2131361952;
        public static final int manager_menu_option6 = 2131361953;
        public static final int menu_encode_mecard = 2131361834;
        public static final int menu_encode_vcard = 2131361835;
        public static final int menu_help = 2131361836;
        public static final int menu_history = 2131361837;
        public static final int menu_settings = 2131361838;
        public static final int menu_share = 2131361839;
        public static final int mess_1_prompt_scan = 2131361937;
        public static final int mess_2_license_empty = 2131361938;
        public static final int mess_3_error = 2131361939;
        public static final int mess_4_copied = 2131361940;
        public static final int mess_5_read_error = 2131361941;
        public static final int msg_bulk_mode_scanned = 2131361840;
        public static final int msg_camera_framework_bug = 2131361841;
        public static final int msg_default_format = 2131361842;
        public static final int msg_default_meta = 2131361843;
        public static final int msg_default_mms_subject = 2131361844;
        public static final int msg_default_status = 2131361845;
        public static final int msg_default_time = 2131361846;
        public static final int msg_default_type = 2131361847;
        public static final int msg_encode_contents_failed = 2131361848;
        public static final int msg_google_books = 2131361849;
        public static final int msg_google_product = 2131361850;
        public static final int msg_google_shopper_missing = 2131361851;
        public static final int msg_install_google_shopper = 2131361852;
        public static final int msg_intent_failed = 2131361853;
        public static final int msg_redirect = 2131361854;
        public static final int msg_sbc_book_not_searchable = 2131361855;
        public static final int msg_sbc_failed = 2131361856;
        public static final int msg_sbc_no_page_returned = 2131361857;
        public static final int msg_sbc_page = 2131361858;
        public static final int msg_sbc_results = 2131361859;
        public static final int msg_sbc_searching_book = 2131361860;
        public static final int msg_sbc_snippet_unavailable = 2131361861;
        public static final int msg_sbc_unknown_page = 2131361862;
        public static final int msg_share_explanation = 2131361863;
        public static final int msg_share_subject_line = 2131361864;
        public static final int msg_share_text = 2131361865;
        public static final int msg_sure = 2131361866;
        public static final int msg_unmount_usb = 2131361867;
        public static final int preferences_actions_title = 2131361868;
        public static final int preferences_auto_focus_title = 2131361869;
        public static final int preferences_bulk_mode_summary = 2131361870;
        public static final int preferences_bulk_mode_title = 2131361871;
        public static final int preferences_copy_to_clipboard_title = 2131361872;
        public static final int preferences_custom_product_search_summary = 2131361873;
        public static final int preferences_custom_product_search_title = 2131361874;
        public static final int preferences_decode_1D_title = 2131361875;
        public static final int preferences_decode_Data_Matrix_title = 2131361876;
        public static final int preferences_decode_QR_title = 2131361877;
        public static final int preferences_device_bug_workarounds_title = 2131361878;
        public static final int preferences_disable_continuous_focus_summary = 2131361879;
        public static final int preferences_disable_continuous_focus_title = 2131361880;
        public static final int preferences_disable_exposure_title = 2131361881;
        public static final int preferences_front_light_auto = 2131361884;
        public static final int preferences_front_light_off = 2131361885;
        public static final int preferences_front_light_on = 2131361886;
        public static final int preferences_front_light_summary = 2131361882;
        public static final int preferences_front_light_title = 2131361883;
        public static final int preferences_general_title = 2131361887;
        public static final int preferences_invert_scan_summary = 2131361889;
        public static final int preferences_invert_scan_title = 2131361888;
        public static final int preferences_name = 2131361890;
        public static final int preferences_play_beep_title = 2131361891;
        public static final int preferences_remember_duplicates_summary = 2131361892;
        public static final int preferences_remember_duplicates_title = 2131361893;
        public static final int preferences_result_title = 2131361894;
        public static final int preferences_scanning_title = 2131361895;
        public static final int preferences_search_country = 2131361896;
        public static final int preferences_supplemental_summary = 2131361899;
        public static final int preferences_supplemental_title = 2131361900;
        public static final int preferences_try_bsplus = 2131361897;
        public static final int preferences_try_bsplus_summary = 2131361898;
        public static final int preferences_vibrate_title = 2131361901;
        public static final int result_address_book = 2131361902;
        public static final int result_calendar = 2131361903;
        public static final int result_email_address = 2131361904;
        public static final int result_geo = 2131361905;
        public static final int result_isbn = 2131361906;
        public static final int result_product = 2131361907;
        public static final int result_sms = 2131361908;
        public static final int result_tel = 2131361909;
        public static final int result_text = 2131361910;
        public static final int result_uri = 2131361911;
        public static final int result_wifi = 2131361912;
        public static final int sbc_name = 2131361913;
        public static final int scan_error_code_label = 2131361942;
        public static final int scan_license_label = 2131361943;
        public static final int serial_label = 2131361946;
        public static final int wifi_changing_network = 2131361914;
        public static final int wifi_ssid_label = 2131361915;
        public static final int wifi_type_label = 2131361916;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131427328;
        public static final int AppTheme = 2131427329;
    }

    public static final class xml {
        public static final int preferences = 2130968576;
    }
}
