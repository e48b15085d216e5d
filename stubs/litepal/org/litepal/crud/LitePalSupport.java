// Stand-in for LitePal 3.x: base class of the app's entities; one row of the entity's table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.async.SaveExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePalSupport {
    /** Id of this object's row, 0 until it is saved or when it was built by hand. */
    private transient long baseObjId;
    final transient List<String> fieldsToSetToDefault = new ArrayList<>();

    protected long getBaseObjId() {
        return baseObjId;
    }

    void assignBaseObjId(long id) {
        baseObjId = id;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts a new row, or rewrites this object's row once saved; false when SQLite refuses it (e.g. unique). */
    public boolean save() {
        try {
            saveThrows();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public synchronized void saveThrows() {
        SQLiteDatabase db = DataHandler.db(getClass());
        ContentValues cv = DataHandler.values(this, false);
        String table = DataHandler.tableName(getClass());
        if (isSaved() && (cv.size() == 0 || db.update(table, cv, "id=?", new String[]{String.valueOf(baseObjId)}) > 0)) {
            return;
        }
        long id = db.insertOrThrow(table, "id", cv);
        baseObjId = id;
        fieldsToSetToDefault.clear();
    }

    public SaveExecutor saveAsync() {
        return new SaveExecutor(this::save);
    }

    /** Writes the fields set on this object to the row with that id; the count of rows changed. */
    public synchronized int update(long id) {
        ContentValues cv = changedValues();
        return cv.size() == 0 ? 0 : DataHandler.db(getClass()).update(DataHandler.tableName(getClass()), cv, "id=?",
                new String[]{String.valueOf(id)});
    }

    public UpdateOrDeleteExecutor updateAsync(final long id) {
        return new UpdateOrDeleteExecutor(() -> update(id));
    }

    /**
     * Writes the fields set on this object (object fields not null, primitive fields not at a new
     * instance's value, and those named in setToDefault) to every row matching conditions (a
     * where clause and its ? values), or to every row.
     */
    public synchronized int updateAll(String... conditions) {
        String[] args = conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        ContentValues cv = changedValues();
        return cv.size() == 0 ? 0 : DataHandler.db(getClass()).update(DataHandler.tableName(getClass()), cv,
                conditions.length == 0 ? null : conditions[0], args);
    }

    public UpdateOrDeleteExecutor updateAllAsync(final String... conditions) {
        return new UpdateOrDeleteExecutor(() -> updateAll(conditions));
    }

    private ContentValues changedValues() {
        ContentValues cv = DataHandler.values(this, true);
        fieldsToSetToDefault.clear();
        return cv;
    }

    /** Makes the next update/updateAll write the field's default (a new instance's value, or null). */
    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName);
    }

    /** Deletes this object's row; the count of rows deleted (0 when it was never saved). */
    public synchronized int delete() {
        if (!isSaved()) return 0;
        int n = DataHandler.delete(getClass(), "id=?", String.valueOf(baseObjId));
        baseObjId = 0;
        return n;
    }

    public UpdateOrDeleteExecutor deleteAsync() {
        return new UpdateOrDeleteExecutor(this::delete);
    }
}
