/*
 * Default bodies for two SupportSQLiteDatabase methods. Per-connection SQL execution throws
 * UnsupportedOperationException, and the matching support check reports false, so the two answers
 * agree.
 */
package androidx.sqlite.db;

public final class SupportSQLiteDatabaseDefaults {
    public static void $default$execPerConnectionSQL(SupportSQLiteDatabase _this, String sql, Object[] bindArgs) {
        throw new UnsupportedOperationException();
    }

    public static boolean $default$isExecPerConnectionSQLSupported(SupportSQLiteDatabase _this) {
        return false;
    }
}
