package com.oblato.viewmodel.request;

import com.oblato.Backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.amap.api.col._3sl.x4_2;
import com.oblato.data.mode.appupdate.NewVersionInfo;
import com.oblato.data.mode.project.ProjectMangerList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import network.ArouterRequest;
import server.ApiServer;
import server.Store;

/** What the main shell loads on start (todo badge, version check, head-office project) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainViewModelTest {
    private ApiServer server;
    private Store store;
    private String company;
    private String me;
    private String project;
    private MainViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        store = new Store();
        company = (String) store.addCompany("保洁服务公司").get("uuid");
        me = (String) store.addUser("13800000001", "李主管", "1").get("uuid");
        project = (String) store.addProject(company, "一号楼").get("uuid");
        store.join(me, company, project);
        server = new ApiServer(store).start(0);
        x4_2.b = server.baseUrl();
        Store.Session session = store.newSession(me);
        session.companyUuid = company;
        Backend.signIn(session.token);
        viewModel = new MainViewModel();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void todoBadgeCountsTheOpenTasks() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        store.addPlanTask(company, project, me, me, "1", "大堂保洁", today);
        store.addPlanTask(company, project, me, me, "20", "更换灯泡", today);
        viewModel.requestTodoTotal();
        assertEquals("2", Backend.await(viewModel.todoTotal).getTotal());
    }

    @Test
    public void versionCheckOffersTheLatestRelease() throws Exception {
        store.addVersion("1.2.0", "修复问题", "http://127.0.0.1/app-1.2.0.apk", List.of("xiaomi"));
        store.addVersion("1.10.0", "新功能", "http://127.0.0.1/app-1.10.0.apk", List.of("xiaomi"));
        store.addVersion("1.9.1", "补丁", "http://127.0.0.1/app-1.9.1.apk", List.of("xiaomi"));
        viewModel.requestCheckApp();
        NewVersionInfo info = Backend.await(viewModel.newVersion);
        assertEquals("1.10.0", info.getVersion());
        assertEquals("http://127.0.0.1/app-1.10.0.apk", info.getUrl());
    }

    @Test
    public void headOfficeProjectIsLoadedOnlyWhereTheCompanyHasOne() throws Exception {
        viewModel.requestHeadProject();
        assertNull(Backend.await(viewModel.projectList));

        store.addProject(company, "公司总部").put("is_head_office", "1");
        viewModel.requestHeadProject();
        ProjectMangerList head = Backend.await(viewModel.projectList);
        assertEquals("公司总部", head.getProject_short_name());
    }
}
