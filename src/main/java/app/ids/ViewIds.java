/*
 * Holds int id constants as static fields of a final class, so callers refer to an id by name
 * instead of by its number. Fields given a value on their own declaration line are compile-time
 * constants, which the Java compiler copies into each class that reads them. Fields declared
 * without a value are blank finals, and the static block at the end assigns each of them once,
 * when this class is first initialized; reads of those fields stay real field loads at run time.
 * The class declares no methods, and no value changes after initialization.
 */
package app.ids;

/**
 * View resource ids.
 */
public final class ViewIds {
  /**
   * The upper-case names are not listed in value order: SHOW_PROGRESS is 2131361804, while
   * SHOW_PATH on the next line is 2131361803, one less. Declaration order says nothing about value
   * order, so code that needs these ids sorted must sort the values itself.
   */
  public static final int SHOW_PROGRESS = 2131361804;
  public static final int SHOW_PATH = 2131361803;
  public static final int SHOW_ALL = 2131361802;
  public static final int NO_DEBUG = 2131361799;
  /**
   * Values in this upper-case group range from 2131361793 (BOTTOM_END) to 2131361808 (TOP_START),
   * but they skip numbers such as 2131361795 and 2131361797. A number inside that range therefore
   * cannot be assumed to belong to a field.
   */
  public static final int BOTTOM_END = 2131361793;
  public static final int BOTTOM_START = 2131361794;
  public static final int TOP_END = 2131361807;
  public static final int TOP_START = 2131361808;
  /**
   * FIRST, SECOND and THIRD carry initializers, so they are constant expressions and may serve as
   * switch case labels. The ordinal-named fields assigned in the static block, such as
   * containerFirst, dividerFirst and tvFirstTitle, are not constant expressions, and the compiler
   * rejects them in that position.
   */
  public static final int FIRST = 2131361796;
  public static final int SECOND = 2131361800;
  public static final int THIRD = 2131361806;

  public static final int accelerate = 2131361809;
  public static final int accessibility_action_clickable_span = 2131361810;
  /**
   * The numbered custom action fields are ordered by their names as text, not by the number in the
   * name, and their values follow that text order: _0 is 2131361811, _1 is 2131361812, _10 is
   * 2131361813, and _2 is 2131361823. Computing an id as _0 plus N therefore gives the wrong field
   * for every N above 1. Look each id up by name, or build a table from the fields.
   */
  public static final int accessibility_custom_action_0 = 2131361811;
  public static final int accessibility_custom_action_1 = 2131361812;
  public static final int accessibility_custom_action_10 = 2131361813;
  public static final int accessibility_custom_action_11 = 2131361814;
  public static final int accessibility_custom_action_12 = 2131361815;
  public static final int accessibility_custom_action_13 = 2131361816;
  public static final int accessibility_custom_action_14 = 2131361817;
  public static final int accessibility_custom_action_15 = 2131361818;
  public static final int accessibility_custom_action_16 = 2131361819;
  public static final int accessibility_custom_action_17 = 2131361820;
  public static final int accessibility_custom_action_18 = 2131361821;
  public static final int accessibility_custom_action_19 = 2131361822;
  /**
   * A loop that adds 2 to _0 lands on 2131361813, which is _10. The real _2 is this field, ten
   * numbers further on, placed directly after _19 at 2131361822.
   */
  public static final int accessibility_custom_action_2 = 2131361823;
  public static final int accessibility_custom_action_20 = 2131361824;
  public static final int accessibility_custom_action_21 = 2131361825;
  public static final int accessibility_custom_action_22 = 2131361826;
  public static final int accessibility_custom_action_23 = 2131361827;
  public static final int accessibility_custom_action_24 = 2131361828;
  public static final int accessibility_custom_action_25 = 2131361829;
  public static final int accessibility_custom_action_26 = 2131361830;
  public static final int accessibility_custom_action_27 = 2131361831;
  public static final int accessibility_custom_action_28 = 2131361832;
  public static final int accessibility_custom_action_29 = 2131361833;
  public static final int accessibility_custom_action_3 = 2131361834;
  public static final int accessibility_custom_action_30 = 2131361835;
  public static final int accessibility_custom_action_31 = 2131361836;
  public static final int accessibility_custom_action_4 = 2131361837;
  public static final int accessibility_custom_action_5 = 2131361838;
  public static final int accessibility_custom_action_6 = 2131361839;
  public static final int accessibility_custom_action_7 = 2131361840;
  public static final int accessibility_custom_action_8 = 2131361841;
  /**
   * _9, at 2131361842, is the largest of the 32 custom action values. Those values fill 2131361811
   * to 2131361842 with no gap, and no other field here falls in that span, so a min-to-max range
   * check matches exactly this set.
   */
  public static final int accessibility_custom_action_9 = 2131361842;
  /**
   * action_bar starts at 2131361844, and no field in this class holds 2131361843. Similar gaps
   * occur further on, for example action_divider at 2131361854 after action_context_bar at
   * 2131361852, so the values cannot be treated as a dense sequence.
   */
  public static final int action_bar = 2131361844;
  public static final int action_bar_activity_content = 2131361845;
  public static final int action_bar_container = 2131361846;
  public static final int action_bar_root = 2131361847;
  public static final int action_bar_spinner = 2131361848;
  public static final int action_bar_subtitle = 2131361849;
  public static final int action_bar_title = 2131361850;
  public static final int action_container = 2131361851;
  public static final int action_context_bar = 2131361852;
  public static final int action_divider = 2131361854;
  public static final int action_image = 2131361856;
  public static final int action_menu_divider = 2131361857;
  public static final int action_menu_presenter = 2131361858;
  public static final int action_mode_bar = 2131361859;
  public static final int action_mode_bar_stub = 2131361860;
  public static final int action_mode_close_button = 2131361861;
  public static final int action_text = 2131361870;
  public static final int actions = 2131361871;
  public static final int activity_chooser_view_content = 2131361872;
  public static final int add = 2131361873;
  public static final int alertTitle = 2131361876;
  public static final int aligned = 2131361877;
  public static final int animateToEnd = 2131361880;
  public static final int animateToStart = 2131361881;
  /**
   * animationLeft, animationMiddle and animationRight have no initializer here. Java requires each
   * static final field of this kind to be assigned exactly once during class initialization. The
   * static block does this with 2131361882, 2131361884 and 2131361885, which lie between
   * animateToStart (2131361881) and asConfigured (2131361890).
   */
  public static final int animationLeft;
  public static final int animationMiddle;
  public static final int animationRight;
  public static final int asConfigured = 2131361890;
  public static final int async = 2131361891;
  public static final int auto = 2131361892;
  public static final int autoComplete = 2131361893;
  public static final int autoCompleteToEnd = 2131361894;
  public static final int autoCompleteToStart = 2131361895;
  public static final int automatic = 2131361896;
  public static final int baseline = 2131361898;
  /**
   * bgButton is also a blank final. When another class reads it, that read initializes this class
   * if it has not been initialized yet. A read of an initialized field such as blocking does not,
   * because the compiler copies that value into the reading class.
   */
  public static final int bgButton;
  public static final int blocking = 2131361901;
  public static final int bottom = 2131361902;
  public static final int bottomBgView = 2131361903;
  public static final int bottomDividerView = 2131361904;
  public static final int bounce = 2131361907;
  public static final int btnLeft = 2131361932;
  public static final int btnMiddle = 2131361933;
  public static final int btnRight = 2131361939;
  public static final int buttonPanel = 2131361950;
  public static final int cancel_button = 2131361953;
  public static final int center = 2131361955;
  public static final int chain = 2131361958;
  public static final int chartBarsBottomGuideline = 2131361960;
  public static final int chartBarsTopGuideline = 2131361961;
  public static final int checkbox = 2131361962;
  public static final int checked = 2131361963;
  public static final int chip = 2131361964;
  public static final int chip_group = 2131361965;
  public static final int chronometer = 2131361967;
  public static final int clear_text = 2131361968;
  public static final int clickable_wrapper = 2131361969;
  public static final int confirm_button = 2131361985;
  public static final int container = 2131361987;
  /**
   * Like the other ordinal-named fields further down, these get their values only in the static
   * block. Editing one of those values reaches every reader at run time, even classes compiled
   * earlier. Editing an initialized field such as container also needs its readers recompiled,
   * because they hold a copied value.
   */
  public static final int containerFirst;
  public static final int containerSecond;
  public static final int containerThird;
  public static final int content = 2131361997;
  public static final int contentPanel = 2131362000;
  public static final int coordinator = 2131362001;
  public static final int cos = 2131362002;
  public static final int custom = 2131362003;
  public static final int customPanel = 2131362004;
  public static final int cut = 2131362005;
  public static final int date_picker_actions = 2131362007;
  public static final int decelerate = 2131362009;
  public static final int decelerateAndComplete = 2131362010;
  public static final int decor_content_parent = 2131362011;
  public static final int default_activity_button = 2131362012;
  public static final int default_primary = 2131362013;
  public static final int deltaRelative = 2131362014;
  public static final int design_bottom_sheet = 2131362016;
  public static final int design_menu_item_action_area = 2131362017;
  public static final int design_menu_item_action_area_stub = 2131362018;
  public static final int design_menu_item_text = 2131362019;
  public static final int design_navigation_view = 2131362020;
  public static final int dialogContentStub = 2131362021;
  public static final int dialog_button = 2131362022;
  public static final int dimMaskView = 2131362023;
  public static final int divider = 2131362031;
  /**
   * dividerFirst, dividerSecond and dividerThird receive consecutive values, 2131362032 to
   * 2131362034, in the static block. Those values fall directly after divider at 2131362031 and
   * before dragDown at 2131362035.
   */
  public static final int dividerFirst;
  public static final int dividerSecond;
  public static final int dividerThird;
  public static final int dragDown = 2131362035;
  public static final int dragEnd = 2131362036;
  public static final int dragLeft = 2131362037;
  public static final int dragRight = 2131362038;
  public static final int dragStart = 2131362039;
  public static final int dragUp = 2131362040;
  public static final int dropdown_menu = 2131362041;
  public static final int easeIn = 2131362042;
  public static final int easeInOut = 2131362043;
  public static final int easeOut = 2131362044;
  public static final int edit_query = 2131362045;
  public static final int end = 2131362046;
  public static final int expand_activities_button = 2131362055;
  public static final int expanded_menu = 2131362056;
  public static final int fade = 2131362057;
  public static final int fill = 2131362058;
  public static final int filled = 2131362061;
  public static final int filter_chip = 2131362062;
  public static final int fixed = 2131362064;
  public static final int flip = 2131362065;
  public static final int forever = 2131362067;
  public static final int ghost_view = 2131362069;
  public static final int ghost_view_holder = 2131362070;
  public static final int gone = 2131362073;
  public static final int group_divider = 2131362077;
  public static final int hardware = 2131362082;
  public static final int home = 2131362084;
  public static final int honorRequest = 2131362086;
  public static final int horizontalGuide = 2131362087;
  public static final int icon = 2131362088;
  public static final int icon_group = 2131362089;
  public static final int ignore = 2131362092;
  public static final int ignoreRequest = 2131362093;
  public static final int image = 2131362094;
  public static final int info = 2131362095;
  public static final int invisible = 2131362100;
  public static final int italic = 2131362101;
  public static final int item_touch_helper_previous_elevation = 2131362102;
  public static final int ivActionRight = 2131362103;
  public static final int ivIcon = 2131362114;
  public static final int ivLoadingState = 2131362116;
  public static final int ivLockedState = 2131362117;
  public static final int ivProgressStatus = 2131362120;
  public static final int jumpToEnd = 2131362126;
  public static final int jumpToStart = 2131362127;
  public static final int labeled = 2131362128;
  public static final int largeLabel = 2131362130;
  public static final int layout = 2131362131;
  public static final int left = 2131362135;
  public static final int limiterView = 2131362139;
  public static final int line1 = 2131362140;
  public static final int line3 = 2131362141;
  public static final int linear = 2131362142;
  public static final int listMode = 2131362144;
  public static final int list_item = 2131362145;
  public static final int loadingProgressView = 2131362147;
  public static final int lottie_layer_name = 2131362149;
  public static final int masked = 2131362150;
  public static final int message = 2131362152;
  public static final int middle = 2131362154;
  public static final int mini = 2131362155;
  public static final int month_grid = 2131362156;
  public static final int month_navigation_bar = 2131362157;
  public static final int month_navigation_fragment_toggle = 2131362158;
  public static final int month_navigation_next = 2131362159;
  public static final int month_navigation_previous = 2131362160;
  public static final int month_title = 2131362161;
  public static final int motion_base = 2131362163;
  public static final int mtrl_calendar_day_selector_frame = 2131362164;
  public static final int mtrl_calendar_days_of_week = 2131362165;
  public static final int mtrl_calendar_frame = 2131362166;
  public static final int mtrl_calendar_main_pane = 2131362167;
  public static final int mtrl_calendar_months = 2131362168;
  public static final int mtrl_calendar_selection_frame = 2131362169;
  public static final int mtrl_calendar_text_input_frame = 2131362170;
  public static final int mtrl_calendar_year_selector_frame = 2131362171;
  public static final int mtrl_card_checked_layer_id = 2131362172;
  public static final int mtrl_child_content_container = 2131362173;
  public static final int mtrl_internal_children_alpha_tag = 2131362174;
  public static final int mtrl_picker_fullscreen = 2131362175;
  public static final int mtrl_picker_header = 2131362176;
  public static final int mtrl_picker_header_selection_text = 2131362177;
  public static final int mtrl_picker_header_title_and_selection = 2131362178;
  public static final int mtrl_picker_header_toggle = 2131362179;
  public static final int mtrl_picker_text_input_date = 2131362180;
  public static final int mtrl_picker_text_input_range_end = 2131362181;
  public static final int mtrl_picker_text_input_range_start = 2131362182;
  public static final int mtrl_picker_title_text = 2131362183;
  public static final int multiply = 2131362184;
  public static final int navigation_header_container = 2131362190;
  public static final int none = 2131362195;
  public static final int normal = 2131362196;
  public static final int notification_background = 2131362197;
  public static final int notification_main_column = 2131362198;
  public static final int notification_main_column_container = 2131362199;
  public static final int off = 2131362202;
  public static final int on = 2131362203;
  public static final int optionItemRootView = 2131362210;
  public static final int outline = 2131362211;
  public static final int packed = 2131362212;
  public static final int parallax = 2131362214;
  public static final int parent = 2131362221;
  public static final int parentPanel = 2131362222;
  public static final int parentRelative = 2131362223;
  public static final int parent_matrix = 2131362224;
  public static final int password_toggle = 2131362225;
  public static final int path = 2131362226;
  public static final int pathRelative = 2131362227;
  public static final int percent = 2131362229;
  public static final int pin = 2131362234;
  public static final int position = 2131362239;
  public static final int postLayout = 2131362240;
  public static final int progressBar = 2131362244;
  public static final int progressBarCircle = 2131362245;
  /**
   * progressBarCore and progressInnerImage are blank finals too. Their assigned values, 2131362246
   * and 2131362249, fall between progressBarCircle (2131362245) and progress_circular
   * (2131362251). Sorting every field by value therefore mixes static-block fields in with
   * initialized ones.
   */
  public static final int progressBarCore;
  public static final int progressInnerImage;
  public static final int progress_circular = 2131362251;
  public static final int progress_horizontal = 2131362252;
  public static final int radio = 2131362258;
  public static final int rectangle = 2131362260;
  public static final int rectangles = 2131362261;
  public static final int relative_layout_container = 2131362263;
  public static final int restart = 2131362264;
  public static final int reverse = 2131362265;
  public static final int reverseSawtooth = 2131362266;
  public static final int right = 2131362267;
  public static final int right_icon = 2131362268;
  public static final int right_side = 2131362269;
  public static final int rootCardView = 2131362272;
  public static final int rootLayout = 2131362274;
  public static final int round = 2131362277;
  public static final int rounded = 2131362278;
  public static final int save_non_transition_alpha = 2131362279;
  public static final int save_overlay_view = 2131362280;
  public static final int sawtooth = 2131362281;
  public static final int scale = 2131362282;
  public static final int screen = 2131362283;
  public static final int scrollIndicatorDown = 2131362286;
  public static final int scrollIndicatorUp = 2131362287;
  public static final int scrollView = 2131362288;
  public static final int scrollable = 2131362289;
  public static final int search_badge = 2131362290;
  public static final int search_bar = 2131362291;
  public static final int search_button = 2131362292;
  public static final int search_close_btn = 2131362293;
  public static final int search_edit_frame = 2131362294;
  public static final int search_go_btn = 2131362295;
  public static final int search_mag_icon = 2131362296;
  public static final int search_plate = 2131362297;
  public static final int search_src_text = 2131362298;
  public static final int search_voice_btn = 2131362299;
  public static final int secondary = 2131362300;
  public static final int select_dialog_listview = 2131362301;
  public static final int selected = 2131362302;
  public static final int separator = 2131362303;
  public static final int shortcut = 2131362304;
  public static final int sin = 2131362308;
  public static final int slide = 2131362310;
  public static final int smallLabel = 2131362313;
  public static final int snackbar_action = 2131362314;
  public static final int snackbar_text = 2131362315;
  public static final int software = 2131362318;
  public static final int spacer = 2131362319;
  public static final int spline = 2131362320;
  public static final int split_action_bar = 2131362321;
  public static final int spread = 2131362322;
  public static final int spread_inside = 2131362323;
  public static final int square = 2131362324;
  public static final int src_atop = 2131362325;
  public static final int src_in = 2131362326;
  public static final int src_over = 2131362327;
  public static final int standard = 2131362328;
  public static final int start = 2131362329;
  public static final int startHorizontal = 2131362331;
  public static final int startVertical = 2131362332;
  public static final int staticLayout = 2131362333;
  public static final int staticPostLayout = 2131362334;
  public static final int statsChartView = 2131362335;
  public static final int stop = 2131362337;
  public static final int stretch = 2131362338;
  public static final int submenuarrow = 2131362339;
  public static final int submit_area = 2131362340;
  public static final int tabMode = 2131362345;
  public static final int tag_accessibility_actions = 2131362346;
  public static final int tag_accessibility_clickable_spans = 2131362347;
  public static final int tag_accessibility_heading = 2131362348;
  public static final int tag_accessibility_pane_title = 2131362349;
  public static final int tag_screen_reader_focusable = 2131362350;
  public static final int tag_transition_group = 2131362351;
  public static final int tag_unhandled_key_event_manager = 2131362352;
  public static final int tag_unhandled_key_listeners = 2131362353;
  public static final int test_checkbox_android_button_tint = 2131362354;
  public static final int test_checkbox_app_button_tint = 2131362355;
  public static final int text = 2131362356;
  public static final int text2 = 2131362357;
  public static final int textSpacerNoButtons = 2131362359;
  public static final int textSpacerNoTitle = 2131362360;
  public static final int text_input_end_icon = 2131362364;
  public static final int text_input_start_icon = 2131362365;
  public static final int text_view = 2131362366;
  public static final int textinput_counter = 2131362367;
  public static final int textinput_error = 2131362368;
  public static final int textinput_helper_text = 2131362369;
  public static final int time = 2131362370;
  public static final int title = 2131362371;
  public static final int titleDividerNoCustom = 2131362372;
  public static final int title_template = 2131362373;
  public static final int top = 2131362377;
  public static final int topDividerView = 2131362378;
  public static final int topPanel = 2131362380;
  public static final int touch_outside = 2131362382;
  public static final int transition_current_scene = 2131362385;
  public static final int transition_layout_save = 2131362386;
  public static final int transition_position = 2131362387;
  public static final int transition_scene_layoutid_cache = 2131362388;
  public static final int transition_transform = 2131362389;
  public static final int triangle = 2131362390;
  public static final int tvAction = 2131362392;
  public static final int tvAverageLabel = 2131362394;
  public static final int tvAverageValue = 2131362395;
  /**
   * tvButton, assigned 2131362397, is not a constant expression. A switch case or an annotation
   * attribute that needs an id must use an initialized field instead.
   */
  public static final int tvButton;
  public static final int tvCurrentValue = 2131362408;
  public static final int tvDescription = 2131362409;
  public static final int tvDifficulty = 2131362416;
  /**
   * The nine tvFirst, tvSecond and tvThird fields are all set in the static block. Within each
   * ordinal, the Notice, Price and Title values are consecutive: for example tvFirstNotice is
   * 2131362422, tvFirstPrice is 2131362423 and tvFirstTitle is 2131362424.
   */
  public static final int tvFirstNotice;
  public static final int tvFirstPrice;
  public static final int tvFirstTitle;
  public static final int tvGoal = 2131362427;
  public static final int tvGoalUnit = 2131362431;
  public static final int tvGoalValue = 2131362432;
  public static final int tvHeader = 2131362433;
  /**
   * tvLabel is assigned 2131362434, one above tvHeader at 2131362433, so the two are adjacent in
   * value even though only tvHeader is a compile-time constant.
   */
  public static final int tvLabel;
  public static final int tvSecondNotice;
  public static final int tvSecondPrice;
  public static final int tvSecondTitle;
  public static final int tvThirdNotice;
  public static final int tvThirdPrice;
  public static final int tvThirdTitle;
  public static final int tvTitle = 2131362480;
  public static final int tvValue = 2131362486;
  public static final int unchecked = 2131362494;
  public static final int uniform = 2131362495;
  public static final int unlabeled = 2131362497;
  public static final int up = 2131362498;
  public static final int view_offset_helper = 2131362505;
  public static final int visible = 2131362506;
  public static final int wrap = 2131362512;
  /**
   * wrap_content, at 2131362513, is the largest value declared here. Every value in the class lies
   * between 2131361793 and 2131362513, well inside the positive int range that ends at 2147483647,
   * so none of them overflows int.
   */
  public static final int wrap_content = 2131362513;

  // Assigned here, so these ids are not compile-time constants.
  static {
    // Each blank final field must be assigned exactly once in this block. Leaving one out, or
    // assigning it twice, is a compile error.
    animationLeft = 2131361882;
    animationMiddle = 2131361884;
    animationRight = 2131361885;
    // bgButton gets 2131361900, one below blocking at 2131361901, which fills the value between
    // baseline (2131361898) and blocking.
    bgButton = 2131361900;
    containerFirst = 2131361990;
    containerSecond = 2131361994;
    containerThird = 2131361995;
    dividerFirst = 2131362032;
    dividerSecond = 2131362033;
    dividerThird = 2131362034;
    // These two values are three apart. No field in this class holds 2131362247 or 2131362248.
    progressBarCore = 2131362246;
    progressInnerImage = 2131362249;
    tvButton = 2131362397;
    tvFirstNotice = 2131362422;
    tvFirstPrice = 2131362423;
    tvFirstTitle = 2131362424;
    tvLabel = 2131362434;
    tvSecondNotice = 2131362459;
    tvSecondPrice = 2131362460;
    tvSecondTitle = 2131362461;
    tvThirdNotice = 2131362473;
    tvThirdPrice = 2131362474;
    tvThirdTitle = 2131362475;
  }
}
