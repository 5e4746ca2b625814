/*
 * Keeps a local SQLite copy of the driver's orders and a queue of driver actions made while
 * offline, so the app keeps working without a network. Calls routed through validateCachedEndpoint
 * go straight to the server, flush the whole queue, or, when offline, are stored as rows in
 * cachedEndpoint and also applied to the cached order JSON in cachedOrder so screens show their
 * outcome. A background job started by activateSaveOfflineOrder tries every 30 seconds to send the
 * queue in one GraphQL call. ordersCompleted is shared between that job and filterOrdersCompleted,
 * which hides orders whose finishing event is still queued. A separate cachedChatOrder table maps
 * order ids to chat ids.
 */
package com.talrozo.driver.api

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import com.beust.klaxon.JsonArray
import com.beust.klaxon.JsonObject
import com.beust.klaxon.Klaxon
import com.talrozo.driver.models.BaseOrderItem
import com.talrozo.driver.models.BatchInfo
import com.talrozo.driver.models.CachedEndpoint
import com.talrozo.driver.models.OrderInfo
import com.talrozo.driver.models.PointType
import com.talrozo.driver.models.ResponsePod
import com.talrozo.driver.pod.SavePodMutation
import com.talrozo.driver.sqlite.ConnectionSQLiteHelper
import com.talrozo.driver.storage.UserDataStorage
import java.io.StringReader
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.zenvevik.core.util.getAppVersionCode
import net.zenvevik.core.util.getAppVersionName
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle

class OrderCacheApi constructor(
    private val context: Context,
    private val klaxon: Klaxon,
    private val storage: UserDataStorage
) {
    /**
     * Created once per instance; each method asks it for a readable or writable database when it
     * runs.
     */
    private val connection = ConnectionSQLiteHelper(context)
    private val versionName = getAppVersionName(context)
    private val versionCode = getAppVersionCode(context)
    private var saveOfflineOrderJob: Job? = null
    /**
     * The retry coroutine replaces this list while other threads read it. Volatile makes the new
     * reference visible to them. The list is only ever swapped whole, never changed in place.
     */
    @Volatile
    private var ordersCompleted = ArrayList<String>()

    /**
     * Stores the order JSON under orderId. An empty batchId wipes the whole table first, so only
     * this order remains. With a batchId, only this order's previous row is removed, so orders of
     * the same batch build up side by side.
     */
    fun saveOrderCached(orderId: String, order: JsonObject, batchId: String) {
        val db: SQLiteDatabase = connection.writableDatabase

        val stringJson = order.toJsonString()
        val data = ContentValues()
        data.put("orderId", orderId)
        data.put("batchId", batchId)
        data.put("orderValue", stringJson)

        if (batchId.isEmpty())
            db.execSQL("DELETE FROM cachedOrder")
        else
            db.delete("cachedOrder", "orderId=?", arrayOf(orderId))

        // -1 is what SQLiteDatabase.insert returns on failure. The value also stays -1 if insert
        // throws an Error, and either case falls through to the update below.
        var id = -1.toLong()

        try {
            id = db.insert("cachedOrder", "orderId", data)
        } catch (e: java.lang.Error) {
        }

        if (id == -1.toLong()) {
            db.update("cachedOrder", data, "orderId=?", arrayOf(orderId))
        }
    }

    /**
     * Mutates and returns the same object. It drops every batch that contains an order listed in
     * ordersCompleted, and every top-level order so listed. Both loops walk a toList() copy, so
     * removing from the live arrays does not disturb the iteration.
     */
    fun filterOrdersCompleted(json: JsonObject): JsonObject {
        json.array<JsonObject>("batches")?.let { batches ->
            for (batch in batches.toList()) {
                val orders = batch.arrayNotNull("orders")
                for (order in orders) {
                    if (ordersCompleted.contains(order.stringNotNull("order_id"))) {
                        json.array<JsonObject>("batches")?.remove(batch)
                    }
                }
            }
        }

        val orders = json.arrayNotNull("orders")
        for (order in orders.toList()) {
            if (ordersCompleted.contains(order.stringNotNull("order_id"))) {
                json.arrayNotNull("orders").remove(order)
            }
        }

        return json
    }

    /**
     * Only rewrites an existing row and inserts nothing when the order is not cached. An empty
     * batchId leaves the column out, so the stored batchId is kept.
     */
    private fun updateOrderCached(orderId: String, item: JsonObject, batchId: String) {
        val db: SQLiteDatabase = connection.writableDatabase
        val stringJson = item.toJsonString()
        val data = ContentValues()
        data.put("orderId", orderId)
        if (batchId.isNotEmpty()) data.put("batchId", batchId)
        data.put("orderValue", stringJson)

        db.update("cachedOrder", data, "orderId=?", arrayOf(orderId))

    }

    /**
     * Returns the parsed cached JSON, or an empty object when no row exists for the id.
     */
    fun getOrderCached(orderId: String): JsonObject {
        val db: SQLiteDatabase = connection.readableDatabase
        val order = db.query(
            "cachedOrder", arrayOf("orderId", "orderValue"),
            "orderId=?", arrayOf(orderId), null, null, null
        )

        return order.use { if (order.count > 0) {
            order.moveToFirst()
            val stringJson = order.getString(order.getColumnIndex("orderValue"))
            klaxon.parseJsonObject(StringReader(stringJson))
        } else {
            klaxon.parseJsonObject(StringReader("{}"))
        } }
    }

    fun hasPendingEndpoints(orderId: String): Boolean {
        return getCachedEndpoints(orderId).isNotEmpty()
    }

    /**
     * Two-step lookup: first finds the batchId stored with this order, then returns the parsed
     * JSON of every cached order sharing that batchId, this order included.
     */
    private fun getBatchCached(orderId: String): ArrayList<JsonObject> {
        val db: SQLiteDatabase = connection.readableDatabase

        var order = db.query(
            "cachedOrder", arrayOf("orderId", "orderValue", "batchId"),
            "orderId=?", arrayOf(orderId), null, null, null
        )

        // Only the first matching row is read; when the order is not cached, the second query
        // searches for batchId "".
        val batchId = if (order.count > 0) {
            order.moveToFirst()
            order.getString(order.getColumnIndex("batchId"))
        } else {
            ""
        }
        order.close()

        order = db.query(
            "cachedOrder", arrayOf("orderId", "orderValue"),
            "batchId=?", arrayOf(batchId), null, null, null
        )

        return order.use { if (order.count > 0) {
            val list = ArrayList<JsonObject>()

            order.moveToFirst()
            do {
                val stringJson = order.getString(order.getColumnIndex("orderValue"))
                list.add(klaxon.parseJsonObject(StringReader(stringJson)))

            } while (order.moveToNext())
            list
        } else {
            arrayListOf(klaxon.parseJsonObject(StringReader("")))
        } }
    }

    /**
     * On API 23 and up, the device counts as online only if the active network carries Wi-Fi,
     * cellular or VPN transport. Older versions use NetworkInfo, which also counts a connection
     * that is still connecting.
     */
    fun isOnline(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val activeNetwork: android.net.Network =
                connectivityManager.activeNetwork ?: return false
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)
            return when {
                networkCapabilities!!.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_VPN) -> true
                else -> false
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }
    }

    /**
     * Routes one driver action. Online with any queued events: the new event is appended and the
     * whole queue is sent through apolloClient rather than client.call. Online with an empty
     * queue: direct call. Offline: the row is stored and applied to the cached order. For the
     * three finishing endpoints, the retry job is also started.
     */
    suspend fun validateCachedEndpoint(
        orderId: String,
        client: ApiClient,
        apolloClient: ApolloClient,
        endpoint: String,
        params: (ApiClient.ParamsBuilder.() -> Unit) = {}
    ) {
        // An empty id loads the queued events of all orders, not just this one.
        val endpoints = getCachedEndpoints("")
        // Built before anything is saved, so the id from getIdEndpoint counts only the rows queued
        // before this event.
        val data = getValuesCachedEndpoint(orderId, endpoint, params)

        if (isOnline()) {
            if (endpoints.isNotEmpty()) {
                saveOfflineEvents(endpoints, data, apolloClient)
            } else {
                client.call(endpoint, params)
            }
        } else {
            saveCachedEndpoint(data)
            changeOfflineOrder(data)

            if (endpoint == "order/delivered" || endpoint == "order/issue" || endpoint == "order/cancel")
                activateSaveOfflineOrder(apolloClient)
        }
    }

    /**
     * When the driver arrives at a pickup of a batched order, marks the pickup points of the other
     * orders in the same batch as arrived_sent and drops their notify_unassign_before. The order
     * itself is skipped because changeOfflineOrder already edits it. Nothing is changed when
     * params carry the geofence_triggered[driver_coords] key.
     */
    private fun markArrivedPickupBatch(orderId: String, params: JsonObject) {
        val orders = getBatchCached(orderId)

        for (batch in orders) {
            if (params.getOrDefault("geofence_triggered[driver_coords]", null) != null) {
                return
            }

            // Each cached entry holds its order as an object under "orders".
            val order = batch.objNotNull("orders")
            val oId = order.stringNotNull("order_id")
            if (oId != orderId) {
                if (order.getOrDefault("notify_unassign_before", null) != null) {
                    order.remove("notify_unassign_before")
                }

                for (point in order.arrayNotNull("points")) {
                    val type: PointType =
                        PointType.valueOf(point.stringNotNull("type").uppercase())

                    if (type == PointType.PICKUP) {
                        point["arrived_sent"] = true
                    }
                }

                // Passing "" keeps each order's stored batchId unchanged.
                updateOrderCached(oId, batch, "")
            }
        }
    }

    /**
     * Applies one queued event to the cached copy of its order, so the offline UI shows the
     * result. values is a row built by getValuesCachedEndpoint, whose params column holds the JSON
     * from addAdditionalParams. The edited JSON is written back at the end; the early return in
     * arrivedAtPoint writes nothing.
     */
    private fun changeOfflineOrder(values: ContentValues) {
        val endpointName: String = values.get("endpointName").toString()
        val orderId: String = values.get("orderId").toString()
        val paramsCache: JsonObject =
            klaxon.parseJsonObject(StringReader(values.get("params").toString()))

        var item = getOrderCached(orderId)

        when (endpointName) {
            "check" -> {
                val order = item.objNotNull("orders")

                if (paramsCache["failed_attempt"] == 1) {
                    order["failed_attempt"] = 1;
                }

                // Marks the point whose address_id equals point_id as checked. The order also gets
                // is_last_point when that point sits second from the end. Example: with 4 points,
                // len is 4 and pos 2 equals 4 - 2, so checking the third point sets the flag.
                for (point in order.arrayNotNull("points")) {
                    if (point["address_id"] == paramsCache["point_id"]) {
                        val len = order.arrayNotNull("points").size
                        val pos = order.arrayNotNull("points").indexOf(point)
                        if (pos == len - 2) {
                            order["is_last_point"] = 1
                        }
                        point["checked"] = 1
                    }
                }
            }
            "arrivedAtPoint" -> {
                // Events carrying the geofence_triggered[driver_coords] key leave the cached order
                // untouched.
                if (paramsCache.getOrDefault("geofence_triggered[driver_coords]", null) != null) {
                    return
                }
                val order = item.objNotNull("orders")

                if (order.getOrDefault("notify_unassign_before", null) != null) {
                    order.remove("notify_unassign_before")
                }

                for (point in order.arrayNotNull("points")) {
                    if (point["address_id"] == paramsCache["point_id"]) {
                        point["arrived_sent"] = true

                        // Other orders of the batch are updated only when this order is batched
                        // and the arrived point is a pickup.
                        if (order.stringToBool("is_batched")) {
                            val type: PointType =
                                PointType.valueOf(point.stringNotNull("type").uppercase())
                            if (type == PointType.PICKUP) {
                                markArrivedPickupBatch(orderId, paramsCache)
                            }
                        }
                    }
                }
            }
            "cancel" -> {
                // A cancel returns the order to ORDER_PUBLISHED with no payment needed.
                val order = item.objNotNull("orders")

                order["order_status"] = "ORDER_PUBLISHED"
                order["payment_status"] = "PAY_NOT_NEEDED"
            }
            "delivered", "issue" -> {
                // Delivered and issue are handled the same way: the order becomes delivered,
                // payment scheduled, and every point checked.
                val order = item.objNotNull("orders")

                if (paramsCache["failed_attempt"] == 1) {
                    order["failed_attempt"] = 1;
                }

                order["order_status"] = "ORDER_DELIVERED"
                order["payment_status"] = "PAYMENT_SCHEDULED"

                for (point in order.arrayNotNull("points")) {
                    point["checked"] = 1;
                }
            }
            "validateCode" -> {
                // Only statuses "3" and "4", compared as strings, are applied. Each scanned code
                // sets scan_status_id on every package scan with that scan_code, across all
                // points.
                if (paramsCache["status"] == "4" || paramsCache["status"] == "3") {
                    for (point in item.objNotNull("orders").arrayNotNull("points")) {
                        for (code in paramsCache.arrayNotNull("scanned_codes_array")) {
                            for (scan in point.arrayNotNull("package_scan_list")) {
                                if (code == scan["scan_code"]) {
                                    scan["scan_status_id"] = paramsCache["status"]
                                }
                            }
                        }
                    }
                }
            }
        }

        updateOrderCached(orderId, item, "")
    }

    /**
     * Sends the queued events plus the optional new one, in queue order, as one JSON array through
     * saveOfflineGraphql. Each array element is the event's params JSON, not the whole row. The
     * new event is added straight into the caller's list.
     */
    private suspend fun saveOfflineEvents(
        offilnes: ArrayList<CachedEndpoint>,
        data: ContentValues? = null,
        apolloClient: ApolloClient
    ) {
        val list = offilnes

        if (data != null) {
            list.add(
                CachedEndpoint(
                    data.get("id").toString(),
                    data.get("orderId").toString(),
                    data.get("endpointName").toString(),
                    data.get("eventTimestamp").toString(),
                    data.get("params").toString()
                )
            )
        }

        val jo = list.map { klaxon.parseJsonObject(StringReader(it.value)) }

        try {
            val output = JsonArray(jo).toJsonString()

            apolloClient.saveOfflineGraphql(output)
        } catch (e: GenericApiException) {
            deleteCachedEndpoints()

            throw e
        }

        deleteCachedEndpoints()
    }

    /**
     * Empties the whole queue, stops the retry job and clears ordersCompleted, so
     * filterOrdersCompleted stops hiding any order.
     */
    private fun deleteCachedEndpoints() {
        val db: SQLiteDatabase = connection.writableDatabase
        db.delete("cachedEndpoint", null, null)

        // When reached from inside the job itself, the cancellation takes hold at the job's next
        // delay.
        saveOfflineOrderJob?.cancel()
        ordersCompleted = ArrayList()
    }

    /**
     * Proof-of-delivery path. Online with no events queued for this order, it sends
     * SavePodMutation and returns the client's result cast to T. Otherwise the event is queued and
     * ResponsePod(0, "", "") cast to T is returned. Unlike validateCachedEndpoint, the cached
     * order is not edited and the retry job is not started.
     */
    suspend fun <T> validateCachedEndpointApollo(
        orderId: String,
        apolloClient: ApolloClient,
        endpoint: String,
        params: (ApiClient.ParamsBuilder.() -> Unit) = {}
    ): T {
        // Filtered by orderId, so another order's queued events do not stop a direct send.
        val endpoints = getCachedEndpoints(orderId)
        val data = getValuesCachedEndpoint(orderId, endpoint, params)

        if (isOnline()) {
            if (endpoints.isEmpty()) {

                val v = params.let {
                    val b = ApiClient.ParamsBuilder()
                    b.it()
                    b.values
                }

                // client_id, driver_id and order_id must be present and numeric, since
                // toString().toInt() throws otherwise.
                val mutation = SavePodMutation(
                    v["coords"].toString(),
                    v["client_id"].toString().toInt(),
                    v["driver_id"].toString().toInt(),
                    v["oid"].toString(),
                    v["order_id"].toString().toInt(),
                    v["address_id"].toString(),
                    v["pod_location"].toString(),
                    v["pod_package_url"].toString(),
                    v["pod_house_number_url"].toString(),
                    v["pod_location_note"].toString(),
                    v["pod_timestamp"].toString()
                )

                return apolloClient.savePodGraphql(mutation) as T
            } else {
                saveCachedEndpoint(data)
            }
        } else {
            saveCachedEndpoint(data)
        }

        return ResponsePod(0, "", "") as T
    }

    /**
     * Inserts the event; when insert returns -1, for example because the id already exists, the
     * row with that id is overwritten instead.
     */
    private fun saveCachedEndpoint(data: ContentValues) {
        val db: SQLiteDatabase = connection.writableDatabase

        val id = db.insert("cachedEndpoint", "id", data)

        if (id == -1.toLong()) {
            db.update("cachedEndpoint", data, "id=?", arrayOf(data.get("id").toString()))
        }
    }

    /**
     * Builds one queue row. It runs the params lambda on a fresh ParamsBuilder and maps the REST
     * path to a short event name, keeping unknown paths as they are. It then adds metadata and
     * serialises the params to JSON.
     */
    private fun getValuesCachedEndpoint(
        orderId: String, endpoint: String,
        value: (ApiClient.ParamsBuilder.() -> Unit) = {}
    ): ContentValues {
        val v = value.let {
            val b = ApiClient.ParamsBuilder()
            b.it()
            b.values
        }

        val data = ContentValues()
        // Unix time in whole seconds, stored as a string.
        val nowTimestamp: String = (java.lang.System.currentTimeMillis() / 1000).toString()
        val id = getIdEndpoint(orderId)

        val endpointName = when (endpoint) {
            "multipleorders/check" -> "check"
            "multipleorders/arrived_at_point" -> "arrivedAtPoint"
            "order/delivered" -> "delivered"
            "order/cancel" -> "cancel"
            "order/issue" -> "issue"
            "multipleorders/validate_code" -> "validateCode"
            else -> endpoint
        }
        val params: String = klaxon.toJsonString(addAdditionalParams(v, endpointName, nowTimestamp))

        data.put("id", id)
        data.put("orderId", orderId)
        data.put("endpointName", endpointName)
        data.put("eventTimestamp", nowTimestamp)
        data.put("params", params)

        return data
    }

    /**
     * An empty orderId returns all queued events; rows come in the order they were queued.
     */
    private fun getCachedEndpoints(orderId: String = ""): ArrayList<CachedEndpoint> {
        val db: SQLiteDatabase = connection.readableDatabase
        val endpoints = db.query(
            "cachedEndpoint", arrayOf("id", "orderId", "endpointName", "eventTimestamp", "params"),
            if (orderId.isEmpty()) null else "orderId=?", if (orderId.isEmpty()) null else arrayOf(
                orderId
            ),
            null, null, "rowid"
        )

        return endpoints.use { if (endpoints.count > 0) {
            val list = ArrayList<CachedEndpoint>()

            endpoints.moveToFirst()
            do {
                val id = endpoints.getString(endpoints.getColumnIndex("id"))
                val orderId = endpoints.getString(endpoints.getColumnIndex("orderId"))
                val endpointName = endpoints.getString(endpoints.getColumnIndex("endpointName"))
                val eventTimestamp = endpoints.getString(endpoints.getColumnIndex("eventTimestamp"))
                val params = endpoints.getString(endpoints.getColumnIndex("params"))
                list.add(CachedEndpoint(id, orderId, endpointName, eventTimestamp, params))

            } while (endpoints.moveToNext())
            list
        } else {
            ArrayList()
        } }
    }

    /**
     * The id is the number of events already queued for the order plus one. Example: with two rows
     * queued for order 57, it returns "order_57_3". deleteCachedEndpoints clears every row, so
     * numbering restarts at 1 after a flush.
     */
    private fun getIdEndpoint(orderId: String): String {
        val db: SQLiteDatabase = connection.readableDatabase
        val endpoints = db.query(
            "cachedEndpoint", arrayOf("orderId"),
            "orderId=?", arrayOf(orderId), null, null, null
        )

        return endpoints.use { "order_${orderId}_${it.count + 1}" }
    }

    /**
     * Mutates and returns the same map. Every event gets endpoint_name, offline_cached and the
     * timestamp. Events other than savePod also get token, email and driver_id from storage, each
     * only when absent in the map and present in storage, plus device details.
     */
    private fun addAdditionalParams(
        data: MutableMap<String, Any>,
        endpointName: String,
        eventTimestamp: String
    ): MutableMap<String, Any> {
        data["endpoint_name"] = endpointName
        data["offline_cached"] = 1
        data["offline_event_timestamp"] = eventTimestamp

        if (endpointName != "savePod") {
            if (data["token"] == null) {
                val token = storage["token"]
                if (token != null)
                    data["token"] = token
            }
            if (data["email"] == null) {
                val email = storage["email"]
                if (email != null)
                    data["email"] = email
            }
            if (data["driver_id"] == null) {
                val driverId = storage["user_id"]
                if (driverId != null)
                    data["driver_id"] = driverId
            }

            data["device_os"] = "Android"
            data["device_os_version"] = android.os.Build.VERSION.RELEASE
            data["device"] = android.os.Build.BRAND + " " + android.os.Build.MODEL
            // The literal " ppd" suffix is added to the version name on every event.
            data["device_app_version"] = "$versionName ppd"
            data["device_app_version_no"] = versionCode
            // Short zone name rendered in the US locale, so the text does not depend on the device
            // language.
            data["device_timezone"] =
                ZoneId.systemDefault().getDisplayName(TextStyle.SHORT, Locale.US).toString()
        }

        return data
    }

    /**
     * Replaces any running job. Each pass reads the whole queue and records the order ids with
     * cancel, delivered or issue events in ordersCompleted. It sends everything when online and
     * cancels itself once the queue is empty. runCatching swallows a failing pass, so the loop
     * keeps retrying.
     */
    fun activateSaveOfflineOrder(apolloClient: ApolloClient) {
        saveOfflineOrderJob?.cancel()

        // Retries sending the cached events every 30 seconds until none are left
        saveOfflineOrderJob = GlobalScope.launch {
            while (isActive) {
                runCatching {
                    val endpoints = getCachedEndpoints("")

                    if (endpoints.isEmpty()) {
                        saveOfflineOrderJob?.cancel()
                    } else {
                        val completed = ArrayList<String>()

                        for (endpoint in endpoints) {
                            when (endpoint.endpointName) {
                                "cancel",
                                "delivered",
                                "issue" -> {
                                    completed.add(endpoint.orderId)
                                }
                            }
                        }

                        // Swapped as a new list rather than edited, matching the Volatile field.
                        ordersCompleted = completed

                        if (isOnline()) saveOfflineEvents(endpoints, null, apolloClient)
                    }
                }

                // Outside runCatching, so the CancellationException thrown here after cancel ends
                // the loop instead of being swallowed.
                delay(30000L)
            }
        }
    }

    /**
     * Returns the chat id stored for the order, or "" when none is stored.
     */
    fun getChatId(orderId: String): String {
        val db: SQLiteDatabase = connection.readableDatabase
        val items = db.query(
            "cachedChatOrder", arrayOf("orderId", "chatId"),
            "orderId=?", arrayOf(orderId), null, null, null
        )

        return items.use { if (items.count > 0) {
            items.moveToFirst()

            val chatId = items.getString(items.getColumnIndex("chatId"))
            chatId
        } else {
            ""
        } }
    }

    /**
     * With isActive false, an insert is tried first and the update runs only if it fails. With
     * isActive true, only the update runs, so nothing is stored for an order that has no row yet.
     */
    fun saveChatId(orderId: String, chatId: String, isActive: Boolean) {
        val db: SQLiteDatabase = connection.writableDatabase

        val data = ContentValues()
        data.put("orderId", orderId)
        data.put("chatId", chatId)

        var id = -1.toLong()

        if (!isActive) {
            try {
                id = db.insert("cachedChatOrder", "orderId", data)
            } catch (e: java.lang.Error) {
            }
        }

        if (id == -1.toLong()) {
            db.update("cachedChatOrder", data, "orderId=?", arrayOf(orderId))
        }
    }

    /**
     * Deletes the chat mappings of every order not in the given list; orders inside BatchInfo
     * entries count by their own ids. An empty list removes all rows. Rows are deleted through the
     * writable database while this read cursor is still open.
     */
    fun removeChatIds(orders: List<BaseOrderItem>) {
        val db: SQLiteDatabase = connection.readableDatabase

        val items = db.query(
            "cachedChatOrder", arrayOf("orderId", "chatId"),
            null, null, null, null, null
        )

        if (items.count > 0) {
            items.moveToFirst()

            val ordersList = ArrayList<String>()

            for (order in orders) {
                if (order is BatchInfo)
                    for (o in order.orders)
                        ordersList.add(o.id)
                else if (order is OrderInfo)
                    ordersList.add(order.id)
            }

            do {
                val orderId = items.getString(items.getColumnIndex("orderId"))

                if (!ordersList.contains(orderId)) {
                    connection.writableDatabase.delete("cachedChatOrder", "orderId=?", arrayOf(orderId))
                }


            } while (items.moveToNext())
        }
        items.close()
    }
}
