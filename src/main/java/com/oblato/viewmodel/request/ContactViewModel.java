/*
 * A project's common contacts (CommonContactManagementActivity): the paged list and deleting one;
 * a change reloads the list.
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import com.oblato.data.mode.contact.ContactMangerEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import me.hgj.mvvmhelper.base.BaseViewModel;
import network.ArouterRequest;
import parser.TypeReference;
import util.ToastUtil;

public final class ContactViewModel extends BaseViewModel {
    public final MutableLiveData<ContactMangerEntity> contactList = new MutableLiveData<>();
    public final MutableLiveData<Object> changeResult = new MutableLiveData<>();

    public void requestContactList(int page, String projectUuid) {
        ArouterRequest.get("/project/contact/getList").add("page", page).add("size", 20).add("project_uuid", projectUuid)
                .toObservable(new TypeReference<>(ContactMangerEntity.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contactList::setValue, error -> ToastUtil.show(error.getMessage()));
    }

    public void deleteContact(String uuid) {
        ArouterRequest.create("/project/contact/delete").add("uuid", uuid)
                .toObservable(new TypeReference<>(Object.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changeResult::setValue, error -> ToastUtil.show(error.getMessage()));
    }
}
