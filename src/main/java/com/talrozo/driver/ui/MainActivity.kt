/*
 * Ties the activity's lifecycle to the view model, the drawer and app-wide local broadcasts.
 * onCreate puts MenuFragment into the drawer on a first start only and registers two
 * LocalBroadcastManager receivers, which onDestroy unregisters. It then either leaves for
 * AuthActivity or loads metadata and announcements and handles the launch intent's link. View
 * model events go through onViewModelEvent, and notification intents reach handleDeepLink from
 * onCreate or onNewIntent. orderOverdueDialog is the one piece of UI held here: each new overdue
 * order replaces it, and a broadcast or onDestroy dismisses it.
 */
package com.talrozo.driver.ui

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.talrozo.driver.R
import com.talrozo.driver.databinding.ActivityMainBinding
import com.talrozo.driver.push.COMPLIANCE_MODULE_COMPLETED
import com.talrozo.driver.push.KEY_NOTIFICATION_DEEP_LINK
import com.talrozo.driver.push.KEY_NOTIFICATION_DEEP_LINK_ARG
import com.talrozo.driver.push.KEY_NOTIFICATION_DEEP_LINK_RETURN_ORDER_ID
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_COLD_CHAIN
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_DRIVER_NEW_JOB
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_NEW_ORDER
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_ON_DEMAND_NEW_ORDER
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_ORDER
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_ORDER_OVERDUE
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_PAYMENT
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_RECEIPT
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_REFRESH_ORDERS
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_REFRESH_SHIFTS
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_UNBATCH
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_UPCOMING_ORDER
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_UPCOMING_ORDER_ADDRESS
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_UPCOMING_ORDER_ID
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_UPCOMING_ORDER_LOCATION
import com.talrozo.driver.push.NOTIFICATION_DEEP_LINK_UPCOMING_ORDER_TIME
import com.talrozo.driver.ui.auth.AuthActivity
import com.talrozo.driver.ui.auth.register.CompleteProfileActivity
import com.talrozo.driver.ui.auth.register.KEY_SERVICE_AREA
import com.talrozo.driver.ui.base.BaseActivity
import com.talrozo.driver.ui.dialogs.NextConfirmationDialog
import com.talrozo.driver.ui.dialogs.announcements.showAnnouncementDialog
import com.talrozo.driver.ui.dialogs.showAccountBlocked
import com.talrozo.driver.ui.dialogs.showNewOrderAvailableDialog
import com.talrozo.driver.ui.menu.MenuFragment
import com.talrozo.driver.util.safeNavigate
import net.zenvevik.core.util.fillArguments

/**
 * The launcher. It holds the main graph and the drawer with the menu, shares MainViewModel with
 * the screens of the graph, shows the no-internet banner (retry runs the held requests again),
 * reacts to the session check (no session: log in; registration not finished: complete profile)
 * and opens what a tapped notification links to.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), NavigationDelegate {

    override val layoutId = R.layout.activity_main

    /**
     * Looked up on each access rather than cached, so it resolves against the NavHostFragment that
     * R.id.nav_host_fragment holds at that moment.
     */
    val navigationController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    override val navController: NavController
        get() = navigationController

    /**
     * The countdown of an overdue order while it is shown; dismissed when the order is cancelled.
     */
    var orderOverdueDialog: Dialog? = null

    /**
     * Receives the six local actions listed in onCreate and holds this activity, which is why
     * onDestroy unregisters it.
     */
    private val canceledOrderReceiver = CanceledOrderReceiver(this)

    /**
     * The order and batch hosts close the overdue countdown once their cancelled order is left.
     */
    private val dismissOverdueReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Does nothing when no countdown has been shown; the field is not cleared, so the next
            // overdue order simply replaces it.
            orderOverdueDialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after a restore the fragment manager brings MenuFragment back
        // itself. commitNow puts the menu in place before the rest of onCreate runs.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_menu, MenuFragment()).commitNow()
        }
        binding.btnRetry.setOnClickListener { viewModel.retry() }
        // Every event from the view model is routed to onViewModelEvent.
        viewModel.addEventHandler(this) { onViewModelEvent(it) }

        // Both receivers are registered before the session check, so they are in place even on the
        // path to AuthActivity, and the unregister calls in onDestroy always have a matching
        // registration.
        val filter = IntentFilter().apply {
            addAction("com.talrozo.driver.ORDER_CANCELLED")
            addAction("com.talrozo.driver.BATCH_CANCELLED")
            addAction("com.talrozo.driver.NEW_ORDER")
            addAction("PICKUP_DELAY_WITH_UNASSIGN")
            addAction("PICKUP_DELAY_WITH_ACKNOWLEDGE")
            addAction("CLEAR_AGREEMENTS")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(canceledOrderReceiver, filter)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(dismissOverdueReceiver, IntentFilter("com.talrozo.driver.ACTION_DISMISS_OVERDUE_DIALOG"))

        // The session is checked before any link is handled. Without a login the activity opens
        // AuthActivity, finishes and returns, so the link in the launch intent is not acted on.
        if (viewModel.isLoggedIn()) {
            viewModel.getMetadata()
            viewModel.loadAnnouncements()
        } else {
            openAuth()
            return
        }
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() on the newest intent; handleDeepLink then removes its link
        // extra, so a later recreation does not act on it again.
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun onDestroy() {
        // Receivers go first so no broadcast reaches the finishing activity; dismissing the
        // countdown keeps its window from outliving the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(canceledOrderReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dismissOverdueReceiver)
        orderOverdueDialog?.dismiss()
        super.onDestroy()
    }

    override fun openMenu() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun closeMenu() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and only otherwise falls through to the default back
        // handling.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) closeMenu()
        else super.onBackPressed()
    }

    private fun onViewModelEvent(event: MainEvent) {
        when (event) {
            // Both session failures end the same way, at AuthActivity with this activity finished.
            MainEvent.INVALID_SESSION, MainEvent.USER_INVALIDATED -> openAuth()
            MainEvent.ACCOUNT_NOT_COMPLETE -> {
                // KEY_SERVICE_AREA carries viewModel.hasServiceArea to the profile screen;
                // finish() means back does not return here.
                startActivity(Intent(this, CompleteProfileActivity::class.java)
                    .fillArguments(KEY_SERVICE_AREA to viewModel.hasServiceArea))
                finish()
            }
            // ACCOUNT_BLOCKED shows no message and opens login when its callback runs;
            // ACCOUNT_BLOCKED_BD shows the view model's message and is called with no callback.
            MainEvent.ACCOUNT_BLOCKED -> showAccountBlocked(null) { openAuth() }
            MainEvent.ACCOUNT_BLOCKED_BD -> showAccountBlocked(viewModel.blockedAccountMessage)
            // One announcement dialog for each update message, each with its own button and
            // dismiss actions.
            MainEvent.UPDATE_MESSAGES_RECEIVED -> viewModel.updateMessages.forEach {
                showAnnouncementDialog(it, AnnouncementButtonAction(it, this), DismissAnnouncementAction(it, this))
            }
            MainEvent.OVERDUE_ORDER_LOADED -> viewModel.overdueOrder?.let { order ->
                orderOverdueDialog?.dismiss()
                orderOverdueDialog = NextConfirmationDialog(this, getString(R.string.order_overdue),
                    ConfirmHeadingToPickupAction(order, this)).apply { show() }
            }
            // The on-demand offer: accepting bids for it, declining or letting it run out is told.
            MainEvent.NEW_ORDER_LOADED -> viewModel.newOrder?.let { order ->
                showNewOrderAvailableDialog(viewModel, AcceptOrderAction(order, this)) { message ->
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
            // The accepted offer is opened from home.
            MainEvent.OPEN_ORDER_LOADED -> viewModel.newOrder?.let { order ->
                navigationController.popBackStack(R.id.homeFragment, false)
                // Popping to home first, with home kept, makes this home action valid whatever
                // screen was showing; orderId is order.id.
                navigationController.safeNavigate(R.id.action_homeFragment_to_orderDetailsFragment, bundleOf("orderId" to order.id))
            }
            else -> Unit
        }
    }

    private fun openAuth() {
        // finish() removes this activity, so back from login does not return to it.
        startActivity(Intent(this, AuthActivity::class.java).fillArguments())
        finish()
    }

    /**
     * Opens what the notification_deep_link of a tapped push (or an upcoming-order alarm) names,
     * from home; links that only ask for fresh data reload it.
     */
    private fun handleDeepLink(intent: Intent?) {
        // Nothing happens when the intent is null or carries no link.
        val deepLink = intent?.getStringExtra(KEY_NOTIFICATION_DEEP_LINK) ?: return
        // Removed before acting on it, so if the same intent is seen again, for example when
        // onCreate runs again after a configuration change, it does nothing.
        intent.removeExtra(KEY_NOTIFICATION_DEEP_LINK)
        // A missing arg becomes an empty string, which is passed on as is, for example as an empty
        // orderId.
        val arg = intent.getStringExtra(KEY_NOTIFICATION_DEEP_LINK_ARG).orEmpty()
        val home = navigationController
        // Each screen link first pops back to home, keeping it, and then uses an action that
        // starts at homeFragment.
        when (deepLink) {
            NOTIFICATION_DEEP_LINK_ORDER -> {
                home.popBackStack(R.id.homeFragment, false)
                home.safeNavigate(R.id.action_homeFragment_to_orderDetailsFragment, bundleOf("orderId" to arg))
            }
            NOTIFICATION_DEEP_LINK_NEW_ORDER -> {
                home.popBackStack(R.id.homeFragment, false)
                home.safeNavigate(R.id.action_homeFragment_to_availableOrderDetailsFragment, bundleOf("orderId" to arg))
            }
            NOTIFICATION_DEEP_LINK_RECEIPT -> {
                home.popBackStack(R.id.homeFragment, false)
                // HomeFragmentDirections supplies only the action id here; orderId travels in a
                // separate bundle.
                home.safeNavigate(HomeFragmentDirections.actionHomeFragmentToOrderReceiptFragment().actionId, bundleOf("orderId" to arg))
            }
            NOTIFICATION_DEEP_LINK_PAYMENT -> {
                home.popBackStack(R.id.homeFragment, false)
                home.safeNavigate(HomeFragmentDirections.actionHomeFragmentToPaymentInformationFragment())
            }
            NOTIFICATION_DEEP_LINK_COLD_CHAIN -> {
                home.popBackStack(R.id.homeFragment, false)
                // Takes two strings, arg and the return order id from its own extra, each empty
                // when missing.
                home.safeNavigate(HomeFragmentDirections.actionHomeFragmentToColdChainReturnFragment(
                    arg, intent.getStringExtra(KEY_NOTIFICATION_DEEP_LINK_RETURN_ORDER_ID).orEmpty()))
            }
            NOTIFICATION_DEEP_LINK_UNBATCH -> {
                home.popBackStack(R.id.homeFragment, false)
                // arg is passed on unsplit under the key orderIds.
                home.safeNavigate(R.id.action_homeFragment_to_batchUpdatedFragment, bundleOf("orderIds" to arg))
            }
            // The reminder of an order about to start offers to cancel it.
            NOTIFICATION_DEEP_LINK_UPCOMING_ORDER -> HandleIntentCancelAction(this,
                intent.getStringExtra(NOTIFICATION_DEEP_LINK_UPCOMING_ORDER_ID).orEmpty(),
                intent.getStringExtra(NOTIFICATION_DEEP_LINK_UPCOMING_ORDER_ADDRESS).orEmpty(),
                intent.getStringExtra(NOTIFICATION_DEEP_LINK_UPCOMING_ORDER_LOCATION).orEmpty(),
                intent.getStringExtra(NOTIFICATION_DEEP_LINK_UPCOMING_ORDER_TIME).orEmpty()).invoke()
            // This branch and the ones below do not navigate here; they hand their values to the
            // view model.
            NOTIFICATION_DEEP_LINK_ORDER_OVERDUE -> viewModel.loadOverdueOrder(arg)
            // The six on-demand values come from fixed extra keys and are passed as strings, each
            // empty when missing.
            NOTIFICATION_DEEP_LINK_ON_DEMAND_NEW_ORDER -> viewModel.loadNewOrder(
                intent.getStringExtra("NEW_ORDER_ID").orEmpty(),
                intent.getStringExtra("NEW_ON_DEMAND_BATCH_STOP_COUNT").orEmpty(),
                intent.getStringExtra("NEW_ON_DEMAND_BATCH_TOTAL_PRICE").orEmpty(),
                intent.getStringExtra("NEW_ON_DEMAND_BATCH_FULL_ORDER_IDS").orEmpty(),
                intent.getStringExtra("NEW_ON_DEMAND_TIME_SENT").orEmpty(),
                intent.getStringExtra("NEW_ON_DEMAND_TIME_TO_DISPLAY").orEmpty()
            )
            // The compliance module is done: its web view closes.
            COMPLIANCE_MODULE_COMPLETED -> if (home.currentDestination?.id == R.id.pharmacyComplianceFragment) home.popBackStack()
            NOTIFICATION_DEEP_LINK_REFRESH_ORDERS -> viewModel.refreshOrders()
            // Both links refresh shifts with the same argument, true.
            NOTIFICATION_DEEP_LINK_REFRESH_SHIFTS, NOTIFICATION_DEEP_LINK_DRIVER_NEW_JOB -> viewModel.refreshShifts(true)
            else -> Unit
        }
    }
}
