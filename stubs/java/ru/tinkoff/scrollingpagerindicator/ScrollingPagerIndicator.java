// Small replacement for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator, not served by the
// registry), written from its one caller (the news media row): a row of dots for the pages of a
// RecyclerView, the current page highlighted.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot = getResources().getDisplayMetrics().density * 6;
    private RecyclerView recyclerView;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows the pages of recyclerView (one item a page) and redraws on every scroll. */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                invalidate();
            }
        });
        requestLayout();
    }

    private int count() {
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        // Every page gets a dot here, 6dp with 6dp gaps; the library shows a limited number of
        // dots and scrolls them.
        setMeasuredDimension(n > 1 ? (int) (dot * (2 * n - 1)) : 0, (int) dot);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n < 2) {
            return;
        }
        int current = 0;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            current = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
        for (int i = 0; i < n; i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(dot / 2 + i * 2 * dot, dot / 2, dot / 2, paint);
        }
    }
}
