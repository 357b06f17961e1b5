/*
 * Builds a five-tab to-do screen: a grid of count labels acts as the tab strip above a ViewPager2
 * whose pages are labelled cleaning, inspection, training, work order and approval. Both sides
 * share index positions, so selecting label i goes with moving the pager to page i. Totals from
 * the fragment's view model or the app-wide view model rewrite the labels, and the first non-null
 * totals also jump to the first tab with a positive count. App events and a flag checked on resume
 * switch to the approval tab at index 4.
 */
package com.oblato.ui.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.t_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.data.mode.todo.TodoTotalEntity;
import com.oblato.databinding.FragmentTodoBinding;
import com.oblato.ui.adapter.BaseStringAdapter;
import com.oblato.ui.adapter.viewpager2.FragmentLazyStateAdapter;
import com.oblato.ui.fragment.todo.TodoItemFragment;
import com.oblato.ui.fragment.todo.TodoPlanFragment;
import com.oblato.ui.fragment.todo.TodoPlanWorkFragment;
import com.oblato.viewmodel.request.TodoViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.just.agentweb.R;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;

import app.media.DelayedFragmentAction;
import app.media.FragmentTransactions;

import app.security.util.DeviceSecurityHelper;

import app.ui.popup.AppHelper;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import statusbar.SystemBarStyler;

import java.util.ArrayList;

public class TodoFragment extends  BaseFragment<TodoViewModel, FragmentTodoBinding>{

    /**
     * Tab-label grid adapter; it stays null until initView creates it, so initListener and the
     * observers that call toggleSelection need initView to have run first.
     */
    public BaseStringAdapter adapter;
    public static final int  initialPage =  0;
    /**
     * Set once the first non-null totals have been handled, so later totals only relabel; it is
     * set even when the jump was skipped because the fragment was not added or had no pager.
     */
    public boolean totalsApplied = false;

    @Override
    public final void loadData() {

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        //释放内存
        FragmentTransactions.clearPending();
    }

    @Override
    public final void observeAppEvents() {
        App.appViewModel.todoTotal.observe(this, todo->{
            updateTotals(todo);
        });

        // Index 4 is the approval page in both the label grid and the pager; the label is selected
        // first, then the pager is moved, and only while the fragment is reported safe.
        App.appViewModel.openApprovalTab.observe(this, booleans -> {
            if (FragmentTransactions.isFragmentSafe(this)) {
                adapter.toggleSelection(4);
                FragmentTransactions.setCurrentItemSafe(binding.viewPager, 4, this);
            }
        });

        App.appViewModel.refreshApproval.observe(this, booleans -> {
            if (FragmentTransactions.isFragmentSafe(this)) {
                adapter.toggleSelection(4);
                FragmentTransactions.setCurrentItemSafe(binding.viewPager, 4, this);
            }
        });
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        SystemBarStyler statusBarManager = SystemBarStyler.with(this);
        statusBarManager.titleBar(binding.recyclerView);
        statusBarManager.statusBarColor(R.color.white);
        statusBarManager.statusBarDarkFont(true);
        statusBarManager.init();

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Insertion order fixes page indices 0 to 4, which must stay aligned with the label order
        // in updateTotals and with the hard-coded approval index 4.
        TodoPlanFragment clearnFragment=new TodoPlanFragment(1);
        TodoPlanFragment inspectFragment=new TodoPlanFragment(2);
        TodoPlanFragment trainFragment=new TodoPlanFragment(3);
        TodoPlanWorkFragment workFragment=new TodoPlanWorkFragment();
        TodoItemFragment todoItemFragment=new TodoItemFragment();
        fragments.add(clearnFragment);
        fragments.add(inspectFragment);
        fragments.add(trainFragment);
        fragments.add(workFragment);
        fragments.add(todoItemFragment);

        ArrayList<String> titles = new ArrayList<>();
        titles.add("清洁");
        titles.add("巡检");
        titles.add("培训");
        titles.add("工单");
        titles.add("审批");

        //配置嵌套的ViewPager2
        if (binding.viewPager != null) {
            try {
                // A failure while configuring the pager is logged and initView goes on to build
                // the label grid.
                g_2Safe(fragments);
            } catch (Exception e) {
                // Catch any exceptions to prevent crashes
                l_2.b("ViewPager2ConfigHelper", "Error configuring nested ViewPager2: " + e.getMessage());
                e.printStackTrace();
            }
        } else {
            l_2.b("ViewPager2ConfigHelper", "Invalid parameters for nested ViewPager2 configuration");
        }
        adapter = new BaseStringAdapter();
        adapter.selectedBackground = AppHelper.buildBorderedDrawableWithRadius(getHostActivity(), 4);
        adapter.replaceOnSelect = true;
        adapter.boldText = true;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getHostActivity(), 5));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new MyGridSpacingItemDecoration(5, t_2.a(6), true));
        // Shows zero counts until real totals arrive, then selects the first tab before fresh
        // totals are requested.
        updateTotals(null);
        adapter.toggleSelection(initialPage);

        //页面刚进来需要把所有数据都重新拉取一遍
        viewModel.requestTodoTotal();
    }

    private void g_2Safe(ArrayList<Fragment> fragments) {
        // Swiping is disabled, so the page changes only through label clicks or code, which keeps
        // the pager and the selected label together.
        binding.viewPager.setUserInputEnabled(false);
        // A limit equal to the page count keeps every page inside the offscreen window, so
        // switching tabs does not tear pages down.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // Set the PagerAdapter
        FragmentActivity activity = requireActivity();
        // This local adapter is the page adapter and shadows the label-grid field of the same
        // name.
        FragmentLazyStateAdapter adapter = new FragmentLazyStateAdapter(activity, fragments);
        binding.viewPager.setAdapter(adapter);
        l_2.a("ViewPager2ConfigHelper", "Nested ViewPager2 configured successfully with " + fragments.size() + " fragments");
    }

    @Override
    public final void onResume() {
        super.onResume();
        SystemBarStyler statusBarManager = SystemBarStyler.with(this);
        statusBarManager.titleBar(binding.recyclerView);
        statusBarManager.statusBarColor(R.color.white);
        statusBarManager.statusBarDarkFont(true);
        statusBarManager.init();

        // While the JUMP_TODO_PAGE flag read from DeviceSecurityHelper is true, each resume
        // schedules a jump to the approval tab.
        if (DeviceSecurityHelper.getBoolean("JUMP_TODO_PAGE",false) && FragmentTransactions.isFragmentSafe(this)) {
            Runnable task = () -> {
                // Checked again when the task runs, since the fragment may be detached during the
                // 2000 ms delay.
                if (FragmentTransactions.isFragmentSafe(this)) {
                    adapter.toggleSelection(4);
                    FragmentTransactions.setCurrentItemSafe(binding.viewPager, 4, this);
                }
            };
            if (!FragmentTransactions.isFragmentSafe(this)) {
                l_2.b("FragmentTransactionHelper", "Fragment is not safe for delayed execution");
            } else {
                FragmentTransactions.mainHandler.postDelayed(new DelayedFragmentAction(this, task), 2000L);
            }

        }
    }

    @Override
    public final void initListener() {
        // The clicked label position doubles as the page index because labels and pages are built
        // in the same order.
        adapter.f = new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TodoFragment.this.adapter.toggleSelection(position);
                FragmentTransactions.setCurrentItemSafe(binding.viewPager, position, TodoFragment.this);
            }
        };

    }


    @Override
    public final void observeViewModel() {
        viewModel.todoTotal.observe(this, todo->{
            updateTotals(todo);
        });
    }

    //重新更新统计
    public final void updateTotals(TodoTotalEntity todo) {
        // Each label is count, newline, name, so every grid cell shows the number above the tab
        // name.
        ArrayList<String> tabLabels = new ArrayList<>();
        if (todo!=null){
            tabLabels.add(todo.getCleaning_total() + "\n清洁");
            tabLabels.add(todo.getInspect_total() + "\n巡检");
            tabLabels.add(todo.getTraining_total() + "\n培训");
            tabLabels.add(todo.getWord_order_total() + "\n工单");
            tabLabels.add(todo.getSp_total() + "\n审批");


            if (!totalsApplied) {
                if (isAdded() && binding.viewPager != null) {
                    // Counts are strings parsed with Integer.parseInt, so a non-empty, non-numeric
                    // value throws NumberFormatException while empty ones are skipped. Example:
                    // cleaning "0", inspection "3" selects tab 1; all zero selects nothing and
                    // leaves the current tab.
                    if (!TextUtils.isEmpty(todo.getCleaning_total()) && Integer.parseInt(todo.getCleaning_total()) > 0) {
                        adapter.toggleSelection(0);
                        selectTab(0);
                    } else if (!TextUtils.isEmpty(todo.getInspect_total()) && Integer.parseInt(todo.getInspect_total()) > 0) {
                        adapter.toggleSelection(1);
                        selectTab(1);
                    } else if (!TextUtils.isEmpty(todo.getTraining_total()) && Integer.parseInt(todo.getTraining_total()) > 0) {
                        adapter.toggleSelection(2);
                        selectTab(2);
                    } else if (!TextUtils.isEmpty(todo.getWord_order_total()) && Integer.parseInt(todo.getWord_order_total()) > 0) {
                        adapter.toggleSelection(3);
                        selectTab(3);
                    } else if (!TextUtils.isEmpty(todo.getSp_total()) && Integer.parseInt(todo.getSp_total()) > 0) {
                        adapter.toggleSelection(4);
                        selectTab(4);
                    }
                }
                totalsApplied = true;

            }

        }else {
            //没有统计数据时显示0
            tabLabels.add("0\n清洁");
            tabLabels.add("0\n巡检");
            tabLabels.add("0\n培训");
            tabLabels.add("0\n工单");
            tabLabels.add("0\n审批");
        }

        // Both branches yield five labels in tab order for the grid.
        adapter.y(tabLabels);
    }

    /**
     * Moves only the pager; callers select the matching label themselves.
     */
    public final void selectTab(int position) {
        FragmentTransactions.setCurrentItemSafe(binding.viewPager, position, this);
    }
}
