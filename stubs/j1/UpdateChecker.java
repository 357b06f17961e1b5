// Stand-in for Bugly Beta's upgrade check (renamed j1.UpdateChecker): Bugly is an outside service, a no-op here.
package j1;

public final class UpdateChecker {
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}
