/*
 * Bottom popup that shows approval templates in a four-column grid. Tapping a template builds a
 * parameter map from that entry. It then either starts adding personnel (type "1") or hands a page
 * name and the map to the shared b_2 dispatcher. The record button sends a fixed page through the
 * same dispatch path, and the expand icon calls b().
 */
package com.oblato.app.weight.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.col._3sl.x4_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.util.DividerItemDecoration;
import com.oblato.data.mode.todo.TemplateListEntity;
import com.oblato.ui.adapter.todo.TemplateAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import app.ui.popup.PersonnelActions;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import t8.b_2;
import t8.h_2;

import java.util.HashMap;
import java.util.List;

public class PagerApprovePopup extends BottomPopupView {

    public Context context;
    public RecyclerView recyclerView;
    public TextView recordButton;
    public TemplateAdapter adapter;
    /**
     * The constructor stores the raw List here unchecked, and l() hands it to the adapter
     * unchanged.
     */
    public List<TemplateListEntity> templates;

    public PagerApprovePopup(@NonNull AppCompatActivity context, List entities) {
        super(context);
        this.context = context;
        templates = entities;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_approve_menu;
    }

    @Override
    public final void l() {
         recyclerView = findViewById(R.id.rv_list);
         recordButton = findViewById(R.id.tv_record_button);
        // Four columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        adapter = new TemplateAdapter();
        recyclerView.addItemDecoration(new DividerItemDecoration(context));
        recyclerView.setAdapter(adapter);
        // The empty view and its "no approval items" text are given to the adapter before the
        // data.
        View empty = View.inflate(context, R.layout.view_no_data, null);
        TextView tv = empty.findViewById(R.id.empty_text_view);
        tv.setText("暂无审批项目");
        adapter.w(empty);
        adapter.y(templates);
        if (adapter != null) {
            adapter.f = new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    m.dismiss();

                    // Every route except type "1" receives these three values: the template's
                    // uuid, its is_system flag, and its name under the key title.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("uuid", PagerApprovePopup.this.adapter.a.get(position).getUuid());
                    map.put("is_system", PagerApprovePopup.this.adapter.a.get(position).getIs_system());
                    map.put("title", PagerApprovePopup.this.adapter.a.get(position).getTemplate_name());

                    b_2 dispatcher;
                    h_2.a_2 builder;
                    String page;
                    // Switching on a String throws NullPointerException if the type is null.
                    // Example: type "3" routes to materialTemplatePage with the map above. An
                    // unknown type such as "9" falls through to approveTemplatePage.
                    switch (PagerApprovePopup.this.adapter.a.get(position).getTemplate_type()) {
                        case "1":
                            // Type "1" clears memberUuid and calls addPersonnel with 0 and two
                            // empty strings. It then returns, so the map and the dispatcher go
                            // unused.
                            App.appViewModel.memberUuid.setValue(null);
                            PersonnelActions.addPersonnel(0, "", "");
                            return;
                        case "2":
                            dispatcher = b_2.b_3.a;
                            builder = new h_2.a_2();
                            page = "StaffResignMainListPage";
                            break;
                        case "3":
                            dispatcher = b_2.b_3.a;
                            builder = new h_2.a_2();
                            page = "materialTemplatePage";
                            break;
                        default:
                            dispatcher = b_2.b_3.a;
                            builder = new h_2.a_2();
                            page = "approveTemplatePage";
                            break;
                    }
                    // The three non-returning cases meet here: the page name and parameters go on
                    // the builder, and its built value goes to the dispatcher.
                    builder.a = page;
                    builder.b = map;
                    dispatcher.c(builder.a());
                }
            };
        }

        // Takes the same dispatch path with the fixed page ApproveRecordPage and an empty
        // parameter map.
        recordButton.setOnClickListener(view -> {
            m.dismiss();
            b_2 dispatcher = b_2.b_3.a;
            h_2.a_2 builder = new h_2.a_2();
            builder.a = "ApproveRecordPage";
            builder.b = new HashMap<>();
            dispatcher.c(builder.a());
        });

        findViewById(R.id.iv_expand_icon).setOnClickListener(view -> {
            b();
        });
    }

    @Override
    public final void m() {
        Log.e("tag", "PagerDrawerPopup onDismiss");
    }


    @Override
    public final void n() {
        Log.e("tag", "PagerDrawerPopup onShow");
    }

    @Override
    public int getMaxHeight() {
        // Divides by 1.5 and truncates to int, giving two thirds; for example 1920 gives 1280.
        return (int) (x4_2.w() / 1.5);
    }
}
