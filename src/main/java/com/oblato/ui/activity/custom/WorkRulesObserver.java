/*
 * Stores three work-rule switches from each WorkRulesEntity reply as booleans under fixed SpUtil
 * keys, overwriting earlier values.
 */
package com.oblato.ui.activity.custom;

import androidx.lifecycle.Observer;

import com.oblato.data.mode.project.WorkRulesEntity;

import util.SpUtil;

public final class WorkRulesObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        WorkRulesEntity workRulesEntity = (WorkRulesEntity) obj;
        // Only the string "1" counts as on; null, "0" or any other value stores false, so each
        // reply sets all three keys.
        if ("1".equals(workRulesEntity.getIs_entry_sign())) {
            SpUtil.putBoolean("IS_ENTRY_SIGN", true);
        } else {
            SpUtil.putBoolean("IS_ENTRY_SIGN", false);
        }
        if ("1".equals(workRulesEntity.getIs_upload_not_guilty())) {
            SpUtil.putBoolean("IS_UPLOAD_NOT_GUILTY", true);
        } else {
            SpUtil.putBoolean("IS_UPLOAD_NOT_GUILTY", false);
        }
        if ("1".equals(workRulesEntity.getIs_entry_before_today())) {
            SpUtil.putBoolean("IS_ENTRY_BEFORE_TODAY", true);
        } else {
            SpUtil.putBoolean("IS_ENTRY_BEFORE_TODAY", false);
        }

    }
}
