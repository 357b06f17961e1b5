/*
 * One head-office member or common contact (AddCompanyActivity): its detail to edit, and saving it.
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import com.oblato.data.mode.contact.CompanyContactEntity;
import com.oblato.data.mode.contact.ContactListEntity;

import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import me.hgj.mvvmhelper.base.BaseViewModel;
import network.ArouterRequest;
import parser.TypeReference;
import util.ToastUtil;

public final class ProjectPersonnelViewModel extends BaseViewModel {
    public final MutableLiveData<CompanyContactEntity> companyContactDetail = new MutableLiveData<>();
    public final MutableLiveData<ContactListEntity> contactDetail = new MutableLiveData<>();
    public final MutableLiveData<Object> saveResult = new MutableLiveData<>();

    public void requestCompanyContactDetail(String uuid) {
        ArouterRequest.get("/company/contact/getOne").add("uuid", uuid)
                .toObservable(new TypeReference<>(CompanyContactEntity.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(companyContactDetail::setValue, error -> ToastUtil.show(error.getMessage()));
    }

    public void requestContactDetail(String uuid) {
        ArouterRequest.get("/project/contact/getOne").add("uuid", uuid)
                .toObservable(new TypeReference<>(ContactListEntity.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactDetail::setValue, error -> ToastUtil.show(error.getMessage()));
    }

    public void saveCompanyContact(HashMap<String, String> map) {
        ArouterRequest.create("/company/contact/save").addAll(map)
                .toObservable(new TypeReference<>(Object.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveResult::setValue, error -> ToastUtil.show(error.getMessage()));
    }

    public void saveContact(HashMap<String, String> map) {
        ArouterRequest.create("/project/contact/save").addAll(map)
                .toObservable(new TypeReference<>(Object.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saveResult::setValue, error -> ToastUtil.show(error.getMessage()));
    }
}
