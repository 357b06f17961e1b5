package v4;

import android.content.Context;

import com.oblato.ui.activity.camera.camerax.network.NetworkDiagnosisModels$ProblemType;

/** Texts of the network diagnosis result: the line naming the problem found; with a retry offered it says so. */
public final class DiagnosisTextFormatter {

    public static String formatCurrentValue(Context context, boolean showAction, NetworkDiagnosisModels$ProblemType type) {
        String text;
        if (type == NetworkDiagnosisModels$ProblemType.LATENCY_HIGH) {
            text = "当前网络延迟较高";
        } else if (type == NetworkDiagnosisModels$ProblemType.UPLOAD_SLOW) {
            text = "当前上传速度较慢";
        } else if (type == NetworkDiagnosisModels$ProblemType.DOWNLOAD_SLOW) {
            text = "当前下载速度较慢";
        } else {
            return "";
        }
        return showAction ? text + "，可点击重试" : text;
    }
}
