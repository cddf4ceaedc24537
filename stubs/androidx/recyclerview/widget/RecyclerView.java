package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for androidx's RecyclerView: lays out a view for every item its adapter gives, in a row,
 * a column or a grid as its layout manager says, and scrolls them by dragging, sideways for a row
 * and down for a column or grid. Nothing is recycled.
 */
public class RecyclerView extends LinearLayout {
    public Adapter adapter;
    public LayoutManager layoutManager;
    private float lastTouch;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        fill();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        removeAllViews();
        scrollTo(0, 0);
        if (adapter == null) {
            return;
        }
        int span = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 0;
        setOrientation(layoutManager != null && span == 0 ? layoutManager.orientation : VERTICAL);
        LinearLayout row = this;
        // Every item gets its own view holder and view at once, where RecyclerView creates only
        // the visible ones and rebinds them as they scroll.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (span > 0 && position % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            adapter.onBindViewHolder(holder, position);
            if (span > 0) {
                row.addView(holder.itemView, new LayoutParams(0, holder.itemView.getLayoutParams().height, 1));
            } else {
                row.addView(holder.itemView);
            }
        }
    }

    /** Items keep their own size along the list; the list takes what its parent gives. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean row = getOrientation() == HORIZONTAL;
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.onMeasure(row ? unbounded : widthMeasureSpec, row ? heightMeasureSpec : unbounded);
        setMeasuredDimension(row ? resolveSize(getMeasuredWidth(), widthMeasureSpec) : getMeasuredWidth(),
                row ? getMeasuredHeight() : resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    /** The length of all the items along the list. */
    private int contentLength() {
        View last = getChildAt(getChildCount() - 1);
        return last == null ? 0 : getOrientation() == HORIZONTAL ? last.getRight() + getPaddingRight() : last.getBottom() + getPaddingBottom();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return getOrientation() == HORIZONTAL ? contentLength() : super.computeHorizontalScrollRange();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return getOrientation() == VERTICAL ? contentLength() : super.computeVerticalScrollRange();
    }

    private float position(MotionEvent event) {
        return getOrientation() == HORIZONTAL ? event.getX() : event.getY();
    }

    /** A drag along the list past the touch slop is the list's: its items get no tap. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = position(event);
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && Math.abs(position(event) - lastTouch) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scrolling follows only the finger, held within the content, and stops when it lifts;
        // RecyclerView also flings on with the lift's velocity.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            boolean row = getOrientation() == HORIZONTAL;
            int length = row ? getWidth() : getHeight();
            int offset = (int) Math.max(0, Math.min(contentLength() - length, (row ? getScrollX() : getScrollY()) + lastTouch - position(event)));
            scrollTo(row ? offset : 0, row ? 0 : offset);
        }
        lastTouch = position(event);
        return true;
    }

    /**
     * This adapter has no view types and no change notifications, so new data shows only after
     * setAdapter is called again.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        public int orientation = VERTICAL;
    }
}
