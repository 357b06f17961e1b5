package com.oblato.app.weight.dialog;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.data.mode.group.GroupMangerListEntity;
import com.oblato.ui.adapter.attendance.CustomMenuAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import listener.ItemSelectListener;

import java.util.List;

import listener.ConfirmClickListener;
import listener.MenuSelectListener;
import listener.ResetClickListener;

public class CustomAttendancePartShadowPopup extends PartShadowPopupView {
    public TextView confirmButton;
    public TextView resetButton;
    public RecyclerView recyclerView;
    public Context context;
    public CustomMenuAdapter adapter;
    public List<GroupMangerListEntity> groupList;

    public int selectedIndex = -1;

    public ItemSelectListener listener;

    /**
     * 我们的自定义布局希望是自定义阴影的PartShadow弹窗，依然要继承 PartShadowPopupView，在初始化时候，调用super(context)即可
     */
    public CustomAttendancePartShadowPopup(@NonNull FragmentActivity context, List<GroupMangerListEntity> groupList, ItemSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.groupList = groupList;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.attendance_custom_query_menu;
    }

    @Override
    public void k() {
        confirmButton = findViewById(R.id.confirm_button);
        resetButton = findViewById(R.id.reset_button);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CustomMenuAdapter();
        recyclerView.setAdapter(adapter);
        adapter.y(groupList);
        confirmButton.setText("确定");
        resetButton.setText("重置");
        adapter.f = new MenuSelectListener(this);
        resetButton.setOnClickListener(new ResetClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }


    /**
     * 如果PartShadow有生命周期相关需求，请复写此方法
     */
    @Override
    public void n() {
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    public void m() {
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

}
