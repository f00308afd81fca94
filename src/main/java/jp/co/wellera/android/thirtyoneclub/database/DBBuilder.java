/*
 * Holds the database name and version and the SQL text for one table. getBuilder returns that
 * table's CREATE statement, and callers fill the three SQL templates.
 */
package jp.co.wellera.android.thirtyoneclub.database;

import java.util.ArrayList;
import java.util.List;

public class DBBuilder {

    public final static int FIRST_RECORD = 0;

    public final static String DB_NAME = "db_31club";
    public static int DB_VERSION = 1;

    public final static String TABLE_UPDATE = "t_update";

    /**
     * Returns an empty list for any name other than TABLE_UPDATE, null included, because equals is
     * called on the constant.
     */
    public static List<List<String>> getBuilder(String tableName) {
        List<List<String>> list = new ArrayList<>();

        if (TABLE_UPDATE.equals(tableName)) {
            List<String> str1 = new ArrayList<>();
            str1.add("CREATE TABLE t_update (id int NOT NULL PRIMARY KEY, name, is_read)");
            list.add(str1);
        }
        return list;
    }

    public static String UPDATETBL_INSERT_SQL =
            "INSERT INTO t_update (id, name, is_read) VALUES (\"%s\", \"%s\", \"%s\")";
    public static String UPDATETBL_SELECT_SQL =
            "SELECT * FROM t_update WHERE id = ?";
    public static String UPDATETBL_UPDATE_SQL =
            "UPDATE t_update SET is_read = \"true\" WHERE id = %s";
}
