/*
 * Binds each roster entry to one row: the name, an avatar, a one-line summary of personal details
 * and seven status badges. All the work happens in convert, which the base adapter runs once per
 * bound row. Each badge is made visible and then styled by comparing one string field of the entry
 * with fixed codes. Only an exact match gets the main-color style, so null or any other value
 * falls back to the neutral or red style. No state is kept between rows, so every bind rewrites
 * each view it touches.
 */
package com.oblato.ui.adapter.roster;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oblato.R;
import com.oblato.app.weight.CustomAvatarView;
import com.oblato.data.mode.roster.RosterList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 名单
 */
public class RosterAdapter extends BaseQuickAdapter<RosterList, BaseViewHolder> {

    /**
     * Every row inflates item_select_student, and the adapter starts with no data, so entries must
     * be supplied later through the base adapter.
     */
    public RosterAdapter() {
        super(R.layout.item_select_student, null);
        b(R.id.btn_copy_mobile);
    }

    @Override
    public final void convert(BaseViewHolder helper, RosterList item) {
        helper.setText(R.id.selectStudentName, item.getUser_name());


        CustomAvatarView avatarView = helper.getView(R.id.selectStudentAvatar);
        // The name is passed along with the avatar url. The text size of 16 is set after setAvatar
        // on every bind, so each bound row gets that size.
        avatarView.setAvatar(item.getAvatar(), item.getUser_name());
        avatarView.getAvatarText().setTextSize(16);

        TextView tvBindCarde = helper.getView(R.id.tvBindCarde);
        TextView tvHealth = helper.getView(R.id.tvHealth);
        TextView tvCrimes = helper.getView(R.id.tvCrimes);
        TextView tvCredit = helper.getView(R.id.tvCredit);
        TextView tvIdCardStatus = helper.getView(R.id.tvIdCardStatus);
        TextView tvContractStatus = helper.getView(R.id.tvContractStatus);
        TextView tvInsuranceStatus = helper.getView(R.id.tvInsuranceStatus);

        // Each present part appends its text and then a " / " separator, and empty or null parts
        // are skipped. For example, sex "男" and age "30" with an empty job and work age give "男 /
        // 30岁 / ". With every field empty the summary is "".
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(item.getSex_name())) {
            info.append(item.getSex_name());
            info.append(" / ");
        }
        if (!TextUtils.isEmpty(item.getJob_name())) {
            info.append(item.getJob_name());
            info.append(" / ");
        }
        if (!TextUtils.isEmpty(item.getAge())) {
            info.append(item.getAge());
            info.append("岁");
            info.append(" / ");
        }
        // Work age is the only part that appends no separator after itself, so it ends the line
        // when present: "5" becomes "5年".
        if (!TextUtils.isEmpty(item.getWork_age())) {
            info.append(item.getWork_age());
            info.append("年");
        }
        helper.setText(R.id.selectStudentInfo, info.toString());

        // All seven badges are forced visible on every bind, so a recycled row does not carry
        // visibility from the entry it showed before.
        tvInsuranceStatus.setVisibility(View.VISIBLE);
        tvIdCardStatus.setVisibility(View.VISIBLE);
        tvBindCarde.setVisibility(View.VISIBLE);
        tvHealth.setVisibility(View.VISIBLE);
        tvCrimes.setVisibility(View.VISIBLE);
        tvCredit.setVisibility(View.VISIBLE);
        tvContractStatus.setVisibility(View.VISIBLE);

        // Two-state badges use one rule throughout. "1" gets main-color text on resource
        // 2131099708, and anything else, including null, gets black text on resource 2131099694.
        if ("1".equals(item.getIs_has_id_card())) {
            tvIdCardStatus.setTextColor(ContextCompat.getColor(tvCredit.getContext(), R.color.appMainColor));
            tvIdCardStatus.setBackgroundResource(2131099708);
        } else {
            tvIdCardStatus.setTextColor(ContextCompat.getColor(tvCredit.getContext(), R.color.color_text_black));
            tvIdCardStatus.setBackgroundResource(2131099694);
        }

        if ("1".equals(item.getIs_has_contract())) {
            tvContractStatus.setTextColor(ContextCompat.getColor(tvContractStatus.getContext(), R.color.appMainColor));
            tvContractStatus.setBackgroundResource(2131099708);
        } else {
            tvContractStatus.setTextColor(ContextCompat.getColor(tvContractStatus.getContext(), R.color.color_text_black));
            tvContractStatus.setBackgroundResource(2131099694);
        }
        // Insurance has three outcomes: "3" is highlighted, "2" keeps the neutral background but
        // uses red text, and any other value is plain black.
        if ("3".equals(item.getInsurance_status())) {
            tvInsuranceStatus.setTextColor(ContextCompat.getColor(tvInsuranceStatus.getContext(), R.color.appMainColor));
            tvInsuranceStatus.setBackgroundResource(2131099708);
        } else if ("2".equals(item.getInsurance_status())) {
            tvInsuranceStatus.setTextColor(ContextCompat.getColor(tvInsuranceStatus.getContext(), R.color.red));

            tvInsuranceStatus.setBackgroundResource(2131099694);
        } else {
            tvInsuranceStatus.setTextColor(ContextCompat.getColor(tvInsuranceStatus.getContext(), R.color.color_text_black));

            tvInsuranceStatus.setBackgroundResource(2131099694);

        }
        // Credit uses different codes from the other badges. "2" is the highlighted case and "1"
        // gets red text, so a value of "1" here does not highlight.
        if ("2".equals(item.getIs_has_credit_wind())) {
            tvCredit.setTextColor(ContextCompat.getColor(tvCredit.getContext(), R.color.appMainColor));
            tvCredit.setBackgroundResource(2131099708);
        } else if ("1".equals(item.getIs_has_credit_wind())) {
            tvCredit.setTextColor(ContextCompat.getColor(tvCredit.getContext(), R.color.red));
            tvCredit.setBackgroundResource(2131099694);
        } else {
            tvCredit.setTextColor(ContextCompat.getColor(tvCredit.getContext(), R.color.color_text_black));
            tvCredit.setBackgroundResource(2131099694);
        }
        // The bank card, health card and no-crime badges follow the same "1"-only rule as the id
        // card badge.
        if ("1".equals(item.getIs_has_bank_card())) {
            tvBindCarde.setTextColor(ContextCompat.getColor(tvBindCarde.getContext(), R.color.appMainColor));
            tvBindCarde.setBackgroundResource(2131099708);
        } else {
            tvBindCarde.setTextColor(ContextCompat.getColor(tvBindCarde.getContext(), R.color.color_text_black));
            tvBindCarde.setBackgroundResource(2131099694);
        }
        if ("1".equals(item.getIs_has_healthy_card())) {
            tvHealth.setTextColor(ContextCompat.getColor(tvHealth.getContext(), R.color.appMainColor));
            tvHealth.setBackgroundResource(2131099708);
        } else {
            tvHealth.setTextColor(ContextCompat.getColor(tvHealth.getContext(), R.color.color_text_black));
            tvHealth.setBackgroundResource(2131099694);
        }
        if ("1".equals(item.getIs_has_no_crime())) {
            tvCrimes.setTextColor(ContextCompat.getColor(tvCrimes.getContext(), R.color.appMainColor));
            tvCrimes.setBackgroundResource(2131099708);
        } else {
            tvCrimes.setTextColor(ContextCompat.getColor(tvCrimes.getContext(), R.color.color_text_black));
            tvCrimes.setBackgroundResource(2131099694);
        }
    }
}
