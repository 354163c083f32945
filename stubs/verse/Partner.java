// Stand-in for the Open Measurement SDK's Partner (the measurement partner of an ad session, not served here); only its type is used.
package verse;

/**
 * Empty here, unlike the Open Measurement class, which carries a name and version.
 */
public final class Partner {
}
