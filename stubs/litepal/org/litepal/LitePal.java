// Stand-in for LitePal 3.x (org.litepal.guolindev:core): the static entry point; a real SQLite
// database (android.database.sqlite) named and listed by the app's assets/litepal.xml.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.DataHandler;
import org.litepal.crud.async.FindMultiExecutor;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    private static Context context;
    private static String dbName = "litepal";
    private static int version = 1;
    private static final List<String> mappings = new ArrayList<>();
    private static SQLiteOpenHelper helper;

    /** Keeps the context and reads assets/litepal.xml (dbname, version, list/mapping class). */
    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (helper != null) helper.close(); // a new start: the next use opens the database again
        helper = null;
        DataHandler.forgetTables();
        mappings.clear();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String value = p.getAttributeValue(null, "value");
                switch (p.getName()) {
                    case "dbname": dbName = value.endsWith(".db") ? value.substring(0, value.length() - 3) : value; break;
                    case "version": version = Integer.parseInt(value.trim()); break;
                    case "mapping": mappings.add(p.getAttributeValue(null, "class")); break;
                    default: break;
                }
            }
        } catch (Exception e) {
            android.util.Log.w("LitePal", "litepal.xml not read, defaults used: " + e);
        }
    }

    /** Opens the database on first use and creates (or widens) the tables of the mapped classes. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        if (helper == null) {
            SQLiteOpenHelper opened = new SQLiteOpenHelper(context, dbName + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // Nothing runs on a version increase here, so tables are only widened later by
                // DataHandler.ensureTable. Columns of removed fields and changed column types stay
                // as they were, unlike LitePal, which drops or rebuilds them when the version in
                // litepal.xml goes up.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            SQLiteDatabase db = opened.getWritableDatabase();
            for (String name : mappings) {
                try {
                    DataHandler.ensureTable(db, Class.forName(name));
                } catch (ClassNotFoundException e) {
                    opened.close();
                    throw new IllegalStateException("litepal.xml maps a missing class " + name, e);
                }
            }
            helper = opened;
        }
        return helper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids.length == 0) return new FluentQuery().find(modelClass);
        StringBuilder in = new StringBuilder("id in (");
        for (int i = 0; i < ids.length; i++) in.append(i == 0 ? "" : ",").append(ids[i]);
        return new FluentQuery().where(in.append(")").toString()).find(modelClass);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        return new FluentQuery().where("id=?", String.valueOf(id)).findFirst(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().order("id asc").findFirst(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return new FluentQuery().order("id desc").findFirst(modelClass);
    }

    public static <T> FindMultiExecutor<T> findAllAsync(final Class<T> modelClass, final long... ids) {
        return new FindMultiExecutor<>(() -> findAll(modelClass, ids));
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    /** Deletes the rows matching conditions (a where clause then its ? values), or every row. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataHandler.delete(modelClass, conditions);
    }

    public static int delete(Class<?> modelClass, long id) {
        return DataHandler.delete(modelClass, "id=?", String.valueOf(id));
    }
}
