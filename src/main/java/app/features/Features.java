/*
 * Declares one shared ApiFeature constant named CLIENT_TELEMETRY with value 1.
 */
package app.features;

import features.ApiFeature;

public final class Features {
    public static final ApiFeature TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1L);
}
