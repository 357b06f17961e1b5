/*
 * The business formats a project can have (FormatActivity): parents with their children.
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import com.oblato.data.mode.format.FormatEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import me.hgj.mvvmhelper.base.BaseViewModel;
import network.ArouterRequest;
import parser.TypeReference;
import util.ToastUtil;

public final class FormatViewModel extends BaseViewModel {
    public final MutableLiveData<FormatEntity> formatData = new MutableLiveData<>();

    public void requestFormatList() {
        ArouterRequest.get("/project/projectCat/getList")
                .toObservable(new TypeReference<>(FormatEntity.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(formatData::setValue, error -> ToastUtil.show(error.getMessage()));
    }
}
