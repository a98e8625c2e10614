package com.telsaria.babytransport;

public final class R {

    private R() {}

    public static final class anim {
        public static int balloon_translate = 2130771968;
        public static int dialog_enter = 2130771969;
        public static int dialog_exit = 2130771970;
        public static int flower_rotate = 2130771971;
        public static int img_rotate = 2130771972;
        public static int popup_enter = 2130771973;
        public static int popup_exit = 2130771974;
        public static int scale = 2130771975;
        public static int slide_in_down = 2130771976;
        public static int slide_in_left = 2130771977;
        public static int slide_in_right = 2130771978;
        public static int slide_in_up = 2130771979;
        public static int zoomin = 2130771980;
        public static int zoomout = 2130771981;

        private anim() {}
    }

    public static final class attr {
        public static int pstsDividerColor = 2130837534;
        public static int pstsDividerPadding = 2130837535;
        public static int pstsIndicatorColor = 2130837536;
        public static int pstsIndicatorHeight = 2130837537;
        public static int pstsScrollOffset = 2130837538;
        public static int pstsShouldExpand = 2130837539;
        public static int pstsTabBackground = 2130837540;
        public static int pstsTabPaddingLeftRight = 2130837541;
        public static int pstsTabTextColor = 2130837542;
        public static int pstsTextAllCaps = 2130837543;
        public static int pstsUnderlineColor = 2130837544;
        public static int pstsUnderlineHeight = 2130837545;

        private attr() {}
    }

    public static final class color {
        public static int popupwin_mask = 2130968596;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131034112;
        public static int activity_vertical_margin = 2131034113;
        public static int screenshot_height = 2131034138;
        public static int screenshot_width = 2131034139;
        public static int wallpaper_divider_width = 2131034144;
        public static int wdj_ad_container_horizontal_margin = 2131034145;

        private dimen() {}
    }

    public static final class drawable {
        public static int anim = 2131099650;
        public static int anim_loading_rotate = 2131099651;
        public static int arrow_left = 2131099652;
        public static int arrow_left_p = 2131099653;
        public static int arrow_right = 2131099654;
        public static int arrow_right_p = 2131099655;
        public static int back1 = 2131099656;
        public static int background_circle = 2131099657;
        public static int balloon1 = 2131099658;
        public static int balloon2 = 2131099659;
        public static int bg_explore_actionbar = 2131099660;
        public static int bg_explore_bottombar_shadow = 2131099661;
        public static int billboard = 2131099662;
        public static int bk_ground1 = 2131099663;
        public static int btn_game_next = 2131099664;
        public static int btn_game_prev = 2131099665;
        public static int btn_home = 2131099666;
        public static int btn_speaker = 2131099667;
        public static int btn_test_next = 2131099668;
        public static int btn_test_prev = 2131099669;
        public static int btn_test_replay = 2131099670;
        public static int button_2_bg = 2131099671;
        public static int button_2_bg_sel = 2131099672;
        public static int car = 2131099673;
        public static int cloud1 = 2131099674;
        public static int cloud2 = 2131099675;
        public static int correct = 2131099695;
        public static int dialog_bg = 2131099696;
        public static int dialog_details_bg = 2131099697;
        public static int dot = 2131099698;
        public static int dot_selected = 2131099699;
        public static int dot_unselected = 2131099700;
        public static int down = 2131099701;
        public static int flow1 = 2131099702;
        public static int flow2 = 2131099703;
        public static int flow3 = 2131099704;
        public static int flower1 = 2131099705;
        public static int flower2 = 2131099706;
        public static int flower3 = 2131099707;
        public static int flower4 = 2131099708;
        public static int flower_anim = 2131099709;
        public static int frame200 = 2131099710;
        public static int frame768 = 2131099711;
        public static int hydballoon1 = 2131099714;
        public static int hydballoon2 = 2131099715;
        public static int hydballoon3 = 2131099716;
        public static int ic_launcher = 2131099717;
        public static int imagebutton1a = 2131099718;
        public static int imagebutton1a0 = 2131099719;
        public static int imagebutton2a = 2131099720;
        public static int imagebutton3a = 2131099721;
        public static int imagebutton4a = 2131099722;
        public static int img_0 = 2131099723;
        public static int img_1 = 2131099724;
        public static int img_2 = 2131099725;
        public static int img_3 = 2131099726;
        public static int img_4 = 2131099727;
        public static int img_5 = 2131099728;
        public static int img_6 = 2131099729;
        public static int img_7 = 2131099730;
        public static int img_8 = 2131099731;
        public static int img_9 = 2131099732;
        public static int ipage_1 = 2131099733;
        public static int ipage_2 = 2131099734;
        public static int ipage_3 = 2131099735;
        public static int ipage_4 = 2131099736;
        public static int item_bg = 2131099737;
        public static int loading = 2131099738;
        public static int login_point = 2131099739;
        public static int login_point_selected = 2131099740;
        public static int memu_more = 2131099741;
        public static int more1 = 2131099742;
        public static int more2 = 2131099743;
        public static int more3 = 2131099744;
        public static int more4 = 2131099745;
        public static int more5 = 2131099746;
        public static int more6 = 2131099747;
        public static int more_products_prompt = 2131099748;
        public static int newgame = 2131099749;
        public static int notification_1 = 2131099750;
        public static int notification_2 = 2131099751;
        public static int notification_3 = 2131099752;
        public static int notification_4 = 2131099753;
        public static int pic1 = 2131099766;
        public static int prompt = 2131099767;
        public static int py_board = 2131099768;
        public static int question_bg = 2131099769;
        public static int question_mark = 2131099770;
        public static int question_string = 2131099771;
        public static int result_right = 2131099772;
        public static int result_wrong = 2131099773;
        public static int selector_btn_2 = 2131099774;
        public static int sound_off = 2131099775;
        public static int sound_on = 2131099776;
        public static int speaker_third = 2131099777;
        public static int speaker_third_pressed = 2131099778;
        public static int sun1 = 2131099779;
        public static int sun2 = 2131099780;
        public static int sun_anim = 2131099781;
        public static int tag_right = 2131099782;
        public static int tag_wrong = 2131099783;
        public static int test_next = 2131099784;
        public static int test_next_pressed = 2131099785;
        public static int test_prev = 2131099786;
        public static int test_prev_pressed = 2131099787;
        public static int test_replay = 2131099788;
        public static int test_replay_pressed = 2131099789;
        public static int title = 2131099790;
        public static int up = 2131099791;
        public static int wel = 2131099792;
        public static int welcome_bg = 2131099793;
        public static int wrong = 2131099794;

        private drawable() {}
    }

    public static final class id {
        public static int Lin_img1 = 2131165184;
        public static int Lin_question = 2131165185;
        public static int Lin_selece_menu = 2131165186;
        public static int Lin_sound = 2131165187;
        public static int Liner_answer = 2131165188;
        public static int Liner_answer1 = 2131165189;
        public static int Liner_answer2 = 2131165190;
        public static int Liner_next = 2131165191;
        public static int action_button = 2131165226;
        public static int action_settings = 2131165230;
        public static int adView = 2131165233;
        public static int app_detail_action_area = 2131165237;
        public static int app_detail_app_sub_title = 2131165238;
        public static int app_detail_app_title = 2131165239;
        public static int app_detail_description_area = 2131165240;
        public static int app_detail_icon = 2131165241;
        public static int app_detail_image_gallery = 2131165242;
        public static int app_detail_install_button = 2131165243;
        public static int app_logo = 2131165244;
        public static int app_title_content = 2131165245;
        public static int app_widget_close_button = 2131165246;
        public static int app_widget_description = 2131165247;
        public static int app_widget_empty_view = 2131165248;
        public static int app_widget_icon = 2131165249;
        public static int app_widget_install_button = 2131165250;
        public static int app_widget_next_button = 2131165251;
        public static int app_widget_sub_title = 2131165252;
        public static int app_widget_title = 2131165253;
        public static int badge = 2131165256;
        public static int bannerContainer = 2131165257;
        public static int bannerLayout = 2131165258;
        public static int banner_ad_action_button = 2131165259;
        public static int banner_ad_icon = 2131165260;
        public static int banner_ad_sub_title = 2131165261;
        public static int banner_ad_title = 2131165262;
        public static int btn_newgame = 2131165270;
        public static int btn_pass_1 = 2131165271;
        public static int btn_pass_2 = 2131165272;
        public static int btn_pass_3 = 2131165273;
        public static int btn_pass_4 = 2131165274;
        public static int btn_pass_5 = 2131165275;
        public static int btn_pass_6 = 2131165276;
        public static int btn_test = 2131165277;
        public static int cardScroll = 2131165279;
        public static int chapingAd = 2131165283;
        public static int container1 = 2131165287;
        public static int content_main = 2131165288;
        public static int contentpage_nav_bar = 2131165289;
        public static int contentpager = 2131165290;
        public static int description = 2131165292;
        public static int dialog_layout = 2131165294;
        public static int dialog_next = 2131165295;
        public static int dialog_replay = 2131165296;
        public static int dialog_time = 2131165297;
        public static int dialog_title = 2131165298;
        public static int dialog_tries = 2131165299;
        public static int download_progress = 2131165300;
        public static int download_speed = 2131165301;
        public static int download_status = 2131165302;
        public static int empty_view = 2131165303;
        public static int failure_dialog_replay = 2131165306;
        public static int failure_dialog_title = 2131165307;
        public static int game_contine = 2131165312;
        public static int game_menu_laoyout = 2131165313;
        public static int gridview = 2131165314;
        public static int hsv_content = 2131165315;
        public static int icon = 2131165316;
        public static int imageView1 = 2131165319;
        public static int img_next = 2131165320;
        public static int img_prev = 2131165321;
        public static int img_show_result = 2131165322;
        public static int img_zmb = 2131165323;
        public static int iv1 = 2131165326;
        public static int iv2 = 2131165327;
        public static int iv3 = 2131165328;
        public static int iv_balloon1 = 2131165329;
        public static int iv_cloud1 = 2131165330;
        public static int iv_cloud2 = 2131165331;
        public static int iv_flower2 = 2131165332;
        public static int iv_flower3 = 2131165333;
        public static int iv_flower4 = 2131165334;
        public static int iv_gridview_item = 2131165335;
        public static int iv_home = 2131165336;
        public static int iv_imagebutton1a = 2131165337;
        public static int iv_imagebutton2a = 2131165338;
        public static int iv_imagebutton3a = 2131165339;
        public static int iv_imagebutton4a = 2131165340;
        public static int iv_py_board = 2131165341;
        public static int iv_small_item = 2131165342;
        public static int iv_song1 = 2131165343;
        public static int iv_song2a = 2131165344;
        public static int iv_song2b = 2131165345;
        public static int iv_song2c = 2131165346;
        public static int iv_song2d = 2131165347;
        public static int iv_song2e = 2131165348;
        public static int iv_song3 = 2131165349;
        public static int iv_song4 = 2131165350;
        public static int iv_songPic = 2131165351;
        public static int iv_song_speaker = 2131165352;
        public static int iv_sound = 2131165353;
        public static int iv_sun = 2131165354;
        public static int layout_main = 2131165356;
        public static int lin_prompt = 2131165359;
        public static int ll = 2131165362;
        public static int loading = 2131165363;
        public static int mainmenu_lay = 2131165364;
        public static int more_products_prompt = 2131165366;
        public static int number_view = 2131165372;
        public static int pager = 2131165373;
        public static int pb_showingAd = 2131165374;
        public static int progress = 2131165375;
        public static int prompt = 2131165376;
        public static int qestion_mark = 2131165377;
        public static int qestion_name = 2131165378;
        public static int qestion_str = 2131165379;
        public static int refresh = 2131165380;
        public static int right_num1 = 2131165383;
        public static int right_num2 = 2131165384;
        public static int right_num3 = 2131165385;
        public static int right_num4 = 2131165386;
        public static int root = 2131165388;
        public static int scroll_gallery = 2131165389;
        public static int select_answer1 = 2131165390;
        public static int select_answer2 = 2131165391;
        public static int select_answer3 = 2131165392;
        public static int select_answer4 = 2131165393;
        public static int select_nemu = 2131165394;
        public static int skip_view = 2131165395;
        public static int sound_btn1 = 2131165396;
        public static int sound_btn2 = 2131165397;
        public static int sound_btn3 = 2131165398;
        public static int sound_btn4 = 2131165399;
        public static int splash_container = 2131165400;
        public static int splash_holder = 2131165401;
        public static int start_btn = 2131165404;
        public static int sub_title = 2131165406;
        public static int tabs = 2131165407;
        public static int tag = 2131165408;
        public static int tag_key_ad_id = 2131165413;
        public static int tag_key_ad_package = 2131165414;
        public static int tag_key_ad_type = 2131165415;
        public static int tag_key_ads_item_downloading = 2131165416;
        public static int tag_key_ads_item_position = 2131165417;
        public static int test_next = 2131165427;
        public static int test_prev = 2131165428;
        public static int test_replay = 2131165429;
        public static int title = 2131165433;
        public static int title_view = 2131165434;
        public static int tv_gridview_item = 2131165436;
        public static int tv_showingAd = 2131165437;
        public static int tv_timer = 2131165438;
        public static int viewpager = 2131165440;
        public static int vp_container = 2131165441;
        public static int wrong_num1 = 2131165443;
        public static int wrong_num2 = 2131165444;
        public static int wrong_num3 = 2131165445;
        public static int wrong_num4 = 2131165446;

        private id() {}
    }

    public static final class layout {
        public static int activity_splash = 2131296256;
        public static int activity_welcome = 2131296257;
        public static int banner_bottom = 2131296259;
        public static int chapingad = 2131296262;
        public static int contentpage = 2131296263;
        public static int game = 2131296265;
        public static int grid_item = 2131296266;
        public static int grid_product_item = 2131296267;
        public static int guide = 2131296268;
        public static int item = 2131296269;
        public static int main = 2131296270;
        public static int moreproducts = 2131296271;
        public static int result_dialog = 2131296287;
        public static int same = 2131296288;
        public static int small_item = 2131296289;
        public static int test = 2131296290;
        public static int vager_one = 2131296291;
        public static int vager_three = 2131296292;
        public static int vager_two = 2131296293;

        private layout() {}
    }

    public static final class menu {
        public static int main = 2131361792;

        private menu() {}
    }

    public static final class raw {
        public static int askani3 = 2131427328;
        public static int bg_music = 2131427329;
        public static int clicked = 2131427330;
        public static int effect = 2131427331;
        public static int effect1 = 2131427332;
        public static int failure = 2131427333;
        public static int lose = 2131427335;
        public static int playing = 2131427336;
        public static int selected = 2131427337;
        public static int win = 2131427338;
        public static int winning = 2131427339;
        public static int wrong = 2131427340;
        public static int yes = 2131427341;

        private raw() {}
    }

    public static final class string {
        public static int action_settings = 2131492864;
        public static int adOrComment_allowed_date = 2131492865;
        public static int admob_app_id = 2131492866;
        public static int app_name = 2131492868;
        public static int banner_ad_unit_id = 2131492869;
        public static int click_to_skip = 2131492870;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131492871;
        public static int default_web_client_id = 2131492891;
        public static int firebase_database_url = 2131492895;
        public static int gcm_defaultSenderId = 2131492896;
        public static int gdtslogan = 2131492897;
        public static int google_api_key = 2131492898;
        public static int google_app_id = 2131492899;
        public static int google_crash_reporting_api_key = 2131492900;
        public static int google_storage_bucket = 2131492901;
        public static int hello_world = 2131492902;
        public static int interstitial_ad_unit_id1 = 2131492903;
        public static int interstitial_ad_unit_id2 = 2131492904;
        public static int open_ad_unit_id = 2131492918;
        public static int project_id = 2131492919;
        public static int showing_ads = 2131492927;

        private string() {}
    }

    public static final class style {
        public static int AppBaseTheme = 2131558400;
        public static int AppTheme = 2131558401;
        public static int GenericProgressBackground = 2131558402;
        public static int GenericProgressIndicator = 2131558403;
        public static int detail_description = 2131558418;
        public static int dialog = 2131558419;
        public static int mystyle = 2131558420;
        public static int text_message_count = 2131558421;
        public static int text_message_count_tab = 2131558422;

        private style() {}
    }
}
