package braranix.futly.top.functions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The Volley request queue of one screen (an activity or fragment): made on first use and stopped
 * when the screen is destroyed. A request made after that starts a new queue.
 */
public final class ScreenRequestQueue implements LifecycleEventObserver {

    private final LifecycleOwner screen;
    private RequestQueue requestQueue;

    public ScreenRequestQueue(LifecycleOwner screen) {
        this.screen = screen;
    }

    public RequestQueue get(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            screen.getLifecycle().addObserver(this);
        }
        return requestQueue;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this);
            requestQueue.stop();
            requestQueue = null;
        }
    }
}
