/*
 * Runnable that requests input focus for the owner LoginActivity's binding view d and then passes
 * that same view to j.b.
 */
package com.oblato.ui.activity.login;

import com.blankj.utilcode.util.j;

public final class FocusInputRunnable implements Runnable {
    public final LoginActivity owner;

    public FocusInputRunnable(LoginActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.binding.d.requestFocus();
        j.b(owner.binding.d);
    }
}
