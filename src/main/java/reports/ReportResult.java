package reports;

import java.io.File;

/**
 * A report that was handed on: its session and the file it was read from.
 */
public final class ReportResult {
    private final String sessionId;
    private final File reportFile;

    /**
     * Both are stored as given; neither null nor a missing file is checked.
     */
    public ReportResult(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String sessionId() {
        return sessionId;
    }

    public File reportFile() {
        return reportFile;
    }
}
