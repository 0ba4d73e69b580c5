package com.brilelor.research;

public final class R {
    private R() {}

    public static final class attr {
        public static int backgroundColor = 2130903112;
        public static int btnHeight = 2130903194;
        public static int btnWidth = 2130903195;
        public static int custom_backgroundColor = 2130903475;
        public static int custom_icon = 2130903476;
        public static int custom_iconTint = 2130903477;
        public static int custom_imeOptions = 2130903478;
        public static int custom_textColor = 2130903479;
        public static int custom_textColorHint = 2130903480;
        public static int custom_textHint = 2130903481;
        public static int icon = 2130903675;
        public static int iconTint = 2130903681;
        public static int text = 2130904229;
        public static int textColor = 2130904273;
        public static int textMessage = 2130904287;
        public static int textSizeCustom = 2130904292;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131034145;
        public static int cardDefaultBackground = 2131034160;
        public static int colorPrimary = 2131034165;
        public static int colorPrimaryDark = 2131034166;
        public static int colorPrimaryLight = 2131034167;
        public static int colorPrimaryTrans = 2131034168;
        public static int gold = 2131034228;
        public static int gray = 2131034229;
        public static int gray_trans = 2131034230;
        public static int green = 2131034231;
        public static int light_gray = 2131034235;
        public static int medium_gray = 2131034835;
        public static int red = 2131034902;
        public static int telegram_color = 2131034915;
        public static int telegram_color_variant = 2131034916;
        public static int transparent = 2131034920;
        public static int whatsapp_color = 2131034921;
        public static int whatsapp_color_variant = 2131034922;
        public static int white = 2131034923;
        public static int white_trans = 2131034924;
        public static int yt_red = 2131034925;
        public static int yt_red_variant = 2131034926;

        private color() {}
    }

    public static final class dimen {
        public static int cardCornerRadius = 2131100492;
        public static int cardElevation = 2131100493;
        public static int smallIconCornerRadius = 2131101217;
        public static int textViewMarginTop = 2131101218;

        private dimen() {}
    }

    public static final class drawable {
        public static int back_icon = 2131165306;
        public static int bell_icon = 2131165307;
        public static int bottom_account_icon = 2131165309;
        public static int bottom_home_icon = 2131165310;
        public static int call_icon = 2131165319;
        public static int complaints_icon = 2131165340;
        public static int crown_icon = 2131165341;
        public static int daily_anaysis_icon = 2131165342;
        public static int disclosure_icon = 2131165348;
        public static int done_icon = 2131165349;
        public static int edit_icon = 2131165350;
        public static int error_vector = 2131165351;
        public static int file_icon = 2131165354;
        public static int grievance_icon = 2131165604;
        public static int history_icon = 2131165605;
        public static int home_icon = 2131165606;
        public static int home_icon_selected = 2131165607;
        public static int ic_launcher_background = 2131165620;
        public static int ic_launcher_foreground = 2131165621;
        public static int image_round = 2131165631;
        public static int info_icon = 2131165633;
        public static int intraday_icon = 2131165634;
        public static int list_icon = 2131165635;
        public static int live_trading_icon = 2131165636;
        public static int log_out_icon = 2131165637;
        public static int news_icon = 2131165697;
        public static int no_data_found_vector = 2131165698;
        public static int option_trading_img_2 = 2131165712;
        public static int premium_overlay_image = 2131165713;
        public static int privacy_icon = 2131165714;
        public static int rate_icon = 2131165715;
        public static int round_all = 2131165716;
        public static int round_close_24 = 2131165717;
        public static int round_left = 2131165718;
        public static int round_right = 2131165719;
        public static int round_top = 2131165720;
        public static int rupee_icon = 2131165721;
        public static int share_icon = 2131165722;
        public static int share_icon_right_direction = 2131165723;
        public static int stock_image = 2131165724;
        public static int stocks_icon = 2131165725;
        public static int support_icon = 2131165726;
        public static int telegram_gradient = 2131165727;
        public static int telegram_icon = 2131165728;
        public static int terms_icon = 2131165729;
        public static int trans_to_black = 2131165733;
        public static int user_icon = 2131165734;
        public static int user_icon_selected = 2131165735;
        public static int wealth_wise_logo_square = 2131165736;
        public static int whatsapp_gradient = 2131165737;
        public static int whatsapp_icon = 2131165738;
        public static int whatsapp_icon_24_24 = 2131165739;
        public static int youtube_icon = 2131165740;
        public static int yt_red_gradient = 2131165741;

        private drawable() {}
    }

    public static final class font {
        public static int montserrat_bold = 2131230720;
        public static int montserrat_light = 2131230721;
        public static int montserrat_medium = 2131230722;
        public static int montserrat_regular = 2131230723;
        public static int montserrat_semibold = 2131230724;

        private font() {}
    }

    public static final class id {
        public static int account_btn = 2131296382;
        public static int animationView = 2131296423;
        public static int bannersViewPager = 2131296434;
        public static int bottomBar = 2131296442;
        public static int btnAboutUs = 2131296452;
        public static int btnBack = 2131296453;
        public static int btnChangePassword = 2131296454;
        public static int btnClose = 2131296455;
        public static int btnComplaints = 2131296456;
        public static int btnConnectWithExpert = 2131296457;
        public static int btnContactUs = 2131296458;
        public static int btnContinue = 2131296459;
        public static int btnDailyAnalysis = 2131296460;
        public static int btnDisclosure = 2131296461;
        public static int btnEditProfile = 2131296462;
        public static int btnForgotPassword = 2131296463;
        public static int btnGetOtp = 2131296464;
        public static int btnGetStarted = 2131296465;
        public static int btnGrievance = 2131296466;
        public static int btnIntradayAnalysis = 2131296467;
        public static int btnInvestorCharter = 2131296468;
        public static int btnLiveTrading = 2131296469;
        public static int btnLogin = 2131296470;
        public static int btnLogout = 2131296471;
        public static int btnMarketNews = 2131296472;
        public static int btnNotifications = 2131296473;
        public static int btnPastPerformance = 2131296474;
        public static int btnPaymentDetails = 2131296475;
        public static int btnPlans = 2131296476;
        public static int btnPrivacyPolicy = 2131296477;
        public static int btnRateUs = 2131296478;
        public static int btnSave = 2131296479;
        public static int btnShare = 2131296480;
        public static int btnShareApp = 2131296481;
        public static int btnStocksScreening = 2131296482;
        public static int btnTelegram = 2131296483;
        public static int btnTermsConditions = 2131296484;
        public static int btnTryAgain = 2131296485;
        public static int btnVerify = 2131296486;
        public static int btnViewDetails = 2131296487;
        public static int btnWhatsapp = 2131296488;
        public static int btnYoutube = 2131296489;
        public static int cvBanners = 2131296531;
        public static int cvBuyOrSell = 2131296532;
        public static int cvImageView = 2131296533;
        public static int cvStopLoss = 2131296534;
        public static int errorView = 2131296581;
        public static int etConfirmPassword = 2131296583;
        public static int etFullName = 2131296584;
        public static int etMobileNumber = 2131296585;
        public static int etOtp = 2131296586;
        public static int etPassword = 2131296587;
        public static int etPhoneNumber = 2131296588;
        public static int home_btn = 2131296637;
        public static int imageView = 2131296647;
        public static int ivCardView = 2131296661;
        public static int ivStopLoss = 2131296662;
        public static int ivTarget1 = 2131296663;
        public static int ivTarget2 = 2131296664;
        public static int ivTarget3 = 2131296665;
        public static int loadingBar = 2131296681;
        public static int mainCardView = 2131296684;
        public static int mainFragContainer = 2131296685;
        public static int mainLayout = 2131296686;
        public static int mainViewPager = 2131296687;
        public static int match_parent = 2131296691;
        public static int middleSpace = 2131296715;
        public static int noDataFoundView = 2131296758;
        public static int rvMain = 2131296828;
        public static int stock_screening_btn = 2131296886;
        public static int tabLayout = 2131296892;
        public static int toolbar = 2131296933;
        public static int tvAccountDetails = 2131296948;
        public static int tvAuthor = 2131296949;
        public static int tvBuyOrSell = 2131296950;
        public static int tvDate = 2131296951;
        public static int tvDesc = 2131296952;
        public static int tvMessage = 2131296953;
        public static int tvName = 2131296954;
        public static int tvPhoneNumber = 2131296955;
        public static int tvPrice = 2131296956;
        public static int tvPrices = 2131296957;
        public static int tvRemarks = 2131296958;
        public static int tvStopLoss = 2131296959;
        public static int tvStopLossPrice = 2131296960;
        public static int tvTarget1 = 2131296961;
        public static int tvTarget1Price = 2131296962;
        public static int tvTarget2 = 2131296963;
        public static int tvTarget2Price = 2131296964;
        public static int tvTarget3 = 2131296965;
        public static int tvTarget3Price = 2131296966;
        public static int tvTitle = 2131296967;
        public static int tvUsername = 2131296968;
        public static int tvVerificationCodeSentTo = 2131296969;
        public static int tvBrileLorResearch = 2131296970;
        public static int tvWelcomeTo = 2131296971;
        public static int webView = 2131296986;
        public static int webViewProgressBar = 2131296987;
        public static int wrap_content = 2131296994;
        public static int zoomImageView = 2131296998;

        private id() {}
    }

    public static final class layout {
        public static int activity_complete_details = 2131492892;
        public static int activity_daily_analysis = 2131492893;
        public static int activity_edit_profile = 2131492894;
        public static int activity_image_view = 2131492895;
        public static int activity_intraday_calls = 2131492896;
        public static int activity_live_trading = 2131492897;
        public static int activity_login = 2131492898;
        public static int activity_main = 2131492899;
        public static int activity_news = 2131492900;
        public static int activity_notifications = 2131492901;
        public static int activity_plan_details = 2131492902;
        public static int activity_plans = 2131492903;
        public static int activity_read_news = 2131492904;
        public static int activity_splash = 2131492905;
        public static int activity_web_view = 2131492906;
        public static int activity_welcome = 2131492907;
        public static int dlg_create_new_password = 2131492926;
        public static int dlg_enter_number = 2131492927;
        public static int dlg_enter_password = 2131492928;
        public static int dlg_loading = 2131492929;
        public static int dlg_otp = 2131492930;
        public static int error_layout = 2131492932;
        public static int fragment_account = 2131492934;
        public static int fragment_home = 2131492935;
        public static int fragment_intraday_calls = 2131492936;
        public static int fragment_positional_calls = 2131492937;
        public static int fragment_stock_screening = 2131492938;
        public static int loading_layout = 2131492945;
        public static int no_data_found_layout = 2131492997;
        public static int row_daily_analysis = 2131493005;
        public static int row_home_slider = 2131493006;
        public static int row_intraday_call = 2131493007;
        public static int row_intraday_call_viewpager = 2131493008;
        public static int row_live_trading = 2131493009;
        public static int row_news = 2131493010;
        public static int row_notification = 2131493011;
        public static int row_plan = 2131493012;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_bar_menu = 2131623936;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {}
    }

    public static final class raw {
        public static int isrgrootx1 = 2131820591;
        public static int isrgrootx2 = 2131820592;
        public static int wealth_wise_loading = 2131820594;

        private raw() {}
    }

    public static final class string {
        public static int _91 = 2131886080;
        public static int about_us = 2131886108;
        public static int account = 2131886109;
        public static int account_details = 2131886110;
        public static int app_name = 2131886112;
        public static int back = 2131886114;
        public static int by_clicking_on_get_otp_button_you_agree_to_our_terms_amp_conditions_and_privacy_policy = 2131886121;
        public static int change = 2131886129;
        public static int change_password = 2131886130;
        public static int charges = 2131886134;
        public static int close = 2131886137;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886138;
        public static int complaint_board = 2131886157;
        public static int confirm_new_password = 2131886158;
        public static int connect_nwith_expert = 2131886159;
        public static int contact_on_whatsapp = 2131886160;
        public static int contact_us = 2131886161;
        public static int continue_txt = 2131886162;
        public static int create_new_password = 2131886164;
        public static int daily_analysis = 2131886165;
        public static int daily_nanalysis = 2131886166;
        public static int did_not_receive = 2131886167;
        public static int disclosure = 2131886168;
        public static int email_address = 2131886170;
        public static int enter_mobile_number = 2131886171;
        public static int enter_new_password = 2131886172;
        public static int enter_otp = 2131886173;
        public static int enter_password = 2131886174;
        public static int enter_verification_code_sent_to = 2131886175;
        public static int enter_verification_code_sent_to_91xxxxxxxx89 = 2131886176;
        public static int enter_your_mobile_number = 2131886177;
        public static int forgot_password = 2131886187;
        public static int full_name = 2131886188;
        public static int gcm_defaultSenderId = 2131886189;
        public static int get_otp = 2131886190;
        public static int get_started = 2131886191;
        public static int google_api_key = 2131886192;
        public static int google_app_id = 2131886193;
        public static int google_crash_reporting_api_key = 2131886194;
        public static int google_storage_bucket = 2131886195;
        public static int grievance_redressal_process = 2131886196;
        public static int hello_blank_fragment = 2131886197;
        public static int home = 2131886199;
        public static int intraday_calls = 2131886201;
        public static int intraday_nanalysis = 2131886202;
        public static int investor_charter = 2131886203;
        public static int live_trading = 2131886205;
        public static int login = 2131886210;
        public static int logout = 2131886211;
        public static int market_news = 2131886228;
        public static int mobile_number = 2131886251;
        public static int my_account = 2131886314;
        public static int news = 2131886315;
        public static int no_data_found = 2131886316;
        public static int notifications = 2131886320;
        public static int paid = 2131886321;
        public static int past_nperformance = 2131886323;
        public static int past_performance = 2131886324;
        public static int payment_details = 2131886329;
        public static int payment_ndetails = 2131886330;
        public static int phone_number = 2131886334;
        public static int plan_details = 2131886335;
        public static int plans_amp_npricing = 2131886336;
        public static int plans_pricing = 2131886337;
        public static int positional_calls = 2131886338;
        public static int privacy_policy = 2131886339;
        public static int project_id = 2131886340;
        public static int rate_us = 2131886341;
        public static int resend = 2131886342;
        public static int resend_in = 2131886343;
        public static int reset_password = 2131886344;
        public static int save = 2131886345;
        public static int share_app = 2131886352;
        public static int something_went_wrong = 2131886355;
        public static int stocks_nscreening = 2131886357;
        public static int stocks_screening = 2131886358;
        public static int stop_loss = 2131886359;
        public static int target_1 = 2131886360;
        public static int target_2 = 2131886361;
        public static int target_3 = 2131886362;
        public static int telegram = 2131886363;
        public static int terms_amp_conditions = 2131886364;
        public static int try_again = 2131886365;
        public static int verification_code_sent = 2131886366;
        public static int verify = 2131886367;
        public static int brilelor_research = 2131886368;
        public static int welcome = 2131886369;
        public static int welcome_to = 2131886370;
        public static int whatsapp = 2131886371;
        public static int wrong_number = 2131886372;
        public static int youtube = 2131886373;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_BrilelorResearch = 2131951736;
        public static int Theme_BrilelorResearch = 2131952246;
        public static int ToolBarTitle = 2131952361;

        private style() {}
    }

    public static final class styleable {
        public static int CustomButton_backgroundColor = 0;
        public static int CustomButton_btnHeight = 1;
        public static int CustomButton_btnWidth = 2;
        public static int CustomButton_icon = 3;
        public static int CustomButton_iconTint = 4;
        public static int CustomButton_text = 5;
        public static int CustomButton_textColor = 6;
        public static int CustomButton_textSizeCustom = 7;
        public static int CustomEditText_custom_backgroundColor = 0;
        public static int CustomEditText_custom_icon = 1;
        public static int CustomEditText_custom_iconTint = 2;
        public static int CustomEditText_custom_imeOptions = 3;
        public static int CustomEditText_custom_textColor = 4;
        public static int CustomEditText_custom_textColorHint = 5;
        public static int CustomEditText_custom_textHint = 6;
        public static int NoDataFoundView_textMessage = 0;
        public static int[] CustomButton = {2130903112, 2130903194, 2130903195, 2130903675, 2130903681, 2130904229, 2130904273, 2130904292};
        public static int[] CustomEditText = {2130903475, 2130903476, 2130903477, 2130903478, 2130903479, 2130903480, 2130903481};
        public static int[] NoDataFoundView = {2130904287};

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int file_paths = 2132082690;
        public static int network_security_configuration = 2132082693;

        private xml() {}
    }
}
