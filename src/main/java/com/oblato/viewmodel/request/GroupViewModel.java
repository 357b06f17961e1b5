/*
 * Groups of a project: list, detail, add/edit and delete.
 */
package com.oblato.viewmodel.request;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.oblato.data.mode.address.AddressDetailEntity;
import com.oblato.data.mode.group.GroupMangerEntity;

import java.util.HashMap;

import me.hgj.mvvmhelper.base.BaseViewModel;
import network.ArouterRequest;
import parser.TypeReference;
import schedulers.SchedulerUtils;
import util.ToastUtil;

public final class GroupViewModel extends BaseViewModel {
    public final MutableLiveData<GroupMangerEntity> groupListResult = new MutableLiveData<>();
    public final MutableLiveData<AddressDetailEntity> groupDetail = new MutableLiveData<>();
    public final MutableLiveData<Object> saveResult = new MutableLiveData<>();
    public final MutableLiveData<Object> operationResult = new MutableLiveData<>();

    public void getGroupList(int page, String projectUuid) {
        send(ArouterRequest.create("/project/group/getList").add("page", String.valueOf(page)).add("project_uuid", projectUuid),
                new TypeReference<GroupMangerEntity>() {}, groupListResult);
    }

    public void requestGroupDetail(String uuid, String projectUuid) {
        send(ArouterRequest.create("/project/group/getOne").add("uuid", uuid).add("project_uuid", projectUuid),
                new TypeReference<AddressDetailEntity>() {}, groupDetail);
    }

    /** a new group, or the one whose uuid is given */
    public void saveGroup(HashMap<String, String> params) {
        String url = TextUtils.isEmpty(params.get("uuid")) ? "/project/group/create" : "/project/group/update";
        send(ArouterRequest.create(url).addAll(params), new TypeReference<Object>() {}, saveResult);
    }

    public void deleteGroup(String uuid) {
        send(ArouterRequest.create("/project/group/delete").add("uuid", uuid), new TypeReference<Object>() {}, operationResult);
    }

    private <T> void send(ArouterRequest request, TypeReference<T> type, MutableLiveData<T> target) {
        request.toObservable(type).observeOn(SchedulerUtils.mainThread())
                .subscribe(target::setValue, e -> ToastUtil.show(e.getMessage()));
    }
}
