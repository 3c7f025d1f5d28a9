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

public class RecyclerView extends LinearLayout {
    private final List<d0> holders = new ArrayList<>();
    private final Set<Integer> changedPositions = new LinkedHashSet<>();
    private LinearLayoutManager layoutManager;
    private g adapter;
    private boolean allChanged;
    private int scrollPosition = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(g adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        adapter.h();
    }

    public g getAdapter() {
        return adapter;
    }

    /** Scrolls the row at the position into view. */
    public void g1(int position) {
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
            View row = holders.get(scrollPosition).a;
            scrollTo(getOrientation() == HORIZONTAL ? row.getLeft() : 0, getOrientation() == HORIZONTAL ? 0 : row.getTop());
        }
        scrollPosition = -1;
    }

    private void bindChanged() {
        if (adapter == null) return;
        if (allChanged) {
            int count = adapter.c();
            while (holders.size() > count) removeView(holders.remove(holders.size() - 1).a);
            while (holders.size() < count) {
                d0 holder = adapter.m(this, 0);
                holders.add(holder);
                addView(holder.a, layoutManager != null && layoutManager.reverseLayout ? 0 : getChildCount());
            }
            for (int position = 0; position < count; position++) adapter.k(holders.get(position), position);
        } else {
            for (int position : changedPositions) {
                if (position < holders.size()) adapter.k(holders.get(position), position);
            }
        }
        allChanged = false;
        changedPositions.clear();
    }

    /** The adapter: c() rows, each made by m(...) and bound by k(...). */
    public abstract static class g {
        RecyclerView recyclerView;

        public abstract int c();

        public abstract d0 m(ViewGroup parent, int viewType);

        public abstract void k(d0 holder, int position);

        /** Every row changed. */
        public final void h() {
            if (recyclerView == null) return;
            recyclerView.allChanged = true;
            recyclerView.requestLayout();
        }

        /** The row at the position changed. */
        public final void i(int position) {
            if (recyclerView == null) return;
            recyclerView.changedPositions.add(position);
            recyclerView.requestLayout();
        }
    }

    /** A row's view, a. */
    public abstract static class d0 {
        public final View a;

        public d0(View itemView) {
            a = itemView;
        }
    }
}
