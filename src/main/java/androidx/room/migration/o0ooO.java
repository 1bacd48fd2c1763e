package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class o0ooO {
    /**
     * Default onPostMigrate for an AutoMigrationSpec; does nothing once migration completes.
     */
    public static void $default$onPostMigrate(AutoMigrationSpec _this, SupportSQLiteDatabase supportSQLiteDatabase) {
    }
}
