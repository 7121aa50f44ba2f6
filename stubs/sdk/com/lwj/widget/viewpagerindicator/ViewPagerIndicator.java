// Stand-in for com.lwj.widget ViewPagerIndicator (not served): a row of dots following a ViewPager.
package com.lwj.widget.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private float offset;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                move(positionOffset, position, true);
            }
        });
    }

    public void move(float percent, int position, boolean forward) {
        offset = position + percent;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count == 0) return;
        float radius = Math.min(getHeight() / 2f, 3 * getResources().getDisplayMetrics().density);
        float step = radius * 4, x = (getWidth() - (count - 1) * step) / 2f, y = getHeight() / 2f;
        // Dot colours and size are fixed here and the AttributeSet only reaches View, unlike the
        // library's indicator, which takes its styling from layout attributes.
        paint.setColor(0xFFCCCCCC);
        for (int i = 0; i < count; i++) canvas.drawCircle(x + i * step, y, radius, paint);
        paint.setColor(0xFFFF8C00);
        canvas.drawCircle(x + offset * step, y, radius, paint);
    }
}
