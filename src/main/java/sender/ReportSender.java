package sender;

import jsonencoding.ReportEncoder;

/**
 * Sends crash reports as JSON.
 */
public final class ReportSender {
    /**
     * One encoder, shared by every caller and created when the class loads.
     */
    public static final ReportEncoder JSON = new ReportEncoder();
}
