package com.oblato.ui.activity.login;

import com.blankj.utilcode.util.j;
import com.oblato.databinding.ActivityLoginBinding;

public final class FocusInputRunnable implements Runnable {
    public final LoginActivity.InputFocusHandler owner;

    public FocusInputRunnable(LoginActivity.InputFocusHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((ActivityLoginBinding) owner.activity.binding).editInput.requestFocus();
        j.b(((ActivityLoginBinding) owner.activity.binding).editInput);
    }
}
