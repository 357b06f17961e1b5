/*
 * Adopts the received ProjectMangerList as the current project, in App.appViewModel.currentProject
 * and on the cached UserInfo, only for an independent city manager whose current project exists
 * but has an empty uuid.
 */
package com.oblato.ui.activity.main;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.startup.StoragePaths;

import com.oblato.app.App;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.project.ProjectMangerList;

import java.util.Objects;

public final class ProjectListObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        ProjectMangerList pr = (ProjectMangerList) obj;
        if (StoragePaths.isIndependentCityManager && App.appViewModel.currentProject.getValue() != null && TextUtils.isEmpty(App.appViewModel.currentProject.getValue().getUuid())) {
            // postValue delivers later on the main thread, while setProject below takes effect at
            // once.
            App.appViewModel.currentProject.postValue(pr);
            UserInfo userInfo = App.appViewModel.userInfo.getValue();
            // Throws NullPointerException if no user info is loaded, after the post is already
            // queued.
            Objects.requireNonNull(userInfo);
            userInfo.setProject(pr);
        }
    }
}
