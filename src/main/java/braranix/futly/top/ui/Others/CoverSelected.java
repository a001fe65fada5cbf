/*
 * Callbacks through which a cover list reports a chosen image Uri and position.
 */
package braranix.futly.top.ui.Others;

import android.net.Uri;

public interface CoverSelected {

    void coverSelect(Uri idCover, int position, String add);

    void setCover(Uri cover);
}
