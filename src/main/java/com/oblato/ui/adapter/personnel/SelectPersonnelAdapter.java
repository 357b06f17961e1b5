/*
 * Lists roster members for picking, in a mode fixed at construction: 1 is single choice held in
 * selectedPosition, 2 is multiple choice held in each item's choice flag, and any other value
 * shows no check marks. toggleChoice and setSelectUuids change the selection and redraw the whole
 * list, and getSelectedList reads it back using the same mode. convert shows the check mark and
 * builds a description line that depends on whether the member is external, head office or
 * neither.
 */
package com.oblato.ui.adapter.personnel;

import android.text.TextUtils;
import android.view.View;

import com.oblato.R;
import com.oblato.app.weight.CustomAvatarView;
import com.oblato.data.mode.roster.RosterList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectPersonnelAdapter extends BaseQuickAdapter<RosterList, BaseViewHolder> {

    public int selectMode;//设置选择类型
    /**
     * Index into getData() of the single-choice pick; -1 means nothing is picked yet.
     */
    public int selectedPosition = -1;

    public SelectPersonnelAdapter(int selectMode) {
        super(R.layout.item_select_personnel);
        this.selectMode = selectMode;
    }

    /**
     * In single mode the tapped position replaces the old one, so tapping the same row again keeps
     * it selected; in multiple mode the item's flag flips. The full redraw clears the old
     * single-mode row as well as marking the new one.
     */
    public void toggleChoice(int pos) {
        if (selectMode == 1) {//单选
            selectedPosition = pos;
        } else {
            if (getData().get(pos).isChoice()) {
                getData().get(pos).setChoice(false);
            } else {
                getData().get(pos).setChoice(true);
            }
        }
        notifyDataSetChanged();
    }

    /** marks the members whose uuid is in uuids (comma separated) as chosen */
    public void setSelectUuids(String uuids) {
        // uuids must be non-null. With "a,b", members whose uuid is a or b match; in single mode
        // the last matching index wins, and in multiple mode flags are only set, never cleared.
        List<String> chosen = Arrays.asList(uuids.split(","));
        for (int i = 0; i < getData().size(); i++) {
            if (chosen.contains(getData().get(i).getUuid())) {
                if (selectMode == 1) selectedPosition = i;
                else getData().get(i).setChoice(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns an empty list when nothing is chosen; in single mode the list holds at most one
     * member.
     */
    public ArrayList getSelectedList() {
        ArrayList<RosterList> list = new ArrayList<>();
        if (selectMode == 1) {
            if (selectedPosition >= 0) {
                list.add(getData().get(selectedPosition));
            }
        } else {
            for (RosterList l : getData()) {
                if (l.isChoice()) {
                    list.add(l);
                }
            }
        }
        return list;
    }

    @Override
    public void convert(BaseViewHolder helper, RosterList item) {
        CustomAvatarView avatarView = helper.getView(R.id.img_head);
        avatarView.setAvatar(item.getAvatar(), item.getUser_name());
        avatarView.getAvatarText().setTextSize(16);
        helper.setText(R.id.tv_user_name, item.getUser_name());
        if (selectMode == 1 || selectMode == 2) {//单选、多选
            if (selectMode == 1) {//单选
                if (selectedPosition == getItemPosition(item)) {
                    helper.getView(R.id.checkbox).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.checkbox).setVisibility(View.GONE);
                }
            } else {//多选
                helper.getView(R.id.checkbox).setVisibility(item.isChoice() ? View.VISIBLE : View.GONE);
            }
        } else {
            helper.getView(R.id.checkbox).setVisibility(View.GONE);
        }

        String desc = "";
        // External members show their job name, or "外部人员" when it is blank; head-office members
        // show their joined role list, or "总部成员".
        if ("1".equals(item.getIs_out())) {//外部成员
            desc = !TextUtils.isEmpty(item.getJob_name()) ? item.getJob_name() : "外部人员";
        } else {
            if ("1".equals(item.getIs_head_office())) {//总部成员
                if (item.getRole_list() != null && item.getRole_list().size() > 0) {
                    desc = TextUtils.join(",", item.getRole_list());
                } else {
                    desc = "总部成员";
                }
            } else {
                // Other members join the non-blank parts with " / ", for example sex, job, age and
                // work years give "男 / 保洁 / 40岁 / 3年". A blank sex makes the text start with " /
                // ".
                StringBuilder descJob = new StringBuilder();
                if ((!TextUtils.isEmpty(item.getSex_name()))) {
                    descJob.append(item.getSex_name());
                }
                if (!TextUtils.isEmpty(item.getJob_name())) {
                    descJob.append(" / ").append(item.getJob_name());
                }
                if (!TextUtils.isEmpty(item.getAge())) {
                    descJob.append(" / ").append(item.getAge()).append("岁");
                }
                if (!TextUtils.isEmpty(item.getWork_age())) {
                    descJob.append(" / ").append(item.getWork_age() + "").append("年");
                }
                desc = descJob.toString();
            }
        }

        helper.setText(R.id.tv_sub_desc, desc);
    }
}
