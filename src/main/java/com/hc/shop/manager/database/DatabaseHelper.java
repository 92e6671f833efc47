/*
 * Defines the app's single SQLite database, storeData.db, and its two search-history tables, using
 * ORMLite's TableUtils. getInstance hands out one shared helper per process, built on the
 * application context. Tables are created in onCreate. onUpgrade drops both tables and recreates
 * them, so any version change erases stored history.
 */
package com.hc.shop.manager.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.hc.shop.model.SearchHistoryModel;
import com.hc.shop.model.VinBrandCarSearchHistoryModel;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelper extends com.jalrilio.dblib.a.DatabaseHelper {

    private static final String TAG = "AppDatabaseHelper";

    private static final String DB_NAME = "storeData.db";
    /**
     * Version passed to the base helper on construction. The onUpgrade below wipes both tables, so
     * changing this number clears saved history.
     */
    private static int DB_VERSION = 1;

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static DatabaseHelper getInstance(Context context) {
        // Switching to the application context keeps the long-lived singleton from holding a
        // short-lived context such as an Activity.
        context = context.getApplicationContext();
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, SearchHistoryModel.class);
            TableUtils.createTable(connectionSource, VinBrandCarSearchHistoryModel.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i, int i1) {
        try {
            // The true flag ignores errors such as a table that does not exist, so both drops run
            // before onCreate rebuilds the schema.
            TableUtils.dropTable(connectionSource, SearchHistoryModel.class, true);
            TableUtils.dropTable(connectionSource, VinBrandCarSearchHistoryModel.class, true);
            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
