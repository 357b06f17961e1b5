/*
 * Shifts of a project: list, detail, add/edit and delete.
 */
package com.oblato.viewmodel.request;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.oblato.data.mode.classes.ClassesEntity;
import com.oblato.data.mode.project.ClassListEntity;

import java.util.HashMap;

import me.hgj.mvvmhelper.base.BaseViewModel;
import network.ArouterRequest;
import parser.TypeReference;
import schedulers.SchedulerUtils;
import util.ToastUtil;

public final class ClassexViewModel extends BaseViewModel {
    public final MutableLiveData<ClassesEntity> classesList = new MutableLiveData<>();
    public final MutableLiveData<ClassListEntity> classDetail = new MutableLiveData<>();
    public final MutableLiveData<Object> saveSuccess = new MutableLiveData<>();
    public final MutableLiveData<Object> operationResult = new MutableLiveData<>();

    public void requestClassesList(int page, String projectUuid) {
        send(ArouterRequest.create("/kq/class/getList").add("page", String.valueOf(page)).add("project_uuid", projectUuid),
                new TypeReference<ClassesEntity>() {}, classesList);
    }

    public void requestClassDetail(HashMap<String, String> params) {
        send(ArouterRequest.create("/kq/class/getOne").addAll(params), new TypeReference<ClassListEntity>() {}, classDetail);
    }

    /** a new shift, or the one whose uuid is given */
    public void saveClass(HashMap<String, String> params) {
        String url = TextUtils.isEmpty(params.get("uuid")) ? "/kq/class/create" : "/kq/class/update";
        send(ArouterRequest.create(url).addAll(params), new TypeReference<Object>() {}, saveSuccess);
    }

    public void deleteClasses(String uuid, int type) {
        send(ArouterRequest.create("/kq/class/delete").add("uuid", uuid).add("type", String.valueOf(type)),
                new TypeReference<Object>() {}, operationResult);
    }

    private <T> void send(ArouterRequest request, TypeReference<T> type, MutableLiveData<T> target) {
        request.toObservable(type).observeOn(SchedulerUtils.mainThread())
                .subscribe(target::setValue, e -> ToastUtil.show(e.getMessage()));
    }
}
