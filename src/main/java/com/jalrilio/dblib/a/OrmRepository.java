/*
 * Implements Repository on one OrmLite DAO taken from DatabaseHelper at construction. Each method
 * runs a single DAO call or builds a query, delete or update from its arguments, and every entry
 * of an equality map becomes column = value, joined by AND. SQLException is printed and turned
 * into null for lookups and 0 for counts, so a failed single-row lookup looks like a missing row.
 * Only createOrUpdateAll lets it propagate, and findFirstBetweenOrdered also swallows any other
 * exception.
 */
package com.jalrilio.dblib.a;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class OrmRepository<T, PK extends Serializable> implements Repository<T, PK> {
    /**
     * Stays null when getDao fails in the constructor, because the error is only printed; most
     * later calls then throw NullPointerException instead of SQLException.
     */
    private Dao<T, PK> dao;

    public OrmRepository(Context context, DatabaseHelper helper, Class clazz) {
        try {
            dao = helper.getDao(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dao.CreateOrUpdateStatus createOrUpdate(T t) {
        Dao.CreateOrUpdateStatus result = null;
        try {
            result = dao.createOrUpdate(t);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void createOrUpdateAll(List<T> entities) throws SQLException {
        // Entities are written one call at a time in list order. The first failure ends the loop
        // and propagates, and nothing here rolls back the rows already written.
        for (int i = 0; i < entities.size(); i++) {
            dao.createOrUpdate(entities.get(i));
        }

    }

    @Override
    public T findById(PK id) {
        T result = null;
        try {
            // Null both when no row has this id and when the query fails.
            result = dao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findAll() {
        List<T> result = null;
        try {
            result = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findAllOrdered(String orderByColumn, boolean ascending) {
        List<T> result = null;
        try {
            // Sorts by the given column, ascending or descending, with no filter.
            result = dao.queryBuilder().orderBy(orderByColumn, ascending).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findEqual(String columnName, Object value) {
        List<T> result = null;
        try {
            result = dao.queryForEq(columnName, value);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findByFields(Map<String, Object> equality) {
        List<T> result = null;
        try {
            // Every map entry must match, so {a: 1, b: 2} returns rows with a = 1 and b = 2.
            result = dao.queryForFieldValues(equality);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public T findFirstByFields(Map<String, Object> equality) {
        T result = null;
        try {
            // The first pass adds only eq and later passes put and() first, so {a: 1, b: 2} builds
            // a = 1 AND b = 2. Clause order follows the map's key order and does not change which
            // rows match.
            Where<T, PK> where = dao.queryBuilder().where();
            boolean first = true;
            for (String columnName : equality.keySet()) {
                if (!first) {
                    where = where.and();
                }
                first = false;
                where = where.eq(columnName, equality.get(columnName));
            }
            // queryForFirst gives the first matching row, or null when none matches.
            result = where.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public T findFirstOrdered(Map<String, Object> equality, String orderByColumn, boolean ascending) {
        T result = null;
        try {
            // Ordering is set on the builder before the where clause, so the first row is taken in
            // the requested order.
            Where<T, PK> where = dao.queryBuilder().orderBy(orderByColumn, ascending).where();
            boolean first = true;
            for (String columnName : equality.keySet()) {
                if (!first) {
                    where = where.and();
                }
                first = false;
                where = where.eq(columnName, equality.get(columnName));
            }
            result = where.queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public int delete(T t) {
        int result = 0;
        try {
            result = dao.delete(t);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int deleteById(PK id) {
        int result = 0;
        try {
            result = dao.deleteById(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int deleteAll() {
        int result = 0;
        // A DeleteBuilder without where clauses deletes every row of the table and returns how
        // many were removed.
        DeleteBuilder<T, PK> deleteBuilder = dao.deleteBuilder();
        try {
            result = deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int deleteByFields(Map<String, Object> equality) {
        int result = 0 ;
        DeleteBuilder<T, PK> deleteBuilder = dao.deleteBuilder();
        // where() belongs to the builder, so the clauses added through the reassigned variable are
        // the ones delete() applies.
        Where<T, PK> where = deleteBuilder.where();
        try {
            boolean first = true;
            for (String columnName : equality.keySet()) {
                if (!first) {
                    where = where.and();
                }
                where = where.eq(columnName, equality.get(columnName));
                first = false;
            }
            result = deleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;

    }

    @Override
    public int updateWhere(Map<String, Object> equality, Map<String, Object> updates) {
        int result = 0;

        // Rows are chosen by the equality map as in deleteByFields, then each entry of updates
        // becomes SET column = value; the result is the number of rows changed.
        UpdateBuilder<T, PK> updateBuilder = dao.updateBuilder();
        Where<T, PK> where = updateBuilder.where();
        try {
            boolean firstEq = true;
            for (String columnName : equality.keySet()) {
                if (!firstEq) where = where.and();
                where = where.eq(columnName, equality.get(columnName));
                firstEq = false;
            }

            for (String columnToUpdate : updates.keySet()) {
                updateBuilder.updateColumnValue(columnToUpdate, updates.get(columnToUpdate));
            }

            result = updateBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;

    }

    @Override
    public List<T> findBetween(String columnName, Object low, Object high) {
        List<T> result = null;
        try {
            result = dao.queryBuilder()
                    .where()
                    .between(columnName, low, high)
                    .query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findBetweenWithFields(Map<String, Object> equality, String columnName, Object low, Object high) {
        List<T> result = null;
        try {
            // between comes first and each equality entry is added with and(), so column t from 1
            // to 5 with {kind: 'x'} builds t BETWEEN 1 AND 5 AND kind = 'x'.
            Where<T, PK> where = dao.queryBuilder()
                    .where()
                    .between(columnName, low, high);
            for (String field : equality.keySet()) {
                where = where.and().eq(field, equality.get(field));
            }
            result = where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findBetweenOrdered(Map<String, Object> equality, String columnName, Object low, Object high,
                                      String orderByColumn, boolean ascending) {
        List<T> result = null;
        try {
            Where<T, PK> where = dao.queryBuilder().orderBy(orderByColumn, ascending).where();
            // matches values from low to high, both included
            where.between(columnName, low, high);
            // between's result is not reassigned, but the clause lands on the same Where object
            // that this loop extends.
            for (String field : equality.keySet()) {
                where = where.and().eq(field, equality.get(field));
            }
            result = where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public T findFirstBetweenOrdered(Map<String, Object> equality, String columnName,
                                     Object low, Object high, String orderByColumn, boolean ascendingOrder) {
        T result = null;
        try {
            // Catches Exception rather than SQLException, so any failure while building or running
            // this query returns null.
            Where<T, PK> where = dao.queryBuilder().orderBy(orderByColumn, ascendingOrder).where()
                    .between(columnName, low, high);
            for (String field : equality.keySet()) {
                where = where.and().eq(field, equality.get(field));
            }
            result = where.queryForFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findLess(String columnName, Object value) {
        List<T> result = null;
        try {
            // lt is strict: with value 5, a row holding 5 is left out, while findLessOrEqual keeps
            // it.
            result = dao.queryBuilder().where().lt(columnName, value).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findNotEqual(String columnName, Object value) {
        List<T> result = null;
        try {
            // SQL <> never matches a NULL column, so rows where the column is NULL are not
            // returned.
            result = dao.queryBuilder().where().ne(columnName, value).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findLessOrEqual(String columnName, Object value) {
        List<T> result = null;
        try {
            result = dao.queryBuilder().where().le(columnName, value).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findLike(String columnName, Object value) {
        List<T> result = null;
        try {
            // The value is used as a LIKE pattern, so the caller supplies the wildcards: 'ab%'
            // matches values starting with ab, while 'ab' with no wildcard must match the whole
            // value.
            result = dao.queryBuilder().where().like(columnName, value).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findGreaterOrEqual(String columnName, Object value) {
        List<T> result = null;
        try {
            // ge keeps rows equal to the value, while findGreater with gt drops them.
            result = dao.queryBuilder().where().ge(columnName, value).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findGreater(String columnName, Object value) {
        List<T> result = null;
        try {
            result = dao.queryBuilder().where().gt(columnName, value).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findIn(String columnName, Object... values) {
        List<T> result = null;
        try {
            // The varargs array is passed as the IN list, so findIn("id", 1, 2) builds id IN (1,
            // 2).
            result = dao.queryBuilder().where().in(columnName, values).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public List<T> findNotIn(String columnName, Object... values) {
        List<T> result = null;
        try {
            result = dao.queryBuilder().where().notIn(columnName, values).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }
}
