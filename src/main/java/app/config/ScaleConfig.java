package app.config;

import mapping.ExceptionMapper;

/** The exception mapper of an API client's settings. */
public final class ScaleConfig extends ExceptionMapper {
    public final int kind;

    public ScaleConfig(int kind) {
        this.kind = kind;
    }
}
