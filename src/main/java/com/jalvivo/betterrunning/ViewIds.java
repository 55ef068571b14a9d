/*
 * Re-exposes the generated R.id identifiers as constants of its own: one public static final int
 * per resource id, named exactly like its R.id counterpart and set to that counterpart's value. No
 * field is computed or combined with another, because every initializer is a single read of R.id,
 * so each int here equals the one R.id holds for the same name in the same build. The class has
 * only these static fields, no methods and no instance state, and it is final, so nothing has to
 * be set up or called before a field is read. Where a declaration sits has no effect on any value.
 */
package com.jalvivo.betterrunning;

/**
 * Contains the app's resource IDs (views, menu items and navigation destinations and actions).
 */
public final class ViewIds {
    /**
     * Every field has this shape, and the name on the right must match an existing R.id entry
     * because the initializer names it directly. If an id is renamed or deleted in the resources,
     * this line stops compiling, and that is what keeps the mirror and the resources in step. The
     * field adds no meaning to the id: ViewIds.ALT and R.id.ALT hold the same int and can be used
     * interchangeably wherever an id is expected.
     */
    public static final int ALT = R.id.ALT;
    public static final int BOTTOM_END = R.id.BOTTOM_END;
    public static final int BOTTOM_START = R.id.BOTTOM_START;
    public static final int CTRL = R.id.CTRL;
    public static final int FIRST = R.id.FIRST;
    public static final int FUNCTION = R.id.FUNCTION;
    public static final int META = R.id.META;
    public static final int NO_DEBUG = R.id.NO_DEBUG;
    public static final int SECOND = R.id.SECOND;
    public static final int SHIFT = R.id.SHIFT;
    public static final int SHOW_ALL = R.id.SHOW_ALL;
    public static final int SHOW_PATH = R.id.SHOW_PATH;
    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
    public static final int SYM = R.id.SYM;
    public static final int THIRD = R.id.THIRD;
    public static final int TOP_END = R.id.TOP_END;
    public static final int TOP_START = R.id.TOP_START;
    /**
     * Lowercase names start here because the list is ordered by character code. Capitals 'A' to
     * 'Z' are 65 to 90 and lowercase 'a' to 'z' are 97 to 122, so TOP_START (T = 84) sorts ahead
     * of accelerate (a = 97), and every all-capital name above comes before every lowercase one
     * below.
     */
    public static final int accelerate = R.id.accelerate;
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * The 32 numbered fields from _0 to _31 are ordered as text, not as numbers. Comparing "1"
     * with "10", the shorter string comes first, and comparing "19" with "2", '1' (49) sorts
     * before '2' (50), which is why _10 through _19 sit between _1 and _2. The number exists only
     * in each name: nothing in this class maps an int such as 5 to accessibility_custom_action_5,
     * so code that wants one of these must name it.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * action0 comes before action_bar because the character right after "action" decides the
     * order, and '0' is 48 while '_' is 95. Despite the shared prefix the two are unrelated ids,
     * each read from its own R.id entry.
     */
    public static final int action0 = R.id.action0;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_discover = R.id.action_discover;
    public static final int action_divider = R.id.action_divider;
    public static final int action_home = R.id.action_home;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_profile = R.id.action_profile;
    /**
     * The six action_show_ fields differ only in their suffix. A typo in the suffix that happens
     * to match another entry would still compile and would quietly select a different id, so check
     * each name against the resource it is meant to mirror when editing this run.
     */
    public static final int action_show_congrats = R.id.action_show_congrats;
    public static final int action_show_distance_goal = R.id.action_show_distance_goal;
    public static final int action_show_physical_activity = R.id.action_show_physical_activity;
    public static final int action_show_pushing = R.id.action_show_pushing;
    public static final int action_show_subscription = R.id.action_show_subscription;
    public static final int action_show_user_params = R.id.action_show_user_params;
    /**
     * The name contains two other names declared in this class, startFragment and goalsFragment,
     * but only as text. This field reads its own R.id entry, and its value does not derive from
     * either of those fields. Because the int is identical to R.id's, passing
     * ViewIds.action_startFragment_to_goalsFragment to NavController.navigate(int) behaves exactly
     * like passing the R.id constant.
     */
    public static final int action_startFragment_to_goalsFragment = R.id.action_startFragment_to_goalsFragment;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int add = R.id.add;
    public static final int adjust_height = R.id.adjust_height;
    public static final int adjust_width = R.id.adjust_width;
    public static final int alertTitle = R.id.alertTitle;
    public static final int aligned = R.id.aligned;
    public static final int all = R.id.all;
    public static final int always = R.id.always;
    public static final int animateToEnd = R.id.animateToEnd;
    public static final int animateToStart = R.id.animateToStart;
    public static final int animationLeft = R.id.animationLeft;
    public static final int animationLeftRound = R.id.animationLeftRound;
    public static final int animationMiddle = R.id.animationMiddle;
    public static final int animationRight = R.id.animationRight;
    public static final int animationRightRound = R.id.animationRightRound;
    /**
     * appBarLayout and appbarLayout differ only in the case of one letter, so Java treats them as
     * separate fields bound to separate R.id entries. Both compile, and findViewById with the
     * spelling a layout does not declare returns null for that layout. Match the spelling used by
     * the layout that owns the view.
     */
    public static final int appBarLayout = R.id.appBarLayout;
    public static final int appbarLayout = R.id.appbarLayout;
    public static final int arrowAnimation = R.id.arrowAnimation;
    public static final int asConfigured = R.id.asConfigured;
    public static final int async = R.id.async;
    public static final int auto = R.id.auto;
    public static final int autoComplete = R.id.autoComplete;
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;
    public static final int automatic = R.id.automatic;
    public static final int barrier = R.id.barrier;
    public static final int baseline = R.id.baseline;
    public static final int beginning = R.id.beginning;
    public static final int bgButton = R.id.bgButton;
    public static final int blocking = R.id.blocking;
    public static final int bottom = R.id.bottom;
    public static final int bottomBgView = R.id.bottomBgView;
    public static final int bottomDividerView = R.id.bottomDividerView;
    public static final int bottomMargin = R.id.bottomMargin;
    public static final int bottomSheetContainer = R.id.bottomSheetContainer;
    public static final int bounce = R.id.bounce;
    public static final int box_count = R.id.box_count;
    public static final int browser_actions_header_text = R.id.browser_actions_header_text;
    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;
    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;
    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;
    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;
    /**
     * The btn-prefixed fields run without a break from btnBack to btnYes. Each one is only an id
     * number, so whether a given screen actually contains a view with that id is decided by its
     * layout, not by this class. findViewById returns null when the current hierarchy has no view
     * with the id, so the presence of a field here does not guarantee a non-null lookup.
     */
    public static final int btnBack = R.id.btnBack;
    public static final int btnBillingTerms = R.id.btnBillingTerms;
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnClaim = R.id.btnClaim;
    public static final int btnClose = R.id.btnClose;
    public static final int btnConfirmQuit = R.id.btnConfirmQuit;
    public static final int btnContinue = R.id.btnContinue;
    public static final int btnDetails = R.id.btnDetails;
    public static final int btnDiscover = R.id.btnDiscover;
    public static final int btnDone = R.id.btnDone;
    public static final int btnFeedback = R.id.btnFeedback;
    public static final int btnFinish = R.id.btnFinish;
    /**
     * The btnGet run shows the character-code order again. '6' (54) sorts before 'L' (76), and 'L'
     * sorts before 'M' (77), so btnGet6MonthSubscription precedes btnGetLifetimeSubscription,
     * which precedes the three Monthly names. Among those three, "Seven" beats "Subscription" at
     * the second letter, 'e' (101) against 'u' (117), and "Subscription" beats "Three" at the
     * first, 'S' (83) against 'T' (84).
     */
    public static final int btnGet6MonthSubscription = R.id.btnGet6MonthSubscription;
    public static final int btnGetLifetimeSubscription = R.id.btnGetLifetimeSubscription;
    public static final int btnGetMonthlySevenDays = R.id.btnGetMonthlySevenDays;
    public static final int btnGetMonthlySubscription = R.id.btnGetMonthlySubscription;
    public static final int btnGetMonthlyThreeDays = R.id.btnGetMonthlyThreeDays;
    public static final int btnGetStarted = R.id.btnGetStarted;
    public static final int btnLeft = R.id.btnLeft;
    public static final int btnMiddle = R.id.btnMiddle;
    public static final int btnNo = R.id.btnNo;
    public static final int btnOpenMusic = R.id.btnOpenMusic;
    public static final int btnPause = R.id.btnPause;
    public static final int btnPrivacyPolicy = R.id.btnPrivacyPolicy;
    public static final int btnQuit = R.id.btnQuit;
    public static final int btnRight = R.id.btnRight;
    public static final int btnSave = R.id.btnSave;
    public static final int btnSend = R.id.btnSend;
    public static final int btnSkip = R.id.btnSkip;
    public static final int btnStart = R.id.btnStart;
    public static final int btnSubscriptions = R.id.btnSubscriptions;
    public static final int btnTerms = R.id.btnTerms;
    public static final int btnTryIts = R.id.btnTryIts;
    public static final int btnWorkout = R.id.btnWorkout;
    public static final int btnYes = R.id.btnYes;
    /**
     * Generic names such as button, content, icon and title look as if they stood for a kind of
     * view, but each is a single id like any other. An id name that several layouts declare still
     * gets just one R.id entry, so findViewById with one of these finds whichever view in the
     * current hierarchy carries it.
     */
    public static final int button = R.id.button;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int buttonsGuideline = R.id.buttonsGuideline;
    public static final int cancel_action = R.id.cancel_action;
    public static final int cancel_button = R.id.cancel_button;
    public static final int cardRootLayout = R.id.cardRootLayout;
    public static final int center = R.id.center;
    public static final int center_horizontal = R.id.center_horizontal;
    public static final int center_vertical = R.id.center_vertical;
    public static final int chain = R.id.chain;
    public static final int chains = R.id.chains;
    public static final int chartBarsBottomGuideline = R.id.chartBarsBottomGuideline;
    public static final int chartBarsTopGuideline = R.id.chartBarsTopGuideline;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int chip = R.id.chip;
    public static final int chip_group = R.id.chip_group;
    public static final int chrome_floating_circles = R.id.chrome_floating_circles;
    public static final int chronometer = R.id.chronometer;
    public static final int clear_text = R.id.clear_text;
    public static final int clickable_wrapper = R.id.clickable_wrapper;
    public static final int clip_horizontal = R.id.clip_horizontal;
    public static final int clip_vertical = R.id.clip_vertical;
    public static final int collapseActionView = R.id.collapseActionView;
    public static final int colorArcProgressBar = R.id.colorArcProgressBar;
    public static final int com_facebook_body_frame = R.id.com_facebook_body_frame;
    public static final int com_facebook_button_xout = R.id.com_facebook_button_xout;
    public static final int com_facebook_device_auth_instructions = R.id.com_facebook_device_auth_instructions;
    public static final int com_facebook_fragment_container = R.id.com_facebook_fragment_container;
    public static final int com_facebook_login_fragment_progress_bar = R.id.com_facebook_login_fragment_progress_bar;
    public static final int com_facebook_smart_instructions_0 = R.id.com_facebook_smart_instructions_0;
    public static final int com_facebook_smart_instructions_or = R.id.com_facebook_smart_instructions_or;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = R.id.com_facebook_tooltip_bubble_view_bottom_pointer;
    public static final int com_facebook_tooltip_bubble_view_text_body = R.id.com_facebook_tooltip_bubble_view_text_body;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = R.id.com_facebook_tooltip_bubble_view_top_pointer;
    public static final int commonQuestionsTitle = R.id.commonQuestionsTitle;
    public static final int confirm_button = R.id.confirm_button;
    public static final int confirmation_code = R.id.confirmation_code;
    /**
     * The container run shows how the order handles a prefix. The bare container comes first
     * because a name that is a prefix of another sorts ahead of it. containerCongratulations
     * through containerWorkout then follow their first capital, from C (67) up to W (87). None of
     * these values is derived from container; each is a separate R.id read.
     */
    public static final int container = R.id.container;
    public static final int containerCongratulations = R.id.containerCongratulations;
    public static final int containerError = R.id.containerError;
    public static final int containerFirst = R.id.containerFirst;
    public static final int containerMusic = R.id.containerMusic;
    public static final int containerParameters = R.id.containerParameters;
    public static final int containerPlan = R.id.containerPlan;
    public static final int containerSecond = R.id.containerSecond;
    public static final int containerThird = R.id.containerThird;
    public static final int containerWorkout = R.id.containerWorkout;
    public static final int content = R.id.content;
    public static final int contentContainer = R.id.contentContainer;
    public static final int contentLayout = R.id.contentLayout;
    public static final int contentPanel = R.id.contentPanel;
    public static final int coordinator = R.id.coordinator;
    public static final int cos = R.id.cos;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int cut = R.id.cut;
    public static final int dark = R.id.dark;
    public static final int date_picker_actions = R.id.date_picker_actions;
    public static final int debugPanelRootLayout = R.id.debugPanelRootLayout;
    public static final int decelerate = R.id.decelerate;
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int default_primary = R.id.default_primary;
    public static final int deltaRelative = R.id.deltaRelative;
    public static final int description = R.id.description;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int dialogContentStub = R.id.dialogContentStub;
    public static final int dialog_button = R.id.dialog_button;
    public static final int dimMaskView = R.id.dimMaskView;
    public static final int dimensions = R.id.dimensions;
    public static final int direct = R.id.direct;
    public static final int disableHome = R.id.disableHome;
    public static final int disablePostScroll = R.id.disablePostScroll;
    public static final int disclaimer = R.id.disclaimer;
    public static final int display_always = R.id.display_always;
    /**
     * Fields ending in Fragment, such as this one, goalsFragment, physicalActivityFragment,
     * startFragment and userParamsFragment, are spread through the list by name rather than
     * grouped together, so finding all of them means searching for the suffix. They are plain ints
     * like the rest, and NavController.navigate(int) accepts a destination id as well as an action
     * id.
     */
    public static final int distanceGoalFragment = R.id.distanceGoalFragment;
    public static final int divider = R.id.divider;
    public static final int dividerFirst = R.id.dividerFirst;
    public static final int dividerSecond = R.id.dividerSecond;
    public static final int dividerThird = R.id.dividerThird;
    public static final int dragDown = R.id.dragDown;
    public static final int dragEnd = R.id.dragEnd;
    public static final int dragLeft = R.id.dragLeft;
    public static final int dragRight = R.id.dragRight;
    public static final int dragStart = R.id.dragStart;
    public static final int dragUp = R.id.dragUp;
    public static final int dropdown_menu = R.id.dropdown_menu;
    public static final int easeIn = R.id.easeIn;
    public static final int easeInOut = R.id.easeInOut;
    public static final int easeOut = R.id.easeOut;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    public static final int enterAlways = R.id.enterAlways;
    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
    public static final int errorRootLayout = R.id.errorRootLayout;
    public static final int errorView = R.id.errorView;
    public static final int etFeedback = R.id.etFeedback;
    public static final int etKey = R.id.etKey;
    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fade = R.id.fade;
    public static final int fill = R.id.fill;
    public static final int fill_horizontal = R.id.fill_horizontal;
    public static final int fill_vertical = R.id.fill_vertical;
    public static final int filled = R.id.filled;
    public static final int filter_chip = R.id.filter_chip;
    public static final int fitToContents = R.id.fitToContents;
    public static final int fixed = R.id.fixed;
    public static final int flip = R.id.flip;
    public static final int folding_circles = R.id.folding_circles;
    public static final int forever = R.id.forever;
    /**
     * Names ending in _tag, such as this one and nav_controller_view_tag, and the tag_ run further
     * down are ordinary resource ids. View.setTag(int, Object) accepts only keys that are
     * application resource ids and throws IllegalArgumentException for other ints, so any field
     * here qualifies as such a key while an arbitrary literal does not.
     */
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static final int ghost_view = R.id.ghost_view;
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    public static final int goalsFragment = R.id.goalsFragment;
    public static final int gone = R.id.gone;
    public static final int google_music_dices = R.id.google_music_dices;
    public static final int graph = R.id.graph;
    public static final int graph_wrap = R.id.graph_wrap;
    public static final int group_divider = R.id.group_divider;
    public static final int groups = R.id.groups;
    public static final int guideBottom = R.id.guideBottom;
    public static final int guideHorizontal = R.id.guideHorizontal;
    public static final int guideline = R.id.guideline;
    public static final int hardware = R.id.hardware;
    public static final int hideable = R.id.hideable;
    /**
     * R is used without an import, so it resolves to the R class of this same package.
     * ViewIds.home therefore equals this app's R.id.home, which is a different constant from the
     * platform's android.R.id.home, and code comparing against one cannot use the other in its
     * place.
     */
    public static final int home = R.id.home;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int honorRequest = R.id.honorRequest;
    public static final int horizontalGuide = R.id.horizontalGuide;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int icon_only = R.id.icon_only;
    public static final int ifRoom = R.id.ifRoom;
    public static final int ignore = R.id.ignore;
    public static final int ignoreRequest = R.id.ignoreRequest;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    public static final int infoContainer = R.id.infoContainer;
    public static final int infoScrollContainer = R.id.infoScrollContainer;
    public static final int inline = R.id.inline;
    public static final int intro_image = R.id.intro_image;
    public static final int invisible = R.id.invisible;
    public static final int italic = R.id.italic;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int ivActionRight = R.id.ivActionRight;
    public static final int ivAddParameter = R.id.ivAddParameter;
    public static final int ivAvatar = R.id.ivAvatar;
    public static final int ivCheckbox = R.id.ivCheckbox;
    public static final int ivClose = R.id.ivClose;
    public static final int ivCloseIcon = R.id.ivCloseIcon;
    public static final int ivCongratsIllustration = R.id.ivCongratsIllustration;
    public static final int ivCongratulations = R.id.ivCongratulations;
    public static final int ivErrorImage = R.id.ivErrorImage;
    public static final int ivGift = R.id.ivGift;
    public static final int ivGirls = R.id.ivGirls;
    public static final int ivIcon = R.id.ivIcon;
    public static final int ivInfo = R.id.ivInfo;
    public static final int ivLoadingState = R.id.ivLoadingState;
    public static final int ivLockedState = R.id.ivLockedState;
    public static final int ivNoMusicPlayer = R.id.ivNoMusicPlayer;
    public static final int ivParameter = R.id.ivParameter;
    public static final int ivProgressStatus = R.id.ivProgressStatus;
    public static final int ivSoundIcon = R.id.ivSoundIcon;
    public static final int ivStars = R.id.ivStars;
    public static final int ivTime = R.id.ivTime;
    public static final int ivWorkoutBg = R.id.ivWorkoutBg;
    public static final int ivWorkoutBgClosed = R.id.ivWorkoutBgClosed;
    public static final int jumpToEnd = R.id.jumpToEnd;
    public static final int jumpToStart = R.id.jumpToStart;
    public static final int labeled = R.id.labeled;
    public static final int large = R.id.large;
    public static final int largeLabel = R.id.largeLabel;
    /**
     * The layout run follows the same prefix rule. layout comes first, then layoutContent,
     * layoutGoalContent and layoutLoading in the order of their first capitals: C (67), G (71), L
     * (76). Sharing a prefix creates no link between the values; each is its own id.
     */
    public static final int layout = R.id.layout;
    public static final int layoutContent = R.id.layoutContent;
    public static final int layoutGoalContent = R.id.layoutGoalContent;
    public static final int layoutLoading = R.id.layoutLoading;
    public static final int left = R.id.left;
    public static final int lifetimeSubscriptionPrice = R.id.lifetimeSubscriptionPrice;
    public static final int lifetimeSubscriptionTitle = R.id.lifetimeSubscriptionTitle;
    public static final int light = R.id.light;
    public static final int limiterView = R.id.limiterView;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int linear = R.id.linear;
    public static final int list = R.id.list;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int loadingPb = R.id.loadingPb;
    public static final int loadingProgressView = R.id.loadingProgressView;
    public static final int loadingView = R.id.loadingView;
    public static final int lottie_layer_name = R.id.lottie_layer_name;
    public static final int masked = R.id.masked;
    public static final int media_actions = R.id.media_actions;
    public static final int message = R.id.message;
        public static final int messenger_send_button = R.id.messenger_send_button;
    public static final int middle = R.id.middle;
    public static final int mini = R.id.mini;
    public static final int month_grid = R.id.month_grid;
    public static final int month_navigation_bar = R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = R.id.month_navigation_next;
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    public static final int month_title = R.id.month_title;
    public static final int monthlyRootLayout = R.id.monthlyRootLayout;
    public static final int motion_base = R.id.motion_base;
    /**
     * The twenty mtrl_ fields are ordered by the first differing character after the prefix.
     * mtrl_calendar_ names come before mtrl_card_checked_layer_id because at the third letter 'l'
     * (108) sorts before 'r' (114). mtrl_child_ follows because 'h' (104) is above 'a' (97), and
     * mtrl_internal_ and mtrl_picker_ come after by their first letters.
     */
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    public static final int multiply = R.id.multiply;
    public static final int name = R.id.name;
    /**
     * nav_controller_view_tag precedes nav_host_fragment_container because 'c' (99) sorts before
     * 'h' (104). Both come before navigationBottom, since at the fourth character '_' (95) sorts
     * before 'i' (105).
     */
    public static final int nav_controller_view_tag = R.id.nav_controller_view_tag;
    public static final int nav_host_fragment_container = R.id.nav_host_fragment_container;
    public static final int navigationBottom = R.id.navigationBottom;
    public static final int navigationBottomDivider = R.id.navigationBottomDivider;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int never = R.id.never;
    public static final int never_display = R.id.never_display;
    public static final int nexus_rotation_cross = R.id.nexus_rotation_cross;
    public static final int noScroll = R.id.noScroll;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    /**
     * npDecimalPart and npMainPart are separate ids, with D (68) ordered before M (77). Neither
     * field is derived from the other, so code that needs both views must look each one up on its
     * own.
     */
    public static final int npDecimalPart = R.id.npDecimalPart;
    public static final int npMainPart = R.id.npMainPart;
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    public static final int onboardingCongratsFragment = R.id.onboardingCongratsFragment;
    public static final int onboardingNavigationFragment = R.id.onboardingNavigationFragment;
    public static final int onboardingPushingFragment = R.id.onboardingPushingFragment;
    public static final int onboardingSubscriptionFragment = R.id.onboardingSubscriptionFragment;
    public static final int onboarding_navigation_graph = R.id.onboarding_navigation_graph;
    public static final int open_graph = R.id.open_graph;
    public static final int optionItemRootView = R.id.optionItemRootView;
    public static final int outline = R.id.outline;
    public static final int packed = R.id.packed;
    public static final int page = R.id.page;
    public static final int parallax = R.id.parallax;
    /**
     * The six param fields form one run by prefix, ordered by their first capitals: D, G, H, L, T,
     * W. paramTargetWeight and paramWeight share "Weight" but are different ids, each read from
     * its own R.id entry, so picking the wrong one still compiles.
     */
    public static final int paramDistanceGoal = R.id.paramDistanceGoal;
    public static final int paramGoals = R.id.paramGoals;
    public static final int paramHeight = R.id.paramHeight;
    public static final int paramLevel = R.id.paramLevel;
    public static final int paramTargetWeight = R.id.paramTargetWeight;
    public static final int paramWeight = R.id.paramWeight;
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parentRelative = R.id.parentRelative;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int password_toggle = R.id.password_toggle;
    public static final int path = R.id.path;
    public static final int pathRelative = R.id.pathRelative;
    public static final int peekHeight = R.id.peekHeight;
    public static final int percent = R.id.percent;
    public static final int perksListView = R.id.perksListView;
    public static final int phasesListView = R.id.phasesListView;
    public static final int physicalActivityFragment = R.id.physicalActivityFragment;
    public static final int pickerSteps = R.id.pickerSteps;
    public static final int pin = R.id.pin;
    public static final int planSubtitle = R.id.planSubtitle;
    public static final int planTitle = R.id.planTitle;
    public static final int policiesLayout = R.id.policiesLayout;
    public static final int policiesRootLayout = R.id.policiesRootLayout;
    public static final int position = R.id.position;
    public static final int postLayout = R.id.postLayout;
    public static final int premiumContainer = R.id.premiumContainer;
    public static final int progress = R.id.progress;
    public static final int progressAfter = R.id.progressAfter;
    /**
     * Among the progress names, progressBar precedes progressBarCircle and progressBarCore because
     * the shorter prefix sorts first. All three precede progressBefore because 'a' (97) sorts
     * before 'e' (101) at the ninth character.
     */
    public static final int progressBar = R.id.progressBar;
    public static final int progressBarCircle = R.id.progressBarCircle;
    public static final int progressBarCore = R.id.progressBarCore;
    public static final int progressBefore = R.id.progressBefore;
    public static final int progressCurrent = R.id.progressCurrent;
    public static final int progressInnerImage = R.id.progressInnerImage;
    /**
     * progress_bar and progressBar are two separate ids, just like text_view and textView further
     * down. Every progress name with a capital after "progress" sorts ahead of this one, because
     * capitals (65 to 90) come before '_' (95). Using the spelling a layout does not declare
     * compiles and then finds no view.
     */
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int purchaseContainer = R.id.purchaseContainer;
    public static final int questionDescription = R.id.questionDescription;
    public static final int questionNumber = R.id.questionNumber;
    public static final int questionTitle = R.id.questionTitle;
    public static final int questionsList = R.id.questionsList;
    public static final int radio = R.id.radio;
    public static final int ratio = R.id.ratio;
    public static final int rectangle = R.id.rectangle;
    public static final int rectangles = R.id.rectangles;
    public static final int relativeLayout = R.id.relativeLayout;
    public static final int relative_layout_container = R.id.relative_layout_container;
    public static final int restart = R.id.restart;
    public static final int reverse = R.id.reverse;
    public static final int reverseSawtooth = R.id.reverseSawtooth;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int rippleView = R.id.rippleView;
    /**
     * The six root-prefixed fields, from root to rootWorkout, hold six distinct ids. Whichever of
     * them a layout declares is the one a lookup on that layout must use; none stands in for
     * another.
     */
    public static final int root = R.id.root;
    public static final int rootCardView = R.id.rootCardView;
    public static final int rootContainerCongratulations = R.id.rootContainerCongratulations;
    public static final int rootLayout = R.id.rootLayout;
    public static final int rootView = R.id.rootView;
    public static final int rootWorkout = R.id.rootWorkout;
    public static final int round = R.id.round;
    public static final int rounded = R.id.rounded;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_overlay_view = R.id.save_overlay_view;
    public static final int sawtooth = R.id.sawtooth;
    public static final int scale = R.id.scale;
    public static final int screen = R.id.screen;
    public static final int scroll = R.id.scroll;
    public static final int scrollContentContainer = R.id.scrollContentContainer;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int secondary = R.id.secondary;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int separator = R.id.separator;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    public static final int sin = R.id.sin;
    public static final int skipCollapsed = R.id.skipCollapsed;
    public static final int slide = R.id.slide;
    public static final int slider = R.id.slider;
    public static final int small = R.id.small;
    public static final int smallLabel = R.id.smallLabel;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int snap = R.id.snap;
    public static final int snapMargins = R.id.snapMargins;
    public static final int software = R.id.software;
    public static final int spacer = R.id.spacer;
    public static final int spline = R.id.spline;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int square = R.id.square;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    /**
     * startFragment sits between start and startHorizontal. The bare start sorts first as a
     * prefix, then the capitals decide: F (70) before H (72) before V (86). Its value comes only
     * from R.id.startFragment, and action_startFragment_to_goalsFragment does not read it.
     */
    public static final int startFragment = R.id.startFragment;
    public static final int startHorizontal = R.id.startHorizontal;
    public static final int startVertical = R.id.startVertical;
    public static final int staticLayout = R.id.staticLayout;
    public static final int staticPostLayout = R.id.staticPostLayout;
    public static final int statsChartView = R.id.statsChartView;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int stop = R.id.stop;
    public static final int stretch = R.id.stretch;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int subscriptionContainer = R.id.subscriptionContainer;
    public static final int subscriptionManagementRootLayout = R.id.subscriptionManagementRootLayout;
    public static final int subscriptionQuestionRootLayout = R.id.subscriptionQuestionRootLayout;
    public static final int switchUnits = R.id.switchUnits;
    public static final int tabMode = R.id.tabMode;
    /**
     * The eight tag_ fields fall between tabMode and the test_ names. "tab" sorts before "tag"
     * because 'b' (98) is below 'g' (103), and "tag" sorts before "test" because 'a' (97) is below
     * 'e' (101).
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
    /**
     * text2 is ahead of textEnd because '2' (50) sorts before 'E' (69). Further on, textView (V =
     * 86) precedes text_input_end_icon ('_' = 95), and text_view precedes textinput_counter
     * because at the fifth character '_' (95) sorts before 'i' (105).
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textEnd = R.id.textEnd;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int textStart = R.id.textStart;
    public static final int textSwitcher = R.id.textSwitcher;
    public static final int textView = R.id.textView;
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    public static final int text_view = R.id.text_view;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    /**
     * toggle precedes toolbar because 'g' (103) sorts before 'o' (111). toolbarTitle follows
     * toolbar as the longer name with the same prefix, and both precede top because "tool" against
     * "top" is settled by 'o' (111) against 'p' (112).
     */
    public static final int toggle = R.id.toggle;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarTitle = R.id.toolbarTitle;
    public static final int top = R.id.top;
    public static final int topDividerView = R.id.topDividerView;
    public static final int topMargin = R.id.topMargin;
    public static final int topPanel = R.id.topPanel;
    public static final int topProgressView = R.id.topProgressView;
    public static final int touch_outside = R.id.touch_outside;
    public static final int transitionToEnd = R.id.transitionToEnd;
    public static final int transitionToStart = R.id.transitionToStart;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int triangle = R.id.triangle;
    public static final int tryLifetimeSubscription = R.id.tryLifetimeSubscription;
    /**
     * The tv-prefixed run, from tvAction to tvWorkoutTitle, is the longest in the class. As with
     * every field here, the int says nothing about what kind of view carries the id. findViewById
     * returns whatever type the layout declares, so a cast or typed lookup on one of these must
     * agree with that layout, or it fails at run time.
     */
    public static final int tvAction = R.id.tvAction;
    public static final int tvAppInfo = R.id.tvAppInfo;
    public static final int tvAverageLabel = R.id.tvAverageLabel;
    public static final int tvAverageValue = R.id.tvAverageValue;
    public static final int tvButton = R.id.tvButton;
    public static final int tvBillingTerms = R.id.tvBillingTerms;
    public static final int tvCaloriesBurnt = R.id.tvCaloriesBurnt;
    public static final int tvCaloriesLabel = R.id.tvCaloriesLabel;
    public static final int tvCaloriesValue = R.id.tvCaloriesValue;
    public static final int tvCongrats = R.id.tvCongrats;
    public static final int tvCongratsHeader = R.id.tvCongratsHeader;
    public static final int tvCongratsMessage = R.id.tvCongratsMessage;
    /**
     * Where a declaration sits never changes a value, because no initializer reads another ViewIds
     * field. A new entry can therefore go anywhere in the class without shifting any existing id.
     */
    public static final int tvConsumeProducts = R.id.tvConsumeProducts;
    public static final int tvConsumeUser = R.id.tvConsumeUser;
    public static final int tvCount = R.id.tvCount;
    public static final int tvCurrentPhaseTitle = R.id.tvCurrentPhaseTitle;
    public static final int tvCurrentValue = R.id.tvCurrentValue;
    public static final int tvDescription = R.id.tvDescription;
    public static final int tvDescriptionClosed = R.id.tvDescriptionClosed;
    public static final int tvDeviceId = R.id.tvDeviceId;
    public static final int tvDeviceIdValue = R.id.tvDeviceIdValue;
    public static final int tvDialogDescription = R.id.tvDialogDescription;
    public static final int tvDialogSubtitle = R.id.tvDialogSubtitle;
    public static final int tvDialogTitle = R.id.tvDialogTitle;
    public static final int tvDifficulty = R.id.tvDifficulty;
    public static final int tvDuration = R.id.tvDuration;
    public static final int tvDurationClosed = R.id.tvDurationClosed;
    public static final int tvErrorDescription = R.id.tvErrorDescription;
    public static final int tvErrorTitle = R.id.tvErrorTitle;
    public static final int tvExercisesCount = R.id.tvExercisesCount;
    public static final int tvFirstNotice = R.id.tvFirstNotice;
    public static final int tvFirstPrice = R.id.tvFirstPrice;
    public static final int tvFirstTitle = R.id.tvFirstTitle;
    public static final int tvFullPrice = R.id.tvFullPrice;
    public static final int tvGeneralInfo = R.id.tvGeneralInfo;
    public static final int tvGoal = R.id.tvGoal;
    public static final int tvGoalBottomPart = R.id.tvGoalBottomPart;
    public static final int tvGoalDefault = R.id.tvGoalDefault;
    public static final int tvGoalTopPart = R.id.tvGoalTopPart;
    public static final int tvGoalUnit = R.id.tvGoalUnit;
    public static final int tvGoalValue = R.id.tvGoalValue;
    public static final int tvHeader = R.id.tvHeader;
    public static final int tvLabel = R.id.tvLabel;
    public static final int tvMeasurementSystem = R.id.tvMeasurementSystem;
    public static final int tvMonthly = R.id.tvMonthly;
    public static final int tvMonthlyPlanCondition = R.id.tvMonthlyPlanCondition;
    public static final int tvMonthlyPrice = R.id.tvMonthlyPrice;
    public static final int tvName = R.id.tvName;
    public static final int tvNameClosed = R.id.tvNameClosed;
    public static final int tvNoMusicPlayerDescription = R.id.tvNoMusicPlayerDescription;
    public static final int tvNoMusicPlayerTitle = R.id.tvNoMusicPlayerTitle;
    public static final int tvOnlyNow = R.id.tvOnlyNow;
    public static final int tvParameter = R.id.tvParameter;
    public static final int tvParameterValue = R.id.tvParameterValue;
    public static final int tvParams = R.id.tvParams;
    public static final int tvPerk = R.id.tvPerk;
    public static final int tvPhaseName = R.id.tvPhaseName;
    public static final int tvPolicy = R.id.tvPolicy;
    public static final int tvPrice = R.id.tvPrice;
    public static final int tvPriceMessage = R.id.tvPriceMessage;
    public static final int tvPrivacyPolicy = R.id.tvPrivacyPolicy;
    public static final int tvProgramName = R.id.tvProgramName;
    public static final int tvPurchases = R.id.tvPurchases;
    public static final int tvPurchasesValue = R.id.tvPurchasesValue;
    public static final int tvPushToken = R.id.tvPushToken;
    public static final int tvPushTokenValue = R.id.tvPushTokenValue;
    public static final int tvRetry = R.id.tvRetry;
    public static final int tvSecondNotice = R.id.tvSecondNotice;
    public static final int tvSecondPrice = R.id.tvSecondPrice;
    public static final int tvSecondTitle = R.id.tvSecondTitle;
    public static final int tvSoundsHeader = R.id.tvSoundsHeader;
    public static final int tvSoundsSubHeader = R.id.tvSoundsSubHeader;
    public static final int tvSubHeader = R.id.tvSubHeader;
    public static final int tvSubscriptionHeader = R.id.tvSubscriptionHeader;
    public static final int tvSubscriptionPrice = R.id.tvSubscriptionPrice;
    public static final int tvSubscriptionType = R.id.tvSubscriptionType;
    public static final int tvSubscriptionTypeTitle = R.id.tvSubscriptionTypeTitle;
    public static final int tvSubtextSubscriptions = R.id.tvSubtextSubscriptions;
    public static final int tvTermsAndConditions = R.id.tvTermsAndConditions;
    public static final int tvTermsIntro = R.id.tvTermsIntro;
    public static final int tvTheme = R.id.tvTheme;
    public static final int tvThirdNotice = R.id.tvThirdNotice;
    public static final int tvThirdPrice = R.id.tvThirdPrice;
    public static final int tvThirdTitle = R.id.tvThirdTitle;
    public static final int tvThreeDayTrial = R.id.tvThreeDayTrial;
    public static final int tvTime = R.id.tvTime;
    /**
     * tvTime1 comes after tvTime because a name that is a prefix of another sorts first.
     * tvTimeLeft follows tvTime1 because '1' (49) sorts before 'L' (76).
     */
    public static final int tvTime1 = R.id.tvTime1;
    public static final int tvTimeLeft = R.id.tvTimeLeft;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvTitleEnd = R.id.tvTitleEnd;
    public static final int tvTitleStart = R.id.tvTitleStart;
    public static final int tvUnit = R.id.tvUnit;
    public static final int tvUserId = R.id.tvUserId;
    public static final int tvUserIdValue = R.id.tvUserIdValue;
    public static final int tvValue = R.id.tvValue;
    public static final int tvWorkout = R.id.tvWorkout;
    public static final int tvWorkoutDurationLabel = R.id.tvWorkoutDurationLabel;
    public static final int tvWorkoutDurationValue = R.id.tvWorkoutDurationValue;
    public static final int tvWorkoutForToday = R.id.tvWorkoutForToday;
    public static final int tvWorkoutName = R.id.tvWorkoutName;
    public static final int tvWorkoutPlanTitle = R.id.tvWorkoutPlanTitle;
    public static final int tvWorkoutTitle = R.id.tvWorkoutTitle;
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    public static final int unknown = R.id.unknown;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    public static final int useLogo = R.id.useLogo;
    public static final int userParamsFragment = R.id.userParamsFragment;
    public static final int view = R.id.view;
    /**
     * viewCurrentWeight, viewHeight and viewTargetWeight share words with paramWeight, paramHeight
     * and paramTargetWeight, but all six are distinct ids. None of these fields refers to another,
     * so code must name the exact id its layout uses.
     */
    public static final int viewCurrentWeight = R.id.viewCurrentWeight;
    public static final int viewHeight = R.id.viewHeight;
    public static final int viewTargetWeight = R.id.viewTargetWeight;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int visible = R.id.visible;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static final int webView = R.id.webView;
    public static final int wide = R.id.wide;
    public static final int withText = R.id.withText;
    public static final int workoutRootLayout = R.id.workoutRootLayout;
    public static final int wrap = R.id.wrap;
    /**
     * wrap_content is the last field, and wrap precedes it because a name that is a prefix of
     * another sorts first. An id that exists in R.id but has no declaration in this class is still
     * reachable through R.id, only not under a ViewIds name, and nothing in this class alters
     * R.id.
     */
    public static final int wrap_content = R.id.wrap_content;
}
