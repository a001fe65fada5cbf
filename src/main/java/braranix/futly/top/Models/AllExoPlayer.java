/*
 * Bundles an ExoPlayer with an int position, a SeekBar and two LinearLayouts so they can be passed
 * around as one value.
 */
package braranix.futly.top.Models;

import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.exoplayer2.ExoPlayer;

public class AllExoPlayer {

    public ExoPlayer exoPlayer;
    public int position;
    public SeekBar exoSeekBar;
    public LinearLayout layoutSeekBarShort;
    public LinearLayout layoutLoaddingShort;

    /**
     * This constructor is the only method that fills the fields; there are no setters, but every
     * field is public and can be reassigned later.
     */
    public AllExoPlayer(ExoPlayer exoPlayer, int position, SeekBar exoSeekBar, LinearLayout layoutSeekBarShort, LinearLayout layoutLoaddingShort){

        this.exoPlayer = exoPlayer;
        this.position = position;
        this.exoSeekBar = exoSeekBar;
        this.layoutSeekBarShort = layoutSeekBarShort;
        this.layoutLoaddingShort = layoutLoaddingShort;
    }
}
