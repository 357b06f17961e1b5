package v4;

import com.oblato.ui.activity.camera.camerax.network.NetworkDiagnosisModels$ProblemType;

/** Outcome of a network diagnosis as its result popup shows it: title, suggestion and the problem found, if any. */
public final class DiagnosisResult {
    public final String title;
    public final String suggestion;
    public final boolean hasProblem;
    public final NetworkDiagnosisModels$ProblemType problemType;

    public DiagnosisResult(String title, String suggestion, NetworkDiagnosisModels$ProblemType problemType) {
        this.title = title;
        this.suggestion = suggestion;
        this.problemType = problemType;
        this.hasProblem = problemType != null && problemType != NetworkDiagnosisModels$ProblemType.NONE;
    }
}
