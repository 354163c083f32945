package androidx.media2.player;

/**
 * Player whose calls are built as tasks that work on its player state {@link #a}.
 */
public class j_2 {
    public final f0_2 a;

    public j_2(f0_2 playerState) {
        this.a = playerState;
    }

    /**
     * One player call: b is the call type, c whether the caller waits for it; a() does the work.
     */
    public abstract class l_2 {
        public final int b;
        public final boolean c;

        public l_2(int mediaCallType, boolean needWait) {
            this.b = mediaCallType;
            this.c = needWait;
        }

        public abstract void a();
    }
}
