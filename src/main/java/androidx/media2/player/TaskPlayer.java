package androidx.media2.player;

/**
 * Player whose calls are built as tasks that work on its player state {@link #state}.
 */
public class TaskPlayer {
    public final PlayerState state;

    public TaskPlayer(PlayerState playerState) {
        this.state = playerState;
    }

    /**
     * One player call: callType is the call type, needWait whether the caller waits for it;
     * execute() does the work.
     */
    public abstract class Call {
        public final int callType;
        public final boolean needWait;

        public Call(int mediaCallType, boolean needWait) {
            this.callType = mediaCallType;
            this.needWait = needWait;
        }

        /**
         * Takes and returns nothing. As an inner class, a Call can only be created through a
         * TaskPlayer and reaches that player's state from there.
         */
        public abstract void execute();
    }
}
