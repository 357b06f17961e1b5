/*
 * Deletes the photo on the current page of a CustomImageViewPagerPopup once the user confirms. A
 * click reads that page's photo id and shows a confirm prompt. On confirm it sends a delete
 * request. A successful reply flags the photo list for refresh through the app view model and then
 * calls b() on the popup.
 */
package com.oblato.app.weight.dialog;

import parser.TypeReference;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.oblato.app.App;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import listener.ConfirmListener;
import app.startup.SuccessCallbackConsumer;
import functions.ErrorHandlers;
import app.ui.popup.AppHelper;
import io.reactivex.rxjava3.core.Observable;
import network.ArouterRequest;
import result.SuccessListener;
import schedulers.SchedulerUtils;

public final class DeletePhotoClickListener implements View.OnClickListener {
    public final CustomImageViewPagerPopup popup;
    public DeletePhotoClickListener(CustomImageViewPagerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // 删除当前显示的照片（滑动后不再是打开时的那一张）
        String photoUUid = popup.entities.get(popup.pager.getCurrentItem()).photoUUid;
        // A null or empty id ends the click with no prompt and no request.
        if(TextUtils.isEmpty(photoUUid)) return;
        // The id is read and captured at click time. Swiping to another page while the prompt is
        // open still deletes the photo that was current when the click happened.
        AppHelper.showConfirmPopup(popup.context, "删除", "是否删除该条照片？", "取消", "确定", null, new ConfirmListener() {
            @Override
            public void onConfirm() {
                SuccessListener onDeleted = new SuccessListener() {
                    @Override
                    public void onSuccess(Object arg0) {
                        ToastUtils.a("删除成功");
                        // postValue accepts calls from any thread, so this does not depend on
                        // which thread SchedulerUtils.scheduler() delivers on. The refresh flag is
                        // posted before b() runs.
                        App.appViewModel.dradaVoRefresh.postValue(true);
                        popup.b();
                    }
                };
                ArouterRequest request = ArouterRequest.create("/user/dradaVo/delete");
                request.add("uuid", photoUUid);
                // The reply is typed as a plain Object, because onDeleted ignores its argument and
                // only the reply's arrival matters.
                Observable observable = request.toObservable(new TypeReference<>(Object.class)).observeOn(SchedulerUtils.scheduler());
                SuccessCallbackConsumer consumer = new SuccessCallbackConsumer(onDeleted);
                ErrorHandlers.DefaultErrorConsumer onError = ErrorHandlers.DEFAULT;
                // Errors go to ErrorHandlers.DEFAULT and skip onDeleted, so a failed delete posts
                // no refresh and does not call b(). The completion and subscription callbacks are
                // no-ops.
                observable.subscribe(new LambdaObserver<>(consumer, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));


            }
        });
    }
}
