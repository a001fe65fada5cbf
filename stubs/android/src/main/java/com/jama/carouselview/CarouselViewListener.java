// Stand-in for com.jama:carouselview (CarouselViewListener), which no registry serves.
package com.jama.carouselview;

import android.view.View;

public interface CarouselViewListener {

    void onBindView(View view, int position);
}
