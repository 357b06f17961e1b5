/*
 * BaseViewModel subclass with no state of its own; the constructor only creates four
 * MutableLiveData objects.
 */
package com.oblato.viewmodel.request;

import androidx.lifecycle.MutableLiveData;

import me.hgj.mvvmhelper.base.BaseViewModel;

public final class GroupViewModel extends BaseViewModel {
    public GroupViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
