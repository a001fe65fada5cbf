// Stand-in for the BlurView library (eightbitlab.com.blurview.BlurView), which no registry serves.
// A plain FrameLayout container: it holds its children and draws no blur. The setup chain the
// app calls (setupWith(..).setFrameClearDrawable(..).setBlurRadius(..).setBlurEnabled(..)
// .setBlurAutoUpdate(..)) is accepted and changes nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(ViewGroup rootView, RenderScriptBlur algorithm) {
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable frameClearDrawable) {
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        return this;
    }

    public BlurView setBlurEnabled(boolean enabled) {
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean enabled) {
        return this;
    }
}
