/*
 * Asks the server once for the user's camera configuration and hands the result to
 * AppHelper.saveCameraConfig on the Android main thread.
 */
package app.startup;

import app.ui.popup.AppHelper;
import com.oblato.data.mode.camera.CameraConfigData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import network.ArouterRequest;
import parser.TypeReference;

/**
 * 加载相机配置
 */
public final class CameraConfigLoader {

    /**
     * Returns at once without keeping the subscription; the result arrives later through the
     * observer below.
     */
    public static void loadCameraConfig() {
        Observable<CameraConfigData> observable = ArouterRequest.create("/company/configuration/getUserOne")
                .toObservable(new TypeReference<>(CameraConfigData.class))
                .observeOn(AndroidSchedulers.mainThread());

        // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order, so
        // ld.a_2.d receives any request error and the last two hooks do nothing.
        observable.subscribe(new LambdaObserver<>(new jd.b_2<CameraConfigData>() {
                    @Override
                    public final void accept(CameraConfigData it) throws Throwable {
                        AppHelper.saveCameraConfig(it, false);
                    }
                }, ld.a_2.d, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
    }
}
