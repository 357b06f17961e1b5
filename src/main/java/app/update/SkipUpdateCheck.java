/*
 * A BaseCheck that answers false to all three questions: never skipped, check disabled, not
 * blocking.
 */
package app.update;

import updater.BaseCheck;

import model.UpdateInfo;

public final class SkipUpdateCheck extends BaseCheck {
    @Override
    public final boolean isSkipped(UpdateInfo updateInfo) {
        return false;
    }

    @Override
    public final boolean isCheckEnabled() {
        return false;
    }

    @Override
    public final boolean isBlocking() {
        return false;
    }
}
