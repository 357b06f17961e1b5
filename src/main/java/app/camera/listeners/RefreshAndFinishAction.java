/*
 * Success step for a WatermarkCameraActivity. It dismisses the loading dialog, sets the app-wide
 * refresh flag, releases the activity's resources, sends a refresh route event and closes the
 * page; the argument is ignored.
 */
package app.camera.listeners;

import dispatch.RouteDispatcher;

import loading.LoadingDialog;
import com.oblato.app.App;
import com.oblato.ui.activity.camera.WatermarkCameraActivity;

import rxfunc.ThrowingConsumer;

/**
 * 刷新列表并退出页面
 */
public final class RefreshAndFinishAction implements ThrowingConsumer<Object> {

     public final WatermarkCameraActivity activity;

    public RefreshAndFinishAction(WatermarkCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        LoadingDialog.dismiss(activity);
        App.appViewModel.refreshFlag.setValue(true);
        activity.releaseResources();
        RouteDispatcher.RouteDispatcherHolder.INSTANCE.sendEvent("refresh", null);
        activity.finish();
    }
}
