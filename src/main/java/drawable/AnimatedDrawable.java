package drawable;

/** An animated (GIF) image: its state holds the frame loader, which holds the decoder of the data. */
public class AnimatedDrawable {
    public State state;

    public static class State {
        public FrameLoader frameLoader;
    }

    public static class FrameLoader {
        public Object decoder;
    }
}
