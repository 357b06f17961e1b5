package app.startup;

import app.net.TypeReference;
import app.ui.popup.AppHelper;
import com.oblato.data.mode.camera.CameraConfigData;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * 加载相机配置
 */
public final class CameraConfigLoader {

    public static void loadCameraConfig() {
        hd.b_2 observable = sg.j.e("/company/configuration/getUserOne")
                .d(new TypeReference<>(CameraConfigData.class))
                .d(gd.b_2.a());

        observable.b(new LambdaObserver<>(new jd.b_2<CameraConfigData>() {
                    @Override
                    public final void accept(CameraConfigData it) throws Throwable {
                        AppHelper.saveCameraConfig(it, false);
                    }
                }, ld.a_2.d, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
    }
}
