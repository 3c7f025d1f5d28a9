// Stand-in for the support library's RecyclerView: a LinearLayout holding one view a row, rebound
// by its adapter on the next layout pass after a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Unlike the library's RecyclerView, which is a ViewGroup that builds views only for rows on
 * screen and recycles them, this stub extends LinearLayout and keeps one holder and one view for
 * every item.
 */
public class RecyclerView extends LinearLayout {
    private final List<ViewHolder> holders = new ArrayList<>();
    private final Set<Integer> changedPositions = new LinkedHashSet<>();
    private LinearLayoutManager layoutManager;
    private Adapter adapter;
    private boolean allChanged;
    private int scrollPosition = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        adapter.notifyDataSetChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Scrolls the row at the position into view. */
    public void scrollToPosition(int position) {
        scrollPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        bindChanged();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (scrollPosition >= 0 && scrollPosition < holders.size()) {
            View row = holders.get(scrollPosition).itemView;
            // The library's LinearLayoutManager scrolls only as far as needed to make the row
            // visible; this stub always scrolls the row's top or left edge to the start.
            scrollTo(getOrientation() == HORIZONTAL ? row.getLeft() : 0, getOrientation() == HORIZONTAL ? 0 : row.getTop());
        }
        scrollPosition = -1;
    }

    private void bindChanged() {
        if (adapter == null) return;
        if (allChanged) {
            int count = adapter.getItemCount();
            while (holders.size() > count) removeView(holders.remove(holders.size() - 1).itemView);
            while (holders.size() < count) {
                ViewHolder holder = adapter.onCreateViewHolder(this, 0);
                holders.add(holder);
                addView(holder.itemView, layoutManager != null && layoutManager.reverseLayout ? 0 : getChildCount());
            }
            for (int position = 0; position < count; position++) adapter.onBindViewHolder(holders.get(position), position);
        } else {
            for (int position : changedPositions) {
                if (position < holders.size()) adapter.onBindViewHolder(holders.get(position), position);
            }
        }
        allChanged = false;
        changedPositions.clear();
    }

    /** The adapter: getItemCount() rows, each made by onCreateViewHolder and bound by onBindViewHolder. */
    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Every row changed. */
        public final void notifyDataSetChanged() {
            if (recyclerView == null) return;
            recyclerView.allChanged = true;
            recyclerView.requestLayout();
        }

        /** The row at the position changed. */
        public final void notifyItemChanged(int position) {
            if (recyclerView == null) return;
            recyclerView.changedPositions.add(position);
            recyclerView.requestLayout();
        }
    }

    /** A row's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
