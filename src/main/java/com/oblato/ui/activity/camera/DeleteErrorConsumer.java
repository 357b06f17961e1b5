/*
 * Receives the Throwable from a failed remote delete; it never calls deleteAt, so the database
 * record and the shown list stay unchanged and no message appears.
 */
package com.oblato.ui.activity.camera;

import tf.d_2;

public class DeleteErrorConsumer implements d_2<Throwable> {

    public final DeleteConfirmCallback confirmCallback;

    public DeleteErrorConsumer(DeleteConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Override
    public void accept(Throwable throwable) {
        // Delete failures are ignored
    }
}
