/*
 * Maps Android layout resource ids and view tags to the binding classes for the 185 layouts listed
 * here, and maps numeric property ids to their names. getDataBinder first turns an R.layout id
 * into a dense id from 1 to 185 through INTERNAL_LAYOUT_ID_LOOKUP. It then insists that the root
 * view carries a tag and routes the dense id by integer division into one of four
 * internalGetViewDataBinding methods, each covering a block of at most 50 ids. That method
 * compares the tag with the exact text expected for the layout and either constructs the binding
 * or throws. getLayoutId runs the other way, from a tag string back to a resource id, and
 * convertBrIdToString turns a property id into its name; both read tables held in nested classes
 * that are built the first time they are touched. collectDependencies hands back three further
 * mappers, built fresh on each call.
 */
package com.talrozo.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrozo.driver.databinding.ActivityAuthBindingImpl;
import com.talrozo.driver.databinding.ActivityMainBindingImpl;
import com.talrozo.driver.databinding.ActivityRegisterProfileBindingImpl;
import com.talrozo.driver.databinding.BtnBalanceBaseBindingImpl;
import com.talrozo.driver.databinding.DialogAccountPendingBindingImpl;
import com.talrozo.driver.databinding.DialogAnnouncementBindingImpl;
import com.talrozo.driver.databinding.DialogAvailableSortBindingImpl;
import com.talrozo.driver.databinding.DialogBatchPackageConfirmationBindingImpl;
import com.talrozo.driver.databinding.DialogBatchParkingReservationBindingImpl;
import com.talrozo.driver.databinding.DialogBatchUnconfirmedBindingImpl;
import com.talrozo.driver.databinding.DialogChooseBaseUrlBindingImpl;
import com.talrozo.driver.databinding.DialogEnableNotificationsBindingImpl;
import com.talrozo.driver.databinding.DialogForgotPasswordBindingImpl;
import com.talrozo.driver.databinding.DialogInfoAdditionalPayoutBindingImpl;
import com.talrozo.driver.databinding.DialogInstructionsBindingImpl;
import com.talrozo.driver.databinding.DialogIntroductoryShiftBindingImpl;
import com.talrozo.driver.databinding.DialogNewOrderAvailableBindingImpl;
import com.talrozo.driver.databinding.DialogNextConfirmationBindingImpl;
import com.talrozo.driver.databinding.DialogOrderPackageConfirmationBindingImpl;
import com.talrozo.driver.databinding.DialogOsnBindingImpl;
import com.talrozo.driver.databinding.DialogPackageStatusBindingImpl;
import com.talrozo.driver.databinding.DialogPackagesBindingImpl;
import com.talrozo.driver.databinding.DialogParkingReservationBindingImpl;
import com.talrozo.driver.databinding.DialogSendBatchReceiptBindingImpl;
import com.talrozo.driver.databinding.DialogSendOrderReceiptBindingImpl;
import com.talrozo.driver.databinding.DialogSendShiftReceiptBindingImpl;
import com.talrozo.driver.databinding.DialogStoreWaitTimeBindingImpl;
import com.talrozo.driver.databinding.DialogStripeBindingImpl;
import com.talrozo.driver.databinding.DialogStripeConnectedBindingImpl;
import com.talrozo.driver.databinding.DialogTermsCheckBindingImpl;
import com.talrozo.driver.databinding.DialogTransferPayoutBindingImpl;
import com.talrozo.driver.databinding.DialogVehicleDetailsMissingBindingImpl;
import com.talrozo.driver.databinding.FragmentAccountDetailsBindingImpl;
import com.talrozo.driver.databinding.FragmentAccountEditAddressBindingImpl;
import com.talrozo.driver.databinding.FragmentAccountEditDriverLicenseBindingImpl;
import com.talrozo.driver.databinding.FragmentAccountEditPhoneBindingImpl;
import com.talrozo.driver.databinding.FragmentActiveOrdersListBindingImpl;
import com.talrozo.driver.databinding.FragmentAvailableActiveShiftListBindingImpl;
import com.talrozo.driver.databinding.FragmentAvailableBatchDetailsBindingImpl;
import com.talrozo.driver.databinding.FragmentAvailableOrderDetailsBindingImpl;
import com.talrozo.driver.databinding.FragmentAvailableOrdersListBindingImpl;
import com.talrozo.driver.databinding.FragmentBalanceBindingImpl;
import com.talrozo.driver.databinding.FragmentBalanceTransferBindingImpl;
import com.talrozo.driver.databinding.FragmentBarcodeScanningBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchAgeConfirmationBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchCustomerVerificationBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchDetailsBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchDropoffChecklistBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchDropoffPackagesBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchDropoffPhotoConfirmationBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchDropoffPhotoProofBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchDropoffPinCodeBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchDropoffPreArrivalBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchDropoffVerifyBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchHostBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchPackageConfirmationBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchPackagesDropoffBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchPickupBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchPickupPackagesBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchPickupPhotoConfirmationBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchPickupPhotoProofBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchPickupPinCodeBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchPinCodeExhaustedBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchPopupFailBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchPopupPointBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchPreArrivalBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchPreDropoffBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchReceiptBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchSignatureBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchStoreWaitPopupCancelBindingImpl;
import com.talrozo.driver.databinding.FragmentBatchUpdatedBindingImpl;
import com.talrozo.driver.databinding.FragmentColdChainReturnBindingImpl;
import com.talrozo.driver.databinding.FragmentDedicatedOrdersListBindingImpl;
import com.talrozo.driver.databinding.FragmentDownloadStatementBindingImpl;
import com.talrozo.driver.databinding.FragmentDriverDetailsBindingImpl;
import com.talrozo.driver.databinding.FragmentGroupShiftListBindingImpl;
import com.talrozo.driver.databinding.FragmentHomeAgreementsBindingImpl;
import com.talrozo.driver.databinding.FragmentHomeBindingImpl;
import com.talrozo.driver.databinding.FragmentHomePendingApprovalBindingImpl;
import com.talrozo.driver.databinding.FragmentLoginBindingImpl;
import com.talrozo.driver.databinding.FragmentMenuBindingImpl;
import com.talrozo.driver.databinding.FragmentNoServiceAreaBindingImpl;
import com.talrozo.driver.databinding.FragmentNotificationsBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderAgeConfirmationBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderDetailsBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderDropoffChecklistBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderDropoffPreArrivalBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderDropoffVerifyBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderHostBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPackageConfirmationBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPackagesDropoffBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPhotoConfirmationBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPhotoProofBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPickupPackagesBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPickupVerifyBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPinCodeBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPinCodeExhaustedBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPopupFailBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPopupPointBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPreArrivalBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPreDropoffBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderPrePickupBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderReceiptBindingImpl;
import com.talrozo.driver.databinding.FragmentOrderStoreWaitPopupCancelBindingImpl;
import com.talrozo.driver.databinding.FragmentPackagesBindingImpl;
import com.talrozo.driver.databinding.FragmentPaymentBindingImpl;
import com.talrozo.driver.databinding.FragmentPharmacyComplianceBindingImpl;
import com.talrozo.driver.databinding.FragmentQualificationsBindingImpl;
import com.talrozo.driver.databinding.FragmentRegisterAccountCreatedBindingImpl;
import com.talrozo.driver.databinding.FragmentRegisterAddressBindingImpl;
import com.talrozo.driver.databinding.FragmentRegisterAgreementsBindingImpl;
import com.talrozo.driver.databinding.FragmentRegisterInfoBindingImpl;
import com.talrozo.driver.databinding.FragmentRegisterLicenseDetailsBindingImpl;
import com.talrozo.driver.databinding.FragmentRegisterPaymentBindingImpl;
import com.talrozo.driver.databinding.FragmentRegisterPersonalInfoBindingImpl;
import com.talrozo.driver.databinding.FragmentRegisterPhoneBindingImpl;
import com.talrozo.driver.databinding.FragmentRegisterTermsBindingImpl;
import com.talrozo.driver.databinding.FragmentRegisterUserInfoBindingImpl;
import com.talrozo.driver.databinding.FragmentScanPackageBindingImpl;
import com.talrozo.driver.databinding.FragmentShiftDetailsBindingImpl;
import com.talrozo.driver.databinding.FragmentShopperShiftReceiptBindingImpl;
import com.talrozo.driver.databinding.FragmentSignatureBindingImpl;
import com.talrozo.driver.databinding.FragmentStripeConnectBindingImpl;
import com.talrozo.driver.databinding.FragmentTransferBindingImpl;
import com.talrozo.driver.databinding.FragmentVehicleBindingImpl;
import com.talrozo.driver.databinding.FragmentVehicleDetailsBindingImpl;
import com.talrozo.driver.databinding.FragmentVehiclesBindingImpl;
import com.talrozo.driver.databinding.FragmentVerifyPhoneCodeBindingImpl;
import com.talrozo.driver.databinding.FragmentWorkingAreaBindingImpl;
import com.talrozo.driver.databinding.FragmentWorkingScheduleBindingImpl;
import com.talrozo.driver.databinding.ItemActiveAvailableShiftCategoryBindingImpl;
import com.talrozo.driver.databinding.ItemActiveBatchBindingImpl;
import com.talrozo.driver.databinding.ItemActiveOrderBindingImpl;
import com.talrozo.driver.databinding.ItemActiveOrderCategoryBindingImpl;
import com.talrozo.driver.databinding.ItemAnnouncementButtonBindingImpl;
import com.talrozo.driver.databinding.ItemAnnouncementFeatureBindingImpl;
import com.talrozo.driver.databinding.ItemAvailableActiveGroupShiftBindingImpl;
import com.talrozo.driver.databinding.ItemAvailableActiveShiftBindingImpl;
import com.talrozo.driver.databinding.ItemAvailableBatchBindingImpl;
import com.talrozo.driver.databinding.ItemAvailableBatchPointBindingImpl;
import com.talrozo.driver.databinding.ItemAvailableOrderBindingImpl;
import com.talrozo.driver.databinding.ItemAvailableOrderDedicatedBindingImpl;
import com.talrozo.driver.databinding.ItemAvailableOrderPointBindingImpl;
import com.talrozo.driver.databinding.ItemBatchFailReasonBindingImpl;
import com.talrozo.driver.databinding.ItemBatchMinimalPointBindingImpl;
import com.talrozo.driver.databinding.ItemBatchMinimalRemovedPointBindingImpl;
import com.talrozo.driver.databinding.ItemBatchOrderBindingImpl;
import com.talrozo.driver.databinding.ItemBatchPackageBindingImpl;
import com.talrozo.driver.databinding.ItemBatchPointBindingImpl;
import com.talrozo.driver.databinding.ItemBatchStoreWaitCancelBindingImpl;
import com.talrozo.driver.databinding.ItemCellTransactionHistoryBindingImpl;
import com.talrozo.driver.databinding.ItemCustomerTipBindingImpl;
import com.talrozo.driver.databinding.ItemDialogPackageBindingImpl;
import com.talrozo.driver.databinding.ItemFailReasonBindingImpl;
import com.talrozo.driver.databinding.ItemGroupShiftListBindingImpl;
import com.talrozo.driver.databinding.ItemHeaderClearedTransactionHistoryBindingImpl;
import com.talrozo.driver.databinding.ItemHeaderPendingTransactionHistoryBindingImpl;
import com.talrozo.driver.databinding.ItemHistoryFooterBindingImpl;
import com.talrozo.driver.databinding.ItemNotificationBindingImpl;
import com.talrozo.driver.databinding.ItemNotificationsFooterBindingImpl;
import com.talrozo.driver.databinding.ItemOfflineModeBindingImpl;
import com.talrozo.driver.databinding.ItemOrderBindingImpl;
import com.talrozo.driver.databinding.ItemOrderDropoffButtonPhotoBindingImpl;
import com.talrozo.driver.databinding.ItemOrderDropoffCheckBindingImpl;
import com.talrozo.driver.databinding.ItemOrderDropoffCheckLocationBindingImpl;
import com.talrozo.driver.databinding.ItemOrderFilterBindingImpl;
import com.talrozo.driver.databinding.ItemOrderPackageBindingImpl;
import com.talrozo.driver.databinding.ItemOrderPointBindingImpl;
import com.talrozo.driver.databinding.ItemOrderReceiptBindingImpl;
import com.talrozo.driver.databinding.ItemOrderSingleBindingImpl;
import com.talrozo.driver.databinding.ItemOrderStoreWaitCancelBindingImpl;
import com.talrozo.driver.databinding.ItemPackageBatchBindingImpl;
import com.talrozo.driver.databinding.ItemPackageBindingImpl;
import com.talrozo.driver.databinding.ItemPackageOptionBindingImpl;
import com.talrozo.driver.databinding.ItemPackageSimpleBindingImpl;
import com.talrozo.driver.databinding.ItemPackageTypeBindingImpl;
import com.talrozo.driver.databinding.ItemPopupOrderPointBindingImpl;
import com.talrozo.driver.databinding.ItemQualificationBindingImpl;
import com.talrozo.driver.databinding.ItemShiftInfoBindingImpl;
import com.talrozo.driver.databinding.ItemTipAdjustmentBindingImpl;
import com.talrozo.driver.databinding.ItemTransactionTableHistoryBindingImpl;
import com.talrozo.driver.databinding.ItemVehicleBindingImpl;
import com.talrozo.driver.databinding.ItemVehicleTypeBindingImpl;
import com.talrozo.driver.databinding.ItemWorkingScheduleBindingImpl;
import com.talrozo.driver.databinding.WidgetPointTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so that code working with that base type can ask it for
 * bindings, layout ids and property names. It declares no instance fields: every table is static
 * and shared by all instances, so two instances of this class always give the same answers, and
 * creating one costs nothing beyond the object itself once the class has been initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each layout gets a dense id from 1 to 185, and no layout gets 0, because SparseIntArray.get
   * returns 0 for a key it does not hold and getDataBinder reads that 0 as "not one of these
   * layouts". Id 1 lands in block (1 - 1) / 50 = 0, so activity_auth is the first case of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYREGISTERPROFILE = 3;

  private static final int LAYOUT_BTNBALANCEBASE = 4;

  /**
   * Dialog layouts take the ids 5 through 32, all below 51, so every one of them is handled inside
   * internalGetViewDataBinding0. For this first dialog id the route is (5 - 1) / 50 = 4 / 50 = 0
   * in integer division.
   */
  private static final int LAYOUT_DIALOGACCOUNTPENDING = 5;

  private static final int LAYOUT_DIALOGANNOUNCEMENT = 6;

  private static final int LAYOUT_DIALOGAVAILABLESORT = 7;

  private static final int LAYOUT_DIALOGBATCHPACKAGECONFIRMATION = 8;

  private static final int LAYOUT_DIALOGBATCHPARKINGRESERVATION = 9;

  private static final int LAYOUT_DIALOGBATCHUNCONFIRMED = 10;

  private static final int LAYOUT_DIALOGCHOOSEBASEURL = 11;

  private static final int LAYOUT_DIALOGENABLENOTIFICATIONS = 12;

  private static final int LAYOUT_DIALOGFORGOTPASSWORD = 13;

  private static final int LAYOUT_DIALOGINFOADDITIONALPAYOUT = 14;

  private static final int LAYOUT_DIALOGINSTRUCTIONS = 15;

  private static final int LAYOUT_DIALOGINTRODUCTORYSHIFT = 16;

  private static final int LAYOUT_DIALOGNEWORDERAVAILABLE = 17;

  private static final int LAYOUT_DIALOGNEXTCONFIRMATION = 18;

  private static final int LAYOUT_DIALOGORDERPACKAGECONFIRMATION = 19;

  /**
   * Id 20 routes to block (20 - 1) / 50 = 0 like its neighbours. Its case in
   * internalGetViewDataBinding0 accepts only the tag "layout/dialog_osn_0" and throws
   * IllegalArgumentException for any other tag text.
   */
  private static final int LAYOUT_DIALOGOSN = 20;

  /**
   * Holds 22 even though it is declared before the constant holding 21. The lookup entries and the
   * switch cases list dialog_package_status before dialog_packages, and only the value, never the
   * place of a declaration, decides which case a layout reaches, so reading ids off the
   * declaration order would mislead here.
   */
  private static final int LAYOUT_DIALOGPACKAGES = 22;

  /**
   * Holds 21, one below the constant declared just above it. The two values must stay distinct:
   * equal values would put two case labels with the same value into internalGetViewDataBinding0,
   * which Java rejects, and would also make both lookup entries reach a single case.
   */
  private static final int LAYOUT_DIALOGPACKAGESTATUS = 21;

  private static final int LAYOUT_DIALOGPARKINGRESERVATION = 23;

  private static final int LAYOUT_DIALOGSENDBATCHRECEIPT = 24;

  private static final int LAYOUT_DIALOGSENDORDERRECEIPT = 25;

  private static final int LAYOUT_DIALOGSENDSHIFTRECEIPT = 26;

  private static final int LAYOUT_DIALOGSTOREWAITTIME = 27;

  private static final int LAYOUT_DIALOGSTRIPE = 28;

  private static final int LAYOUT_DIALOGSTRIPECONNECTED = 29;

  private static final int LAYOUT_DIALOGTERMSCHECK = 30;

  private static final int LAYOUT_DIALOGTRANSFERPAYOUT = 31;

  /**
   * Id 32 is the last dialog id; the next one, 33, starts the fragment layouts. Both still fall in
   * block 0, since (32 - 1) / 50 and (33 - 1) / 50 are both 0.
   */
  private static final int LAYOUT_DIALOGVEHICLEDETAILSMISSING = 32;

  /**
   * Fragment layouts run from 33 to 130 and so cross two block boundaries: 33 to 50 are handled by
   * internalGetViewDataBinding0, 51 to 100 by internalGetViewDataBinding1 and 101 to 130 by
   * internalGetViewDataBinding2. Related screens can therefore sit in different methods, so a
   * search for a fragment's case should go by its id, not by its name.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 33;

  private static final int LAYOUT_FRAGMENTACCOUNTEDITADDRESS = 34;

  private static final int LAYOUT_FRAGMENTACCOUNTEDITDRIVERLICENSE = 35;

  private static final int LAYOUT_FRAGMENTACCOUNTEDITPHONE = 36;

  private static final int LAYOUT_FRAGMENTACTIVEORDERSLIST = 37;

  private static final int LAYOUT_FRAGMENTAVAILABLEACTIVESHIFTLIST = 38;

  private static final int LAYOUT_FRAGMENTAVAILABLEBATCHDETAILS = 39;

  private static final int LAYOUT_FRAGMENTAVAILABLEORDERDETAILS = 40;

  private static final int LAYOUT_FRAGMENTAVAILABLEORDERSLIST = 41;

  private static final int LAYOUT_FRAGMENTBALANCE = 42;

  private static final int LAYOUT_FRAGMENTBALANCETRANSFER = 43;

  private static final int LAYOUT_FRAGMENTBARCODESCANNING = 44;

  private static final int LAYOUT_FRAGMENTBATCHAGECONFIRMATION = 45;

  private static final int LAYOUT_FRAGMENTBATCHCUSTOMERVERIFICATION = 46;

  private static final int LAYOUT_FRAGMENTBATCHDETAILS = 47;

  private static final int LAYOUT_FRAGMENTBATCHDROPOFFCHECKLIST = 48;

  private static final int LAYOUT_FRAGMENTBATCHDROPOFFPACKAGES = 49;

  /**
   * Id 50 is the last of block 0: (50 - 1) / 50 = 49 / 50 = 0 in integer division, which is why
   * its case sits at the end of internalGetViewDataBinding0 rather than at the start of the next
   * method.
   */
  private static final int LAYOUT_FRAGMENTBATCHDROPOFFPHOTOCONFIRMATION = 50;

  /**
   * Id 51 opens block 1 because (51 - 1) / 50 = 1. Renumbering so that an id crosses a multiple of
   * 50 also means moving its case into the matching internalGetViewDataBinding method; otherwise
   * getDataBinder reaches a switch that has no case for it and returns null for a known layout.
   */
  private static final int LAYOUT_FRAGMENTBATCHDROPOFFPHOTOPROOF = 51;

  private static final int LAYOUT_FRAGMENTBATCHDROPOFFPINCODE = 52;

  private static final int LAYOUT_FRAGMENTBATCHDROPOFFPREARRIVAL = 53;

  private static final int LAYOUT_FRAGMENTBATCHDROPOFFVERIFY = 54;

  private static final int LAYOUT_FRAGMENTBATCHHOST = 55;

  private static final int LAYOUT_FRAGMENTBATCHPACKAGECONFIRMATION = 56;

  private static final int LAYOUT_FRAGMENTBATCHPACKAGESDROPOFF = 57;

  private static final int LAYOUT_FRAGMENTBATCHPICKUP = 58;

  private static final int LAYOUT_FRAGMENTBATCHPICKUPPACKAGES = 59;

  private static final int LAYOUT_FRAGMENTBATCHPICKUPPHOTOCONFIRMATION = 60;

  private static final int LAYOUT_FRAGMENTBATCHPICKUPPHOTOPROOF = 61;

  private static final int LAYOUT_FRAGMENTBATCHPICKUPPINCODE = 62;

  private static final int LAYOUT_FRAGMENTBATCHPINCODEEXHAUSTED = 63;

  private static final int LAYOUT_FRAGMENTBATCHPOPUPFAIL = 64;

  private static final int LAYOUT_FRAGMENTBATCHPOPUPPOINT = 65;

  private static final int LAYOUT_FRAGMENTBATCHPREARRIVAL = 66;

  private static final int LAYOUT_FRAGMENTBATCHPREDROPOFF = 67;

  private static final int LAYOUT_FRAGMENTBATCHRECEIPT = 68;

  private static final int LAYOUT_FRAGMENTBATCHSIGNATURE = 69;

  private static final int LAYOUT_FRAGMENTBATCHSTOREWAITPOPUPCANCEL = 70;

  private static final int LAYOUT_FRAGMENTBATCHUPDATED = 71;

  private static final int LAYOUT_FRAGMENTCOLDCHAINRETURN = 72;

  private static final int LAYOUT_FRAGMENTDEDICATEDORDERSLIST = 73;

  private static final int LAYOUT_FRAGMENTDOWNLOADSTATEMENT = 74;

  private static final int LAYOUT_FRAGMENTDRIVERDETAILS = 75;

  private static final int LAYOUT_FRAGMENTGROUPSHIFTLIST = 76;

  /**
   * Worked route for this id: getDataBinder receives R.layout.fragment_home, the lookup yields 77,
   * (77 - 1) / 50 = 76 / 50 = 1, so internalGetViewDataBinding1 handles it, and that case accepts
   * only the tag "layout/fragment_home_0".
   */
  private static final int LAYOUT_FRAGMENTHOME = 77;

  private static final int LAYOUT_FRAGMENTHOMEAGREEMENTS = 78;

  private static final int LAYOUT_FRAGMENTHOMEPENDINGAPPROVAL = 79;

  private static final int LAYOUT_FRAGMENTLOGIN = 80;

  private static final int LAYOUT_FRAGMENTMENU = 81;

  private static final int LAYOUT_FRAGMENTNOSERVICEAREA = 82;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 83;

  /**
   * Id 84 goes to block (84 - 1) / 50 = 1. Its batch counterpart, fragment_batch_age_confirmation,
   * holds 45 and goes to block 0, so the two similar screens are built by different methods.
   */
  private static final int LAYOUT_FRAGMENTORDERAGECONFIRMATION = 84;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 85;

  private static final int LAYOUT_FRAGMENTORDERDROPOFFCHECKLIST = 86;

  private static final int LAYOUT_FRAGMENTORDERDROPOFFPREARRIVAL = 87;

  private static final int LAYOUT_FRAGMENTORDERDROPOFFVERIFY = 88;

  private static final int LAYOUT_FRAGMENTORDERHOST = 89;

  private static final int LAYOUT_FRAGMENTORDERPACKAGECONFIRMATION = 90;

  private static final int LAYOUT_FRAGMENTORDERPACKAGESDROPOFF = 91;

  private static final int LAYOUT_FRAGMENTORDERPHOTOCONFIRMATION = 92;

  private static final int LAYOUT_FRAGMENTORDERPHOTOPROOF = 93;

  private static final int LAYOUT_FRAGMENTORDERPICKUPPACKAGES = 94;

  private static final int LAYOUT_FRAGMENTORDERPICKUPVERIFY = 95;

  private static final int LAYOUT_FRAGMENTORDERPINCODE = 96;

  private static final int LAYOUT_FRAGMENTORDERPINCODEEXHAUSTED = 97;

  private static final int LAYOUT_FRAGMENTORDERPOPUPFAIL = 98;

  private static final int LAYOUT_FRAGMENTORDERPOPUPPOINT = 99;

  /**
   * Id 100 closes block 1, since (100 - 1) / 50 = 99 / 50 = 1; its case is the last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTORDERPREARRIVAL = 100;

  /**
   * Id 101 opens block 2: (101 - 1) / 50 = 2. The cases for fragment_order_pre_arrival (100) and
   * fragment_order_pre_dropoff (101) sit next to each other in the list of constants yet live in
   * two different methods.
   */
  private static final int LAYOUT_FRAGMENTORDERPREDROPOFF = 101;

  private static final int LAYOUT_FRAGMENTORDERPREPICKUP = 102;

  private static final int LAYOUT_FRAGMENTORDERRECEIPT = 103;

  private static final int LAYOUT_FRAGMENTORDERSTOREWAITPOPUPCANCEL = 104;

  private static final int LAYOUT_FRAGMENTPACKAGES = 105;

  private static final int LAYOUT_FRAGMENTPAYMENT = 106;

  private static final int LAYOUT_FRAGMENTPHARMACYCOMPLIANCE = 107;

  private static final int LAYOUT_FRAGMENTQUALIFICATIONS = 108;

  private static final int LAYOUT_FRAGMENTREGISTERACCOUNTCREATED = 109;

  private static final int LAYOUT_FRAGMENTREGISTERADDRESS = 110;

  private static final int LAYOUT_FRAGMENTREGISTERAGREEMENTS = 111;

  private static final int LAYOUT_FRAGMENTREGISTERINFO = 112;

  private static final int LAYOUT_FRAGMENTREGISTERLICENSEDETAILS = 113;

  private static final int LAYOUT_FRAGMENTREGISTERPAYMENT = 114;

  private static final int LAYOUT_FRAGMENTREGISTERPERSONALINFO = 115;

  private static final int LAYOUT_FRAGMENTREGISTERPHONE = 116;

  private static final int LAYOUT_FRAGMENTREGISTERTERMS = 117;

  private static final int LAYOUT_FRAGMENTREGISTERUSERINFO = 118;

  private static final int LAYOUT_FRAGMENTSCANPACKAGE = 119;

  private static final int LAYOUT_FRAGMENTSHIFTDETAILS = 120;

  private static final int LAYOUT_FRAGMENTSHOPPERSHIFTRECEIPT = 121;

  /**
   * Id 122 routes to block (122 - 1) / 50 = 2, whereas fragment_batch_signature at 69 routes to
   * block 1; a change to how signature screens are bound has to be made in both
   * internalGetViewDataBinding1 and internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSIGNATURE = 122;

  private static final int LAYOUT_FRAGMENTSTRIPECONNECT = 123;

  private static final int LAYOUT_FRAGMENTTRANSFER = 124;

  private static final int LAYOUT_FRAGMENTVEHICLE = 125;

  private static final int LAYOUT_FRAGMENTVEHICLEDETAILS = 126;

  private static final int LAYOUT_FRAGMENTVEHICLES = 127;

  private static final int LAYOUT_FRAGMENTVERIFYPHONECODE = 128;

  private static final int LAYOUT_FRAGMENTWORKINGAREA = 129;

  /**
   * Id 130 is the last fragment id and still belongs to block 2, since (130 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTWORKINGSCHEDULE = 130;

  /**
   * Item layouts take the ids 131 to 184: 131 to 150 fall in block 2 and are handled by
   * internalGetViewDataBinding2, while 151 to 184 fall in block 3 and are handled by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMACTIVEAVAILABLESHIFTCATEGORY = 131;

  private static final int LAYOUT_ITEMACTIVEBATCH = 132;

  private static final int LAYOUT_ITEMACTIVEORDER = 133;

  private static final int LAYOUT_ITEMACTIVEORDERCATEGORY = 134;

  private static final int LAYOUT_ITEMANNOUNCEMENTBUTTON = 135;

  private static final int LAYOUT_ITEMANNOUNCEMENTFEATURE = 136;

  private static final int LAYOUT_ITEMAVAILABLEACTIVEGROUPSHIFT = 137;

  private static final int LAYOUT_ITEMAVAILABLEACTIVESHIFT = 138;

  private static final int LAYOUT_ITEMAVAILABLEBATCH = 139;

  private static final int LAYOUT_ITEMAVAILABLEBATCHPOINT = 140;

  private static final int LAYOUT_ITEMAVAILABLEORDER = 141;

  private static final int LAYOUT_ITEMAVAILABLEORDERDEDICATED = 142;

  private static final int LAYOUT_ITEMAVAILABLEORDERPOINT = 143;

  private static final int LAYOUT_ITEMBATCHFAILREASON = 144;

  private static final int LAYOUT_ITEMBATCHMINIMALPOINT = 145;

  private static final int LAYOUT_ITEMBATCHMINIMALREMOVEDPOINT = 146;

  private static final int LAYOUT_ITEMBATCHORDER = 147;

  private static final int LAYOUT_ITEMBATCHPACKAGE = 148;

  private static final int LAYOUT_ITEMBATCHPOINT = 149;

  /**
   * Id 150 closes block 2: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMBATCHSTOREWAITCANCEL = 150;

  /**
   * Id 151 opens block 3: (151 - 1) / 50 = 3, the highest block value that getDataBinder's switch
   * has a case for.
   */
  private static final int LAYOUT_ITEMCELLTRANSACTIONHISTORY = 151;

  private static final int LAYOUT_ITEMCUSTOMERTIP = 152;

  private static final int LAYOUT_ITEMDIALOGPACKAGE = 153;

  private static final int LAYOUT_ITEMFAILREASON = 154;

  private static final int LAYOUT_ITEMGROUPSHIFTLIST = 155;

  private static final int LAYOUT_ITEMHEADERCLEAREDTRANSACTIONHISTORY = 156;

  private static final int LAYOUT_ITEMHEADERPENDINGTRANSACTIONHISTORY = 157;

  private static final int LAYOUT_ITEMHISTORYFOOTER = 158;

  private static final int LAYOUT_ITEMNOTIFICATION = 159;

  private static final int LAYOUT_ITEMNOTIFICATIONSFOOTER = 160;

  private static final int LAYOUT_ITEMOFFLINEMODE = 161;

  private static final int LAYOUT_ITEMORDER = 162;

  private static final int LAYOUT_ITEMORDERDROPOFFBUTTONPHOTO = 163;

  private static final int LAYOUT_ITEMORDERDROPOFFCHECK = 164;

  private static final int LAYOUT_ITEMORDERDROPOFFCHECKLOCATION = 165;

  private static final int LAYOUT_ITEMORDERFILTER = 166;

  private static final int LAYOUT_ITEMORDERPACKAGE = 167;

  private static final int LAYOUT_ITEMORDERPOINT = 168;

  /**
   * Id 169 routes to block (169 - 1) / 50 = 3. The three receipt layouts are spread across three
   * methods: fragment_batch_receipt at 68 in block 1, fragment_order_receipt at 103 in block 2 and
   * this item at 169 in block 3.
   */
  private static final int LAYOUT_ITEMORDERRECEIPT = 169;

  private static final int LAYOUT_ITEMORDERSINGLE = 170;

  private static final int LAYOUT_ITEMORDERSTOREWAITCANCEL = 171;

  private static final int LAYOUT_ITEMPACKAGE = 172;

  private static final int LAYOUT_ITEMPACKAGEBATCH = 173;

  private static final int LAYOUT_ITEMPACKAGEOPTION = 174;

  private static final int LAYOUT_ITEMPACKAGESIMPLE = 175;

  private static final int LAYOUT_ITEMPACKAGETYPE = 176;

  private static final int LAYOUT_ITEMPOPUPORDERPOINT = 177;

  private static final int LAYOUT_ITEMQUALIFICATION = 178;

  private static final int LAYOUT_ITEMSHIFTINFO = 179;

  private static final int LAYOUT_ITEMTIPADJUSTMENT = 180;

  private static final int LAYOUT_ITEMTRANSACTIONTABLEHISTORY = 181;

  private static final int LAYOUT_ITEMVEHICLE = 182;

  private static final int LAYOUT_ITEMVEHICLETYPE = 183;

  private static final int LAYOUT_ITEMWORKINGSCHEDULE = 184;

  /**
   * Id 185 is the highest and gives (185 - 1) / 50 = 3. Any id above 200 would give 4, which no
   * case in getDataBinder handles, so such a layout would get null back until a further
   * internalGetViewDataBinding method and a case for 4 were added.
   */
  private static final int LAYOUT_WIDGETPOINTTYPE = 185;

  /**
   * Keys are R.layout resource ids and values are the dense ids above. The initial capacity of 185
   * equals the number of entries the static block puts, so the array never grows while it is
   * filled. A lookup of a resource id that was never put returns 0, which is why no dense id is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(185);

  static {
    // Runs once, when this class is initialized, so the table is complete before any getDataBinder
    // call can read it. The bucket arithmetic works on the dense values stored here, not on the
    // R.layout keys, so it does not depend on how resource ids themselves are numbered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_profile, LAYOUT_ACTIVITYREGISTERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_balance_base, LAYOUT_BTNBALANCEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_pending, LAYOUT_DIALOGACCOUNTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_announcement, LAYOUT_DIALOGANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_available_sort, LAYOUT_DIALOGAVAILABLESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_batch_package_confirmation, LAYOUT_DIALOGBATCHPACKAGECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_batch_parking_reservation, LAYOUT_DIALOGBATCHPARKINGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_batch_unconfirmed, LAYOUT_DIALOGBATCHUNCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_base_url, LAYOUT_DIALOGCHOOSEBASEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enable_notifications, LAYOUT_DIALOGENABLENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_password, LAYOUT_DIALOGFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_additional_payout, LAYOUT_DIALOGINFOADDITIONALPAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_instructions, LAYOUT_DIALOGINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_introductory_shift, LAYOUT_DIALOGINTRODUCTORYSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_order_available, LAYOUT_DIALOGNEWORDERAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_next_confirmation, LAYOUT_DIALOGNEXTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_package_confirmation, LAYOUT_DIALOGORDERPACKAGECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_osn, LAYOUT_DIALOGOSN);
    // SparseIntArray keeps its keys sorted internally, so the order of these puts has no effect on
    // lookups. dialog_package_status is paired with 21 here, and the next line pairs
    // dialog_packages with 22, matching the values rather than the order of the two declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_package_status, LAYOUT_DIALOGPACKAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_packages, LAYOUT_DIALOGPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parking_reservation, LAYOUT_DIALOGPARKINGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_batch_receipt, LAYOUT_DIALOGSENDBATCHRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_order_receipt, LAYOUT_DIALOGSENDORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_shift_receipt, LAYOUT_DIALOGSENDSHIFTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_wait_time, LAYOUT_DIALOGSTOREWAITTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stripe, LAYOUT_DIALOGSTRIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stripe_connected, LAYOUT_DIALOGSTRIPECONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_terms_check, LAYOUT_DIALOGTERMSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transfer_payout, LAYOUT_DIALOGTRANSFERPAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vehicle_details_missing, LAYOUT_DIALOGVEHICLEDETAILSMISSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_edit_address, LAYOUT_FRAGMENTACCOUNTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_edit_driver_license, LAYOUT_FRAGMENTACCOUNTEDITDRIVERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_edit_phone, LAYOUT_FRAGMENTACCOUNTEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_orders_list, LAYOUT_FRAGMENTACTIVEORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_active_shift_list, LAYOUT_FRAGMENTAVAILABLEACTIVESHIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_batch_details, LAYOUT_FRAGMENTAVAILABLEBATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_order_details, LAYOUT_FRAGMENTAVAILABLEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_orders_list, LAYOUT_FRAGMENTAVAILABLEORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_transfer, LAYOUT_FRAGMENTBALANCETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_scanning, LAYOUT_FRAGMENTBARCODESCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_age_confirmation, LAYOUT_FRAGMENTBATCHAGECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_customer_verification, LAYOUT_FRAGMENTBATCHCUSTOMERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_details, LAYOUT_FRAGMENTBATCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_dropoff_checklist, LAYOUT_FRAGMENTBATCHDROPOFFCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_dropoff_packages, LAYOUT_FRAGMENTBATCHDROPOFFPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_dropoff_photo_confirmation, LAYOUT_FRAGMENTBATCHDROPOFFPHOTOCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_dropoff_photo_proof, LAYOUT_FRAGMENTBATCHDROPOFFPHOTOPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_dropoff_pin_code, LAYOUT_FRAGMENTBATCHDROPOFFPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_dropoff_pre_arrival, LAYOUT_FRAGMENTBATCHDROPOFFPREARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_dropoff_verify, LAYOUT_FRAGMENTBATCHDROPOFFVERIFY);
    // Each resource id is put exactly once. Putting the same resource id twice would keep only the
    // later value, so the earlier dense id, and the case it points to, could never be reached from
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_host, LAYOUT_FRAGMENTBATCHHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_package_confirmation, LAYOUT_FRAGMENTBATCHPACKAGECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_packages_dropoff, LAYOUT_FRAGMENTBATCHPACKAGESDROPOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_pickup, LAYOUT_FRAGMENTBATCHPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_pickup_packages, LAYOUT_FRAGMENTBATCHPICKUPPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_pickup_photo_confirmation, LAYOUT_FRAGMENTBATCHPICKUPPHOTOCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_pickup_photo_proof, LAYOUT_FRAGMENTBATCHPICKUPPHOTOPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_pickup_pin_code, LAYOUT_FRAGMENTBATCHPICKUPPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_pin_code_exhausted, LAYOUT_FRAGMENTBATCHPINCODEEXHAUSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_popup_fail, LAYOUT_FRAGMENTBATCHPOPUPFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_popup_point, LAYOUT_FRAGMENTBATCHPOPUPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_pre_arrival, LAYOUT_FRAGMENTBATCHPREARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_pre_dropoff, LAYOUT_FRAGMENTBATCHPREDROPOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_receipt, LAYOUT_FRAGMENTBATCHRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_signature, LAYOUT_FRAGMENTBATCHSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_store_wait_popup_cancel, LAYOUT_FRAGMENTBATCHSTOREWAITPOPUPCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_updated, LAYOUT_FRAGMENTBATCHUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cold_chain_return, LAYOUT_FRAGMENTCOLDCHAINRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dedicated_orders_list, LAYOUT_FRAGMENTDEDICATEDORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_statement, LAYOUT_FRAGMENTDOWNLOADSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_details, LAYOUT_FRAGMENTDRIVERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_shift_list, LAYOUT_FRAGMENTGROUPSHIFTLIST);
    // Worked pair: R.layout.fragment_home maps to 77, which getDataBinder turns into block 1;
    // getLayoutId with "layout/fragment_home_0" returns R.layout.fragment_home, closing the loop
    // back to this entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_agreements, LAYOUT_FRAGMENTHOMEAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_pending_approval, LAYOUT_FRAGMENTHOMEPENDINGAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_service_area, LAYOUT_FRAGMENTNOSERVICEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_age_confirmation, LAYOUT_FRAGMENTORDERAGECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_dropoff_checklist, LAYOUT_FRAGMENTORDERDROPOFFCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_dropoff_pre_arrival, LAYOUT_FRAGMENTORDERDROPOFFPREARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_dropoff_verify, LAYOUT_FRAGMENTORDERDROPOFFVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_host, LAYOUT_FRAGMENTORDERHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_package_confirmation, LAYOUT_FRAGMENTORDERPACKAGECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_packages_dropoff, LAYOUT_FRAGMENTORDERPACKAGESDROPOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_photo_confirmation, LAYOUT_FRAGMENTORDERPHOTOCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_photo_proof, LAYOUT_FRAGMENTORDERPHOTOPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pickup_packages, LAYOUT_FRAGMENTORDERPICKUPPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pickup_verify, LAYOUT_FRAGMENTORDERPICKUPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pin_code, LAYOUT_FRAGMENTORDERPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pin_code_exhausted, LAYOUT_FRAGMENTORDERPINCODEEXHAUSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_popup_fail, LAYOUT_FRAGMENTORDERPOPUPFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_popup_point, LAYOUT_FRAGMENTORDERPOPUPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pre_arrival, LAYOUT_FRAGMENTORDERPREARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pre_dropoff, LAYOUT_FRAGMENTORDERPREDROPOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pre_pickup, LAYOUT_FRAGMENTORDERPREPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_receipt, LAYOUT_FRAGMENTORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_store_wait_popup_cancel, LAYOUT_FRAGMENTORDERSTOREWAITPOPUPCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_packages, LAYOUT_FRAGMENTPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pharmacy_compliance, LAYOUT_FRAGMENTPHARMACYCOMPLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qualifications, LAYOUT_FRAGMENTQUALIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_account_created, LAYOUT_FRAGMENTREGISTERACCOUNTCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_address, LAYOUT_FRAGMENTREGISTERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_agreements, LAYOUT_FRAGMENTREGISTERAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_info, LAYOUT_FRAGMENTREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_license_details, LAYOUT_FRAGMENTREGISTERLICENSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_payment, LAYOUT_FRAGMENTREGISTERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_personal_info, LAYOUT_FRAGMENTREGISTERPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_phone, LAYOUT_FRAGMENTREGISTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_terms, LAYOUT_FRAGMENTREGISTERTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_user_info, LAYOUT_FRAGMENTREGISTERUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_package, LAYOUT_FRAGMENTSCANPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shift_details, LAYOUT_FRAGMENTSHIFTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopper_shift_receipt, LAYOUT_FRAGMENTSHOPPERSHIFTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature, LAYOUT_FRAGMENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stripe_connect, LAYOUT_FRAGMENTSTRIPECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle, LAYOUT_FRAGMENTVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_details, LAYOUT_FRAGMENTVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicles, LAYOUT_FRAGMENTVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone_code, LAYOUT_FRAGMENTVERIFYPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_working_area, LAYOUT_FRAGMENTWORKINGAREA);
    // The last fragment entry pairs R.layout.fragment_working_schedule with 130, the top of the
    // fragment range and still inside block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_working_schedule, LAYOUT_FRAGMENTWORKINGSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_available_shift_category, LAYOUT_ITEMACTIVEAVAILABLESHIFTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_batch, LAYOUT_ITEMACTIVEBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_order, LAYOUT_ITEMACTIVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_order_category, LAYOUT_ITEMACTIVEORDERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_button, LAYOUT_ITEMANNOUNCEMENTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_feature, LAYOUT_ITEMANNOUNCEMENTFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_active_group_shift, LAYOUT_ITEMAVAILABLEACTIVEGROUPSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_active_shift, LAYOUT_ITEMAVAILABLEACTIVESHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_batch, LAYOUT_ITEMAVAILABLEBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_batch_point, LAYOUT_ITEMAVAILABLEBATCHPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_order, LAYOUT_ITEMAVAILABLEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_order_dedicated, LAYOUT_ITEMAVAILABLEORDERDEDICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_order_point, LAYOUT_ITEMAVAILABLEORDERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_fail_reason, LAYOUT_ITEMBATCHFAILREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_minimal_point, LAYOUT_ITEMBATCHMINIMALPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_minimal_removed_point, LAYOUT_ITEMBATCHMINIMALREMOVEDPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_order, LAYOUT_ITEMBATCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_package, LAYOUT_ITEMBATCHPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_point, LAYOUT_ITEMBATCHPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_store_wait_cancel, LAYOUT_ITEMBATCHSTOREWAITCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cell_transaction_history, LAYOUT_ITEMCELLTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_tip, LAYOUT_ITEMCUSTOMERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_package, LAYOUT_ITEMDIALOGPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fail_reason, LAYOUT_ITEMFAILREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_shift_list, LAYOUT_ITEMGROUPSHIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_cleared_transaction_history, LAYOUT_ITEMHEADERCLEAREDTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_pending_transaction_history, LAYOUT_ITEMHEADERPENDINGTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_footer, LAYOUT_ITEMHISTORYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications_footer, LAYOUT_ITEMNOTIFICATIONSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_mode, LAYOUT_ITEMOFFLINEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_dropoff_button_photo, LAYOUT_ITEMORDERDROPOFFBUTTONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_dropoff_check, LAYOUT_ITEMORDERDROPOFFCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_dropoff_check_location, LAYOUT_ITEMORDERDROPOFFCHECKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_filter, LAYOUT_ITEMORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_package, LAYOUT_ITEMORDERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_point, LAYOUT_ITEMORDERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_receipt, LAYOUT_ITEMORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_single, LAYOUT_ITEMORDERSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_store_wait_cancel, LAYOUT_ITEMORDERSTOREWAITCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package, LAYOUT_ITEMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_batch, LAYOUT_ITEMPACKAGEBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_option, LAYOUT_ITEMPACKAGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_simple, LAYOUT_ITEMPACKAGESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_type, LAYOUT_ITEMPACKAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_order_point, LAYOUT_ITEMPOPUPORDERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qualification, LAYOUT_ITEMQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shift_info, LAYOUT_ITEMSHIFTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tip_adjustment, LAYOUT_ITEMTIPADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_table_history, LAYOUT_ITEMTRANSACTIONTABLEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_type, LAYOUT_ITEMVEHICLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_working_schedule, LAYOUT_ITEMWORKINGSCHEDULE);
    // The final put pairs R.layout.widget_point_type with 185. After this line the array holds 185
    // entries, exactly its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_point_type, LAYOUT_WIDGETPOINTTYPE);
  }

  /**
   * Returns the binding for a layout whose root is a single view. Three outcomes are possible:
   * null when layoutId is not in the table, a RuntimeException when the layout is known but the
   * view has no tag, and either a new binding or an IllegalArgumentException from the block
   * method, depending on whether the tag text matches the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId that was never put, including 0 and negative values, comes back as 0 here
    // because that is the default SparseIntArray.get returns for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values mean a known layout. Anything else skips the tag check and the routing
    // entirely and ends at the null return below without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read before a block is chosen, so a missing tag fails in the same way for every
      // known layout, whichever method would have handled it.
      final Object tag = view.getTag();
      // getTag returns null when no tag was set on the view, so a view built without the expected
      // tag stops here with a RuntimeException instead of reaching a binding constructor.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the 185 ids into blocks of 50: 1 to 50 give 0, 51 to 100 give 1,
      // 101 to 150 give 2 and 151 to 185 give 3. Subtracting 1 first keeps 50, 100 and 150 in the
      // lower block; without it, 50 / 50 = 1 would send id 50 to internalGetViewDataBinding1,
      // whose switch has no case for it.
      int splitLayoutId = (localizedLayoutId - 1) / 50;
      // Every case returns at once, so none falls through into the next. A block value with no
      // case leaves the switch and reaches the final null return.
      switch(splitLayoutId) {
        case 0: {
          // Block 0 covers ids 1 to 50: the activity, button and dialog layouts and the first
          // eighteen fragment layouts.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 covers ids 51 to 100, all fragment layouts, from
          // fragment_batch_dropoff_photo_proof to fragment_order_pre_arrival.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2 covers ids 101 to 150: the last thirty fragment layouts and the first twenty
          // item layouts.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3 covers ids 151 to 185, thirty-five layouts ending with widget_point_type; it
          // is the only block holding fewer than 50 ids.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for every layoutId not in the table. A known id reaches it only if its block value
    // has no case, which cannot happen while dense ids stay between 1 and 200.
    return null;
  }

  /**
   * Variant used when a layout's root is supplied as several views. Only the tag of views[0] is
   * examined; the remaining elements of the array are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id lookup as in the single-view method, with 0 again meaning that layoutId
    // is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0)  {
      // Only the first view's tag is read, so a tag on any later view in the array makes no
      // difference to the outcome.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag stops with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For every layout in this table the method returns null once the first view's tag is
      // present, so none of these 185 layouts yields a binding through this overload, and the
      // caller sees the same null it would get for an unknown layout.
      return null;
    }
    // Unknown layoutId: null, without reading any tag.
    return null;
  }

  /**
   * Reverse of the tag check in the block methods: a tag such as "layout/fragment_home_0" becomes
   * R.layout.fragment_home, which INTERNAL_LAYOUT_ID_LOOKUP would in turn map to 77. A null tag
   * and a tag missing from the table both give 0, so callers treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers 0 without touching the table. Because InnerLayoutIdLookup is not accessed on this
    // path, a call with a null tag does not trigger building its map either.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // map of 185 entries is built on the first call with a non-null tag. Matching is exact string
    // equality: a tag differing in case, prefix or suffix finds nothing and yields null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only on the non-null branch, so an unknown tag returns 0
    // instead of throwing NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name through InnerBrLookup, whose table is built on the
   * first call. Ids 0 to 196 have names; a negative id or one of 197 and above returns null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Worked values: 195 gives "viewModel", 0 gives "_all", and 197 gives null. Unlike the layout
    // table, 0 is a real entry here, so null rather than 0 is the not-found result.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one declares as dependencies, in a fixed order: the androidx
   * base-adapters mapper first, then two mappers from other packages. Each call creates a new list
   * and new mapper instances, so callers that compare results by identity will never see the same
   * objects twice.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list keeps insertion order, so this mapper is always at index 0 of the result.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second entry, at index 1; it is constructed fresh on every call.
    result.add(new net.zenvevik.autobind.adapters.DataBinderMapperImpl());
    // Third and last entry, at index 2, after which the list holds exactly three mappers.
    result.add(new net.zenvevik.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles dense ids 1 to 50, those for which (id - 1) / 50 is 0. Each case compares the tag with
   * the exact text for its layout and either constructs the binding from component and view or
   * throws IllegalArgumentException naming the layout and the received tag; for an id in this
   * range there is no path that returns null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the static final int constants declared above, which Java accepts as
    // switch labels because they are compile-time constants. Giving two of them the same value
    // would make the duplicate labels unacceptable to Java.
    switch(internalId) {
      // Worked route: R.layout.activity_auth maps to 1, (1 - 1) / 50 = 0, so getDataBinder calls
      // this method with internalId 1 and the tag it has already checked for null.
      case LAYOUT_ACTIVITYAUTH: {
        // The literal is placed first in the equals call because tag is typed Object: a tag that
        // is not a String, such as an Integer, simply compares unequal and falls through to the
        // throw rather than causing a ClassCastException.
        if ("layout/activity_auth_0".equals(tag)) {
          // The component given to getDataBinder is passed through unchanged, together with the
          // same root view whose tag was checked.
          return new ActivityAuthBindingImpl(component, view);
        }
        // String concatenation renders the received tag with String.valueOf, so the message shows
        // whatever the tag's toString returns; this makes a wrong layout inflated under the right
        // id easy to spot in a stack trace.
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTERPROFILE: {
        if ("layout/activity_register_profile_0".equals(tag)) {
          return new ActivityRegisterProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_profile is invalid. Received: " + tag);
      }
      // Id 4 in block 0. The expected tag starts with "layout/" like every tag in this file,
      // followed by the layout name and "_0", so a button layout is checked in exactly the same
      // way as activities, dialogs, fragments and items.
      case LAYOUT_BTNBALANCEBASE: {
        if ("layout/btn_balance_base_0".equals(tag)) {
          return new BtnBalanceBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for btn_balance_base is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGACCOUNTPENDING: {
        if ("layout/dialog_account_pending_0".equals(tag)) {
          return new DialogAccountPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_pending is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGANNOUNCEMENT: {
        if ("layout/dialog_announcement_0".equals(tag)) {
          return new DialogAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_announcement is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAVAILABLESORT: {
        if ("layout/dialog_available_sort_0".equals(tag)) {
          return new DialogAvailableSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_available_sort is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBATCHPACKAGECONFIRMATION: {
        if ("layout/dialog_batch_package_confirmation_0".equals(tag)) {
          return new DialogBatchPackageConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_package_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBATCHPARKINGRESERVATION: {
        if ("layout/dialog_batch_parking_reservation_0".equals(tag)) {
          return new DialogBatchParkingReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_parking_reservation is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBATCHUNCONFIRMED: {
        if ("layout/dialog_batch_unconfirmed_0".equals(tag)) {
          return new DialogBatchUnconfirmedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_unconfirmed is invalid. Received: " + tag);
      }
      // Id 11, block (11 - 1) / 50 = 0. The comparison is case-sensitive:
      // "layout/Dialog_choose_base_url_0" would not match and would end in the
      // IllegalArgumentException below.
      case LAYOUT_DIALOGCHOOSEBASEURL: {
        if ("layout/dialog_choose_base_url_0".equals(tag)) {
          return new DialogChooseBaseUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_base_url is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGENABLENOTIFICATIONS: {
        if ("layout/dialog_enable_notifications_0".equals(tag)) {
          return new DialogEnableNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enable_notifications is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFORGOTPASSWORD: {
        if ("layout/dialog_forgot_password_0".equals(tag)) {
          return new DialogForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_password is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINFOADDITIONALPAYOUT: {
        if ("layout/dialog_info_additional_payout_0".equals(tag)) {
          return new DialogInfoAdditionalPayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_additional_payout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINSTRUCTIONS: {
        if ("layout/dialog_instructions_0".equals(tag)) {
          return new DialogInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_instructions is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINTRODUCTORYSHIFT: {
        if ("layout/dialog_introductory_shift_0".equals(tag)) {
          return new DialogIntroductoryShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_introductory_shift is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNEWORDERAVAILABLE: {
        if ("layout/dialog_new_order_available_0".equals(tag)) {
          return new DialogNewOrderAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_order_available is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNEXTCONFIRMATION: {
        if ("layout/dialog_next_confirmation_0".equals(tag)) {
          return new DialogNextConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_next_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGORDERPACKAGECONFIRMATION: {
        if ("layout/dialog_order_package_confirmation_0".equals(tag)) {
          return new DialogOrderPackageConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_package_confirmation is invalid. Received: " + tag);
      }
      // Id 20. Any tag other than "layout/dialog_osn_0", including an empty string, ends in the
      // exception below; only a missing tag is caught earlier, in getDataBinder.
      case LAYOUT_DIALOGOSN: {
        if ("layout/dialog_osn_0".equals(tag)) {
          return new DialogOsnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_osn is invalid. Received: " + tag);
      }
      // Id 21. This case and the next one appear in the order of their values, 21 then 22, even
      // though the two constants are declared the other way round.
      case LAYOUT_DIALOGPACKAGESTATUS: {
        if ("layout/dialog_package_status_0".equals(tag)) {
          return new DialogPackageStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_package_status is invalid. Received: " + tag);
      }
      // Id 22. The tag "layout/dialog_package_status_0" would not match here despite sharing the
      // start "layout/dialog_package", because the check compares whole strings, not prefixes.
      case LAYOUT_DIALOGPACKAGES: {
        if ("layout/dialog_packages_0".equals(tag)) {
          return new DialogPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_packages is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPARKINGRESERVATION: {
        if ("layout/dialog_parking_reservation_0".equals(tag)) {
          return new DialogParkingReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_parking_reservation is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSENDBATCHRECEIPT: {
        if ("layout/dialog_send_batch_receipt_0".equals(tag)) {
          return new DialogSendBatchReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_batch_receipt is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSENDORDERRECEIPT: {
        if ("layout/dialog_send_order_receipt_0".equals(tag)) {
          return new DialogSendOrderReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_order_receipt is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSENDSHIFTRECEIPT: {
        if ("layout/dialog_send_shift_receipt_0".equals(tag)) {
          return new DialogSendShiftReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_shift_receipt is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTOREWAITTIME: {
        if ("layout/dialog_store_wait_time_0".equals(tag)) {
          return new DialogStoreWaitTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_store_wait_time is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTRIPE: {
        if ("layout/dialog_stripe_0".equals(tag)) {
          return new DialogStripeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stripe is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTRIPECONNECTED: {
        if ("layout/dialog_stripe_connected_0".equals(tag)) {
          return new DialogStripeConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stripe_connected is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTERMSCHECK: {
        if ("layout/dialog_terms_check_0".equals(tag)) {
          return new DialogTermsCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_terms_check is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTRANSFERPAYOUT: {
        if ("layout/dialog_transfer_payout_0".equals(tag)) {
          return new DialogTransferPayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_payout is invalid. Received: " + tag);
      }
      // Id 32, the last dialog case; the cases that follow in this method are fragments 33 to 50.
      case LAYOUT_DIALOGVEHICLEDETAILSMISSING: {
        if ("layout/dialog_vehicle_details_missing_0".equals(tag)) {
          return new DialogVehicleDetailsMissingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vehicle_details_missing is invalid. Received: " + tag);
      }
      // Id 33 opens the fragment range inside block 0, since (33 - 1) / 50 = 0.
      case LAYOUT_FRAGMENTACCOUNTDETAILS: {
        if ("layout/fragment_account_details_0".equals(tag)) {
          return new FragmentAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTEDITADDRESS: {
        if ("layout/fragment_account_edit_address_0".equals(tag)) {
          return new FragmentAccountEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_edit_address is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTEDITDRIVERLICENSE: {
        if ("layout/fragment_account_edit_driver_license_0".equals(tag)) {
          return new FragmentAccountEditDriverLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_edit_driver_license is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTEDITPHONE: {
        if ("layout/fragment_account_edit_phone_0".equals(tag)) {
          return new FragmentAccountEditPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_edit_phone is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIVEORDERSLIST: {
        if ("layout/fragment_active_orders_list_0".equals(tag)) {
          return new FragmentActiveOrdersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_orders_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAVAILABLEACTIVESHIFTLIST: {
        if ("layout/fragment_available_active_shift_list_0".equals(tag)) {
          return new FragmentAvailableActiveShiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_active_shift_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAVAILABLEBATCHDETAILS: {
        if ("layout/fragment_available_batch_details_0".equals(tag)) {
          return new FragmentAvailableBatchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_batch_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAVAILABLEORDERDETAILS: {
        if ("layout/fragment_available_order_details_0".equals(tag)) {
          return new FragmentAvailableOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_order_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAVAILABLEORDERSLIST: {
        if ("layout/fragment_available_orders_list_0".equals(tag)) {
          return new FragmentAvailableOrdersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_orders_list is invalid. Received: " + tag);
      }
      // Id 42. Its tag must be exactly "layout/fragment_balance_0"; the tag
      // "layout/fragment_balance_transfer_0" belongs to id 43, the next case, and would make this
      // case throw.
      case LAYOUT_FRAGMENTBALANCE: {
        if ("layout/fragment_balance_0".equals(tag)) {
          return new FragmentBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBALANCETRANSFER: {
        if ("layout/fragment_balance_transfer_0".equals(tag)) {
          return new FragmentBalanceTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_transfer is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBARCODESCANNING: {
        if ("layout/fragment_barcode_scanning_0".equals(tag)) {
          return new FragmentBarcodeScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_scanning is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHAGECONFIRMATION: {
        if ("layout/fragment_batch_age_confirmation_0".equals(tag)) {
          return new FragmentBatchAgeConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_age_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHCUSTOMERVERIFICATION: {
        if ("layout/fragment_batch_customer_verification_0".equals(tag)) {
          return new FragmentBatchCustomerVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_customer_verification is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHDETAILS: {
        if ("layout/fragment_batch_details_0".equals(tag)) {
          return new FragmentBatchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHDROPOFFCHECKLIST: {
        if ("layout/fragment_batch_dropoff_checklist_0".equals(tag)) {
          return new FragmentBatchDropoffChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_dropoff_checklist is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHDROPOFFPACKAGES: {
        if ("layout/fragment_batch_dropoff_packages_0".equals(tag)) {
          return new FragmentBatchDropoffPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_dropoff_packages is invalid. Received: " + tag);
      }
      // Id 50, the last case of block 0, since (50 - 1) / 50 = 0. Adding a case for an id above 50
      // here would never be reached, because getDataBinder would route that id to another method.
      case LAYOUT_FRAGMENTBATCHDROPOFFPHOTOCONFIRMATION: {
        if ("layout/fragment_batch_dropoff_photo_confirmation_0".equals(tag)) {
          return new FragmentBatchDropoffPhotoConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_dropoff_photo_confirmation is invalid. Received: " + tag);
      }
    }
    // Only an internalId without a case gets here; getDataBinder sends this method only ids 1 to
    // 50, each of which has a case above.
    return null;
  }

  /**
   * Handles dense ids 51 to 100, those for which (id - 1) / 50 is 1, all of them fragment layouts.
   * The tag rules are the same as in internalGetViewDataBinding0: exact text match to construct,
   * IllegalArgumentException otherwise.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every constant used as a label in this switch lies between 51 and 100; a label from another
    // range here would compile but never be reached from getDataBinder.
    switch(internalId) {
      // Id 51, the first case of block 1: (51 - 1) / 50 = 1.
      case LAYOUT_FRAGMENTBATCHDROPOFFPHOTOPROOF: {
        if ("layout/fragment_batch_dropoff_photo_proof_0".equals(tag)) {
          return new FragmentBatchDropoffPhotoProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_dropoff_photo_proof is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHDROPOFFPINCODE: {
        if ("layout/fragment_batch_dropoff_pin_code_0".equals(tag)) {
          return new FragmentBatchDropoffPinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_dropoff_pin_code is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHDROPOFFPREARRIVAL: {
        if ("layout/fragment_batch_dropoff_pre_arrival_0".equals(tag)) {
          return new FragmentBatchDropoffPreArrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_dropoff_pre_arrival is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHDROPOFFVERIFY: {
        if ("layout/fragment_batch_dropoff_verify_0".equals(tag)) {
          return new FragmentBatchDropoffVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_dropoff_verify is invalid. Received: " + tag);
      }
      // Id 55, block (55 - 1) / 50 = 1. The order counterpart, fragment_order_host, holds 89 and
      // is also in this method, a few cases further down.
      case LAYOUT_FRAGMENTBATCHHOST: {
        if ("layout/fragment_batch_host_0".equals(tag)) {
          return new FragmentBatchHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_host is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHPACKAGECONFIRMATION: {
        if ("layout/fragment_batch_package_confirmation_0".equals(tag)) {
          return new FragmentBatchPackageConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_package_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHPACKAGESDROPOFF: {
        if ("layout/fragment_batch_packages_dropoff_0".equals(tag)) {
          return new FragmentBatchPackagesDropoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_packages_dropoff is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHPICKUP: {
        if ("layout/fragment_batch_pickup_0".equals(tag)) {
          return new FragmentBatchPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_pickup is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHPICKUPPACKAGES: {
        if ("layout/fragment_batch_pickup_packages_0".equals(tag)) {
          return new FragmentBatchPickupPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_pickup_packages is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHPICKUPPHOTOCONFIRMATION: {
        if ("layout/fragment_batch_pickup_photo_confirmation_0".equals(tag)) {
          return new FragmentBatchPickupPhotoConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_pickup_photo_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHPICKUPPHOTOPROOF: {
        if ("layout/fragment_batch_pickup_photo_proof_0".equals(tag)) {
          return new FragmentBatchPickupPhotoProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_pickup_photo_proof is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHPICKUPPINCODE: {
        if ("layout/fragment_batch_pickup_pin_code_0".equals(tag)) {
          return new FragmentBatchPickupPinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_pickup_pin_code is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHPINCODEEXHAUSTED: {
        if ("layout/fragment_batch_pin_code_exhausted_0".equals(tag)) {
          return new FragmentBatchPinCodeExhaustedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_pin_code_exhausted is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHPOPUPFAIL: {
        if ("layout/fragment_batch_popup_fail_0".equals(tag)) {
          return new FragmentBatchPopupFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_popup_fail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHPOPUPPOINT: {
        if ("layout/fragment_batch_popup_point_0".equals(tag)) {
          return new FragmentBatchPopupPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_popup_point is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHPREARRIVAL: {
        if ("layout/fragment_batch_pre_arrival_0".equals(tag)) {
          return new FragmentBatchPreArrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_pre_arrival is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHPREDROPOFF: {
        if ("layout/fragment_batch_pre_dropoff_0".equals(tag)) {
          return new FragmentBatchPreDropoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_pre_dropoff is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHRECEIPT: {
        if ("layout/fragment_batch_receipt_0".equals(tag)) {
          return new FragmentBatchReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_receipt is invalid. Received: " + tag);
      }
      // Id 69, block (69 - 1) / 50 = 1. The layout fragment_signature holds 122 and is built in
      // internalGetViewDataBinding2, so the two signature screens are constructed in different
      // methods.
      case LAYOUT_FRAGMENTBATCHSIGNATURE: {
        if ("layout/fragment_batch_signature_0".equals(tag)) {
          return new FragmentBatchSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_signature is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHSTOREWAITPOPUPCANCEL: {
        if ("layout/fragment_batch_store_wait_popup_cancel_0".equals(tag)) {
          return new FragmentBatchStoreWaitPopupCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_store_wait_popup_cancel is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBATCHUPDATED: {
        if ("layout/fragment_batch_updated_0".equals(tag)) {
          return new FragmentBatchUpdatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_updated is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOLDCHAINRETURN: {
        if ("layout/fragment_cold_chain_return_0".equals(tag)) {
          return new FragmentColdChainReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cold_chain_return is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDEDICATEDORDERSLIST: {
        if ("layout/fragment_dedicated_orders_list_0".equals(tag)) {
          return new FragmentDedicatedOrdersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dedicated_orders_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDOWNLOADSTATEMENT: {
        if ("layout/fragment_download_statement_0".equals(tag)) {
          return new FragmentDownloadStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_statement is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDRIVERDETAILS: {
        if ("layout/fragment_driver_details_0".equals(tag)) {
          return new FragmentDriverDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGROUPSHIFTLIST: {
        if ("layout/fragment_group_shift_list_0".equals(tag)) {
          return new FragmentGroupShiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_shift_list is invalid. Received: " + tag);
      }
      // Id 77, worked route (77 - 1) / 50 = 76 / 50 = 1. The tag
      // "layout/fragment_home_agreements_0" would not match here; it belongs to id 78, the next
      // case.
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEAGREEMENTS: {
        if ("layout/fragment_home_agreements_0".equals(tag)) {
          return new FragmentHomeAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_agreements is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOMEPENDINGAPPROVAL: {
        if ("layout/fragment_home_pending_approval_0".equals(tag)) {
          return new FragmentHomePendingApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pending_approval is invalid. Received: " + tag);
      }
      // Id 80. A view carrying another layout's tag, for example "layout/fragment_menu_0", is
      // rejected here with the received tag in the message, even though that tag is itself valid
      // for id 81.
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOSERVICEAREA: {
        if ("layout/fragment_no_service_area_0".equals(tag)) {
          return new FragmentNoServiceAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_service_area is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERAGECONFIRMATION: {
        if ("layout/fragment_order_age_confirmation_0".equals(tag)) {
          return new FragmentOrderAgeConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_age_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERDETAILS: {
        if ("layout/fragment_order_details_0".equals(tag)) {
          return new FragmentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERDROPOFFCHECKLIST: {
        if ("layout/fragment_order_dropoff_checklist_0".equals(tag)) {
          return new FragmentOrderDropoffChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_dropoff_checklist is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERDROPOFFPREARRIVAL: {
        if ("layout/fragment_order_dropoff_pre_arrival_0".equals(tag)) {
          return new FragmentOrderDropoffPreArrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_dropoff_pre_arrival is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERDROPOFFVERIFY: {
        if ("layout/fragment_order_dropoff_verify_0".equals(tag)) {
          return new FragmentOrderDropoffVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_dropoff_verify is invalid. Received: " + tag);
      }
      // Id 89, block (89 - 1) / 50 = 1, in the same method as fragment_batch_host at 55.
      case LAYOUT_FRAGMENTORDERHOST: {
        if ("layout/fragment_order_host_0".equals(tag)) {
          return new FragmentOrderHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_host is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERPACKAGECONFIRMATION: {
        if ("layout/fragment_order_package_confirmation_0".equals(tag)) {
          return new FragmentOrderPackageConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_package_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERPACKAGESDROPOFF: {
        if ("layout/fragment_order_packages_dropoff_0".equals(tag)) {
          return new FragmentOrderPackagesDropoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_packages_dropoff is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERPHOTOCONFIRMATION: {
        if ("layout/fragment_order_photo_confirmation_0".equals(tag)) {
          return new FragmentOrderPhotoConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_photo_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERPHOTOPROOF: {
        if ("layout/fragment_order_photo_proof_0".equals(tag)) {
          return new FragmentOrderPhotoProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_photo_proof is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERPICKUPPACKAGES: {
        if ("layout/fragment_order_pickup_packages_0".equals(tag)) {
          return new FragmentOrderPickupPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pickup_packages is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERPICKUPVERIFY: {
        if ("layout/fragment_order_pickup_verify_0".equals(tag)) {
          return new FragmentOrderPickupVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pickup_verify is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERPINCODE: {
        if ("layout/fragment_order_pin_code_0".equals(tag)) {
          return new FragmentOrderPinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pin_code is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERPINCODEEXHAUSTED: {
        if ("layout/fragment_order_pin_code_exhausted_0".equals(tag)) {
          return new FragmentOrderPinCodeExhaustedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pin_code_exhausted is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERPOPUPFAIL: {
        if ("layout/fragment_order_popup_fail_0".equals(tag)) {
          return new FragmentOrderPopupFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_popup_fail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERPOPUPPOINT: {
        if ("layout/fragment_order_popup_point_0".equals(tag)) {
          return new FragmentOrderPopupPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_popup_point is invalid. Received: " + tag);
      }
      // Id 100, the last case of block 1, since (100 - 1) / 50 = 1.
      case LAYOUT_FRAGMENTORDERPREARRIVAL: {
        if ("layout/fragment_order_pre_arrival_0".equals(tag)) {
          return new FragmentOrderPreArrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pre_arrival is invalid. Received: " + tag);
      }
    }
    // Only an internalId without a case gets here; getDataBinder sends this method only ids 51 to
    // 100, each of which has a case above.
    return null;
  }

  /**
   * Handles dense ids 101 to 150, those for which (id - 1) / 50 is 2: thirty fragment layouts
   * followed by twenty item layouts. The tag rules match the other block methods.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case of block 2: (101 - 1) / 50 = 2.
      case LAYOUT_FRAGMENTORDERPREDROPOFF: {
        if ("layout/fragment_order_pre_dropoff_0".equals(tag)) {
          return new FragmentOrderPreDropoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pre_dropoff is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERPREPICKUP: {
        if ("layout/fragment_order_pre_pickup_0".equals(tag)) {
          return new FragmentOrderPrePickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pre_pickup is invalid. Received: " + tag);
      }
      // Id 103. fragment_batch_receipt at 68 and item_order_receipt at 169 are built in
      // internalGetViewDataBinding1 and internalGetViewDataBinding3, so each receipt layout is
      // handled by a different method.
      case LAYOUT_FRAGMENTORDERRECEIPT: {
        if ("layout/fragment_order_receipt_0".equals(tag)) {
          return new FragmentOrderReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_receipt is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERSTOREWAITPOPUPCANCEL: {
        if ("layout/fragment_order_store_wait_popup_cancel_0".equals(tag)) {
          return new FragmentOrderStoreWaitPopupCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_store_wait_popup_cancel is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPACKAGES: {
        if ("layout/fragment_packages_0".equals(tag)) {
          return new FragmentPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_packages is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPHARMACYCOMPLIANCE: {
        if ("layout/fragment_pharmacy_compliance_0".equals(tag)) {
          return new FragmentPharmacyComplianceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pharmacy_compliance is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTQUALIFICATIONS: {
        if ("layout/fragment_qualifications_0".equals(tag)) {
          return new FragmentQualificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qualifications is invalid. Received: " + tag);
      }
      // Id 109, block (109 - 1) / 50 = 2. Every registration fragment, ids 109 to 118, lies within
      // this one method.
      case LAYOUT_FRAGMENTREGISTERACCOUNTCREATED: {
        if ("layout/fragment_register_account_created_0".equals(tag)) {
          return new FragmentRegisterAccountCreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_account_created is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTERADDRESS: {
        if ("layout/fragment_register_address_0".equals(tag)) {
          return new FragmentRegisterAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_address is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTERAGREEMENTS: {
        if ("layout/fragment_register_agreements_0".equals(tag)) {
          return new FragmentRegisterAgreementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_agreements is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTERINFO: {
        if ("layout/fragment_register_info_0".equals(tag)) {
          return new FragmentRegisterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTERLICENSEDETAILS: {
        if ("layout/fragment_register_license_details_0".equals(tag)) {
          return new FragmentRegisterLicenseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_license_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTERPAYMENT: {
        if ("layout/fragment_register_payment_0".equals(tag)) {
          return new FragmentRegisterPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_payment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTERPERSONALINFO: {
        if ("layout/fragment_register_personal_info_0".equals(tag)) {
          return new FragmentRegisterPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_personal_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTERPHONE: {
        if ("layout/fragment_register_phone_0".equals(tag)) {
          return new FragmentRegisterPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_phone is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTERTERMS: {
        if ("layout/fragment_register_terms_0".equals(tag)) {
          return new FragmentRegisterTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_terms is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTERUSERINFO: {
        if ("layout/fragment_register_user_info_0".equals(tag)) {
          return new FragmentRegisterUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_user_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCANPACKAGE: {
        if ("layout/fragment_scan_package_0".equals(tag)) {
          return new FragmentScanPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_package is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHIFTDETAILS: {
        if ("layout/fragment_shift_details_0".equals(tag)) {
          return new FragmentShiftDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shift_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHOPPERSHIFTRECEIPT: {
        if ("layout/fragment_shopper_shift_receipt_0".equals(tag)) {
          return new FragmentShopperShiftReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopper_shift_receipt is invalid. Received: " + tag);
      }
      // Id 122, block (122 - 1) / 50 = 2. The tag "layout/fragment_batch_signature_0" does not
      // match here; it belongs to id 69 in internalGetViewDataBinding1.
      case LAYOUT_FRAGMENTSIGNATURE: {
        if ("layout/fragment_signature_0".equals(tag)) {
          return new FragmentSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTRIPECONNECT: {
        if ("layout/fragment_stripe_connect_0".equals(tag)) {
          return new FragmentStripeConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stripe_connect is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTRANSFER: {
        if ("layout/fragment_transfer_0".equals(tag)) {
          return new FragmentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
      }
      // Id 125. "layout/fragment_vehicles_0" (id 127) and "layout/fragment_vehicle_details_0" (id
      // 126) are different tags, so a view inflated from either of those layouts is rejected by
      // this case.
      case LAYOUT_FRAGMENTVEHICLE: {
        if ("layout/fragment_vehicle_0".equals(tag)) {
          return new FragmentVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVEHICLEDETAILS: {
        if ("layout/fragment_vehicle_details_0".equals(tag)) {
          return new FragmentVehicleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVEHICLES: {
        if ("layout/fragment_vehicles_0".equals(tag)) {
          return new FragmentVehiclesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicles is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVERIFYPHONECODE: {
        if ("layout/fragment_verify_phone_code_0".equals(tag)) {
          return new FragmentVerifyPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_phone_code is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWORKINGAREA: {
        if ("layout/fragment_working_area_0".equals(tag)) {
          return new FragmentWorkingAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_working_area is invalid. Received: " + tag);
      }
      // Id 130, the last fragment case; the cases after it are items 131 to 150.
      case LAYOUT_FRAGMENTWORKINGSCHEDULE: {
        if ("layout/fragment_working_schedule_0".equals(tag)) {
          return new FragmentWorkingScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_working_schedule is invalid. Received: " + tag);
      }
      // Id 131, the first item layout, still in block 2 because (131 - 1) / 50 = 2.
      case LAYOUT_ITEMACTIVEAVAILABLESHIFTCATEGORY: {
        if ("layout/item_active_available_shift_category_0".equals(tag)) {
          return new ItemActiveAvailableShiftCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_available_shift_category is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMACTIVEBATCH: {
        if ("layout/item_active_batch_0".equals(tag)) {
          return new ItemActiveBatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_batch is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMACTIVEORDER: {
        if ("layout/item_active_order_0".equals(tag)) {
          return new ItemActiveOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_order is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMACTIVEORDERCATEGORY: {
        if ("layout/item_active_order_category_0".equals(tag)) {
          return new ItemActiveOrderCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_order_category is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMANNOUNCEMENTBUTTON: {
        if ("layout/item_announcement_button_0".equals(tag)) {
          return new ItemAnnouncementButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_button is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMANNOUNCEMENTFEATURE: {
        if ("layout/item_announcement_feature_0".equals(tag)) {
          return new ItemAnnouncementFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_feature is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAVAILABLEACTIVEGROUPSHIFT: {
        if ("layout/item_available_active_group_shift_0".equals(tag)) {
          return new ItemAvailableActiveGroupShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_active_group_shift is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAVAILABLEACTIVESHIFT: {
        if ("layout/item_available_active_shift_0".equals(tag)) {
          return new ItemAvailableActiveShiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_active_shift is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAVAILABLEBATCH: {
        if ("layout/item_available_batch_0".equals(tag)) {
          return new ItemAvailableBatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_batch is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAVAILABLEBATCHPOINT: {
        if ("layout/item_available_batch_point_0".equals(tag)) {
          return new ItemAvailableBatchPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_batch_point is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAVAILABLEORDER: {
        if ("layout/item_available_order_0".equals(tag)) {
          return new ItemAvailableOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_order is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAVAILABLEORDERDEDICATED: {
        if ("layout/item_available_order_dedicated_0".equals(tag)) {
          return new ItemAvailableOrderDedicatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_order_dedicated is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMAVAILABLEORDERPOINT: {
        if ("layout/item_available_order_point_0".equals(tag)) {
          return new ItemAvailableOrderPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_order_point is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBATCHFAILREASON: {
        if ("layout/item_batch_fail_reason_0".equals(tag)) {
          return new ItemBatchFailReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_fail_reason is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBATCHMINIMALPOINT: {
        if ("layout/item_batch_minimal_point_0".equals(tag)) {
          return new ItemBatchMinimalPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_minimal_point is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBATCHMINIMALREMOVEDPOINT: {
        if ("layout/item_batch_minimal_removed_point_0".equals(tag)) {
          return new ItemBatchMinimalRemovedPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_minimal_removed_point is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBATCHORDER: {
        if ("layout/item_batch_order_0".equals(tag)) {
          return new ItemBatchOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_order is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBATCHPACKAGE: {
        if ("layout/item_batch_package_0".equals(tag)) {
          return new ItemBatchPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_package is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMBATCHPOINT: {
        if ("layout/item_batch_point_0".equals(tag)) {
          return new ItemBatchPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_point is invalid. Received: " + tag);
      }
      // Id 150, the last case of block 2: (150 - 1) / 50 = 149 / 50 = 2.
      case LAYOUT_ITEMBATCHSTOREWAITCANCEL: {
        if ("layout/item_batch_store_wait_cancel_0".equals(tag)) {
          return new ItemBatchStoreWaitCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_store_wait_cancel is invalid. Received: " + tag);
      }
    }
    // Only an internalId without a case gets here; getDataBinder sends this method only ids 101 to
    // 150, each of which has a case above.
    return null;
  }

  /**
   * Handles dense ids 151 to 185, those for which (id - 1) / 50 is 3; with 35 cases it is the only
   * block method holding fewer than 50. A new layout numbered 186 to 200 would belong here; one
   * numbered above 200 would need a further method.
   */
  private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every label in this switch lies between 151 and 185, the range getDataBinder routes here.
    switch(internalId) {
      // Id 151, the first case of block 3: (151 - 1) / 50 = 3.
      case LAYOUT_ITEMCELLTRANSACTIONHISTORY: {
        if ("layout/item_cell_transaction_history_0".equals(tag)) {
          return new ItemCellTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_transaction_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCUSTOMERTIP: {
        if ("layout/item_customer_tip_0".equals(tag)) {
          return new ItemCustomerTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_tip is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDIALOGPACKAGE: {
        if ("layout/item_dialog_package_0".equals(tag)) {
          return new ItemDialogPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_package is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFAILREASON: {
        if ("layout/item_fail_reason_0".equals(tag)) {
          return new ItemFailReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fail_reason is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGROUPSHIFTLIST: {
        if ("layout/item_group_shift_list_0".equals(tag)) {
          return new ItemGroupShiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_shift_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHEADERCLEAREDTRANSACTIONHISTORY: {
        if ("layout/item_header_cleared_transaction_history_0".equals(tag)) {
          return new ItemHeaderClearedTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_cleared_transaction_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHEADERPENDINGTRANSACTIONHISTORY: {
        if ("layout/item_header_pending_transaction_history_0".equals(tag)) {
          return new ItemHeaderPendingTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_pending_transaction_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHISTORYFOOTER: {
        if ("layout/item_history_footer_0".equals(tag)) {
          return new ItemHistoryFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_footer is invalid. Received: " + tag);
      }
      // Id 159. Its tag "layout/item_notification_0" differs from
      // "layout/item_notifications_footer_0" (id 160) and from the fragment tag
      // "layout/fragment_notifications_0" (id 83), so each of those layouts is accepted only by
      // its own case.
      case LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOTIFICATIONSFOOTER: {
        if ("layout/item_notifications_footer_0".equals(tag)) {
          return new ItemNotificationsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications_footer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMOFFLINEMODE: {
        if ("layout/item_offline_mode_0".equals(tag)) {
          return new ItemOfflineModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_mode is invalid. Received: " + tag);
      }
      // Id 162. The match is on the whole tag, so "layout/item_order_point_0" (id 168) or
      // "layout/item_order_single_0" (id 170) do not satisfy this case even though they begin with
      // "layout/item_order".
      case LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERDROPOFFBUTTONPHOTO: {
        if ("layout/item_order_dropoff_button_photo_0".equals(tag)) {
          return new ItemOrderDropoffButtonPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_dropoff_button_photo is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERDROPOFFCHECK: {
        if ("layout/item_order_dropoff_check_0".equals(tag)) {
          return new ItemOrderDropoffCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_dropoff_check is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERDROPOFFCHECKLOCATION: {
        if ("layout/item_order_dropoff_check_location_0".equals(tag)) {
          return new ItemOrderDropoffCheckLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_dropoff_check_location is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERFILTER: {
        if ("layout/item_order_filter_0".equals(tag)) {
          return new ItemOrderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_filter is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERPACKAGE: {
        if ("layout/item_order_package_0".equals(tag)) {
          return new ItemOrderPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_package is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERPOINT: {
        if ("layout/item_order_point_0".equals(tag)) {
          return new ItemOrderPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_point is invalid. Received: " + tag);
      }
      // Id 169, block (169 - 1) / 50 = 3, the third of the three receipt layouts, each built in a
      // different block method.
      case LAYOUT_ITEMORDERRECEIPT: {
        if ("layout/item_order_receipt_0".equals(tag)) {
          return new ItemOrderReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_receipt is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERSINGLE: {
        if ("layout/item_order_single_0".equals(tag)) {
          return new ItemOrderSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_single is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERSTOREWAITCANCEL: {
        if ("layout/item_order_store_wait_cancel_0".equals(tag)) {
          return new ItemOrderStoreWaitCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_store_wait_cancel is invalid. Received: " + tag);
      }
      // Id 172. The tag "layout/item_package_batch_0" belongs to id 173 and would throw here; the
      // longer name only ever matches its own case.
      case LAYOUT_ITEMPACKAGE: {
        if ("layout/item_package_0".equals(tag)) {
          return new ItemPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPACKAGEBATCH: {
        if ("layout/item_package_batch_0".equals(tag)) {
          return new ItemPackageBatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_batch is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPACKAGEOPTION: {
        if ("layout/item_package_option_0".equals(tag)) {
          return new ItemPackageOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_option is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPACKAGESIMPLE: {
        if ("layout/item_package_simple_0".equals(tag)) {
          return new ItemPackageSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_simple is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPACKAGETYPE: {
        if ("layout/item_package_type_0".equals(tag)) {
          return new ItemPackageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOPUPORDERPOINT: {
        if ("layout/item_popup_order_point_0".equals(tag)) {
          return new ItemPopupOrderPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_order_point is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMQUALIFICATION: {
        if ("layout/item_qualification_0".equals(tag)) {
          return new ItemQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qualification is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSHIFTINFO: {
        if ("layout/item_shift_info_0".equals(tag)) {
          return new ItemShiftInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift_info is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTIPADJUSTMENT: {
        if ("layout/item_tip_adjustment_0".equals(tag)) {
          return new ItemTipAdjustmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tip_adjustment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTRANSACTIONTABLEHISTORY: {
        if ("layout/item_transaction_table_history_0".equals(tag)) {
          return new ItemTransactionTableHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_table_history is invalid. Received: " + tag);
      }
      // Id 182. "layout/item_vehicle_type_0" is id 183, the next case, and is rejected by this
      // one.
      case LAYOUT_ITEMVEHICLE: {
        if ("layout/item_vehicle_0".equals(tag)) {
          return new ItemVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMVEHICLETYPE: {
        if ("layout/item_vehicle_type_0".equals(tag)) {
          return new ItemVehicleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_type is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWORKINGSCHEDULE: {
        if ("layout/item_working_schedule_0".equals(tag)) {
          return new ItemWorkingScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_working_schedule is invalid. Received: " + tag);
      }
      // Id 185, the last case overall: (185 - 1) / 50 = 3.
      case LAYOUT_WIDGETPOINTTYPE: {
        if ("layout/widget_point_type_0".equals(tag)) {
          return new WidgetPointTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_point_type is invalid. Received: " + tag);
      }
    }
    // Only an internalId without a case gets here; getDataBinder sends this method only ids 151 to
    // 185, each of which has a case above.
    return null;
  }

  /**
   * Holds the names for numeric property ids. Its table is built only when convertBrIdToString
   * first reads sKeys, since Java initializes a nested class on the first use of its static field;
   * class initialization runs once even if several threads make that first call together.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 197 covers ids 0 through 196, the 197 entries the static block adds, so the array
     * does not grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(197);

    static {
      // Id 0 is a real entry here, unlike in the layout table, so convertBrIdToString(0) returns
      // "_all" and not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "accountActivated");
      sKeys.put(3, "accountArea");
      sKeys.put(4, "action");
      sKeys.put(5, "activeFilters");
      sKeys.put(6, "activeOrders");
      sKeys.put(7, "activeOrdersCount");
      sKeys.put(8, "activePointData");
      sKeys.put(9, "activeShifts");
      sKeys.put(10, "activeShiftsCount");
      sKeys.put(11, "activeVechicle");
      sKeys.put(12, "addressChanged");
      sKeys.put(13, "agreementsTitle");
      sKeys.put(14, "allDay");
      sKeys.put(15, "allowLoadMore");
      sKeys.put(16, "allowShowAll");
      sKeys.put(17, "availability");
      sKeys.put(18, "availableAgreements");
      sKeys.put(19, "availableOrders");
      sKeys.put(20, "availableOrdersCount");
      sKeys.put(21, "availableShifts");
      sKeys.put(22, "availableShiftsCount");
      sKeys.put(23, "balance");
      sKeys.put(24, "base");
      sKeys.put(25, "basePay");
      sKeys.put(26, "batch");
      sKeys.put(27, "batchChecked");
      sKeys.put(28, "batchDate");
      sKeys.put(29, "batchDelivered");
      sKeys.put(30, "batchDistance");
      sKeys.put(31, "batchId");
      sKeys.put(32, "batchMileage");
      sKeys.put(33, "birthday");
      sKeys.put(34, "bonus");
      sKeys.put(35, "busy");
      sKeys.put(36, "canChooseApi");
      sKeys.put(37, "canRefresh");
      sKeys.put(38, "canSave");
      sKeys.put(39, "carTypes");
      sKeys.put(40, "checkValidationEnabled");
      sKeys.put(41, "checkWarningMessage");
      sKeys.put(42, "checkWarningTitle");
      sKeys.put(43, "checked");
      sKeys.put(44, "colors");
      sKeys.put(45, "currentApiOption");
      sKeys.put(46, "currentAreaInfo");
      sKeys.put(47, "currentDriverLocation");
      sKeys.put(48, "currentGroupShifts");
      sKeys.put(49, "currentPackagesOrder");
      sKeys.put(50, "currentPackagesPickupPoint");
      sKeys.put(51, "currentPhotoProofInputData");
      sKeys.put(52, "currentPickupPoint");
      sKeys.put(53, "currentPoint");
      sKeys.put(54, "customerTip");
      sKeys.put(55, "customerTips");
      sKeys.put(56, "data");
      sKeys.put(57, "dedicatedOrders");
      sKeys.put(58, "dedicatedOrdersTitle");
      sKeys.put(59, "delegate");
      sKeys.put(60, "deliveryLocations");
      sKeys.put(61, "displayedAddress");
      sKeys.put(62, "displayedAvailableOrders");
      sKeys.put(63, "displayedAvailableOrdersCount");
      sKeys.put(64, "displayedFilters");
      sKeys.put(65, "displayedModels");
      sKeys.put(66, "displayedNotifications");
      sKeys.put(67, "distanceRestriction");
      sKeys.put(68, "dropoffChecklist");
      sKeys.put(69, "email");
      sKeys.put(70, "enabled");
      sKeys.put(71, "endDate");
      sKeys.put(72, "endTimeString");
      sKeys.put(73, "existingVehicle");
      sKeys.put(74, "expirationDate");
      sKeys.put(75, "expiryTimeString");
      sKeys.put(76, "extrasInfoShift");
      sKeys.put(77, "failReasons");
      sKeys.put(78, "filterCount");
      sKeys.put(79, "finishedTimer");
      sKeys.put(80, "focusedDay");
      sKeys.put(81, "focusedPackageCode");
      sKeys.put(82, "forgotPasswordEmailSent");
      sKeys.put(83, "geofenceDistance");
      sKeys.put(84, "hasAgreements");
      sKeys.put(85, "hasClientPhone");
      sKeys.put(86, "hasCompleted");
      sKeys.put(87, "hasConsentElectronicDelivery");
      sKeys.put(88, "hasDriverToggleState");
      sKeys.put(89, "hasDranebexActive");
      sKeys.put(90, "hasLoadShift");
      sKeys.put(91, "hasOnline");
      sKeys.put(92, "hasOrientation");
      sKeys.put(93, "hasReturnType");
      sKeys.put(94, "hasShifts");
      sKeys.put(95, "hasToggleGeofenceOff");
      sKeys.put(96, "hasVehicleDetails");
      sKeys.put(97, "hideLabels");
      sKeys.put(98, "host");
      sKeys.put(99, "icon");
      // Id 100 maps to "id"; the names are separate from the layout ids above, so the same number
      // can mean a property here and a layout in INTERNAL_LAYOUT_ID_LOOKUP without conflict.
      sKeys.put(100, "id");
      sKeys.put(101, "index");
      sKeys.put(102, "indexedOrder");
      sKeys.put(103, "info");
      sKeys.put(104, "initComplete");
      sKeys.put(105, "instructions");
      sKeys.put(106, "item");
      sKeys.put(107, "itemLayoutSelector");
      sKeys.put(108, "label");
      sKeys.put(109, "licenseDate");
      sKeys.put(110, "licenseNumber");
      sKeys.put(111, "licensePhoto");
      sKeys.put(112, "licensePicture");
      sKeys.put(113, "loadClientPhone");
      sKeys.put(114, "loading");
      sKeys.put(115, "loadingShifts");
      sKeys.put(116, "location");
      sKeys.put(117, "locationCode");
      sKeys.put(118, "main");
      sKeys.put(119, "mandatory");
      sKeys.put(120, "manufacturer");
      sKeys.put(121, "manufacturers");
      sKeys.put(122, "marketAdjustment");
      sKeys.put(123, "nextOrder");
      sKeys.put(124, "nextPoint");
      sKeys.put(125, "noInternetConnection");
      sKeys.put(126, "notifications");
      sKeys.put(127, "numbersOptionSelected");
      sKeys.put(128, "onClick");
      sKeys.put(129, "optionsChanged");
      sKeys.put(130, "order");
      sKeys.put(131, "orderAddress");
      sKeys.put(132, "orderChecked");
      sKeys.put(133, "orderDate");
      sKeys.put(134, "orderDelivered");
      sKeys.put(135, "orderDistance");
      sKeys.put(136, "orderId");
      sKeys.put(137, "packageScanIsDisplayed");
      sKeys.put(138, "packageStates");
      sKeys.put(139, "packageTypes");
      sKeys.put(140, "payout");
      sKeys.put(141, "phone");
      sKeys.put(142, "phoneChanged");
      sKeys.put(143, "pointLayoutSelector");
      sKeys.put(144, "position");
      sKeys.put(145, "preview");
      sKeys.put(146, "profileImage");
      sKeys.put(147, "qualifications");
      sKeys.put(148, "radiusOptions");
      sKeys.put(149, "remainingTries");
      sKeys.put(150, "requirePassword");
      sKeys.put(151, "requirements");
      sKeys.put(152, "returnOrderId");
      sKeys.put(153, "selectedCarTypeIndex");
      sKeys.put(154, "selectedColorIndex");
      sKeys.put(155, "selectedManufacturerIndex");
      sKeys.put(156, "selectedModelIndex");
      sKeys.put(157, "selectedPath");
      sKeys.put(158, "selectedRadiusIndex");
      sKeys.put(159, "selectedStateIndex");
      sKeys.put(160, "shopperAuthContext");
      sKeys.put(161, "shopperAuthType");
      sKeys.put(162, "showLabel");
      sKeys.put(163, "showRetakePhoto");
      sKeys.put(164, "showSpinner");
      sKeys.put(165, "singleMode");
      sKeys.put(166, "startDate");
      sKeys.put(167, "startShift");
      sKeys.put(168, "startTimeString");
      sKeys.put(169, "stateColor");
      sKeys.put(170, "stateImage");
      sKeys.put(171, "stateString");
      sKeys.put(172, "status");
      sKeys.put(173, "statusDrawable");
      sKeys.put(174, "step");
      sKeys.put(175, "stopCount");
      sKeys.put(176, "storeWaitCancelReasons");
      sKeys.put(177, "text");
      sKeys.put(178, "tipAdjustment");
      sKeys.put(179, "tipNoticeVisible");
      sKeys.put(180, "title");
      sKeys.put(181, "titleInstructions");
      sKeys.put(182, "tokenFirebase");
      sKeys.put(183, "totalPayout");
      sKeys.put(184, "transactionHistory");
      sKeys.put(185, "transferSuccess");
      sKeys.put(186, "type");
      sKeys.put(187, "typeJob");
      sKeys.put(188, "url");
      sKeys.put(189, "urlLoading");
      sKeys.put(190, "validation");
      sKeys.put(191, "vehicleDetails");
      sKeys.put(192, "vehicleTypes");
      sKeys.put(193, "vehicles");
      sKeys.put(194, "vehiclesList");
      // Worked value: convertBrIdToString(195) returns "viewModel".
      sKeys.put(195, "viewModel");
      // Id 196 is the highest entry; 197 and above find nothing and convertBrIdToString returns
      // null for them.
      sKeys.put(196, "working");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId. It is built on the first non-null call of
   * getLayoutId, never for a null tag, and each of its 185 keys is the same text that the matching
   * case in a block method accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 185, HashMap rounds its table up to 256 buckets, and with the
     * default load factor of 0.75 that allows 192 entries before resizing, so the 185 entries
     * below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(185);

    static {
      // Worked pair: "layout/activity_auth_0" maps to R.layout.activity_auth, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1, and internalGetViewDataBinding0 accepts exactly this
      // string for id 1.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_register_profile_0", R.layout.activity_register_profile);
      sKeys.put("layout/btn_balance_base_0", R.layout.btn_balance_base);
      sKeys.put("layout/dialog_account_pending_0", R.layout.dialog_account_pending);
      sKeys.put("layout/dialog_announcement_0", R.layout.dialog_announcement);
      sKeys.put("layout/dialog_available_sort_0", R.layout.dialog_available_sort);
      sKeys.put("layout/dialog_batch_package_confirmation_0", R.layout.dialog_batch_package_confirmation);
      sKeys.put("layout/dialog_batch_parking_reservation_0", R.layout.dialog_batch_parking_reservation);
      sKeys.put("layout/dialog_batch_unconfirmed_0", R.layout.dialog_batch_unconfirmed);
      sKeys.put("layout/dialog_choose_base_url_0", R.layout.dialog_choose_base_url);
      sKeys.put("layout/dialog_enable_notifications_0", R.layout.dialog_enable_notifications);
      sKeys.put("layout/dialog_forgot_password_0", R.layout.dialog_forgot_password);
      sKeys.put("layout/dialog_info_additional_payout_0", R.layout.dialog_info_additional_payout);
      sKeys.put("layout/dialog_instructions_0", R.layout.dialog_instructions);
      sKeys.put("layout/dialog_introductory_shift_0", R.layout.dialog_introductory_shift);
      sKeys.put("layout/dialog_new_order_available_0", R.layout.dialog_new_order_available);
      sKeys.put("layout/dialog_next_confirmation_0", R.layout.dialog_next_confirmation);
      sKeys.put("layout/dialog_order_package_confirmation_0", R.layout.dialog_order_package_confirmation);
      sKeys.put("layout/dialog_osn_0", R.layout.dialog_osn);
      // HashMap order is irrelevant to lookups; the two package dialog entries here and on the
      // next line only need their keys to equal the tags checked for ids 21 and 22.
      sKeys.put("layout/dialog_package_status_0", R.layout.dialog_package_status);
      sKeys.put("layout/dialog_packages_0", R.layout.dialog_packages);
      sKeys.put("layout/dialog_parking_reservation_0", R.layout.dialog_parking_reservation);
      sKeys.put("layout/dialog_send_batch_receipt_0", R.layout.dialog_send_batch_receipt);
      sKeys.put("layout/dialog_send_order_receipt_0", R.layout.dialog_send_order_receipt);
      sKeys.put("layout/dialog_send_shift_receipt_0", R.layout.dialog_send_shift_receipt);
      sKeys.put("layout/dialog_store_wait_time_0", R.layout.dialog_store_wait_time);
      sKeys.put("layout/dialog_stripe_0", R.layout.dialog_stripe);
      sKeys.put("layout/dialog_stripe_connected_0", R.layout.dialog_stripe_connected);
      sKeys.put("layout/dialog_terms_check_0", R.layout.dialog_terms_check);
      sKeys.put("layout/dialog_transfer_payout_0", R.layout.dialog_transfer_payout);
      sKeys.put("layout/dialog_vehicle_details_missing_0", R.layout.dialog_vehicle_details_missing);
      sKeys.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      sKeys.put("layout/fragment_account_edit_address_0", R.layout.fragment_account_edit_address);
      sKeys.put("layout/fragment_account_edit_driver_license_0", R.layout.fragment_account_edit_driver_license);
      sKeys.put("layout/fragment_account_edit_phone_0", R.layout.fragment_account_edit_phone);
      sKeys.put("layout/fragment_active_orders_list_0", R.layout.fragment_active_orders_list);
      sKeys.put("layout/fragment_available_active_shift_list_0", R.layout.fragment_available_active_shift_list);
      sKeys.put("layout/fragment_available_batch_details_0", R.layout.fragment_available_batch_details);
      sKeys.put("layout/fragment_available_order_details_0", R.layout.fragment_available_order_details);
      sKeys.put("layout/fragment_available_orders_list_0", R.layout.fragment_available_orders_list);
      sKeys.put("layout/fragment_balance_0", R.layout.fragment_balance);
      sKeys.put("layout/fragment_balance_transfer_0", R.layout.fragment_balance_transfer);
      sKeys.put("layout/fragment_barcode_scanning_0", R.layout.fragment_barcode_scanning);
      sKeys.put("layout/fragment_batch_age_confirmation_0", R.layout.fragment_batch_age_confirmation);
      sKeys.put("layout/fragment_batch_customer_verification_0", R.layout.fragment_batch_customer_verification);
      sKeys.put("layout/fragment_batch_details_0", R.layout.fragment_batch_details);
      sKeys.put("layout/fragment_batch_dropoff_checklist_0", R.layout.fragment_batch_dropoff_checklist);
      sKeys.put("layout/fragment_batch_dropoff_packages_0", R.layout.fragment_batch_dropoff_packages);
      sKeys.put("layout/fragment_batch_dropoff_photo_confirmation_0", R.layout.fragment_batch_dropoff_photo_confirmation);
      sKeys.put("layout/fragment_batch_dropoff_photo_proof_0", R.layout.fragment_batch_dropoff_photo_proof);
      sKeys.put("layout/fragment_batch_dropoff_pin_code_0", R.layout.fragment_batch_dropoff_pin_code);
      sKeys.put("layout/fragment_batch_dropoff_pre_arrival_0", R.layout.fragment_batch_dropoff_pre_arrival);
      sKeys.put("layout/fragment_batch_dropoff_verify_0", R.layout.fragment_batch_dropoff_verify);
      sKeys.put("layout/fragment_batch_host_0", R.layout.fragment_batch_host);
      sKeys.put("layout/fragment_batch_package_confirmation_0", R.layout.fragment_batch_package_confirmation);
      sKeys.put("layout/fragment_batch_packages_dropoff_0", R.layout.fragment_batch_packages_dropoff);
      sKeys.put("layout/fragment_batch_pickup_0", R.layout.fragment_batch_pickup);
      sKeys.put("layout/fragment_batch_pickup_packages_0", R.layout.fragment_batch_pickup_packages);
      sKeys.put("layout/fragment_batch_pickup_photo_confirmation_0", R.layout.fragment_batch_pickup_photo_confirmation);
      sKeys.put("layout/fragment_batch_pickup_photo_proof_0", R.layout.fragment_batch_pickup_photo_proof);
      sKeys.put("layout/fragment_batch_pickup_pin_code_0", R.layout.fragment_batch_pickup_pin_code);
      sKeys.put("layout/fragment_batch_pin_code_exhausted_0", R.layout.fragment_batch_pin_code_exhausted);
      sKeys.put("layout/fragment_batch_popup_fail_0", R.layout.fragment_batch_popup_fail);
      sKeys.put("layout/fragment_batch_popup_point_0", R.layout.fragment_batch_popup_point);
      sKeys.put("layout/fragment_batch_pre_arrival_0", R.layout.fragment_batch_pre_arrival);
      sKeys.put("layout/fragment_batch_pre_dropoff_0", R.layout.fragment_batch_pre_dropoff);
      sKeys.put("layout/fragment_batch_receipt_0", R.layout.fragment_batch_receipt);
      sKeys.put("layout/fragment_batch_signature_0", R.layout.fragment_batch_signature);
      sKeys.put("layout/fragment_batch_store_wait_popup_cancel_0", R.layout.fragment_batch_store_wait_popup_cancel);
      sKeys.put("layout/fragment_batch_updated_0", R.layout.fragment_batch_updated);
      sKeys.put("layout/fragment_cold_chain_return_0", R.layout.fragment_cold_chain_return);
      sKeys.put("layout/fragment_dedicated_orders_list_0", R.layout.fragment_dedicated_orders_list);
      sKeys.put("layout/fragment_download_statement_0", R.layout.fragment_download_statement);
      sKeys.put("layout/fragment_driver_details_0", R.layout.fragment_driver_details);
      sKeys.put("layout/fragment_group_shift_list_0", R.layout.fragment_group_shift_list);
      // getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home; a key that appeared
      // twice would keep only its last value, so each tag must appear once.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_agreements_0", R.layout.fragment_home_agreements);
      sKeys.put("layout/fragment_home_pending_approval_0", R.layout.fragment_home_pending_approval);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_no_service_area_0", R.layout.fragment_no_service_area);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_order_age_confirmation_0", R.layout.fragment_order_age_confirmation);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_dropoff_checklist_0", R.layout.fragment_order_dropoff_checklist);
      sKeys.put("layout/fragment_order_dropoff_pre_arrival_0", R.layout.fragment_order_dropoff_pre_arrival);
      sKeys.put("layout/fragment_order_dropoff_verify_0", R.layout.fragment_order_dropoff_verify);
      sKeys.put("layout/fragment_order_host_0", R.layout.fragment_order_host);
      sKeys.put("layout/fragment_order_package_confirmation_0", R.layout.fragment_order_package_confirmation);
      sKeys.put("layout/fragment_order_packages_dropoff_0", R.layout.fragment_order_packages_dropoff);
      sKeys.put("layout/fragment_order_photo_confirmation_0", R.layout.fragment_order_photo_confirmation);
      sKeys.put("layout/fragment_order_photo_proof_0", R.layout.fragment_order_photo_proof);
      sKeys.put("layout/fragment_order_pickup_packages_0", R.layout.fragment_order_pickup_packages);
      sKeys.put("layout/fragment_order_pickup_verify_0", R.layout.fragment_order_pickup_verify);
      sKeys.put("layout/fragment_order_pin_code_0", R.layout.fragment_order_pin_code);
      sKeys.put("layout/fragment_order_pin_code_exhausted_0", R.layout.fragment_order_pin_code_exhausted);
      sKeys.put("layout/fragment_order_popup_fail_0", R.layout.fragment_order_popup_fail);
      sKeys.put("layout/fragment_order_popup_point_0", R.layout.fragment_order_popup_point);
      sKeys.put("layout/fragment_order_pre_arrival_0", R.layout.fragment_order_pre_arrival);
      sKeys.put("layout/fragment_order_pre_dropoff_0", R.layout.fragment_order_pre_dropoff);
      sKeys.put("layout/fragment_order_pre_pickup_0", R.layout.fragment_order_pre_pickup);
      sKeys.put("layout/fragment_order_receipt_0", R.layout.fragment_order_receipt);
      sKeys.put("layout/fragment_order_store_wait_popup_cancel_0", R.layout.fragment_order_store_wait_popup_cancel);
      sKeys.put("layout/fragment_packages_0", R.layout.fragment_packages);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_pharmacy_compliance_0", R.layout.fragment_pharmacy_compliance);
      sKeys.put("layout/fragment_qualifications_0", R.layout.fragment_qualifications);
      sKeys.put("layout/fragment_register_account_created_0", R.layout.fragment_register_account_created);
      sKeys.put("layout/fragment_register_address_0", R.layout.fragment_register_address);
      sKeys.put("layout/fragment_register_agreements_0", R.layout.fragment_register_agreements);
      sKeys.put("layout/fragment_register_info_0", R.layout.fragment_register_info);
      sKeys.put("layout/fragment_register_license_details_0", R.layout.fragment_register_license_details);
      sKeys.put("layout/fragment_register_payment_0", R.layout.fragment_register_payment);
      sKeys.put("layout/fragment_register_personal_info_0", R.layout.fragment_register_personal_info);
      sKeys.put("layout/fragment_register_phone_0", R.layout.fragment_register_phone);
      sKeys.put("layout/fragment_register_terms_0", R.layout.fragment_register_terms);
      sKeys.put("layout/fragment_register_user_info_0", R.layout.fragment_register_user_info);
      sKeys.put("layout/fragment_scan_package_0", R.layout.fragment_scan_package);
      sKeys.put("layout/fragment_shift_details_0", R.layout.fragment_shift_details);
      sKeys.put("layout/fragment_shopper_shift_receipt_0", R.layout.fragment_shopper_shift_receipt);
      sKeys.put("layout/fragment_signature_0", R.layout.fragment_signature);
      sKeys.put("layout/fragment_stripe_connect_0", R.layout.fragment_stripe_connect);
      sKeys.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      sKeys.put("layout/fragment_vehicle_0", R.layout.fragment_vehicle);
      sKeys.put("layout/fragment_vehicle_details_0", R.layout.fragment_vehicle_details);
      sKeys.put("layout/fragment_vehicles_0", R.layout.fragment_vehicles);
      sKeys.put("layout/fragment_verify_phone_code_0", R.layout.fragment_verify_phone_code);
      sKeys.put("layout/fragment_working_area_0", R.layout.fragment_working_area);
      sKeys.put("layout/fragment_working_schedule_0", R.layout.fragment_working_schedule);
      sKeys.put("layout/item_active_available_shift_category_0", R.layout.item_active_available_shift_category);
      sKeys.put("layout/item_active_batch_0", R.layout.item_active_batch);
      sKeys.put("layout/item_active_order_0", R.layout.item_active_order);
      sKeys.put("layout/item_active_order_category_0", R.layout.item_active_order_category);
      sKeys.put("layout/item_announcement_button_0", R.layout.item_announcement_button);
      sKeys.put("layout/item_announcement_feature_0", R.layout.item_announcement_feature);
      sKeys.put("layout/item_available_active_group_shift_0", R.layout.item_available_active_group_shift);
      sKeys.put("layout/item_available_active_shift_0", R.layout.item_available_active_shift);
      sKeys.put("layout/item_available_batch_0", R.layout.item_available_batch);
      sKeys.put("layout/item_available_batch_point_0", R.layout.item_available_batch_point);
      sKeys.put("layout/item_available_order_0", R.layout.item_available_order);
      sKeys.put("layout/item_available_order_dedicated_0", R.layout.item_available_order_dedicated);
      sKeys.put("layout/item_available_order_point_0", R.layout.item_available_order_point);
      sKeys.put("layout/item_batch_fail_reason_0", R.layout.item_batch_fail_reason);
      sKeys.put("layout/item_batch_minimal_point_0", R.layout.item_batch_minimal_point);
      sKeys.put("layout/item_batch_minimal_removed_point_0", R.layout.item_batch_minimal_removed_point);
      sKeys.put("layout/item_batch_order_0", R.layout.item_batch_order);
      sKeys.put("layout/item_batch_package_0", R.layout.item_batch_package);
      sKeys.put("layout/item_batch_point_0", R.layout.item_batch_point);
      sKeys.put("layout/item_batch_store_wait_cancel_0", R.layout.item_batch_store_wait_cancel);
      sKeys.put("layout/item_cell_transaction_history_0", R.layout.item_cell_transaction_history);
      sKeys.put("layout/item_customer_tip_0", R.layout.item_customer_tip);
      sKeys.put("layout/item_dialog_package_0", R.layout.item_dialog_package);
      sKeys.put("layout/item_fail_reason_0", R.layout.item_fail_reason);
      sKeys.put("layout/item_group_shift_list_0", R.layout.item_group_shift_list);
      sKeys.put("layout/item_header_cleared_transaction_history_0", R.layout.item_header_cleared_transaction_history);
      sKeys.put("layout/item_header_pending_transaction_history_0", R.layout.item_header_pending_transaction_history);
      sKeys.put("layout/item_history_footer_0", R.layout.item_history_footer);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_notifications_footer_0", R.layout.item_notifications_footer);
      sKeys.put("layout/item_offline_mode_0", R.layout.item_offline_mode);
      // Lookups use exact string keys, so "layout/item_order_0" and "layout/item_order_point_0"
      // are unrelated entries despite the shared start.
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_dropoff_button_photo_0", R.layout.item_order_dropoff_button_photo);
      sKeys.put("layout/item_order_dropoff_check_0", R.layout.item_order_dropoff_check);
      sKeys.put("layout/item_order_dropoff_check_location_0", R.layout.item_order_dropoff_check_location);
      sKeys.put("layout/item_order_filter_0", R.layout.item_order_filter);
      sKeys.put("layout/item_order_package_0", R.layout.item_order_package);
      sKeys.put("layout/item_order_point_0", R.layout.item_order_point);
      sKeys.put("layout/item_order_receipt_0", R.layout.item_order_receipt);
      sKeys.put("layout/item_order_single_0", R.layout.item_order_single);
      sKeys.put("layout/item_order_store_wait_cancel_0", R.layout.item_order_store_wait_cancel);
      sKeys.put("layout/item_package_0", R.layout.item_package);
      sKeys.put("layout/item_package_batch_0", R.layout.item_package_batch);
      sKeys.put("layout/item_package_option_0", R.layout.item_package_option);
      sKeys.put("layout/item_package_simple_0", R.layout.item_package_simple);
      sKeys.put("layout/item_package_type_0", R.layout.item_package_type);
      sKeys.put("layout/item_popup_order_point_0", R.layout.item_popup_order_point);
      sKeys.put("layout/item_qualification_0", R.layout.item_qualification);
      sKeys.put("layout/item_shift_info_0", R.layout.item_shift_info);
      sKeys.put("layout/item_tip_adjustment_0", R.layout.item_tip_adjustment);
      sKeys.put("layout/item_transaction_table_history_0", R.layout.item_transaction_table_history);
      sKeys.put("layout/item_vehicle_0", R.layout.item_vehicle);
      sKeys.put("layout/item_vehicle_type_0", R.layout.item_vehicle_type);
      sKeys.put("layout/item_working_schedule_0", R.layout.item_working_schedule);
      // The last entry; getLayoutId("layout/widget_point_type_0") returns
      // R.layout.widget_point_type, which the layout table maps to 185.
      sKeys.put("layout/widget_point_type_0", R.layout.widget_point_type);
    }
  }
}
