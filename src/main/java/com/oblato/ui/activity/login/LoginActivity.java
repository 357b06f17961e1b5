/*
 * Drives the login screen: SMS-code login with a countdown on the code button, a one-tap login
 * flow through OneLoginHelper, agreement consent, and an environment picker opened by repeated
 * taps. initView sets the label, the screen width used to size the one-tap page, and the consent
 * text, and finishes every other tracked activity. initListener wires the clicks, and
 * observeViewModel reacts to the view model's results. Results flow from loginLiveData to company
 * selection, from userInfoLiveData to stored credentials, and from cameraConfigLiveData to
 * LoginSuccessObserver, which navigates on. The checked state of binding.c is the shared consent
 * state: the login click reads it, and it is mirrored both ways with the one-tap page.
 */
package com.oblato.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.ActivityStack;

import com.amap.api.col._3sl.x4_2;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.a0_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.t_2;
import com.oblato.app.base.BaseActivity;
import com.oblato.app.weight.dialog.CustomLoginUserAgreementDialog;
import com.oblato.data.mode.login.CodeEntity;
import com.oblato.databinding.ActivityLoginBinding;
import com.oblato.ui.activity.company.SelectCompanyActivity;
import com.oblato.viewmodel.request.LoginVideModel;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.config.ProtocolShakeStyle;
import com.geetest.onelogin.config.UserInterfaceStyle;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.util.n_2;
import com.tencent.bugly.R;

import functions.RxCallbacks;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import json.JsonUtils;

import login.CountdownUpdater;
import com.oblato.app.weight.dialog.PrivacyAgreementSpan;
import com.oblato.app.weight.dialog.ServiceAgreementSpan;

import mainthread.MainThreadScheduler;

import me.hgj.mvvmhelper.base.KtxKt;
import me.hgj.mvvmhelper.ext.CommExtKt;

import navigation.ActivityNavigator;

import operators.ObservableMapOperator;
import operators.ObservableWrapper;

import org.json.JSONObject;

import reactive.ObservableBase;

import schedulers.SchedulerHolder;

import app.ui.popup.AppHelper;

import statusbar.SystemBarStyler;

import app.security.util.DeviceSecurityHelper;

import text.StringUtil;

public class LoginActivity extends BaseActivity<LoginVideModel, ActivityLoginBinding> {

    /**
     * Counts taps on binding.i; reaching 15 opens the environment picker and resets it to zero.
     */
    public int logoTapCount;
    /**
     * Screen width in dp, computed in initView and used to size the one-tap login button and
     * privacy row; it stays 0 until initView runs.
     */
    public int screenWidthDp;
    /**
     * Time of the previous back press in epoch milliseconds; it is 0 until the first press, so the
     * first press can never exit.
     */
    public long lastBackPressTime;
    public static final int DEFAULT_ZERO = 0;
    /**
     * Subscription of the countdown started after a code is sent, kept so onDestroy can dispose
     * it; null until the first code arrives.
     */
    public LambdaObserver intervalObserver;

    public LoginActivity() {
        logoTapCount = DEFAULT_ZERO;
        screenWidthDp = DEFAULT_ZERO;
    }

    @Override
    public final boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public final void initStatusBar() {
        SystemBarStyler.with(this)
                .statusBarColor(com.just.agentweb.R.color.white)
                .navigationBarColor(com.just.agentweb.R.color.white)
                .statusBarDarkFont(true)
                .titleBar(toolbar)
                .init();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The label text depends on which of the two URL strings x4_2.b equals; any other value
        // falls through to the last branch.
        if (x4_2.b.equals("https://api.service.example/")) {
            binding.i.setText("登录");
        } else if (x4_2.b.equals("https://api-test.service.example/")) {
            binding.i.setText("登录（测试）");
        } else {
            binding.i.setText("登录（开发）");
        }

        // Width comes from the real display size, which includes system bars; if the window
        // service is unavailable it becomes -1.
        WindowManager windowManager = (WindowManager) a0_2.a().getSystemService(Context.WINDOW_SERVICE);
        int width;
        if (windowManager == null) {
            width = -1;
        } else {
            Point size = new Point();
            windowManager.getDefaultDisplay().getRealSize(size);
            width = size.x;
        }
        screenWidthDp = width;
        // Converts pixels to dp with rounding: 1080 px at density 2.75 gives 1080 / 2.75 + 0.5 =
        // 393.2, stored as 393. The -1 fallback gives -0.36 + 0.5 = 0.14, stored as 0.
        screenWidthDp = (int) (width / Resources.getSystem().getDisplayMetrics().density + 0.5f);


        // 网络类型为 1 或 3 时展示一键登录入口
        if (!DeviceSecurityHelper.getBoolean("AUTO_LOGIN", false)) {
            // When AUTO_LOGIN is stored as true, this whole block is skipped: no one-tap page is
            // requested and binding.j's visibility is left untouched.
            JSONObject currentNetworkInfo = OneLoginHelper.with().getCurrentNetworkInfo(this);
            int networkType = currentNetworkInfo.optInt("networkType", 0);
            if (networkType == 1 || networkType == 3) {
                // Opens the one-tap flow at once, before any tap; binding.j's click handler can
                // open it again later.
                showOneLoginView();
                binding.j.setVisibility(View.VISIBLE);
            } else {
                binding.j.setVisibility(View.GONE);
            }
        }


        /**
         * 是否同意协议
         */
        boolean first_check = DeviceSecurityHelper.getBoolean("FIRST_CHECK", false);
        // Restores consent from FIRST_CHECK, which the login click writes as true once the user
        // has agreed, so returning users start checked.
        binding.c.setChecked(first_check);


        String targetString = "我已阅读并同意《服务协议》和《隐私协议》";
        SpannableString spannableString = new SpannableString(targetString);
        int linkColor = androidx.core.content.ContextCompat.getColor(this, com.oblato.R.color.app_main_one_color);
        ServiceAgreementSpan serviceClickableSpan = new ServiceAgreementSpan(linkColor);
        PrivacyAgreementSpan privacyClickableSpan = new PrivacyAgreementSpan(linkColor);

        // Span offsets index into targetString with an exclusive end. Characters 8 to 11 are the
        // four inside the first pair of title marks, and 15 to 18 the four inside the second, so
        // any change to the text means recomputing both ranges.
        spannableString.setSpan(serviceClickableSpan, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyClickableSpan, 15, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.h.setText(spannableString);


        // Without LinkMovementMethod the clickable spans would render but would not respond to
        // taps.
        binding.h.setMovementMethod(LinkMovementMethod.getInstance());


        //关闭登录页面下所有活动页面
        LinkedList<Activity> activities = ActivityStack.INSTANCE.getActivities();
        // Finishes every other tracked activity so the login screen is left alone on the stack;
        // activities already finishing are skipped.
        for (Activity currentActivity : activities) {
            if (currentActivity != this) {
                if (!currentActivity.isFinishing()) {
                    currentActivity.finish();
                }
            }
        }
        // The shared list is then rebuilt to hold only this activity.
        activities.clear();
        activities.add(this);
        l_2.b("还剩下那些 Activity - " + activities);
    }

    @Override
    public final void onBackPressed() {
        // Double press to exit: a press within 2000 ms of the previous one calls super and
        // terminates the process. The timestamp is updated on every press, so presses at 0 s and
        // 1.5 s exit, while presses at 0 s and 2.5 s only show the hint again.
        long currentTime = System.currentTimeMillis();
        if (lastBackPressTime + 2000 > currentTime) {
            super.onBackPressed();
            System.exit(0);
        } else {
            ToastUtils.a("再次点击返回按钮退出应用");
        }
        lastBackPressTime = currentTime;
    }


    /**
     * Shows binding.f only while binding.e holds text; binding.f's click handler empties binding.e
     * and hides binding.f again.
     */
    public final void initTextWatcher() {
        binding.e.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    binding.f.setVisibility(View.VISIBLE);
                } else {
                    binding.f.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public final void observeViewModel() {

        // Camera config results go to LoginSuccessObserver, which saves them, routes by role and
        // finishes this activity.
        viewModel.cameraConfigLiveData.observe(this, new LoginSuccessObserver());


        viewModel.userInfoLiveData.observe(this, userInfo -> {
            // Persists the token and the JSON form of the user info, then hands the object to
            // AppHelper; this is the only dismissLoading call in this class.
            DeviceSecurityHelper.putString("TOKEN", userInfo.getToken());
            DeviceSecurityHelper.putString("USER_INFO", JsonUtils.toJson(userInfo));
            AppHelper.saveUserInfo(userInfo);
            dismissLoading();
        });

        viewModel.loginLiveData.observe(this, userInfo -> {
            // With more than one company, the user picks one on SelectCompanyActivity. With
            // exactly one, it is stored and selected directly. A null or empty list does nothing
            // and leaves the screen as it is.
            if (userInfo.getCompany_list() != null && userInfo.getCompany_list().size() > 1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("user_info", userInfo);
                ActivityNavigator.startActivity(SelectCompanyActivity.class, bundle);
            } else if (userInfo.getCompany_list() != null && !userInfo.getCompany_list().isEmpty()) {
                HashMap<String, String> hashMap = new HashMap<>();
                // The company uuid and name are saved before selectCompany runs. The "" +
                // concatenation turns a null value into the text "null" instead of failing.
                DeviceSecurityHelper.putString("COMPANY_UUID", userInfo.getCompany_list().get(0).getUuid());
                DeviceSecurityHelper.putString("COMPANY_NAME", userInfo.getCompany_list().get(0).getCompany_name());
                hashMap.put("company_uuid", "" + userInfo.getCompany_list().get(0).getUuid());
                hashMap.put("login_user_uuid", "" + userInfo.getLogin_user_uuid());
                viewModel.selectCompany(hashMap);
            }
        });


        // Each successful code request runs the steps below again: a toast, focus on binding.d
        // after one second, a disabled code button and a new countdown.
        viewModel.codeLiveData.observe(this, new Observer<CodeEntity>() {
            @Override
            public void onChanged(CodeEntity codeEntity) {
                ToastUtils.a("验证码已发送");

                binding.d.postDelayed(new FocusInputRunnable(LoginActivity.this), 1000);

                // Clicks on binding.b are turned off here; nothing in this class turns them back
                // on.
                binding.b.setClickable(false);
                TextView codeButton = binding.b;
                // 每秒一次的倒计时，结果在主线程更新到按钮上
                ObservableInterval interval = ObservableBase.interval(1L, 1L, TimeUnit.SECONDS, SchedulerHolder.DEFAULT);
                // Each tick goes through the map operator with f_2. observeOn then moves delivery
                // to the main thread, so CountdownUpdater can change the button.
                ObservableWrapper wrapped = new ObservableWrapper<>(interval);
                ObservableBase countdown = new ObservableMapOperator<>(wrapped, new android.support.v4.media.f_2())
                        .observeOn(MainThreadScheduler.get());
                // onNext goes to CountdownUpdater and errors to RxCallbacks.ERROR_CONSUMER; the
                // completion and subscription callbacks do nothing.
                LambdaObserver observer = new LambdaObserver<>(new CountdownUpdater(LoginActivity.this, codeButton),
                        RxCallbacks.ERROR_CONSUMER, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                countdown.subscribe(observer);
                // Only the latest countdown is kept, and this reference is the one onDestroy
                // disposes.
                intervalObserver = observer;
            }
        });
    }


    /**
     * Builds the one-tap login page. It registers three custom views under fixed keys and builds a
     * theme that mirrors this screen's consent state. It then calls requestToken, whose callback
     * either logs in through the view model or asks for another method.
     */
    public final void showOneLoginView() {
        // 添加布局
        RelativeLayout relativeLayout = new RelativeLayout(this);
        TextView textView = new TextView(this);
        textView.setText("欢迎登录示例应用");
        int color = CommExtKt.getColor(R.color.color_333333);
        textView.setTextColor(color);
        textView.setTextSize(20);
        textView.setGravity(Gravity.CENTER);
        relativeLayout.addView(textView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The offsets 100 and 370 passed to t_2.a, and 18 from the bottom, place the three custom
        // views; the theme builder places its own rows with offsets such as 160, 190, 278 and 310.
        lp.setMargins(0, t_2.a(100), 0, 0 );
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.setLayoutParams(lp);


        AuthRegisterViewConfig loginConfig = new AuthRegisterViewConfig.Builder()
                .setView(relativeLayout)
                .setRootViewId(0)
                .setCustomInterface(new androidx.media3.common.b_2(2))
                .build();

        // Views are registered by key: login_label here, then switch_label and bottom_label.
        OneLoginHelper.with().addOneLoginRegisterViewConfig("login_label", loginConfig); // 添加顶部 登录标签



        // 切换账号标签
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.layout_huawei, null);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp1.setMargins(0, t_2.a(370), 0, 0 );
        frameLayout.setLayoutParams(lp1);


        AuthRegisterViewConfig switchAccountConfig = new AuthRegisterViewConfig.Builder()
                .setView(frameLayout)
                .setRootViewId(0)
                .setCustomInterface(new androidx.constraintlayout.core.state.c_2(5))
                .build();

        OneLoginHelper.with().addOneLoginRegisterViewConfig("switch_label", switchAccountConfig);



        // 底部版本标签
        RelativeLayout relativeLayout2 = new RelativeLayout(this);
        TextView textView2 = new TextView(this);
        // The text is "V" and the value of d_2.b(), then a newline, then the app name resource.
        String formattedString = String.format("V%s\n%s",
                com.blankj.utilcode.util.d_2.b(),
                KtxKt.getAppContext().getResources().getString(R.string.app_name)
        );
        textView2.setText(formattedString);
        color = CommExtKt.getColor(R.color.color_999999);
        textView2.setTextColor(color);
        textView2.setTextSize(10);
        textView2.setGravity(Gravity.CENTER);
        relativeLayout2.addView(textView2, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp2.setMargins(0, 0, 0, t_2.a(18) );
        relativeLayout2.setLayoutParams(lp2);


        AuthRegisterViewConfig versionLabelConfig = new AuthRegisterViewConfig.Builder()
                .setView(relativeLayout2)
                .setRootViewId(0)
                .setCustomInterface(new androidx.constraintlayout.core.state.b_2(7))
                .build();

        OneLoginHelper.with().addOneLoginRegisterViewConfig("bottom_label", versionLabelConfig);



        // 一键登录页的协议勾选状态与本页一致
        boolean checked = false;
        // If binding is null, the one-tap checkbox starts unchecked.
        if (binding != null) {
            checked = binding.c.isChecked();
        }


        // Widths scale with screenWidthDp: on a 393 dp screen the login button is 361 wide and the
        // privacy row 367. The logo side is 200 / density + 0.5, which is 73 at density 2.75.
        OneLoginThemeConfig oneLoginThemeConfig = new OneLoginThemeConfig.Builder()
                .setStatusBar(CommExtKt.getColor(R.color.color_333333), UserInterfaceStyle.DARK, true) // 状态栏颜色
                .setAuthNavReturnImgView("icon_base_back", 26, 26, true, 8)
                .setNumberView(R.color.color_333333, 20, 160, 0, 0)
                .setSwitchView("切换账号", R.color.color_1967FF, 14, true, 190, 0, 0)
                .setLogBtnLayout("gt_onelogin_btn_enable", "gt_onelogin_btn_disable", screenWidthDp - 32, 45, 310, 0, 0)
                .setLogBtnTextView("本机号码一键登录", -1, 18)
                .setLogoImgView("logo", (int) (200 / Resources.getSystem().getDisplayMetrics().density + 0.5f), (int) (200 / Resources.getSystem().getDisplayMetrics().density + 0.5f), false, 70, 0, 0)
                .setSlogan(false) // 不展示 slogan
                .setPrivacyLayout(screenWidthDp - 26, 278, 0, 0, true)
                .setPrivacyCheckBox("common_button_nochoose_45", "common_button_choose_45", checked, 16, 16, 0)
                .setPrivacyClauseView(CommExtKt.getColor(R.color.color_666666), CommExtKt.getColor(R.color.color_1967FF), 13)
                .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.NORMAL))
                .setPrivacyClauseTextStrings(
                        "我已阅读并同意",
                        "服务协议",
                        "https://m.example/help/listDetail?number=6724072763435721",
                        "",
                        "和",
                        "隐私政策",
                        "https://m.example/help/listDetail?number=6724072759259768",
                        "")
                .setPrivacyTextView("、", "、", "、", "、")
                .setPrivacyAddFrenchQuotes(true)
                .setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL) // 隐私栏抖动提示
                .build();

        // Status 200 is the only success. token and process_id are read with getString, which
        // throws when a key is absent, so the catch logs it and no login is sent. authcode uses
        // optString and becomes an empty string when missing.
        OneLoginHelper.with().requestToken(oneLoginThemeConfig, new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject result) {
                try {
                    l_2.b("一键登录返回的状态 --> " + result.optInt("status"));
                    if (result.getInt("status") != 200) {
                        ToastUtils.a("请选择其他登录方式");
                        return;
                    }
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("token", result.getString("token"));
                    hashMap.put("process_id", result.getString("process_id"));
                    hashMap.put("authcode", result.optString("authcode"));
                    viewModel.loginByOneLogin(hashMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPrivacyCheckBoxClick(boolean isChecked) {
                super.onPrivacyCheckBoxClick(isChecked);
                // Copies the one-tap page's checkbox state back to binding.c so both screens
                // agree.
                binding.c.setChecked(isChecked);
            }
        });
    }



    @Override
    public final void initListener() {
        // Both fields must be non-empty; the phone format is checked in the code-request handler.
        binding.a.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.e.getText().toString())) {
                ToastUtils.a("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.d.getText().toString())) {
                ToastUtils.a("请输入验证码");
                return;
            }
            // If consent is already given, FIRST_CHECK is saved and login is sent at once.
            // Otherwise the agreement dialog runs the same steps from its confirm callback, which
            // leaves binding.c unchecked.
            if (binding.c.isChecked()) {
                DeviceSecurityHelper.putBoolean("FIRST_CHECK", true);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("mobile", "" + binding.e.getText().toString());
                hashMap.put("code", "" + binding.d.getText().toString());
                // op_ip comes from NetworkUtils.b(), and login_device joins the manufacturer and
                // f_2.a() with no separator.
                hashMap.put("op_ip", "" + NetworkUtils.b());
                hashMap.put("login_device", Build.MANUFACTURER + com.blankj.utilcode.util.f_2.a());
                viewModel.login(hashMap);
            } else {
                Context context = this;
                XPopup.Builder builder = new XPopup.Builder(context);
                BasePopupView customLoginUserAgreementDialog = new CustomLoginUserAgreementDialog(
                        context,
                        () -> {
                            DeviceSecurityHelper.putBoolean("FIRST_CHECK", true);
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("mobile", "" + binding.e.getText().toString());
                            hashMap.put("code", "" + binding.d.getText().toString());
                            hashMap.put("op_ip", "" + NetworkUtils.b());
                            hashMap.put("login_device", Build.MANUFACTURER + com.blankj.utilcode.util.f_2.a());
                            viewModel.login(hashMap);
                        }
                );
                customLoginUserAgreementDialog.a = builder.a;
                customLoginUserAgreementDialog.p();
            }
        });

        // Tapping binding.g flips binding.c, the same as tapping binding.c directly.
        binding.g.setOnClickListener(v -> binding.c.setChecked(!binding.c.isChecked()));

        binding.f.setOnClickListener(v -> {
            binding.e.setText("");
            binding.f.setVisibility(View.GONE);
        });

        binding.b.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.e.getText().toString())) {
                ToastUtils.a("请先输入手机号");
                return;
            }

            String two_strings = binding.e.getText().toString();
            // Requires 11 digits: a 1, a listed second and third digit, then 8 more. "13812345678"
            // passes; "12012345678" fails because 12 is not listed.
            boolean isPhoneNumber = two_strings != null && two_strings.length() > 0 && Pattern.matches("^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$", two_strings);
            if (!isPhoneNumber) {
                ToastUtils.a("请输入正确的手机号");
                return;
            }

            viewModel.requestCode(binding.e.getText().toString());
        });


        binding.i.setOnClickListener(v -> {
            logoTapCount++;

            // Taps 11 to 15 each log the count. The 15th also opens the picker and resets the
            // counter, so the picker needs another 15 taps to open again.
            if (logoTapCount > 10) {
                StringUtil.logCount(logoTapCount);
            }

            if (logoTapCount == 15) {
                String[] strings = new String[]{"正式环境", "测试环境", "开发环境"};
                EnvironmentSelectListener environmentSelectListener = new EnvironmentSelectListener();


                Context context = this;
                XPopup.Builder builder = new XPopup.Builder(context);
                builder.a.b = true;
                builder.a.d = Boolean.FALSE;
                builder.a.n = Boolean.FALSE;
                builder.a.i = n_2.h(context, 10);
                CenterListPopupView centerListPopupView = new CenterListPopupView(builder.b);
                centerListPopupView.z = "请选择环境";
                centerListPopupView.A = strings;
                centerListPopupView.B = null;
                centerListPopupView.D = -1;
                centerListPopupView.C = environmentSelectListener;
                centerListPopupView.a = builder.a;
                centerListPopupView.p();


                logoTapCount = DEFAULT_ZERO;
            }
        });

        binding.j.setOnClickListener(v -> {
            // Each call registers the custom views again and requests a new token.
            showOneLoginView();
        });

        initTextWatcher();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();


        // Disposing stops the interval so the button gets no more updates after destroy; null
        // means no code was ever sent.
        if (intervalObserver != null) {
            DisposableHelper.dispose(intervalObserver);
        }
    }
}
