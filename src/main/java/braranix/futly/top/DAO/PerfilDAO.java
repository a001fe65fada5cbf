/*
 * Reads and writes the locally stored user in the SQLite table user. The database is opened
 * writable once in the constructor through SqlServices and reused by every method. getUser maps at
 * most one row into AllPerfil, and checkUserLogin reports whether any row exists. editOne updates
 * one column by id with per-column conversions, and deleteOne removes a row by id.
 */
package braranix.futly.top.DAO;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.Services.SqlServices;

public class PerfilDAO {
    private final SqlServices connect;
    private final SQLiteDatabase database;

    public PerfilDAO(Context context) {
        connect = new SqlServices(context);
        database = connect.getWritableDatabase();
    }


    public ArrayList<AllPerfil> getUser() {
        ArrayList<AllPerfil> userList = new ArrayList<>();
        @SuppressLint("Recycle")
        Cursor cursor = database.query("user", new String[]{"id", "name", "username", "email", "idUser", "avatar", "biografia", "numberFollowing", "numberFollowers", "numberLikes", "pix", "token", "password", "dateLogin", "active", "prime", "numNotification" }, null, null, null, null, null, "1");


        while (cursor.moveToNext()) {
            AllPerfil user = new AllPerfil();
            user.setId(cursor.getInt(0));
            user.setName(cursor.getString(1));
            user.setUsername(cursor.getString(2));
            user.setEmail(cursor.getString(3));
            user.setIdUser(cursor.getString(4));
            user.setAvatar(cursor.getString(5));
            user.setBiografia(cursor.getString(6));
            user.setNumberFollowing(cursor.getString(7));
            user.setNumberFollowers(cursor.getString(8));
            user.setNumberLikes(cursor.getString(9));
            user.setPix(cursor.getString(10));
            user.setToken(cursor.getString(11));
            user.setPassword(cursor.getString(12));
            user.setDateLogin(cursor.getLong(13));
            // active and prime are stored as integers and read as true only when the value is 1.
            user.setActive(cursor.getInt(14) == 1);
            user.setPrime(cursor.getInt(15) == 1);
            user.setNumNotification(cursor.getInt(16));

            userList.add(user);
        }

        cursor.close();
        return userList;
    }

    public Boolean checkUserLogin() {
        // A null column list with LIMIT 1 fetches at most one row, only to test whether the table
        // has any rows.
        Cursor cursor = database.query("user", null, null, null, null, null, null, "1");

        if(cursor.getCount() > 0){
            cursor.close();
            return true;
        }else {
            cursor.close();
            return false;
        }


    }

    public void editOne(int id, String row, String newValue) {

        ContentValues contentValues = new ContentValues();
        // For dateLogin, newValue is ignored and the current time in milliseconds is stored
        // instead.
        if (row.equals("dateLogin")) {
            contentValues.put(row, Calendar.getInstance().getTimeInMillis());
        } else if (row.equals("active")) {
            // active and prime become true only for the exact string "true". Anything else,
            // including "True", stores false.
            contentValues.put(row, newValue.equals("true"));
        } else if (row.equals("prime")) {
            contentValues.put(row, newValue.equals("true"));
        } else if (row.equals("numCount")) {
            // The key numCount is mapped to the numNotification column. If newValue is not a whole
            // number, Integer.valueOf throws NumberFormatException and the update never runs.
            contentValues.put("numNotification", Integer.valueOf(newValue));
        } else {
            // Any other name is used as the column name as given, and newValue is stored as text.
            contentValues.put(row, newValue);

        }
        // Only the row whose id matches is changed. An id with no row updates nothing.
        database.update("user", contentValues, "id = ?", new String[]{String.valueOf(id)});
    }


    public void deleteOne(AllPerfil user) {

        // Only the id of the passed profile is used to pick the row to delete.
        int id = user.getId();
        String where = "id = ?";
        database.delete("user", where, new String[]{String.valueOf(id)});
    }


}
