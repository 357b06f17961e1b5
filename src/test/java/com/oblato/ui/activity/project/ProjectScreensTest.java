package com.oblato.ui.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.oblato.SignedIn;
import com.oblato.app.App;
import com.oblato.data.mode.roster.RosterList;
import com.oblato.databinding.ActivityAddCustomBinding;
import com.oblato.databinding.ActivityAddProjectCompanBinding;
import com.oblato.ui.activity.custom.AddCustomActivity;
import com.oblato.ui.activity.custom.CustomManagerActivity;
import com.oblato.ui.activity.format.FormatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonUtils;

/** Job 36: projects with their customer, format, manager and jobs; customers; select-and-return. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProjectScreensTest {
    private SignedIn in;

    @Before
    public void setUp() {
        in = SignedIn.start();
        List<Map<String, Object>> jobs = new ArrayList<>();
        jobs.add(new LinkedHashMap<>(Map.of("uuid", "job-1", "job_name", "保洁员")));
        in.store.jobs.put(in.project, jobs);
        Map<String, Object> office = new LinkedHashMap<>(Map.of("id", "2", "cat_name", "写字楼"));
        Map<String, Object> mall = new LinkedHashMap<>(Map.of("id", "3", "cat_name", "商场"));
        in.store.formats.add(new LinkedHashMap<>(Map.of("id", "1", "cat_name", "商业", "child_list", List.of(office, mall))));
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private ProjectManagerActivity pickProject() {
        // the add-member wizard opens the list to pick a project
        Bundle extras = new Bundle();
        extras.putBoolean("isSelected", true);
        extras.putString("project_uuid", in.project);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectManagerActivity.class).putExtras(extras);
        return Robolectric.buildActivity(ProjectManagerActivity.class, intent).setup().get();
    }

    @Test
    public void addACustomerAndAProjectWithFormatAndManagerThenPickIt() {
        ProjectManagerActivity projects = pickProject();
        assertTrue(SignedIn.until(() -> projects.adapter.a.size() == 1));
        projects.toolbar.rightTextView.performClick();
        AddCompanyProjectActivity add = Robolectric.buildActivity(AddCompanyProjectActivity.class, next()).setup().get();
        ActivityAddProjectCompanBinding form = (ActivityAddProjectCompanBinding) add.binding;
        assertTrue(SignedIn.until(() -> add.workAdapter.a.size() == 1));
        form.companyItemView6.setInputText("二号楼");

        // customer: pick from the list, adding one first
        form.companyItemView4.performClick();
        CustomManagerActivity customs = Robolectric.buildActivity(CustomManagerActivity.class, next()).setup().get();
        customs.toolbar.rightTextView.performClick();
        AddCustomActivity addCustom = Robolectric.buildActivity(AddCustomActivity.class, next()).setup().get();
        ((ActivityAddCustomBinding) addCustom.binding).customItemView6.setInputText("华南物业");
        ((ActivityAddCustomBinding) addCustom.binding).customItemView5.setInputText("13900000000");
        ((ActivityAddCustomBinding) addCustom.binding).bottomButtonLayout.button.performClick();
        assertTrue(SignedIn.until(addCustom::isFinishing));
        assertTrue(SignedIn.until(() -> customs.adapter.getData().size() == 1));
        customs.adapter.f.onItemClick(customs.adapter, customs.binding.getRoot(), 0);
        assertTrue(customs.isFinishing());
        assertEquals("华南物业", form.companyItemView4.getTvRight());

        // format: second level of the two
        form.companyItemView3.performClick();
        FormatActivity format = Robolectric.buildActivity(FormatActivity.class, next()).setup().get();
        assertTrue(SignedIn.until(() -> format.childAdapter.a.size() == 2));
        format.childAdapter.f.onItemClick(format.childAdapter, format.binding.getRoot(), 1);
        assertEquals("商场", form.companyItemView3.getTvRight());

        // manager: the personnel picker answers with the chosen member of the staff
        Object manager = in.store.addStaff(in.company, in.project, "王经理", "13900000001").get("uuid");
        form.itemContainer.performClick();
        assertEquals(6, next().getIntExtra("role_id", 0));
        App.appViewModel.selectedPersonnel.setValue(List.of(JsonUtils.fromJson(RosterList.class, "{\"uuid\":\"" + manager + "\",\"user_name\":\"王经理\"}")));
        assertEquals("王经理", form.hintText.getText().toString());

        form.bottomButtonLayout.button.performClick();
        Intent detail = null;
        for (long end = System.currentTimeMillis() + 5000; detail == null && System.currentTimeMillis() < end; ) {
            SignedIn.until(() -> true);
            detail = next();
        }
        assertEquals(CompanyProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        Map<String, Object> saved = in.store.projects.get(detail.getStringExtra("uuid"));
        assertEquals("二号楼", saved.get("project_short_name"));
        assertEquals("3", saved.get("project_cat_id"));
        assertEquals(manager, saved.get("manager_user_uuid"));
        assertEquals(1, ((List<?>) saved.get("job_info_list")).size());

        // the list reloads, its rows named and counted, and the new project can be picked
        assertTrue(SignedIn.until(() -> projects.adapter.a.size() == 2));
        assertEquals("华南物业", projects.adapter.a.get(1).getCustom_name());
        assertEquals("王经理", projects.adapter.a.get(1).getManager_user_name());
        assertEquals("1", projects.adapter.a.get(0).getOn_job_num());
        assertEquals(saved.get("create_time"), projects.adapter.a.get(1).getCreate_time());
        assertTrue(projects.adapter.a.get(0).getCreate_time() != null);
        projects.adapter.f.onItemClick(projects.adapter, projects.binding.getRoot(), 1);
        assertEquals("二号楼", App.appViewModel.selectedProject.getValue().getProject_short_name());
        assertTrue(projects.isFinishing());
    }

    @Test
    public void theDetailPageShowsTheProjectAndItsButtonsOpenItsScreens() {
        app.startup.StoragePaths.isCompanyLeader = true;
        app.security.util.DeviceSecurityHelper.putString("ENVIRONMENT_BASE_WEB_URL", com.oblato.Backend.server.baseUrl() + "/");
        ProjectManagerActivity projects = Robolectric.buildActivity(ProjectManagerActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> projects.adapter.a.size() == 1));
        projects.adapter.f.onItemClick(projects.adapter, projects.binding.getRoot(), 0);
        CompanyProjectDetailActivity detail = Robolectric.buildActivity(CompanyProjectDetailActivity.class, next()).setup().get();
        assertTrue(detail.getUrl().startsWith(com.oblato.Backend.server.baseUrl() + "/project?project_uuid=" + in.project));
        detail.toolbar.rightTextView.performClick();
        Intent edit = next();
        assertEquals(AddCompanyProjectActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(in.project, edit.getStringExtra("uuid"));
        // the page's "service addresses" button
        ((CompanyProjectDetailActivity.ProjectJsBridge) detail.createJsBridge()).editProject("{\"num\":\"3\"}");
        Intent addresses = next();
        assertEquals(com.oblato.ui.activity.address.AddressManagerActivity.class.getName(), addresses.getComponent().getClassName());
        assertEquals(in.project, addresses.getStringExtra("project_uuid"));
        app.startup.StoragePaths.isCompanyLeader = false;
    }

    @Test
    public void aProjectNeedsShortNameCustomerFormatAndAJob() {
        in.store.jobs.get(in.project).clear();
        AddCompanyProjectActivity add = Robolectric.buildActivity(AddCompanyProjectActivity.class).setup().get();
        ActivityAddProjectCompanBinding form = (ActivityAddProjectCompanBinding) add.binding;
        int before = in.store.projects.size();
        form.bottomButtonLayout.button.performClick();
        assertEquals("请输入项目简称", ShadowToast.getTextOfLatestToast());
        form.companyItemView6.setInputText("二号楼");
        form.bottomButtonLayout.button.performClick();
        assertEquals("请选择客户公司", ShadowToast.getTextOfLatestToast());
        form.companyItemView4.setTvRightText("华南物业");
        form.bottomButtonLayout.button.performClick();
        assertEquals("请选择业态公司", ShadowToast.getTextOfLatestToast());
        form.companyItemView3.setTvRightText("商场");
        form.bottomButtonLayout.button.performClick();
        assertEquals("至少需要添加1个岗位", ShadowToast.getTextOfLatestToast());
        SignedIn.until(() -> true);
        assertEquals(before, in.store.projects.size());
        assertFalse(add.isFinishing());
    }
}
