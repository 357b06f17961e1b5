package common;

import app.startup.SuccessCallbackConsumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import network.ArouterRequest;
import parser.TypeReference;
import result.SuccessListener;
import schedulers.SchedulerUtils;

/**
 * 工作圈照片的服务端操作
 */
public class PushRegistry {

    /** 删除工作圈照片，结果在主线程回调 */
    public static void deleteWorkingCircle(String uuid, SuccessListener onSuccess, Consumer<Throwable> onError) {
        Observable<Object> observable = ArouterRequest.create("/user/dradaVo/delete").add("uuid", uuid)
                .toObservable(new TypeReference<>(Object.class)).observeOn(SchedulerUtils.scheduler());
        observable.subscribe(new LambdaObserver<>(new SuccessCallbackConsumer(onSuccess), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
