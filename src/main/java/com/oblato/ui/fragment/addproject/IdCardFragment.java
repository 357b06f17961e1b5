/*
 * A form fragment that collects a person's identity-card details and submits them through
 * ProjectMembersViewModel, either as a new member or as an update. The details are name, ID
 * number, gender, marital status, birth date, card validity dates, native place, ethnicity,
 * address and a front-of-card photo. loadData reads uuid, application number and type from the
 * arguments and requests the staff detail. observeViewModel then fills the form from that detail
 * or from OCR results, resolving nation and city ids from lists cached in SpUtil or loaded on
 * demand. Click handlers and pickers write into shared fields (genderIndex, maritalIndex, cityId,
 * nationId, frontPicPath, uuid) that the submit button reads to build its request map, while type
 * picks the button label, the request and the follow-up after success.
 */
package com.oblato.ui.fragment.addproject;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.x_2;
import com.oblato.app.App;
import com.oblato.app.base.BaseFragment;
import com.oblato.app.weight.dialog.CustomTimePickerPopup;
import com.oblato.data.initconfig.city.ProviceCityAreaData;
import com.oblato.data.mode.init.BaseIDNameEntity;
import com.oblato.data.mode.members.IdentityEntity;
import com.oblato.ui.activity.custom.AddProjectActivity;
import com.oblato.ui.adapter.BaseStringAdapter;
import com.oblato.viewmodel.request.ProjectMembersViewModel;
import com.luck.picture.lib.decoration.MyGridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import picker.AreaPickCallback;
import picker.CityPickCallback;
import picker.DatePickListener;
import d3.NationListCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.media.ImageLoader;
import upload.UploadManager;

import me.hgj.mvvmhelper.util.XLog;

import n4.NationLoadCallback;
import n4.NationSelectListener;
import n4.ProvinceCityLoadCallback;
import n4.UploadCallback;

import json.JsonUtils;
import e3.CameraConfigSaver;
import dialog.DialogUtils;
import util.SpUtil;
import s3.IdCardInputFilter;
import util.ToastUtil;
import app.util.ActivityStack;
import loading.LoadingDialog;

public class IdCardFragment extends BaseFragment<ProjectMembersViewModel, com.oblato.databinding.FragmentIdCardBinding> {
    /**
     * Member id from the arguments, the app-wide memberUuid event or the detail response; when it
     * is empty and type is 0, submit adds a new member instead of updating.
     */
    public String uuid;
    public BaseStringAdapter genderAdapter;
    public BaseStringAdapter maritalAdapter;
    /**
     * Order matters: the dialog's index 0 is handled as camera and index 1 as album in the image
     * click switch.
     */
    public String[] pickOptions = new String[]{"拍照", "相册"};
    /**
     * 0 for the first gender option, 1 for the second; submitted as genderIndex + 1, so sex is
     * sent as "1" or "2".
     */
    public int genderIndex;
    /**
     * Position in the marital list; submitted as maritalIndex + 1, so position 0 sends "1", and
     * fillData maps "1", "2", "3" back to 0, 1, 2.
     */
    public int maritalIndex;
    /**
     * Read from the arguments in loadData; 3 gives the submit label and closes the flow after
     * success, 2 always adds, other values add or update depending on uuid.
     */
    public int type = 0;


    /**
     * Matches the starting value of maritalIndex, so the highlighted option and the submitted
     * value agree before any click.
     */
    public static final int DEFAULT_INDEX = 0;
    public String selectedNation;
    /**
     * Filled from the first picture in the loaded identity; sent as id_card_front only when
     * non-empty.
     */
    public String frontPicPath;
    public String province;
    public String city;
    /**
     * Set by the area picker, by the OCR native-place lookup or by fillData; sent as an empty
     * string while null.
     */
    public String cityId;
    /**
     * Set by the OCR nation lookup or by fillData; sent as an empty string while null.
     */
    public String nationId;

    @Override
    public final void observeAppEvents() {
        // Lets a member id created elsewhere reach this form, so a later submit with type 0
        // updates that member instead of adding another.
        App.appViewModel.memberUuid.observe(this, uuid1 -> {
            uuid = uuid1;
        });
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        genderAdapter = new BaseStringAdapter();
        // Two columns for the two gender options, so they sit in one row.
        binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(getHostActivity(), 2));
        binding.secondRecyclerView.addItemDecoration(new MyGridSpacingItemDecoration(2, 20, true));
        binding.secondRecyclerView.setAdapter(genderAdapter);
        List<String> genderList = new ArrayList<>();
        genderList.add("男");
        genderList.add("女");
        genderAdapter.setList(genderList);

        maritalAdapter = new BaseStringAdapter();
        // Three columns so all three marital options fit in one row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getHostActivity(), 3));
        binding.recyclerView.addItemDecoration(new MyGridSpacingItemDecoration(3, 10, true));
        binding.recyclerView.setAdapter(maritalAdapter);
        List<String> maritalList = new ArrayList<>();
        maritalList.add("已婚");
        maritalList.add("未婚");
        maritalList.add("离异");
        maritalAdapter.setList(maritalList);
        maritalAdapter.toggleSelection(DEFAULT_INDEX);

        // The keyboard capitalises letters; setFilters replaces any filters the edit already had
        // with the single ID-card filter.
        binding.itemView4.getInputEdit().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        IdCardInputFilter idCardInputFilter = new IdCardInputFilter();
        binding.itemView4.getInputEdit().setFilters(new InputFilter[]{idCardInputFilter});

        // The label depends on type as it stands when initView runs, so type must be set by then
        // for the label to match the submit behaviour.
        if (type == 3) {
            binding.bottomButtonLayout.button.setText("提交");
        } else {
            binding.bottomButtonLayout.button.setText("下一步");
        }
    }

    @Override
    public final void initListener() {
        genderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the index is stored here; the submit handler turns it into the sex value.
            genderIndex = position;
            genderAdapter.toggleSelection(position);
        });
        maritalAdapter.setOnItemClickListener((adapter, view, position) -> {
            maritalIndex = position;
            maritalAdapter.toggleSelection(position);
        });
        binding.imageView.setOnClickListener(v -> {
            // Empty title; the chosen index selects the camera or album branch below.
            DialogUtils.showListDialog(getActivity(), "", pickOptions, (index, name) -> {
                switch (index) {
                    case 0:
                        //拍照
                        UploadManager.getInstance().takePhoto(getHostActivity(), IdCardFragment.this, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                String uploadPath;
                                // Uses the compressed file when compression was applied, so the
                                // preview and the upload use the same file.
                                if (result.get(0).isCompressed()) {
                                    ImageLoader.loadRoundedImage(getHostActivity(), result.get(0).getCompressPath(), binding.imageView, 0);
                                    uploadPath = result.get(0).getCompressPath();
                                } else {
                                    ImageLoader.loadRoundedImage(getHostActivity(), result.get(0).getRealPath(), binding.imageView, 0);
                                    uploadPath = result.get(0).getRealPath();
                                }

                                // Shows the loading dialog and hands the upload result to
                                // UploadCallback.
                                uploadPicture(IdCardFragment.this, uploadPath);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        break;
                    case 1:
                        //相册
                        UploadManager.getInstance().takeAlbum(getHostActivity(), IdCardFragment.this, 1, true, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Album results always use the compressed path for both preview
                                // and upload.
                                ImageLoader.loadRoundedImage(getHostActivity(), result.get(0).getCompressPath(), binding.imageView, 0);
                                uploadPicture(IdCardFragment.this, result.get(0).getCompressPath());

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                }
            });
        });
        binding.itemView1.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // When a birthday is already shown, its text is passed with the pattern yyyy-MM-dd to
            // set the calendar; otherwise the picker opens on the current date.
            if (!TextUtils.isEmpty(binding.itemView1.getTvRight())) {
                calendar.setTime(x_2.d(binding.itemView1.getTvRight(), "yyyy-MM-dd"));
            }
            DialogUtils.showTimePicker(getHostActivity(), "出生日期", calendar, 0, 0, null, CustomTimePickerPopup.Mode.YMD,
                    new DatePickListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDateSelected(Date date) {
                            // The picked date is stored only as display text, which submit later
                            // reads back as birthday.
                            binding.itemView1.setTvRightText(x_2.a("yyyy-MM-dd", date));
                        }
                    });
        });
        binding.itemView6.setOnClickListener(v -> {
            // Passing null opens the validity start picker without a preset date, even when one is
            // already shown.
            DialogUtils.showTimePicker(getHostActivity(), "身份证开始日期", null, 0, 0, null, CustomTimePickerPopup.Mode.YMD,
                    new DatePickListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDateSelected(Date date) {
                            binding.itemView6.setTvRightText(x_2.a("yyyy-MM-dd", date));
                        }
                    });
        });
        binding.itemView5.setOnClickListener(v -> {
            // Same as the start date; the end date also goes to submit only as display text.
            DialogUtils.showTimePicker(getHostActivity(), "身份证结束日期", null, 0, 0, null, CustomTimePickerPopup.Mode.YMD,
                    new DatePickListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onDateSelected(Date date) {
                            binding.itemView5.setTvRightText(x_2.a("yyyy-MM-dd", date));
                        }
                    });
        });
        binding.itemView2.setOnClickListener(v -> {
            //显示省市区选择
            DialogUtils.showCityPicker(getHostActivity(), province, city,
                    new CityPickCallback() {
                        @Override
                        public void onCityPicked(String selectedProvince, String selectedCity) {
                            province = selectedProvince;
                            city = selectedCity;
                            // 省市拼接，市与省同名时只显示一次
                            StringBuilder builder = new StringBuilder();
                            if (!TextUtils.isEmpty(province)) {
                                builder.append(province);
                            }
                            if (!TextUtils.isEmpty(selectedCity) && !selectedCity.equals(province)) {
                                builder.append(selectedCity);
                            }
                            binding.itemView2.setTvRightText(builder.toString());
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, new AreaPickCallback() {
                        @Override
                        public void onAreaPicked(String selectedCityId, String selectedAreaId) {
                            cityId = selectedCityId;
                        }
                    });
        });
        binding.itemView8.setOnClickListener(v -> {
            // Reuses the nation list cached under NATION_LIST; with no cache it loads the list and
            // shows the picker once loading calls back.
            String nationTxt = SpUtil.getString("NATION_LIST");
            if (!TextUtils.isEmpty(nationTxt)) {
                List<BaseIDNameEntity> nationList = JsonUtils.parseList(BaseIDNameEntity.class, nationTxt);
                showNationPicker(IdCardFragment.this, nationList);
            } else {
                CameraConfigSaver.loadNationList(new NationListCallback() {
                    @Override
                    public void onLoaded(List<BaseIDNameEntity> nationList) {
                        showNationPicker(IdCardFragment.this, nationList);
                    }
                });
            }
        });
        binding.bottomButtonLayout.button.setOnClickListener(v -> {
            // Name and ID number are the only fields checked; everything else is sent as it
            // stands, empty or not.
            if (TextUtils.isEmpty(binding.itemView7.getInputText())) {
                ToastUtils.a("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.itemView4.getInputText())) {
                ToastUtils.a("请输入身份证");
                return;
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("user_name", "" + binding.itemView7.getInputText());
            if (!TextUtils.isEmpty(frontPicPath)) {
                params.put("id_card_front", "" + frontPicPath);
            }

            // Example: the second gender option (index 1) is sent as sex "2".
            params.put("sex", "" + (genderIndex + 1));
            params.put("id_number", "" + binding.itemView4.getInputText());
            params.put("birthday", "" + binding.itemView1.getTvRight());
            params.put("city_id", cityId == null ? "" : cityId);
            params.put("address", "" + binding.itemView3.getInputText());
            params.put("id_card_start_date", "" + binding.itemView6.getTvRight());
            params.put("id_card_end_date", "" + binding.itemView5.getTvRight());
            params.put("marriage_status", "" + (maritalIndex + 1));
            params.put("nation_id", nationId == null ? "" : nationId);
            //判断如果有uuid，则调用提交信息的接口，否则，调用添加成员的接口
            if ((TextUtils.isEmpty(uuid) && type == 0) ||
                    type == 2) {//没有成员uuid表示添加成员，否则是修改成员数据
                viewModel.addMember(params);
            } else {
                params.put("op_type", "identity");
                params.put("uuid", uuid);
                viewModel.requestUpdateMembers(type, params);
            }

        });
    }

    /**
     * Static helper that takes the fragment explicitly. The name list is built in the same order
     * as nationList, so a picked position maps to the same entity. The current selectedNation is
     * passed to the dialog along with the full entity list.
     */
    public static void showNationPicker(final IdCardFragment thisObj, List<BaseIDNameEntity> nationList) {
        ArrayList<String> nationArr = new ArrayList<>();
        for (BaseIDNameEntity n : nationList) {
            nationArr.add(n.getName());
        }
        DialogUtils.showListDialog(thisObj.getActivity(), "请选择民族", nationArr, thisObj.selectedNation, new NationSelectListener(thisObj, nationList));
    }

    @Override
    public final void observeViewModel() {
        // Add results go to CreateSuccessObserver; update results arrive through memberLiveData
        // below.
        viewModel.createSuccess.observe(this, new CreateSuccessObserver());
        viewModel.memberLiveData.observe(this, idCardMemberEntity -> {
            //成员信息提交成功
            if (type == 3) {
                ToastUtil.show("操作成功");
                App.appViewModel.addProjectCloseEvent.setValue(true);
                ActivityStack.INSTANCE.finishActivity(AddProjectActivity.class);
            } else {
                //进入到下一步
                App.appViewModel.nextStep.setValue(1);
            }

        });
        viewModel.detailLiveData.observe(this, entity -> {
            // Storing the returned uuid makes a later submit with type 0 update this member rather
            // than add a new one.
            uuid = entity.getUuid();
            // Only the exact text "女" selects the second gender option; any other value, null
            // included, selects the first.
            if ("女".equals(entity.getSex())) {
                genderIndex = 1;
                genderAdapter.toggleSelection(1);
            } else {
                genderIndex = 0;
                genderAdapter.toggleSelection(0);
            }
            fillData(entity.getIdentity());
        });
        viewModel.ocrInfo.observe(this, entity -> {
            // A null OCR result leaves the form unchanged.
            if (entity != null) {
                binding.itemView7.setInputText(entity.getName());
                binding.itemView4.setInputText(entity.getId_number());
                binding.itemView3.setInputText(entity.getAddress());
                binding.itemView1.setTvRightText(entity.getBirthday());
                binding.itemView8.setTvRightText(entity.getNation());
                if ("女".equals(entity.getSex())) {
                    genderIndex = 1;
                    genderAdapter.toggleSelection(1);
                } else {
                    genderIndex = 0;
                    genderAdapter.toggleSelection(0);
                }
                //自动填充民族信息
                String nationListText = SpUtil.getString("NATION_LIST");
                if (!TextUtils.isEmpty(nationListText)) {
                    List<BaseIDNameEntity> nationList = JsonUtils.parseList(BaseIDNameEntity.class, nationListText);
                    String nationText = binding.itemView8.getTvRight();
                    // Matching uses contains, so the first cached name that includes the OCR text
                    // wins; OCR text that is only part of a longer name still matches that name.
                    if (nationList.size() > 0 && !TextUtils.isEmpty(nationText)) {
                        for (BaseIDNameEntity n : nationList) {
                            if (n.getName().contains(nationText)) {
                                this.nationId = n.getId();
                                break;
                            }
                        }
                    }
                } else {
                    //加载民族列表
                    CameraConfigSaver.loadNationList(new NationLoadCallback(IdCardFragment.this));
                }
                //自动填充籍贯
                if (!TextUtils.isEmpty(entity.getHometown()) && !TextUtils.isEmpty(entity.getHometown_city())) {
                    binding.itemView2.setTvRightText(entity.getHometown() + entity.getHometown_city());

                    //查找省市区id
                    String provinceName = entity.getHometown();
                    String cityName = entity.getHometown_city();
                    String proviceCityJson = SpUtil.getString("PROVICE_CITY_AREA_DATA");
                    if (!TextUtils.isEmpty(proviceCityJson)) {
                        List<ProviceCityAreaData> provinceArray = JsonUtils.parseList(ProviceCityAreaData.class, proviceCityJson);
                        if (provinceArray == null) provinceArray = new ArrayList<>();
                        // Province and city are matched by exact name. The outer break stops after
                        // the first matching province whether or not a city matched, and cityId
                        // keeps its previous value if nothing matches.
                        for (ProviceCityAreaData p : provinceArray) {
                            if (provinceName.equals(p.getName())) {
                                for (int i = 0; i < p.getList().size(); i++) {
                                    XLog.a("" + p.getList().get(i).getName(), "", 5);
                                    if (cityName.equals(p.getList().get(i).getName())) {
                                        cityId = p.getList().get(i).getId();
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                    } else {
                        // With no cached province data, the lookup is left to
                        // ProvinceCityLoadCallback with the OCR province and city names.
                        CameraConfigSaver.loadProvinceCityArea(new ProvinceCityLoadCallback(IdCardFragment.this, provinceName, cityName));
                    }
                }


            }
        });
    }

    /**
     * Static helper; it shows the loading dialog before uploading under the "personnel/" prefix,
     * and UploadCallback receives the fragment to act on the result.
     */
    public static void uploadPicture(final IdCardFragment thisObj, String path) {
        LoadingDialog.show(thisObj);
        UploadManager.getInstance().upload(thisObj.getActivity(), path, "personnel/", new UploadCallback(thisObj));
    }

    private void fillData(IdentityEntity identity) {
        // A null identity leaves the whole form as it was, including the gender already set by the
        // detail observer.
        if (identity != null) {
            this.cityId = identity.getCity_id();
            // Only the first picture is used, as the card front; its URL becomes frontPicPath so a
            // resubmit sends it again.
            if (identity.getPic_list().size() > 0) {
                this.frontPicPath = identity.getPic_list().get(0).getSource_url();
                if (!TextUtils.isEmpty(this.frontPicPath)) {
                    ImageLoader.loadPreview(this.getActivity(), this.frontPicPath, binding.imageView);
                }
            }


            // The same fixed colour resource is applied to both the labels and the inputs of the
            // name and ID fields.
            binding.itemView7.getLeftTextView().setTextColor(ContextCompat.getColor(this.getHostActivity(), 2131099713));
            binding.itemView4.getLeftTextView().setTextColor(ContextCompat.getColor(this.getHostActivity(), 2131099713));
            binding.itemView7.getInputEdit().setTextColor(ContextCompat.getColor(this.getHostActivity(), 2131099713));
            binding.itemView4.getInputEdit().setTextColor(ContextCompat.getColor(this.getHostActivity(), 2131099713));

            // Disabling stops edits to the loaded name and ID number, but submit still reads and
            // sends their text.
            binding.itemView7.getInputEdit().setEnabled(false);
            binding.itemView4.getInputEdit().setEnabled(false);

            binding.itemView7.setInputText(identity.getUser_name());
            binding.itemView4.setInputText(identity.getId_number());
            binding.itemView1.setTvRightText(identity.getBirthday());
            binding.itemView2.setTvRightText(identity.getCity_name());
            binding.itemView3.setInputText(identity.getAddress());

            binding.itemView6.setTvRightText(identity.getId_card_start_date());
            binding.itemView5.setTvRightText(identity.getId_card_end_date());

            // Inverse of the submit mapping: "1", "2" and "3" become positions 0, 1 and 2; any
            // other status leaves the current selection and maritalIndex untouched.
            if ("1".equals(identity.getMarriage_status())) {
                maritalIndex = 0;
                maritalAdapter.toggleSelection(0);
            } else if ("2".equals(identity.getMarriage_status())) {
                maritalIndex = 1;
                maritalAdapter.toggleSelection(1);
            } else if ("3".equals(identity.getMarriage_status())) {
                maritalIndex = 2;
                maritalAdapter.toggleSelection(2);
            }

            // nationId and the displayed nation name come from the same identity, so they stay
            // paired until the nation picker or OCR changes them.
            this.nationId = identity.getNation_id();
            binding.itemView8.setTvRightText(identity.getNation_name());

        }
    }

    @Override
    public final void loadData() {
        // Without arguments nothing is requested and type stays 0.
        if (getArguments() != null) {
            uuid = getArguments().getString("uuid");
            String orderId = getArguments().getString("application_no");
            type = getArguments().getInt("type");

            // is_identity is always sent as "1"; uuid and application_no are added only when
            // non-empty.
            HashMap<String, String> ocrMap = new HashMap<>();
            if (!TextUtils.isEmpty(uuid)) {
                ocrMap.put("uuid", uuid);
            }
            if (!TextUtils.isEmpty(orderId)) {
                ocrMap.put("application_no", orderId);
            }
            ocrMap.put("is_identity", "1");
            if (type == 3) {
                viewModel.requestStaffDetail(ocrMap);
            } else {
                viewModel.requestStaffDetail(ocrMap);
            }
        }
    }
}
