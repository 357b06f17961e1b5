/*
 * Builds a Material TabLayout with four fixed status tabs whose custom views are created here. The
 * selected tab is shown larger, bold and in the indicator color, and the others smaller and
 * normal. Every constructor runs setupTabs. It clears the tabs, installs a short rounded
 * indicator, adds the tabs with the first one selected, and registers a selection listener that
 * restyles tabs and reports the position and title to the external listener. Tabs 0 and 2 are
 * horizontal LinearLayouts holding a title and a hidden count badge, kept in badges so
 * setBadgeCounts can update them later. Other tabs are bare TextViews, so styling and title lookup
 * check the custom view's type.
 */
package com.oblato.app.weight;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.just.agentweb.R;

/**
 * Tab layout that switches between roster employment statuses.
 */
public class RosterStatusTabLayout extends TabLayout {

    /**
     * Receives the tab position and title text of the newly selected tab; it is also called once
     * right away when registered through setOnStatusChangeListener.
     */
    public interface OnStatusChangeListener {
        void onStatusChanged(int position, String status);
    }

    /**
     * Null until set; every call site checks it before reporting.
     */
    public OnStatusChangeListener listener;
    /**
     * Indexed by tab position; createTabView fills only slots 0 and 2, so slots 1 and 3 stay null,
     * which setBadgeCount tolerates by returning early.
     */
    public final TextView[] badges = new TextView[4];

    public RosterStatusTabLayout(Context context) {
        super(context);
        // Each constructor ends with setupTabs, so outside edit mode a new instance already has
        // its four tabs and selection listener.
        setupTabs();
    }

    public RosterStatusTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupTabs();
    }

    public RosterStatusTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTabs();
    }

    /**
     * The position must equal the index the tab will receive, because createTabView uses it to
     * decide on a badge and to store it at badges[position]. The tab is styled directly because
     * during setupTabs the selection listener is not yet registered.
     */
    public final void addStatusTab(String title, boolean selected, int position) {
        TabLayout.Tab tab = newTab();
        tab.setCustomView(createTabView(title, position));
        addTab(tab, selected);
        if (selected) styleSelectedTab(tab);
        else styleUnselectedTab(tab);
    }

    /**
     * The first count goes to tab 0's badge and the second to tab 2's badge.
     */
    public void setBadgeCounts(int onboarding, int leaving) {
        setBadgeCount(badges[0], onboarding);
        setBadgeCount(badges[2], leaving);
    }

    public final void setBadgeCount(@Nullable TextView badge, int count) {
        if (badge == null) return;
        // Zero or negative counts hide the badge instead of showing 0.
        if (count <= 0) {
            badge.setVisibility(View.GONE);
            return;
        }
        badge.setVisibility(View.VISIBLE);
        // Caps the shown text, so 5 shows "5" and 150 shows "99+".
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        badge.setIncludeFontPadding(false);
        // Sizing is posted to the badge's message queue, so it runs after this call returns and
        // sees the new text.
        badge.post(() -> makeBadgeSquare(badge));
    }

    // Sizes the badge as a square of at least 14dp so its background renders round
    private void makeBadgeSquare(TextView badge) {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (density * 2);
        badge.setPadding(padding, padding, padding, padding);
        // UNSPECIFIED specs let the badge report its natural size for the current text and the 2dp
        // padding, regardless of its parent.
        badge.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Takes the larger measured side, with a floor of 14dp. At density 3, a text measuring
        // 60x40 px gives 60, and one measuring 30x40 gives 42, because 14*3 beats 40.
        int n = Math.max(Math.max(badge.getMeasuredWidth(), badge.getMeasuredHeight()), (int) (14 * density));
        ViewGroup.LayoutParams lp = badge.getLayoutParams();
        // A badge without layout params is left unresized.
        if (lp != null) {
            lp.width = n;
            lp.height = n;
            badge.setLayoutParams(lp);
        }
    }

    /**
     * A null tab or one without a custom view is ignored. For the badge container only the first
     * child, the title, is restyled, so the badge keeps its own size and color.
     */
    public final void styleSelectedTab(@Nullable TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) return;
        View cv = tab.getCustomView();
        if (cv instanceof LinearLayout) {
            LinearLayout layoutTab = (LinearLayout) cv;
            if (layoutTab.getChildCount() > 0 && layoutTab.getChildAt(0) instanceof TextView) {
                TextView tvMain = (TextView) layoutTab.getChildAt(0);
                tvMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                // Same color resource as the indicator drawable, so the selected title matches the
                // indicator.
                tvMain.setTextColor(ContextCompat.getColor(getContext(), 2131099692));
                tvMain.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else if (cv instanceof TextView) {
            TextView tvMain = (TextView) cv;
            tvMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvMain.setTextColor(ContextCompat.getColor(getContext(), 2131099692));
            tvMain.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // Re-applied on every style change, which keeps the indicator sized to the content rather
        // than the full tab width.
        setTabIndicatorFullWidth(false);
    }

    /**
     * Uses 14sp, normal weight and the same color resource that createTabView assigns, so an
     * unselected tab returns to its freshly built look.
     */
    public final void styleUnselectedTab(@Nullable TabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) return;
        View cv = tab.getCustomView();
        if (cv instanceof LinearLayout) {
            LinearLayout layoutTab = (LinearLayout) cv;
            if (layoutTab.getChildCount() > 0 && layoutTab.getChildAt(0) instanceof TextView) {
                TextView tvMain = (TextView) layoutTab.getChildAt(0);
                tvMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvMain.setTextColor(ContextCompat.getColor(getContext(), 2131099717));
                tvMain.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else if (cv instanceof TextView) {
            TextView tvMain = (TextView) cv;
            tvMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvMain.setTextColor(ContextCompat.getColor(getContext(), 2131099717));
            tvMain.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        setTabIndicatorFullWidth(false);
    }

    /**
     * Builds a 20dp by 4dp rectangle with a 1dp corner radius; at density 2 that is 40x8 px with
     * radius 2.
     */
    public final GradientDrawable createIndicatorDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(ContextCompat.getColor(getContext(), 2131099692));
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (20 * density);
        int height = (int) (4 * density);
        drawable.setSize(width, height);
        drawable.setCornerRadius(density);
        return drawable;
    }

    /**
     * Padding is 4dp horizontal and 3dp vertical for both shapes, truncated to whole pixels.
     */
    public final View createTabView(String text, int position) {
        Context context = getContext();
        int paddingH = (int) (4 * getResources().getDisplayMetrics().density);
        int paddingV = (int) (3 * getResources().getDisplayMetrics().density);

        // Tabs 0 and 2 carry a count badge next to the title
        if (position == 0 || position == 2) {
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.setGravity(Gravity.CENTER_VERTICAL);

            TextView tvText = new TextView(context);
            tvText.setText(text);
            tvText.setGravity(Gravity.CENTER);
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvText.setTextColor(ContextCompat.getColor(context, 2131099717));
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The title must stay child 0, because both styling methods and resolveTabText read
            // the first child.
            container.addView(tvText, textParams);

            TextView bagBadge = new TextView(context);
            // Starts hidden; only setBadgeCount with a positive count shows it.
            bagBadge.setVisibility(View.GONE);
            bagBadge.setGravity(Gravity.CENTER);
            bagBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            bagBadge.setTextColor(ContextCompat.getColor(context, R.color.white));
            bagBadge.setBackgroundResource(2131231573);
            LinearLayout.LayoutParams badgeParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            badgeParams.setMarginStart(0);
            container.addView(bagBadge, badgeParams);

            container.setPadding(paddingH, paddingV, paddingH, paddingV);
            // Stores the badge under its tab index so setBadgeCounts can reach it; building the
            // tabs again replaces the stored reference.
            badges[position] = bagBadge;
            return container;
        }

        TextView tvTab = new TextView(context);
        tvTab.setText(text);
        tvTab.setGravity(Gravity.CENTER);
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTab.setTextColor(ContextCompat.getColor(context, 2131099717));
        tvTab.setPadding(paddingH, paddingV, paddingH, paddingV);

        return tvTab;
    }

    /**
     * Prefers the title inside the custom view and falls back to tab.getText() when the custom
     * view is of neither shape.
     */
    public final CharSequence resolveTabText(TabLayout.Tab tab) {
        if (tab.getCustomView() instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) tab.getCustomView();
            if (ll.getChildCount() > 0 && ll.getChildAt(0) instanceof TextView) {
                return ((TextView) ll.getChildAt(0)).getText();
            }
        }
        if (tab.getCustomView() instanceof TextView) {
            return ((TextView) tab.getCustomView()).getText();
        }
        return tab.getText();
    }

    public final void setupTabs() {
        // In the layout editor no tabs or listener are built.
        if (isInEditMode()) return;

        removeAllTabs();
        setSelectedTabIndicator(createIndicatorDrawable());
        setTabIndicatorFullWidth(false);

        // Four titles in tab order; only positions 0 and 2 receive badges.
        String[] titles = {"\u5165\u804c\u4e2d", "\u5728\u804c", "\u79bb\u804c\u4e2d", "\u5df2\u79bb\u804c"};
        for (int i = 0; i < titles.length; i++) {
            // Only the first tab is added as selected.
            addStatusTab(titles[i], i == 0,i);
        }

        // Registered after the tabs are added, so the initial selection above does not pass
        // through it.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleSelectedTab(tab);
                // getPosition returns -1 for a tab that is not attached, and this guard skips
                // reporting it.
                if (listener != null && tab != null && tab.getPosition() >= 0) {
                    CharSequence tv = resolveTabText(tab);
                    // A null title is reported as an empty string.
                    listener.onStatusChanged(tab.getPosition(), tv != null ? tv.toString() : "");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleUnselectedTab(tab);
            }

            // Tapping the current tab again reports nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Explicitly selecting and restyling tab 0 makes both its selection and its look certain,
        // whatever addTab did.
        TabLayout.Tab firstTab = getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
            styleSelectedTab(firstTab);
        }
    }

    /**
     * Out-of-range positions are ignored silently. A valid position goes through select, so
     * restyling and reporting happen in the selection listener.
     */
    public void selectTab(int position) {
        if (position >= 0 && position < getTabCount()) {
            TabLayout.Tab tab = getTabAt(position);
            if (tab != null) tab.select();
        }
    }

    /**
     * Reports the current selection at once so the new listener learns the starting status without
     * waiting for a tap. With no selection, getSelectedTabPosition gives -1, getTabAt returns null
     * and nothing is reported.
     */
    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        this.listener = listener;
        TabLayout.Tab tab = getTabAt(getSelectedTabPosition());
        if (listener != null && tab != null) {
            CharSequence tv = resolveTabText(tab);
            listener.onStatusChanged(tab.getPosition(), tv != null ? tv.toString() : "");
        }
    }
}
