/*
 * Shows the one-click-login privacy consent dialog, styled entirely from the OneLoginThemeConfig
 * passed at construction. onCreate inflates a layout looked up by resource name, then initViews
 * applies texts, typefaces, sizes, colors and optional drawable backgrounds, falling back to
 * SdkConfig's text defaults when a theme text is empty, and builds the clause text from the
 * protocol registered under the SDK's protocol key. Button clicks, clause taps and finger-up
 * touches outside the window all go to one AuthDialogListener, which must be set before the dialog
 * is shown. updateLayoutParams is separate and sizes and positions the window from the same theme.
 */
package com.geetest.onelogin;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.geetest.onelogin.config.OneLoginThemeConfig;


/**
 * 一键登录隐私条款授权弹窗
 */
public class AuthDialog2 extends Dialog implements View.OnClickListener {
    /**
     * Root of the inflated layout, set only when inflation succeeds; it receives the optional
     * dialog background drawable.
     */
    private LinearLayout rootView;
    private TextView titleView;
    private TextView contentView;
    private TextView agreeButton;
    private TextView disagreeButton;

    /**
     * Receiver of every user action; onClick, onTouchEvent and the clause callback call it without
     * a null check, so it must be set through setAuthDialogClickListener before the dialog can be
     * touched.
     */
    private AuthDialogListener clickListener;
    /**
     * Single source of styling, set once in the constructor and read during onCreate and
     * updateLayoutParams.
     */
    private OneLoginThemeConfig themeConfig;

    /**
     * onCreate 加载布局
     */
    private void inflateLayout() {
        //加载布局文件
        int resLayoutView = 0;
        // A lookup that throws leaves the id at 0, so it falls into the same failure branch below
        // as a layout that doesn't exist.
        try {
            resLayoutView = ResourceUtils.getLayoutId("gt_dialog_one_login_privacy", getContext());
        } catch (Exception e) {
            e.printStackTrace();
            android.support.v4.media.h_2.f(e, new StringBuilder().append("find gt_dialog_one_login_privacy failed: "));
        }
        // With no layout there is nothing to show: the failure is reported with code -20504 and
        // the dialog closes before initViews runs, so the view fields stay null.
        if (resLayoutView == 0) {
            String logError = "find gt_dialog_one_login_privacy failed";
            reportError(logError, "-20504");
            dismiss();
            return;
        }
        // Inflated with a null parent, so the root element's own layout attributes are not
        // applied; the window size comes from updateLayoutParams instead.
        setContentView(rootView = (LinearLayout) LayoutInflater.from(getContext()).inflate(resLayoutView, null));
        //初始化布局
        initViews();
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        // All styling sits in one try: an exception at any step skips every later step, including
        // setCanceledOnTouchOutside, and is only logged.
        try {
            //获取控件
            agreeButton = findViewById(ResourceUtils.getIdId("gt_access_agree_btn", getContext()));
            disagreeButton = findViewById(ResourceUtils.getIdId("gt_access_disagree_btn", getContext()));
            titleView = findViewById(ResourceUtils.getIdId("gt_one_login_auth_dialog_title", getContext()));
            contentView = findViewById(ResourceUtils.getIdId("gt_one_login_auth_dialog_content", getContext()));

            //弹窗标题
            String dialogTitle = themeConfig.getAuthDialogTitleText();
            // A null or empty theme text falls back to the SDK-wide text configuration; both
            // buttons below follow the same rule.
            if (TextUtils.isEmpty(dialogTitle)) {
                dialogTitle = SdkConfig.getInstance().getTextConfig().authDialogTitle;
            }
            titleView.setText(dialogTitle);
            titleView.setTypeface(themeConfig.getAuthDialogTitleTypeface());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, themeConfig.getAuthDialogTitleSize());
            titleView.setTextColor(ColorUtils.resolveColor(getContext(), themeConfig.getAuthDialogTitleColor()));
            //同意按钮
            String agreeTitle = themeConfig.getAuthDialogAgreeBtnText();
            if (TextUtils.isEmpty(agreeTitle)) {
                agreeTitle = SdkConfig.getInstance().getTextConfig().authDialogAgreeText;
            }
            agreeButton.setText(agreeTitle);
            agreeButton.setTypeface(themeConfig.getAuthDialogAgreeTextTypeface());
            agreeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, themeConfig.getAuthDialogAgreeTextSize());
            agreeButton.setTextColor(ColorUtils.resolveColor(getContext(), themeConfig.getAuthDialogAgreeTextColor()));
            //同意按钮背景
            String agreeBtnBg = themeConfig.getAuthDialogAgreeBtnBg();
            // Backgrounds are given as drawable resource names; an empty name keeps the layout's
            // own background, and a name that resolves to id 0 is logged and also keeps it.
            if (!TextUtils.isEmpty(agreeBtnBg)) {
                int agreeBtnBgId = ResourceUtils.getDrawableId(agreeBtnBg, getContext());
                if (agreeBtnBgId == 0) {
                    Logger.error("find SwitchImgPath resource id failed, resName:" + agreeBtnBg);
                } else {
                    agreeButton.setBackgroundResource(agreeBtnBgId);
                }
            }
            //不同意按钮
            String disAgreeTitle = themeConfig.getAuthDialogDisagreeBtnText();
            if (TextUtils.isEmpty(disAgreeTitle)) {
                disAgreeTitle = SdkConfig.getInstance().getTextConfig().authDialogDisagreeText;
            }
            disagreeButton.setText(disAgreeTitle);
            disagreeButton.setTypeface(themeConfig.getAuthDialogDisagreeTextTypeface());
            disagreeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, themeConfig.getAuthDialogDisagreeTextSize());
            disagreeButton.setTextColor(ColorUtils.resolveColor(getContext(), themeConfig.getAuthDialogDisagreeTextColor()));
            //不同意按钮背景
            String disAgreeBtnBg = themeConfig.getAuthDialogDisagreeBtnBg();
            if (!TextUtils.isEmpty(disAgreeBtnBg)) {
                int disAgreeBtnBgId = ResourceUtils.getDrawableId(disAgreeBtnBg, getContext());
                if (disAgreeBtnBgId == 0) {
                    Logger.error("find SwitchImgPath resource id failed, resName:" + disAgreeBtnBg);
                } else {
                    disagreeButton.setBackgroundResource(disAgreeBtnBgId);
                }
            }
            //弹窗背景
            String dialogBg = themeConfig.getAuthDialogBgColor();
            // The dialog background value is likewise resolved with getDrawableId as a drawable
            // name and applied to rootView.
            if (!TextUtils.isEmpty(dialogBg)) {
                int dialogBgId = ResourceUtils.getDrawableId(dialogBg, getContext());
                if (dialogBgId == 0) {
                    Logger.error("find SwitchImgPath resource id failed, resName:" + dialogBg);
                } else {
                    rootView.setBackgroundResource(dialogBgId);
                }
            }
            //弹窗内容
            if (themeConfig.getBaseClauseColor() == 0) {
                int sloganColor = ResourceUtils.getColorId("gt_one_login_slogan_text_color", getContext());
                contentView.setTextColor(ColorUtils.getColor(getContext(), sloganColor));
            } else {
                contentView.setTextColor(ColorUtils.resolveColor(getContext(), themeConfig.getBaseClauseColor()));
            }
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, themeConfig.getAuthDialogContentSize());
            contentView.setTypeface(themeConfig.getAuthDialogContentTypeface());
            contentView.setLineSpacing(themeConfig.getPrivacyLineSpacingExtra(), themeConfig.getPrivacyLineSpacingMultiplier());
            // The clause text comes from the protocol registered under the SDK's current protocol
            // key; when none is found the content text isn't built and stays as inflated.
            ClauseInfo clauseInfo = ProtocolProvider.getProtocol(OneLoginSdk.getInstance().getOperatorType());
            if (clauseInfo != null) {
                PrivacyTextBuilder.build(contentView, clauseInfo.getProtocolName(), clauseInfo.getProtocolUrl(), themeConfig,
                        new LinkClickListener() {
                            @Override
                            public void onLinkClick(String currClause, String clauseUrl, boolean clauseCheckState) {
                                // Clause taps are forwarded unchanged, with the clause, its URL
                                // and the check state supplied by PrivacyTextBuilder.
                                clickListener.onClauseClick(currClause, clauseUrl, clauseCheckState);
                            }
                        });
            }
            //设置触摸退出
            setCanceledOnTouchOutside(themeConfig.isAuthDialogCanceledOnTouchOutside());
        } catch (Exception e) {
            android.support.v4.media.h_2.f(e, android.support.v4.media.i_2.d("OneLoginPrivacyDialog initView failed: "));
        }
        // Registered after the catch, so a styling failure still leaves both buttons wired to
        // onClick.
        if (agreeButton != null) {
            agreeButton.setOnClickListener(this);
        }
        if (disagreeButton != null) {
            disagreeButton.setOnClickListener(this);
        }
    }

    /**
     * 设置点击监听
     */
    public void setAuthDialogClickListener(AuthDialogListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The theme is stored here because inflateLayout reads it during onCreate.
     */
    public AuthDialog2(Context context, int themeResId, OneLoginThemeConfig themeConfig) {
        super(context, themeResId);
        this.themeConfig = themeConfig;
    }

    /** -----------------------------------------系统方法 Start -----------------------------------------*/

    /**
     * -----------------------------------------系统方法 Start -----------------------------------------*
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout();
    }

    /**
     * 触摸事件控制
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up event is checked, so one tap outside reports onOutsideTouch once
        // rather than for every move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isTouchOutside(getContext(), event)) {
                clickListener.onOutsideTouch();
            }
        }
        // The event still reaches Dialog's own handling, so cancel-on-touch-outside, when the
        // theme enables it, still applies after the listener is told.
        return super.onTouchEvent(event);
    }

    /**
     * -----------------------------------------系统方法 End -----------------------------------------*
     */

    /** -----------------------------------------系统方法 End -----------------------------------------*/

    /** -----------------------------------------功能实现方法 Start -----------------------------------------*/

    /**
     * -----------------------------------------功能实现方法 Start -----------------------------------------*
     */
    public void updateLayoutParams() {
        //更新 Window 位置和宽高等属性
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int dialogWidth = themeConfig.getAuthDialogWidth();
        int dialogHeight = themeConfig.getAuthDialogHeight();
        // Negative sizes pass through unchanged as the framework's MATCH_PARENT or WRAP_CONTENT
        // constants; zero or positive values are dp and are converted to pixels.
        layoutParams.width = (dialogWidth < 0 ? dialogWidth : DensityUtils.dp2px(getContext(), dialogWidth));
        layoutParams.height = (dialogHeight < 0 ? dialogHeight : DensityUtils.dp2px(getContext(), dialogHeight));
        // x and y are offsets relative to the chosen gravity: BOTTOM when the theme asks for a
        // bottom dialog, otherwise CENTER.
        layoutParams.x = themeConfig.getAuthDialogX();
        layoutParams.y = themeConfig.getAuthDialogY();
        layoutParams.gravity = (themeConfig.isAuthDialogBottom() ? Gravity.BOTTOM : Gravity.CENTER);
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Only the two stored buttons map to callbacks; any other view passed in is ignored.
        if (v.equals(agreeButton)) {
            clickListener.onAgreeClick();
        } else if (v.equals(disagreeButton)) {
            clickListener.onDisagreeClick();
        }
    }

    /**
     * -----------------------------------------功能实现方法 End -----------------------------------------*
     */

    /** -----------------------------------------功能实现方法 End -----------------------------------------*/

    /** -----------------------------------------工具方法 Start -----------------------------------------*/

    /**
     * 上报错误
     *
     * @param msg       错误消息
     * @param errorCode 错误码
     */
    private void reportError(String msg, String errorCode) {
        OneLoginSdk sdk = OneLoginSdk.getInstance();
        // Wraps the message in an AuthEvent and hands it to the SDK singleton together with the
        // error code.
        sdk.notifyError(AuthEvent.create(msg), errorCode);
    }

    /**
     * 是否触摸外部
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // The scaled window touch slop widens the window bounds on every side, so touches just
        // past the edge still count as inside.
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        // Event coordinates are relative to the dialog window; with slop 16 and a decor width of
        // 300, x = 320 is outside (over 316), while x = 310 and x = -10 are inside.
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) ||
                (y > (decorView.getHeight() + slop));
    }

    /**
     * -----------------------------------------工具方法 End -----------------------------------------*
     */

    /** -----------------------------------------工具方法 End -----------------------------------------*/

    /**
     * 隐私条款弹窗监听
     */
    public interface AuthDialogListener {

        /**
         * Called on an agree click; onDisagreeClick does the same for the other button, and
         * onOutsideTouch fires on a finger-up beyond the window plus slop.
         */
        void onAgreeClick();

        void onDisagreeClick();

        void onClauseClick(String currClause, String clauseUrl, boolean clauseCheckState);

        void onOutsideTouch();
    }
}
