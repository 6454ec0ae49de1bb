package app.signin;

public final class OnShowListener {
    public final int kind;

    public OnShowListener(int kind) {
        this.kind = kind;
    }
}
