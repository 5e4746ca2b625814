/*
 * Integer ids for bindable properties and layout variables, numbered 0 to 196 with no gaps and in
 * name order. The binding classes compare these ids with ==. setVariable matches a variable id,
 * onFieldChange receives the id of the property that changed, and notifyPropertyChanged sends one
 * out. Each id must therefore be unique, and here every value differs because the numbering only
 * ever increases. Being static final ints, they are compile-time constants that Java copies into
 * every class that reads them, so a changed value only reaches classes compiled against it.
 */
package com.talrozo.driver;

public class BR {
  /**
   * Id 0 stands for a change to the whole object rather than to one property.
   * ActivityMainBindingImpl.onChangeViewModel maps it to flag 0x1, the same flag setViewModel
   * raises, so both of that layout's bindings are recomputed.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int accountActivated = 2;

  public static final int accountArea = 3;

  public static final int action = 4;

  public static final int activeFilters = 5;

  public static final int activeOrders = 6;

  public static final int activeOrdersCount = 7;

  public static final int activePointData = 8;

  public static final int activeShifts = 9;

  public static final int activeShiftsCount = 10;

  public static final int activeVechicle = 11;

  public static final int addressChanged = 12;

  public static final int agreementsTitle = 13;

  public static final int allDay = 14;

  public static final int allowLoadMore = 15;

  public static final int allowShowAll = 16;

  public static final int availability = 17;

  public static final int availableAgreements = 18;

  public static final int availableOrders = 19;

  public static final int availableOrdersCount = 20;

  public static final int availableShifts = 21;

  public static final int availableShiftsCount = 22;

  public static final int balance = 23;

  public static final int base = 24;

  public static final int basePay = 25;

  public static final int batch = 26;

  public static final int batchChecked = 27;

  public static final int batchDate = 28;

  public static final int batchDelivered = 29;

  public static final int batchDistance = 30;

  public static final int batchId = 31;

  public static final int batchMileage = 32;

  public static final int birthday = 33;

  public static final int bonus = 34;

  public static final int busy = 35;

  public static final int canChooseApi = 36;

  public static final int canRefresh = 37;

  public static final int canSave = 38;

  public static final int carTypes = 39;

  public static final int checkValidationEnabled = 40;

  public static final int checkWarningMessage = 41;

  public static final int checkWarningTitle = 42;

  public static final int checked = 43;

  public static final int colors = 44;

  public static final int currentApiOption = 45;

  public static final int currentAreaInfo = 46;

  public static final int currentDriverLocation = 47;

  public static final int currentGroupShifts = 48;

  public static final int currentPackagesOrder = 49;

  public static final int currentPackagesPickupPoint = 50;

  public static final int currentPhotoProofInputData = 51;

  public static final int currentPickupPoint = 52;

  public static final int currentPoint = 53;

  public static final int customerTip = 54;

  public static final int customerTips = 55;

  public static final int data = 56;

  public static final int dedicatedOrders = 57;

  public static final int dedicatedOrdersTitle = 58;

  public static final int delegate = 59;

  public static final int deliveryLocations = 60;

  public static final int displayedAddress = 61;

  public static final int displayedAvailableOrders = 62;

  public static final int displayedAvailableOrdersCount = 63;

  public static final int displayedFilters = 64;

  public static final int displayedModels = 65;

  public static final int displayedNotifications = 66;

  public static final int distanceRestriction = 67;

  public static final int dropoffChecklist = 68;

  public static final int email = 69;

  public static final int enabled = 70;

  public static final int endDate = 71;

  public static final int endTimeString = 72;

  public static final int existingVehicle = 73;

  public static final int expirationDate = 74;

  public static final int expiryTimeString = 75;

  public static final int extrasInfoShift = 76;

  public static final int failReasons = 77;

  public static final int filterCount = 78;

  public static final int finishedTimer = 79;

  public static final int focusedDay = 80;

  public static final int focusedPackageCode = 81;

  public static final int forgotPasswordEmailSent = 82;

  public static final int geofenceDistance = 83;

  public static final int hasAgreements = 84;

  public static final int hasClientPhone = 85;

  public static final int hasCompleted = 86;

  public static final int hasConsentElectronicDelivery = 87;

  public static final int hasDriverToggleState = 88;

  public static final int hasDranebexActive = 89;

  public static final int hasLoadShift = 90;

  public static final int hasOnline = 91;

  public static final int hasOrientation = 92;

  public static final int hasReturnType = 93;

  public static final int hasShifts = 94;

  public static final int hasToggleGeofenceOff = 95;

  public static final int hasVehicleDetails = 96;

  public static final int hideLabels = 97;

  public static final int host = 98;

  /**
   * Id 99 pairs with mIcon, a Drawable whose getter returns null until setIcon has run.
   */
  public static final int icon = 99;

  public static final int id = 100;

  public static final int index = 101;

  public static final int indexedOrder = 102;

  public static final int info = 103;

  /**
   * When a MainViewModel change notice carries id 104, ActivityMainBindingImpl sets flag 0x2. That
   * flag re-reads getInitComplete() and passes its inverse to setLoading, so false gives
   * setLoading(true) and true gives setLoading(false).
   */
  public static final int initComplete = 104;

  public static final int instructions = 105;

  public static final int item = 106;

  public static final int itemLayoutSelector = 107;

  public static final int label = 108;

  public static final int licenseDate = 109;

  public static final int licenseNumber = 110;

  public static final int licensePhoto = 111;

  public static final int licensePicture = 112;

  public static final int loadClientPhone = 113;

  public static final int loading = 114;

  public static final int loadingShifts = 115;

  public static final int location = 116;

  public static final int locationCode = 117;

  public static final int main = 118;

  public static final int mandatory = 119;

  public static final int manufacturer = 120;

  public static final int manufacturers = 121;

  public static final int marketAdjustment = 122;

  public static final int nextOrder = 123;

  public static final int nextPoint = 124;

  /**
   * Id 125 sets flag 0x4 in ActivityMainBindingImpl. That flag re-reads getNoInternetConnection()
   * and hands it to setVisible for containerNoInternet, and the loading state does not react to
   * it.
   */
  public static final int noInternetConnection = 125;

  public static final int notifications = 126;

  public static final int numbersOptionSelected = 127;

  public static final int onClick = 128;

  public static final int optionsChanged = 129;

  public static final int order = 130;

  public static final int orderAddress = 131;

  public static final int orderChecked = 132;

  public static final int orderDate = 133;

  public static final int orderDelivered = 134;

  public static final int orderDistance = 135;

  public static final int orderId = 136;

  public static final int packageScanIsDisplayed = 137;

  public static final int packageStates = 138;

  public static final int packageTypes = 139;

  public static final int payout = 140;

  public static final int phone = 141;

  public static final int phoneChanged = 142;

  public static final int pointLayoutSelector = 143;

  public static final int position = 144;

  public static final int preview = 145;

  public static final int profileImage = 146;

  public static final int qualifications = 147;

  public static final int radiusOptions = 148;

  public static final int remainingTries = 149;

  public static final int requirePassword = 150;

  public static final int requirements = 151;

  public static final int returnOrderId = 152;

  public static final int selectedCarTypeIndex = 153;

  public static final int selectedColorIndex = 154;

  public static final int selectedManufacturerIndex = 155;

  public static final int selectedModelIndex = 156;

  public static final int selectedPath = 157;

  public static final int selectedRadiusIndex = 158;

  public static final int selectedStateIndex = 159;

  public static final int shopperAuthContext = 160;

  public static final int shopperAuthType = 161;

  public static final int showLabel = 162;

  public static final int showRetakePhoto = 163;

  public static final int showSpinner = 164;

  public static final int singleMode = 165;

  public static final int startDate = 166;

  public static final int startShift = 167;

  public static final int startTimeString = 168;

  public static final int stateColor = 169;

  public static final int stateImage = 170;

  public static final int stateString = 171;

  public static final int status = 172;

  public static final int statusDrawable = 173;

  public static final int step = 174;

  public static final int stopCount = 175;

  public static final int storeWaitCancelReasons = 176;

  /**
   * Id 177 pairs with mText of BtnBalanceBaseBinding, a String that stays null until setText is
   * called.
   */
  public static final int text = 177;

  public static final int tipAdjustment = 178;

  public static final int tipNoticeVisible = 179;

  public static final int title = 180;

  public static final int titleInstructions = 181;

  public static final int tokenFirebase = 182;

  public static final int totalPayout = 183;

  public static final int transactionHistory = 184;

  public static final int transferSuccess = 185;

  public static final int type = 186;

  public static final int typeJob = 187;

  public static final int url = 188;

  public static final int urlLoading = 189;

  public static final int validation = 190;

  public static final int vehicleDetails = 191;

  public static final int vehicleTypes = 192;

  public static final int vehicles = 193;

  public static final int vehiclesList = 194;

  /**
   * ActivityMainBindingImpl.setVariable accepts only this id and returns false for any other. Its
   * setViewModel also announces itself under this id through notifyPropertyChanged, so listeners
   * on that binding learn when the model is swapped.
   */
  public static final int viewModel = 195;

  /**
   * This is the highest id, giving 197 ids in all once _all at 0 is counted.
   */
  public static final int working = 196;
}
