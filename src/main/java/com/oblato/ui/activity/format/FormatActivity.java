/*
 * Runs a two-level picker: parents in the first list, and the children of the selected parent in
 * the second. initView reads an optional child id to preselect and requests the data. The
 * formatData observer passes the parent list and one parent's child list to the two adapters and
 * marks the selection. Tapping a parent swaps in its children; tapping a child publishes it to
 * App.appViewModel and closes the screen.
 */
package com.oblato.ui.activity.format;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.data.mode.format.FormatChildItemList;
import com.oblato.data.mode.format.FormatEntity;
import com.oblato.data.mode.format.FormatItemList;
import com.oblato.databinding.ActivityFormatBinding;
import com.oblato.ui.adapter.format.FormatAdapter;
import com.oblato.ui.adapter.format.FormatRowAdapter;
import com.oblato.viewmodel.request.FormatViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class FormatActivity extends BaseActivity<FormatViewModel, ActivityFormatBinding> {

    public FormatRowAdapter parentAdapter;
    public FormatAdapter childAdapter;

    /**
     * Child id to preselect, read from the "project_cat_id" extra; null when the extra is absent.
     */
    public String projectCatId;


    @Override
    public void initListener() {
        // Needs initView to have run first, because both adapters are created there.
        parentAdapter.f=new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Passes the tapped parent's child list to the child adapter, then stores the
                // parent's id as selectedId and redraws the parent list.
                childAdapter.y(parentAdapter.a.get(position).getChild_list());
                parentAdapter.selectedId=parentAdapter.a.get(position).getId();
                parentAdapter.notifyDataSetChanged();
            }
        };

        childAdapter.f=new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The chosen child goes back through shared LiveData rather than an activity
                // result, so whoever observes selectedFormat receives it after finish.
                App.appViewModel.selectedFormat.setValue(childAdapter.a.get(position));
                finish();
            }
        };
    }

    @Override
    public void observeViewModel() {
        viewModel.formatData.observe(this, new Observer<FormatEntity>() {
            @Override
            public void onChanged(FormatEntity baseInfoEntity) {
                parentAdapter.y(baseInfoEntity.getList());
                // Scans every parent's children for the preselected id; when nothing matches, only
                // the parent list is set and neither adapter's selection changes.
                if(!TextUtils.isEmpty(projectCatId)){
                    List<FormatItemList> formatItemLists=baseInfoEntity.getList();
                    for (FormatItemList formatItemList : formatItemLists) {
                        for (FormatChildItemList formatChildItemList : formatItemList.getChild_list()) {
                            if(projectCatId.equals(formatChildItemList.getId())){
                                childAdapter.y(formatItemList.getChild_list());
                                parentAdapter.selectedId=formatItemList.getId();
                                parentAdapter.notifyDataSetChanged();

                                childAdapter.selectedId=projectCatId;
                                childAdapter.notifyDataSetChanged();

                                break;
                            }
                        }
                    }
                }else{
                    // Without a preselected id, the first parent is selected, so this branch needs
                    // a non-empty list.
                    childAdapter.y(baseInfoEntity.getList().get(0).getChild_list());
                    parentAdapter.selectedId=baseInfoEntity.getList().get(0).getId();
                    parentAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        toolbar.setTitle("选择业态");

        if(getIntent()!=null&&getIntent().getExtras()!=null){
            projectCatId=getIntent().getExtras().getString("project_cat_id");
        }

        childAdapter = new FormatAdapter();
        // The request is sent before the adapters are attached; its result arrives later through
        // the formatData observer.
        viewModel.requestFormatList();

        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.secondRecyclerView.setAdapter(childAdapter);

        parentAdapter= new FormatRowAdapter();
        binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.firstRecyclerView.setAdapter(parentAdapter);
    }

}
