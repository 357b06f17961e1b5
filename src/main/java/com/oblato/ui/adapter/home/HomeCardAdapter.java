/*
 * Builds the home screen's cards. Each card has a title, a message line and a four-column grid of
 * menu entries drawn by HomeItemAdapter, with taps handled by a HomeItemClickListener. Only the
 * card named 个人中心 gets a greeting, built from the user in App.appViewModel.userInfo. The three
 * badge views are hidden on every bind.
 */
package com.oblato.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.click.HomeItemClickListener;

import com.oblato.R;
import com.oblato.app.App;
import com.oblato.data.mode.workbench.HomeGridList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeCardAdapter extends BaseQuickAdapter<HomeGridList, BaseViewHolder> {

    public HomeCardAdapter() {
        super(R.layout.list_home_fragment_tools_item, null);
        this.b(R.id.index_work_sign_in, R.id.index_flow,R.id.task_number);
    }

    @Override
    public final void convert(BaseViewHolder helper, HomeGridList homeGridList) {

        helper.setText(R.id.homeTitle, homeGridList.getName());

        TextView titleMsg = helper.getView(R.id.title_msg);

        String menuStr = "";

        // The card is matched by its display name. The greeting is "您好，" followed by the user's
        // name, and it stays empty while userInfo holds no value.
        if (homeGridList.getName().equals("个人中心")) {
            if(App.appViewModel.userInfo.getValue() != null){
                menuStr = "您好，"+App.appViewModel.userInfo.getValue().getUser().getUser_name();
            }else {
                menuStr = "";
            }
        }

        titleMsg.setText(menuStr);

        TextView index_work_sign_in = helper.getView(R.id.index_work_sign_in);
        TextView index_flow = helper.getView(R.id.index_flow);
        TextView task_number = helper.getView(R.id.task_number);

        // Nothing in this method makes these views visible again, so they are hidden after every
        // bind.
        index_work_sign_in.setVisibility(View.GONE);
        index_flow.setVisibility(View.GONE);
        task_number.setVisibility(View.GONE);



        // The card with id "100" hides the message line entirely. Every other id shows it, even
        // when the text is empty.
        if(!"100".equals(homeGridList.getId())){
            titleMsg.setVisibility(View.VISIBLE);
        }else {
            titleMsg.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = helper.getView(R.id.card_item_list);

        // A new child adapter is made per bind, so a recycled card never shows the previous card's
        // menu list.
        HomeItemAdapter mHomeItemAdapter = new HomeItemAdapter();

        recyclerView.setAdapter(mHomeItemAdapter);

        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));

        mHomeItemAdapter.y(homeGridList.getApplication_menu_list());

        mHomeItemAdapter.f = new HomeItemClickListener(this, recyclerView, mHomeItemAdapter);

    }
}
