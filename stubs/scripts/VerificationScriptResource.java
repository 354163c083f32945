// Stand-in for the Open Measurement SDK's VerificationScriptResource (not served here); only its type is used.
package scripts;

/**
 * Empty here, unlike the Open Measurement class, which holds a script URL.
 */
public final class VerificationScriptResource {
}
