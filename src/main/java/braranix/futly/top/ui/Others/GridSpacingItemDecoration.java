/*
 * Adds spacing around RecyclerView grid cells: each cell gets space below, only the first row gets
 * space above, and in grids of two or more columns the first and last columns get a full space on
 * their outer side and half on the inner one.
 */
package braranix.futly.top.ui.Others;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration{
    
    private int mNumCol;
    private int space;

    public GridSpacingItemDecoration(int space, int mNumCol) {
        this.space = space;
        this.mNumCol = mNumCol;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        outRect.bottom = space;

        // With space 10 and 3 columns, position 3 (first column) gets left 10 and right 5,
        // position 4 gets 5 and 5, and position 5 (last column) gets 5 and 10.
        if (mNumCol > 2){

            int position =  parent.getChildLayoutPosition(view);
            if (position == 0){
                outRect.left = space;
                outRect.right = space / 2;
            }else if (position % mNumCol == 0){
                outRect.left = space;
                outRect.right = space / 2;
            }else if (position % mNumCol == (mNumCol -1)){
                outRect.left = space / 2;
                outRect.right = space;
            }else {
                outRect.left = space / 2;
                outRect.right = space / 2;
            }

        } else {

            // For two columns with space 10, position 1 gets left 5 and right 10 and position 2
            // gets 10 and 5; with one column every cell takes the first-column offsets.
            int position =  parent.getChildLayoutPosition(view);
            if (position == 0){
                outRect.left = space;
                outRect.right = space / 2;
            }else if (position % mNumCol != 0){
                outRect.left = space / 2;
                outRect.right = space;
            }else {
                outRect.left = space;
                outRect.right = space / 2;
            }

        }


        // Top para os elementos da primeira linha
        if (parent.getChildLayoutPosition(view) < mNumCol){
            outRect.top = space;
        } else {
            outRect.top = 0;
        }

    }
}
