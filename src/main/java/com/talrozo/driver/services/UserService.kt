/*
 * Manages the driver's session and account profile on top of the auth and user HTTP APIs, with a
 * local key-value store holding the session. Login and token validation decide whether the driver
 * counts as logged in. Every profile, vehicle, area or payment change is followed by a fresh
 * account download, which is pushed as a UserInfo to a shared behavior relay and, on most reloads,
 * to a payment-state subject. Logout wipes local state, tells the relay's current observers the
 * driver is logged out and drops the relay, so the next caller builds a new one.
 */
package com.talrozo.driver.services

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hypertrack.sdk.HyperTrack
import com.jakewharton.rxrelay2.BehaviorRelay
import com.dranebex.ui.Dranebex
import com.onesignal.OneSignal
import com.talrozo.driver.api.AccountInfo
import com.talrozo.driver.api.ApiException
import com.talrozo.driver.api.AuthApi
import com.talrozo.driver.api.HttpCodeException
import com.talrozo.driver.api.UserApi
import com.talrozo.driver.models.AccountAddress
import com.talrozo.driver.models.AccountStatus
import com.talrozo.driver.models.AnnouncementResponse
import com.talrozo.driver.models.Availability
import com.talrozo.driver.models.PaymentMethodState
import com.talrozo.driver.storage.UserDataStorage
import com.talrozo.driver.ui.area.CurrentAreaInfo
import com.talrozo.driver.util.noInternetInterceptor
import com.talrozo.driver.util.subscribeOnIo
import com.talrozo.driver.util.userInvalidatedInterceptor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import net.zenvevik.core.rx.installInterceptor
import net.zenvevik.core.util.LOG
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Storage keys; the service below reads and writes the same strings as literals, so a change to
 * one of these values must be matched there.
 */
const val KEY_USER_ID = "user_id"
const val KEY_USER_TOKEN = "token"
const val KEY_USER_EMAIL = "email"
const val KEY_OSN = "osn"
const val KEY_EXPRESS_DELIVERY = "express_delivery"

@Singleton
class UserService(private val authApi: AuthApi,
                  private val userApi: UserApi,
                  private val userDataStorage: UserDataStorage) {

    /**
     * When true, logout also stops HyperTrack tracking, using a key read from storage.
     */
    var allowLocalHyperTrackToggle: Boolean = false
        private set

    /**
     * Starts from storage in init and is then changed only by login, validateToken,
     * completeRegistration and logout; it is not re-read from storage afterwards.
     */
    private var isLoggedIn = false
    /**
     * Created lazily and read without a lock, so it is volatile to make the double-checked
     * creation in getOrCreateAccountRelay see a relay built on another thread.
     */
    @Volatile
    private var accountRelay: BehaviorRelay<UserState>? = null

    /**
     * A BehaviorSubject, so a late subscriber at once gets the last payment state published.
     */
    private var paymentStateSubject : BehaviorSubject<PaymentMethodState> = BehaviorSubject.create()

    init {
        // A stored non-empty token counts as a session; null or empty means logged out.
        isLoggedIn = !userDataStorage.get("token").isNullOrEmpty()
    }

    /**
     * True until acknowledgeOsn stores a value; because logout clears all storage, it becomes true
     * again after every logout.
     */
    fun getNotifyOsn() = userDataStorage.get("osn").isNullOrEmpty()
    fun isLoggedIn() = isLoggedIn

    fun login(email: String, password: String): Completable {
        val deviceState = OneSignal.getDeviceState()
        // With no OneSignal device state yet, empty strings are sent in place of the ids.
        val oneSignalId = deviceState?.userId ?: ""
        val pushToken = deviceState?.pushToken ?: ""
        return authApi.emailLogin(email, password, oneSignalId, pushToken)
                .subscribeOnIo()
                .doOnSuccess {
                    // The status branches come before the role check, so a created or blocked
                    // account fails for that reason whatever its role. Throwing inside doOnSuccess
                    // turns the Single into an error, so reloadAccount runs only for the role-1
                    // branch.
                    when {
                        // The credentials are saved but isLoggedIn stays false;
                        // completeRegistration sets it once the caller finishes registration.
                        it.accountStatus == AccountStatus.ACCOUNT_CREATED -> {
                            userDataStorage["token"] = it.token
                            userDataStorage["email"] = it.email
                            userDataStorage["user_id"] = it.userId
                            throw AccountNotCompletedException(
                                    "Account registration not completed",
                                    it.hasServiceArea)
                        }
                        // Unlike the created case, the session counts as logged in even though the
                        // caller gets an error.
                        it.accountStatus == AccountStatus.BLOCKED -> {
                            userDataStorage["token"] = it.token
                            userDataStorage["email"] = it.email
                            userDataStorage["user_id"] = it.userId
                            isLoggedIn = true
                            throw AccountBlockedException("Blocked account")
                        }
                        // role 1 marks a driver account
                        it.userRole == 1 -> {
                            userDataStorage["token"] = it.token
                            userDataStorage["email"] = it.email
                            userDataStorage["user_id"] = it.userId
                            isLoggedIn = true
                        }
                        else -> throw IllegalStateException("Not a driver account")
                    }
                }
                .flatMapCompletable { reloadAccount() }
    }

    fun getDranebexToken(): Single<String> {
        return authApi.getDranebexToken().subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
    }

    fun validateToken(): Single<AccountInfo> {
        // Skips the network when there is no session and reports the account as not valid.
        if (!isLoggedIn()) {
            return Single.just(AccountInfo(AccountStatus.ACCOUNT_NOT_VALID))
        }

        return authApi.validateToken().subscribeOnIo()
                .installInterceptor(noInternetInterceptor, "authentication")
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .doOnSuccess { isLoggedIn = true }
                .onErrorResumeNext {
                    // Only server code E004 or HTTP 403 ends the session locally; any other
                    // failure, such as no connection, is passed on and the session is kept.
                    if ((it is ApiException && it.code == "E004")
                            || (it is HttpCodeException && it.code == 403)) {
                        logout()
                        Single.just(AccountInfo(AccountStatus.ACCOUNT_NOT_VALID))
                    } else Single.error(it)
                }
    }

    fun verifyPassword(password: String): Completable {
        return authApi.verifyPassword(password).subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .ignoreElement()
    }

    /**
     * Double-checked locking: the first check avoids the lock once a relay exists, the second
     * stops two threads from each creating one. Only the thread that creates the relay starts a
     * reload, and only for a logged-in driver. Until that reload succeeds the relay holds no
     * value.
     */
    fun getOrCreateAccountRelay(): Observable<UserState> {
        var relay = accountRelay
        if (relay == null) synchronized(this) {
            relay = accountRelay
            if (relay == null) {
                val created = BehaviorRelay.create<UserState>()
                accountRelay = created
                relay = created
                if (isLoggedIn()) {
                    // Fire-and-forget: failures are only logged and sent to Crashlytics, and the
                    // relay stays empty.
                    reloadAccount()
                            .subscribeBy(onError = {
                                LOG.e(it)
                                FirebaseCrashlytics.getInstance().recordException(it)
                            })
                }
            }
        }
        return relay!!
    }

    /**
     * Always replaces the relay; observers of the previous relay get no further account updates,
     * since reloadAccount publishes to whichever relay is current.
     */
    fun createAccountRelay(): Observable<UserState> {
        synchronized(this) {
            val relay = BehaviorRelay.create<UserState>()
            accountRelay = relay
            if (isLoggedIn()) {
                // Passes true, so this reload does not publish the payment state.
                reloadAccount(true)
                    .subscribeBy(onError = {
                        LOG.e(it)
                        FirebaseCrashlytics.getInstance().recordException(it)
                    })
            }
            return relay
        }
    }

    // a reload caused by a working area change does not publish the payment state
    fun reloadAccount(reloadByWorkingArea: Boolean = false): Completable {
        // The result goes to the relay held when the response arrives; if logout has dropped the
        // relay by then, the account is not published.
        return userApi.account.subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .installInterceptor(noInternetInterceptor, "profile")
                .doOnSuccess { account ->
                    accountRelay?.accept(UserInfo(account))
                    if (!reloadByWorkingArea) {
                        paymentStateSubject.onNext(account.driver.payment.state)
                    }
                }
                .ignoreElement()
    }

    fun resetPassword(email: String): Completable {
        return userApi.resetPassword(email).subscribeOnIo()
    }

    fun updatePhone(phone: String): Completable {
        return userApi.updatePhone(phone).subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { reloadAccount() }
    }

    fun updateAddress(accountAddress: AccountAddress): Completable {
        return userApi.updateAddress(
                accountAddress.displayAddress,
                accountAddress.address,
                accountAddress.locality,
                accountAddress.region,
                accountAddress.zipCode,
                accountAddress.location?.latitude ?: 0.0,
                accountAddress.location?.longitude ?: 0.0
        ).subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { reloadAccount() }
    }

    fun updateDriverSettings(settings: List<Pair<String, String>>): Completable {
        return userApi.updateDriverSettings(settings).subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { reloadAccount() }
    }

    fun updateDriverArea(areaInfo: CurrentAreaInfo): Completable {
        return userApi.updateDriverArea(
                areaInfo.type,
                areaInfo.location.latitude,
                areaInfo.location.longitude,
                areaInfo.address,
                areaInfo.radius).subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { reloadAccount() }

    }

    fun updateAvailability(availability: List<Availability>): Completable {
        return userApi.updateAvailability(availability).subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { reloadAccount() }
    }

    fun updateDriverLicense(vinNumber: String, number: String, stateCode: String,
                            picture: String, expirationDate: LocalDate): Completable {

        // Sends the expiry as a four-digit year, two-digit month and two-digit day joined by
        // dashes.
        val expirationDateString = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                .format(expirationDate)

        return userApi.updateDriverLicense(vinNumber, number, stateCode, picture, expirationDateString).subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { reloadAccount() }
    }

    fun updateProfileImage(image: String): Completable {
        return userApi.updateProfileImage(image).subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { reloadAccount() }
    }

    fun updatePaymentMethod(accountNumber: String, routingNumber: String): Completable {

        // Takes the first UserInfo held in the relay to supply the stored address for the payment
        // call. If no account has loaded yet, the call waits until a reload delivers one.
        return getOrCreateAccountRelay()
                .subscribeOnIo()
                .filter { it is UserInfo }
                .map { it as UserInfo }
                .firstOrError()
                .flatMap {
                    userApi.updatePaymentMethod(it.account.address.address,
                            it.account.address.locality,
                            it.account.address.zipCode,
                            it.account.address.region,
                            accountNumber, routingNumber)
                }
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { reloadAccount() }
    }

    fun addVehicle(carType: String, manufacturer: String, model: String,
                   color: String, state: String, licensePlateNumber: String): Completable {

        return userApi.addVehicle(carType, manufacturer, model,
                color, state, licensePlateNumber).subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { reloadAccount() }
    }

    fun deleteVehicle(id: String): Completable {
        return userApi.deleteVehicle(id).subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { reloadAccount() }
    }

    fun setVehicleActive(id: String): Completable {
        return userApi.setVehicleActive(id).subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { reloadAccount() }
    }

    fun updateVehicleDetails(vehicleId: String, carType: String, manufacturer: String,
                             model: String, color: String, state: String,
                             licensePlateNumber: String): Completable {
        return userApi.updateVehicleDetails(vehicleId, carType, manufacturer, model, color, state,
                licensePlateNumber).subscribeOnIo()
                .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
                .flatMapCompletable { reloadAccount() }
    }

    /**
     * Marks the session logged in after an ACCOUNT_CREATED login; the token was already saved by
     * login.
     */
    fun completeRegistration() {
        isLoggedIn = true
    }

    fun logout() {
        // Read before storage is cleared below, since clearing removes them.
        val token = userDataStorage.get("token") ?: ""
        val email = userDataStorage.get("email") ?: ""
        val userId = userDataStorage.get("user_id") ?: ""

        val logoutArgumentsObservable = userApi
            .logout(token, email, userId)

        // The server logout is fire-and-forget: its errors are swallowed and local logout goes on
        // regardless.
        logoutArgumentsObservable
            .ignoreElement()
            .onErrorComplete()
            .subscribe()

        if (allowLocalHyperTrackToggle) {
            val hyperTrackKey: String? = userDataStorage["hypertrackKey"]

            if (hyperTrackKey != null) {
                HyperTrack.getInstance(hyperTrackKey).stop()
            }
        }

        isLoggedIn = false

        userDataStorage.clear()

        Dranebex.getInstance().logOut()

        // Emitted before the relay is dropped so current observers learn of the logout; the next
        // getOrCreateAccountRelay then builds a fresh relay.
        accountRelay?.accept(UserNotLoggedIn)

        accountRelay = null
    }

    fun getPaymentStateSubject() : Observable<PaymentMethodState> {
        return paymentStateSubject
    }

    /**
     * Republishes the payment state from the first account held in the relay, without a network
     * call; map is used only for that side effect, and errors are ignored.
     */
    fun checkPaymentStatus() {
        getOrCreateAccountRelay()
            .filter { it is UserInfo }
            .firstOrError()
            .map {
                paymentStateSubject.onNext((it as UserInfo).account.driver.payment.state)
            }
            .ignoreElement()
            .onErrorComplete()
            .subscribe()
    }

    fun getAnnouncements() : Single<AnnouncementResponse> {
        return userApi.getAnnouncements().subscribeOnIo()
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
    }

    fun sendAnnouncementEvent(id: String, event: String): Completable {
        return userApi.sendAnnouncementEvent(id, event).subscribeOnIo()
    }

    fun sendAnnouncementReview(appReviewResponse: String): Completable {
        return userApi.sendAnnouncementReview(appReviewResponse).subscribeOnIo()
    }

    fun updatePushToken(): Completable {
        val deviceState = OneSignal.getDeviceState()
        // As in login, missing OneSignal state sends empty ids.
        val oneSignalId = deviceState?.userId ?: ""
        val pushToken = deviceState?.pushToken ?: ""

        return userApi.updatePushToken(oneSignalId, pushToken).subscribeOnIo()
            .installInterceptor(userInvalidatedInterceptor, "user_invalidated")
            .ignoreElement()
    }

    fun acknowledgeOsn() {
        // Any stored value makes getNotifyOsn return false.
        userDataStorage["osn"] = "acknowledged"
    }
}
