/*
 * The company's customers (CustomManagerActivity, CustomDetailActivity, AddCustomActivity): the
 * paged list, one customer's detail and projects, saving and deleting a customer.
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import com.oblato.data.mode.custom.CustomDetailsEntity;
import com.oblato.data.mode.custom.CustomMangerList;
import com.oblato.data.mode.project.ProjectManager;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import me.hgj.mvvmhelper.base.BaseViewModel;
import network.ArouterRequest;
import parser.TypeReference;
import util.ToastUtil;

public final class CustomViewModel extends BaseViewModel {
    /** a page of customers */
    public static final class CustomList {
        private List<CustomMangerList> list;

        public List<CustomMangerList> getList() {
            return list;
        }
    }

    public final MutableLiveData<CustomList> customList = new MutableLiveData<>();
    public final MutableLiveData<CustomDetailsEntity> customDetail = new MutableLiveData<>();
    public final MutableLiveData<ProjectManager> projectList = new MutableLiveData<>();
    public final MutableLiveData<Object> saveResult = new MutableLiveData<>();
    public final MutableLiveData<Object> deleteResult = new MutableLiveData<>();

    public void requestCustomList(int page) {
        ArouterRequest.get("/project/custom/getList").add("page", page).add("size", 20)
                .toObservable(new TypeReference<>(CustomList.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customList::setValue, error -> ToastUtil.show(error.getMessage()));
    }

    public void requestCustomDetail(String uuid) {
        ArouterRequest.get("/project/custom/getOne").add("uuid", uuid)
                .toObservable(new TypeReference<>(CustomDetailsEntity.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customDetail::setValue, error -> ToastUtil.show(error.getMessage()));
    }

    public void requestProjectList(int page, String customUuid) {
        ArouterRequest.get("/project/project/getList").add("page", page).add("size", 20).add("custom_uuid", customUuid)
                .toObservable(new TypeReference<>(ProjectManager.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(projectList::setValue, error -> ToastUtil.show(error.getMessage()));
    }

    public void saveCustom(HashMap<String, String> map) {
        ArouterRequest.create("/project/custom/save").addAll(map)
                .toObservable(new TypeReference<>(Object.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveResult::setValue, error -> ToastUtil.show(error.getMessage()));
    }

    public void deleteCustom(String uuid) {
        ArouterRequest.create("/project/custom/delete").add("uuid", uuid)
                .toObservable(new TypeReference<>(Object.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteResult::setValue, error -> ToastUtil.show(error.getMessage()));
    }
}
