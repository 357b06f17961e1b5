/*
 * BaseViewModel subclass whose constructor creates only a single MutableLiveData object.
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import me.hgj.mvvmhelper.base.BaseViewModel;

public final class PermissionsViewModel extends BaseViewModel {
    public PermissionsViewModel() {
        new MutableLiveData<>();
    }
}
