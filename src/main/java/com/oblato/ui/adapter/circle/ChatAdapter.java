/*
 * Binds one chat message card per row: an avatar with the user's name, a preview image chosen by
 * message type, the creation time shown twice in two formats, and the activity type, user and job
 * names. Message type "1" shows the picture thumbnail with the play icon hidden, and any other
 * value shows the video cover with the play icon visible. Both time labels are built from the same
 * create_time string, which is parsed with the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.oblato.ui.adapter.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.media.ImageLoader;

import com.blankj.utilcode.util.l_2;
import com.oblato.R;
import com.oblato.app.weight.CustomAvatarView;
import com.oblato.app.weight.RoundCornerImageView;
import com.oblato.data.mode.circle.ChatMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ChatAdapter extends BaseQuickAdapter<ChatMessage, BaseViewHolder> {

    public ChatAdapter() {
        super(R.layout.list_card_viewpager_item, null);
        this.b(R.id.action_play, R.id.chat_avatar); //图片点击事件
    }

    @Override
    public final void convert(BaseViewHolder helper, ChatMessage item) {

        CustomAvatarView avatar = helper.getView(R.id.chat_avatar);
        avatar.setAvatar(item.getAvatar(), item.getUser_name());
        // The size is set again on every bind, so a recycled row's avatar text also ends up at 16.
        avatar.getAvatarText().setTextSize(16);

        RoundCornerImageView cover = helper.getView(R.id.action_play);

        ImageView iconPlay = helper.getView(R.id.icon_play);

        TextView date = helper.getView(R.id.date);

        TextView matchName = helper.getView(R.id.matchName);

        // Calling equals on the literal means a null message type does not throw; it falls into
        // the video branch.
        if ("1".equals(item.getMessage_type())) {
            iconPlay.setVisibility(View.GONE);
            ImageLoader.loadPreview(cover.getContext(), item.getPic_thumb(), cover);
        } else {
            iconPlay.setVisibility(View.VISIBLE);
            ImageLoader.loadPreview(cover.getContext(), item.getVideo_cover_url(), cover);
        }

       String createTime = item.getCreate_time();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");

        // The empty default stays in place when parsing fails, so a string such as "14:05" alone,
        // which lacks the date part, leaves the date label blank.
        String result = "";
        try {
            // Only hours and minutes are kept, so a time ending in 14:05:33 is shown as 14:05.
            result = sdf1.format(sdf.parse(createTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        date.setText(result);

        matchName.setText(item.getAct_type_name());

        helper.setText(R.id.chat_name, item.getUser_name())
                .setText(R.id.chat_company, item.getJob_name());

        String message;
        String createTime2 = item.getCreate_time();

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf3 = new SimpleDateFormat("MM月dd日");

        try {
            // The same create_time is parsed a second time and reformatted as month and day in the
            // Chinese 月/日 form for msg_date.
            message = sdf3.format(sdf2.parse(createTime2));
        } catch (ParseException e) {
            e.printStackTrace();
            // On failure the month-day label is blank, and the error message is also passed to
            // l_2.b along with the printed stack trace.
            message = "";
            l_2.b("\u5f02\u5e38\u5006\uff0c\u770b\u770b\u95ee\u9898 " + e.getMessage());
        }


        helper.setText(R.id.msg_date, message);

    }
}
