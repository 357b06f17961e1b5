// Stand-in for the error reporter that app.log.LogCleaner hands old logs to (security SDK, renamed).
package monitor;

import report.Reporter;

public interface ErrorReporter extends Reporter {
    boolean report(String report);
}
