package composition;

/**
 * Frame range of an animation that its keyframes are placed in.
 */
public class AnimationComposition {
    public float startFrame;
    public float endFrame;

    public AnimationComposition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Frame count, e.g. start 10 and end 70 give 60; negative when end is before start.
     */
    public float getDurationFrames() {
        return endFrame - startFrame;
    }
}
