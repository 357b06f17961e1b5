// Stand-in for the OneLogin SDK's authorisation-page theme (vendor AAR, not served): what the Builder is given, read
// back by the in-tree auth page (AuthDialog, AuthDialog2, WebAuthView); what no setter gives keeps its default.
package com.geetest.onelogin.config;

import android.graphics.Typeface;
import android.view.Gravity;

import com.geetest.onelogin.listener.OneLoginAuthListener;

public final class OneLoginThemeConfig {
    private ProtocolShakeStyle animationType = ProtocolShakeStyle.NONE;
    private String authBGImgPath;
    private String authBgVideoUri;
    private String authDialogAgreeBtnBg;
    private String authDialogAgreeBtnText;
    private int authDialogAgreeTextColor;
    private int authDialogAgreeTextSize;
    private Typeface authDialogAgreeTextTypeface;
    private String authDialogBgColor;
    private int authDialogContentSize;
    private Typeface authDialogContentTypeface;
    private String authDialogDisagreeBtnBg;
    private String authDialogDisagreeBtnText;
    private int authDialogDisagreeTextColor;
    private int authDialogDisagreeTextSize;
    private Typeface authDialogDisagreeTextTypeface;
    private int authDialogHeight;
    private int authDialogTitleColor;
    private int authDialogTitleSize;
    private String authDialogTitleText;
    private Typeface authDialogTitleTypeface;
    private int authDialogWidth;
    private int authDialogX;
    private int authDialogY;
    private int authNavHeight;
    private int baseClauseColor;
    private int privacyClauseColor;
    private String checkedImgPath;
    private int dialogHeight;
    private int dialogWidth;
    private String loadingView;
    private int loadingViewHeight;
    private int loadingViewOffsetRight;
    private int loadingViewOffsetY;
    private int loadingViewWidth;
    private int logBtnColor;
    private int logBtnHeight;
    private String logBtnImgPath;
    private int logBtnOffsetX;
    private int logBtnOffsetY;
    private int logBtnOffsetY_B;
    private String logBtnText;
    private int logBtnTextSize;
    private Typeface logBtnTextTypeface;
    private String logBtnUncheckedImgPath;
    private int logBtnWidth;
    private int logoHeight;
    private String logoImgPath;
    private int logoOffsetX;
    private int logoOffsetY;
    private int logoOffsetY_B;
    private int logoWidth;
    private int navColor;
    private String navText;
    private int navTextColor;
    private int navTextMargin;
    private int navTextSize;
    private Typeface navTextTypeface;
    private String navWebText;
    private int navWebTextColor;
    private int navWebTextSize;
    private Typeface navWebTextTypeface;
    private int numberColor;
    private int numberHeight;
    private int numberOffsetX;
    private int numberOffsetY;
    private int numberOffsetY_B;
    private int numberSize;
    private String numberText;
    private Typeface numberTypeface;
    private int numberWidth;
    private OneLoginAuthListener oneLoginAuthListener;
    private int privacyCheckBoxHeight;
    private int privacyCheckBoxMarginRight;
    private int privacyCheckBoxOffsetY;
    private int privacyCheckBoxWidth;
    private Typeface privacyClauseBaseTypeface;
    private int privacyClauseTextSize;
    private int privacyLayoutGravity = Gravity.CENTER_HORIZONTAL;
    private int privacyLayoutWidth;
    private float privacyLineSpacingExtra;
    private float privacyLineSpacingMultiplier = 1f;
    private int privacyOffsetX;
    private int privacyOffsetY;
    private int privacyOffsetY_B;
    private int privacyTextGravity = Gravity.START;
    private int privacyTextTopMargin;
    private String privacyUnCheckedToastText;
    private int returnImgHeight;
    private int returnImgOffsetX;
    private int returnImgOffsetY;
    private String returnImgPath;
    private int returnImgWidth;
    private int sloganColor;
    private int sloganHeight;
    private int sloganOffsetX;
    private int sloganOffsetY;
    private int sloganOffsetY_B;
    private int sloganSize;
    private String sloganText;
    private Typeface sloganTypeface;
    private int sloganWidth;
    private int switchColor;
    private int switchHeight;
    private String switchImgPath;
    private int switchOffsetX;
    private int switchOffsetY;
    private int switchOffsetY_B;
    private int switchSize;
    private String switchText;
    private Typeface switchTypeface;
    private int switchWidth;
    private String unCheckedImgPath;
    private int webNavColor;
    private int webNavHeight;
    private int webReturnImgHeight;
    private int webReturnImgOffsetX;
    private int webReturnImgOffsetY;
    private String webReturnImgPath;
    private int webReturnImgWidth;
    private boolean authBtnMultipleClick;
    private boolean authDialogBottom;
    private boolean authDialogCanceledOnTouchOutside;
    private boolean authNavGone;
    private boolean authNavTransparent;
    private boolean authPrivacyDialog;
    private boolean blockReturnBtn;
    private boolean blockReturnKey;
    private boolean dialogBottom;
    private boolean dialogCanceledOnTouchOutside;
    private boolean disableBtnIfUnChecked;
    private boolean enableToast = true;
    private boolean loadingViewCenterInVertical;
    private boolean logoHidden;
    private boolean navWebTextNormal;
    private boolean privacyAddFrenchQuotes;
    public boolean privacyChecked;
    private boolean returnImgCenterInVertical;
    private boolean returnImgHidden;
    private boolean sloganVisible = true;
    private boolean switchHidden;
    private boolean webNavTransparent;
    private boolean webReturnImgCenterInVertical;
    private boolean webViewDialogTheme;

    public ProtocolShakeStyle getAnimationType() { return animationType; }
    public String getAuthBGImgPath() { return authBGImgPath; }
    public String getAuthBgVideoUri() { return authBgVideoUri; }
    public String getAuthDialogAgreeBtnBg() { return authDialogAgreeBtnBg; }
    public String getAuthDialogAgreeBtnText() { return authDialogAgreeBtnText; }
    public int getAuthDialogAgreeTextColor() { return authDialogAgreeTextColor; }
    public int getAuthDialogAgreeTextSize() { return authDialogAgreeTextSize; }
    public Typeface getAuthDialogAgreeTextTypeface() { return authDialogAgreeTextTypeface; }
    public String getAuthDialogBgColor() { return authDialogBgColor; }
    public int getAuthDialogContentSize() { return authDialogContentSize; }
    public Typeface getAuthDialogContentTypeface() { return authDialogContentTypeface; }
    public String getAuthDialogDisagreeBtnBg() { return authDialogDisagreeBtnBg; }
    public String getAuthDialogDisagreeBtnText() { return authDialogDisagreeBtnText; }
    public int getAuthDialogDisagreeTextColor() { return authDialogDisagreeTextColor; }
    public int getAuthDialogDisagreeTextSize() { return authDialogDisagreeTextSize; }
    public Typeface getAuthDialogDisagreeTextTypeface() { return authDialogDisagreeTextTypeface; }
    public int getAuthDialogHeight() { return authDialogHeight; }
    public int getAuthDialogTitleColor() { return authDialogTitleColor; }
    public int getAuthDialogTitleSize() { return authDialogTitleSize; }
    public String getAuthDialogTitleText() { return authDialogTitleText; }
    public Typeface getAuthDialogTitleTypeface() { return authDialogTitleTypeface; }
    public int getAuthDialogWidth() { return authDialogWidth; }
    public int getAuthDialogX() { return authDialogX; }
    public int getAuthDialogY() { return authDialogY; }
    public int getAuthNavHeight() { return authNavHeight; }
    public int getBaseClauseColor() { return baseClauseColor; }
    public int getPrivacyClauseColor() { return privacyClauseColor; }
    public String getCheckedImgPath() { return checkedImgPath; }
    public int getDialogHeight() { return dialogHeight; }
    public int getDialogWidth() { return dialogWidth; }
    public String getLoadingView() { return loadingView; }
    public int getLoadingViewHeight() { return loadingViewHeight; }
    public int getLoadingViewOffsetRight() { return loadingViewOffsetRight; }
    public int getLoadingViewOffsetY() { return loadingViewOffsetY; }
    public int getLoadingViewWidth() { return loadingViewWidth; }
    public int getLogBtnColor() { return logBtnColor; }
    public int getLogBtnHeight() { return logBtnHeight; }
    public String getLogBtnImgPath() { return logBtnImgPath; }
    public int getLogBtnOffsetX() { return logBtnOffsetX; }
    public int getLogBtnOffsetY() { return logBtnOffsetY; }
    public int getLogBtnOffsetY_B() { return logBtnOffsetY_B; }
    public String getLogBtnText() { return logBtnText; }
    public int getLogBtnTextSize() { return logBtnTextSize; }
    public Typeface getLogBtnTextTypeface() { return logBtnTextTypeface; }
    public String getLogBtnUncheckedImgPath() { return logBtnUncheckedImgPath; }
    public int getLogBtnWidth() { return logBtnWidth; }
    public int getLogoHeight() { return logoHeight; }
    public String getLogoImgPath() { return logoImgPath; }
    public int getLogoOffsetX() { return logoOffsetX; }
    public int getLogoOffsetY() { return logoOffsetY; }
    public int getLogoOffsetY_B() { return logoOffsetY_B; }
    public int getLogoWidth() { return logoWidth; }
    public int getNavColor() { return navColor; }
    public String getNavText() { return navText; }
    public int getNavTextColor() { return navTextColor; }
    public int getNavTextMargin() { return navTextMargin; }
    public int getNavTextSize() { return navTextSize; }
    public Typeface getNavTextTypeface() { return navTextTypeface; }
    public String getNavWebText() { return navWebText; }
    public int getNavWebTextColor() { return navWebTextColor; }
    public int getNavWebTextSize() { return navWebTextSize; }
    public Typeface getNavWebTextTypeface() { return navWebTextTypeface; }
    public int getNumberColor() { return numberColor; }
    public int getNumberHeight() { return numberHeight; }
    public int getNumberOffsetX() { return numberOffsetX; }
    public int getNumberOffsetY() { return numberOffsetY; }
    public int getNumberOffsetY_B() { return numberOffsetY_B; }
    public int getNumberSize() { return numberSize; }
    public String getNumberText() { return numberText; }
    public Typeface getNumberTypeface() { return numberTypeface; }
    public int getNumberWidth() { return numberWidth; }
    public OneLoginAuthListener getOneLoginAuthListener() { return oneLoginAuthListener; }
    public int getPrivacyCheckBoxHeight() { return privacyCheckBoxHeight; }
    public int getPrivacyCheckBoxMarginRight() { return privacyCheckBoxMarginRight; }
    public int getPrivacyCheckBoxOffsetY() { return privacyCheckBoxOffsetY; }
    public int getPrivacyCheckBoxWidth() { return privacyCheckBoxWidth; }
    public Typeface getPrivacyClauseBaseTypeface() { return privacyClauseBaseTypeface; }
    public int getPrivacyClauseTextSize() { return privacyClauseTextSize; }
    public int getPrivacyLayoutGravity() { return privacyLayoutGravity; }
    public int getPrivacyLayoutWidth() { return privacyLayoutWidth; }
    public float getPrivacyLineSpacingExtra() { return privacyLineSpacingExtra; }
    public float getPrivacyLineSpacingMultiplier() { return privacyLineSpacingMultiplier; }
    public int getPrivacyOffsetX() { return privacyOffsetX; }
    public int getPrivacyOffsetY() { return privacyOffsetY; }
    public int getPrivacyOffsetY_B() { return privacyOffsetY_B; }
    public int getPrivacyTextGravity() { return privacyTextGravity; }
    public int getPrivacyTextTopMargin() { return privacyTextTopMargin; }
    public String getPrivacyUnCheckedToastText() { return privacyUnCheckedToastText; }
    public int getReturnImgHeight() { return returnImgHeight; }
    public int getReturnImgOffsetX() { return returnImgOffsetX; }
    public int getReturnImgOffsetY() { return returnImgOffsetY; }
    public String getReturnImgPath() { return returnImgPath; }
    public int getReturnImgWidth() { return returnImgWidth; }
    public int getSloganColor() { return sloganColor; }
    public int getSloganHeight() { return sloganHeight; }
    public int getSloganOffsetX() { return sloganOffsetX; }
    public int getSloganOffsetY() { return sloganOffsetY; }
    public int getSloganOffsetY_B() { return sloganOffsetY_B; }
    public int getSloganSize() { return sloganSize; }
    public String getSloganText() { return sloganText; }
    public Typeface getSloganTypeface() { return sloganTypeface; }
    public int getSloganWidth() { return sloganWidth; }
    public int getSwitchColor() { return switchColor; }
    public int getSwitchHeight() { return switchHeight; }
    public String getSwitchImgPath() { return switchImgPath; }
    public int getSwitchOffsetX() { return switchOffsetX; }
    public int getSwitchOffsetY() { return switchOffsetY; }
    public int getSwitchOffsetY_B() { return switchOffsetY_B; }
    public int getSwitchSize() { return switchSize; }
    public String getSwitchText() { return switchText; }
    public Typeface getSwitchTypeface() { return switchTypeface; }
    public int getSwitchWidth() { return switchWidth; }
    public String getUnCheckedImgPath() { return unCheckedImgPath; }
    public int getWebNavColor() { return webNavColor; }
    public int getWebNavHeight() { return webNavHeight; }
    public int getWebReturnImgHeight() { return webReturnImgHeight; }
    public int getWebReturnImgOffsetX() { return webReturnImgOffsetX; }
    public int getWebReturnImgOffsetY() { return webReturnImgOffsetY; }
    public String getWebReturnImgPath() { return webReturnImgPath; }
    public int getWebReturnImgWidth() { return webReturnImgWidth; }
    public boolean isAuthBtnMultipleClick() { return authBtnMultipleClick; }
    public boolean isAuthDialogBottom() { return authDialogBottom; }
    public boolean isAuthDialogCanceledOnTouchOutside() { return authDialogCanceledOnTouchOutside; }
    public boolean isAuthNavGone() { return authNavGone; }
    public boolean isAuthNavTransparent() { return authNavTransparent; }
    public boolean isAuthPrivacyDialog() { return authPrivacyDialog; }
    public boolean isBlockReturnBtn() { return blockReturnBtn; }
    public boolean isBlockReturnKey() { return blockReturnKey; }
    public boolean isDialogBottom() { return dialogBottom; }
    public boolean isDialogCanceledOnTouchOutside() { return dialogCanceledOnTouchOutside; }
    public boolean isDisableBtnIfUnChecked() { return disableBtnIfUnChecked; }
    public boolean isEnableToast() { return enableToast; }
    public boolean isLoadingViewCenterInVertical() { return loadingViewCenterInVertical; }
    public boolean isLogoHidden() { return logoHidden; }
    public boolean isNavWebTextNormal() { return navWebTextNormal; }
    public boolean isPrivacyAddFrenchQuotes() { return privacyAddFrenchQuotes; }
    public boolean isPrivacyState() { return privacyChecked; }
    public boolean isReturnImgCenterInVertical() { return returnImgCenterInVertical; }
    public boolean isReturnImgHidden() { return returnImgHidden; }
    public boolean isSlogan() { return sloganVisible; }
    public boolean isSwitchHidden() { return switchHidden; }
    public boolean isWebNavTransparent() { return webNavTransparent; }
    public boolean isWebReturnImgCenterInVertical() { return webReturnImgCenterInVertical; }
    public boolean isWebViewDialogTheme() { return webViewDialogTheme; }
    public static final class Builder {
        private final OneLoginThemeConfig config = new OneLoginThemeConfig();

        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean lightColor) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String imgPath, int width, int height, boolean hidden, int offsetX) {
            config.returnImgPath = imgPath;
            config.returnImgWidth = width;
            config.returnImgHeight = height;
            config.returnImgHidden = hidden;
            config.returnImgOffsetX = offsetX;
            return this;
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            config.numberColor = color;
            config.numberSize = size;
            config.numberOffsetY = offsetY;
            config.numberOffsetY_B = offsetBottomY;
            config.numberOffsetX = offsetX;
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            config.switchText = text;
            config.switchColor = color;
            config.switchSize = size;
            config.switchHidden = hidden;
            config.switchOffsetY = offsetY;
            config.switchOffsetY_B = offsetBottomY;
            config.switchOffsetX = offsetX;
            return this;
        }

        public Builder setLogBtnLayout(String enableImg, String disableImg, int width, int height, int offsetY, int offsetBottomY, int offsetX) {
            config.logBtnImgPath = enableImg;
            config.logBtnUncheckedImgPath = disableImg;
            config.logBtnWidth = width;
            config.logBtnHeight = height;
            config.logBtnOffsetY = offsetY;
            config.logBtnOffsetY_B = offsetBottomY;
            config.logBtnOffsetX = offsetX;
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            config.logBtnText = text;
            config.logBtnColor = color;
            config.logBtnTextSize = size;
            return this;
        }

        public Builder setLogoImgView(String imgPath, int width, int height, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            config.logoImgPath = imgPath;
            config.logoWidth = width;
            config.logoHeight = height;
            config.logoHidden = hidden;
            config.logoOffsetY = offsetY;
            config.logoOffsetY_B = offsetBottomY;
            config.logoOffsetX = offsetX;
            return this;
        }

        public Builder setSlogan(boolean visible) {
            config.sloganVisible = visible;
            return this;
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX, boolean gravityCenter) {
            config.privacyLayoutWidth = width;
            config.privacyOffsetY = offsetY;
            config.privacyOffsetY_B = offsetBottomY;
            config.privacyOffsetX = offsetX;
            config.privacyLayoutGravity = gravityCenter ? Gravity.CENTER_HORIZONTAL : Gravity.START;
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedImg, String checkedImg, boolean checked, int width, int height, int offsetY) {
            config.unCheckedImgPath = uncheckedImg;
            config.checkedImgPath = checkedImg;
            config.privacyChecked = checked;
            config.privacyCheckBoxWidth = width;
            config.privacyCheckBoxHeight = height;
            config.privacyCheckBoxOffsetY = offsetY;
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            config.baseClauseColor = baseColor;
            config.privacyClauseColor = clauseColor;
            config.privacyClauseTextSize = size;
            return this;
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) {
            config.privacyClauseBaseTypeface = baseTypeface;
            return this;
        }

        public Builder setPrivacyClauseTextStrings(String... texts) {
            return this;
        }

        public Builder setPrivacyTextView(String... texts) {
            return this;
        }

        public Builder setPrivacyAddFrenchQuotes(boolean add) {
            config.privacyAddFrenchQuotes = add;
            return this;
        }

        public Builder setProtocolShakeStyle(ProtocolShakeStyle style) {
            config.animationType = style;
            return this;
        }

        public OneLoginThemeConfig build() {
            return config;
        }
    }
}
