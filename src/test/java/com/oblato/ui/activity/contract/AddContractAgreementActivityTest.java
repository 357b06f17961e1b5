package com.oblato.ui.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.oblato.Backend;
import com.oblato.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Job 37: a paper labour contract is added to a staff file on the agreement screen and kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class AddContractAgreementActivityTest {
    private SignedIn in;
    private Map<String, Object> person;

    @Before
    public void setUp() {
        in = SignedIn.start();
        Backend.signIn(in.session.token);
        person = in.store.addStaff(in.company, in.project, "王芳", "13900000001");
        person.put("id_number", "110101199001011234");
        in.store.contractLabels.put("EntryContract", Map.of("code", "EntryContract", "label_name", "劳动合同",
                "sub_label_list", List.of(Map.of("code", "EntryContract_Service", "label_name", "劳务合同"))));
    }

    @After
    public void tearDown() {
        Backend.server.stop();
    }

    /** the agreement screen as it is opened for a staff file (extras uuid, user_name, isDepart) */
    private AddContractAgreementActivity open() {
        Intent intent = new Intent().putExtra("uuid", (String) person.get("uuid")).putExtra("user_name", "王芳")
                .putExtra("isDepart", "EntryContract");
        AddContractAgreementActivity activity = Robolectric.buildActivity(AddContractAgreementActivity.class, intent).setup().get();
        assertTrue(SignedIn.until(() -> activity.contractTag != null && activity.viewModel.signSettingInfo.getValue() != null));
        return activity;
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aPaperContractIsSavedForTheStaffFile() {
        AddContractAgreementActivity activity = open();
        // the company signs no electronic contracts: the paper form with its photo box
        assertEquals("提交", activity.binding.bottomLayout.button.getText().toString());
        activity.binding.itemStartDate.setTvRightText("2026-01-01");
        activity.binding.itemEndDate.setTvRightText("2027-12-31");
        activity.binding.bottomLayout.button.performClick();

        assertTrue(SignedIn.until(activity::isFinishing));
        assertEquals("操作成功", toast());
        Map<String, Object> contract = in.store.contracts.values().iterator().next();
        assertEquals(person.get("uuid"), contract.get("user_uuid"));
        assertEquals("2026-01-01", contract.get("start_time"));
        assertEquals("2027-12-31", contract.get("end_time"));
        assertEquals("EntryContract_Service", contract.get("sub_label_code"));
    }

    @Test
    public void datesAreAskedForBeforeAnythingIsSent() {
        AddContractAgreementActivity activity = open();
        activity.binding.bottomLayout.button.performClick();
        assertEquals("请选择合约开始日期", toast());
        activity.binding.itemStartDate.setTvRightText("2026-01-01");
        activity.binding.bottomLayout.button.performClick();
        assertEquals("请选择合约结束日期", toast());
        assertTrue(in.store.contracts.isEmpty());
    }

    @Test
    public void aSavedContractOpensForEditingWithItsDates() {
        AddContractAgreementActivity first = open();
        first.binding.itemStartDate.setTvRightText("2026-01-01");
        first.binding.itemEndDate.setTvRightText("2027-12-31");
        first.binding.bottomLayout.button.performClick();
        assertTrue(SignedIn.until(first::isFinishing));
        String uuid = in.store.contracts.keySet().iterator().next();

        Intent intent = new Intent().putExtra("uuid", (String) person.get("uuid")).putExtra("contract_id", uuid)
                .putExtra("isDepart", "EntryContract");
        AddContractAgreementActivity edit = Robolectric.buildActivity(AddContractAgreementActivity.class, intent).setup().get();
        assertTrue(SignedIn.until(() -> "2027-12-31".equals(edit.binding.itemEndDate.getTvRight())));
        assertEquals("编辑劳动协议", edit.toolbar.getCenterTitleView().getText().toString());
    }
}
