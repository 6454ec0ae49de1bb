/*
 * Checks that parcelable types survive being written to and read back from an Android Parcel under
 * Robolectric. The helper writes a value into a fresh Parcel and rewinds it. Each case then
 * rebuilds the value through its CREATOR and compares the fields. The cases cover nested
 * parcelables, a Bundle, arrays, a null array and a list of records.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.account.ConnectionInfo;
import app.account.ParcelableConfig;
import app.account.ParcelableList;
import service.ConnectionConfig;
import service.InvocationRecord;
import session.SessionToken;

/**
 * Robolectric supplies a working Parcel and Bundle, which plain JVM tests lack.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /**
     * Writing leaves the read position at the end of the data. Rewinding to zero lets
     * createFromParcel read the value back from its first field.
     */
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void safeParcelablesComeBackThroughParcelCreator() {
        // The ConnectionResult nested inside the Status must come back as its own object, so its
        // code and message are checked separately.
        Status status = Status.CREATOR.createFromParcel(written(
                new Status(1, 16, "cancelled", null, new ConnectionResult(1, 4, null, "sign in required"))));
        assertEquals(16, status.statusCode);
        assertEquals("cancelled", status.message);
        assertEquals(4, status.connectionResult.errorCode);
        assertEquals("sign in required", status.connectionResult.message);

        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // The last array is passed as null to confirm that a null array is written and read back
        // as null rather than as an empty array.
        ConnectionConfig config = new ConnectionConfig(new ParcelableConfig(1, true, false, 500, 9), true, false,
                new int[]{4, 5}, 2, null);
        ConnectionInfo info = ConnectionInfo.CREATOR.createFromParcel(written(
                new ConnectionInfo(extras, new SessionToken[]{new SessionToken("telemetry", 1, 7L)}, 3, config)));
        assertEquals("v", info.extras.getString("k"));
        assertEquals("telemetry", info.items[0].name);
        assertEquals(7L, info.items[0].value);
        assertEquals(3, info.version);
        assertEquals(500, info.result.config.mode);
        assertTrue(info.result.config.enabled);
        assertArrayEquals(new int[]{4, 5}, info.result.firstIds);
        assertNull(info.result.secondIds);

        // The list holds its items as parcelables, so the record must be cast after reading before
        // its fields can be checked.
        ParcelableList list = ParcelableList.CREATOR.createFromParcel(written(new ParcelableList(2,
                Arrays.asList(new InvocationRecord(1, 2, 3, 10L, 20L, "call", null, 0, -1)))));
        InvocationRecord record = (InvocationRecord) list.items.get(0);
        assertEquals(2, list.id);
        assertEquals(20L, record.endMillis);
        assertEquals("call", record.name);
    }
}
