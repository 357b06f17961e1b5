package com.oblato.ui.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblato.Backend;
import com.oblato.Screen;
import com.oblato.SignedIn;
import com.oblato.R;
import com.oblato.app.flutter.XmFlutterBoostActivity;
import com.oblato.ui.activity.custom.ContractSignWebActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ActivityStack;
import dispatch.RouteDispatcher;

/** Job 37: a contract file is picked on the device; an electronic contract is signed on its page and its link shared. */
@RunWith(RobolectricTestRunner.class)
public class ContractScreensTest {
    private SignedIn in;

    @Before
    public void setUp() {
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.eventManager.listeners.clear();
        in = SignedIn.start();
        Backend.signIn(in.session.token);
        ActivityStack.INSTANCE.getActivities().clear();
    }

    @After
    public void tearDown() {
        Backend.server.stop();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void file(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i))).append('\n');
        return all.toString();
    }

    @Test
    public void aContractFileOnTheDeviceIsPickedForTheFlutterPage() throws IOException {
        ShadowEnvironment.addExternalDir("sdcard"); // a device with shared storage, as the screen asks access to it
        file("Download/劳动合同.docx");
        file("Android/data/com.tencent.mm/MicroMsg/Download/离职协议.doc");
        file("Download/照片.jpg");
        file("Download/保密协议.docx");
        // the contract page of the Flutter module asks for a file
        Robolectric.buildActivity(XmFlutterBoostActivity.class, SignedIn.openFlutterPage("contractPage")).setup();
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("native_CommonEvent", Map.of("method", "gotoChooseNativeFile"));
        ChooseNativeWorkFileActivity chooser = Robolectric.buildActivity(ChooseNativeWorkFileActivity.class, next()).setup().get();

        assertTrue(SignedIn.until(() -> "重新扫描".equals(chooser.binding.button.getText().toString())));
        assertEquals("文件扫描完成，共找到(3)个文件", chooser.binding.textViewFirst.getText().toString());
        // each search shows only its own matches
        for (String keyword : new String[]{"协议", "劳动", "协议"}) {
            chooser.binding.searchEditText.setText(keyword);
            chooser.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        assertEquals("文件扫描完成，共找到(2)个文件", chooser.binding.textViewFirst.getText().toString());
        assertEquals(2, chooser.fileAdapter.getData().size());
        chooser.binding.searchEditText.setText("劳动");
        chooser.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("劳动合同.docx", chooser.fileAdapter.getData().get(0).getFileName());
        RecyclerView list = chooser.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains("劳动合同.docx")) row.performClick();
        }

        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertEquals("劳动合同.docx", result.getStringExtra("file_name"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Download/劳动合同.docx").getAbsolutePath(), result.getStringExtra("mPath"));
    }

    @Test
    public void searchingWhileTheScanStillFindsFilesListsThemAll() throws IOException {
        ShadowEnvironment.addExternalDir("sdcard");
        for (int i = 0; i < 1000; i++) file("Download/合同" + i + ".docx");
        ChooseNativeWorkFileActivity chooser = Robolectric.buildActivity(ChooseNativeWorkFileActivity.class).setup().get();
        assertTrue(SignedIn.until(() -> "重新扫描".equals(chooser.binding.button.getText().toString())));

        // the user scans again and searches again and again while the scan goes on
        chooser.binding.button.performClick();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!"重新扫描".equals(chooser.binding.button.getText().toString())) {
            chooser.binding.searchEditText.setText("合同");
            chooser.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            if (!main.isIdle()) main.runOneTask();
        }
        chooser.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("文件扫描完成，共找到(1000)个文件", chooser.binding.textViewFirst.getText().toString());
    }

    @Test
    public void anElectronicContractIsSignedOnItsPageAndItsLinkShared() {
        Map<String, Object> person = in.store.addStaff(in.company, in.project, "王芳", "13900000001");
        person.put("id_number", "110101199001011234");
        in.store.companies.get(in.company).put("esign_status", "1");
        in.store.contractLabels.put("EntryContract", Map.of("code", "EntryContract", "label_name", "劳动合同",
                "sub_label_list", List.of(Map.of("code", "EntryContract_Service", "label_name", "劳务合同"))));
        in.store.contractTemplates.add(Map.of("uuid", "tpl-1", "company_uuid", in.company, "main_label_code", "EntryContract",
                "sub_label_code", "EntryContract_Service", "template_title", "劳务合同模板", "setting", Map.of("label_default_sign_template", true)));
        Intent intent = new Intent().putExtra("uuid", (String) person.get("uuid")).putExtra("user_name", "王芳")
                .putExtra("isDepart", "EntryContract");
        AddContractAgreementActivity agreement = Robolectric.buildActivity(AddContractAgreementActivity.class, intent).setup().get();
        assertTrue(SignedIn.until(() -> "预览电子合同".equals(agreement.binding.bottomLayout.button.getText().toString())
                && agreement.customerId != null && agreement.contractTag != null));
        agreement.binding.itemStartDate.setTvRightText("2026-01-01");
        agreement.binding.itemEndDate.setTvRightText("2027-12-31");
        agreement.binding.bottomLayout.button.performClick();

        // the new contract opens on its sign page
        assertTrue(SignedIn.until(() -> !in.store.contracts.isEmpty()));
        Intent[] sign = new Intent[1];
        assertTrue(SignedIn.until(() -> (sign[0] = next()) != null));
        assertEquals(ContractSignWebActivity.class.getName(), sign[0].getComponent().getClassName());
        ContractSignWebActivity page = Robolectric.buildActivity(ContractSignWebActivity.class, sign[0]).setup().get();
        Map<String, Object> contract = in.store.contracts.values().iterator().next();
        WebView web = page.agentWeb.get().getWebView();
        assertEquals(contract.get("contract_url") + "&shareType=2&customId=" + contract.get("customer_id"), shadowOf(web).getLastLoadedUrl());

        // signed in the page: the sign link goes to WeChat and the share popup offers to close
        WXAPIFactory.SENT.clear();
        ((ContractSignWebActivity.ContractSignJsInterface) shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge"))
                .doContractSign("{\"shareType\":\"2\"}");
        assertTrue(SignedIn.until(() -> WXAPIFactory.SENT.size() == 1 && Screen.dialog() != null));
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.SENT.get(0);
        assertEquals(contract.get("contract_url") + "&customer_id=" + contract.get("customer_id"), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("王芳的劳务合同", req.message.title);
        Screen.dialog().findViewById(R.id.confirm).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aSeparationAgreementSignedOnItsPageFilesTheDepartureThenSharesTheLink() {
        Map<String, Object> person = in.store.addStaff(in.company, in.project, "王芳", "13900000001");
        in.store.contractCustomers.put("110101199001011234", "cust-1");
        Map<String, Object> contract = new HashMap<>(Map.of("uuid", "c-2", "company_uuid", in.company, "customer_id", "cust-1",
                "contract_url", Backend.server.baseUrl() + "contract/sign?contract_uuid=c-2"));
        in.store.contracts.put("c-2", contract);
        // the sign page as the agreement screen opens it for a separation agreement
        HashMap<String, String> depart = new HashMap<>(Map.of("uuid", (String) person.get("uuid"), "work_end_time", "2026-03-31",
                "reason", "1", "remark", "", "contract_sign_type", "1", "contract_uuid", "c-2"));
        Intent intent = new Intent().putExtra("type", 200).putExtra("url", (String) contract.get("contract_url"))
                .putExtra("customer_id", "cust-1").putExtra("contract_uuid", "c-2").putExtra("hashMap", depart).putExtra("goto_main", false);
        ContractSignWebActivity page = Robolectric.buildActivity(ContractSignWebActivity.class, intent).setup().get();
        WXAPIFactory.SENT.clear();
        ((ContractSignWebActivity.ContractSignJsInterface) shadowOf(page.agentWeb.get().getWebView()).getJavascriptInterface("WebViewJavascriptBridge"))
                .doContractSign("{\"shareType\":\"2\"}");
        assertTrue(SignedIn.until(() -> WXAPIFactory.SENT.size() == 1));
        assertEquals("2", person.get("status"));
        assertEquals("2026-03-31", person.get("left_date"));
        assertEquals("签署电子合同", ((SendMessageToWX.Req) WXAPIFactory.SENT.get(0)).message.title);
    }
}
