// Stand-in for the app's missing request helper (config.PushRegistry): deletes a working-circle post on the server.
package config;

import io.reactivex.rxjava3.functions.Consumer;

import network.ArouterRequest;
import parser.TypeReference;
import result.SuccessListener;
import schedulers.SchedulerUtils;

public final class PushRegistry {
    private PushRegistry() {
    }

    public static void deleteWorkingCircle(String uuid, SuccessListener onSuccess, Consumer<Throwable> onError) {
        ArouterRequest.create("/user/dradaVo/delete").add("uuid", uuid)
                .toObservable(new TypeReference<>(Object.class))
                .observeOn(SchedulerUtils.mainThread())
                .subscribe(onSuccess::onSuccess, onError);
    }
}
