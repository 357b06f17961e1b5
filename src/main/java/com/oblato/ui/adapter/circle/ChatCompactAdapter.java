/*
 * Binds a grouped card: a header for one user (avatar, name, job and a month-day time) above a
 * three-column grid of that item's messages, drawn by ChatCompactChildAdapter. A new child adapter
 * and a new ChatPhotoClickListener are made on every bind, so the grid shows only the current
 * item's list. The listener is given this adapter, the inner RecyclerView and the child adapter.
 */
package com.oblato.ui.adapter.circle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.t_2;
import com.oblato.R;
import com.oblato.app.weight.CustomAvatarView;
import com.oblato.data.mode.circle.ChatMessageCompact;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ChatCompactAdapter extends BaseQuickAdapter<ChatMessageCompact, BaseViewHolder> {

    public ArrayList<Object> voList = new ArrayList<>();

    public ChatCompactAdapter() {
        super(R.layout.list_card_viewpager_item_compact, null);
        this.b(R.id.action_play, R.id.chat_avatar); //图片点击事件
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ChatMessageCompact item) {

        ChatCompactChildAdapter mAdapter = new ChatCompactChildAdapter();

        RecyclerView mRecyclerView = helper.getView(R.id.rv_list);


        // The grid's layout manager is replaced on each bind, including when the row is recycled.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 3));

        // A recycled row still holds the decoration from its previous bind, and RecyclerView keeps
        // adding decorations, so without this removal the spacing would stack and the gaps would
        // grow.
        if (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }

        // The column count of 3 matches the span count of the GridLayoutManager set above.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, t_2.a(10.0F), false));

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.y(item.getList());

        mAdapter.f = new ChatPhotoClickListener(this, mRecyclerView, mAdapter);


        CustomAvatarView avatar = helper.getView(R.id.chat_avatar);
        avatar.setAvatar(item.getAvatar(), item.getUser_name());
        avatar.getAvatarText().setTextSize(16);


        helper.setText(R.id.chat_name, item.getUser_name())
                .setText(R.id.chat_company, item.getJob_name());

        String createTime = item.getCreate_time();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日");

        // When create_time does not match yyyy-MM-dd HH:mm:ss, the empty default leaves
        // action_time blank.
        String result = "";
        try {
            // Only month and day are kept, in the 月/日 form.
            result = sdf1.format(sdf.parse(createTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        helper.setText(R.id.action_time, result);

    }
}
