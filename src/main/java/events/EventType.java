/*
 * Event kinds, each with a string label that toString returns in place of the constant name.
 */
package events;

public enum EventType {

    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public String label;

    EventType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
