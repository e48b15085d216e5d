// Stand-in for LitePal 3.x: the chained query of LitePal.where/order/limit.
package org.litepal;

import org.litepal.crud.DataHandler;
import org.litepal.crud.async.FindMultiExecutor;

import java.util.List;

public class FluentQuery {
    String[] conditions;
    String orderBy;
    String limit;
    String offset;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public FluentQuery offset(int value) {
        offset = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String lim = limit == null ? (offset == null ? null : offset + ",-1") : (offset == null ? limit : offset + "," + limit);
        return DataHandler.query(modelClass, conditions, orderBy, lim);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = DataHandler.query(modelClass, conditions, orderBy, offset == null ? "1" : offset + ",1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> FindMultiExecutor<T> findAsync(final Class<T> modelClass) {
        return new FindMultiExecutor<>(() -> find(modelClass));
    }

    public int count(Class<?> modelClass) {
        return DataHandler.count(modelClass, conditions);
    }
}
