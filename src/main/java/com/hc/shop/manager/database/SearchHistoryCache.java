/*
 * Keeps two lists of past search keys, general searches and vin-brand car searches, in the shared
 * database through two ORMLite-backed repositories. One process-wide instance is created lazily.
 * Its constructor obtains the DatabaseHelper singleton and binds one repository to each model
 * class. The add methods insert a record only when no stored row has the same value in the "key"
 * column, so each key is stored at most once.
 */
package com.hc.shop.manager.database;

import android.content.Context;
import android.util.Log;

import com.jalrilio.dblib.a.OrmRepository;
import com.jalrilio.dblib.a.Repository;
import com.hc.shop.model.SearchHistoryModel;
import com.hc.shop.model.VinBrandCarSearchHistoryModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHistoryCache {

    private static final String TAG = "AppDatabaseCache";

    private Context context;

    private DatabaseHelper databaseHelper;
    private Repository<SearchHistoryModel, Integer> searchHistoryDao;
    private Repository<VinBrandCarSearchHistoryModel, Integer> vinBrandHistoryDao;

    private static SearchHistoryCache instance;

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static SearchHistoryCache getInstance(Context context) {
        if (instance == null) {
            synchronized (SearchHistoryCache.class) {
                if (instance == null) {
                    instance = new SearchHistoryCache(context);
                }
            }
        }
        return instance;
    }

    private SearchHistoryCache(Context context) {
        this.context = context;

        // DatabaseHelper.getInstance converts the context to the application context, so the
        // helper does not keep the caller's context.
        databaseHelper = DatabaseHelper.getInstance(context);

        searchHistoryDao = new OrmRepository<>(context, databaseHelper,
                SearchHistoryModel.class);

        vinBrandHistoryDao = new OrmRepository<>(context, databaseHelper,
                VinBrandCarSearchHistoryModel.class);

    }


    public List<SearchHistoryModel> getSearchHistory() {
        return searchHistoryDao.findAll();
    }

    /**
     * Duplicates are dropped by key: adding a model whose key is already stored leaves the table
     * unchanged, and the existing row keeps its old data.
     */
    public void addSearchHistory(SearchHistoryModel historyModel) {

        if (!hasSearchHistory(historyModel.getKey())) {
            searchHistoryDao.createOrUpdate(historyModel);
        }
    }

    public boolean hasSearchHistory(String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        List<SearchHistoryModel> models = searchHistoryDao.findByFields(map);
        // True only when at least one row has exactly this key; a null or empty result counts as
        // absent.
        return models == null || models.size() == 0 ? false : true;
    }

    public boolean hasVinBrandHistory(String key){
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        List<VinBrandCarSearchHistoryModel> models = vinBrandHistoryDao.findByFields(map);
        return models == null || models.size() == 0 ? false : true;
    }


    public void clearSearchHistory() {
        searchHistoryDao.deleteAll();
    }

    public void clearVinBrandHistory() {
        vinBrandHistoryDao.deleteAll();
    }

    public List<VinBrandCarSearchHistoryModel> getVinBrandHistory() {
        return vinBrandHistoryDao.findAll();
    }

    /**
     * Same key check as addSearchHistory, but against the vin-brand table.
     */
    public void addVinBrandHistory(VinBrandCarSearchHistoryModel historyModel) {

        if (!hasVinBrandHistory(historyModel.getKey())) {
            vinBrandHistoryDao.createOrUpdate(historyModel);
        }

        List<VinBrandCarSearchHistoryModel> list = getVinBrandHistory();
        for (VinBrandCarSearchHistoryModel modelList : list) {
            Log.e(TAG, "insertSearchRecord: " + modelList.getKey());
        }

    }

}
