/*
 * Binds each plan entry to a card showing its work content, a line with the project short name and
 * end date followed by the deadline suffix, and a nested four-column image grid. Every bind
 * rebuilds that grid's layout manager, spacing decoration and media adapter for the item, and
 * attaches a touch listener that carries this adapter and the item.
 */
package com.oblato.ui.adapter.todo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.t_2;
import com.oblato.R;
import com.oblato.data.mode.BaseMediaEntity;
import com.oblato.data.mode.todo.PlanListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import app.ui.listener.PlanTouchListener;

public class TodoPlanAdapter  extends BaseQuickAdapter<PlanListEntity, BaseViewHolder>  {

    public int selectedIndex;
    public TodoPlanAdapter() {
        super(R.layout.item_todo_plan, null);
        b(R.id.cb_select,R.id.tv_done);
    }


    @Override
    public final void convert(BaseViewHolder holder, PlanListEntity item) {
        holder.setText(R.id.tv_task_content,item.getWork_content())
                .setText(R.id.tv_address,item.getProject_short_name()+"   "+ item.getEnd_date()+"截止");

        RecyclerView recyclerView = holder.getView(R.id.recycler_images);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        int foodSize=10;

        // 设置分割线
        if (recyclerView.getItemDecorationCount() > 0) {
            // Recycled holders still carry the decoration from an earlier bind, so dropping it
            // first keeps spacing from piling up on each rebind.
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, t_2.a(foodSize), false));

        BaseQuickAdapter<BaseMediaEntity, BaseViewHolder> mediaAdapter = new TaskImageAdapter();
        recyclerView.setAdapter(mediaAdapter);
        mediaAdapter.y(item.getMedia_list());
        recyclerView.setOnTouchListener(new PlanTouchListener(this,item));
    }


}
