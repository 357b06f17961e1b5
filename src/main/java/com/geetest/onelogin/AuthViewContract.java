// Written from its callers (missing from the tree): what the auth page's presenter (AuthPageListener) asks of the page.
package com.geetest.onelogin;

public interface AuthViewContract {
    void showLoading();

    void hideLoading();

    void setSubmitText(CharSequence text);

    void setPrivacyChecked(boolean checked);

    boolean isDialogShowing();

    boolean checkPrivacyAgreed();

    void closeDialog();

    void finishAuth();
}
