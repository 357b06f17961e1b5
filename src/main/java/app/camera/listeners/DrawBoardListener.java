/*
 * Implements DrawBoardView.a_2 and keeps a reference to the EditPhotoActivity it was built for; it
 * declares no methods of its own.
 */
package app.camera.listeners;

import com.oblato.ui.activity.camera.EditPhotoActivity;
import com.king.drawboard.view.DrawBoardView;

public final class DrawBoardListener implements DrawBoardView.a_2 {
    public final EditPhotoActivity activity;

    public DrawBoardListener(EditPhotoActivity activity) {
        this.activity = activity;
    }
}
