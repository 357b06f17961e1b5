/*
 * The roles a member can be given (PermissionsActivity): the company's roles of the channel (0 project, 1 head office).
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import com.oblato.data.mode.permission.PermissionList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import me.hgj.mvvmhelper.base.BaseViewModel;
import network.ArouterRequest;
import parser.TypeReference;
import util.ToastUtil;

public final class PermissionsViewModel extends BaseViewModel {
    public final MutableLiveData<PermissionList> permissionResult = new MutableLiveData<>();

    public void getPermissionList(String channel) {
        ArouterRequest.create("/company/role/getList").add("channel", channel)
                .toObservable(new TypeReference<>(PermissionList.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permissionResult::setValue, error -> ToastUtil.show(error.getMessage()));
    }
}
