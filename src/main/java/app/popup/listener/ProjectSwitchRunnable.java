/*
 * Applies a project chosen at a list position in a PagerDrawerPopup when mode is 0; other modes do
 * nothing. The project is read from the popup's adapter with bounds checks, and a project that
 * fails isValidProject leaves the popup open. When switching is off, the choice is only reported
 * through the popup's callback. When switching is on, the code also marks the project in the
 * adapter and writes it into the app-wide view model. Once that write succeeds, it subscribes to
 * the change and user-info requests and then loads the camera config.
 */
package app.popup.listener;

import com.oblato.app.App;
import com.oblato.app.event.AppViewModel;
import com.oblato.app.weight.dialog.PagerDrawerPopup;
import com.oblato.data.mode.login.UserInfo;
import com.oblato.data.mode.project.ProjectMangerList;
import com.oblato.ui.adapter.custom.CustomMangerNoPaddingAllAdapter;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import java.util.List;

import app.startup.CameraConfigLoader;
import app.startup.UserInfoConsumer;
import functions.ObserverFunctions;
import io.reactivex.rxjava3.core.Observable;
import network.ArouterRequest;
import parser.TypeReference;
import schedulers.SchedulerUtils;
import app.util.StringUtils;
import util.ToastUtil;

public final class ProjectSwitchRunnable implements Runnable {
    /**
     * Only 0 has behaviour; every other value returns at once.
     */
    public final int mode;
    public final Object owner;
    /**
     * Index into the adapter's list; an out-of-range value yields no project instead of an
     * exception.
     */
    public final int position;

    @Override
    public final void run() {
        ProjectMangerList projectMangerList;
        switch (this.mode) {
            case 0:
                PagerDrawerPopup pagerDrawerPopup = (PagerDrawerPopup) this.owner;
                int index = this.position;
                CustomMangerNoPaddingAllAdapter customMangerNoPaddingAllAdapter = pagerDrawerPopup.adapter;
                // Starts as null, so a missing adapter, a missing list or a bad index all reach
                // the same isValidProject check.
                projectMangerList = null;
                if (customMangerNoPaddingAllAdapter != null) {
                    try {
                        List<ProjectMangerList> list = customMangerNoPaddingAllAdapter.a;
                        if (list != null && index >= 0 && index < list.size()) {
                            projectMangerList = customMangerNoPaddingAllAdapter.a.get(index);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                boolean hasProject = StringUtils.isValidProject(projectMangerList);
                if (hasProject) {
                    // Dismiss runs before the switchable test, so the popup closes whether or not
                    // switching is enabled.
                    pagerDrawerPopup.m.dismiss();
                    if (!pagerDrawerPopup.switchable) {// 不自切换
                        if (pagerDrawerPopup.callback != null && StringUtils.isValidProject(projectMangerList)) {
                            pagerDrawerPopup.callback.onProjectSelected(projectMangerList.getUuid(), projectMangerList.getProject_short_name());
                            return;
                        }
                        return;
                    } else if (StringUtils.isValidProject(projectMangerList)) {// 如果能自动切换
                        String project_name = projectMangerList.getProject_short_name();
                        // Null name and uuid are replaced with empty strings so the isEmpty checks
                        // below cannot throw.
                        if (project_name == null) {
                            project_name = "";
                        }

                        // Turns true only after the project is written into both userInfo and
                        // currentProject; the requests below run only then.
                        boolean isSameLocal = false;
                        String uuid = projectMangerList.getUuid();
                        if (uuid == null) {
                            uuid = "";
                        }


                        // The toast is skipped for an empty name, for example when
                        // getProject_short_name returned null.
                        if (!project_name.isEmpty()) {
                            ToastUtil.show("成功切换为" + project_name);
                        }

                        CustomMangerNoPaddingAllAdapter customMangerNoPaddingAllAdapter1 = pagerDrawerPopup.adapter;
                        // The adapter is redrawn with selectedUuid set to the chosen project's
                        // uuid, or "" when it had none.
                        customMangerNoPaddingAllAdapter1.selectedUuid = uuid;

                        // 刷新显示
                        customMangerNoPaddingAllAdapter1.notifyDataSetChanged();


                        try {
                            AppViewModel appViewModel = App.appViewModel;
                            // Each link is null-checked, so a missing view model or user info
                            // skips the write and every request below; exceptions are printed, not
                            // thrown.
                            if (appViewModel != null && appViewModel.userInfo != null && appViewModel.userInfo.getValue() != null) {
                                App.appViewModel.userInfo.getValue().setProject(projectMangerList);
                                App.appViewModel.currentProject.setValue(projectMangerList);
                                isSameLocal = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (isSameLocal) {
                            // Without a uuid only the user-info request runs. With one, the change
                            // request goes first, ignoreElements drops its result, and andThen
                            // starts the user-info request only after it completes, so an error in
                            // the change request means the user-info request never starts.
                            Observable userInfoObservable = ArouterRequest.create("/user/archives/getPersonalInfo").toObservable(new TypeReference<>(UserInfo.class));
                            if (!uuid.isEmpty()) {// 切换后再取用户信息
                                ArouterRequest changeRequest = ArouterRequest.create("/user/project/change");
                                changeRequest.add("project_uuid", uuid);
                                userInfoObservable = changeRequest.toObservable(new TypeReference<>(Object.class)).ignoreElements().andThen(userInfoObservable);
                            }
                            // Results are delivered on the main thread; UserInfoConsumer takes the
                            // value and ObserverFunctions.ERROR_CONSUMER takes any error.
                            userInfoObservable.observeOn(SchedulerUtils.mainThread()).subscribe(new LambdaObserver<>(new UserInfoConsumer(), ObserverFunctions.ERROR_CONSUMER, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
                            // Called once the subscribe call returns, independent of the requests'
                            // results.
                            CameraConfigLoader.loadCameraConfig();
                        }
                        // The callback gets the uuid and name exactly as the project returns them,
                        // not the empty-string substitutes used above.
                        if (pagerDrawerPopup.callback != null && StringUtils.isValidProject(projectMangerList)) {
                            pagerDrawerPopup.callback.onProjectSelected(projectMangerList.getUuid(), projectMangerList.getProject_short_name());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Arguments come in the order position, mode, owner.
     */
    public ProjectSwitchRunnable(int position, int mode, Object obj) {
        this.mode = mode;
        this.owner = obj;
        this.position = position;
    }
}
