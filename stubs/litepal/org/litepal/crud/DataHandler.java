// Stand-in for LitePal 3.x: maps LitePalSupport subclasses to SQLite tables by reflection (table =
// simple class name, one column per field, plus the id primary key) and runs the SQL with values
// as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataHandler {
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Set<Class<?>> TABLES = new HashSet<>();

    private DataHandler() {
    }

    public static String tableName(Class<?> c) {
        return c.getSimpleName();
    }

    /** The persisted fields: every non-static, non-transient field of a supported type below LitePalSupport. */
    static synchronized List<Field> fields(Class<?> c) {
        List<Field> list = FIELDS.get(c);
        if (list != null) return list;
        list = new ArrayList<>();
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                Column col = f.getAnnotation(Column.class);
                // A field named id (in any letter case) never gets a column here, and it is never
                // filled from a row: only baseObjId gets the row id. LitePal itself fills a
                // model's own id field with the row id.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null
                        || (col != null && col.ignore()) || f.getName().equalsIgnoreCase("id")) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        FIELDS.put(c, list);
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) return "text";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class
                || t == Date.class) return "integer";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "real";
        if (t == byte[].class) return "blob";
        // Fields of any other type, such as related models or lists, are not stored in this stub,
        // whereas LitePal stores associations and generic collections in their own tables.
        return null;
    }

    /** Creates the table of c if absent and adds the columns it lacks (a field added in a later version). */
    public static synchronized void ensureTable(SQLiteDatabase db, Class<?> c) {
        if (TABLES.contains(c)) return;
        String table = tableName(c);
        Set<String> existing = new HashSet<>();
        try (Cursor cur = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cur.moveToNext()) existing.add(cur.getString(cur.getColumnIndexOrThrow("name")).toLowerCase());
        }
        List<String> defs = new ArrayList<>();
        for (Field f : fields(c)) {
            StringBuilder d = new StringBuilder("\"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
            Column col = f.getAnnotation(Column.class);
            if (col != null) {
                if (!col.nullable()) d.append(" not null");
                if (col.unique()) d.append(" unique");
                if (!col.defaultValue().isEmpty()) d.append(" default ").append(DatabaseUtils.sqlEscapeString(col.defaultValue()));
            }
            if (existing.isEmpty()) {
                defs.add(d.toString());
            } else if (!existing.contains(f.getName().toLowerCase())) {
                // SQLite adds a column only without unique and, when not null, only with a default.
                String add = d.toString().replace(" unique", "");
                if (add.contains(" not null") && !add.contains(" default ")) add = add.replace(" not null", "");
                db.execSQL("alter table \"" + table + "\" add column " + add);
            }
        }
        if (existing.isEmpty()) {
            StringBuilder sql = new StringBuilder("create table if not exists \"").append(table)
                    .append("\" (id integer primary key autoincrement");
            for (String d : defs) sql.append(", ").append(d);
            db.execSQL(sql.append(")").toString());
        }
        TABLES.add(c);
    }

    public static synchronized void forgetTables() {
        TABLES.clear();
    }

    static SQLiteDatabase db(Class<?> c) {
        SQLiteDatabase db = LitePal.getDatabase();
        ensureTable(db, c);
        return db;
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static <T> List<T> query(Class<T> c, String[] conditions, String orderBy, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cur = db(c).query(tableName(c), null, where(conditions), args(conditions), null, null, orderBy, limit)) {
            while (cur.moveToNext()) rows.add(fromCursor(c, cur));
        }
        return rows;
    }

    public static int count(Class<?> c, String[] conditions) {
        try (Cursor cur = db(c).query(tableName(c), new String[]{"count(1)"}, where(conditions), args(conditions),
                null, null, null)) {
            return cur.moveToFirst() ? cur.getInt(0) : 0;
        }
    }

    public static int delete(Class<?> c, String... conditions) {
        return db(c).delete(tableName(c), where(conditions), args(conditions));
    }

    private static <T> T fromCursor(Class<T> c, Cursor cur) {
        try {
            T obj = newInstance(c);
            for (Field f : fields(c)) {
                int i = cur.getColumnIndex(f.getName());
                if (i < 0 || cur.isNull(i)) continue;
                Class<?> t = f.getType();
                Object v;
                if (t == String.class) v = cur.getString(i);
                else if (t == int.class || t == Integer.class) v = cur.getInt(i);
                else if (t == long.class || t == Long.class) v = cur.getLong(i);
                else if (t == short.class || t == Short.class) v = cur.getShort(i);
                else if (t == byte.class || t == Byte.class) v = (byte) cur.getInt(i);
                else if (t == boolean.class || t == Boolean.class) v = cur.getInt(i) != 0;
                else if (t == float.class || t == Float.class) v = cur.getFloat(i);
                else if (t == double.class || t == Double.class) v = cur.getDouble(i);
                else if (t == char.class || t == Character.class) v = cur.getString(i).isEmpty() ? null : cur.getString(i).charAt(0);
                else if (t == Date.class) v = new Date(cur.getLong(i));
                else v = cur.getBlob(i);
                if (v != null) f.set(obj, v);
            }
            long id = cur.getLong(cur.getColumnIndexOrThrow("id"));
            if (obj instanceof LitePalSupport) ((LitePalSupport) obj).assignBaseObjId(id);
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + c.getName() + " from a row", e);
        }
    }

    static <T> T newInstance(Class<T> c) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<T> k = c.getDeclaredConstructor();
        k.setAccessible(true);
        return k.newInstance();
    }

    /**
     * The values of obj. With onlyChanged, as LitePal's update/updateAll: object fields that are
     * set and primitive fields whose value differs from a new instance's, plus the fields named
     * in setToDefault. Otherwise every field that is set.
     */
    static ContentValues values(LitePalSupport obj, boolean onlyChanged) {
        ContentValues cv = new ContentValues();
        try {
            Object fresh = onlyChanged ? newInstance(obj.getClass()) : null;
            for (Field f : fields(obj.getClass())) {
                Object v = f.get(obj);
                boolean toDefault = obj.fieldsToSetToDefault.contains(f.getName());
                if (toDefault) {
                    v = f.getType().isPrimitive() ? f.get(fresh) : null;
                } else if (v == null || (onlyChanged && f.getType().isPrimitive() && v.equals(f.get(fresh)))) {
                    continue;
                }
                String k = f.getName();
                if (v == null) cv.putNull(k);
                else if (v instanceof Boolean) cv.put(k, (Boolean) v ? 1 : 0);
                else if (v instanceof Date) cv.put(k, ((Date) v).getTime());
                else if (v instanceof Character) cv.put(k, v.toString());
                else if (v instanceof byte[]) cv.put(k, (byte[]) v);
                else if (v instanceof Number) putNumber(cv, k, (Number) v);
                else cv.put(k, v.toString());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + obj.getClass().getName(), e);
        }
        return cv;
    }

    private static void putNumber(ContentValues cv, String k, Number n) {
        if (n instanceof Float || n instanceof Double) cv.put(k, n.doubleValue());
        else cv.put(k, n.longValue());
    }
}
