// Stand-in for the BlurView library (eightbitlab.com.blurview.RenderScriptBlur), which no registry
// serves. Only the constructor the app calls; it blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {

    public RenderScriptBlur(Context context) {
    }
}
