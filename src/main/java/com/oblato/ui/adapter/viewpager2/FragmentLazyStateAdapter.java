/*
 * Feeds a caller-owned fragment list to ViewPager2, using each fragment's hash code as its item id
 * so the pager can match ids back to entries. Out-of-range positions fall back to the base id and
 * to the first fragment, or to a new blank fragment when the list is empty.
 */
package com.oblato.ui.adapter.viewpager2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于ViewPager2的Fragment适配器
 */

public final class FragmentLazyStateAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    // 不支持无参构造
    public FragmentLazyStateAdapter() {
        super((Fragment) null);
        // Throwing null raises a NullPointerException, so this constructor never yields an
        // adapter.
        throw null;
    }

    public FragmentLazyStateAdapter(FragmentActivity fragmentActivity, ArrayList<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    /**
     * An id counts as present only while some fragment in the list has that hash code.
     */
    @Override
    public boolean containsItem(long itemId) {
        // 检查是否包含该项
        return fragments.stream().anyMatch(fragment -> fragment.hashCode() == itemId);
    }

    @Override
    public long getItemId(int position) {
        // 使用片段的hashCode作为唯一ID，越界时使用默认值
        return position >= 0 && position < fragments.size() ? fragments.get(position).hashCode() : super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        if (position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        } else {
            // 处理越界的情况，返回列表中的第一个片段
            if (!fragments.isEmpty()) {
                return fragments.get(0);
            }
            // 列表为空时创建一个默认的空片段
            return new Fragment();
        }
    }

}
