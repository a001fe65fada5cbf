// Stand-in for com.jama:carouselview (CarouselView), which no registry serves.
// A horizontal, page-snapping RecyclerView of `size` pages. Each page is inflated from the layout
// given in XML as app:resource="@layout/..." and filled by CarouselViewListener.onBindView.
// Auto-play, the page indicator and the offset are not drawn: the app turns auto-play off, and
// the indicator type and offset are accepted and ignored.
package com.jama.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jama.carouselview.enums.IndicatorAnimationType;
import com.jama.carouselview.enums.OffsetType;

public class CarouselView extends FrameLayout {

    private final RecyclerView recyclerView;
    private int resource;
    private int size;
    private int currentItem;
    private CarouselViewListener carouselViewListener;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("resource".equals(attrs.getAttributeName(i))) {
                    resource = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCurrentItem(int item) {
        this.currentItem = item;
        recyclerView.scrollToPosition(item);
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setIndicatorAnimationType(IndicatorAnimationType type) {
    }

    public void setCarouselOffset(OffsetType offsetType) {
    }

    public void setCarouselViewListener(CarouselViewListener carouselViewListener) {
        this.carouselViewListener = carouselViewListener;
    }

    public void show() {
        recyclerView.setAdapter(new PageAdapter());
        recyclerView.scrollToPosition(currentItem);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (carouselViewListener != null) {
                carouselViewListener.onBindView(holder.itemView, position);
            }
        }

        @Override
        public int getItemCount() {
            return size;
        }
    }
}
