package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the material TabLayout: one tab per pager page, titled by the adapter; a tap selects
 * that page and marks its tab.
 */
public class TabLayout extends LinearLayout {
    public final List<Tab> tabs = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Tabs are built once from the adapter and do not follow later adapter changes, unlike
     * TabLayout, which watches the pager's adapter.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < viewPager.adapter.getCount(); i++) {
            Tab tab = new Tab(getContext(), viewPager.adapter.getPageTitle(i));
            int page = i;
            tab.view.setOnClickListener(v -> select(viewPager, page));
            tabs.add(tab);
            addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(viewPager, viewPager.current);
    }

    private void select(ViewPager viewPager, int page) {
        viewPager.setCurrentItem(page);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).view.setSelected(i == page);
            // The selected tab gets a translucent black background, where TabLayout draws an
            // indicator line under it.
            tabs.get(i).view.setBackgroundColor(i == page ? 0x33000000 : 0);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    /** A tab: its title and the view that shows it. */
    public static class Tab {
        public final CharSequence title;
        public final FrameLayout view;
        private View customView;

        Tab(Context context, CharSequence title) {
            this.title = title;
            view = new FrameLayout(context);
            TextView text = new TextView(context);
            text.setText(title);
            text.setGravity(Gravity.CENTER);
            view.addView(text);
        }

        /** Shows the custom view in place of the default one, with the tab's title. */
        public Tab setCustomView(View customView) {
            this.customView = customView;
            if (customView instanceof TextView) {
                ((TextView) customView).setText(title);
            }
            view.removeAllViews();
            view.addView(customView);
            return this;
        }

        public View getCustomView() {
            return customView;
        }
    }
}
