/*
 * Declares typed data access for one entity type T with primary key PK. It offers lookups by key,
 * by column comparisons and by maps of column to required value, optionally ordered or limited to
 * a range, plus inserts, updates and deletes. Single-row lookups return T, and deletes and updates
 * return a count; in OrmRepository a failure shows up as null or 0 rather than as an exception.
 */
package com.jalrilio.dblib.a;

import com.j256.ormlite.dao.Dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface Repository<T, PK extends Serializable> {

    T findById(PK primaryKey);

    List<T> findAll();
    
    List<T> findAllOrdered(String orderColumnName, boolean ascending);

    List<T> findEqual(String columnName, Object value);

    List<T> findByFields(Map<String, Object> equality);

    T findFirstByFields(Map<String, Object> equality);

    T findFirstOrdered(Map<String, Object> equality, String orderByColumn, boolean ascendingOrder);

    /**
     * The status tells whether the row was created or updated and how many lines changed.
     */
    Dao.CreateOrUpdateStatus createOrUpdate(T entity);
    
    /**
     * The only method declared to throw SQLException.
     */
    void createOrUpdateAll(List<T> entities) throws SQLException;

    int delete(T entity);

    int deleteById(PK primaryKey);
    
    int deleteAll();

    int deleteByFields(Map<String, Object> equality);

    /**
     * equality picks the rows, and updates gives the new column values.
     */
    int updateWhere(Map<String, Object> equality, Map<String, Object> updates);

    List<T> findBetween(String columnName, Object low, Object high);

    List<T> findBetweenWithFields(Map<String, Object> equality, String columnName, Object low, Object high);

    List<T> findBetweenOrdered(Map<String, Object> equality, String columnName, Object low, Object high, String orderByColumn, boolean ascendingOrder);

    T findFirstBetweenOrdered(Map<String, Object> equality, String columnName, Object low, Object high, String orderByColumn, boolean ascendingOrder);

    List<T> findLess(String columnName, Object value);
    List<T> findGreater(String columnName, Object value);

    List<T> findLessOrEqual(String columnName, Object value);
    List<T> findGreaterOrEqual(String columnName, Object value);

    List<T> findLike(String columnName, Object value);

    List<T> findNotEqual(String columnName, Object value);

    List<T> findIn(String columnName, Object... values);
    List<T> findNotIn(String columnName, Object... values);

}
