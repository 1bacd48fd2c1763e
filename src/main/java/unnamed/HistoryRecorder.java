/*
 * One shared helper per application context opens browse_history.db at version 1 and appends a row
 * for each visit.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The browser's history of visited pages (url, title, time), kept in a database on the device. */
public final class HistoryRecorder extends SQLiteOpenHelper {
    private static HistoryRecorder instance;
    private final Context appContext;

    private HistoryRecorder(Context appContext) {
        super(appContext, "browse_history.db", null, 1);
        this.appContext = appContext;
    }

    public static synchronized HistoryRecorder getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Any context may be passed because it is reduced to its application context, and a
        // different application context replaces the shared instance.
        if (instance == null || instance.appContext != app) {
            instance = new HistoryRecorder(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; _id autoincrements, so a revisit adds
        // a new row.
        db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, url TEXT, title TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addRecord(String url, String title) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("title", title);
        // The time is the moment of the insert in epoch milliseconds, not the page's own load
        // time.
        values.put("time", System.currentTimeMillis());
        getWritableDatabase().insert("history", null, values);
    }
}
