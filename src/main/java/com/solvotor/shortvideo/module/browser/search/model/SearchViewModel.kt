/*
 * Keeps the search page's history of searched words in a one-table SQLite database and mirrors it
 * in LiveData. Construction opens HistoryDb and seeds historyLiveData with a query. The
 * companion's insertHistory and clearHistory write the table and then post the new list, so
 * observers see each change only after the write. The keyword column is the primary key, so a
 * repeated word replaces its row instead of adding a second one. The helper's database is closed
 * when the view model is cleared.
 */
package com.solvotor.shortvideo.module.browser.search.model

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solvotor.shortvideo.module.browser.search.bean.SearchHistoryItem

/**
 * The search page's state: the words searched for, kept on the device (newest first).
 * insertHistory and clearHistory write the database and run off the main thread.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * SQLiteOpenHelper opens or creates the file on the first readable or writable access, which
     * the history query on the next line makes during construction.
     */
    private val db = HistoryDb(application)
    /**
     * Seeded from the table so the page shows stored history before any new search.
     */
    val historyLiveData = MutableLiveData<List<SearchHistoryItem>>(db.history())
    // the page shows no suggestion list (its associate frame holds no fragment), so typing loads none
    fun loadAssociate(keyword: String, sourceType: Int) {
    }

    /**
     * Releases the helper's open database once the view model goes away.
     */
    override fun onCleared() {
        db.close()
    }

    companion object {
        @JvmStatic
        fun insertHistory(model: SearchViewModel, item: SearchHistoryItem) {
            // CONFLICT_REPLACE on the keyword key: searching "cat" at time 100 and again at 200
            // leaves one row with time 200, which moves it to the top of the list.
            model.db.writableDatabase.insertWithOnConflict(TABLE, null, ContentValues().apply {
                put(KEYWORD, item.keyword)
                put(TIME, item.time)
            }, SQLiteDatabase.CONFLICT_REPLACE)
            // postValue rather than setValue, because this runs off the main thread. The list is
            // read back from the table so it keeps the database's newest-first order.
            model.historyLiveData.postValue(model.db.history())
        }

        @JvmStatic
        fun clearHistory(model: SearchViewModel) {
            model.db.writableDatabase.delete(TABLE, null, null)
            model.historyLiveData.postValue(emptyList())
        }

        private const val TABLE = "search_history"
        private const val KEYWORD = "keyword"
        private const val TIME = "time"
    }

    private class HistoryDb(application: Application) : SQLiteOpenHelper(application, "search_history.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // With keyword as PRIMARY KEY, the table holds at most one row per word.
            db.execSQL("CREATE TABLE $TABLE ($KEYWORD TEXT PRIMARY KEY, $TIME INTEGER NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }

        /**
         * Rows are ordered by time descending. Indexes 0 and 1 follow the projection order:
         * keyword, then time. An empty table gives an empty list, and use closes the cursor.
         */
        fun history(): List<SearchHistoryItem> =
            readableDatabase.query(TABLE, arrayOf(KEYWORD, TIME), null, null, null, null, "$TIME DESC").use {
                val items = ArrayList<SearchHistoryItem>()
                while (it.moveToNext()) {
                    items.add(SearchHistoryItem(it.getString(0), it.getLong(1)))
                }
                items
            }
    }
}
