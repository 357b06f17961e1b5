/*
 * Shows one customer's details and projects, and lets the user edit, delete or call that customer,
 * or add a project to them. initView takes the customer passed by the list under the "custom"
 * extra, keeps its uuid, and requests both the detail and the first project page; the observers
 * fill the views once the view model publishes results. The uuid, the last detail and the raw
 * contact number are kept in fields so the click listeners set up in initListener can use them
 * later. A shared refreshCustom event reloads the detail here, and a successful delete raises that
 * same event before closing the screen.
 */
package com.oblato.ui.activity.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.v_2;
import com.oblato.R;
import com.oblato.app.App;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.EqualSpacingItemDecoration;
import com.oblato.data.mode.custom.CustomDetailsEntity;
import com.oblato.data.mode.custom.CustomMangerList;
import com.oblato.databinding.ActivityCustomDetailBinding;
import com.oblato.ui.activity.project.AddCompanyProjectActivity;
import com.oblato.ui.activity.project.CompanyProjectDetailActivity;
import com.oblato.ui.adapter.project.ProjectAdapter;
import com.oblato.viewmodel.request.CustomViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import dialog.DialogUtils;
import recycler.RecyclerViewBinder;

import listener.ConfirmListener;

import navigation.ActivityNavigator;

public class CustomDetailActivity extends BaseActivity<CustomViewModel, ActivityCustomDetailBinding> {
    public ProjectAdapter projectAdapter;
    /**
     * Only the first page is requested here, and nothing in this class changes this value.
     */
    public int page = 1;
    public String contactMobile;
    /**
     * Latest loaded detail; null until the first customDetail result arrives, and handed as-is to
     * the edit screen.
     */
    public CustomDetailsEntity detail;
    /**
     * Set only from the launch extra and reused by the refresh, delete and add-project paths;
     * stays null if the screen was opened without that extra.
     */
    public String customUuid;

    @Override
    public final void observeAppEvents() {
        // Reloads the detail for the uuid kept from initView whenever any screen raises
        // refreshCustom.
        App.appViewModel.refreshCustom.observe(this, it -> viewModel.requestCustomDetail(customUuid));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.setTitle("客户详情");
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Without this Serializable extra nothing is requested and customUuid stays unset.
            CustomMangerList customManger = (CustomMangerList) getIntent().getExtras().getSerializable("custom");
            if (customManger != null) {
                customUuid = customManger.getUuid();
                viewModel.requestCustomDetail(customManger.getUuid());
                viewModel.requestProjectList(page, customManger.getUuid());
            }
        }
        // The right toolbar text serves as the delete action; the projectList observer later shows
        // or hides it by project count.
        toolbar.setRightText("删除");
        projectAdapter = new ProjectAdapter(false);
        RecyclerViewBinder.bind(binding.recyclerView, projectAdapter);
        binding.recyclerView.addItemDecoration(new EqualSpacingItemDecoration(v_2.a(10)));
        RecyclerView recyclerView = projectAdapter.i;
        if (recyclerView != null) {
            // Inflated with the RecyclerView as parent but not attached (false), so the empty
            // layout gets that parent's layout params; skipped when that reference is null.
            View emptyView = LayoutInflater.from(recyclerView.getContext())
                    .inflate(R.layout.layout_empty, recyclerView, false);
            projectAdapter.w(emptyView);
        }

    }

    @Override
    public final void observeViewModel() {
        viewModel.projectList.observe(this, it -> {
            projectAdapter.y(it.getList());
            // A customer that still has projects cannot be deleted
            if (projectAdapter.getData().size() > 0) {
                // INVISIBLE rather than GONE keeps the space the hidden text occupied.
                toolbar.getTvRightView().setVisibility(View.INVISIBLE);
            } else {
                toolbar.getTvRightView().setVisibility(View.VISIBLE);
            }
        });
        viewModel.deleteResult.observe(this, str -> {
            // Observers of refreshCustom, including the customer list, reload before this screen
            // closes, so the list drops the deleted customer.
            App.appViewModel.refreshCustom.setValue(true);
            finish();
        });

        viewModel.customDetail.observe(this, it -> {
            detail = it;
            binding.tvCustomName.setText(it.getCustom_name());
            binding.tvCustomFullName.setText(it.getCustom_full_name());
            // Kept unformatted for dialing; only the displayed copy goes through formatPhone.
            contactMobile = it.getContact_mobile();
            // TextUtils.isEmpty is true for both null and "", so for example a contact_person of
            // "" or null shows the label followed by "-"; the same pattern repeats for each
            // optional field below.
            if (!TextUtils.isEmpty(it.getContact_person())) {
                binding.tvContactPerson.setText("关键人：" + it.getContact_person());
            } else {
                binding.tvContactPerson.setText("关键人：-");
            }
            if (!TextUtils.isEmpty(it.getContact_mobile())) {
                binding.tvContactMobile.setText("关键人电话：" + DialogUtils.formatPhone(it.getContact_mobile()));
                // The dial button appears only when there is a number, so callPhone is not reached
                // with an empty contactMobile from this screen.
                binding.dialButton.setVisibility(View.VISIBLE);
            } else {
                binding.dialButton.setVisibility(View.GONE);
                binding.tvContactMobile.setText("关键人电话：-");
            }
            if (!TextUtils.isEmpty(it.getCity_name())) {
                binding.tvCity.setText("城市/区域：" + it.getCity_name());
            } else {
                binding.tvCity.setText("城市/区域：-");
            }
            if (!TextUtils.isEmpty(it.getAddress())) {
                binding.tvAddress.setText("详细地址：" + it.getAddress());
            } else {
                binding.tvAddress.setText("详细地址：-");
            }
            if (!TextUtils.isEmpty(it.getRemark())) {
                binding.tvRemark.setText("备注：" + it.getRemark());
            } else {
                binding.tvRemark.setText("备注：-");
            }

        });
    }

    @Override
    public final void initListener() {
        toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only after the user confirms, and its outcome arrives through the
                // deleteResult observer.
                DialogUtils.showConfirmDialog(CustomDetailActivity.this, "删除", "删除后不可恢复，确定删除吗？",new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteCustom(customUuid);
                    }
                });
            }
        });
        projectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, which the projectList observer
                // supplies.
                bundle.putString("uuid", projectAdapter.getData().get(position).getUuid());
                ActivityNavigator.startActivity(CompanyProjectDetailActivity.class, bundle);

            }
        });
        binding.addProjectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("custom_uuid", customUuid);
                // The name is read from the displayed text, so it reflects whatever the detail
                // observer last set.
                bundle.putString("custom_name", binding.tvCustomName.getText().toString());
                ActivityNavigator.startActivity(AddCompanyProjectActivity.class, bundle);

            }
        });
        binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes whatever detail was last loaded, which is null if no customDetail result
                // has arrived yet.
                bundle.putSerializable("custom", detail);
                ActivityNavigator.startActivity(AddCustomActivity.class, bundle);

            }
        });
        binding.dialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the unformatted number stored by the detail observer.
                DialogUtils.callPhone(contactMobile);
            }
        });

    }
}
