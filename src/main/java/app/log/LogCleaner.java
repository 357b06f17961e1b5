/*
 * Reports one log file from a directory through an ErrorReporter, then deletes older files. Names
 * are sorted as strings, so yyyyMMdd.log names sort by date. The newest file that is not today's
 * is wrapped in JSON and reported, and every file sorting before it is deleted. The reported file
 * is deleted too, but only when the report succeeds.
 */
package app.log;

import app.security.util.MiscUtils;
import monitor.ErrorReporter;
import report.Reporter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogCleaner {
    public File logDir;
    public Reporter reporter;

    public LogCleaner(String path, ErrorReporter reporter) {
        super();
        logDir = null;
        this.reporter = null;
        logDir = new File(path);
        this.reporter = reporter;
    }

    public final synchronized void cleanOldLogs() throws JSONException {
        if (logDir == null) {
            return;
        }
        if (logDir.exists() && logDir.isDirectory()) {
            if (logDir.list().length == 0) {
                return;
            }
            final ArrayList<String> logList = new ArrayList<String>();
            for (final String element : logDir.list()) {
                logList.add(element);
            }
            // Example: with three files and today's last, numLogs2Delete goes from 3 to 2 and
            // index 1 is reported. Success deletes indices 0 and 1; failure deletes only index 0.
            Collections.sort(logList);
            String logFileName = logList.get(logList.size() - 1);
            int numLogs2Delete = logList.size();
            final Date now = Calendar.getInstance().getTime();
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            if (logFileName.equals(sdf.format(now) + ".log")) {
                // Only today's file exists, so nothing is reported or deleted.
                if (logList.size() < 2) {
                    return;
                }
                // today's log is kept; report the one before it
                logFileName = logList.get(logList.size() - 2);
                numLogs2Delete--;
            }
            final String reportText = MiscUtils.readTextFile(logDir.getAbsolutePath(), logFileName);
            String report = "";
            try {
                final JSONObject error = new JSONObject();
                error.put("type", "id");
                error.put("error", reportText);
                report = error.toString();
            }
            catch (Exception ex) {
                // report stays empty
            }
            // The cast holds because the constructor only accepts an ErrorReporter. Putting
            // another Reporter into the public field would make this cast throw.
            final ErrorReporter r = (ErrorReporter)reporter;
            final boolean ret = r.report(report);
            if (!ret) {
                // keep the unreported log
                numLogs2Delete--;
            }
            for (int i = 0; i < numLogs2Delete; ++i) {
                final String deleteName = logList.get(i);
                final File logFile = new File(logDir, deleteName);
                logFile.delete();
            }
        }
    }
}
