package com.meltera.doraemonlibrary.callback;

public interface DoraemonCallback {
    void onSuccess(String result);

    void onFailure(Exception e);
}
