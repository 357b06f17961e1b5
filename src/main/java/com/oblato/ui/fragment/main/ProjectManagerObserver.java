/*
 * Handles a new project list in two steps: first it publishes the list to
 * App.appViewModel.projectManager, then it saves the list's JSON form under the key
 * ALL_PROJECT_LIST through DeviceSecurityHelper.
 */
package com.oblato.ui.fragment.main;

import androidx.lifecycle.Observer;

import json.JsonUtils;

import com.oblato.app.App;
import com.oblato.data.mode.project.ProjectManager;

import app.security.util.DeviceSecurityHelper;

public final class ProjectManagerObserver implements Observer {
    @Override
    public final void onChanged(Object data) {
        ProjectManager projectManager = (ProjectManager) data;
        App.appViewModel.projectManager.setValue(projectManager);
        DeviceSecurityHelper.putString("ALL_PROJECT_LIST", JsonUtils.toJson(projectManager));
    }
}
