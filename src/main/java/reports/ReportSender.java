package reports;

import crash.CrashReport;
import transport.EventTransport;

/**
 * Sends crash reports through a transport.
 */
public class ReportSender {
    /**
     * Fixed at construction; callers send reports through it.
     */
    public final EventTransport<CrashReport> transport;

    public ReportSender(EventTransport<CrashReport> transport) {
        this.transport = transport;
    }
}
