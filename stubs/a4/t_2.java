// Stand-in for a Play Billing library callback type (not served here); TypedHolder only passes it on.
package a4;

public interface t_2 {
}
