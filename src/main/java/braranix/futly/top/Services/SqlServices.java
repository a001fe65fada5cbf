package braranix.futly.top.Services;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local store of the logged-in user: one table "user". Its columns are the ones the log-in,
 * register and recover inserts write and PerfilDAO reads; pix is read but never written.
 */
public class SqlServices extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "futly.db";
    private static final int DATABASE_VERSION = 1;

    public SqlServices(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS user ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, username TEXT, email TEXT, idUser TEXT, avatar TEXT, biografia TEXT, "
                + "numberFollowing TEXT, numberFollowers TEXT, numberLikes TEXT, pix TEXT, "
                + "token TEXT, password TEXT, dateLogin INTEGER, "
                + "active INTEGER, prime INTEGER, numNotification INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }
}
