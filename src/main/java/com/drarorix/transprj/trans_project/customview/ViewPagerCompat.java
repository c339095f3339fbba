/*
 * A ViewPager whose finger swiping can be switched off with setSwipeEnabled. Page changes made in
 * code through setCurrentItem still work, because only the two touch methods check the flag.
 * Swiping starts enabled.
 */
package com.drarorix.transprj.trans_project.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The main screen's pager; swiping between pages can be switched off. */
public class ViewPagerCompat extends ViewPager {
    private boolean swipeEnabled = true;

    public ViewPagerCompat(Context context) {
        super(context);
    }

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While swiping is off, the && short-circuits, so super is never called and the pager
        // neither intercepts nor handles touches. The touches go to the page's own views.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
