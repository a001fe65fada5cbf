/*
 * Writes one login row straight into the SQLite "user" table opened through SqlServices, then
 * reads it back through PerfilDAO, so the column names used here must match what the DAO reads.
 * The test checks three things: the DAO reports a logged-in user, it maps the token, prime and
 * notification columns onto AllPerfil, and an editOne call with column "numCount" changes the
 * value getNumNotification returns.
 */
package braranix.futly.top.DAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.Services.SqlServices;

@RunWith(RobolectricTestRunner.class)
public class PerfilDAOTest {

    @Test
    public void loginRowComesBackAndNumCountChangesIt() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase database = new SqlServices(context).getWritableDatabase();

        // The same values LoginActivity puts after a successful users/login/.
        ContentValues contentValues = new ContentValues();
        contentValues.put("dateLogin", Calendar.getInstance().getTimeInMillis());
        contentValues.put("token", "token-ana");
        contentValues.put("password", "secret");
        contentValues.put("idUser", "64a1");
        contentValues.put("username", "ana");
        contentValues.put("name", "Ana");
        contentValues.put("email", "ana@example.com");
        contentValues.put("avatar", "");
        contentValues.put("biografia", "");
        contentValues.put("numberFollowing", "2");
        contentValues.put("numberFollowers", "5");
        contentValues.put("numberLikes", "0");
        contentValues.put("active", true);
        contentValues.put("prime", false);
        contentValues.put("numNotification", 3);
        // insert returns -1 when the row can't be written, so this fails here instead of later as
        // an empty user list.
        assertNotEquals(-1, database.insert("user", null, contentValues));

        PerfilDAO dao = new PerfilDAO(context);
        assertTrue(dao.checkUserLogin());
        // Only one row is inserted in this test, so index 0 is expected to be that row.
        AllPerfil user = dao.getUser().get(0);
        assertEquals("token-ana", user.getToken());
        assertFalse(user.isPrime());
        assertEquals(3, user.getNumNotification());

        // The edit goes by the row id the DAO returned and passes the value as a string;
        // re-reading through getUser shows that the stored value changed, not only the object held
        // here.
        dao.editOne(user.getId(), "numCount", "0");
        assertEquals(0, dao.getUser().get(0).getNumNotification());
    }
}
