// Stand-in for com.jama:carouselview (IndicatorAnimationType), which no registry serves.
// Only the value the app uses.
package com.jama.carouselview.enums;

public enum IndicatorAnimationType {
    THIN_WORM
}
