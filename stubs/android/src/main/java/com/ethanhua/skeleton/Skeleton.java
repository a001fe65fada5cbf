// Stand-in for com.ethanhua:skeleton (Skeleton), which no registry serves.
// Written from the app's calls only: Skeleton.bind(recyclerView)[.adapter(a)].load(layout).show().
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
