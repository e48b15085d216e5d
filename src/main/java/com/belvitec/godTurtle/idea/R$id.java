/*
 * Holds 1018 named int constants and nothing else: no methods, no mutable state and no call order
 * to respect. Every value is distinct, and the values run without gaps from 2131361792 for ALT to
 * 2131362809 for zhifubao_imageview. The fields are listed in plain character-code order of their
 * names, and a field's value is the first value plus its position in that list. Each member is a
 * public static final int with a literal initializer, so Java treats it as a compile-time
 * constant. That means its value can serve as a switch case label.
 */
package com.belvitec.godTurtle.idea;

/**
 * Java allows the dollar sign in identifiers, so R$id is the whole name of a top-level class here.
 * The class is final and declares no constructor, so Java supplies a public no-argument one. Any
 * instance made that way carries no state of its own, because every field is static. A static read
 * of one of these constant fields does not trigger class initialization: the compiler copies the
 * literal into the reading class. If a value here is edited, any class compiled against the old
 * value keeps the old number until it is recompiled.
 */
public final  class R$id {
    
    /**
     * The value of any field is 2131361792 plus the number of fields above it. For example,
     * TOP_START has 21 fields above it and holds 2131361813. In hexadecimal the first value is
     * 0x7F0A0000, so the upper 16 bits stay 0x7F0A across the whole list, and only the low bits
     * count up.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * The BaseQuickAdapter_ names come after BOTTOM_START (2131361794), not before it. The capital
     * O (code 79) sorts below the lowercase a (code 97), so the order is by character code rather
     * than by dictionary order. The four fields sharing this prefix take 2131361795 through
     * 2131361798, in the order of their suffixes.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361795;
    public static final int BaseQuickAdapter_dragging_support = 2131361796;
    public static final int BaseQuickAdapter_swiping_support = 2131361797;
    public static final int BaseQuickAdapter_viewholder_support = 2131361798;
    /**
     * The 22 names that begin with a capital letter fill the first 22 slots, ALT through
     * TOP_START. Every uppercase letter has a lower code than every lowercase letter, so all of
     * them precede any lowercase name.
     */
    public static final int CIRCLE = 2131361799;
    public static final int CTRL = 2131361800;
    public static final int FILL = 2131361801;
    public static final int FUNCTION = 2131361802;
    public static final int META = 2131361803;
    public static final int NO_DEBUG = 2131361804;
    public static final int RECT = 2131361805;
    public static final int SHIFT = 2131361806;
    public static final int SHOW_ALL = 2131361807;
    public static final int SHOW_PATH = 2131361808;
    public static final int SHOW_PROGRESS = 2131361809;
    public static final int STROKE = 2131361810;
    public static final int SYM = 2131361811;
    public static final int TOP_END = 2131361812;
    public static final int TOP_START = 2131361813;
    /**
     * This is the first lowercase name. It sits at position 22, so 2131361792 + 22 gives
     * 2131361814.
     */
    public static final int about = 2131361814;
    /**
     * 关于
     */
    public static final int about_rl = 2131361815;
    public static final int accelerate = 2131361816;
    public static final int accessibility_action_clickable_span = 2131361817;
    /**
     * The 32 accessibility_custom_action_ fields run from 2131361818 to 2131361849, but their
     * suffixes sort as text: 0, 1, 10 through 19, 2, 20 through 29, 3, 30, 31, then 4 through 9.
     * Adding a suffix to the value of accessibility_custom_action_0 therefore does not give the
     * matching field. For suffix 2 that sum is 2131361820, which is the value of
     * accessibility_custom_action_10, while accessibility_custom_action_2 holds 2131361830.
     */
    public static final int accessibility_custom_action_0 = 2131361818;
    public static final int accessibility_custom_action_1 = 2131361819;
    public static final int accessibility_custom_action_10 = 2131361820;
    public static final int accessibility_custom_action_11 = 2131361821;
    public static final int accessibility_custom_action_12 = 2131361822;
    public static final int accessibility_custom_action_13 = 2131361823;
    public static final int accessibility_custom_action_14 = 2131361824;
    public static final int accessibility_custom_action_15 = 2131361825;
    public static final int accessibility_custom_action_16 = 2131361826;
    public static final int accessibility_custom_action_17 = 2131361827;
    public static final int accessibility_custom_action_18 = 2131361828;
    public static final int accessibility_custom_action_19 = 2131361829;
    public static final int accessibility_custom_action_2 = 2131361830;
    public static final int accessibility_custom_action_20 = 2131361831;
    public static final int accessibility_custom_action_21 = 2131361832;
    public static final int accessibility_custom_action_22 = 2131361833;
    public static final int accessibility_custom_action_23 = 2131361834;
    public static final int accessibility_custom_action_24 = 2131361835;
    public static final int accessibility_custom_action_25 = 2131361836;
    public static final int accessibility_custom_action_26 = 2131361837;
    public static final int accessibility_custom_action_27 = 2131361838;
    public static final int accessibility_custom_action_28 = 2131361839;
    public static final int accessibility_custom_action_29 = 2131361840;
    /**
     * accessibility_custom_action_3 lands at 2131361841 because 30 and 31 are not placed after 29.
     * They sort after 3 and take 2131361842 and 2131361843. Suffixes 4 through 9 then close the
     * run at 2131361849.
     */
    public static final int accessibility_custom_action_3 = 2131361841;
    public static final int accessibility_custom_action_30 = 2131361842;
    public static final int accessibility_custom_action_31 = 2131361843;
    public static final int accessibility_custom_action_4 = 2131361844;
    public static final int accessibility_custom_action_5 = 2131361845;
    public static final int accessibility_custom_action_6 = 2131361846;
    public static final int accessibility_custom_action_7 = 2131361847;
    public static final int accessibility_custom_action_8 = 2131361848;
    public static final int accessibility_custom_action_9 = 2131361849;
    /**
     * 账户
     */
    public static final int account_rl = 2131361850;
    /**
     * action0 (2131361851) comes before action_apply (2131361852) because the digit 0 has code 48
     * and the underscore has code 95. Digits and capitals both sort ahead of the underscore
     * throughout the list.
     */
    public static final int action0 = 2131361851;
    public static final int action_apply = 2131361852;
    public static final int action_apply_all = 2131361853;
    public static final int action_bar = 2131361854;
    public static final int action_bar_activity_content = 2131361855;
    public static final int action_bar_container = 2131361856;
    public static final int action_bar_root = 2131361857;
    public static final int action_bar_spinner = 2131361858;
    public static final int action_bar_subtitle = 2131361859;
    public static final int action_bar_title = 2131361860;
    public static final int action_container = 2131361861;
    public static final int action_context_bar = 2131361862;
    public static final int action_copy = 2131361863;
    public static final int action_cut = 2131361864;
    public static final int action_delete = 2131361865;
    public static final int action_divider = 2131361866;
    public static final int action_export_clipboard = 2131361867;
    public static final int action_export_file = 2131361868;
    public static final int action_image = 2131361869;
    public static final int action_import_clipboard = 2131361870;
    public static final int action_import_file = 2131361871;
    public static final int action_import_gfwlist = 2131361872;
    public static final int action_manual_settings = 2131361873;
    public static final int action_menu_divider = 2131361874;
    public static final int action_menu_presenter = 2131361875;
    public static final int action_mode_bar = 2131361876;
    public static final int action_mode_bar_stub = 2131361877;
    public static final int action_mode_close_button = 2131361878;
    public static final int action_qr_code = 2131361879;
    public static final int action_replace_file = 2131361880;
    public static final int action_scan_qr_code = 2131361881;
    public static final int action_select_all = 2131361882;
    public static final int action_text = 2131361883;
    /**
     * actions (2131361884) follows every action_ name, because the underscore (95) sorts below the
     * lowercase s (115). That is why a plural can sit far from its singular: action_bar is
     * 2131361854.
     */
    public static final int actions = 2131361884;
    public static final int activity_chooser_view_content = 2131361885;
    public static final int activity_mock = 2131361886;
    public static final int ad_advertiser = 2131361887;
    public static final int ad_app_icon = 2131361888;
    public static final int ad_body = 2131361889;
    public static final int ad_call_to_action = 2131361890;
    public static final int ad_container = 2131361891;
    public static final int ad_headline = 2131361892;
    public static final int ad_stars = 2131361893;
    /**
     * add holds 2131361894, and addfeedbackBtn takes 2131361895 directly after it. This is the
     * prefix rule again: the shorter name first, then the longer one that begins with it.
     */
    public static final int add = 2131361894;
    public static final int addfeedbackBtn = 2131361895;
    public static final int adjust_height = 2131361896;
    public static final int adjust_width = 2131361897;
    public static final int alertTitle = 2131361898;
    public static final int aligned = 2131361899;
    public static final int alipay_payaction = 2131361900;
    public static final int all = 2131361901;
    public static final int all_format = 2131361902;
    public static final int alpha_label = 2131361903;
    public static final int alpha_seeker = 2131361904;
    public static final int alpha_value = 2131361905;
    public static final int always = 2131361906;
    public static final int animateToEnd = 2131361907;
    public static final int animateToStart = 2131361908;
    /**
     * 应用搜索
     */
    public static final int app_search = 2131361909;
    public static final int appselect_recyclerview = 2131361910;
    public static final int argbView = 2131361911;
    public static final int asConfigured = 2131361912;
    public static final int async = 2131361913;
    public static final int auto = 2131361914;
    /**
     * autoComplete (2131361915), autoCompleteToEnd and autoCompleteToStart all precede
     * auto_select1 (2131361918). The capital C has code 67, below the underscore's 95, so
     * camel-case names sort ahead of underscore names that share the same stem.
     */
    public static final int autoComplete = 2131361915;
    public static final int autoCompleteToEnd = 2131361916;
    public static final int autoCompleteToStart = 2131361917;
    public static final int auto_select1 = 2131361918;
    public static final int aztec = 2131361919;
    public static final int back = 2131361920;
    public static final int barcode = 2131361921;
    public static final int barrier = 2131361922;
    public static final int baseline = 2131361923;
    public static final int beginning = 2131361924;
    public static final int bkg = 2131361925;
    public static final int blocking = 2131361926;
    /**
     * The blue, green and red triplets each sort as label, seeker, value, so each colour's three
     * fields are consecutive. blue_label is 2131361927 and blue_value is 2131361929, two apart.
     * The colours themselves are far apart because they begin with different letters: green_label
     * is 2131362157 and red_label is 2131362463.
     */
    public static final int blue_label = 2131361927;
    public static final int blue_seeker = 2131361928;
    public static final int blue_value = 2131361929;
    public static final int bottom = 2131361930;
    /**
     * bottomBar (2131361931), bottomLine (2131361932) and bottom_line (2131361933) are three
     * separate constants. bottomLine and bottom_line differ only by case and an underscore, and
     * both are kept with distinct values, since Java names are case-sensitive.
     */
    public static final int bottomBar = 2131361931;
    public static final int bottomLine = 2131361932;
    public static final int bottom_line = 2131361933;
    public static final int bounce = 2131361934;
    /**
     * The 17 box_ fields are consecutive, from box_blur at 2131361935 to box_zoom_activity at
     * 2131361951. No other name falls between box_blur and box_zoom_activity in character order.
     */
    public static final int box_blur = 2131361935;
    public static final int box_body = 2131361936;
    public static final int box_body_parent = 2131361937;
    public static final int box_button = 2131361938;
    public static final int box_cancel = 2131361939;
    public static final int box_custom = 2131361940;
    public static final int box_input = 2131361941;
    public static final int box_item = 2131361942;
    public static final int box_list = 2131361943;
    public static final int box_notic = 2131361944;
    public static final int box_progress = 2131361945;
    public static final int box_root = 2131361946;
    public static final int box_scroller = 2131361947;
    public static final int box_share = 2131361948;
    public static final int box_tip = 2131361949;
    public static final int box_title = 2131361950;
    public static final int box_zoom_activity = 2131361951;
    public static final int browser_actions_header_text = 2131361952;
    public static final int browser_actions_menu_item_icon = 2131361953;
    public static final int browser_actions_menu_item_text = 2131361954;
    public static final int browser_actions_menu_items = 2131361955;
    public static final int browser_actions_menu_view = 2131361956;
    /**
     * btnCheck (2131361957), btnDialogCancel and btnDialogOK (2131361959) all come before
     * btn_binding_account (2131361960). Capitals after btn sort ahead of the underscore, as with
     * the autoComplete names.
     */
    public static final int btnCheck = 2131361957;
    public static final int btnDialogCancel = 2131361958;
    public static final int btnDialogOK = 2131361959;
    public static final int btn_binding_account = 2131361960;
    public static final int btn_buy = 2131361961;
    public static final int btn_bypass = 2131361962;
    public static final int btn_cancel = 2131361963;
    public static final int btn_change = 2131361964;
    public static final int btn_commit = 2131361965;
    public static final int btn_device_down = 2131361966;
    public static final int btn_feedback = 2131361967;
    public static final int btn_get_code = 2131361968;
    public static final int btn_negative = 2131361969;
    public static final int btn_notic = 2131361970;
    public static final int btn_off = 2131361971;
    public static final int btn_on = 2131361972;
    public static final int btn_ping = 2131361973;
    public static final int btn_positive = 2131361974;
    public static final int btn_selectNegative = 2131361975;
    public static final int btn_selectOther = 2131361976;
    public static final int btn_selectPositive = 2131361977;
    public static final int btn_test = 2131361978;
    public static final int buffer = 2131361979;
    public static final int buttonPanel = 2131361980;
    public static final int button_start_ping = 2131361981;
    public static final int buy_orderType = 2131361982;
    public static final int buy_orderType_tv = 2131361983;
    public static final int buy_price = 2131361984;
    public static final int buy_price_tv = 2131361985;
    public static final int buy_username_tv = 2131361986;
    public static final int buy_youhuiquan = 2131361987;
    public static final int buypay = 2131361988;
    public static final int buyusername = 2131361989;
    public static final int bypassGroup = 2131361990;
    /**
     * 缓存
     */
    public static final int cache_rl = 2131361991;
    /**
     * cameraView holds 2131361992 and camera_view holds 2131361993. They are different constants
     * that compare unequal, so code checking against one does not match the other.
     */
    public static final int cameraView = 2131361992;
    public static final int camera_view = 2131361993;
    public static final int cancel_action = 2131361994;
    public static final int cancel_button = 2131361995;
    public static final int capture_layout = 2131361996;
    public static final int cb_original = 2131361997;
    public static final int cb_status = 2131361998;
    /**
     * center (2131361999) comes first, followed by centerCrop (2131362000), centerInside and then
     * center_horizontal (2131362002). Going back from a value: subtracting 2131361792 from
     * 2131362000 gives position 208, and position 208 in the list is centerCrop.
     */
    public static final int center = 2131361999;
    public static final int centerCrop = 2131362000;
    public static final int centerInside = 2131362001;
    public static final int center_horizontal = 2131362002;
    public static final int center_vertical = 2131362003;
    public static final int chain = 2131362004;
    public static final int chains = 2131362005;
    /**
     * 常用的
     */
    public static final int changyong_recyclerview = 2131362006;
    public static final int check = 2131362007;
    public static final int checkbox = 2131362008;
    public static final int checked = 2131362009;
    public static final int chip = 2131362010;
    public static final int chip_group = 2131362011;
    public static final int chronometer = 2131362012;
    public static final int circleIndicator = 2131362013;
    public static final int clear_text = 2131362014;
    public static final int clip_horizontal = 2131362015;
    public static final int clip_vertical = 2131362016;
    /**
     * code_128 (2131362017), code_39 (2131362018) and code_93 (2131362019) are ordered by their
     * first digit as a character, not by numeric size. That is why 128 comes before 39.
     */
    public static final int code_128 = 2131362017;
    public static final int code_39 = 2131362018;
    public static final int code_93 = 2131362019;
    public static final int code_bar = 2131362020;
    public static final int code_send = 2131362021;
    public static final int collapseActionView = 2131362022;
    public static final int colorArgbPage = 2131362023;
    public static final int colorChooserPager = 2131362024;
    public static final int colorChooserPagerDots = 2131362025;
    public static final int colorPresetGrid = 2131362026;
    public static final int color_view = 2131362027;
    public static final int confirm_button = 2131362028;
    public static final int connect_timer = 2131362029;
    public static final int container = 2131362030;
    public static final int content = 2131362031;
    public static final int contentPanel = 2131362032;
    /**
     * 内容部分
     */
    public static final int content_layout = 2131362033;
    public static final int controls_shadow = 2131362034;
    public static final int controls_wrapper = 2131362035;
    public static final int coordinator = 2131362036;
    public static final int cos = 2131362037;
    public static final int couponCodeTv = 2131362038;
    /**
     * 优惠券
     */
    public static final int couponEt = 2131362039;
    public static final int current_date = 2131362040;
    public static final int current_month = 2131362041;
    public static final int current_year = 2131362042;
    public static final int custom = 2131362043;
    public static final int customPanel = 2131362044;
    public static final int customRules = 2131362045;
    public static final int customactivityoncrash_error_activity_image = 2131362046;
    public static final int customactivityoncrash_error_activity_more_info_button = 2131362047;
    public static final int customactivityoncrash_error_activity_restart_button = 2131362048;
    public static final int cut = 2131362049;
    public static final int cv_more_game_speed = 2131362050;
    public static final int dark = 2131362051;
    public static final int data_matrix = 2131362052;
    public static final int dateTimePickerPager = 2131362053;
    public static final int date_picker_actions = 2131362054;
    public static final int datetimeDatePicker = 2131362055;
    public static final int datetimePickerPagerDots = 2131362056;
    public static final int datetimeTimePicker = 2131362057;
    public static final int day_list = 2131362058;
    public static final int dealstatus = 2131362059;
    public static final int decelerate = 2131362060;
    public static final int decelerateAndComplete = 2131362061;
    public static final int decode = 2131362062;
    public static final int decode_failed = 2131362063;
    public static final int decode_succeeded = 2131362064;
    public static final int decor_content_parent = 2131362065;
    public static final int default_activity_button = 2131362066;
    public static final int deltaRelative = 2131362067;
    public static final int desc = 2131362068;
    public static final int descriptionedittext = 2131362069;
    public static final int design_bottom_sheet = 2131362070;
    public static final int design_menu_item_action_area = 2131362071;
    public static final int design_menu_item_action_area_stub = 2131362072;
    public static final int design_menu_item_text = 2131362073;
    public static final int design_navigation_view = 2131362074;
    public static final int destextviewnumber = 2131362075;
    public static final int determinate = 2131362076;
    public static final int device_rl = 2131362077;
    public static final int dialog = 2131362078;
    public static final int dialog_button = 2131362079;
    public static final int dialog_quanju_sure = 2131362080;
    public static final int dimensions = 2131362081;
    public static final int direct = 2131362082;
    public static final int disableHome = 2131362083;
    public static final int download_pb = 2131362084;
    public static final int dragDown = 2131362085;
    public static final int dragLeft = 2131362086;
    public static final int dragRight = 2131362087;
    public static final int dragUp = 2131362088;
    public static final int drawer = 2131362089;
    public static final int dropdown_menu = 2131362090;
    /**
     * ean_13 (2131362091) comes before ean_8 (2131362092) because the character 1 sorts below 8.
     * The size of the numeric suffix has no effect on the order.
     */
    public static final int ean_13 = 2131362091;
    public static final int ean_8 = 2131362092;
    public static final int easeIn = 2131362093;
    public static final int easeInOut = 2131362094;
    public static final int easeOut = 2131362095;
    public static final int edit = 2131362096;
    public static final int edit_query = 2131362097;
    public static final int end = 2131362098;
    public static final int end_padder = 2131362099;
    public static final int enterAlways = 2131362100;
    public static final int enterAlwaysCollapsed = 2131362101;
    public static final int error_restart = 2131362102;
    public static final int error_sendError = 2131362103;
    /**
     * The seven et_ names, et_address through et_search, are consecutive, from 2131362104 to
     * 2131362110. The next name, exitUntilCollapsed (2131362111), begins with ex, and the x sorts
     * after the underscore.
     */
    public static final int et_address = 2131362104;
    public static final int et_code = 2131362105;
    public static final int et_input = 2131362106;
    public static final int et_output = 2131362107;
    public static final int et_phone = 2131362108;
    public static final int et_port = 2131362109;
    public static final int et_search = 2131362110;
    public static final int exitUntilCollapsed = 2131362111;
    public static final int expand_activities_button = 2131362112;
    public static final int expanded_menu = 2131362113;
    public static final int expried_time = 2131362114;
    public static final int fab = 2131362115;
    public static final int fade = 2131362116;
    /**
     * 反馈
     */
    public static final int fankuides = 2131362117;
    public static final int fankuinumber = 2131362118;
    public static final int fankuirecycle = 2131362119;
    public static final int fankuitime = 2131362120;
    public static final int fankuitype = 2131362121;
    public static final int faq = 2131362122;
    public static final int feedbackdes = 2131362123;
    public static final int feedbackgrid = 2131362124;
    public static final int feedbackselectimage = 2131362125;
    public static final int feedbacktype = 2131362126;
    /**
     * fill holds 2131362127, while the capitalised FILL further up holds 2131361801. They are 326
     * apart and unrelated, because case alone separates the two names in Java and in the sort.
     */
    public static final int fill = 2131362127;
    public static final int fill_horizontal = 2131362128;
    public static final int fill_parent = 2131362129;
    public static final int fill_vertical = 2131362130;
    public static final int filled = 2131362131;
    public static final int filter_chip = 2131362132;
    public static final int finish_outline = 2131362133;
    public static final int first_image = 2131362134;
    public static final int fitToContents = 2131362135;
    public static final int fixed = 2131362136;
    /**
     * flClickShield (2131362137) and flIconContainer come before fl_container (2131362139).
     * Capitals again outrank the underscore.
     */
    public static final int flClickShield = 2131362137;
    public static final int flIconContainer = 2131362138;
    public static final int fl_container = 2131362139;
    public static final int fl_out = 2131362140;
    public static final int fl_tab_container = 2131362141;
    public static final int flip = 2131362142;
    public static final int folder_list = 2131362143;
    public static final int forever = 2131362144;
    public static final int fragment_container_view_tag = 2131362145;
    public static final int fragment_holder = 2131362146;
    /**
     * 免费的
     */
    public static final int free_rl = 2131362147;
    public static final int front = 2131362148;
    public static final int ghost_view = 2131362149;
    public static final int ghost_view_holder = 2131362150;
    public static final int glide_custom_view_target_tag = 2131362151;
    public static final int globalSettings = 2131362152;
    /**
     * gone (2131362153), invisible (2131362208) and visible (2131362776) are scattered across the
     * range. Placement follows spelling only, so the numbers show nothing about how names relate,
     * and related names need not be neighbours.
     */
    public static final int gone = 2131362153;
    public static final int graph = 2131362154;
    public static final int graph_wrap = 2131362155;
    public static final int graphicOverlay = 2131362156;
    public static final int green_label = 2131362157;
    public static final int green_seeker = 2131362158;
    public static final int green_value = 2131362159;
    public static final int grid = 2131362160;
    public static final int gridImageview = 2131362161;
    public static final int group_divider = 2131362162;
    public static final int groups = 2131362163;
    public static final int guankanshipin = 2131362164;
    /**
     * 帮助
     */
    public static final int help_rl = 2131362165;
    public static final int hexPrefixView = 2131362166;
    public static final int hexValueView = 2131362167;
    public static final int hideable = 2131362168;
    public static final int hierarchy = 2131362169;
    public static final int home = 2131362170;
    public static final int homeAsUp = 2131362171;
    public static final int horizontal = 2131362172;
    public static final int ib_delete = 2131362173;
    public static final int ic_icon = 2131362174;
    public static final int icon = 2131362175;
    public static final int icon_frame = 2131362176;
    public static final int icon_group = 2131362177;
    public static final int icon_only = 2131362178;
    public static final int id_recycler = 2131362179;
    public static final int ifRoom = 2131362180;
    public static final int ignore = 2131362181;
    public static final int il_title = 2131362182;
    public static final int il_view = 2131362183;
    /**
     * image (2131362184), image1 (2131362185), imageView (2131362186) and image_close (2131362187)
     * sit in that order. The next characters are none, then 1 (code 49), then V (code 86), then
     * the underscore (code 95).
     */
    public static final int image = 2131362184;
    public static final int image1 = 2131362185;
    public static final int imageView = 2131362186;
    public static final int image_close = 2131362187;
    public static final int image_flash = 2131362188;
    public static final int image_icon = 2131362189;
    public static final int image_preview = 2131362190;
    public static final int image_select = 2131362191;
    public static final int image_switch = 2131362192;
    public static final int image_view_crop = 2131362193;
    public static final int image_view_logo = 2131362194;
    public static final int image_view_state_aspect_ratio = 2131362195;
    public static final int image_view_state_rotate = 2131362196;
    public static final int image_view_state_scale = 2131362197;
    public static final int img = 2131362198;
    public static final int img_icon = 2131362199;
    public static final int img_material_slide_bar = 2131362200;
    public static final int img_split = 2131362201;
    public static final int img_tab = 2131362202;
    public static final int img_zoom_activity = 2131362203;
    public static final int in_title = 2131362204;
    public static final int indeterminate = 2131362205;
    public static final int indicators = 2131362206;
    public static final int info = 2131362207;
    public static final int invisible = 2131362208;
    public static final int isexpand = 2131362209;
    public static final int italic = 2131362210;
    public static final int itemImage = 2131362211;
    public static final int item_touch_helper_previous_elevation = 2131362212;
    public static final int itemcheck = 2131362213;
    public static final int itemicon = 2131362214;
    public static final int itemlinetype = 2131362215;
    public static final int itf = 2131362216;
    /**
     * The five ivArrow through ivTorch names take 2131362217 to 2131362221. They sort ahead of
     * iv_back (2131362222) and the long run of iv_ names that follows.
     */
    public static final int ivArrow = 2131362217;
    public static final int ivIcon = 2131362218;
    public static final int ivImage = 2131362219;
    public static final int ivPicture = 2131362220;
    public static final int ivTorch = 2131362221;
    public static final int iv_back = 2131362222;
    public static final int iv_close = 2131362223;
    public static final int iv_dot = 2131362224;
    public static final int iv_down = 2131362225;
    public static final int iv_email_right_img = 2131362226;
    public static final int iv_feedback_right = 2131362227;
    public static final int iv_head_right_img = 2131362228;
    public static final int iv_img = 2131362229;
    public static final int iv_left = 2131362230;
    public static final int iv_model_img = 2131362231;
    public static final int iv_more_game_speed = 2131362232;
    public static final int iv_net_status = 2131362233;
    public static final int iv_onlin_icon = 2131362234;
    public static final int iv_online_bg = 2131362235;
    public static final int iv_phone_right_img = 2131362236;
    public static final int iv_photo = 2131362237;
    public static final int iv_play = 2131362238;
    public static final int iv_pwd_right_img = 2131362239;
    public static final int iv_right = 2131362240;
    public static final int iv_right_img = 2131362241;
    public static final int iv_setting_right = 2131362242;
    public static final int iv_speed_in = 2131362243;
    public static final int iv_speed_switch = 2131362244;
    public static final int iv_tab_icon = 2131362245;
    public static final int iv_video = 2131362246;
    public static final int iv_vip_icon = 2131362247;
    public static final int iv_wechat = 2131362248;
    public static final int iv_wx_right_img = 2131362249;
    public static final int jumpToEnd = 2131362250;
    public static final int jumpToStart = 2131362251;
    public static final int labeled = 2131362252;
    public static final int largeLabel = 2131362253;
    public static final int launch_product_query = 2131362254;
    public static final int layout = 2131362255;
    public static final int layout_aspect_ratio = 2131362256;
    public static final int layout_rotate_wheel = 2131362257;
    public static final int layout_scale_wheel = 2131362258;
    public static final int left = 2131362259;
    public static final int left_back = 2131362260;
    public static final int left_chevron = 2131362261;
    public static final int lesswebview = 2131362262;
    public static final int lianxiedittext = 2131362263;
    public static final int light = 2131362264;
    public static final int line = 2131362265;
    /**
     * line1 (2131362266) and line3 (2131362267) are adjacent. There is no line2 field, and values
     * never leave room for names that do not exist.
     */
    public static final int line1 = 2131362266;
    public static final int line3 = 2131362267;
    public static final int line_name = 2131362268;
    public static final int line_name_ping = 2131362269;
    public static final int line_type_ping = 2131362270;
    public static final int linear = 2131362271;
    public static final int linechart = 2131362272;
    public static final int linename = 2131362273;
    public static final int list = 2131362274;
    public static final int listMode = 2131362275;
    public static final int list_item = 2131362276;
    public static final int list_menu = 2131362277;
    public static final int literal = 2131362278;
    /**
     * llAlertBackground, llButtonContainer and llIndicator take 2131362279 to 2131362281.
     * ll_cancel follows at 2131362282, after all three camel-case ll names.
     */
    public static final int llAlertBackground = 2131362279;
    public static final int llButtonContainer = 2131362280;
    public static final int llIndicator = 2131362281;
    public static final int ll_cancel = 2131362282;
    public static final int ll_custom_view = 2131362283;
    public static final int ll_line = 2131362284;
    public static final int ll_login = 2131362285;
    public static final int ll_message_title = 2131362286;
    public static final int ll_model = 2131362287;
    public static final int ll_model_type = 2131362288;
    public static final int ll_speed_number = 2131362289;
    public static final int ll_speed_status = 2131362290;
    public static final int ll_title = 2131362291;
    public static final int ll_update = 2131362292;
    public static final int ll_view = 2131362293;
    public static final int ll_view_check = 2131362294;
    public static final int ll_view_my = 2131362295;
    public static final int load_more_load_end_view = 2131362296;
    public static final int load_more_load_fail_view = 2131362297;
    public static final int load_more_loading_view = 2131362298;
    public static final int loading = 2131362299;
    public static final int loading_progress = 2131362300;
    public static final int loading_text = 2131362301;
    public static final int localValueText = 2131362302;
    public static final int loginAction = 2131362303;
    public static final int login_country_code = 2131362304;
    public static final int login_image = 2131362305;
    public static final int loginoutAction = 2131362306;
    public static final int longImg = 2131362307;
    public static final int loss_text = 2131362308;
    public static final int masked = 2131362309;
    public static final int match_parent = 2131362310;
    /**
     * The md_ group runs from md_button_layout at 2131362311 to md_title_layout at 2131362329,
     * which is 19 consecutive fields. Within it, md_title (2131362328) precedes md_title_layout by
     * the prefix rule.
     */
    public static final int md_button_layout = 2131362311;
    public static final int md_button_negative = 2131362312;
    public static final int md_button_neutral = 2131362313;
    public static final int md_button_positive = 2131362314;
    public static final int md_checkbox_prompt = 2131362315;
    public static final int md_content_layout = 2131362316;
    public static final int md_control = 2131362317;
    public static final int md_grid_icon = 2131362318;
    public static final int md_grid_title = 2131362319;
    public static final int md_icon_title = 2131362320;
    public static final int md_recyclerview_content = 2131362321;
    public static final int md_root = 2131362322;
    public static final int md_root_bottom_sheet = 2131362323;
    public static final int md_scrollview_content = 2131362324;
    public static final int md_scrollview_frame_content = 2131362325;
    public static final int md_text_message = 2131362326;
    public static final int md_text_title = 2131362327;
    public static final int md_title = 2131362328;
    public static final int md_title_layout = 2131362329;
    public static final int media_actions = 2131362330;
    public static final int menu_crop = 2131362331;
    public static final int menu_loader = 2131362332;
    public static final int message = 2131362333;
    public static final int middle = 2131362334;
    public static final int mini = 2131362335;
    public static final int mixed = 2131362336;
    public static final int mnGestureView = 2131362337;
    public static final int mn_ib_fits_layout_overlap = 2131362338;
    public static final int mn_ib_navigation_bar_view = 2131362339;
    public static final int mn_ib_status_bar_view = 2131362340;
    public static final int model_image = 2131362341;
    public static final int model_shanchu = 2131362342;
    public static final int model_text = 2131362343;
    public static final int month_grid = 2131362344;
    public static final int month_list = 2131362345;
    public static final int month_navigation_bar = 2131362346;
    public static final int month_navigation_fragment_toggle = 2131362347;
    public static final int month_navigation_next = 2131362348;
    public static final int month_navigation_previous = 2131362349;
    public static final int month_title = 2131362350;
    public static final int motion_base = 2131362351;
    /**
     * The 20 mtrl_ names are consecutive, 2131362352 through 2131362371. The calendar names
     * precede the card, child, internal and picker names in alphabetical order of the part after
     * mtrl_.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362352;
    public static final int mtrl_calendar_days_of_week = 2131362353;
    public static final int mtrl_calendar_frame = 2131362354;
    public static final int mtrl_calendar_main_pane = 2131362355;
    public static final int mtrl_calendar_months = 2131362356;
    public static final int mtrl_calendar_selection_frame = 2131362357;
    public static final int mtrl_calendar_text_input_frame = 2131362358;
    public static final int mtrl_calendar_year_selector_frame = 2131362359;
    public static final int mtrl_card_checked_layer_id = 2131362360;
    public static final int mtrl_child_content_container = 2131362361;
    public static final int mtrl_internal_children_alpha_tag = 2131362362;
    public static final int mtrl_picker_fullscreen = 2131362363;
    public static final int mtrl_picker_header = 2131362364;
    public static final int mtrl_picker_header_selection_text = 2131362365;
    public static final int mtrl_picker_header_title_and_selection = 2131362366;
    public static final int mtrl_picker_header_toggle = 2131362367;
    public static final int mtrl_picker_text_input_date = 2131362368;
    public static final int mtrl_picker_text_input_range_end = 2131362369;
    public static final int mtrl_picker_text_input_range_start = 2131362370;
    public static final int mtrl_picker_title_text = 2131362371;
    public static final int multiply = 2131362372;
    public static final int musicSeekBar = 2131362373;
    public static final int navigation = 2131362374;
    public static final int navigation_header_container = 2131362375;
    /**
     * 网络
     */
    public static final int net_rl = 2131362376;
    public static final int never = 2131362377;
    public static final int new_close = 2131362378;
    public static final int new_take = 2131362379;
    public static final int noScroll = 2131362380;
    public static final int none = 2131362381;
    public static final int normal = 2131362382;
    public static final int notification_background = 2131362383;
    public static final int notification_main_column = 2131362384;
    public static final int notification_main_column_container = 2131362385;
    public static final int numberIndicator = 2131362386;
    public static final int off = 2131362387;
    public static final int on = 2131362388;
    public static final int online_yanzhengma = 2131362389;
    /**
     * order_1 (2131362390) comes before order_copy_btn (2131362391) because the digit 1 sorts
     * below every lowercase letter.
     */
    public static final int order_1 = 2131362390;
    public static final int order_copy_btn = 2131362391;
    public static final int order_id = 2131362392;
    public static final int order_list = 2131362393;
    public static final int order_pay_btn = 2131362394;
    public static final int order_price = 2131362395;
    public static final int order_status = 2131362396;
    public static final int outline = 2131362397;
    public static final int outline_code_edit1 = 2131362398;
    public static final int outline_guojia_code = 2131362399;
    public static final int outline_username_edit = 2131362400;
    public static final int packed = 2131362401;
    public static final int parallax = 2131362402;
    public static final int parent = 2131362403;
    public static final int parentPanel = 2131362404;
    public static final int parentRelative = 2131362405;
    public static final int parent_matrix = 2131362406;
    public static final int password_toggle = 2131362407;
    public static final int path = 2131362408;
    public static final int pathRelative = 2131362409;
    public static final int pay_rl = 2131362410;
    public static final int pbProgress = 2131362411;
    public static final int pdf417 = 2131362412;
    public static final int peekHeight = 2131362413;
    public static final int percent = 2131362414;
    public static final int phone_edittext = 2131362415;
    public static final int phone_verification = 2131362416;
    public static final int picture_id_preview = 2131362417;
    public static final int picture_left_back = 2131362418;
    public static final int picture_recycler = 2131362419;
    public static final int picture_right = 2131362420;
    public static final int picture_send = 2131362421;
    public static final int picture_title = 2131362422;
    public static final int picture_tv_cancel = 2131362423;
    public static final int picture_tv_img_num = 2131362424;
    public static final int picture_tv_ok = 2131362425;
    public static final int picture_tv_photo = 2131362426;
    public static final int picture_tv_video = 2131362427;
    public static final int pin = 2131362428;
    public static final int pingValueText = 2131362429;
    public static final int ping_bottom_ll = 2131362430;
    public static final int ping_description = 2131362431;
    public static final int ping_text = 2131362432;
    public static final int pingimage = 2131362433;
    public static final int position = 2131362434;
    public static final int postLayout = 2131362435;
    public static final int preview = 2131362436;
    public static final int preview_frame = 2131362437;
    public static final int preview_image = 2131362438;
    public static final int preview_pager = 2131362439;
    public static final int profile_email = 2131362440;
    public static final int profile_logo = 2131362441;
    public static final int profiles = 2131362442;
    public static final int progress = 2131362443;
    /**
     * progressBar1 (2131362444) and progressIndicator (2131362445) come before progress_bar
     * (2131362446) and progress_bar_2 (2131362447). So progressBar1 and progress_bar are two
     * unrelated constants one slot apart in the other direction.
     */
    public static final int progressBar1 = 2131362444;
    public static final int progressIndicator = 2131362445;
    public static final int progress_bar = 2131362446;
    public static final int progress_bar_2 = 2131362447;
    public static final int progress_circular = 2131362448;
    public static final int progress_horizontal = 2131362449;
    public static final int progress_textview = 2131362450;
    public static final int progress_view = 2131362451;
    public static final int proxylinerecycle = 2131362452;
    public static final int qr_code = 2131362453;
    public static final int query = 2131362454;
    public static final int question_line = 2131362455;
    public static final int quit = 2131362456;
    public static final int radio = 2131362457;
    public static final int ratio = 2131362458;
    public static final int rectangles = 2131362459;
    /**
     * recycler_view (2131362460) precedes recyclerview (2131362461) because the underscore (95)
     * sorts below lowercase v (118). With cameraView and camera_view the camel-case form came
     * first instead, since capital V (86) sorts below the underscore.
     */
    public static final int recycler_view = 2131362460;
    public static final int recyclerview = 2131362461;
    public static final int recyclerviewModel = 2131362462;
    public static final int red_label = 2131362463;
    public static final int red_seeker = 2131362464;
    public static final int red_value = 2131362465;
    public static final int replay_content = 2131362466;
    public static final int replay_line = 2131362467;
    public static final int restart_preview = 2131362468;
    public static final int return_scan_result = 2131362469;
    public static final int reverseSawtooth = 2131362470;
    public static final int right = 2131362471;
    public static final int right_chevron = 2131362472;
    public static final int right_icon = 2131362473;
    public static final int right_side = 2131362474;
    public static final int rlAlbum = 2131362475;
    public static final int rlSeekBar = 2131362476;
    public static final int rl_black_bg = 2131362477;
    public static final int rl_bottom = 2131362478;
    public static final int rl_browser_root = 2131362479;
    public static final int rl_device = 2131362480;
    public static final int rl_existing = 2131362481;
    /**
     * rl_feedback holds 2131362482, and rl_feedback1 follows at 2131362483. This is the same
     * prefix-then-digit order as image and image1.
     */
    public static final int rl_feedback = 2131362482;
    public static final int rl_feedback1 = 2131362483;
    public static final int rl_head = 2131362484;
    public static final int rl_imgs = 2131362485;
    public static final int rl_indicator = 2131362486;
    public static final int rl_is_news = 2131362487;
    public static final int rl_protocol = 2131362488;
    public static final int rl_service = 2131362489;
    /**
     * 设置
     */
    public static final int rl_setting = 2131362490;
    public static final int rl_speed = 2131362491;
    public static final int rl_speed_in = 2131362492;
    public static final int rl_speed_success = 2131362493;
    public static final int rl_store = 2131362494;
    public static final int rl_view = 2131362495;
    public static final int rl_wechat = 2131362496;
    public static final int rl_year = 2131362497;
    public static final int rootView = 2131362498;
    public static final int rootViewBg = 2131362499;
    public static final int rotate_scroll_wheel = 2131362500;
    public static final int rounded = 2131362501;
    public static final int rv_country = 2131362502;
    public static final int rv_gallery = 2131362503;
    public static final int rv_pick = 2131362504;
    public static final int rv_view = 2131362505;
    public static final int rx = 2131362506;
    public static final int rxRate = 2131362507;
    public static final int save_non_transition_alpha = 2131362508;
    public static final int save_overlay_view = 2131362509;
    public static final int sawtooth = 2131362510;
    public static final int scale = 2131362511;
    public static final int scale_scroll_wheel = 2131362512;
    public static final int screen = 2131362513;
    public static final int scroll = 2131362514;
    public static final int scrollIndicatorDown = 2131362515;
    public static final int scrollIndicatorUp = 2131362516;
    public static final int scrollView = 2131362517;
    public static final int scrollable = 2131362518;
    public static final int search = 2131362519;
    public static final int search_badge = 2131362520;
    public static final int search_bar = 2131362521;
    public static final int search_button = 2131362522;
    public static final int search_close_btn = 2131362523;
    public static final int search_edit_frame = 2131362524;
    public static final int search_go_btn = 2131362525;
    public static final int search_mag_icon = 2131362526;
    public static final int search_plate = 2131362527;
    public static final int search_src_text = 2131362528;
    public static final int search_voice_btn = 2131362529;
    public static final int seekbar = 2131362530;
    public static final int seekbar_value = 2131362531;
    public static final int select_bar_layout = 2131362532;
    public static final int select_dialog_listview = 2131362533;
    /**
     * select_model_02 (2131362534) and select_model_04 (2131362535) are adjacent. The digits in a
     * name only steer the order; they never reserve gaps in the numbers.
     */
    public static final int select_model_02 = 2131362534;
    public static final int select_model_04 = 2131362535;
    public static final int selected = 2131362536;
    public static final int serviceSwitch = 2131362537;
    public static final int shanchu_changyong = 2131362538;
    public static final int share = 2131362539;
    public static final int shortcut = 2131362540;
    public static final int shouji_rl = 2131362541;
    /**
     * 手机名称
     */
    public static final int shoujiming_text = 2131362542;
    public static final int showCustom = 2131362543;
    public static final int showHome = 2131362544;
    public static final int showTitle = 2131362545;
    public static final int side = 2131362546;
    public static final int sin = 2131362547;
    public static final int skipCollapsed = 2131362548;
    public static final int slide = 2131362549;
    public static final int smallLabel = 2131362550;
    public static final int snackbar = 2131362551;
    public static final int snackbar_action = 2131362552;
    public static final int snackbar_text = 2131362553;
    public static final int snap = 2131362554;
    public static final int snapMargins = 2131362555;
    public static final int sp_model = 2131362556;
    public static final int spacer = 2131362557;
    public static final int spinner = 2131362558;
    public static final int spline = 2131362559;
    public static final int split_action_bar = 2131362560;
    public static final int split_horizontal = 2131362561;
    /**
     * split_vertical1 holds 2131362562 and split_vertical2 holds 2131362563. split_horizontal
     * (2131362561) comes just before them because h sorts below v.
     */
    public static final int split_vertical1 = 2131362562;
    public static final int split_vertical2 = 2131362563;
    public static final int spread = 2131362564;
    public static final int spread_inside = 2131362565;
    public static final int square = 2131362566;
    public static final int src_atop = 2131362567;
    public static final int src_in = 2131362568;
    public static final int src_over = 2131362569;
    public static final int srl = 2131362570;
    public static final int standard = 2131362571;
    public static final int start = 2131362572;
    public static final int startHorizontal = 2131362573;
    public static final int startVertical = 2131362574;
    public static final int state_aspect_ratio = 2131362575;
    public static final int state_rotate = 2131362576;
    public static final int state_scale = 2131362577;
    public static final int staticLayout = 2131362578;
    public static final int staticPostLayout = 2131362579;
    public static final int stats = 2131362580;
    public static final int status = 2131362581;
    public static final int status_bar_latest_event_content = 2131362582;
    /**
     * 停止
     */
    public static final int stop = 2131362583;
    /**
     * 购买
     */
    public static final int store_buy = 2131362584;
    public static final int store_buy_btn = 2131362585;
    public static final int stretch = 2131362586;
    public static final int submenuarrow = 2131362587;
    public static final int submit_area = 2131362588;
    public static final int surfaceView = 2131362589;
    public static final int sw_view = 2131362590;
    public static final int swipe_content = 2131362591;
    public static final int swipe_left = 2131362592;
    public static final int swipe_right = 2131362593;
    public static final int switch1 = 2131362594;
    public static final int switchWidget = 2131362595;
    public static final int tabMode = 2131362596;
    /**
     * The eight tag_ names, tag_accessibility_actions through tag_unhandled_key_listeners, are
     * consecutive, 2131362597 to 2131362604. taocanmingcheng (2131362605) follows because the o in
     * tao sorts after g.
     */
    public static final int tag_accessibility_actions = 2131362597;
    public static final int tag_accessibility_clickable_spans = 2131362598;
    public static final int tag_accessibility_heading = 2131362599;
    public static final int tag_accessibility_pane_title = 2131362600;
    public static final int tag_screen_reader_focusable = 2131362601;
    public static final int tag_transition_group = 2131362602;
    public static final int tag_unhandled_key_event_manager = 2131362603;
    public static final int tag_unhandled_key_listeners = 2131362604;
    /**
     * 套餐
     */
    public static final int taocanmingcheng = 2131362605;
    /**
     * 套餐时间
     */
    public static final int taocantime = 2131362606;
    public static final int template_selector = 2131362607;
    public static final int test_checkbox_android_button_tint = 2131362608;
    public static final int test_checkbox_app_button_tint = 2131362609;
    public static final int text = 2131362610;
    public static final int text2 = 2131362611;
    public static final int textEnd = 2131362612;
    public static final int textSpacerNoButtons = 2131362613;
    public static final int textSpacerNoTitle = 2131362614;
    public static final int textStart = 2131362615;
    public static final int textView = 2131362616;
    public static final int text_input_end_icon = 2131362617;
    public static final int text_input_start_icon = 2131362618;
    public static final int text_view_crop = 2131362619;
    public static final int text_view_rotate = 2131362620;
    public static final int text_view_scale = 2131362621;
    public static final int textinput_counter = 2131362622;
    public static final int textinput_error = 2131362623;
    public static final int textinput_helper_text = 2131362624;
    public static final int textinputedit = 2131362625;
    public static final int textureView = 2131362626;
    public static final int tijiaoaction = 2131362627;
    public static final int time = 2131362628;
    public static final int tisheng_text = 2131362629;
    public static final int title = 2131362630;
    public static final int titleDividerNoCustom = 2131362631;
    public static final int titleViewBg = 2131362632;
    public static final int title_in = 2131362633;
    public static final int title_split_line = 2131362634;
    public static final int title_template = 2131362635;
    public static final int toggle = 2131362636;
    public static final int toolbar = 2131362637;
    public static final int toolbar_back = 2131362638;
    public static final int toolbar_title = 2131362639;
    public static final int top = 2131362640;
    public static final int topLayout = 2131362641;
    public static final int topPanel = 2131362642;
    public static final int top_line = 2131362643;
    public static final int touch_outside = 2131362644;
    public static final int traffic = 2131362645;
    public static final int transitionToEnd = 2131362646;
    public static final int transitionToStart = 2131362647;
    public static final int transition_current_scene = 2131362648;
    public static final int transition_layout_save = 2131362649;
    public static final int transition_position = 2131362650;
    public static final int transition_scene_layoutid_cache = 2131362651;
    public static final int transition_transform = 2131362652;
    public static final int triangle = 2131362653;
    /**
     * The six tvCamera through tvTitle names take 2131362654 to 2131362659. tv_PlayPause, tv_Quit
     * and tv_Stop come next, 2131362660 to 2131362662, because uppercase letters after the
     * underscore sort below lowercase ones. Only after them does tv_about start, at 2131362663.
     */
    public static final int tvCamera = 2131362654;
    public static final int tvCheck = 2131362655;
    public static final int tvDialogContent = 2131362656;
    public static final int tvDialogTitle = 2131362657;
    public static final int tvText = 2131362658;
    public static final int tvTitle = 2131362659;
    public static final int tv_PlayPause = 2131362660;
    public static final int tv_Quit = 2131362661;
    public static final int tv_Stop = 2131362662;
    public static final int tv_about = 2131362663;
    /**
     * 公告
     */
    public static final int tv_announcement = 2131362664;
    public static final int tv_app_name = 2131362665;
    public static final int tv_app_package_name = 2131362666;
    public static final int tv_auto = 2131362667;
    public static final int tv_cache = 2131362668;
    public static final int tv_cancel = 2131362669;
    public static final int tv_clear = 2131362670;
    public static final int tv_code = 2131362671;
    public static final int tv_confirm = 2131362672;
    public static final int tv_connect = 2131362673;
    public static final int tv_content = 2131362674;
    public static final int tv_copy = 2131362675;
    public static final int tv_count = 2131362676;
    public static final int tv_days = 2131362677;
    public static final int tv_default_name = 2131362678;
    public static final int tv_desc = 2131362679;
    public static final int tv_device_name = 2131362680;
    public static final int tv_device_phone_name = 2131362681;
    public static final int tv_device_title = 2131362682;
    public static final int tv_duration = 2131362683;
    /**
     * 电子邮箱
     */
    public static final int tv_email = 2131362684;
    public static final int tv_empty = 2131362685;
    public static final int tv_fankui_title = 2131362686;
    public static final int tv_fankui_type = 2131362687;
    public static final int tv_folder_name = 2131362688;
    /**
     * 游戏
     */
    public static final int tv_game = 2131362689;
    public static final int tv_gif = 2131362690;
    public static final int tv_go = 2131362691;
    public static final int tv_help_title = 2131362692;
    public static final int tv_img_num = 2131362693;
    public static final int tv_ip = 2131362694;
    public static final int tv_isGif = 2131362695;
    public static final int tv_is_news = 2131362696;
    public static final int tv_load_more_message = 2131362697;
    public static final int tv_long_chart = 2131362698;
    public static final int tv_mode = 2131362699;
    public static final int tv_model_line = 2131362700;
    public static final int tv_msg = 2131362701;
    public static final int tv_musicStatus = 2131362702;
    public static final int tv_musicTime = 2131362703;
    public static final int tv_musicTotal = 2131362704;
    public static final int tv_name = 2131362705;
    public static final int tv_number = 2131362706;
    public static final int tv_number_indicator = 2131362707;
    public static final int tv_ok = 2131362708;
    public static final int tv_online_phone = 2131362709;
    public static final int tv_online_title = 2131362710;
    public static final int tv_output_clear = 2131362711;
    public static final int tv_package_name = 2131362712;
    public static final int tv_package_price = 2131362713;
    public static final int tv_privacy_policy = 2131362714;
    public static final int tv_prompt = 2131362715;
    public static final int tv_protocol_action = 2131362716;
    public static final int tv_pwd = 2131362717;
    public static final int tv_rl = 2131362718;
    public static final int tv_selected = 2131362719;
    public static final int tv_send = 2131362720;
    public static final int tv_share = 2131362721;
    public static final int tv_sign = 2131362722;
    public static final int tv_text = 2131362723;
    public static final int tv_time = 2131362724;
    public static final int tv_tinted_spinner = 2131362725;
    public static final int tv_tips = 2131362726;
    /**
     * tv_title is 2131362727. tv_usage_ratio, below it, holds 2131362728: the doc comment between
     * them takes no slot, since only fields count toward a value.
     */
    public static final int tv_title = 2131362727;
    /**
     * 使用率
     */
    public static final int tv_usage_ratio = 2131362728;
    public static final int tv_value = 2131362729;
    public static final int tv_versionname = 2131362730;
    public static final int tx = 2131362731;
    public static final int txRate = 2131362732;
    public static final int txt_dialog_tip = 2131362733;
    public static final int txt_dialog_title = 2131362734;
    public static final int txt_info = 2131362735;
    public static final int txt_input = 2131362736;
    public static final int txt_label = 2131362737;
    public static final int txt_message = 2131362738;
    public static final int txt_title = 2131362739;
    /**
     * ucrop (2131362740), ucrop_frame and ucrop_photobox (2131362742) follow the prefix rule
     * again. The shortest name comes first, then the longer names in order of their suffixes.
     */
    public static final int ucrop = 2131362740;
    public static final int ucrop_frame = 2131362741;
    public static final int ucrop_photobox = 2131362742;
    public static final int unchecked = 2131362743;
    public static final int uniform = 2131362744;
    public static final int unlabeled = 2131362745;
    public static final int up = 2131362746;
    /**
     * upc_a (2131362747) and upc_e (2131362748) come before update_cancle (2131362749) because c
     * sorts below d at the fourth character. The update_ names then follow in a block of four.
     */
    public static final int upc_a = 2131362747;
    public static final int upc_e = 2131362748;
    public static final int update_cancle = 2131362749;
    public static final int update_message = 2131362750;
    public static final int update_ok = 2131362751;
    public static final int update_version = 2131362752;
    public static final int upper = 2131362753;
    public static final int useLogo = 2131362754;
    /**
     * The four utv names are consecutive, 2131362755 to 2131362758, sorted by the letter after
     * utv: Bottom, Left, Right, Top.
     */
    public static final int utvBottomIconView = 2131362755;
    public static final int utvLeftIconView = 2131362756;
    public static final int utvRightIconView = 2131362757;
    public static final int utvTopIconView = 2131362758;
    public static final int v_buy_title = 2131362759;
    public static final int v_existing_title = 2131362760;
    public static final int vedio_load = 2131362761;
    public static final int vertical = 2131362762;
    public static final int video = 2131362763;
    public static final int video_line = 2131362764;
    public static final int video_play_preview = 2131362765;
    public static final int video_view = 2131362766;
    public static final int view = 2131362767;
    public static final int viewBorder = 2131362768;
    public static final int viewPager = 2131362769;
    public static final int viewPagerBrowser = 2131362770;
    public static final int view_announcement = 2131362771;
    public static final int view_offset_helper = 2131362772;
    public static final int view_overlay = 2131362773;
    public static final int viewfinderView = 2131362774;
    public static final int viewpagers = 2131362775;
    public static final int visible = 2131362776;
    public static final int visible_removing_fragment_view_tag = 2131362777;
    public static final int vpButtonGroup = 2131362778;
    public static final int vpn_text = 2131362779;
    public static final int wantfankui = 2131362780;
    public static final int wantfankuiButton = 2131362781;
    public static final int web_yinsi = 2131362782;
    public static final int web_yonghu = 2131362783;
    public static final int webview = 2131362784;
    public static final int weixin_circle = 2131362785;
    public static final int weixin_imageview = 2131362786;
    public static final int weixin_payAction = 2131362787;
    public static final int wide = 2131362788;
    public static final int withText = 2131362789;
    /**
     * wrap (2131362790), wrap_content (2131362791) and wrapper_controls (2131362792) show both
     * rules at once. The bare prefix comes first, then the underscore (95) ahead of the letter p
     * (112).
     */
    public static final int wrap = 2131362790;
    public static final int wrap_content = 2131362791;
    public static final int wrapper_controls = 2131362792;
    public static final int wrapper_reset_rotate = 2131362793;
    public static final int wrapper_rotate_by_angle = 2131362794;
    public static final int wrapper_states = 2131362795;
    public static final int wx_rl = 2131362796;
    public static final int wx_text = 2131362797;
    public static final int xieyi_select = 2131362798;
    public static final int xuanzequan_image = 2131362799;
    public static final int year_list = 2131362800;
    public static final int year_month_list_divider = 2131362801;
    public static final int yichangImage = 2131362802;
    public static final int yichangaction = 2131362803;
    public static final int youhuiquanbtn = 2131362804;
    public static final int youhuiquanbtn_text = 2131362805;
    public static final int zhanghu_rl = 2131362806;
    public static final int zhanweishow = 2131362807;
    public static final int zhifubao_circle = 2131362808;
    /**
     * This is the last field, at 2131362809, which is 2131361792 plus 1017 positions, so the list
     * holds 1018 fields. In hexadecimal this value is 0x7F0A03F9, so the low 16 bits have used
     * 1018 of their 65536 values. The gap up to Integer.MAX_VALUE (2147483647) is 16120838, so
     * these int values are far from overflowing.
     */
    public static final int zhifubao_imageview = 2131362809;
}
