/*
 * BaseViewModel subclass whose constructor creates only one MutableLiveData object.
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import me.hgj.mvvmhelper.base.BaseViewModel;

public final class CompanyVideModel extends BaseViewModel {
    public CompanyVideModel() {
        new MutableLiveData<>();
    }
}
