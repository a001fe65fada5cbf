// Stand-in for com.ethanhua:skeleton (SkeletonScreen), which no registry serves.
// Written from the app's calls only: show() and hide().
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
