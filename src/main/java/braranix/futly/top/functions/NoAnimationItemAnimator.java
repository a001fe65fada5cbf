/*
 * Makes RecyclerView item removals finish at once, with no animation, while other item changes
 * keep DefaultItemAnimator's behaviour.
 */
package braranix.futly.top.functions;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class NoAnimationItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {

        dispatchRemoveFinished(holder);
        return false;
    }
}
