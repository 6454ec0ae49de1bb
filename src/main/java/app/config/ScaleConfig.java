package app.config;

import mapping.ExceptionMapper;

/** The exception mapper of an API client's settings. */
public final class ScaleConfig extends ExceptionMapper {
    public ScaleConfig(int kind) {
    }
}
