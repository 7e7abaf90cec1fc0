package com.obvaria.childishSongsDemo;

public final class R {

    public static final class anim {
        public static final int list_view_animation = 2130968576;
        public static final int slide_in_left = 2130968577;
        public static final int slide_in_right = 2130968578;
        public static final int slide_out_left = 2130968579;
        public static final int slide_out_right = 2130968580;

        public anim() {
        }
    }

    public static final class array {
        public static final int FontSizeString = 2131099648;

        public array() {
        }
    }

    public static final class attr {
        public static final int behindOffset = 2130771971;
        public static final int behindScrollScale = 2130771973;
        public static final int behindWidth = 2130771972;
        public static final int fadeDegree = 2130771979;
        public static final int fadeEnabled = 2130771978;
        public static final int mode = 2130771968;
        public static final int selectorDrawable = 2130771981;
        public static final int selectorEnabled = 2130771980;
        public static final int shadowDrawable = 2130771976;
        public static final int shadowWidth = 2130771977;
        public static final int touchModeAbove = 2130771974;
        public static final int touchModeBehind = 2130771975;
        public static final int viewAbove = 2130771969;
        public static final int viewBehind = 2130771970;

        public attr() {
        }
    }

    public static final class color {
        public static final int DetailFontList = 2131165190;
        public static final int FileListBg = 2131165184;
        public static final int FileListFontColor = 2131165189;
        public static final int FileListRowBg = 2131165185;
        public static final int HomePageBg = 2131165186;
        public static final int PagesBg = 2131165187;
        public static final int PagesTextBg = 2131165188;
        public static final int alpha_00 = 2131165195;
        public static final int background = 2131165198;
        public static final int black = 2131165207;
        public static final int gold = 2131165202;
        public static final int gray = 2131165196;
        public static final int gray_appback = 2131165203;
        public static final int gray_dark = 2131165204;
        public static final int gray_edt_hint_srch = 2131165210;
        public static final int gray_light = 2131165205;
        public static final int gray_ribbon = 2131165208;
        public static final int grey21 = 2131165201;
        public static final int light_orange = 2131165194;
        public static final int nav_bg = 2131165192;
        public static final int orange = 2131165191;
        public static final int red = 2131165209;
        public static final int text_gray = 2131165200;
        public static final int trans = 2131165197;
        public static final int transparent = 2131165193;
        public static final int transparent_background = 2131165199;
        public static final int white = 2131165206;

        public color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;

        public dimen() {
        }
    }

    public static final class drawable {
        public static final int ab_logo = 2130837504;
        public static final int bg_activity_detail = 2130837505;
        public static final int bg_activity_file_list = 2130837506;
        public static final int bg_activity_home_page = 2130837507;
        public static final int bg_activity_pages = 2130837508;
        public static final int bg_activity_settings = 2130837509;
        public static final int bg_activity_startup = 2130837510;
        public static final int btn_check_off = 2130837511;
        public static final int btn_check_on = 2130837512;
        public static final int btn_decrase = 2130837513;
        public static final int btn_incrase = 2130837514;
        public static final int btn_like = 2130837515;
        public static final int btn_menu = 2130837516;
        public static final int btn_pause = 2130837517;
        public static final int btn_play = 2130837518;
        public static final int btn_playlist = 2130837519;
        public static final int btn_unlike = 2130837520;
        public static final int cat_list_selector = 2130837521;
        public static final int custom_spinner_edit_text_background = 2130837522;
        public static final int gradient_bg = 2130837523;
        public static final int gradient_bg_hover = 2130837524;
        public static final int ic_launcher = 2130837525;
        public static final int ic_menu = 2130837526;
        public static final int ic_menu_pressed = 2130837527;
        public static final int ic_taraneh = 2130837528;
        public static final int ico_music = 2130837529;
        public static final int img_btn_favorite = 2130837530;
        public static final int img_btn_favorite_pressed = 2130837531;
        public static final int img_btn_pause = 2130837532;
        public static final int img_btn_pause_pressed = 2130837533;
        public static final int img_btn_play = 2130837534;
        public static final int img_btn_play_pressed = 2130837535;
        public static final int img_btn_playlist = 2130837536;
        public static final int img_btn_playlist_pressed = 2130837537;
        public static final int img_like = 2130837538;
        public static final int img_seekbar_bg = 2130837539;
        public static final int img_seekbar_progress_blue = 2130837540;
        public static final int img_unlike = 2130837541;
        public static final int item_devider_horizontal = 2130837542;
        public static final int menu_list_selector = 2130837543;
        public static final int nav_bg = 2130837544;
        public static final int premium = 2130837545;
        public static final int radio_background = 2130837546;
        public static final int radio_off = 2130837547;
        public static final int radio_on = 2130837548;
        public static final int seek_handler = 2130837549;
        public static final int seekbar_progress = 2130837550;
        public static final int seekbar_progress_bg = 2130837551;
        public static final int selector_check = 2130837552;
        public static final int sendsms = 2130837553;
        public static final int shadow = 2130837554;
        public static final int shadow_right = 2130837555;
        public static final int sharesms = 2130837556;

        public drawable() {
        }
    }

    public static final class id {
        public static final int LinerContent = 2131034132;
        public static final int LinerMusic = 2131034135;
        public static final int LinerTitle = 2131034131;
        public static final int SlidingMenuLayout = 2131034117;
        public static final int TextView02 = 2131034151;
        public static final int TextView03 = 2131034156;
        public static final int action_settings = 2131034177;
        public static final int btnOk = 2131034175;
        public static final int btnPlay = 2131034140;
        public static final int chkSettingsRepeatMusic = 2131034150;
        public static final int chkSettingsScreen = 2131034149;
        public static final int customSpinner = 2131034157;
        public static final int edtValue = 2131034170;
        public static final int fullscreen = 2131034115;
        public static final int imageView1 = 2131034173;
        public static final int imgArticleLike = 2131034143;
        public static final int imgArticleShare = 2131034142;
        public static final int imgArticleSms = 2131034141;
        public static final int imgDetailImage = 2131034133;
        public static final int imgDown = 2131034169;
        public static final int imgFileListMusicIco = 2131034164;
        public static final int imgHomePageFileList = 2131034146;
        public static final int imgHomePageSettings = 2131034130;
        public static final int imgLogo = 2131034129;
        public static final int imgSettingsDec = 2131034159;
        public static final int imgSettingsInc = 2131034160;
        public static final int imgUp = 2131034171;
        public static final int layoutRoot = 2131034163;
        public static final int rdoSettingsKoodak = 2131034152;
        public static final int rdoSettingsMorvarid = 2131034153;
        public static final int rdoSettingsNazanin = 2131034154;
        public static final int rdoSettingsRoya = 2131034155;
        public static final int slidingmenumain = 2131034176;
        public static final int songCurrentDurationLabel = 2131034137;
        public static final int songProgressBar = 2131034139;
        public static final int songTotalDurationLabel = 2131034138;
        public static final int textView1 = 2131034172;
        public static final int textView2 = 2131034161;
        public static final int timerDisplay = 2131034136;
        public static final int txtAbout = 2131034174;
        public static final int txtDetailText = 2131034134;
        public static final int txtFileListRowNum = 2131034166;
        public static final int txtId = 2131034168;
        public static final int txtListFileTitle = 2131034165;
        public static final int txtPagesText = 2131034147;
        public static final int txtPremium = 2131034145;
        public static final int txtSettingsFontSize = 2131034158;
        public static final int txtStartupLoading = 2131034162;
        public static final int txtTitle = 2131034127;
        public static final int txtTitlePages = 2131034167;
        public static final int lstContent = 2131034144;
        public static final int listPages = 2131034148;
        public static final int selected_view = 2131034116;
        public static final int margin = 2131034114;
        public static final int left = 2131034112;
        public static final int right = 2131034113;
        public static final int scrollView1 = 2131034118;
        public static final int menu_txtFav = 2131034119;
        public static final int menu_txtSettings = 2131034120;
        public static final int menu_txtHelp = 2131034121;
        public static final int menu_txtTellFriends = 2131034122;
        public static final int menu_txtAboutus = 2131034123;
        public static final int menu_txtContactus = 2131034124;
        public static final int menu_rate = 2131034125;
        public static final int menu_txtrate = 2131034126;
        public static final int sm_txtpayhelp = 2131034128;

        public id() {
        }
    }

    public static final class layout {
        public static final int actionbar = 2130903040;
        public static final int activity_detail = 2130903041;
        public static final int activity_file_list = 2130903042;
        public static final int activity_home_page = 2130903043;
        public static final int activity_pages = 2130903044;
        public static final int activity_pages_list = 2130903045;
        public static final int activity_settings = 2130903046;
        public static final int activity_startup = 2130903047;
        public static final int adapter_files = 2130903048;
        public static final int adapter_pages = 2130903049;
        public static final int custom_spinner = 2130903050;
        public static final int dialog_aboutus = 2130903051;
        public static final int footer = 2130903052;
        public static final int menu = 2130903053;
        public static final int slidingmenumain = 2130903054;

        public layout() {
        }
    }

    public static final class menu {
        public static final int main = 2131427328;

        public menu() {
        }
    }

    public static final class string {
        public static final int About_us = 2131296260;
        public static final int Back = 2131296262;
        public static final int Contact = 2131296264;
        public static final int Exit = 2131296272;
        public static final int ExitText = 2131296273;
        public static final int Exit_Of_App = 2131296271;
        public static final int Home = 2131296284;
        public static final int Update = 2131296304;
        public static final int UpdateNo = 2131296306;
        public static final int UpdateOk = 2131296305;
        public static final int about_text = 2131296261;
        public static final int action_settings = 2131296258;
        public static final int app_name = 2131296256;
        public static final int app_name1 = 2131296257;
        public static final int app_page = 2131296259;
        public static final int cancel = 2131296263;
        public static final int downloadFailedMessage = 2131296265;
        public static final int downloadStartText = 2131296266;
        public static final int downloadText = 2131296267;
        public static final int downloadTextLimit = 2131296269;
        public static final int downloadedText = 2131296268;
        public static final int emailFeedBack = 2131296274;
        public static final int errorConnectingMessage = 2131296270;
        public static final int fav_add = 2131296282;
        public static final int fav_del = 2131296283;
        public static final int font = 2131296276;
        public static final int font_koodak = 2131296277;
        public static final int font_morvarid = 2131296278;
        public static final int font_nazanin = 2131296279;
        public static final int font_roya = 2131296280;
        public static final int font_size = 2131296275;
        public static final int font_yekan = 2131296281;
        public static final int hello = 2131296285;
        public static final int loadText = 2131296286;
        public static final int no = 2131296287;
        public static final int premium_app = 2131296288;
        public static final int premium_submit = 2131296289;
        public static final int premium_text = 2131296290;
        public static final int release_date = 2131296291;
        public static final int repeat_music = 2131296292;
        public static final int rating_app = 2131296293;
        public static final int rate_submit = 2131296294;
        public static final int rating_text = 2131296295;
        public static final int setting_screen_checkBox = 2131296296;
        public static final int settings = 2131296297;
        public static final int select = 2131296298;
        public static final int sendToFriend = 2131296299;
        public static final int sendToFriendText = 2131296300;
        public static final int version = 2131296301;
        public static final int viewUrl = 2131296302;
        public static final int view = 2131296303;
        public static final int yes = 2131296307;

        public string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
        public static final int myTheme = 2131361795;
        public static final int myThemeAnimation = 2131361794;
        public static final int textStyle = 2131361796;

        public style() {
        }
    }

    public static final class styleable {
        public static final int[] SlidingMenu = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981};
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_fadeEnabled = 10;
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;

        public styleable() {
        }
    }
}
