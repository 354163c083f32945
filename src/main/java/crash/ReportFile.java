package crash;

/**
 * A file sent with a report.
 */
public final class ReportFile {
    public final String filename;
    /**
     * The array is held as given, not copied, so later changes to it show here.
     */
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents, Object marker) {
        this.filename = filename;
        this.contents = contents;
    }
}
