package braranix.futly.top.functions;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley request queue shared by the classes that have no screen lifecycle to stop a queue
 * of their own at (adapters, sheets, static calls). Made on the application context on first use
 * and never stopped.
 */
public final class AppRequestQueue {

    private static RequestQueue requestQueue;

    private AppRequestQueue() {
    }

    public static synchronized RequestQueue get(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
