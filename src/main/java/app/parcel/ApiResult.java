package app.parcel;

import com.google.android.gms.common.api.Status;

/** The result of an API call, with its Status. */
public interface ApiResult {
    Status getStatus();
}
