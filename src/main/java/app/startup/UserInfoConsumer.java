/*
 * Stores a received user profile: it caches the profile as JSON under USER_INFO, then sets the
 * current project and then the profile itself on the shared App view model.
 */
package app.startup;

import json.JsonUtils;
import app.security.util.DeviceSecurityHelper;
import com.oblato.app.App;
import com.oblato.data.mode.login.UserInfo;

public final class UserInfoConsumer implements jd.b_2<com.oblato.data.mode.login.UserInfo> {

        public UserInfoConsumer() {}

        @Override
        public final void accept(UserInfo resp) throws Throwable {
            DeviceSecurityHelper.putString("USER_INFO", JsonUtils.toJson(resp));
            App.appViewModel.currentProject.setValue(resp.getProject());
            App.appViewModel.userInfo.setValue(resp);
        }
}
