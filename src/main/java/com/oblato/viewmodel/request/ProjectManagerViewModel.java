/*
 * Projects of the company (ProjectManagerActivity, AddCompanyProjectActivity): the paged list, one
 * project's detail, the jobs a project can staff, and saving a project.
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import com.oblato.data.mode.job.JobEntity;
import com.oblato.data.mode.project.ProjectCompanyDetailEntity;
import com.oblato.data.mode.project.ProjectManager;

import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import me.hgj.mvvmhelper.base.BaseViewModel;
import network.ArouterRequest;
import parser.TypeReference;
import util.ToastUtil;

public final class ProjectManagerViewModel extends BaseViewModel {
    public final MutableLiveData<ProjectManager> projectListData = new MutableLiveData<>();
    public final MutableLiveData<ProjectCompanyDetailEntity> detailData = new MutableLiveData<>();
    public final MutableLiveData<JobEntity> jobData = new MutableLiveData<>();
    public final MutableLiveData<ProjectCompanyDetailEntity> saveResult = new MutableLiveData<>();

    public void requestProjectList(HashMap<String, String> map) {
        ArouterRequest.get("/project/project/getList").addAll(map)
                .toObservable(new TypeReference<>(ProjectManager.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(projectListData::setValue, error -> ToastUtil.show(error.getMessage()));
    }

    public void loadDetail(String uuid) {
        ArouterRequest.get("/project/project/getOne").add("uuid", uuid)
                .toObservable(new TypeReference<>(ProjectCompanyDetailEntity.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailData::setValue, error -> ToastUtil.show(error.getMessage()));
    }

    public void loadJobs() {
        ArouterRequest.create("/company/job/getList")
                .toObservable(new TypeReference<>(JobEntity.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jobData::setValue, error -> ToastUtil.show(error.getMessage()));
    }

    public void submitProject(HashMap<String, String> map) {
        ArouterRequest.create("/project/project/save").addAll(map)
                .toObservable(new TypeReference<>(ProjectCompanyDetailEntity.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveResult::setValue, error -> ToastUtil.show(error.getMessage()));
    }
}
