/*
 * Gives the app's view identifiers a second home: each of its 571 public static final int fields
 * copies the same-named field of the generated R.id class. Code can then refer to an id through
 * ViewIds and get the same int it would get from R.id. There are no methods, no logic and no
 * mutable state; the only work is the field initialisers, run when the class is initialised.
 * Fields are kept in case-sensitive ASCII order of their names, so each new id has one predictable
 * slot. Because each initialiser names an R.id field, any id dropped from the app's resources
 * makes this file fail to compile until its field is removed too.
 */
package com.lornevo.yunotv;

/**
 * Declared final so it cannot be subclassed, and it holds only static fields, so an instance would
 * carry no state. All access goes through the class name. The JVM completes class initialisation
 * before any static field is read, so every thread sees the same values.
 */
public final class ViewIds {
  /**
   * Uppercase names come first because ASCII puts 'A'..'Z' (65..90) before 'a'..'z' (97..122). All
   * ten all-caps ids therefore sit ahead of accelerate. Keep that split when adding an all-caps
   * id.
   */
  public static final int ALT = R.id.ALT;

  public static final int CTRL = R.id.CTRL;

  public static final int FUNCTION = R.id.FUNCTION;

  public static final int META = R.id.META;

  /**
   * Inside the all-caps block, '_' (95) only decides ties after a shared prefix. NO_DEBUG sits
   * after META on its first letter, since 'M' (77) < 'N' (78).
   */
  public static final int NO_DEBUG = R.id.NO_DEBUG;

  public static final int SHIFT = R.id.SHIFT;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS share "SHOW_" and are then ordered by their next
   * letters. 'A' < 'P' puts ALL first. PATH and PROGRESS tie on 'P', and 'A' (65) < 'R' (82) puts
   * PATH before PROGRESS.
   */
  public static final int SHOW_ALL = R.id.SHOW_ALL;

  public static final int SHOW_PATH = R.id.SHOW_PATH;

  public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;

  public static final int SYM = R.id.SYM;

  /**
   * This is the first lowercase name. If R.id.accelerate is a compile-time constant, this field is
   * one too: the compiler copies the number into callers and reading it does not initialise
   * ViewIds. If it is not, the field is filled once during class initialisation, and it cannot be
   * used as a switch case label.
   */
  public static final int accelerate = R.id.accelerate;

  /**
   * accessParentalControl comes before every accessibility_* id. After the shared "access", 'P'
   * (80) sorts below 'i' (105), as uppercase letters do below lowercase ones.
   */
  public static final int accessParentalControl = R.id.accessParentalControl;

  public static final int accessParentalFragment = R.id.accessParentalFragment;

  /**
   * accessibility_action_clickable_span precedes the custom action block because the two names
   * first differ at 'a' versus 'c'.
   */
  public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

  /**
   * The accessibility_custom_action_ block holds 32 fields, numbered 0 through 31. They are
   * ordered as text, not as numbers, which is why 10 lands before 2.
   */
  public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

  public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

  /**
   * Names compare character by character, so "_1" (a prefix) comes first, then "_10" to "_19", and
   * only then "_2". This follows from '1' (49) < '2' (50) at the first differing place.
   */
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

  /**
   * _2 follows _19 because at the last character '2' > '1'. The same text order then places _20 to
   * _29 right after it.
   */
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

  /**
   * _30 and _31 sit between _3 and _4. "_3" is a prefix of both, and any name starting "_3" sorts
   * below "_4". After them, _4 to _9 close the block in single digits.
   */
  public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

  public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

  public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

  public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

  public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

  public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

  public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

  public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

  /**
   * action0 precedes action_bar because '0' (48) sorts below '_' (95). A digit suffix therefore
   * comes before an underscore suffix on the same stem.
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

  public static final int action_divider = R.id.action_divider;

  public static final int action_image = R.id.action_image;

  public static final int action_menu_divider = R.id.action_menu_divider;

  public static final int action_menu_presenter = R.id.action_menu_presenter;

  public static final int action_mode_bar = R.id.action_mode_bar;

  public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

  public static final int action_mode_close_button = R.id.action_mode_close_button;

  public static final int action_text = R.id.action_text;

  /**
   * actions follows all the action_* ids. After "action", '_' (95) < 's' (115), so the whole
   * underscore family lands first.
   */
  public static final int actions = R.id.actions;

  public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

  public static final int add = R.id.add;

  public static final int adjust_height = R.id.adjust_height;

  public static final int adjust_width = R.id.adjust_width;

  public static final int alertTitle = R.id.alertTitle;

  public static final int aligned = R.id.aligned;

  /**
   * all, allFields, always shows the prefix rule. "all" is a prefix of "allFields", so it comes
   * first. "allFields" versus "always" then turns on 'l' < 'w'.
   */
  public static final int all = R.id.all;

  public static final int allFields = R.id.allFields;

  public static final int always = R.id.always;

  public static final int animateToEnd = R.id.animateToEnd;

  public static final int animateToStart = R.id.animateToStart;

  public static final int anticipate = R.id.anticipate;

  public static final int asConfigured = R.id.asConfigured;

  public static final int aspectRatioHeader = R.id.aspectRatioHeader;

  public static final int aspectRatioItemContainer = R.id.aspectRatioItemContainer;

  public static final int aspectRatioList = R.id.aspectRatioList;

  public static final int aspectRatioMode = R.id.aspectRatioMode;

  public static final int aspectRatioSelected = R.id.aspectRatioSelected;

  public static final int async = R.id.async;

  public static final int auto = R.id.auto;

  /**
   * autoComplete, autoCompleteToEnd and autoCompleteToStart follow the same prefix rule. The
   * shorter name leads, and the two longer ones split on 'E' < 'S'.
   */
  public static final int autoComplete = R.id.autoComplete;

  public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;

  public static final int autoCompleteToStart = R.id.autoCompleteToStart;

  public static final int backToHome = R.id.backToHome;

  public static final int backToHomeGroup = R.id.backToHomeGroup;

  public static final int backward = R.id.backward;

  public static final int backwardForwardControls = R.id.backwardForwardControls;

  public static final int barrier = R.id.barrier;

  public static final int baseline = R.id.baseline;

  public static final int beginning = R.id.beginning;

  public static final int blocking = R.id.blocking;

  public static final int blurView = R.id.blurView;

  public static final int bottom = R.id.bottom;

  public static final int bounce = R.id.bounce;

  public static final int buttonGroups = R.id.buttonGroups;

  /**
   * If no layout or resource declares this id any more, R.id.buttonLogoutCancel stops existing and
   * this line no longer compiles. Such a field has to be deleted together with every caller that
   * reads it.
   */
  public static final int buttonLogoutCancel = R.id.buttonLogoutCancel;

  public static final int buttonLogoutYes = R.id.buttonLogoutYes;

  public static final int buttonPanel = R.id.buttonPanel;

  public static final int calendar_days_header = R.id.calendar_days_header;

  public static final int calendar_frame = R.id.calendar_frame;

  public static final int cancel_action = R.id.cancel_action;

  public static final int cancel_button = R.id.cancel_button;

  public static final int cast = R.id.cast;

  public static final int categories = R.id.categories;

  public static final int categoriesGroup = R.id.categoriesGroup;

  public static final int category = R.id.category;

  public static final int categoryCheck = R.id.categoryCheck;

  /**
   * categoryChecked comes after categoryCheck because the latter is its prefix. Both come before
   * categoryList on 'C' < 'L'.
   */
  public static final int categoryChecked = R.id.categoryChecked;

  public static final int categoryList = R.id.categoryList;

  public static final int center = R.id.center;

  public static final int center_horizontal = R.id.center_horizontal;

  public static final int center_vertical = R.id.center_vertical;

  public static final int chain = R.id.chain;

  public static final int chains = R.id.chains;

  public static final int channelCategoriesContainer = R.id.channelCategoriesContainer;

  public static final int channelCategoryList = R.id.channelCategoryList;

  public static final int channelCategoryListExpandable = R.id.channelCategoryListExpandable;

  /**
   * channelCategoryListExpandable sits before channelCategoryText. After "channelCategory", 'L'
   * (76) < 'T' (84), and the longer List name follows List's own prefix rule.
   */
  public static final int channelCategoryText = R.id.channelCategoryText;

  public static final int channelDesc = R.id.channelDesc;

  public static final int channelDuration = R.id.channelDuration;

  public static final int channelEpgTitle = R.id.channelEpgTitle;

  public static final int channelImage = R.id.channelImage;

  public static final int channelInfoContainer = R.id.channelInfoContainer;

  public static final int channelInfoTexts = R.id.channelInfoTexts;

  public static final int channelName = R.id.channelName;

  public static final int channelNumber = R.id.channelNumber;

  public static final int channelTitle = R.id.channelTitle;

  /**
   * channelTitle comes before channelsContainer even though 's' looks earlier than 'T'
   * alphabetically. In ASCII 'T' (84) < 's' (115), so every channel+Uppercase id precedes the
   * channels* group.
   */
  public static final int channelsContainer = R.id.channelsContainer;

  public static final int channelsList = R.id.channelsList;

  public static final int channelsPlayer = R.id.channelsPlayer;

  public static final int channelsPlayerContainer = R.id.channelsPlayerContainer;

  public static final int checkbox = R.id.checkbox;

  public static final int checked = R.id.checked;

  public static final int chip = R.id.chip;

  public static final int chip_group = R.id.chip_group;

  public static final int chronometer = R.id.chronometer;

  public static final int clear_text = R.id.clear_text;

  public static final int clip_horizontal = R.id.clip_horizontal;

  public static final int clip_vertical = R.id.clip_vertical;

  public static final int closeFavorites = R.id.closeFavorites;

  public static final int collapseActionView = R.id.collapseActionView;

  public static final int completedFields = R.id.completedFields;

  public static final int confirm_button = R.id.confirm_button;

  public static final int container = R.id.container;

  public static final int content = R.id.content;

  public static final int contentPanel = R.id.contentPanel;

  public static final int contentView = R.id.contentView;

  public static final int coordinator = R.id.coordinator;

  public static final int cos = R.id.cos;

  public static final int currentField = R.id.currentField;

  public static final int custom = R.id.custom;

  public static final int customPanel = R.id.customPanel;

  public static final int cut = R.id.cut;

  public static final int dark = R.id.dark;

  public static final int dataBinding = R.id.dataBinding;

  public static final int date_picker_actions = R.id.date_picker_actions;

  public static final int date_picker_header = R.id.date_picker_header;

  public static final int date_picker_header_title = R.id.date_picker_header_title;

  public static final int decelerate = R.id.decelerate;

  public static final int decelerateAndComplete = R.id.decelerateAndComplete;

  public static final int decor_content_parent = R.id.decor_content_parent;

  public static final int default_activity_button = R.id.default_activity_button;

  public static final int deltaRelative = R.id.deltaRelative;

  public static final int design_bottom_sheet = R.id.design_bottom_sheet;

  public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

  public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

  public static final int design_menu_item_text = R.id.design_menu_item_text;

  public static final int design_navigation_view = R.id.design_navigation_view;

  public static final int dialog_button = R.id.dialog_button;

  public static final int dimensions = R.id.dimensions;

  public static final int direct = R.id.direct;

  public static final int disableHome = R.id.disableHome;

  public static final int divider = R.id.divider;

  public static final int doneButton = R.id.doneButton;

  public static final int dragDown = R.id.dragDown;

  public static final int dragLeft = R.id.dragLeft;

  public static final int dragRight = R.id.dragRight;

  public static final int dragUp = R.id.dragUp;

  public static final int drawerLayout = R.id.drawerLayout;

  public static final int dropdown_menu = R.id.dropdown_menu;

  public static final int dummyFocusView = R.id.dummyFocusView;

  public static final int easeIn = R.id.easeIn;

  public static final int easeInOut = R.id.easeInOut;

  public static final int easeOut = R.id.easeOut;

  public static final int edit_query = R.id.edit_query;

  public static final int end = R.id.end;

  public static final int end_padder = R.id.end_padder;

  public static final int enterAlways = R.id.enterAlways;

  public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;

  public static final int episodeDesc = R.id.episodeDesc;

  public static final int episodeImage = R.id.episodeImage;

  public static final int episodeList = R.id.episodeList;

  public static final int episodePlay = R.id.episodePlay;

  public static final int episodeSubTitle = R.id.episodeSubTitle;

  public static final int episodeThumb = R.id.episodeThumb;

  public static final int episodeTitle = R.id.episodeTitle;

  public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;

  public static final int expand_activities_button = R.id.expand_activities_button;

  /**
   * expanded_menu follows expand_activities_button. After "expand", '_' (95) < 'e' (101).
   */
  public static final int expanded_menu = R.id.expanded_menu;

  public static final int fade = R.id.fade;

  public static final int favoriteChannels = R.id.favoriteChannels;

  public static final int favoriteChannelsGroup = R.id.favoriteChannelsGroup;

  public static final int favoriteImage = R.id.favoriteImage;

  public static final int favoriteList = R.id.favoriteList;

  public static final int favoriteMovies = R.id.favoriteMovies;

  public static final int favoriteMoviesGroup = R.id.favoriteMoviesGroup;

  public static final int favoriteName = R.id.favoriteName;

  public static final int favoriteSeries = R.id.favoriteSeries;

  public static final int favoriteSeriesGroup = R.id.favoriteSeriesGroup;

  public static final int fill = R.id.fill;

  public static final int fill_horizontal = R.id.fill_horizontal;

  public static final int fill_vertical = R.id.fill_vertical;

  /**
   * filled comes after fill_horizontal and fill_vertical. At the fifth character '_' (95) sorts
   * before 'e' (101).
   */
  public static final int filled = R.id.filled;

  public static final int filter_chip = R.id.filter_chip;

  public static final int fitToContents = R.id.fitToContents;

  public static final int fixed = R.id.fixed;

  public static final int flip = R.id.flip;

  public static final int focusShadow = R.id.focusShadow;

  public static final int focusView = R.id.focusView;

  public static final int forever = R.id.forever;

  public static final int forward = R.id.forward;

  public static final int fullScreenTip = R.id.fullScreenTip;

  public static final int ghost_view = R.id.ghost_view;

  public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

  public static final int goBack = R.id.goBack;

  public static final int gone = R.id.gone;

  public static final int graph = R.id.graph;

  public static final int graph_wrap = R.id.graph_wrap;

  public static final int group_divider = R.id.group_divider;

  public static final int groups = R.id.groups;

  public static final int guide1 = R.id.guide1;

  public static final int h_guide1 = R.id.h_guide1;

  public static final int h_guide2 = R.id.h_guide2;

  /**
   * header follows h_guide1 and h_guide2 because '_' (95) is below 'e' (101) at the second
   * character.
   */
  public static final int header = R.id.header;

  public static final int hideable = R.id.hideable;

  public static final int home = R.id.home;

  public static final int homeAsUp = R.id.homeAsUp;

  public static final int horizontal_guide_1 = R.id.horizontal_guide_1;

  public static final int horizontal_guide_2 = R.id.horizontal_guide_2;

  public static final int icon = R.id.icon;

  public static final int icon_group = R.id.icon_group;

  public static final int icon_only = R.id.icon_only;

  public static final int ifRoom = R.id.ifRoom;

  public static final int ignore = R.id.ignore;

  public static final int image = R.id.image;

  public static final int info = R.id.info;

  public static final int input_password_container = R.id.input_password_container;

  public static final int input_server_container = R.id.input_server_container;

  public static final int input_user_container = R.id.input_user_container;

  public static final int invisible = R.id.invisible;

  public static final int italic = R.id.italic;

  public static final int item1 = R.id.item1;

  public static final int item2 = R.id.item2;

  public static final int item3 = R.id.item3;

  public static final int item4 = R.id.item4;

  /**
   * item_touch_helper_previous_elevation follows item4. '4' (52) < '_' (95), so numbered item ids
   * precede the underscore one.
   */
  public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

  public static final int iv1 = R.id.iv1;

  public static final int jumpToEnd = R.id.jumpToEnd;

  public static final int jumpToStart = R.id.jumpToStart;

  public static final int labeled = R.id.labeled;

  public static final int largeLabel = R.id.largeLabel;

  public static final int lateralMenu = R.id.lateralMenu;

  public static final int lateralMenuHeader = R.id.lateralMenuHeader;

  public static final int latestVersionButton = R.id.latestVersionButton;

  public static final int left = R.id.left;

  public static final int light = R.id.light;

  public static final int line1 = R.id.line1;

  public static final int line3 = R.id.line3;

  public static final int linear = R.id.linear;

  public static final int listMode = R.id.listMode;

  /**
   * list_item comes after listMode, since 'M' (77) < '_' (95). An uppercase continuation sorts
   * before an underscore one.
   */
  public static final int list_item = R.id.list_item;

  public static final int ll1 = R.id.ll1;

  public static final int ll2 = R.id.ll2;

  public static final int ll3 = R.id.ll3;

  public static final int ll4 = R.id.ll4;

  public static final int ll5 = R.id.ll5;

  public static final int ll6 = R.id.ll6;

  public static final int ll8 = R.id.ll8;

  public static final int loadingIndicator = R.id.loadingIndicator;

  public static final int loginFragment = R.id.loginFragment;

  public static final int login_header = R.id.login_header;

  public static final int login_squares_container = R.id.login_squares_container;

  public static final int logo = R.id.logo;

  public static final int lottie_layer_name = R.id.lottie_layer_name;

  public static final int loveChannel = R.id.loveChannel;

  public static final int loveMovie = R.id.loveMovie;

  public static final int loveSeries = R.id.loveSeries;

  public static final int main = R.id.main;

  public static final int masked = R.id.masked;

  public static final int mediaControllerTitleFrame = R.id.mediaControllerTitleFrame;

  /**
   * mediaControllersFrame follows mediaControllerTitleFrame because 'T' (84) < 's' (115).
   * media_actions comes next because 'C' (67) < '_' (95) at the sixth character.
   */
  public static final int mediaControllersFrame = R.id.mediaControllersFrame;

  public static final int media_actions = R.id.media_actions;

  public static final int menu = R.id.menu;

  public static final int menuFragment = R.id.menuFragment;

  public static final int menuLogout = R.id.menuLogout;

  public static final int menuOptionMovies = R.id.menuOptionMovies;

  public static final int menuOptionSeries = R.id.menuOptionSeries;

  public static final int menuOptionSettings = R.id.menuOptionSettings;

  public static final int menuOptionWatchTv = R.id.menuOptionWatchTv;

  public static final int message = R.id.message;

  public static final int metricsBarrier = R.id.metricsBarrier;

  public static final int middle = R.id.middle;

  public static final int mini = R.id.mini;

  public static final int month_bar = R.id.month_bar;

  public static final int month_drop_select = R.id.month_drop_select;

  public static final int month_grid = R.id.month_grid;

  public static final int month_next = R.id.month_next;

  public static final int month_pager = R.id.month_pager;

  public static final int month_previous = R.id.month_previous;

  public static final int movieCast = R.id.movieCast;

  public static final int movieCategoriesContainer = R.id.movieCategoriesContainer;

  public static final int movieCategory = R.id.movieCategory;

  public static final int movieCategoryList = R.id.movieCategoryList;

  public static final int movieCategoryListExpandable = R.id.movieCategoryListExpandable;

  public static final int movieContainer = R.id.movieContainer;

  public static final int movieContent = R.id.movieContent;

  public static final int movieImage = R.id.movieImage;

  public static final int movieList = R.id.movieList;

  public static final int movieMetric1 = R.id.movieMetric1;

  public static final int movieMetric1Group = R.id.movieMetric1Group;

  public static final int movieMetric2Group = R.id.movieMetric2Group;

  public static final int movieMetric3 = R.id.movieMetric3;

  public static final int movieMetric3Group = R.id.movieMetric3Group;

  /**
   * movieMetricGroup comes after movieMetric3Group. Digits (48..57) sort below uppercase letters,
   * so every numbered movieMetric id precedes the plain Group one.
   */
  public static final int movieMetricGroup = R.id.movieMetricGroup;

  public static final int movieName = R.id.movieName;

  public static final int moviePlot = R.id.moviePlot;

  public static final int movieRating = R.id.movieRating;

  public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

  public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;

  public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

  public static final int multiply = R.id.multiply;

  public static final int name = R.id.name;

  public static final int nav_controller_view_tag = R.id.nav_controller_view_tag;

  public static final int nav_host = R.id.nav_host;

  public static final int navigationView = R.id.navigationView;

  /**
   * navigation_header_container follows navigationView, on 'V' (86) < '_' (95). Both follow
   * nav_host because "nav_" beats "navi" on '_' < 'i'.
   */
  public static final int navigation_header_container = R.id.navigation_header_container;

  public static final int never = R.id.never;

  public static final int noAvailable = R.id.noAvailable;

  public static final int noFields = R.id.noFields;

  public static final int noScroll = R.id.noScroll;

  public static final int none = R.id.none;

  public static final int normal = R.id.normal;

  public static final int notification_background = R.id.notification_background;

  public static final int notification_main_column = R.id.notification_main_column;

  public static final int notification_main_column_container = R.id.notification_main_column_container;

  public static final int off = R.id.off;

  public static final int on = R.id.on;

  public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;

  public static final int onDateChanged = R.id.onDateChanged;

  public static final int openMenu = R.id.openMenu;

  public static final int outline = R.id.outline;

  public static final int packed = R.id.packed;

  public static final int parallax = R.id.parallax;

  public static final int parent = R.id.parent;

  public static final int parentPanel = R.id.parentPanel;

  public static final int parentRelative = R.id.parentRelative;

  /**
   * parent_matrix sits before parentalControl. After "parent", '_' (95) < 'a' (97), while
   * parentPanel and parentRelative come earlier still because uppercase is lower than '_'.
   */
  public static final int parent_matrix = R.id.parent_matrix;

  public static final int parentalControl = R.id.parentalControl;

  public static final int parentalControlFragment = R.id.parentalControlFragment;

  public static final int pass0 = R.id.pass0;

  public static final int pass1 = R.id.pass1;

  public static final int pass2 = R.id.pass2;

  /**
   * password follows pass0 to pass2. After "pass", a digit (48..50) always sorts below 'w' (119).
   */
  public static final int password = R.id.password;

  public static final int password_toggle = R.id.password_toggle;

  public static final int path = R.id.path;

  public static final int pathRelative = R.id.pathRelative;

  public static final int pausePlay = R.id.pausePlay;

  public static final int peekHeight = R.id.peekHeight;

  public static final int percent = R.id.percent;

  public static final int pin = R.id.pin;

  public static final int player = R.id.player;

  public static final int playerBackground = R.id.playerBackground;

  public static final int playerCapture = R.id.playerCapture;

  public static final int playerController = R.id.playerController;

  public static final int playerFrame = R.id.playerFrame;

  public static final int playerLoadingIndicator = R.id.playerLoadingIndicator;

  public static final int playerTitle = R.id.playerTitle;

  public static final int playerTitleContainer = R.id.playerTitleContainer;

  public static final int plot = R.id.plot;

  public static final int position = R.id.position;

  public static final int positionX = R.id.positionX;

  public static final int positionY = R.id.positionY;

  public static final int privacyPolicy = R.id.privacyPolicy;

  public static final int progressBar = R.id.progressBar;

  public static final int progress_circular = R.id.progress_circular;

  public static final int progress_horizontal = R.id.progress_horizontal;

  public static final int radio = R.id.radio;

  public static final int ratio = R.id.ratio;

  public static final int rectangles = R.id.rectangles;

  public static final int resetPassword = R.id.resetPassword;

  public static final int resetPasswordGroup = R.id.resetPasswordGroup;

  public static final int restart = R.id.restart;

  public static final int reverse = R.id.reverse;

  public static final int reverseSawtooth = R.id.reverseSawtooth;

  public static final int right = R.id.right;

  public static final int right_icon = R.id.right_icon;

  public static final int right_side = R.id.right_side;

  public static final int rounded = R.id.rounded;

  public static final int save = R.id.save;

  public static final int save_image_matrix = R.id.save_image_matrix;

  public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

  public static final int save_scale_type = R.id.save_scale_type;

  public static final int sawtooth = R.id.sawtooth;

  public static final int scale = R.id.scale;

  public static final int screen = R.id.screen;

  public static final int scroll = R.id.scroll;

  public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

  public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

  public static final int scrollView = R.id.scrollView;

  /**
   * scrollable follows scrollView, because 'V' (86) < 'a' (97) after the shared "scroll".
   */
  public static final int scrollable = R.id.scrollable;

  public static final int search = R.id.search;

  public static final int searchFrame = R.id.searchFrame;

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

  public static final int seasonButton = R.id.seasonButton;

  public static final int seasonContainer = R.id.seasonContainer;

  public static final int seasonList = R.id.seasonList;

  public static final int select_dialog_listview = R.id.select_dialog_listview;

  public static final int selected = R.id.selected;

  public static final int selectionView = R.id.selectionView;

  /**
   * Every serie* id comes before every series* id. After "serie", the uppercase letters C, I, M
   * and N are all lower than 's' (115). An id added with either stem must go into its own run.
   */
  public static final int serieCategory = R.id.serieCategory;

  public static final int serieImage = R.id.serieImage;

  public static final int serieMetric1 = R.id.serieMetric1;

  public static final int serieMetric1Group = R.id.serieMetric1Group;

  public static final int serieMetric2Group = R.id.serieMetric2Group;

  public static final int serieMetric3 = R.id.serieMetric3;

  public static final int serieMetric3Group = R.id.serieMetric3Group;

  public static final int serieMetricGroup = R.id.serieMetricGroup;

  public static final int serieName = R.id.serieName;

  public static final int seriesCategoriesContainer = R.id.seriesCategoriesContainer;

  public static final int seriesCategoryList = R.id.seriesCategoryList;

  public static final int seriesCategoryListExpandable = R.id.seriesCategoryListExpandable;

  public static final int seriesDetailContent = R.id.seriesDetailContent;

  public static final int seriesList = R.id.seriesList;

  public static final int seriesRating = R.id.seriesRating;

  /**
   * serverURL precedes settings because "serv" and "sett" split on 'r' < 't'. The letters that
   * follow play no part in the order.
   */
  public static final int serverURL = R.id.serverURL;

  public static final int settings = R.id.settings;

  public static final int settingsFragment = R.id.settingsFragment;

  public static final int shortcut = R.id.shortcut;

  public static final int showCustom = R.id.showCustom;

  public static final int showHome = R.id.showHome;

  public static final int showTitle = R.id.showTitle;

  public static final int signInButton = R.id.signInButton;

  public static final int sin = R.id.sin;

  public static final int sizeX = R.id.sizeX;

  public static final int sizeY = R.id.sizeY;

  public static final int skipCollapsed = R.id.skipCollapsed;

  public static final int slide = R.id.slide;

  public static final int smallLabel = R.id.smallLabel;

  public static final int snackbar_action = R.id.snackbar_action;

  public static final int snackbar_text = R.id.snackbar_text;

  public static final int snap = R.id.snap;

  public static final int snapMargins = R.id.snapMargins;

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

  public static final int startHorizontal = R.id.startHorizontal;

  public static final int startLogin = R.id.startLogin;

  public static final int startSync = R.id.startSync;

  public static final int startVertical = R.id.startVertical;

  /**
   * stateLoading comes after startVertical. "star" versus "stat" splits on 'r' < 't'.
   * status_bar_latest_event_content then follows on 'e' < 'u'.
   */
  public static final int stateLoading = R.id.stateLoading;

  public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

  public static final int stop = R.id.stop;

  public static final int stretch = R.id.stretch;

  public static final int submenuarrow = R.id.submenuarrow;

  public static final int submit_area = R.id.submit_area;

  public static final int syncContainer = R.id.syncContainer;

  public static final int syncFragment = R.id.syncFragment;

  public static final int tabMode = R.id.tabMode;

  public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

  public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

  public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

  public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

  public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

  public static final int tag_transition_group = R.id.tag_transition_group;

  public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

  public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

  public static final int text = R.id.text;

  /**
   * text1 to text4 follow text and precede textEnd, because digits (49..52) are lower than 'E'
   * (69).
   */
  public static final int text1 = R.id.text1;

  public static final int text2 = R.id.text2;

  public static final int text3 = R.id.text3;

  public static final int text4 = R.id.text4;

  public static final int textEnd = R.id.textEnd;

  public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

  public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

  public static final int textStart = R.id.textStart;

  public static final int textWatcher = R.id.textWatcher;

  /**
   * text_input_end_icon follows textWatcher on 'W' (87) < '_' (95). The text_* run then ends
   * before textinput_* because '_' < 'i'.
   */
  public static final int text_input_end_icon = R.id.text_input_end_icon;

  public static final int text_input_start_icon = R.id.text_input_start_icon;

  public static final int text_new_password = R.id.text_new_password;

  public static final int text_old_password = R.id.text_old_password;

  /**
   * textinput_counter follows text_old_password. At the fifth character '_' (95) sorts below 'i'
   * (105).
   */
  public static final int textinput_counter = R.id.textinput_counter;

  public static final int textinput_error = R.id.textinput_error;

  public static final int textinput_helper_text = R.id.textinput_helper_text;

  public static final int time = R.id.time;

  public static final int timeDisplay = R.id.timeDisplay;

  public static final int title = R.id.title;

  public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

  public static final int title_template = R.id.title_template;

  public static final int toggle = R.id.toggle;

  public static final int toolbar = R.id.toolbar;

  public static final int toolbarAndContentRoot = R.id.toolbarAndContentRoot;

  public static final int toolbarContainer = R.id.toolbarContainer;

  public static final int top = R.id.top;

  public static final int topPanel = R.id.topPanel;

  public static final int touch_outside = R.id.touch_outside;

  public static final int trackHeader = R.id.trackHeader;

  public static final int trackItemContainer = R.id.trackItemContainer;

  public static final int trackList = R.id.trackList;

  public static final int trackName = R.id.trackName;

  public static final int trackSelected = R.id.trackSelected;

  /**
   * tracksButton is placed after trackSelected. Following "track", 'S' (83) < 's' (115), so all
   * track+Uppercase ids come first.
   */
  public static final int tracksButton = R.id.tracksButton;

  public static final int trailerButton = R.id.trailerButton;

  public static final int transitionToEnd = R.id.transitionToEnd;

  public static final int transitionToStart = R.id.transitionToStart;

  public static final int transition_current_scene = R.id.transition_current_scene;

  public static final int transition_layout_save = R.id.transition_layout_save;

  public static final int transition_position = R.id.transition_position;

  public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

  public static final int transition_transform = R.id.transition_transform;

  public static final int triangle = R.id.triangle;

  public static final int txtTitle = R.id.txtTitle;

  public static final int unchecked = R.id.unchecked;

  public static final int uniform = R.id.uniform;

  public static final int unlabeled = R.id.unlabeled;

  public static final int up = R.id.up;

  public static final int updatingContainer = R.id.updatingContainer;

  public static final int useLogo = R.id.useLogo;

  public static final int userPick = R.id.userPick;

  /**
   * username follows userPick because 'P' (80) < 'n' (110) after "user".
   */
  public static final int username = R.id.username;

  /**
   * v_guide1 and v_guide2 come before versionText because '_' (95) < 'e' (101) at the second
   * character.
   */
  public static final int v_guide1 = R.id.v_guide1;

  public static final int v_guide2 = R.id.v_guide2;

  public static final int versionText = R.id.versionText;

  public static final int verticalL1 = R.id.verticalL1;

  public static final int verticalL2 = R.id.verticalL2;

  public static final int vertical_guide = R.id.vertical_guide;

  public static final int videoPlayer = R.id.videoPlayer;

  public static final int videoPlayerFrame = R.id.videoPlayerFrame;

  public static final int view_offset_helper = R.id.view_offset_helper;

  public static final int visible = R.id.visible;

  public static final int volumeControls = R.id.volumeControls;

  public static final int volumeDown = R.id.volumeDown;

  public static final int volumePercent = R.id.volumePercent;

  public static final int volumeText = R.id.volumeText;

  public static final int volumeUp = R.id.volumeUp;

  public static final int webView = R.id.webView;

  public static final int wide = R.id.wide;

  public static final int withText = R.id.withText;

  public static final int wrap = R.id.wrap;

  /**
   * wrap_content is the last field, since "wrap" is its prefix and no other name sorts higher. An
   * id sorting after it would be appended below this line.
   */
  public static final int wrap_content = R.id.wrap_content;
}
