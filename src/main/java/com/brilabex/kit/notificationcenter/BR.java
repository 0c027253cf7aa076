/*
 * Holds one int id per bindable property or layout variable name, with 0 reserved for _all. Data
 * binding code refers to a property by this id instead of by its name string, for example
 * BaseObservable.notifyPropertyChanged(BR.progress) passes 88. Every field is a public static
 * final int with a literal value, so it is a compile-time constant. javac copies the value into
 * any class that reads it, so a class built against an older value keeps using that value until it
 * is recompiled.
 */
package com.brilabex.kit.notificationcenter;

/**
 * Fields are listed in name order, not value order, so the next free id can't be read off the last
 * line; a value that is reused would make two names share one id.
 */
public class BR {
  /**
   * 0 is the id androidx data binding uses for a change to every property at once;
   * BaseObservable.notifyChange reports its change with 0.
   */
  public static final int _all = 0;

  public static final int actionIcon = 159;

  public static final int actionOpen = 176;

  public static final int actionViewIndex = 287;

  public static final int adapter = 197;

  /**
   * The marker only silences unused-field warnings from the compiler or IDE; the constant is still
   * compiled, keeps its value and can be read from any class.
   */
  @SuppressWarnings("unused")
  public static final int addFavoriteVisibility = 215;

  @SuppressWarnings("unused")
  public static final int addonLocked = 171;

  @SuppressWarnings("unused")
  public static final int advancedLanesAssistViewModel = 193;

  @SuppressWarnings("unused")
  public static final int appBarTopMargin = 208;

  @SuppressWarnings("unused")
  public static final int assignAsStartVisibility = 46;

  @SuppressWarnings("unused")
  public static final int authenticating = 115;

  @SuppressWarnings("unused")
  public static final int autoCloseTick = 52;

  @SuppressWarnings("unused")
  public static final int avoided = 145;

  /**
   * backgroudColor (259) and backgroundColor (56) are separate names with separate ids, so a
   * change reported under 259 is not a change under 56.
   */
  @SuppressWarnings("unused")
  public static final int backgroudColor = 259;

  @SuppressWarnings("unused")
  public static final int backgroundColor = 56;

  @SuppressWarnings("unused")
  public static final int backgroundImageResName = 10;

  @SuppressWarnings("unused")
  public static final int backgroundResource = 59;

  @SuppressWarnings("unused")
  public static final int bottomSheetEnabled = 142;

  @SuppressWarnings("unused")
  public static final int bottomSheetViewModel = 184;

  @SuppressWarnings("unused")
  public static final int browseMapViewModel = 290;

  @SuppressWarnings("unused")
  public static final int cameraProjection = 13;

  @SuppressWarnings("unused")
  public static final int cameraStateListenerAdapter = 21;

  @SuppressWarnings("unused")
  public static final int cancelButtonText = 157;

  @SuppressWarnings("unused")
  public static final int cancelRouteVisibility = 134;

  @SuppressWarnings("unused")
  public static final int cancelVisibility = 278;

  @SuppressWarnings("unused")
  public static final int carPedestrianSwitchVisibility = 123;

  @SuppressWarnings("unused")
  public static final int checkBoxVisibility = 181;

  @SuppressWarnings("unused")
  public static final int childIndex = 174;

  @SuppressWarnings("unused")
  public static final int chooseMapButtonVisibility = 178;

  @SuppressWarnings("unused")
  public static final int cityAddress = 301;

  @SuppressWarnings("unused")
  public static final int clickable = 182;

  @SuppressWarnings("unused")
  public static final int collapsedViewPosition = 210;

  @SuppressWarnings("unused")
  public static final int compassViewModel = 15;

  @SuppressWarnings("unused")
  public static final int confirmButtonText = 156;

  @SuppressWarnings("unused")
  public static final int confirmButtonVisible = 198;

  @SuppressWarnings("unused")
  public static final int containingFuelPrices = 37;

  @SuppressWarnings("unused")
  public static final int containingParkingPlaces = 39;

  @SuppressWarnings("unused")
  public static final int containingUber = 24;

  @SuppressWarnings("unused")
  public static final int containingUberOffer = 50;

  @SuppressWarnings("unused")
  public static final int controlsViewModel = 214;

  @SuppressWarnings("unused")
  public static final int countriesCount = 271;

  @SuppressWarnings("unused")
  public static final int country = 248;

  @SuppressWarnings("unused")
  public static final int countryAvoided = 126;

  @SuppressWarnings("unused")
  public static final int currentDate = 97;

  @SuppressWarnings("unused")
  public static final int currentSpeed = 68;

  @SuppressWarnings("unused")
  public static final int currentStreetViewModel = 110;

  @SuppressWarnings("unused")
  public static final int currentTime = 111;

  @SuppressWarnings("unused")
  public static final int dashboardViewModel = 187;

  @SuppressWarnings("unused")
  public static final int dashcamMaxRecordingDurationMinutes = 112;

  @SuppressWarnings("unused")
  public static final int dashcamVideoFilePrefix = 103;

  @SuppressWarnings("unused")
  public static final int dashcamVideoPath = 114;

  @SuppressWarnings("unused")
  public static final int dashcamVideoRecordingQuality = 101;

  @SuppressWarnings("unused")
  public static final int date = 246;

  @SuppressWarnings("unused")
  public static final int description = 292;

  @SuppressWarnings("unused")
  public static final int descriptionText = 121;

  @SuppressWarnings("unused")
  public static final int destinationString = 141;

  @SuppressWarnings("unused")
  public static final int detectedMapTitle = 216;

  @SuppressWarnings("unused")
  public static final int direction = 76;

  @SuppressWarnings("unused")
  public static final int directionDistance = 75;

  /**
   * directionDrawableRes (8) and directionImageResName (9) are distinct ids even though both are
   * direction-related names.
   */
  @SuppressWarnings("unused")
  public static final int directionDrawableRes = 8;

  @SuppressWarnings("unused")
  public static final int directionImageResName = 9;

  @SuppressWarnings("unused")
  public static final int directionsSignpostsViewModel = 191;

  @SuppressWarnings("unused")
  public static final int displayedButtonIndex = 285;

  @SuppressWarnings("unused")
  public static final int displayedSubtitleViewIndex = 249;

  /**
   * In this class the id is 158; other mappers in the program number their names separately, so a
   * value here can't be looked up in their local tables.
   */
  @SuppressWarnings("unused")
  public static final int displayedViewIndex = 158;

  @SuppressWarnings("unused")
  public static final int distance = 58;

  @SuppressWarnings("unused")
  public static final int distanceUnit = 179;

  @SuppressWarnings("unused")
  public static final int downloadFloatingIndicatorViewModel = 313;

  @SuppressWarnings("unused")
  public static final int downloadProgress = 160;

  @SuppressWarnings("unused")
  public static final int dragHandleTouchListener = 139;

  @SuppressWarnings("unused")
  public static final int dragHandleVisibility = 267;

  @SuppressWarnings("unused")
  public static final int drawerStatus = 204;

  @SuppressWarnings("unused")
  public static final int driveWithRouteViewModel = 250;

  @SuppressWarnings("unused")
  public static final int email = 38;

  @SuppressWarnings("unused")
  public static final int emptyViewVisibility = 303;

  @SuppressWarnings("unused")
  public static final int enabled = 6;

  @SuppressWarnings("unused")
  public static final int endSubtitle = 265;

  @SuppressWarnings("unused")
  public static final int endTitle = 180;

  @SuppressWarnings("unused")
  public static final int error = 294;

  @SuppressWarnings("unused")
  public static final int estimatedTimeViewModel = 80;

  @SuppressWarnings("unused")
  public static final int eta = 70;

  @SuppressWarnings("unused")
  public static final int expanded = 298;

  @SuppressWarnings("unused")
  public static final int fabClickable = 245;

  @SuppressWarnings("unused")
  public static final int fabIcon = 304;

  @SuppressWarnings("unused")
  public static final int favorite = 54;

  @SuppressWarnings("unused")
  public static final int favoriteRoutesListViewModel = 288;

  @SuppressWarnings("unused")
  public static final int favoriteViewModel = 253;

  @SuppressWarnings("unused")
  public static final int favoriteVisibility = 31;

  @SuppressWarnings("unused")
  public static final int favoritesListViewModel = 241;

  @SuppressWarnings("unused")
  public static final int favoritesViewModel = 201;

  @SuppressWarnings("unused")
  public static final int file = 220;

  @SuppressWarnings("unused")
  public static final int fitsSystemWindows = 244;

  @SuppressWarnings("unused")
  public static final int flagIconName = 161;

  @SuppressWarnings("unused")
  public static final int flagName = 209;

  @SuppressWarnings("unused")
  public static final int foregroundColor = 202;

  @SuppressWarnings("unused")
  public static final int freeDriveFragmentModel = 192;

  @SuppressWarnings("unused")
  public static final int freeSpaceInGb = 307;

  @SuppressWarnings("unused")
  public static final int freeSpaceIndicatorViewModel = 309;

  @SuppressWarnings("unused")
  public static final int freeSpaceInfoText = 113;

  @SuppressWarnings("unused")
  public static final int freeSpaceInfoTextColor = 105;

  @SuppressWarnings("unused")
  public static final int fromString = 149;

  @SuppressWarnings("unused")
  public static final int galleryItemBinding = 229;

  @SuppressWarnings("unused")
  public static final int galleryItems = 247;

  @SuppressWarnings("unused")
  public static final int geoCoordinates = 36;

  @SuppressWarnings("unused")
  public static final int giveUsFeedbackViewModel = 237;

  @SuppressWarnings("unused")
  public static final int gpsInaccurate = 87;

  @SuppressWarnings("unused")
  public static final int gradientAlpha = 282;

  @SuppressWarnings("unused")
  public static final int hasCurrentLocation = 185;

  @SuppressWarnings("unused")
  public static final int hasLocation = 293;

  @SuppressWarnings("unused")
  public static final int hasLocationPermission = 264;

  @SuppressWarnings("unused")
  public static final int headerOnlineContentAvailable = 29;

  @SuppressWarnings("unused")
  public static final int hint = 281;

  @SuppressWarnings("unused")
  public static final int homeWorkDelegate = 207;

  @SuppressWarnings("unused")
  public static final int hudViewModel = 228;

  /**
   * icon (164) and iconBackgroundColor, iconColor, iconTint and iconUrl each have their own id;
   * notifying one does not notify the others.
   */
  public static final int icon = 164;

  @SuppressWarnings("unused")
  public static final int iconBackgroundColor = 312;

  @SuppressWarnings("unused")
  public static final int iconColor = 147;

  @SuppressWarnings("unused")
  public static final int iconTint = 186;

  @SuppressWarnings("unused")
  public static final int iconUrl = 262;

  @SuppressWarnings("unused")
  public static final int image = 117;

  @SuppressWarnings("unused")
  public static final int inLockedState = 302;

  @SuppressWarnings("unused")
  public static final int inNaviMode = 66;

  @SuppressWarnings("unused")
  public static final int inaccurateGpsViewModel = 274;

  @SuppressWarnings("unused")
  public static final int info = 266;

  @SuppressWarnings("unused")
  public static final int infobarSubTitle = 102;

  @SuppressWarnings("unused")
  public static final int infobarSubTitleColor = 92;

  @SuppressWarnings("unused")
  public static final int infobarSubTitleDrawableVisible = 108;

  @SuppressWarnings("unused")
  public static final int infobarTitle = 107;

  @SuppressWarnings("unused")
  public static final int infobarTitleVisible = 93;

  @SuppressWarnings("unused")
  public static final int instructionText = 55;

  @SuppressWarnings("unused")
  public static final int isDebugEnabled = 53;

  @SuppressWarnings("unused")
  public static final int item = 196;

  @SuppressWarnings("unused")
  public static final int items = 175;

  @SuppressWarnings("unused")
  public static final int junctionViewViewModel = 238;

  @SuppressWarnings("unused")
  public static final int label = 305;

  /**
   * laneItem is 5 and laneItems is 4; the names differ only by the trailing s, so the exact name
   * decides which id is used.
   */
  @SuppressWarnings("unused")
  public static final int laneItem = 5;

  @SuppressWarnings("unused")
  public static final int laneItems = 4;

  @SuppressWarnings("unused")
  public static final int licenseExpired = 140;

  @SuppressWarnings("unused")
  public static final int loading = 203;

  @SuppressWarnings("unused")
  public static final int loadingState = 26;

  @SuppressWarnings("unused")
  public static final int lockActionViewModel = 273;

  @SuppressWarnings("unused")
  public static final int locked = 91;

  @SuppressWarnings("unused")
  public static final int mainButtonBackgroundColor = 122;

  @SuppressWarnings("unused")
  public static final int mainButtonDrawable = 130;

  @SuppressWarnings("unused")
  public static final int mainButtonProgressBarVisible = 144;

  @SuppressWarnings("unused")
  public static final int mainButtonText = 151;

  @SuppressWarnings("unused")
  public static final int mainButtonTextColor = 132;

  @SuppressWarnings("unused")
  public static final int mapViewModel = 257;

  @SuppressWarnings("unused")
  public static final int maxProgress = 82;

  @SuppressWarnings("unused")
  public static final int mirrored = 12;

  @SuppressWarnings("unused")
  public static final int name = 283;

  @SuppressWarnings("unused")
  public static final int navigateState = 299;

  @SuppressWarnings("unused")
  public static final int navigationIconState = 205;

  @SuppressWarnings("unused")
  public static final int negativeButtonText = 119;

  @SuppressWarnings("unused")
  public static final int nextEnabled = 232;

  @SuppressWarnings("unused")
  public static final int noSearchResultsViewIndex = 258;

  @SuppressWarnings("unused")
  public static final int notificationCenterDriveViewModel = 225;

  /**
   * The name matches the variable that NotificationCenterAdapter's ItemViewHolder sets through
   * binding.setNotificationCenterItem.
   */
  public static final int notificationCenterItem = 162;

  @SuppressWarnings("unused")
  public static final int notificationCenterViewModel = 199;

  /**
   * Like the other fields without the marker, it keeps the same compile-time inlining as every id
   * here.
   */
  public static final int notificationItems = 169;

  @SuppressWarnings("unused")
  public static final int observableAdapter = 230;

  @SuppressWarnings("unused")
  public static final int onAutoCloseFinished = 71;

  @SuppressWarnings("unused")
  public static final int onInstructionClick = 231;

  @SuppressWarnings("unused")
  public static final int onlineContentLine = 30;

  @SuppressWarnings("unused")
  public static final int open = 155;

  @SuppressWarnings("unused")
  public static final int openState = 14;

  @SuppressWarnings("unused")
  public static final int optionsButtonVisibility = 124;

  @SuppressWarnings("unused")
  public static final int originalPrice = 286;

  @SuppressWarnings("unused")
  public static final int pedestrian = 148;

  @SuppressWarnings("unused")
  public static final int peekHoleActive = 152;

  @SuppressWarnings("unused")
  public static final int phone = 47;

  @SuppressWarnings("unused")
  public static final int photoUri = 300;

  @SuppressWarnings("unused")
  public static final int pictogramDrawableRes = 62;

  @SuppressWarnings("unused")
  public static final int poiCoordinatesAsString = 27;

  @SuppressWarnings("unused")
  public static final int poiDetailBottomSheetViewModel = 252;

  @SuppressWarnings("unused")
  public static final int poiDetailState = 34;

  @SuppressWarnings("unused")
  public static final int poiDetailViewModel = 48;

  @SuppressWarnings("unused")
  public static final int poiOnRouteDetailBottomSheetViewModel = 183;

  @SuppressWarnings("unused")
  public static final int poiOnRouteDetailViewModel = 44;

  @SuppressWarnings("unused")
  public static final int poiPanelViewModel = 239;

  @SuppressWarnings("unused")
  public static final int porButtonBackgroundColor = 40;

  @SuppressWarnings("unused")
  public static final int porButtonIcon = 42;

  @SuppressWarnings("unused")
  public static final int porButtonText = 33;

  @SuppressWarnings("unused")
  public static final int porButtonTextColor = 32;

  @SuppressWarnings("unused")
  public static final int positiveButtonText = 118;

  @SuppressWarnings("unused")
  public static final int preferenceCategoryItemTitle = 254;

  @SuppressWarnings("unused")
  public static final int premiumButtonVisibility = 268;

  @SuppressWarnings("unused")
  public static final int premiumTitleVisibility = 256;

  @SuppressWarnings("unused")
  public static final int previewActive = 2;

  @SuppressWarnings("unused")
  public static final int previewEnabled = 109;

  @SuppressWarnings("unused")
  public static final int price = 190;

  @SuppressWarnings("unused")
  public static final int primaryDirection = 61;

  @SuppressWarnings("unused")
  public static final int progress = 88;

  @SuppressWarnings("unused")
  public static final int progressBarVisibility = 146;

  @SuppressWarnings("unused")
  public static final int progressVisibility = 261;

  @SuppressWarnings("unused")
  public static final int quickMenuItemViewModel = 173;

  @SuppressWarnings("unused")
  public static final int quickMenuViewModel = 172;

  @SuppressWarnings("unused")
  public static final int realViewNavigationEnabled = 23;

  @SuppressWarnings("unused")
  public static final int realViewNavigationViewModel = 212;

  @SuppressWarnings("unused")
  public static final int recordSoundEnabled = 99;

  @SuppressWarnings("unused")
  public static final int recording = 96;

  @SuppressWarnings("unused")
  public static final int recordingButtonBackgroundTint = 98;

  @SuppressWarnings("unused")
  public static final int recordingButtonEnabled = 106;

  @SuppressWarnings("unused")
  public static final int recordingEnabled = 104;

  @SuppressWarnings("unused")
  public static final int recordingScreenFragmentViewModel = 100;

  @SuppressWarnings("unused")
  public static final int remainingDistanceViewModel = 83;

  /**
   * remainingTime is 85, next to remainingTimeViewModel at 84 and remainingDistanceViewModel at
   * 83; none of them is derived from another.
   */
  @SuppressWarnings("unused")
  public static final int remainingTime = 85;

  @SuppressWarnings("unused")
  public static final int remainingTimeViewModel = 84;

  @SuppressWarnings("unused")
  public static final int removeButtonVisibility = 127;

  @SuppressWarnings("unused")
  public static final int removeHomeVisibility = 25;

  @SuppressWarnings("unused")
  public static final int removeWorkVisibility = 41;

  @SuppressWarnings("unused")
  public static final int reportingMenuViewModel = 251;

  @SuppressWarnings("unused")
  public static final int resultFragmentViewModel = 188;

  @SuppressWarnings("unused")
  public static final int resultViewModel = 219;

  @SuppressWarnings("unused")
  public static final int resultsAdapter = 306;

  @SuppressWarnings("unused")
  public static final int resultsHideable = 222;

  @SuppressWarnings("unused")
  public static final int ringAroundIconVisibility = 308;

  @SuppressWarnings("unused")
  public static final int roadImageResName = 11;

  @SuppressWarnings("unused")
  public static final int roadSigns = 60;

  @SuppressWarnings("unused")
  public static final int rotation = 16;

  @SuppressWarnings("unused")
  public static final int routeDuration = 280;

  @SuppressWarnings("unused")
  public static final int routeDurationColor = 296;

  @SuppressWarnings("unused")
  public static final int routeDurationText = 177;

  @SuppressWarnings("unused")
  public static final int routePlanValid = 128;

  @SuppressWarnings("unused")
  public static final int routePlannerAdapter = 131;

  @SuppressWarnings("unused")
  public static final int routePlannerExpanded = 133;

  @SuppressWarnings("unused")
  public static final int routePreviewShown = 218;

  @SuppressWarnings("unused")
  public static final int routePreviewViewModel = 1;

  @SuppressWarnings("unused")
  public static final int routeProgressViewModel = 221;

  @SuppressWarnings("unused")
  public static final int routeScreenViewModel = 194;

  @SuppressWarnings("unused")
  public static final int scoutComputeConfirmationViewModel = 275;

  @SuppressWarnings("unused")
  public static final int scoutComputeViewModel = 153;

  @SuppressWarnings("unused")
  public static final int searchResultState = 314;

  @SuppressWarnings("unused")
  public static final int searchResultsAnchorHeightFraction = 226;

  @SuppressWarnings("unused")
  public static final int searchResultsPeekHeight = 235;

  @SuppressWarnings("unused")
  public static final int searchResultsSkipAnchor = 272;

  @SuppressWarnings("unused")
  public static final int searchResultsState = 213;

  @SuppressWarnings("unused")
  public static final int searchResultsVisibility = 289;

  @SuppressWarnings("unused")
  public static final int searchText = 217;

  @SuppressWarnings("unused")
  public static final int searchViewIndex = 311;

  @SuppressWarnings("unused")
  public static final int searchViewModel = 240;

  @SuppressWarnings("unused")
  public static final int searchingViewIndex = 284;

  /**
   * secondaryDirection (64) is numbered far from the secondaryIcon group (163, 165 and 170),
   * because ids here are not grouped by name.
   */
  public static final int secondaryDirection = 64;

  public static final int secondaryIcon = 163;

  public static final int secondaryIconAnimation = 165;

  public static final int secondaryIconTintColor = 170;

  @SuppressWarnings("unused")
  public static final int secondaryProgress = 279;

  @SuppressWarnings("unused")
  public static final int secureIconVisibility = 317;

  @SuppressWarnings("unused")
  public static final int selected = 7;

  @SuppressWarnings("unused")
  public static final int settingsManager = 73;

  @SuppressWarnings("unused")
  public static final int signatureType = 65;

  @SuppressWarnings("unused")
  public static final int simpleLaneAssistViewModel = 316;

  @SuppressWarnings("unused")
  public static final int sizeToUpdate = 310;

  @SuppressWarnings("unused")
  public static final int sosPoiLoaded = 243;

  @SuppressWarnings("unused")
  public static final int speed = 19;

  @SuppressWarnings("unused")
  public static final int speedFormat = 72;

  @SuppressWarnings("unused")
  public static final int speedLimit = 67;

  @SuppressWarnings("unused")
  public static final int speedLimitStyle = 79;

  @SuppressWarnings("unused")
  public static final int speedLimitValue = 78;

  @SuppressWarnings("unused")
  public static final int speedLimitViewModel = 77;

  @SuppressWarnings("unused")
  public static final int speedLimitVisibility = 69;

  @SuppressWarnings("unused")
  public static final int speedUnits = 18;

  @SuppressWarnings("unused")
  public static final int speedViewModel = 224;

  @SuppressWarnings("unused")
  public static final int speeding = 17;

  @SuppressWarnings("unused")
  public static final int startOrDestination = 135;

  @SuppressWarnings("unused")
  public static final int startSubtitle = 223;

  @SuppressWarnings("unused")
  public static final int startTitle = 255;

  /**
   * state is 89 and text is 90; adjacent values say nothing about the names being related.
   */
  @SuppressWarnings("unused")
  public static final int state = 89;

  @SuppressWarnings("unused")
  public static final int stats = 189;

  @SuppressWarnings("unused")
  public static final int streetAddress = 242;

  @SuppressWarnings("unused")
  public static final int streetName = 86;

  @SuppressWarnings("unused")
  public static final int streetViewAvailable = 51;

  @SuppressWarnings("unused")
  public static final int subtitle = 49;

  @SuppressWarnings("unused")
  public static final int subtitleIcon = 276;

  @SuppressWarnings("unused")
  public static final int subtitleText = 154;

  /**
   * text (90), textColor (63) and textType (167) are independent ids despite the shared prefix.
   */
  public static final int text = 90;

  public static final int textColor = 63;

  public static final int textType = 167;

  public static final int tintColor = 166;

  @SuppressWarnings("unused")
  public static final int title = 28;

  @SuppressWarnings("unused")
  public static final int titleColor = 129;

  @SuppressWarnings("unused")
  public static final int titleIcon = 227;

  @SuppressWarnings("unused")
  public static final int titleText = 120;

  /**
   * titleValue (168) is distinct from title (28), titleText (120) and titleColor (129), so a
   * binding that observes one misses changes reported under the others.
   */
  public static final int titleValue = 168;

  @SuppressWarnings("unused")
  public static final int titleVisibility = 150;

  @SuppressWarnings("unused")
  public static final int toolbarVisibility = 206;

  @SuppressWarnings("unused")
  public static final int tooltipVisible = 20;

  @SuppressWarnings("unused")
  public static final int totalDistance = 263;

  @SuppressWarnings("unused")
  public static final int totalTime = 270;

  @SuppressWarnings("unused")
  public static final int totalTripsCount = 277;

  @SuppressWarnings("unused")
  public static final int trafficSegments = 81;

  @SuppressWarnings("unused")
  public static final int trialFloatingIndicatorViewModel = 297;

  @SuppressWarnings("unused")
  public static final int trialTitle = 260;

  @SuppressWarnings("unused")
  public static final int trialTitleVisibility = 234;

  @SuppressWarnings("unused")
  public static final int uberNearestText = 43;

  @SuppressWarnings("unused")
  public static final int uberPriceText = 45;

  @SuppressWarnings("unused")
  public static final int updateAvailable = 195;

  @SuppressWarnings("unused")
  public static final int updateButtonData = 236;

  @SuppressWarnings("unused")
  public static final int url = 233;

  @SuppressWarnings("unused")
  public static final int userEmail = 116;

  @SuppressWarnings("unused")
  public static final int viaString = 136;

  @SuppressWarnings("unused")
  public static final int videoRecordingDurationText = 94;

  @SuppressWarnings("unused")
  public static final int videoRecordingQualityText = 95;

  /**
   * The general name viewModel has id 22, separate from the many specific *ViewModel ids in this
   * class.
   */
  @SuppressWarnings("unused")
  public static final int viewModel = 22;

  @SuppressWarnings("unused")
  public static final int visibility = 57;

  /**
   * visible (3) and visibility (57) are two different ids.
   */
  @SuppressWarnings("unused")
  public static final int visible = 3;

  @SuppressWarnings("unused")
  public static final int voiceEntryViewModel = 211;

  @SuppressWarnings("unused")
  public static final int voicesViewModel = 269;

  @SuppressWarnings("unused")
  public static final int walkWithRouteViewModel = 200;

  @SuppressWarnings("unused")
  public static final int warning = 74;

  @SuppressWarnings("unused")
  public static final int waypointId = 137;

  @SuppressWarnings("unused")
  public static final int waypointIdVisible = 138;

  @SuppressWarnings("unused")
  public static final int waypointVisibility = 143;

  @SuppressWarnings("unused")
  public static final int waypointsRecyclerBottomShadowVisibility = 125;

  @SuppressWarnings("unused")
  public static final int web = 35;

  /**
   * An id added here must also be unique against every value above, since the class has no check
   * for duplicates.
   */
  @SuppressWarnings("unused")
  public static final int zoomControlsViewModel = 291;
}
