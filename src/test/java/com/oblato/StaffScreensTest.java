package com.oblato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.oblato.ui.activity.custom.AddProjectActivity;
import com.oblato.ui.activity.depart.DepartActivity;
import com.oblato.ui.activity.personnel.PersonnelDetailActivity;
import com.oblato.ui.fragment.addproject.ContactInformationFragment;
import com.oblato.ui.fragment.addproject.IdCardFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import network.ArouterRequest;
import okhttp3.OkHttpClient;
import server.Store;

/** Jobs 33 and 34 through the app's own screens against the backend stand-in: departed staff, the add-member wizard. */
@RunWith(RobolectricTestRunner.class)
public class StaffScreensTest {
    private Store store;
    private String company;
    private String tower;

    @Before
    public void setUp() {
        store = Backend.start().store;
        company = (String) store.addCompany("保洁服务公司").get("uuid");
        String me = (String) store.addUser("13800000001", "李主管", "1").get("uuid");
        tower = (String) store.addProject(company, "一号楼").get("uuid");
        store.join(me, company, tower);
        Store.Session session = store.newSession(me);
        session.companyUuid = company;
        ArouterRequest.client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("xmjztoken", session.token).build()))
                .build();
    }

    @After
    public void tearDown() {
        Backend.server.stop();
    }

    /** runs the main looper until done says so (requests answer on OkHttp's threads) */
    private static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("waited in vain", done.getAsBoolean());
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static <T> T value(LiveData<T> data) throws InterruptedException {
        until(() -> data.getValue() != null);
        return data.getValue();
    }

    @Test
    public void departedStaffOfTheProjectAndTheirFile() throws Exception {
        Map<String, Object> left = store.addStaff(company, tower, "王芳", "13900000001");
        left.put("status", "2");
        store.addStaff(company, tower, "张伟", "13900000002");
        DepartActivity activity = Robolectric.buildActivity(DepartActivity.class).setup().get();
        value(activity.viewModel.rosterLiveData);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.contains("王芳"));
        assertTrue(texts.toString(), !texts.contains("张伟"));

        activity.departAdapter.f.onItemClick(activity.departAdapter, null, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonnelDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(left.get("uuid"), opened.getStringExtra("uuid"));
    }

    private static <F extends Fragment> F page(AddProjectActivity activity, Class<F> type) {
        for (Object fragment : activity.fragments) if (type.isInstance(fragment)) return type.cast(fragment);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> names(Store store) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> person : store.staff.values()) names.add((String) person.get("user_name"));
        return names;
    }

    @Test
    public void theWizardAddsAMemberStepByStep() throws Exception {
        AddProjectActivity activity = Robolectric.buildActivity(AddProjectActivity.class).setup().get();
        IdCardFragment idCard = page(activity, IdCardFragment.class);
        until(() -> idCard.binding != null);

        // the first step needs a name and an ID number
        idCard.binding.bottomButtonLayout.button.performClick();
        assertEquals("请输入姓名", toast());
        idCard.binding.itemView7.setInputText("赵敏");
        idCard.binding.bottomButtonLayout.button.performClick();
        assertEquals("请输入身份证", toast());
        assertEquals(List.of(), names(store));

        idCard.binding.itemView4.setInputText("110101199001011234");
        idCard.binding.bottomButtonLayout.button.performClick();
        until(() -> activity.binding.projectViewPager.getCurrentItem() == 1);
        assertEquals(List.of("赵敏"), names(store));
        String uuid = (String) store.staff.values().iterator().next().get("uuid");

        // the contact step: the member's own mobile is required
        ContactInformationFragment contact = page(activity, ContactInformationFragment.class);
        until(() -> contact.binding != null);
        contact.binding.bottomButtons.secondTextView.performClick();
        assertEquals("请输入本人电话", toast());
        contact.binding.fourthItem.setInputText("13700000009");
        contact.binding.bottomButtons.secondTextView.performClick();
        until(() -> activity.binding.projectViewPager.getCurrentItem() == 2);
        assertEquals("13700000009", store.staff.get(uuid).get("mobile"));
    }
}
