package com.oblato.ui.activity.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblato.R;
import com.oblato.SignedIn;
import com.oblato.app.App;
import com.oblato.databinding.ActivityCustomDetailBinding;
import com.oblato.databinding.ActivityCustomManagerBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import com.oblato.databinding.ActivityAddCompanyBinding;
import com.oblato.databinding.ActivityCommonContactManagementBinding;

/** Job 36: customers (list, detail, delete, pick) and a project's common contacts (add, required fields, delete). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CustomerScreensTest {
    private SignedIn in;

    @Before
    public void setUp() {
        in = SignedIn.start();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private String custom(String name, String mobile) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("uuid", "c-" + name);
        c.put("company_uuid", in.company);
        c.put("custom_name", name);
        c.put("contact_mobile", mobile);
        in.store.customs.put("c-" + name, c);
        return "c-" + name;
    }

    /** the row's child view, as the list shows it */
    private static View child(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aCustomerWithProjectsStaysAndOneWithoutIsDeleted() {
        String busy = custom("华南物业", "13900000000");
        custom("北区商场", "");
        in.store.projects.get(in.project).put("custom_uuid", busy);
        CustomManagerActivity customs = Robolectric.buildActivity(CustomManagerActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> customs.adapter.getData().size() == 2));
        assertEquals("1", customs.adapter.getData().get(0).getProject_num());

        customs.adapter.f.onItemClick(customs.adapter, customs.binding.getRoot(), 0);
        CustomDetailActivity detail = Robolectric.buildActivity(CustomDetailActivity.class, next()).setup().get();
        assertTrue(SignedIn.until(() -> detail.projectAdapter.getData().size() == 1));
        assertEquals("华南物业", ((ActivityCustomDetailBinding) detail.binding).tvCustomName.getText().toString());
        assertEquals(View.INVISIBLE, detail.toolbar.rightTextView.getVisibility());
        detail.viewModel.deleteCustom(busy);
        assertTrue(SignedIn.until(() -> "该客户下还有项目，不能删除".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(in.store.customs.containsKey(busy));

        customs.adapter.f.onItemClick(customs.adapter, customs.binding.getRoot(), 1);
        CustomDetailActivity empty = Robolectric.buildActivity(CustomDetailActivity.class, next()).setup().get();
        assertTrue(SignedIn.until(() -> empty.toolbar.rightTextView.getVisibility() == View.VISIBLE));
        empty.viewModel.deleteCustom("c-北区商场");
        assertTrue(SignedIn.until(empty::isFinishing));
        assertFalse(in.store.customs.containsKey("c-北区商场"));
        assertTrue(SignedIn.until(() -> customs.adapter.getData().size() == 1));
    }

    @Test
    public void rowIconsDialAndPick() {
        custom("华南物业", "13900000000");
        CustomManagerActivity customs = Robolectric.buildActivity(CustomManagerActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> customs.adapter.getData().size() == 1));
        RecyclerView list = ((ActivityCustomManagerBinding) customs.binding).baseListLayout.recyclerView;
        child(list, 0, R.id.phone_image).performClick();
        assertEquals("tel:13900000000", next().getDataString());

        // the project form opens it to pick a customer: the row's circle picks it
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), CustomManagerActivity.class).putExtra("isSelected", true).putExtra("custom_uuid", "");
        CustomManagerActivity picker = Robolectric.buildActivity(CustomManagerActivity.class, pick).setup().get();
        assertTrue(SignedIn.until(() -> picker.adapter.getData().size() == 1));
        child(((ActivityCustomManagerBinding) picker.binding).baseListLayout.recyclerView, 0, R.id.custom_select_circle).performClick();
        assertEquals("华南物业", App.appViewModel.selectedCustom.getValue().getCustom_name());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theAreaPickerFillsTheCustomersCityAndArea() {
        Map<String, Object> nanshan = new LinkedHashMap<>(Map.of("id", "440305", "name", "南山区", "list", java.util.List.of()));
        Map<String, Object> shenzhen = new LinkedHashMap<>(Map.of("id", "440300", "name", "深圳市", "list", java.util.List.of(nanshan)));
        in.store.regions.add(new LinkedHashMap<>(Map.of("id", "440000", "name", "广东省", "list", java.util.List.of(shenzhen))));
        AddCustomActivity add = Robolectric.buildActivity(AddCustomActivity.class).setup().get();
        com.oblato.databinding.ActivityAddCustomBinding form = (com.oblato.databinding.ActivityAddCustomBinding) add.binding;
        form.customItemView1.performClick();
        // the region tree is loaded once and kept
        assertTrue(SignedIn.until(() -> String.valueOf(app.security.util.DeviceSecurityHelper.getString("PROVICE_CITY_AREA_DATA")).contains("南山区")));
        com.oblato.Screen.dialog().findViewById(R.id.confirmBtn).performClick();
        assertEquals("广东省深圳市", form.customItemView1.getTvRight());
        // opened again, the picker reads the kept tree
        form.customItemView1.performClick();
        com.oblato.Screen.dialog().findViewById(R.id.confirmBtn).performClick();
        assertEquals("广东省深圳市", form.customItemView1.getTvRight());
        form.customItemView6.setInputText("华南物业");
        form.bottomButtonLayout.button.performClick();
        assertTrue(SignedIn.until(add::isFinishing));
        assertEquals("440305", in.store.customs.values().iterator().next().get("area_id"));
        // the list shows the customer's area by name
        CustomManagerActivity list = Robolectric.buildActivity(CustomManagerActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> list.adapter.getData().size() == 1));
        assertEquals("广东省深圳市南山区", list.adapter.getData().get(0).getCity_name());
    }

    @Test
    public void aContactNeedsNameMobileAndJobThenIsListedAndDeleted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonContactManagementActivity.class).putExtra("project_uuid", in.project);
        CommonContactManagementActivity contacts = Robolectric.buildActivity(CommonContactManagementActivity.class, intent).setup().get();
        ((ActivityCommonContactManagementBinding) contacts.binding).bottomButtonLayout.button.performClick();
        AddCompanyActivity add = Robolectric.buildActivity(AddCompanyActivity.class, next()).setup().get();
        ActivityAddCompanyBinding form = (ActivityAddCompanyBinding) add.binding;
        form.bottomButtonLayout.button.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        form.itemView1.setInputText("王保安");
        form.bottomButtonLayout.button.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        form.itemView3.setInputText("13700000000");
        form.bottomButtonLayout.button.performClick();
        assertEquals("请输入岗位名称", ShadowToast.getTextOfLatestToast());
        form.itemView4.setInputText("保安");
        form.bottomButtonLayout.button.performClick();
        assertTrue(SignedIn.until(add::isFinishing));
        assertTrue(SignedIn.until(() -> contacts.adapter.a.size() == 1));
        assertEquals("王保安", contacts.adapter.a.get(0).getPerson_name());
        assertEquals(in.project, in.store.contacts.values().iterator().next().get("project_uuid"));

        new DeleteContactCallback(contacts, 0).onConfirm();
        assertTrue(SignedIn.until(() -> contacts.adapter.a.isEmpty()));
        assertTrue(in.store.contacts.isEmpty());
    }

    /** a contact of another project than the current one, edited from the list of all contacts, stays on its project */
    @Test
    public void anEditedContactKeepsItsProject() {
        String other = (String) in.store.addProject(in.company, "二号楼").get("uuid");
        in.store.contacts.put("k1", new LinkedHashMap<>(Map.of("uuid", "k1", "company_uuid", in.company, "project_uuid", other,
                "person_name", "王保安", "person_mobile", "13700000000", "job_name", "保安")));
        CommonContactManagementActivity contacts = Robolectric.buildActivity(CommonContactManagementActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> contacts.adapter.a.size() == 1));
        contacts.adapter.f.onItemClick(contacts.adapter, contacts.binding.getRoot(), 0);
        AddCompanyActivity edit = Robolectric.buildActivity(AddCompanyActivity.class, next()).setup().get();
        ActivityAddCompanyBinding form = (ActivityAddCompanyBinding) edit.binding;
        assertTrue(SignedIn.until(() -> "二号楼".equals(form.itemView5.getTvRight())));
        form.itemView4.setInputText("保安队长");
        form.bottomButtonLayout.button.performClick();
        assertTrue(SignedIn.until(edit::isFinishing));
        assertEquals("保安队长", in.store.contacts.get("k1").get("job_name"));
        assertEquals(other, in.store.contacts.get("k1").get("project_uuid"));
    }
}
