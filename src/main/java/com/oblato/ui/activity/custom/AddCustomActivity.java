/*
 * Form screen that creates a customer, or edits one when the launching intent carries a "custom"
 * entity. initView fills the fields from that entity and keeps its uuid and areaId. The city
 * picker updates the shown city text and, through its separate area callback, areaId. The save
 * button checks the short name, builds a string map of all fields and hands it to
 * CustomViewModel.saveCustom. When saveResult fires, the screen shows a toast, sets the app-wide
 * refreshCustom flag and closes. The remark box is capped at maxRemarkLength characters and shows
 * a live counter.
 */
package com.oblato.ui.activity.custom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.WithBaseItemView;
import com.oblato.data.mode.custom.CustomDetailsEntity;
import com.oblato.databinding.ActivityAddCustomBinding;
import com.oblato.viewmodel.request.CustomViewModel;

import picker.AreaPickCallback;
import picker.CityPickCallback;

import dialog.DialogUtils;

import java.util.HashMap;

public class AddCustomActivity extends BaseActivity<CustomViewModel, ActivityAddCustomBinding> {

    /**
     * Sent as area_id on save. It comes from the edited entity or the area picker, and it is left
     * out of the request when empty.
     */
    public String areaId;
    public static final int UNSET_INDEX = 0;
    /**
     * The city and area names are passed back to the picker so it opens at the last choice. uuid
     * is set only when editing and is sent only when present.
     */
    public String cityName, areaName, uuid;
    /**
     * Upper bound on remark characters, enforced by the watcher in observeViewModel and shown in
     * the counter as length/150.
     */
    public int maxRemarkLength = 150;

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("添加客户");
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                //编辑带回的数据
                CustomDetailsEntity mCustomDetailsEntity = (CustomDetailsEntity) bundle.getSerializable("custom");
                if (mCustomDetailsEntity != null) {
                    uuid = mCustomDetailsEntity.getUuid();
                    toolbar.setTitle("编辑客户");
                    binding.customItemView6.setInputText(mCustomDetailsEntity.getCustom_name());
                    binding.customItemView4.setInputText(mCustomDetailsEntity.getCustom_full_name());
                    binding.customItemView1.setTvRightText(mCustomDetailsEntity.getCity_name());
                    binding.customItemView2.setInputText(mCustomDetailsEntity.getAddress());
                    binding.customItemView3.setInputText(mCustomDetailsEntity.getContact_person());
                    binding.customItemView5.setInputText(mCustomDetailsEntity.getContact_mobile());
                    binding.baseRemarkLayout.etRemark.setText(mCustomDetailsEntity.getRemark());
                    String cityId = mCustomDetailsEntity.getCity_id();
                    areaId = mCustomDetailsEntity.getArea_id();
                } else {
                    toolbar.setTitle("添加客户");
                }
            }
        }
    }

    @Override
    public final void observeViewModel() {
        // Any saveResult emission is treated as success: it raises the app-wide refreshCustom
        // flag, then closes the screen.
        viewModel.saveResult.observe(this, o -> {
            ToastUtils.a("操作成功");
            App.appViewModel.refreshCustom.setValue(true);
            finish();
        });
        binding.baseRemarkLayout.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 获取当前输入的文本长度
                int length = s.length();

                // 如果超过最大长度，则截取字符串
                if (length > maxRemarkLength) {
                    String text = s.toString().substring(0, maxRemarkLength);
                    binding.baseRemarkLayout.etRemark.setText(text);
                    binding.baseRemarkLayout.etRemark.setSelection(maxRemarkLength);
                    length = maxRemarkLength;
                }
                // The counter shows the kept length, for example 42/150.
                binding.baseRemarkLayout.tvCount.setText(length + "/" + maxRemarkLength);
            }
        });
    }

    @Override
    public final void initListener() {
        //城市
        binding.customItemView1.setOnClickListener(view -> {
            // This callback only updates the displayed text and the stored names; areaId changes
            // only through the area callback below.
            DialogUtils.showCityPicker(AddCustomActivity.this, cityName, areaName, new CityPickCallback() {
                @Override
                public void onCityPicked(String cityName, String areaName) {
                    AddCustomActivity.this.cityName = cityName;
                    AddCustomActivity.this.areaName = areaName;
                    WithBaseItemView withBaseItemView = binding.customItemView1;
                    StringBuilder sb = new StringBuilder();
                    if (!TextUtils.isEmpty(cityName)) {
                        sb.append(cityName);
                    }
                    // The area is appended only when it differs from the city, so city "A" with
                    // area "B" shows "AB", while a matching pair shows the name once.
                    if (!TextUtils.isEmpty(areaName) && !areaName.equals(cityName)) {
                        sb.append(areaName);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        sb.append((String) null);
                    }
                    withBaseItemView.setTvRightText(sb.toString());
                }

                @Override
                public void onCancel() {

                }
            }, new AreaPickCallback() {
                @Override
                public void onAreaPicked(String areaName, String areaId) {
                    AddCustomActivity.this.areaId = areaId;
                }
            });
        });
        binding.bottomButtonLayout.button.setOnClickListener(v -> {
            // The short name is the only required field; if it is empty, a toast stops the save.
            if (TextUtils.isEmpty(binding.customItemView6.getInputText())) {
                ToastUtils.a("请输入公司简称");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            // The uuid key is added only when editing, so a new customer's request has no uuid.
            if (!TextUtils.isEmpty(uuid)) {
                map.put("uuid", uuid + "");
            }
            // The "" prefix turns each input into a String for the map.
            map.put("custom_name", "" + binding.customItemView6.getInputText());
            map.put("custom_full_name", "" + binding.customItemView4.getInputText());
            if (!TextUtils.isEmpty(areaId)) {
                map.put("area_id", areaId);
            }
            map.put("address", "" + binding.customItemView2.getInputText());
            map.put("contact_person", "" + binding.customItemView3.getInputText());
            map.put("contact_mobile", "" + binding.customItemView5.getInputText());
            // The remark is already capped at maxRemarkLength by the watcher.
            map.put("remark", "" + binding.baseRemarkLayout.etRemark.getText());
            viewModel.saveCustom(map);
        });
    }
}
