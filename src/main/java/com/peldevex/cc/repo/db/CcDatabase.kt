package com.peldevex.cc.repo.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's local database, built once by CcApplication.databaseLazy. Nothing in the app keeps rows in it yet, so it
 * holds no table: sampleDao() hands out the access object that samples would go through.
 */
class CcDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "cc.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun sampleDao(): SampleDao = SampleDao(this)

    class SampleDao(val database: CcDatabase)

    companion object {
        var instance: CcDatabase? = null

        fun buildDatabase(context: Context): CcDatabase = CcDatabase(context.applicationContext)
    }
}
