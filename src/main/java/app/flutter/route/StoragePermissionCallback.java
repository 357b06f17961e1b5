/*
 * Starts the export download once storage permission is fully granted; a partial grant does
 * nothing. The file name comes from the Flutter fileName argument if present. Otherwise it is
 * built from the current user's company name and the current time, so the user info value must
 * already be loaded.
 */
package app.flutter.route;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.v_2;
import com.blankj.utilcode.util.v_2$a;
import com.oblato.app.App;
import com.hjq.permissions.OnPermissionCallback;

import java.util.Date;
import java.util.List;
import java.util.Map;

import app.media.Downloader;

public final class StoragePermissionCallback implements OnPermissionCallback {
    public final Map params;
    public final Activity activity;

    public StoragePermissionCallback(Map params, Activity activity) {
        this.params = params;
        this.activity = activity;
    }

    @Override
    public final void onGranted(@NonNull List<String> list, boolean all) {
        if (all) {
            l_2.b("获取到存储权限了");

            String downUrl = (String) params.get("url");
            String fileName;
            if (params.get("fileName") != null) {
                fileName = (String) params.get("fileName");
            } else {
                String companyName = App.appViewModel.userInfo.getValue().getCompany().getCompany_name();
                v_2$a formatter = v_2.a;
                // The generated name is the company name, an underscore, and the current time in
                // year-month-day-hour-minute form, so two exports in the same minute get the same
                // name.
                fileName = companyName + "_" + v_2.a("yyyy-MM-dd-HH-mm", new Date());
            }
            Downloader.download(activity, downUrl, fileName, true, null);
        }

    }
}
