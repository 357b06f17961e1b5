// Stand-in for the log reporter type of app.log.LogCleaner (security SDK, renamed); no members are called on it.
package report;

public interface Reporter {
}
