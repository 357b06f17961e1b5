package com.oblato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.oblato.R;
import com.oblato.app.App;
import com.oblato.data.mode.roster.RosterList;
import com.oblato.databinding.ActivityMainBinding;
import com.oblato.ui.activity.camera.LeaderClockActivity;
import com.oblato.ui.activity.custom.AddProjectActivity;
import com.oblato.ui.activity.depart.DepartActivity;
import com.oblato.ui.activity.depart.QuickDepartActivity;
import com.oblato.ui.activity.group.AddGroupActivity;
import com.oblato.ui.activity.main.MainActivity;
import com.oblato.ui.activity.permissions.PermissionsActivity;
import com.oblato.ui.activity.personnel.PersonnelDetailActivity;
import com.oblato.ui.activity.personnel.SelectPersonnelActivity;
import com.oblato.ui.fragment.addproject.ContactInformationFragment;
import com.oblato.ui.fragment.addproject.EmploymentInformationFragment;
import com.oblato.ui.fragment.addproject.IdCardFragment;
import com.oblato.ui.fragment.addproject.OtherFragment;
import com.oblato.ui.fragment.addproject.SalaryFragment;
import com.oblato.ui.fragment.main.RosterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.security.util.DeviceSecurityHelper;
import app.util.ActivityStack;

/** Jobs 31 to 34 through the app's own screens against the backend stand-in: file, selection, departures, the add-member wizard. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StaffScreensTest {
    private SignedIn in;
    private Map<String, Object> fang;
    private Map<String, Object> wei;

    @Before
    public void setUp() {
        in = SignedIn.start();
        ActivityStack.INSTANCE.getActivities().clear();
        fang = in.store.addStaff(in.company, in.project, "王芳", "13900000001");
        fang.put("id_number", "110101198005011228");
        wei = in.store.addStaff(in.company, in.project, "张伟", "13900000002");
    }

    @After
    public void tearDown() {
        Backend.server.stop();
    }

    private static void until(String what, java.util.function.BooleanSupplier done) {
        assertTrue(what, SignedIn.until(done));
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** the screen the caller started, opened with the caller's intent */
    private static <A extends Activity> A open(Class<A> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** clicks the view showing text in the dialog shown last */
    private static void clickInDialog(String text) {
        Dialog dialog = Screen.dialog();
        assertNotNull("no dialog", dialog);
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int row(List<RosterList> rows, String name) {
        for (int i = 0; i < rows.size(); i++) if (name.equals(rows.get(i).getUser_name())) return i;
        throw new AssertionError("no " + name + " in the list");
    }

    @Test
    public void theFileShowsThePersonPreviewsMediaAndIsDeleted() throws Exception {
        DeviceSecurityHelper.putString("ENVIRONMENT_BASE_WEB_URL", Backend.server.baseUrl());
        Intent fromRoster = new Intent(RuntimeEnvironment.getApplication(), PersonnelDetailActivity.class).putExtra("uuid", (String) wei.get("uuid"));
        PersonnelDetailActivity file = Robolectric.buildActivity(PersonnelDetailActivity.class, fromRoster).setup().get();
        until("name", () -> "张伟".equals(file.userName));
        assertTrue(Screen.texts(file).contains("张伟"));
        assertEquals(Backend.server.baseUrl() + "files?uuid=" + wei.get("uuid"),
                shadowOf(file.agentWeb.get().getWebView()).getLastLoadedUrl());

        // the page asks for a preview of the file's photos
        ((PersonnelDetailActivity.PersonnelJsBridge) file.createJsBridge())
                .lookMediaView("{\"index\":0,\"list\":[{\"type\":\"1\",\"source_url\":\"" + Backend.server.baseUrl() + "files/a.jpg\"}]}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Screen.dialog());
        Screen.dialog().dismiss();

        file.toolbar.rightTextView.performClick();
        clickInDialog("确定");
        until("deleted", file::isFinishing);
        assertEquals("删除成功", toast());
        assertNull(in.store.staff.get(wei.get("uuid")));
        assertEquals(Boolean.TRUE, App.appViewModel.refreshEvent.getValue());
    }

    @Test
    public void departedStaffTheirFileAndTheExport() throws Exception {
        fang.put("status", "2");
        fang.put("left_date", "2024-06-30");
        DepartActivity depart = Robolectric.buildActivity(DepartActivity.class).setup().get();
        until("departed", () -> depart.departAdapter.getData().size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = Screen.texts(depart);
        assertTrue(texts.toString(), texts.contains("王芳"));
        assertTrue(texts.toString(), !texts.contains("张伟"));

        depart.departAdapter.f.onItemClick(depart.departAdapter, null, 0);
        Intent opened = started();
        assertEquals(PersonnelDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(fang.get("uuid"), opened.getStringExtra("uuid"));

        // the export: the departed staff of the project as a file, handed on to share
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        depart.toolbar.rightIconView.performClick();
        until("shared", () -> {
            Intent share = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return share != null && Intent.ACTION_CHOOSER.equals(share.getAction());
        });
    }

    @Test
    public void aQuickDepartureFromTheDepartedStaffScreen() throws Exception {
        in.store.metadata.put("dimission_reason_list", List.of(Map.of("id", "1", "name", "自愿离职"), Map.of("id", "3", "name", "病休离职")));
        DepartActivity depart = Robolectric.buildActivity(DepartActivity.class).setup().get();
        depart.toolbar.rightSideIconView.performClick();
        SelectPersonnelActivity select = open(SelectPersonnelActivity.class);
        until("staff", () -> select.personnelAdapter.getData().size() == 2);
        select.personnelAdapter.f.onItemClick(select.personnelAdapter, null, row(select.personnelAdapter.getData(), "王芳"));

        QuickDepartActivity quick = open(QuickDepartActivity.class);
        until("file", () -> "王芳".equals(quick.binding.nameItem.getTvRight()));
        until("sign settings", () -> quick.viewModel.signSettingInfo.getValue() != null);
        quick.binding.bottomLayout.button.performClick();
        assertEquals("请选择离职日期", toast());
        quick.binding.leaveDateItem.setTvRightText("2024-06-30");
        quick.binding.bottomLayout.button.performClick();
        assertEquals("请选择离职类型", toast());
        quick.binding.leaveTypeItem.performClick();
        clickInDialog("病休离职");
        quick.binding.remarkLayout.etRemark.setText("回老家");
        quick.picAdapter.paths.add(Backend.server.baseUrl() + "files/paper.jpg"); // the signed paper, uploaded
        quick.binding.bottomLayout.button.performClick();

        until("departed", () -> "2".equals(fang.get("status")));
        assertEquals("2024-06-30", fang.get("left_date"));
        assertEquals("病休离职", fang.get("left_reason_name"));
        assertEquals("回老家", fang.get("left_reason_remark"));
        assertEquals(List.of(Backend.server.baseUrl() + "files/paper.jpg"), fang.get("left_pic_list"));
        assertEquals("2", fang.get("contract_sign_type"));
        assertEquals("1", wei.get("status"));

        // the application is an approval; opened again by its number, the form shows what was sent
        Map<String, Object> approval = in.store.approvals.get(fang.get("application_no"));
        assertEquals("2", approval.get("application_type"));
        app.ui.popup.PersonnelActions.openForm("", (String) fang.get("application_no"));
        QuickDepartActivity again = open(QuickDepartActivity.class);
        until("the application", () -> "病休离职".equals(again.binding.leaveTypeItem.getTvRight()));
        assertEquals("王芳", again.binding.nameItem.getTvRight());
        assertEquals("2024-06-30", again.binding.leaveDateItem.getTvRight());
        assertEquals(fang.get("uuid"), again.memberUuid);
        assertEquals(1, again.picAdapter.paths.size());
    }

    @Test
    public void aQuickDepartureOfStaffWithoutAnIdNumberGoesOnPaper() throws Exception {
        in.store.metadata.put("dimission_reason_list", List.of(Map.of("id", "1", "name", "自愿离职")));
        DepartActivity depart = Robolectric.buildActivity(DepartActivity.class).setup().get();
        depart.toolbar.rightSideIconView.performClick();
        SelectPersonnelActivity select = open(SelectPersonnelActivity.class);
        until("staff", () -> select.personnelAdapter.getData().size() == 2);
        select.personnelAdapter.f.onItemClick(select.personnelAdapter, null, row(select.personnelAdapter.getData(), "张伟"));

        // without an ID number no sign settings come; the departure is still sent, on paper
        QuickDepartActivity quick = open(QuickDepartActivity.class);
        until("file", () -> "张伟".equals(quick.binding.nameItem.getTvRight()));
        quick.binding.leaveDateItem.setTvRightText("2024-06-30");
        quick.binding.leaveTypeItem.performClick();
        clickInDialog("自愿离职");
        quick.binding.bottomLayout.button.performClick();

        until("departed", () -> "2".equals(wei.get("status")));
        assertEquals("2", wei.get("contract_sign_type"));
    }

    @Test
    public void aLeaderAddsStaffOffTheShift() throws Exception {
        in.store.addTeamClass(in.project, "早班", "08:00-12:00", List.of());
        in.store.addTeamClass(in.project, "晚班", "18:00-22:00", List.of((String) fang.get("uuid")));
        LeaderClockActivity leader = Robolectric.buildActivity(LeaderClockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaderClockActivity.class).putExtras(new android.os.Bundle())).setup().get();
        until("shifts", () -> Screen.texts(leader).contains("晚班"));
        leader.classTwoAdapter.getHeaderLayout().performClick();
        SelectPersonnelActivity select = open(SelectPersonnelActivity.class);
        until("off the shift", () -> select.personnelAdapter.getData().size() == 1);
        assertEquals("张伟", select.personnelAdapter.getData().get(0).getUser_name());
        select.personnelAdapter.f.onItemClick(select.personnelAdapter, null, 0);
        // the list of one shift is not paged: a pull-up leaves it and the choice as they are
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = select.binding.baseListLayout.refreshLayout;
        refresh.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 400, 0));
        refresh.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 10, 100, 0));
        SignedIn.until(() -> select.personnelAdapter.getData().size() > 1);
        assertEquals(1, select.personnelAdapter.getData().size());
        assertEquals(1, select.personnelAdapter.getSelectedList().size());
        select.binding.bottomButtonLayout.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("张伟", leader.classTwoAdapter.a.get(leader.classTwoAdapter.a.size() - 1).getUser_name());
    }

    @Test
    public void editingThePostShowsTheNamesOfWhatWasSaved() throws Exception {
        in.store.jobs.put(in.project, List.of(Map.of("uuid", "j1", "job_name", "保洁员")));
        in.store.roles.add(new HashMap<>(Map.of("id", "4", "name", "领班", "channel", "0")));
        wei.putAll(Map.of("job_uuid", "j1", "role_id", "4", "superiors_user_uuid", fang.get("uuid")));
        app.ui.popup.PersonnelActions.openEditModule(3, (String) wei.get("uuid"), "张伟");
        AddProjectActivity edit = open(AddProjectActivity.class);
        EmploymentInformationFragment post = page(edit, EmploymentInformationFragment.class);
        until("post", () -> post.binding != null && "保洁员".equals(post.binding.itemJob.getTvRight()));
        assertEquals("领班", post.binding.itemPermission.getTvRight());
        assertEquals("一号楼", post.binding.itemProject.getTvRight());
    }

    @Test
    public void selectSeveralLeadersForAGroup() throws Exception {
        fang.put("role_id", "4");
        wei.put("role_id", "4");
        in.store.addStaff(in.company, in.project, "赵敏", "13900000003").put("role_id", "5");
        Intent forGroup = new Intent(RuntimeEnvironment.getApplication(), AddGroupActivity.class).putExtra("project_uuid", in.project);
        AddGroupActivity group = Robolectric.buildActivity(AddGroupActivity.class, forGroup).setup().get();
        group.binding.itemLeader.performClick();
        SelectPersonnelActivity select = open(SelectPersonnelActivity.class);
        assertEquals(View.VISIBLE, select.binding.bottomButtonLayout.buttonLayout.getVisibility());
        until("leaders", () -> select.personnelAdapter.getData().size() == 2);
        select.personnelAdapter.f.onItemClick(select.personnelAdapter, null, 0);
        select.personnelAdapter.f.onItemClick(select.personnelAdapter, null, 1);
        assertTrue(!select.isFinishing());
        select.binding.bottomButtonLayout.button.performClick();
        assertTrue(select.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(group.binding.itemLeader.getTvRight(), group.binding.itemLeader.getTvRight().contains("王芳"));
        assertTrue(group.binding.itemLeader.getTvRight(), group.binding.itemLeader.getTvRight().contains("张伟"));
        assertEquals(fang.get("uuid") + "," + wei.get("uuid"), group.leaderUuids);
    }

    private static <F extends Fragment> F page(AddProjectActivity activity, Class<F> type) {
        for (Object fragment : activity.fragments) if (type.isInstance(fragment)) return type.cast(fragment);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> person : in.store.staff.values()) names.add((String) person.get("user_name"));
        return names;
    }

    @Test
    public void theWizardAddsAMemberStepByStep() throws Exception {
        in.store.jobs.put(in.project, List.of(Map.of("uuid", "j1", "job_name", "保洁员", "job_salary", "4000")));
        in.store.roles.add(new HashMap<>(Map.of("id", "4", "name", "领班", "role_desc", "领班打卡", "channel", "0")));
        in.store.groups.put("g1", new HashMap<>(Map.of("uuid", "g1", "group_name", "早班组", "project_uuid", in.project)));
        // from the roster tab's add button
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.binding).bottomBar.y.get(3).performClick();
        RosterFragment[] roster = {null};
        until("roster", () -> (roster[0] = (RosterFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RosterFragment && f.isResumed()).findFirst().orElse(null)) != null);
        roster[0].binding.btnAdd.performClick();
        AddProjectActivity activity = open(AddProjectActivity.class);
        IdCardFragment idCard = page(activity, IdCardFragment.class);
        until("step 1", () -> idCard.binding != null);

        // the first step needs a name and an ID number
        idCard.binding.bottomButtonLayout.button.performClick();
        assertEquals("请输入姓名", toast());
        idCard.binding.itemView7.setInputText("赵敏");
        idCard.binding.bottomButtonLayout.button.performClick();
        assertEquals("请输入身份证", toast());
        assertEquals(List.of("王芳", "张伟"), names());

        idCard.binding.itemView4.setInputText("110101199001011234");
        in.store.nations.addAll(List.of(Map.of("id", "1", "name", "汉族"), Map.of("id", "2", "name", "回族")));
        idCard.binding.itemView8.performClick();
        until("nations", () -> Screen.dialog() != null);
        clickInDialog("回族");
        idCard.binding.bottomButtonLayout.button.performClick();
        until("step 2", () -> activity.binding.projectViewPager.getCurrentItem() == 1);
        assertEquals(List.of("王芳", "张伟", "赵敏"), names());
        Map<String, Object> min = in.store.staff.values().stream().filter(p -> "赵敏".equals(p.get("user_name"))).findFirst().get();
        assertEquals("2", min.get("nation_id"));

        // the contact step: the member's own mobile is required
        ContactInformationFragment contact = page(activity, ContactInformationFragment.class);
        until("contact", () -> contact.binding != null);
        contact.binding.bottomButtons.secondTextView.performClick();
        assertEquals("请输入本人电话", toast());
        contact.binding.fourthItem.setInputText("13700000009");
        contact.binding.bottomButtons.secondTextView.performClick();
        until("step 3", () -> activity.binding.projectViewPager.getCurrentItem() == 2);
        assertEquals("13700000009", min.get("mobile"));

        // the post: project, job and group of the current project; the superior and the role picked on their screens
        EmploymentInformationFragment post = page(activity, EmploymentInformationFragment.class);
        until("post", () -> "保洁员".equals(post.binding.itemJob.getTvRight()) && "g1".equals(post.groupUuid));
        post.binding.itemSuperior.performClick();
        SelectPersonnelActivity superior = open(SelectPersonnelActivity.class);
        until("staff", () -> superior.personnelAdapter.getData().size() == 2);
        superior.personnelAdapter.f.onItemClick(superior.personnelAdapter, null, row(superior.personnelAdapter.getData(), "王芳"));
        assertTrue(superior.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王芳", post.binding.itemSuperior.getTvRight());

        post.binding.itemPermission.performClick();
        PermissionsActivity roles = open(PermissionsActivity.class);
        until("roles", () -> roles.adapter.getData().size() == 2);
        roles.adapter.f.onItemClick(roles.adapter, roles.binding.permissionList, 1);
        assertTrue(roles.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("领班", post.binding.itemPermission.getTvRight());
        post.binding.bottomBar.secondTextView.performClick();
        until("step 4", () -> activity.binding.projectViewPager.getCurrentItem() == 3);
        assertEquals(in.project, min.get("project_uuid"));
        assertEquals("j1", min.get("job_uuid"));
        assertEquals("g1", min.get("group_uuid"));
        assertEquals("4", min.get("role_id"));
        assertEquals(fang.get("uuid"), min.get("superiors_user_uuid"));

        SalaryFragment salary = page(activity, SalaryFragment.class);
        salary.binding.itemView.setInputText("4500");
        salary.binding.doubleButtonLayout.secondTextView.performClick();
        until("step 5", () -> activity.binding.projectViewPager.getCurrentItem() == 4);
        assertEquals("4500", min.get("salary"));

        // the attachments: an avatar from the album, cut and compressed by the picker, then uploaded
        OtherFragment other = page(activity, OtherFragment.class);
        until("avatar cell", () -> other.binding.layoutAvatar.recyclerView.findViewHolderForAdapterPosition(0) != null);
        other.binding.layoutAvatar.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image_aggm).performClick();
        shadowOf((AlertDialog) Screen.dialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File photo = new File(activity.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        until("avatar", () -> other.avatarAdapter.paths.size() == 1);
        other.binding.inputBankNo.setInputText("6222000011112222");
        other.binding.layoutBottom.secondTextView.performClick();
        until("done", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6222000011112222", min.get("bank_no"));
        assertTrue(String.valueOf(min.get("avatar")), String.valueOf(min.get("avatar")).startsWith(Backend.server.baseUrl()));
        // the wizard closes onto the roster, which lists the new member; no other wizard opens
        assertTrue(activity.isFinishing());
        assertEquals(Intent.ACTION_GET_CONTENT, started().getAction()); // the album asked for above
        assertNull(started());
        until("listed", () -> roster[0].rosterAdapter.getData().size() == 3);
    }

    @Test
    public void aContactEditFromTheFileClosesTheWizard() throws Exception {
        Intent fromRoster = new Intent(RuntimeEnvironment.getApplication(), PersonnelDetailActivity.class).putExtra("uuid", (String) wei.get("uuid"));
        PersonnelDetailActivity file = Robolectric.buildActivity(PersonnelDetailActivity.class, fromRoster).setup().get();
        until("name", () -> "张伟".equals(file.userName));
        ((PersonnelDetailActivity.PersonnelJsBridge) file.createJsBridge()).editModule("{\"num\":1}");
        AddProjectActivity edit = open(AddProjectActivity.class);
        ContactInformationFragment contact = page(edit, ContactInformationFragment.class);
        until("contact", () -> contact.binding != null && "13900000002".equals(contact.binding.fourthItem.getInputText()));
        contact.binding.fourthItem.setInputText("13700000007");
        contact.binding.bottomButtons.secondTextView.performClick();
        until("closed", edit::isFinishing);
        assertEquals("13700000007", wei.get("mobile"));
        assertNull(started());
    }

    @Test
    public void aSalaryEditSurvivesLeavingTheAppBriefly() throws Exception {
        wei.put("salary", "4000");
        Intent fromRoster = new Intent(RuntimeEnvironment.getApplication(), PersonnelDetailActivity.class).putExtra("uuid", (String) wei.get("uuid"));
        PersonnelDetailActivity file = Robolectric.buildActivity(PersonnelDetailActivity.class, fromRoster).setup().get();
        until("name", () -> "张伟".equals(file.userName));
        ((PersonnelDetailActivity.PersonnelJsBridge) file.createJsBridge()).editModule("{\"num\":4}");
        Intent intent = started();
        assertEquals(AddProjectActivity.class.getName(), intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<AddProjectActivity> controller = Robolectric.buildActivity(AddProjectActivity.class, intent).setup();
        AddProjectActivity edit = controller.get();
        SalaryFragment salary = page(edit, SalaryFragment.class);
        until("salary", () -> salary.binding != null && "4000".equals(salary.binding.itemView.getInputText()));
        salary.binding.itemView.setInputText("5200");

        // the user switches to another app and comes back before submitting
        controller.pause().stop().restart().start().resume();
        SignedIn.until(() -> false);
        assertEquals("5200", salary.binding.itemView.getInputText());
        salary.binding.doubleButtonLayout.secondTextView.performClick();
        until("closed", edit::isFinishing);
        assertEquals("5200", wei.get("salary"));
    }

    @Test
    public void aBankCardNumberSavedWithoutABankSendsNoBankCode() throws Exception {
        Intent fromRoster = new Intent(RuntimeEnvironment.getApplication(), PersonnelDetailActivity.class).putExtra("uuid", (String) wei.get("uuid"));
        PersonnelDetailActivity file = Robolectric.buildActivity(PersonnelDetailActivity.class, fromRoster).setup().get();
        until("name", () -> "张伟".equals(file.userName));
        ((PersonnelDetailActivity.PersonnelJsBridge) file.createJsBridge()).editModule("{\"num\":5}");
        AddProjectActivity edit = open(AddProjectActivity.class);
        OtherFragment other = page(edit, OtherFragment.class);
        until("attachments", () -> other.binding != null && other.isResumed());
        SignedIn.until(() -> false);
        other.binding.inputBankNo.setInputText("6222000011113333");
        other.binding.layoutBottom.secondTextView.performClick();
        until("saved", () -> "6222000011113333".equals(wei.get("bank_no")));
        assertEquals("", wei.get("bank_code"));
    }

    /** the network fails while the roles to choose from are loaded: a message shows */
    @Test
    public void rolesThatCannotBeLoadedShowWhy() {
        Backend.server.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionsActivity.class).putExtra("channel", "0");
        PermissionsActivity roles = Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
        until("message", () -> ShadowToast.shownToastCount() == 1);
        assertTrue(roles.adapter.getData().isEmpty());
    }
}
