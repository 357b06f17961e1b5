/*
 * Builds the themed sign-in dialog that shows the phone number, a submit button, a method-switch
 * link and a privacy checkbox. onCreate inflates a layout found by resource name and reads the
 * theme config from the shared SdkConfig. The init methods then style every view from that config,
 * and the listeners are wired before the content is set. Clicks go to an AuthPageListener
 * presenter, which calls back through the AuthViewContract and PageCallback methods to toggle
 * loading, set the checkbox or close the dialog. The checkbox state drives the submit button's
 * background and enabled state. Clause links open either a web page that temporarily replaces the
 * dialog content or a separate activity, and teardown is split between dismiss and
 * onDetachedFromWindow.
 */
package com.geetest.onelogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.geetest.onelogin.activity.OneLoginWebActivity;
import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.config.ProtocolShakeStyle;
import com.geetest.onelogin.listener.OneLoginAuthCallback;
import com.geetest.onelogin.view.GTContainerWithLifecycle;
import com.geetest.onelogin.view.GTGifView;
import com.geetest.onelogin.view.GTVideoView;
import com.geetest.onelogin.view.LoadingImageView;
import com.geetest.onelogin.view.VisualAidsCheckbox;


import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the presenter's view through AuthViewContract and as the web page's callback through
 * PageCallback. It is also the single click listener for the return image, the switch views, the
 * submit button and the checkbox, and onClick tells them apart by identity.
 */
public class AuthDialog extends Dialog implements View.OnClickListener, AuthViewContract, PageCallback {

    /**
     * Created at the start of initDialog, before any early exit. dismiss and onDetachedFromWindow
     * use it without a null check, so both rely on onCreate having run.
     */
    private AuthPageListener presenter;

    /**
     * Holds the inflated auth layout. showWebView replaces the content view with a web layout, and
     * restoreFromWeb sets this view back, so this field must keep pointing at the auth layout.
     * Background views are inserted at index 0 so they draw beneath the layout's own children.
     */
    private FrameLayout rootView;

    private RelativeLayout navLayout;

    private TextView navTitle;

    /**
     * Only handed to ClickLogger in bindViews; nothing else in this class reads it.
     */
    private RelativeLayout secondRootLayout;
    /**
     * Parent for every custom view whose root view id is anything other than 1. removeCustomViews
     * uses the same rule to detach them.
     */
    private RelativeLayout mainLayout;

    private TextView switchText;

    private TextView numberText;

    private TextView privacyText;

    private TextView sloganText;

    private CheckBox privacyCheckBox;

    private RelativeLayout submitLayout;

    private TextView submitText;

    private ImageView navReturnImg;
    private RelativeLayout switchLayout;

    private ImageView logoImg;

    /**
     * Set in initDialog from SdkConfig. Almost every init method and handler reads it, so they
     * must run only after a non-null config has been stored here.
     */
    private OneLoginThemeConfig themeConfig;

    private ImageView bgImg;
    /**
     * Set only when the background resource is detected as a GIF. onDetachedFromWindow releases it
     * and then clears it.
     */
    private AnimatedImageHelper bgGifHelper;

    /**
     * Created only when the theme gives a background video URI. It is released in
     * onDetachedFromWindow, and also before a replacement is created if initBackground runs again.
     */
    private GTVideoView bgVideoView;

    /**
     * At most one of loadingGif and loadingImage is assigned, chosen by initLoadingView from the
     * detected image type. Both stay null when no loading view is configured, and startLoading and
     * stopLoading skip null ones.
     */
    private GTGifView loadingGif;

    private LoadingImageView loadingImage;

    /**
     * Recreated on each showWebView after the previous one is released. PageCallback.onComplete
     * and the back key bring the auth layout back through restoreFromWeb.
     */
    private WebAuthView webPageHelper;
    /**
     * True from showWebView until restoreFromWeb. onBackPressed and onKeyDown check it to route
     * input to the web page instead of the presenter.
     */
    private boolean webPageShowing = false;

    /**
     * Bounds are set in initPrivacy to the checkbox's pixel size, because setCompoundDrawables
     * draws a drawable only within the bounds it already has. The check-change listener swaps this
     * drawable and uncheckedDrawable in place.
     */
    private Drawable checkedDrawable;

    private Drawable uncheckedDrawable;

    private RelativeLayout checkWrapper;

    /**
     * Drawable ids for the submit background when checked and unchecked; each is 0 when the name
     * lookup failed. The check-change listener and the static getters read them after
     * initSubmitButton has filled them.
     */
    private int logBtnImgRes;

    private int logBtnUncheckedRes;

    /**
     * Created only when the theme has no background image path. onDetachedFromWindow destroys it
     * and then clears it.
     */
    private GTContainerWithLifecycle lifecycleContainer;

    /**
     * Rebuilt on every showAuthPage call, so it refers to the most recent confirmation dialog.
     */
    private AuthDialog2 authPage;

    /**
     * Assigned only in initDialog, from the theme's initial privacy state. The checkbox listener
     * writes the SDK flag, not this field.
     */
    private boolean privacyChecked = false;

    private LinearLayout privacyLayout;


    /**
     * Returns 0 when the style lookup throws. showAuthPage passes that 0 straight to the
     * AuthDialog2 constructor as its theme.
     */
    private int findDialogTheme(Context context) {
        int res = 0;
        try {
            res = ResourceUtils.getStyleId("GtOneLoginDialogTheme", context);
        } catch (Exception e) {
            Logger.warn("find dialog theme failed:" + e.toString());
        }


        return res;
    }

    /**
     * Every view id is resolved by resource name through ResourceUtils, so the inflated layout
     * must contain all of these ids. The init calls then style the views from themeConfig.
     * initDialog catches any exception thrown here and dismisses the dialog.
     */
    private void findViews() {
        secondRootLayout = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_second_root_layout", getContext()));
        mainLayout = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_main_layout", getContext()));
        navLayout = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_nav_layout", getContext()));
        navTitle = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_nav_title", getContext()));
        navReturnImg = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_nav_iv", getContext()));
        logoImg = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_logo", getContext()));
        switchText = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_switch_tv", getContext()));
        numberText = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_number_tv", getContext()));
        privacyText = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_param_tv", getContext()));
        sloganText = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_login_tv", getContext()));
        privacyCheckBox = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_check", getContext()));

        switchLayout = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_switch_layout", getContext()));
        submitLayout = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_submit_layout", getContext()));
        submitText = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_submit_tv", getContext()));

        privacyLayout = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_privacy_ll", getContext()));
        checkWrapper = rootView.findViewById(ResourceUtils.getIdId("gt_one_login_check_wrapper", getContext()));

        // Runs before the other init steps. Every background view is added at index 0 of rootView,
        // beneath the inflated content.
        initBackground();

        initNav();
        initLogo();
        initSwitch();
        initSubmitButton();
        initLoadingView();
        initNumber();
        initPrivacy();
    }

    /**
     * Adds the gt_one_login_bg drawable full size, and it is called only from the video branch of
     * initBackground. If the lookup throws, the method returns without adding anything. If the id
     * is 0, no image is added.
     */
    private void initBgImage() {
        bgImg = new ImageView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A local id rather than a field, so a failed lookup leaves bgImg created but never
        // attached.
        int identifier;
        try {
            identifier = ResourceUtils.getDrawableId("gt_one_login_bg", getContext());
        } catch (Exception e) {
            Logger.error("get gt_one_login_bg resource failed");
            e.printStackTrace();
            return;
        }
        if (identifier != 0) {
            bgImg.setImageResource(identifier);
            rootView.addView(bgImg, 0, params);
        }
    }

    /**
     * A number color of 0 means the config left it unset, so the color comes from the
     * gt_one_login_number_color resource instead.
     */
    private void initNumber() {
        numberText.setTypeface(themeConfig.getNumberTypeface());
        if (themeConfig.getNumberColor() == 0) {
            int colorId = ResourceUtils.getColorId("gt_one_login_number_color", getContext());
            numberText.setTextColor(ColorUtils.getColor(getContext(), colorId));
        } else {
            numberText
                    .setTextColor(ColorUtils.resolveColor(getContext(), themeConfig.getNumberColor()));
        }
        numberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, themeConfig.getNumberSize());
        // A custom number text also turns off long click on the view. Without one, the view shows
        // the number the SDK holds, which initDialog has already checked is not empty.
        if (themeConfig.getNumberText() != null) {
            numberText.setText(themeConfig.getNumberText());
            numberText.setLongClickable(false);
        } else {
            numberText.setText(OneLoginSdk.getInstance().getNumber());
        }


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) numberText.getLayoutParams();
        int width = themeConfig.getNumberWidth();
        int height = themeConfig.getNumberHeight();
        // WRAP_CONTENT is passed through unchanged, and any other value is treated as dp and
        // converted. For example, a width of 200 becomes dp2px(200) while a height of WRAP_CONTENT
        // stays -2.
        if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.width = DensityUtils.dp2px(getContext().getApplicationContext(), width);
        }
        if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = DensityUtils.dp2px(getContext().getApplicationContext(), height);
        }
        // Placement follows the same rule used by logo, switch, submit and slogan. A non-zero X
        // offset left-aligns the view with that left margin, and 0 centers it, so an offset of
        // exactly 0 cannot mean flush left.
        if (themeConfig.getNumberOffsetX() != 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.leftMargin = DensityUtils
                    .dp2px(getContext().getApplicationContext(), themeConfig.getNumberOffsetX());
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        // A bottom offset of 0 selects top alignment using OffsetY. Any other value anchors the
        // view to the bottom with that margin. For example, OffsetY=150 and OffsetY_B=0 gives top
        // alignment with topMargin dp2px(150), while OffsetY_B=40 ignores OffsetY entirely.
        if (themeConfig.getNumberOffsetY_B() == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.topMargin = DensityUtils
                    .dp2px(getContext().getApplicationContext(), themeConfig.getNumberOffsetY());
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.bottomMargin = DensityUtils
                    .dp2px(getContext().getApplicationContext(),
                            themeConfig.getNumberOffsetY_B());
        }

        numberText.setLayoutParams(layoutParams);
    }

    /**
     * The image names fall back to gt_one_login_btn and gt_one_login_btn_unchecked when the theme
     * leaves them empty. A failed lookup leaves the id at 0 and is only logged.
     */
    private void initSubmitButton() {
        String logBtnImgPath = themeConfig.getLogBtnImgPath();
        if (TextUtils.isEmpty(logBtnImgPath)) {
            logBtnImgPath = "gt_one_login_btn";
        }
        logBtnImgRes = ResourceUtils.getDrawableId(logBtnImgPath, getContext());
        if (logBtnImgRes == 0) {
            Logger.error("find LogBtnImgPath resource id failed, resName:" + logBtnImgPath);
        }

        String logBtnUncheckedImgPath = themeConfig.getLogBtnUncheckedImgPath();
        if (TextUtils.isEmpty(logBtnUncheckedImgPath)) {
            logBtnUncheckedImgPath = "gt_one_login_btn_unchecked";
        }
        logBtnUncheckedRes = ResourceUtils
                .getDrawableId(logBtnUncheckedImgPath, getContext());
        if (logBtnUncheckedRes == 0) {
            Logger.error("find loginImgPathUnchecked resource id failed, resName:" + logBtnUncheckedImgPath);
        }

        // With both ids found, privacyChecked picks the background. With only the checked id
        // found, that image is used whatever the state. With neither found, the layout's own
        // background stays.
        if (logBtnImgRes != 0 && logBtnUncheckedRes != 0) {
            submitLayout.setBackgroundResource(privacyChecked ? logBtnImgRes : logBtnUncheckedRes);
        } else if (logBtnImgRes != 0) {
            submitLayout.setBackgroundResource(logBtnImgRes);
        }


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) submitLayout.getLayoutParams();

        // Width and height are always converted from dp, because this view has no WRAP_CONTENT
        // special case like number, switch and slogan do.
        layoutParams.width = DensityUtils
                .dp2px(getContext().getApplicationContext(), themeConfig.getLogBtnWidth());
        layoutParams.height = DensityUtils
                .dp2px(getContext().getApplicationContext(), themeConfig.getLogBtnHeight());

        int loginXOffset = themeConfig.getLogBtnOffsetX();
        if (loginXOffset != 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.leftMargin = DensityUtils
                    .dp2px(getContext().getApplicationContext(), loginXOffset);
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        // Example: LogBtnOffsetY_B=0 and LogBtnOffsetY=300 puts the button 300dp from the top.
        // LogBtnOffsetY_B=60 anchors it 60dp above the bottom and ignores LogBtnOffsetY.
        int loginYOffset_B = themeConfig.getLogBtnOffsetY_B();
        if (loginYOffset_B == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.topMargin = DensityUtils
                    .dp2px(getContext().getApplicationContext(), themeConfig.getLogBtnOffsetY());
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.bottomMargin = DensityUtils
                    .dp2px(getContext().getApplicationContext(), loginYOffset_B);
        }
        submitLayout.setLayoutParams(layoutParams);

        // An empty theme text falls back to the text config's login button text. A text color of 0
        // falls back to white rather than to a color resource.
        String loginStr = themeConfig.getLogBtnText();
        if (TextUtils.isEmpty(loginStr)) {
            loginStr = SdkConfig.getInstance().getTextConfig().loginButtonText;
        }
        submitText.setText(loginStr);
        int logBtnTextColor = themeConfig.getLogBtnColor();
        if (logBtnTextColor == 0) {
            submitText.setTextColor(Color.WHITE);
        } else {
            submitText
                    .setTextColor(ColorUtils.resolveColor(getContext(), logBtnTextColor));
        }
        submitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, themeConfig.getLogBtnTextSize());
        submitText.setTypeface(themeConfig.getLogBtnTextTypeface());
        // When the theme asks for it, the button starts disabled while unchecked. The check-change
        // listener keeps the enabled state in step afterwards.
        if (themeConfig.isDisableBtnIfUnChecked()) {
            submitLayout.setEnabled(privacyChecked);
        }


    }

    /**
     * A switch color of 0 means use the gt_one_login_switch_text_color resource. An empty switch
     * text falls back to the text config's switch text.
     */
    private void initSwitch() {
        if (themeConfig.getSwitchColor() == 0) {
            int colorId = ResourceUtils.getColorId("gt_one_login_switch_text_color", getContext());
            switchText.setTextColor(ColorUtils.getColor(getContext(), colorId));
        } else {
            switchText
                    .setTextColor(ColorUtils.resolveColor(getContext(), themeConfig.getSwitchColor()));
        }

        String switchStr = themeConfig.getSwitchText();
        if (TextUtils.isEmpty(switchStr)) {
            switchStr = SdkConfig.getInstance().getTextConfig().switchText;
        }
        switchText.setText(switchStr);

        switchText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, themeConfig.getSwitchSize());
        switchText.setTypeface(themeConfig.getSwitchTypeface());
        // Hidden uses INVISIBLE instead of GONE, so the views still take up their layout space.
        // All sizing and placement is skipped in that case.
        if (themeConfig.isSwitchHidden()) {
            switchLayout.setVisibility(View.INVISIBLE);
            switchText.setVisibility(View.INVISIBLE);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) switchLayout.getLayoutParams();
            String switchImgPath = themeConfig.getSwitchImgPath();

            // A custom background is applied only when a path is given and resolves. A path that
            // does not resolve is logged and the layout's background stays.
            if (!TextUtils.isEmpty(switchImgPath)) {
                int switchDrawableId = ResourceUtils.getDrawableId(switchImgPath, getContext());
                if (switchDrawableId == 0) {
                    Logger.error("find SwitchImgPath resource id failed, resName:" + switchImgPath);
                } else {
                    switchLayout
                            .setBackgroundResource(switchDrawableId);
                }
            }
            int switchWidth = themeConfig.getSwitchWidth();
            int switchHeight = themeConfig.getSwitchHeight();

            if (switchWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = DensityUtils
                        .dp2px(getContext().getApplicationContext(), switchWidth);
            }

            if (switchHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = DensityUtils
                        .dp2px(getContext().getApplicationContext(), switchHeight);
            }

            if (themeConfig.getSwitchOffsetX() != 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.leftMargin = DensityUtils.dp2px(getContext().getApplicationContext(), themeConfig.getSwitchOffsetX());
            } else {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            if (themeConfig.getSwitchOffsetY_B() == 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.topMargin = DensityUtils
                        .dp2px(getContext().getApplicationContext(),
                                themeConfig.getSwitchOffsetY());
            } else {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.bottomMargin = DensityUtils
                        .dp2px(getContext().getApplicationContext(), themeConfig.getSwitchOffsetY_B());
            }
            switchLayout.setLayoutParams(layoutParams);
        }


    }

    /**
     * A hidden logo becomes INVISIBLE and skips sizing. A missing or unresolved image path is only
     * logged, and the logo is still sized and placed.
     */
    private void initLogo() {
        if (themeConfig.isLogoHidden()) {
            logoImg.setVisibility(View.INVISIBLE);
        } else {
            String logoImgPath = themeConfig.getLogoImgPath();
            if (TextUtils.isEmpty(logoImgPath)) {
                Logger
                        .error("LogoImgPath is null");
            } else {
                int drawableId = ResourceUtils.getDrawableId(logoImgPath, getContext());
                if (drawableId != 0) {
                    logoImg.setImageResource(drawableId);
                } else {
                    Logger
                            .error("find LogoImgPath resource id failed, resName:" + logoImgPath);
                }
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) logoImg.getLayoutParams();
            layoutParams.width = DensityUtils
                    .dp2px(getContext().getApplicationContext(), themeConfig.getLogoWidth());
            layoutParams.height = DensityUtils
                    .dp2px(getContext().getApplicationContext(), themeConfig.getLogoHeight());

            // Same placement rule as the other views. For example, LogoOffsetX=0 centers the logo
            // horizontally, and LogoOffsetY_B=0 with LogoOffsetY=80 puts it 80dp below the top.
            if (themeConfig.getLogoOffsetX() != 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.leftMargin = DensityUtils
                        .dp2px(getContext().getApplicationContext(),
                                themeConfig.getLogoOffsetX());
            } else {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }

            if (themeConfig.getLogoOffsetY_B() == 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.topMargin = DensityUtils
                        .dp2px(getContext().getApplicationContext(),
                                themeConfig.getLogoOffsetY());
            } else {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.bottomMargin = DensityUtils
                        .dp2px(getContext().getApplicationContext(), themeConfig.getLogoOffsetY_B());
            }

            logoImg.setLayoutParams(layoutParams);
        }
    }

    /**
     * The title text, color, size, typeface and side margins are applied before the visibility
     * check, so they are set even when the nav bar is GONE. A nav text color of 0 uses the
     * gt_one_login_nav_text_color resource.
     */
    private void initNav() {
        navTitle.setText(themeConfig.getNavText());
        if (themeConfig.getNavTextColor() == 0) {
            int colorId = ResourceUtils.getColorId("gt_one_login_nav_text_color", getContext());
            navTitle.setTextColor(ColorUtils.getColor(getContext(), colorId));
        } else {
            navTitle
                    .setTextColor(ColorUtils.resolveColor(getContext(), themeConfig.getNavTextColor()));
        }
        navTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, themeConfig.getNavTextSize());
        navTitle.setTypeface(themeConfig.getNavTextTypeface());
        int navMargin = DensityUtils
                .dp2px(getContext().getApplicationContext(), themeConfig.getNavTextMargin());
        RelativeLayout.LayoutParams titleParam = (RelativeLayout.LayoutParams) navTitle.getLayoutParams();
        titleParam.leftMargin = navMargin;
        titleParam.rightMargin = navMargin;
        navTitle.setLayoutParams(titleParam);
        // A GONE nav bar takes no space, and none of its background, height or return image
        // settings are applied.
        if (themeConfig.isAuthNavGone()) {
            navLayout.setVisibility(View.GONE);
        } else {
            if (themeConfig.getNavColor() == 0) {
                int colorId = ResourceUtils.getColorId("gt_one_login_nav_color", getContext());
                navLayout.setBackgroundColor(ColorUtils.getColor(getContext(), colorId));
            } else {
                navLayout.setBackgroundColor(ColorUtils.resolveColor(getContext(), themeConfig.getNavColor()));
            }
            // setBackgroundColor above gives the nav layout a color drawable, and this zeroes that
            // drawable's alpha to show what is behind it.
            if (themeConfig.isAuthNavTransparent()) {
                navLayout.getBackground().setAlpha(0);
            }

            ViewGroup.LayoutParams layoutParams = navLayout.getLayoutParams();
            int navHeight = themeConfig.getAuthNavHeight();
            layoutParams.height = DensityUtils.dp2px(getContext().getApplicationContext().getApplicationContext(), navHeight);
            navLayout.setLayoutParams(layoutParams);


            // Clears any background on the return image so only its image content shows.
            navReturnImg.setBackgroundColor(0);
            if (themeConfig.isReturnImgHidden()) {
                navReturnImg.setVisibility(View.INVISIBLE);
            } else {
                // The return image's parent is a LinearLayout, so it uses LinearLayout params.
                // Vertical centering uses gravity, and otherwise OffsetY becomes a top margin.
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) navReturnImg.getLayoutParams();
                int returnImgWidth = themeConfig.getReturnImgWidth();
                layoutParams1.width = DensityUtils.dp2px(getContext().getApplicationContext(), returnImgWidth);
                int returnImgHeight = themeConfig.getReturnImgHeight();
                layoutParams1.height = DensityUtils
                        .dp2px(getContext().getApplicationContext(), returnImgHeight);

                int returnImgOffsetX = themeConfig.getReturnImgOffsetX();
                layoutParams1.leftMargin = DensityUtils
                        .dp2px(getContext().getApplicationContext(), returnImgOffsetX);
                if (themeConfig.isReturnImgCenterInVertical()) {
                    layoutParams1.gravity = Gravity.CENTER_VERTICAL;
                } else {
                    int returnImgOffsetY = themeConfig.getReturnImgOffsetY();
                    layoutParams1.topMargin = DensityUtils
                            .dp2px(getContext().getApplicationContext(), returnImgOffsetY);

                }
                navReturnImg.setLayoutParams(layoutParams1);

                String navReturnImgPath = themeConfig.getReturnImgPath();
                if (TextUtils.isEmpty(navReturnImgPath)) {
                    Logger
                            .error("NavReturnImgPath is null");
                } else {
                    int navReturnImgDrawableId = ResourceUtils.getDrawableId(navReturnImgPath, getContext());
                    if (navReturnImgDrawableId != 0) {
                        navReturnImg.setImageResource(navReturnImgDrawableId);
                    } else {
                        Logger
                                .error("find NavReturnImgPath resource id failed, resName:" + navReturnImgPath);
                    }
                }

                // The accessibility description is taken from the text config, not from the theme.
                navReturnImg.setContentDescription(SdkConfig.getInstance().getTextConfig().returnDescription);
            }
        }

    }

    /**
     * Three modes, checked in order. A video URI plays looping video with a static image beneath
     * it. An empty image path installs a lifecycle-aware container. Otherwise the image resource
     * is sniffed for its type and shown as an animated GIF or as a plain image.
     */
    private void initBackground() {
        String authBgVideoUrl = themeConfig.getAuthBgVideoUri();
        if (!TextUtils.isEmpty(authBgVideoUrl)) {
            // Releases the previous player so a repeated call does not leave it running.
            if (bgVideoView != null) {
                bgVideoView.releasePlayer();
            }
            bgVideoView = new GTVideoView(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.addView(bgVideoView, 0, params);
            // initBgImage also inserts at index 0. The image therefore ends up under the video,
            // showing only where the video view draws nothing.
            initBgImage();
            if (authBgVideoUrl.startsWith("http://") || authBgVideoUrl.startsWith("https://")) {
                bgVideoView.setDataSource(authBgVideoUrl);
            } else {
                bgVideoView.setVideoUri(getContext(), Uri.parse(authBgVideoUrl));
            }

            bgVideoView.setLooping(true);
            bgVideoView.startPlay();
            return;
        }

        String bgImgName = themeConfig.getAuthBGImgPath();

        if (TextUtils.isEmpty(bgImgName)) {
            Logger.info("auth background image path is empty, create a background container");
            lifecycleContainer = new GTContainerWithLifecycle(getContext());
            rootView
                    .addView(lifecycleContainer, 0,
                            new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // A lookup that throws or returns 0 is logged, and the method returns without any
            // background view.
            int identifier = 0;

            try {
                identifier = ResourceUtils.getDrawableId(bgImgName, getContext());
            } catch (Exception e) {
                Logger.error("get backgroundImage resource failed, resId:" + bgImgName);
                e.printStackTrace();
                return;
            }
            if (identifier == 0) {
                Logger.error("get backgroundImage resource failed, resId:" + bgImgName);
                return;
            }
            // Opens the raw resource stream just to read its header and detect the format. The
            // result decides between animated GIF loading and setImageResource.
            String imageType = ImageTypeUtils.getImageType(getContext().getResources().openRawResource(identifier));
            Logger.debug("loading image type:" + imageType);

            bgImg = new ImageView(getContext());
            bgImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rootView.addView(bgImg, 0, params);
            if (ImageTypeUtils.isGif(imageType)) {
                bgGifHelper = new AnimatedImageHelper();
                bgGifHelper.load(getContext(), identifier);
                bgGifHelper.into(bgImg);
            } else {
                bgImg.setImageResource(identifier);
            }
        }
    }

    /**
     * Nothing happens when no loading view path is set or the name does not resolve. In those
     * cases both loading fields stay null and loading shows no indicator.
     */
    private void initLoadingView() {
        String loadingViewPath = themeConfig.getLoadingView();
        if (TextUtils.isEmpty(loadingViewPath)) {
            return;
        }

        int identifier = ResourceUtils.getDrawableId(loadingViewPath, getContext());
        if (identifier == 0) {
            Logger.error("find LoadingView resource id failed, resName:" + loadingViewPath);
            return;
        }

        String imageType = ImageTypeUtils.getImageType(getContext().getResources().openRawResource(identifier));
        View view = null;
        // The layout must provide both gt_one_login_submit_gif and gt_one_login_submit_iv. The
        // detected type chooses which one receives the resource. A type that is neither GIF nor a
        // static image returns early, with no loading view.
        if (ImageTypeUtils.isGif(imageType)) {
            int submitGifId = ResourceUtils.getIdId("gt_one_login_submit_gif", getContext());
            GTGifView gifView = rootView.findViewById(submitGifId);
            this.loadingGif = gifView;
            view = gifView;
            loadingGif.setGifResource(identifier);
        } else if (ImageTypeUtils.isStaticImage(imageType)) {
            int submitImgId = ResourceUtils.getIdId("gt_one_login_submit_iv", getContext());
            LoadingImageView imageView = rootView.findViewById(submitImgId);
            this.loadingImage = imageView;
            view = loadingImage;
            this.loadingImage.setImageResource(identifier);
        } else {
            return;
        }
        // The cast assumes both loading views sit inside a LinearLayout. The width, right margin
        // and height are converted from dp.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(getContext().getApplicationContext(), themeConfig.getLoadingViewWidth());
        layoutParams.rightMargin = DensityUtils.dp2px(getContext().getApplicationContext(), themeConfig.getLoadingViewOffsetRight());
        layoutParams.height = DensityUtils.dp2px(getContext().getApplicationContext(), themeConfig.getLoadingViewHeight());
        // Vertical centering combines END with CENTER_VERTICAL, so the indicator also hugs the end
        // of its row. Otherwise only the top margin positions it vertically.
        if (themeConfig.isLoadingViewCenterInVertical()) {
            layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        } else {
            layoutParams.topMargin = DensityUtils.dp2px(getContext().getApplicationContext(), themeConfig.getLoadingViewOffsetY());
        }

        // Prefers the GIF view. Only one of the two fields was just assigned, so this resolves to
        // the same view as the local variable above.
        View loadingView = loadingGif;
        if (loadingView == null) {
            loadingView = loadingImage;
            if (loadingView == null)
                return;
        }
        loadingView.setLayoutParams(layoutParams);

    }

    /**
     * Density is read once and used with dp2pxByDensity for most sizes, while the bottom offsets
     * still go through dp2px. The slogan is styled here too, but its text is set only later from
     * the clause info.
     */
    private void initPrivacy() {

        float density = DensityUtils.getDensity(getContext());

        // When the slogan is off, it becomes GONE and takes no space. Its text may still be set
        // further down if clause info exists.
        if (themeConfig.isSlogan()) {
            if (themeConfig.getSloganColor() == 0) {
                int colorId = ResourceUtils.getColorId("gt_one_login_slogan_text_color", getContext());
                sloganText.setTextColor(ColorUtils.getColor(getContext(), colorId));
            } else {
                sloganText
                        .setTextColor(ColorUtils
                                .resolveColor(getContext(), themeConfig.getSloganColor()));
            }
            sloganText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, themeConfig.getSloganSize());
            sloganText.setTypeface(themeConfig.getSloganTypeface());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sloganText.getLayoutParams();
            int sloganWidth = themeConfig.getSloganWidth();
            int sloganHeight = themeConfig.getSloganHeight();

            if (sloganWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = DensityUtils
                        .dp2px(getContext().getApplicationContext(), sloganWidth);
            }

            if (sloganHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = DensityUtils
                        .dp2px(getContext().getApplicationContext(), sloganHeight);
            }

            if (themeConfig.getSloganOffsetX() != 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.leftMargin = DensityUtils.dp2pxByDensity(density, themeConfig.getSloganOffsetX());
            } else {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            if (themeConfig.getSloganOffsetY_B() == 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.topMargin = DensityUtils
                        .dp2pxByDensity(density, themeConfig.getSloganOffsetY());
            } else {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.bottomMargin = DensityUtils
                        .dp2px(getContext().getApplicationContext(), themeConfig.getSloganOffsetY_B());
            }

            sloganText.setLayoutParams(layoutParams);


        } else {
            sloganText.setVisibility(View.GONE);
        }

        // The privacy row accepts MATCH_PARENT and WRAP_CONTENT as they are, and any other width
        // as dp. Its height is always WRAP_CONTENT.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) privacyLayout.getLayoutParams();
        int privacyLayoutWidth = themeConfig.getPrivacyLayoutWidth();
        if (privacyLayoutWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (privacyLayoutWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.width = DensityUtils.dp2pxByDensity(density, privacyLayoutWidth);
        }
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (themeConfig.getPrivacyOffsetX() == 0) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_LEFT);
            layoutParams.leftMargin = DensityUtils.dp2pxByDensity(density, themeConfig.getPrivacyOffsetX());
        }
        if (themeConfig.getPrivacyOffsetY_B() == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.topMargin = DensityUtils.dp2pxByDensity(density, themeConfig.getPrivacyOffsetY());

        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.bottomMargin = DensityUtils
                    .dp2px(getContext().getApplicationContext(), themeConfig.getPrivacyOffsetY_B());

        }
        privacyLayout.setGravity(themeConfig.getPrivacyLayoutGravity());
        privacyLayout.setLayoutParams(layoutParams);

        // The default names gt_one_login_checked and gt_one_login_unchecked apply when the theme
        // leaves the paths empty. A failed lookup is logged, and the 0 id is still used below.
        String checkedImgPath = themeConfig.getCheckedImgPath();
        String unCheckedImgPath = themeConfig.getUnCheckedImgPath();
        if (TextUtils.isEmpty(checkedImgPath)) {
            checkedImgPath = "gt_one_login_checked";
        }
        if (TextUtils.isEmpty(unCheckedImgPath)) {
            unCheckedImgPath = "gt_one_login_unchecked";
        }
        int drawableId1 = ResourceUtils.getDrawableId(checkedImgPath, getContext());
        int drawableId2 = ResourceUtils.getDrawableId(unCheckedImgPath, getContext());
        if (drawableId1 == 0) {
            Logger.error("find CheckedImgPath resource id failed, resName:" + checkedImgPath);
        }
        if (drawableId2 == 0) {
            Logger
                    .error("find UnCheckedImgPath resource id failed, resName:" + unCheckedImgPath);
        }
        // Sets the initial state before bindListeners attaches the change listener, so the
        // listener does not run here. The SDK flag is updated directly to match.
        privacyCheckBox.setChecked(privacyChecked);
        OneLoginSdk.getInstance().setPrivacyChecked(privacyChecked);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) privacyCheckBox.getLayoutParams();
        layoutParams2.width = DensityUtils.dp2pxByDensity(density, themeConfig.getPrivacyCheckBoxWidth());
        layoutParams2.height = DensityUtils.dp2pxByDensity(density, themeConfig.getPrivacyCheckBoxHeight());
        privacyCheckBox.setLayoutParams(layoutParams2);
        if (privacyCheckBox instanceof VisualAidsCheckbox) {
            AuthTextConfig config = SdkConfig.getInstance().getTextConfig();
            ((VisualAidsCheckbox) privacyCheckBox).setAccessibilityTexts(config.checkedHint, config.uncheckedHint);
        }
        // A resource id of 0 makes getDrawable throw, which ends findViews early and lands in
        // initDialog's catch.
        checkedDrawable = getContext().getResources().getDrawable(drawableId1);
        checkedDrawable.setBounds(0, 0, layoutParams2.width, layoutParams2.height);
        uncheckedDrawable = getContext().getResources().getDrawable(drawableId2);
        uncheckedDrawable.setBounds(0, 0, layoutParams2.width, layoutParams2.height);
        // The state image goes in the top compound slot, sized exactly to the checkbox's pixel box
        // set above.
        privacyCheckBox.setCompoundDrawables(null, privacyChecked ? checkedDrawable : uncheckedDrawable, null, null);

        // the wrapper leaves 12px on each side for the enlarged touch area
        LinearLayout.LayoutParams wrapperParams = (LinearLayout.LayoutParams) checkWrapper.getLayoutParams();
        // Adds 12px on each side to match the TouchDelegate in bindListeners, and a zero size
        // stays zero. For example, a 36px checkbox gives a 60px wrapper, while a 0px checkbox
        // collapses the wrapper to 0.
        wrapperParams.width = layoutParams2.width == 0 ? 0 : (layoutParams2.width + 12 + 12);
        wrapperParams.height = layoutParams2.height == 0 ? 0 : (layoutParams2.height + 12 + 12);
        wrapperParams.topMargin = DensityUtils.dp2pxByDensity(density, themeConfig.getPrivacyCheckBoxOffsetY());
        checkWrapper.setLayoutParams(wrapperParams);

        // Runs when the privacy row is MATCH_PARENT or WRAP_CONTENT, or its pixel width is at
        // least the wrapper's. For example, a row of
        // 900px with a 60px wrapper gives 840, so the text params are adjusted.
        if (layoutParams.width < 0 || layoutParams.width - wrapperParams.width >= 0) {
            LinearLayout.LayoutParams privacyTextParams = (LinearLayout.LayoutParams) privacyText.getLayoutParams();
            // A GONE checkbox or a collapsed wrapper means no gap is needed before the text, so
            // both margins are reset to 0.
            if (privacyCheckBox.getVisibility() == View.GONE || (wrapperParams.width == 0 && wrapperParams.height == 0)) {
                privacyTextParams.leftMargin = 0;
                privacyTextParams.bottomMargin = 0;
            } else {
                // Subtracts the wrapper's 12px right-side padding so the visible gap matches the
                // configured margin. For example, a 10dp margin at 3x density becomes 30px, minus
                // 12, giving 18px.
                privacyTextParams.leftMargin = DensityUtils.dp2pxByDensity(density, themeConfig.getPrivacyCheckBoxMarginRight()) - 12;
            }

            privacyTextParams.topMargin = DensityUtils.dp2pxByDensity(density, themeConfig.getPrivacyTextTopMargin());
            if (privacyLayoutWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                privacyTextParams.width = 0;
                privacyTextParams.weight = 1;
            } else if (privacyLayoutWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                privacyTextParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                // The text width is what remains of the row. For example, 900 minus 60 minus 18
                // minus 0 gives 822px.
                privacyTextParams.width = layoutParams.width - wrapperParams.width - privacyTextParams.leftMargin - privacyTextParams.rightMargin;
            }

            privacyText.setLayoutParams(privacyTextParams);
        }

        // A base clause color of 0 falls back to the same slogan text color resource used for the
        // slogan.
        if (themeConfig.getBaseClauseColor() == 0) {
            int colorId = ResourceUtils.getColorId("gt_one_login_slogan_text_color", getContext());
            privacyText.setTextColor(ColorUtils.getColor(getContext(), colorId));
        } else {
            privacyText.setTextColor(ColorUtils.resolveColor(getContext(), themeConfig.getBaseClauseColor()));
        }


        privacyText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, themeConfig.getPrivacyClauseTextSize());
        privacyText.setTypeface(themeConfig.getPrivacyClauseBaseTypeface());
        privacyText.setGravity(themeConfig.getPrivacyTextGravity());
        privacyText.setLineSpacing(themeConfig.getPrivacyLineSpacingExtra(), themeConfig.getPrivacyLineSpacingMultiplier());
        // The clause info depends on the SDK's operator type. When it is null, neither the slogan
        // text nor the privacy text is set here, and the layout's own text remains.
        ClauseInfo clauseInfo = ProtocolProvider.getProtocol(OneLoginSdk.getInstance().getOperatorType());
        if (clauseInfo != null) {

            String slogan = themeConfig.getSloganText();
            if (TextUtils.isEmpty(slogan)) {
                sloganText.setText(clauseInfo.getSlogan());
            } else {
                sloganText.setText(slogan);
            }

            // PrivacyTextBuilder turns the protocol names and URLs into text with clickable links.
            // Every link click is routed into openClausePage, which chooses between the in-dialog
            // web page and the separate activity.
            PrivacyTextBuilder.build(privacyText, clauseInfo.getProtocolName(), clauseInfo.getProtocolUrl(), themeConfig, new LinkClickListener() {
                @Override
                public void onLinkClick(String s, String s1, boolean b) {
                    AuthDialog.this.openClausePage(s, s1, b);
                }
            });

        }
    }


    /**
     * Does no view work. All setup happens in onCreate through initDialog, so the fields stay null
     * until the dialog is first created.
     */
    public AuthDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Presenter callback. startLoading disables the side controls before it starts any indicator.
     */
    @Override
    public void showLoading() {
        startLoading();
    }

    /**
     * The null check allows the presenter to call this before findViews has run or after it
     * failed.
     */
    @Override
    public void setSubmitText(CharSequence str) {
        if (submitText != null) {
            submitText.setText(str);
        }
    }

    /**
     * Goes through setChecked, so the change listener runs too. That updates the SDK flag, the
     * checkbox image and the submit background together.
     */
    @Override
    public void setPrivacyChecked(boolean checked) {
        if (privacyCheckBox != null) {
            privacyCheckBox.setChecked(checked);
        }
    }

    @Override
    public void hideLoading() {
        stopLoading();
    }

    @Override
    public boolean isDialogShowing() {
        return isShowing();
    }

    /**
     * PageCallback from the web page helper when it finishes; it returns the dialog to the auth
     * layout.
     */
    @Override
    public void onComplete() {
        restoreFromWeb();
    }

    /**
     * Tells the presenter before the window goes away. AuthViewContract's closeDialog and
     * finishAuth both end up here.
     */
    @Override
    public void dismiss() {
        presenter.onDestroy();
        super.dismiss();
        Logger.info("dialog dismiss");
    }

    @Override
    public void closeDialog() {
        dismiss();
    }

    /**
     * Returns true only when the box is checked, and returns false in every other path. With a
     * custom auth listener, proceeding is deferred: a positive callback marks the protocol as
     * checked and re-triggers the auth button click.
     */
    @Override
    public boolean checkPrivacyAgreed() {
        if (privacyCheckBox.isChecked()) {
            return true;
        }
        if (themeConfig.getOneLoginAuthListener() != null) {
            themeConfig
                    .getOneLoginAuthListener()
                    .onOLAuthListener(getContext(), new OneLoginAuthCallback() {
                        @Override
                        public void onOLAuthCallback(final boolean checked) {
                            if (checked) {
                                OneLoginSdk.getInstance().setPrivacyChecked(true);
                                presenter.onAuthButtonClick();
                            }
                        }
                    });
        } else {
            // The toast text falls back to the text config's unchecked toast when the theme's text
            // is empty. After it, the theme chooses between a confirmation dialog and a shake of
            // the privacy row.
            if (themeConfig.isEnableToast()) {
                Toast toast = Toast.makeText(getContext().getApplicationContext(), "", Toast.LENGTH_SHORT);

                String unCheckedToast = themeConfig.getPrivacyUnCheckedToastText();
                toast.setText(TextUtils.isEmpty(unCheckedToast) ? SdkConfig.getInstance().getTextConfig().uncheckedToastText : unCheckedToast);

                toast.show();
            }
            if (themeConfig.isAuthPrivacyDialog()) {
                showAuthPage(themeConfig);
            } else {
                shakePrivacy(themeConfig.getAnimationType());
            }
        }
        return false;
    }

    @Override
    public void finishAuth() {
        dismiss();
    }

    /**
     * Does not call super, so back never cancels the dialog directly. It closes the web page if
     * one is showing, and otherwise leaves the decision to the presenter.
     */
    @Override
    public void onBackPressed() {
        Logger.info("dialog onBackPressed");
        if (webPageShowing) {
            restoreFromWeb();
        } else {
            presenter.onBackKeyPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(switchLayout) || v.equals(switchText)) {
            presenter.onChangeMethodClick();
        } else if (v.equals(submitLayout)) {
            // Clicks that come too quickly are logged and dropped, so repeated taps do not start
            // authentication twice.
            if (ClickThrottle.isFastClick()) {
                Logger.info("login button click too fast");
            } else {
                presenter.onAuthButtonClick();
            }
        } else if (v.equals(privacyCheckBox)) {
            presenter.setLoadingVisible(privacyCheckBox.isChecked());
        } else if (v.equals(navReturnImg)) {
            Logger.info("User cancels login");
            presenter.onTitleReturnClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    /**
     * The presenter is created first so dismiss can reach it on any failure. Missing layouts or a
     * null theme report an error code and dismiss. An empty number reports and returns before the
     * content is built. privacyChecked must be read before findViews because the submit and
     * privacy init use it.
     */
    private void initDialog() {
        Logger.info("Auth dialog init enter");
        presenter = new AuthPageListener();
        presenter.setCallback(this);

        int layoutId;
        try {
            layoutId = ResourceUtils.getLayoutId("gt_dialog_one_login", getContext());
        } catch (Exception e) {
            layoutId = 0;
            e.printStackTrace();
            android.support.v4.media.h_2.f(e, new StringBuilder().append("find gt_dialog_one_login failed: "));
        }


        // A layout id of 0 also covers the lookup that threw above, since that path sets the id to
        // 0 as well.
        if (layoutId == 0) {
            reportEvent("find gt_dialog_one_login failed", "-20504");
            dismiss();
            return;
        }
        try {
            themeConfig = SdkConfig.getInstance().getThemeConfig();
            if (themeConfig == null) {
                Logger
                        .error("the OneLoginThemeConfig is null");
                dismiss();
                reportEvent("dialog error: the OneLoginThemeConfig is null", "-20504");
                return;
            }
            if (TextUtils.isEmpty(OneLoginSdk.getInstance().getNumber())) {
                Logger
                        .error("the Number is null");
                reportEvent("dialog error: the Number is null", "-20504");
                return;
            }

            privacyChecked = themeConfig.isPrivacyState();
            setCanceledOnTouchOutside(themeConfig.isDialogCanceledOnTouchOutside());
        } catch (Exception e) {
            Logger.error("auth dialog init catch exception:" + e.toString());
            dismiss();
            return;
        }

        // Inflates with a null parent, so the root is a detached FrameLayout until setContentView
        // attaches it at the end.
        rootView = (FrameLayout) LayoutInflater.from(getContext()).inflate(layoutId, null);
        try {
            findViews();
        } catch (Exception e) {
            Logger.warn("init catch exception: " + e.toString());
            dismiss();
            return;
        }
        // The order matters. Listeners need the views found above, bindListeners also starts the
        // presenter's auth page, and setContentView comes last once everything is built.
        bindListeners();
        bindViews();
        addCustomViews();
        setContentView(rootView);
        ClickLogger.onDialogCreated(this);
    }

    /**
     * Custom views come from SdkConfig, and each has its own try so one bad entry does not stop
     * the rest. A root view id of 1 places the view in the nav bar, and any other value places it
     * in the main layout.
     */
    private void addCustomViews() {
        if (SdkConfig.getInstance().isCustomViewDisabled())
            return;
        try {
            HashMap<?, AuthRegisterViewConfig> map = SdkConfig.getInstance().getCustomViewConfigs();
            if (map == null)
                return;
            for (Map.Entry<?, AuthRegisterViewConfig> entry : map.entrySet()) {
                try {
                    final AuthRegisterViewConfig config = entry.getValue();
                    View view = config.getView();
                    // Replaces any click listener the view already had. The click forwards the
                    // dialog context to the config's custom interface, and its exceptions are only
                    // logged.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                if (config.getCustomInterface() != null) {
                                    config.getCustomInterface().onClick(getContext());
                                }
                            } catch (Exception e) {
                                Logger.error(e.toString());
                            }
                        }
                    });
                    int rootViewId = config.getRootViewId();
                    // A View can have only one parent, and addView throws if it already has one.
                    // Detaching first lets the same configured view be reused when the dialog is
                    // shown again.
                    ViewParent viewParent = view.getParent();
                    ViewGroup parent = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
                    if (parent != null) {
                        parent.removeView(view);
                    }
                    if (rootViewId == 1) {
                        navLayout.addView(view);
                    } else {
                        mainLayout.addView(view);
                    }
                } catch (Exception e) {
                    Logger.error("add custom view inner catch exception:" + e.toString());
                }
            }
        } catch (Exception e) {
            android.support.v4.media.h_2.f(e, new StringBuilder("add custom view catch exception:"));
        }
    }

    /**
     * Mirrors addCustomViews: the same id rule decides whether the view leaves the nav bar or the
     * main layout. It returns early if those layouts were never found.
     */
    private void removeCustomViews() {
        if (SdkConfig.getInstance().isCustomViewDisabled())
            return;
        Logger.debug("removeConfig");
        try {
            HashMap<?, AuthRegisterViewConfig> map = SdkConfig.getInstance().getCustomViewConfigs();
            if (map == null)
                return;
            if (navLayout == null || mainLayout == null) {
                return;
            }
            for (Map.Entry<?, AuthRegisterViewConfig> entry : map.entrySet()) {
                try {
                    AuthRegisterViewConfig config = entry.getValue();
                    View view = config.getView();
                    int rootViewId = config.getRootViewId();
                    if (rootViewId == 1) {
                        navLayout.removeView(view);
                    } else {
                        mainLayout.removeView(view);
                    }
                } catch (Exception e) {
                    Logger.error("remove custom view inner catch exception:" + e.toString());
                }
            }
        } catch (Exception e) {
            android.support.v4.media.h_2.f(e, new StringBuilder("remove custom view catch exception:"));
        }
    }

    /**
     * NONE does nothing. SHAKE_HORIZONTAL loads the _h animation, and any other style loads the _v
     * one. The animation runs on the whole privacy row, so the checkbox and text move together.
     */
    private void shakePrivacy(ProtocolShakeStyle protocolShakeStyle) {
        if (protocolShakeStyle == ProtocolShakeStyle.NONE) {
            return;
        } else {
            String style = protocolShakeStyle == ProtocolShakeStyle.SHAKE_HORIZONTAL ? "gt_onelogin_protocol_shake_style_h" : "gt_onelogin_protocol_shake_style_v";
            try {
                int styleId = ResourceUtils.getAnimId(style, getContext());
                Animation anim = AnimationUtils.loadAnimation(getContext(), styleId);
                privacyLayout.startAnimation(anim);

            } catch (Exception e) {
                android.support.v4.media.h_2.f(e, new StringBuilder("shakePrivacy fail: "));
            }
        }


    }

    /**
     * These static getters, together with those further down, expose private state of a given
     * instance to callers outside the class.
     */
    public static AuthPageListener getPresenter(AuthDialog dialog) {
        return dialog.presenter;
    }

    public static AuthDialog2 getAuthPage(AuthDialog dialog) {
        return dialog.authPage;
    }

    public static void openPrivacyPage(AuthDialog dialog, String title, String url, boolean isCusTitle) {
        dialog.openClausePage(title, url, isCusTitle);
    }

    private void bindViews() {
        ClickLogger.registerViews(navTitle, numberText, switchText, submitText, sloganText, privacyText, privacyCheckBox, checkWrapper,
                navLayout, secondRootLayout, mainLayout, privacyLayout, submitLayout, switchLayout, navReturnImg, logoImg,
                loadingImage, loadingGif, lifecycleContainer, bgVideoView, bgImg, rootView);

    }

    private void bindListeners() {
        navReturnImg.setOnClickListener(this);
        switchLayout.setOnClickListener(this);
        switchText.setOnClickListener(this);
        submitLayout.setOnClickListener(this);
        privacyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                OneLoginSdk.getInstance().setPrivacyChecked(isChecked);
                try {
                    if (isChecked) {
                        privacyCheckBox.setCompoundDrawables(null, checkedDrawable, null, null);
                        if (logBtnImgRes != 0) {
                            submitLayout.setBackgroundResource(logBtnImgRes);
                        }
                    } else {
                        privacyCheckBox.setCompoundDrawables(null, uncheckedDrawable, null, null);
                        if (logBtnUncheckedRes != 0) {
                            submitLayout.setBackgroundResource(logBtnUncheckedRes);
                        }

                    }
                    if (themeConfig.isDisableBtnIfUnChecked()) {
                        submitLayout.setEnabled(privacyCheckBox.isChecked());
                    }
                } catch (Exception e) {
                    Logger.error(e.toString());
                }


            }
        });
        privacyCheckBox.setOnClickListener(this);
        checkWrapper.post(new Runnable() {
            @Override
            public void run() {
                // enlarge the checkbox touch area
                Rect rect = new Rect();
                privacyCheckBox.getHitRect(rect);
                int increaseExtraY = 12;
                rect.top -= increaseExtraY;
                rect.bottom += increaseExtraY;
                rect.left -= increaseExtraY;
                rect.right += increaseExtraY;
                checkWrapper.setTouchDelegate(new TouchDelegate(rect, privacyCheckBox));
            }
        });

        String resultStr = OneLoginSdk.getInstance().getResult();
        presenter.startAuthPage(getOwnerActivity(), resultStr);
    }

    /**
     * The theme decides between an in-dialog web page and OneLoginWebActivity. The activity path
     * needs SdkConfig's activity, and when it is null the click is only logged.
     */
    private void openClausePage(String title, String url, boolean isCusTitle) {
        if (themeConfig.isWebViewDialogTheme()) {
            showWebView(title, url, isCusTitle);
        } else {
            Activity activity = SdkConfig.getInstance().getActivity();
            if (activity == null) {
                Logger.warn("activity is null, can't open web page");
                return;
            }
            OneLoginWebActivity.start(activity, title, url, isCusTitle);
        }
    }

    /**
     * Releases any previous helper first, then inflates a separate layout. The local rootView
     * shadows the field, so the field keeps the auth layout for restoreFromWeb. Registering this
     * dialog as callback lets the page return through onComplete.
     */
    private void showWebView(String title, String url, boolean isCusTitle) {
        if (webPageHelper != null) {
            webPageHelper.release();
        }
        int layoutId = 0;
        try {
            layoutId = ResourceUtils.getLayoutId("gt_activity_one_login_web", getContext());
        } catch (Exception e) {
            layoutId = 0;
            e.printStackTrace();
            android.support.v4.media.h_2.f(e, new StringBuilder().append("find gt_activity_one_login_web failed: "));
        }
        // Without the web layout, the method returns before webPageShowing changes, so the dialog
        // stays on the auth content.
        if (layoutId == 0) {
            Logger.warn("can't find gt_activity_one_login_web layout");
            return;
        }
        RelativeLayout rootView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(layoutId, null);
        webPageHelper = new WebAuthView(getContext(), title, url, isCusTitle);
        webPageHelper.attachTo(rootView);
        setContentView(rootView);
        webPageHelper.setCallback(this);
        webPageShowing = true;
    }

    /**
     * Builds a new confirmation dialog on each call and stores it in authPage. Agreeing marks the
     * protocol as checked, runs the auth click and closes it. Disagreeing hands it to the
     * presenter, and an outside touch only drops the loading state.
     */
    private void showAuthPage(OneLoginThemeConfig config) {

        Logger.info("open Auth dialog");
        authPage = new AuthDialog2(getContext(), findDialogTheme(getContext()), config);
        authPage.setCancelable(true);
        authPage.setAuthDialogClickListener(new AuthDialog2.AuthDialogListener() {
            @Override
            public void onClauseClick(String title, String url, boolean isCusTitle) {
                AuthDialog.this.openClausePage(title, url, isCusTitle);
            }

            @Override
            public void onAgreeClick() {
                OneLoginSdk.getInstance().setPrivacyChecked(true);
                presenter.onAuthButtonClick();
                authPage.dismiss();
            }

            @Override
            public void onDisagreeClick() {
                presenter.showDialog(authPage);
            }

            @Override
            public void onOutsideTouch() {
                presenter.dismissLoading();
            }
        });
        // updateLayoutParams is called after show, once the confirmation dialog's window has been
        // created.
        authPage.show();
        authPage.updateLayoutParams();
    }

    /**
     * Same static access pattern, giving per-instance access to the checkbox images, theme,
     * wrapper, checkbox, submit layout and background ids.
     */
    public static Drawable getUncheckedDrawable(AuthDialog dialog) {
        return dialog.uncheckedDrawable;
    }

    public static Drawable getCheckedDrawable(AuthDialog dialog) {
        return dialog.checkedDrawable;
    }

    public static OneLoginThemeConfig getThemeConfig(AuthDialog dialog) {
        return dialog.themeConfig;
    }

    public static RelativeLayout getCheckWrapper(AuthDialog dialog) {
        return dialog.checkWrapper;
    }

    public static CheckBox getPrivacyCheckBox(AuthDialog dialog) {
        return dialog.privacyCheckBox;
    }

    public static RelativeLayout getSubmitLayout(AuthDialog dialog) {
        return dialog.submitLayout;
    }

    public static int getLogBtnImgRes(AuthDialog dialog) {
        return dialog.logBtnImgRes;
    }

    public static int getLogBtnUncheckedRes(AuthDialog dialog) {
        return dialog.logBtnUncheckedRes;
    }


    /**
     * Disables the checkbox, switch and privacy text before any indicator starts, so the user
     * cannot change them mid-request. The submit button is not touched here.
     */
    private void startLoading() {
        disableViews();
        ClickLogger.onLoadingStart();
        try {
            if (loadingImage != null) {
                loadingImage.play();
            }
            if (loadingGif != null) {
                loadingGif.playGif();
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }

    }

    /**
     * Stops whichever indicator exists, then re-enables the controls through enableViews. Failures
     * while stopping are logged and do not prevent re-enabling.
     */
    private void stopLoading() {
        try {
            if (loadingImage != null) {
                loadingImage.stop();
            }
            if (loadingGif != null) {
                loadingGif.stopGif();
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        enableViews();

    }

    /**
     * Wraps the message in an AuthEvent and passes it, together with its code, to the SDK's error
     * notification.
     */
    private void reportEvent(String msg, String code) {
        OneLoginSdk.getInstance().notifyError(AuthEvent.create(msg), code);
    }

    /**
     * Frees the web page and reinstalls the auth layout held in rootView. It assumes showWebView
     * ran earlier, since webPageHelper is used without a check.
     */
    private void restoreFromWeb() {
        webPageHelper.release();
        setContentView(rootView);
        webPageShowing = false;
    }

    private void disableViews() {
        try {
            privacyCheckBox.setEnabled(false);
            switchLayout.setEnabled(false);
            switchText.setEnabled(false);
            privacyText.setEnabled(false);
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    /**
     * When the theme disables the button while unchecked, it is re-enabled only if the checkbox
     * is currently checked. Otherwise the button is always re-enabled.
     */
    private void enableViews() {
        try {

            privacyCheckBox.setEnabled(true);
            switchLayout.setEnabled(true);
            switchText.setEnabled(true);
            privacyText.setEnabled(true);
            if (themeConfig.isDisableBtnIfUnChecked()) {
                if (privacyCheckBox.isChecked()) {
                    submitLayout.setEnabled(true);
                }
            } else {
                submitLayout.setEnabled(true);
            }

        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    /**
     * Releases the presenter, the GIF helper, the video player, the lifecycle container, the
     * custom views and the web page. It then strips every span from the privacy text, including
     * the link spans attached by PrivacyTextBuilder that call back into this dialog.
     */
    @Override
    public void onDetachedFromWindow() {
        Logger.info("dialog onDetachedFromWindow");
        presenter.release();
        if (bgGifHelper != null) {
            try {
                bgGifHelper.release();
            } catch (Exception e) {
                ErrorReporter.logError(e);
            }
            bgGifHelper = null;
        }

        if (bgVideoView != null) {
            bgVideoView.releasePlayer();
        }
        if (lifecycleContainer != null) {
            lifecycleContainer.onDestroy();
            lifecycleContainer = null;
        }
        try {
            removeCustomViews();
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        if (webPageHelper != null) {
            webPageHelper.release();
        }

        if (privacyText != null) {
            CharSequence text = privacyText.getText();
            if (text instanceof Spannable) {
                Spannable s = (Spannable) text;
                Object spans[] = s.getSpans(0, text.length(), Object.class);
                for (Object span : spans) {
                    s.removeSpan(span);
                }
            }
        }
    }

    /**
     * The web page gets the first chance at each key while it is showing. Keys it does not consume
     * fall through to Dialog's default, which for back leads to onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webPageShowing) {
            if (webPageHelper != null) {
                if (webPageHelper.onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Only notifies ClickLogger; super is not called.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ClickLogger.onFocusChanged(this, hasFocus);
    }

    /**
     * The SDK's auth-page-showing flag is set only after super.show returns, and ClickLogger is
     * told before and after the show.
     */
    @Override
    public void show() {
        ClickLogger.beforeShow(this);
        super.show();
        OneLoginSdk.getInstance().setAuthPageShowing(true);
        ClickLogger.afterShow(this);
    }

    /**
     * Not called within this class. It needs the window and a non-null themeConfig, and there is
     * no MATCH_PARENT or WRAP_CONTENT case, so every value goes through dp2px. For example,
     * isDialogBottom true sets BOTTOM gravity, and false centers the window.
     */
    public void applyDialogSize() {
        int dialogWidth = themeConfig.getDialogWidth();
        int dialogHeight = themeConfig.getDialogHeight();
        boolean dialogBottom = themeConfig.isDialogBottom();

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtils
                .dp2px(getContext().getApplicationContext(), dialogWidth);
        layoutParams.height = DensityUtils
                .dp2px(getContext().getApplicationContext(), dialogHeight);
        if (dialogBottom) {
            layoutParams.gravity = Gravity.BOTTOM;
        } else {
            layoutParams.gravity = Gravity.CENTER;
        }
        window.setAttributes(layoutParams);

        Logger.debug("setDialogSize widthDp:" + dialogWidth + " heightDp:" + dialogHeight + " widthPx:" + layoutParams.width + " heightPx:" + layoutParams.height);
    }
}
