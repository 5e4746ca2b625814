/*
 * Creates the local SQLite database with three cache tables: endpoint calls keyed by id, and
 * orders and chat orders keyed by orderId. On an upgrade it drops all three and recreates them
 * empty.
 */
package com.talrozo.driver.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class ConnectionSQLiteHelper(context : Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {


    override fun onCreate(db: SQLiteDatabase?) {
        // Every column is TEXT, so timestamps, params and order values are stored as strings.
        db?.execSQL("CREATE TABLE cachedEndpoint(id TEXT PRIMARY KEY,orderId TEXT,eventTimestamp TEXT,endpointName TEXT,params TEXT)")
        db?.execSQL("CREATE TABLE cachedOrder(orderId TEXT PRIMARY KEY,batchId TEXT,orderValue TEXT)")
        db?.execSQL("CREATE TABLE cachedChatOrder(orderId TEXT PRIMARY KEY,chatId TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // oldVersion is not consulted, so any upgrade discards all cached rows instead of
        // migrating them.
        db!!.execSQL("DROP TABLE IF EXISTS cachedEndpoint")
        db.execSQL("DROP TABLE IF EXISTS cachedOrder")
        db.execSQL("DROP TABLE IF EXISTS cachedChatOrder")
        onCreate(db)
    }

    companion object {
        const val DATABASE_NAME = "TalroZoDB"
        /**
         * Raising this number makes existing installs run onUpgrade, which wipes the cache tables.
         */
        const val DATABASE_VERSION = 2
    }
}
