// Stand-in for com.jama:carouselview (OffsetType), which no registry serves.
// Only the value the app uses.
package com.jama.carouselview.enums;

public enum OffsetType {
    CENTER
}
