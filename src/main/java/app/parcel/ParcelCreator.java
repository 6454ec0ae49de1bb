/*
 * Rebuilds Parcelable objects from a Parcel and allocates typed arrays for them. One integer,
 * fixed at construction, selects among 23 numbered types and a fallback. Most numbered types share
 * one loop: a header call yields the end position, and each field starts with an int whose low 16
 * bits pick the field. Matched fields are read through ParcelReader, unmatched ones go to
 * skipUnknownField, and a closing call receives the end before the constructor runs. The calendar,
 * time, snapshot and entry types instead read positional values or hand the Parcel to their own
 * constructors. newArray must map each number to the same class as createFromParcel, and
 * writeFields emits the field ids that type 8 reads back.
 */
package app.parcel;

import serial.ParcelWriter;

import parceling.ParcelReader;

import snapshot.SnapshotBase;
import snapshot.SnapshotFive;
import snapshot.SnapshotFiveAlt;
import snapshot.SnapshotMinus1;
import snapshot.SnapshotMinus1Alt;
import snapshot.SnapshotMinus3;
import snapshot.SnapshotMinus3Alt;
import snapshot.SnapshotMinus4;
import snapshot.SnapshotMinus4Alt;
import snapshot.SnapshotOne;
import snapshot.SnapshotOneAlt;
import snapshot.SnapshotSix;
import snapshot.SnapshotThree;
import snapshot.SnapshotThreeAlt;
import snapshot.SnapshotTwo;
import snapshot.SnapshotTwoAlt;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.Month;
import com.google.android.material.timepicker.TimeModel;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;

import app.account.ConnectionInfo;
import app.account.ParcelableConfig;
import app.account.ParcelableList;

import entry.DefaultEntry;
import entry.ParceledEntry;
import entry.ParceledRecord;
import holder.IntentHolder;
import holder.ItemPair;
import holder.NameList;
import holder.ResultPair;
import service.CallbackInfo;
import service.ConnectionConfig;
import service.InvocationRecord;
import service.ItemHolder;
import service.ServiceRequest;
import session.SessionToken;

/**
 * 按类型编号创建对应 Parcelable 对象的 Creator
 */
public final class ParcelCreator implements Parcelable.Creator {

    // 决定 createFromParcel / newArray 生成哪一种对象
    public final int creatorType;

    /**
     * Any value is accepted here, including ones outside 0 to 22. Such values fall to the
     * DefaultEntry return in both createFromParcel and newArray, so the number must match the
     * class that the receiving side expects.
     */
    public ParcelCreator(int creatorType) {
        this.creatorType = creatorType;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Every case ends in a return or a throw, so no case falls into the next. Only a
        // creatorType with no case reaches the DefaultEntry return after the switch.
        switch (creatorType) {
            case 0: {
                // readHeader gives the data position where this object's fields end, and the loop
                // runs until dataPosition reaches it. Because fields are matched by id rather than
                // by position, they may arrive in any order. Any field that is absent keeps the
                // default set just below.
                int end = ParcelReader.readHeader(in);
                int versionCode = 0;
                int statusCode = 0;
                String message = null;
                PendingIntent resolution = null;
                ConnectionResult connectionResult = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // Casting the header to char keeps only its low 16 bits, so for example
                    // 0x00080001 selects id 1 whatever the upper bits hold, while the full header
                    // still goes to each reader call. If an id appears twice, the later value
                    // overwrites the earlier one.
                    switch ((char) header) {
                        case 1:
                            statusCode = ParcelReader.readInt(in, header);
                            continue;
                        case 2:
                            message = ParcelReader.readString(in, header);
                            continue;
                        case 3:
                            resolution = (PendingIntent) ParcelReader.readParcelable(in, header, PendingIntent.CREATOR);
                            continue;
                        case 4:
                            connectionResult = (ConnectionResult) ParcelReader.readParcelable(in, header,
                                    ConnectionResult.CREATOR);
                            continue;
                        // The version code travels under id 1000, not 1. Since dispatch is by id,
                        // it is picked up wherever the writer placed it in the stream.
                        case 1000:
                            versionCode = ParcelReader.readInt(in, header);
                            continue;
                    }
                    // Only headers whose id has no case get here, because every matched case ends
                    // in continue. The loop relies on this call so that the next readInt does not
                    // start inside the unmatched field.
                    ParcelReader.skipUnknownField(in, header);
                }
                // This runs only after dataPosition has reached end, and it is handed the same end
                // value that readHeader returned.
                ParcelReader.finishHeader(in, end);
                // Argument order is versionCode, statusCode, message, resolution,
                // connectionResult, so the wire ids 1000, 1, 2, 3, 4 map to positions 1 through 5.
                return new Status(versionCode, statusCode, message, resolution, connectionResult);
            }
            case 1: {
                int end = ParcelReader.readHeader(in);
                int version = 0;
                ArrayList records = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(in, header);
                            continue;
                        case 2:
                            // Each list element is built by InvocationRecord.CREATOR. If id 2 is
                            // never seen, records stays null rather than becoming an empty list.
                            records = ParcelReader.readTypedList(in, header, InvocationRecord.CREATOR);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                return new ParcelableList(version, records);
            }
            case 2: {
                int end = ParcelReader.readHeader(in);
                int id = 0;
                int kind = 0;
                int code = 0;
                long startMillis = 0;
                long endMillis = 0;
                String name = null;
                String label = null;
                int type = 0;
                // extra defaults to -1 rather than 0. A record written without id 9 therefore
                // comes back with -1 there, while id, kind, code and type come back as 0.
                int extra = -1;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            id = ParcelReader.readInt(in, header);
                            continue;
                        case 2:
                            kind = ParcelReader.readInt(in, header);
                            continue;
                        case 3:
                            code = ParcelReader.readInt(in, header);
                            continue;
                        case 4:
                            // The two long fields use a plain readLong, preceded by requireSize
                            // given the header and 8, the byte width of a long, instead of a typed
                            // ParcelReader helper.
                            ParcelReader.requireSize(in, header, 8);
                            startMillis = in.readLong();
                            continue;
                        case 5:
                            ParcelReader.requireSize(in, header, 8);
                            endMillis = in.readLong();
                            continue;
                        case 6:
                            name = ParcelReader.readString(in, header);
                            continue;
                        case 7:
                            label = ParcelReader.readString(in, header);
                            continue;
                        case 8:
                            type = ParcelReader.readInt(in, header);
                            continue;
                        case 9:
                            extra = ParcelReader.readInt(in, header);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                // Constructor arguments follow the wire ids 1 through 9 in order, so a new field
                // must be added in both places at the same position.
                return new InvocationRecord(id, kind, code, startMillis, endMillis, name, label, type, extra);
            }
            case 3: {
                int end = ParcelReader.readHeader(in);
                int version = 0;
                Account account = null;
                int sessionId = 0;
                GoogleSignInAccount signInAccount = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(in, header);
                            continue;
                        case 2:
                            // The Account is rebuilt through Account.CREATOR; if id 2 is missing,
                            // account stays null.
                            account = (Account) ParcelReader.readParcelable(in, header, Account.CREATOR);
                            continue;
                        case 3:
                            sessionId = ParcelReader.readInt(in, header);
                            continue;
                        case 4:
                            signInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(in, header,
                                    GoogleSignInAccount.CREATOR);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                // Arguments follow ids 1 to 4 in order: version, account, sessionId,
                // signInAccount.
                return new ItemHolder(version, account, sessionId, signInAccount);
            }
            case 4: {
                int end = ParcelReader.readHeader(in);
                int version = 0, size = 0;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean firstFlag = false, secondFlag = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(in, header);
                            continue;
                        case 2:
                            // readSize gives the byte length of this field's payload. A length of
                            // 0 leaves binder null without reading anything. Otherwise the binder
                            // is read and dataPosition is moved to the payload start plus that
                            // length. For example, start 100 and size 8 put the next header at
                            // 108, however many bytes readStrongBinder consumed.
                            size = ParcelReader.readSize(in, header);
                            final int dataPosition = in.dataPosition();
                            if (size == 0) {
                                binder = null;
                                continue;
                            }
                            binder = in.readStrongBinder();
                            in.setDataPosition(dataPosition + size);
                            continue;
                        case 3:
                            connectionResult = (ConnectionResult) ParcelReader.readParcelable(in, header,
                                    ConnectionResult.CREATOR);
                            continue;
                        case 4:
                            // Ids 4 and 5 are booleans, read after the ConnectionResult at id 3.
                            firstFlag = ParcelReader.readBoolean(in, header);
                            continue;
                        case 5:
                            secondFlag = ParcelReader.readBoolean(in, header);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                // Arguments follow ids 1 to 5 in order, with binder second and the two flags last.
                return new CallbackInfo(version, binder, connectionResult, firstFlag, secondFlag);
            }
            case 5: {
                int end = ParcelReader.readHeader(in);
                int version = 0, firstValue = 0, secondValue = 0;
                boolean firstFlag = false, secondFlag = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(in, header);
                            continue;
                        case 2:
                            // Here the booleans take ids 2 and 3 and the ints take ids 4 and 5.
                            // The constructor below expects that same order: version, flags, then
                            // values.
                            firstFlag = ParcelReader.readBoolean(in, header);
                            continue;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(in, header);
                            continue;
                        case 4:
                            firstValue = ParcelReader.readInt(in, header);
                            continue;
                        case 5:
                            secondValue = ParcelReader.readInt(in, header);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                return new ParcelableConfig(version, firstFlag, secondFlag, firstValue, secondValue);
            }
            case 6: {
                int end = ParcelReader.readHeader(in);
                Bundle extras = null;
                SessionToken[] tokens = null;
                int count = 0;
                ConnectionConfig connectionConfig = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            extras = ParcelReader.readBundle(in, header);
                            continue;
                        case 2:
                            // readTypedArray returns an array that is cast to SessionToken[], with
                            // each element built by SessionToken.CREATOR. If id 2 is absent,
                            // tokens stays null.
                            tokens = (SessionToken[]) ParcelReader.readTypedArray(in, header, SessionToken.CREATOR);
                            continue;
                        case 3:
                            count = ParcelReader.readInt(in, header);
                            continue;
                        case 4:
                            connectionConfig = (ConnectionConfig) ParcelReader.readParcelable(in, header,
                                    ConnectionConfig.CREATOR);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                // Unlike most types here, this one carries no version field. The Bundle at id 1 is
                // the first constructor argument.
                return new ConnectionInfo(extras, tokens, count, connectionConfig);
            }
            case 7: {
                int end = ParcelReader.readHeader(in);
                ParcelableConfig serviceConfig = null;
                int[] firstIds = null, secondIds = null;
                boolean firstFlag = false, secondFlag = false;
                int count = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            // The nested ParcelableConfig is decoded by ParcelableConfig.CREATOR
                            // from its own bytes, within this object's end bound.
                            serviceConfig = (ParcelableConfig) ParcelReader.readParcelable(in, header,
                                    ParcelableConfig.CREATOR);
                            continue;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(in, header);
                            continue;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(in, header);
                            continue;
                        // The braces give size and dataPosition their own scope. A switch body is
                        // one block, so case 6 could not otherwise declare the same names.
                        case 4: {
                            int size = ParcelReader.readSize(in, header);
                            final int dataPosition = in.dataPosition();
                            // A zero-length field means no array was written, so firstIds stays
                            // null and nothing is read. For a nonzero length, dataPosition is
                            // reset to the payload start plus size after createIntArray.
                            if (size == 0) {
                                firstIds = null;
                                continue;
                            }
                            firstIds = in.createIntArray();
                            in.setDataPosition(dataPosition + size);
                            continue;
                        }
                        case 5:
                            count = ParcelReader.readInt(in, header);
                            continue;
                        case 6: {
                            int size = ParcelReader.readSize(in, header);
                            final int dataPosition = in.dataPosition();
                            if (size == 0) {
                                secondIds = null;
                                continue;
                            }
                            // The second int array follows the same size and reposition pattern as
                            // id 4. The next header is therefore read from the end of this field.
                            secondIds = in.createIntArray();
                            in.setDataPosition(dataPosition + size);
                            continue;
                        }
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                // Arguments follow ids 1 to 6 in order, which places count between the two int
                // arrays.
                return new ConnectionConfig(serviceConfig, firstFlag, secondFlag, firstIds, count, secondIds);
            }
            case 8: {
                int end = ParcelReader.readHeader(in);
                int version = 0, serviceId = 0, clientVersion = 0;
                String packageName = null;
                IBinder binder = null;
                // These defaults apply only when the field is absent. A missing id 6 yields
                // DEFAULT_SCOPES, and a missing id 7 yields an empty Bundle, not null.
                Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                SessionToken[] tokens = ServiceRequest.DEFAULT_FEATURES;
                // moreTokens starts as the same reference as the default tokens, and this
                // assignment runs once before the loop. Reading id 10 later replaces only tokens,
                // so a request without id 11 still gets DEFAULT_FEATURES for moreTokens.
                SessionToken[] moreTokens = tokens;
                boolean firstFlag = false, secondFlag = false;
                int number = 0;
                Account account = null;
                String tag = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(in, header);
                            continue;
                        case 2:
                            serviceId = ParcelReader.readInt(in, header);
                            continue;
                        case 3:
                            clientVersion = ParcelReader.readInt(in, header);
                            continue;
                        case 4:
                            packageName = ParcelReader.readString(in, header);
                            continue;
                        case 5:
                            // size and dataPosition are declared without braces, which works only
                            // because no other case in this switch reuses those names. Adding
                            // another sized field here would need a scoped block, as in type 7.
                            int size = ParcelReader.readSize(in, header);
                            final int dataPosition = in.dataPosition();
                            // A zero-length binder field leaves binder null and reads nothing.
                            // writeFields never produces this field when its binder is null.
                            if (size == 0) {
                                binder = null;
                                continue;
                            }
                            binder = in.readStrongBinder();
                            in.setDataPosition(dataPosition + size);
                            continue;
                        case 6:
                            scopes = (Scope[]) ParcelReader.readTypedArray(in, header, Scope.CREATOR);
                            continue;
                        case 7:
                            extras = ParcelReader.readBundle(in, header);
                            continue;
                        case 8:
                            account = (Account) ParcelReader.readParcelable(in, header, Account.CREATOR);
                            continue;
                        // Id 9 has no case, so a field carrying it is handed to skipUnknownField.
                        // writeFields never writes id 9 either.
                        case 10:
                            tokens = (SessionToken[]) ParcelReader.readTypedArray(in, header, SessionToken.CREATOR);
                            continue;
                        case 11:
                            moreTokens = (SessionToken[]) ParcelReader.readTypedArray(in, header,
                                    SessionToken.CREATOR);
                            continue;
                        case 12:
                            firstFlag = ParcelReader.readBoolean(in, header);
                            continue;
                        case 13:
                            number = ParcelReader.readInt(in, header);
                            continue;
                        case 14:
                            secondFlag = ParcelReader.readBoolean(in, header);
                            continue;
                        case 15:
                            tag = ParcelReader.readString(in, header);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                // The constructor takes account after extras, matching wire id 8, and before the
                // two token arrays at ids 10 and 11. The booleans at ids 12 and 14 sit on either
                // side of number at id 13.
                return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras,
                        account, tokens, moreTokens, firstFlag, number, secondFlag, tag);
            }
            case 9: {
                int end = ParcelReader.readHeader(in);
                int version = 0, errorCode = 0;
                String message = null;
                PendingIntent resolution = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(in, header);
                            continue;
                        case 2:
                            errorCode = ParcelReader.readInt(in, header);
                            continue;
                        case 3:
                            // Here the PendingIntent comes at id 3 and the message at id 4, the
                            // reverse of the Status layout in type 0.
                            resolution = (PendingIntent) ParcelReader.readParcelable(in, header, PendingIntent.CREATOR);
                            continue;
                        case 4:
                            message = ParcelReader.readString(in, header);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                // Arguments follow ids 1 to 4: version, errorCode, resolution, message.
                return new ConnectionResult(version, errorCode, resolution, message);
            }
            case 10: {
                int end = ParcelReader.readHeader(in);
                String name = null;
                // value defaults to -1, so a token without id 3 reports -1 rather than 0.
                long value = -1;
                int version = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            name = ParcelReader.readString(in, header);
                            continue;
                        case 2:
                            version = ParcelReader.readInt(in, header);
                            continue;
                        case 3:
                            // requireSize is given the header and 8 before the raw readLong, as
                            // for the long fields in type 2.
                            ParcelReader.requireSize(in, header, 8);
                            value = in.readLong();
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                // The name comes first both on the wire (id 1) and in the constructor, ahead of
                // the version at id 2.
                return new SessionToken(name, version, value);
            }
            case 11: {
                int end = ParcelReader.readHeader(in);
                int version = 0, code = 0;
                Intent intent = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(in, header);
                            continue;
                        case 2:
                            code = ParcelReader.readInt(in, header);
                            continue;
                        case 3:
                            // The Intent is rebuilt through Intent.CREATOR; without id 3, intent
                            // stays null.
                            intent = (Intent) ParcelReader.readParcelable(in, header, Intent.CREATOR);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                return new IntentHolder(version, code, intent);
            }
            case 12: {
                int end = ParcelReader.readHeader(in);
                String name = null;
                ArrayList<String> names = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            // The list of strings uses the sized-field pattern. Size 0 leaves
                            // names null, and otherwise dataPosition is set to the payload start
                            // plus size after createStringArrayList.
                            int size = ParcelReader.readSize(in, header);
                            final int dataPosition = in.dataPosition();
                            if (size == 0) {
                                names = null;
                                continue;
                            }
                            names = in.createStringArrayList();
                            in.setDataPosition(dataPosition + size);
                            continue;
                        case 2:
                            name = ParcelReader.readString(in, header);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                // The string from id 2 is the first constructor argument, while the list from id 1
                // is the second.
                return new NameList(name, names);
            }
            case 13: {
                int end = ParcelReader.readHeader(in);
                int version = 0;
                ItemHolder holder = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(in, header);
                            continue;
                        case 2:
                            // The nested holder is decoded by ItemHolder.CREATOR within this
                            // object's bounds.
                            holder = (ItemHolder) ParcelReader.readParcelable(in, header, ItemHolder.CREATOR);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                return new ItemPair(version, holder);
            }
            case 14: {
                int end = ParcelReader.readHeader(in);
                int version = 0;
                ConnectionResult connectionResult = null;
                CallbackInfo callbackInfo = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(in, header);
                            continue;
                        case 2:
                            connectionResult = (ConnectionResult) ParcelReader.readParcelable(in, header,
                                    ConnectionResult.CREATOR);
                            continue;
                        case 3:
                            // The CallbackInfo at id 3 follows the ConnectionResult at id 2.
                            // Either may be null if its field is absent.
                            callbackInfo = (CallbackInfo) ParcelReader.readParcelable(in, header,
                                    CallbackInfo.CREATOR);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                return new ResultPair(version, connectionResult, callbackInfo);
            }
            // The values are positional here, with no header or field ids, so reads must follow
            // the written order exactly. Each readParcelable call is given a class loader so the
            // Parcel can locate the Parcelable class it names.
            case 15: {
                // 写入顺序：start、end、openAt、validator
                Month start = (Month) in.readParcelable(Month.class.getClassLoader());
                Month end = (Month) in.readParcelable(Month.class.getClassLoader());
                Month openAt = (Month) in.readParcelable(Month.class.getClassLoader());
                CalendarConstraints.DateValidator validator = (CalendarConstraints.DateValidator) in
                        .readParcelable(CalendarConstraints.DateValidator.class.getClassLoader());
                // The constructor takes validator before openAt, which is the reverse of the read
                // order. Swapping the two read lines to match the constructor would give openAt
                // the validator's bytes.
                return new CalendarConstraints(start, end, validator, openAt);
            }
            case 16:
                // The validator is rebuilt from a single long and nothing else.
                return new com.google.android.material.datepicker.DateValidatorPointForward(in.readLong());
            case 17:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument of Month.create.
                return Month.create(in.readInt(), in.readInt());
            case 18:
                // TimeModel reads its own fields from the Parcel, starting at the current
                // position.
                return new TimeModel(in);
            case 19: {
                int end = ParcelReader.readHeader(in);
                Bundle data = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // Only id 2 is taken; id 1 and every other id go to skipUnknownField. If id 2
                    // never appears, RemoteMessage receives a null Bundle.
                    switch ((char) header) {
                        case 2:
                            data = ParcelReader.readBundle(in, header);
                            continue;
                    }
                    ParcelReader.skipUnknownField(in, header);
                }
                ParcelReader.finishHeader(in, end);
                return new RemoteMessage(data);
            }
            case 20: {
                SnapshotBase snap = null;
                // 第一个字节标记是否为 Alt 版本，第二个字节为状态
                boolean isAlternate = in.readByte() == 1;
                byte status = in.readByte();
                // Cases exist for -4, -3, -1, 1, 2, 3, 5 and 6. Any other value, for example 0, 4
                // or -2, leaves snap null and reaches the exception below. Each constructor reads
                // the remaining bytes after the two header bytes.
                switch (status) {
                    case -4:
                        snap = isAlternate ? new SnapshotMinus4Alt(in) : new SnapshotMinus4(in);
                        break;
                    case -3:
                        snap = isAlternate ? new SnapshotMinus3Alt(in) : new SnapshotMinus3(in);
                        break;
                    case -1:
                        snap = isAlternate ? new SnapshotMinus1Alt(in) : new SnapshotMinus1(in);
                        break;
                    case 1:
                        snap = isAlternate ? new SnapshotOneAlt(in) : new SnapshotOne(in);
                        break;
                    case 2:
                        snap = isAlternate ? new SnapshotTwoAlt(in) : new SnapshotTwo(in);
                        break;
                    case 3:
                        snap = isAlternate ? new SnapshotThreeAlt(in) : new SnapshotThree(in);
                        break;
                    case 5:
                        snap = isAlternate ? new SnapshotFiveAlt(in) : new SnapshotFive(in);
                        break;
                    case 6:
                        // Status 6 builds SnapshotSix whether or not the alternate byte was 1.
                        snap = new SnapshotSix(in);
                        break;
                }
                if (snap == null) {
                    throw new IllegalStateException(
                            "Can't restore the snapshot because unknown status: " + status);
                }
                // The flag is stored after construction, so every snapshot carries it, including
                // SnapshotSix, which ignored it when choosing a class.
                snap.alternate = isAlternate;
                return snap;
            }
            case 21: {
                // The Parcel is passed on at its current position, and the entry's constructor
                // reads everything it needs.
                return new ParceledEntry(in);
            }
            case 22: {
                return new ParceledRecord(in);
            }
        }
        // Reached for any creatorType without a case. DefaultEntry then reads from the Parcel
        // itself.
        return new DefaultEntry(in);
    }

    @Override
    public final Object[] newArray(int i) {
        // Each case must return an array of the same class that createFromParcel builds for that
        // number. i is the requested length, and a negative i makes the array creation throw
        // NegativeArraySizeException.
        switch (creatorType) {
            case 0:
                return new Status[i];
            case 1:
                return new ParcelableList[i];
            case 2:
                return new InvocationRecord[i];
            case 3:
                return new ItemHolder[i];
            case 4:
                return new CallbackInfo[i];
            case 5:
                return new ParcelableConfig[i];
            case 6:
                return new ConnectionInfo[i];
            case 7:
                return new ConnectionConfig[i];
            case 8:
                return new ServiceRequest[i];
            case 9:
                return new ConnectionResult[i];
            case 10:
                return new SessionToken[i];
            case 11:
                return new IntentHolder[i];
            case 12:
                return new NameList[i];
            case 13:
                return new ItemPair[i];
            case 14:
                return new ResultPair[i];
            case 15:
                return new CalendarConstraints[i];
            case 16:
                return new com.google.android.material.datepicker.DateValidatorPointForward[i];
            case 17:
                return new Month[i];
            case 18:
                return new TimeModel[i];
            case 19:
                return new RemoteMessage[i];
            case 20:
                // Type 20 returns one of several snapshot classes, so the array is typed by their
                // shared base SnapshotBase.
                return new SnapshotBase[i];
            case 21:
                return new ParceledEntry[i];
            case 22:
                return new ParceledRecord[i];
        }
        // Mirrors the fallback in createFromParcel for numbers without a case.
        return new DefaultEntry[i];
    }

    /**
     * Writes a ServiceRequest as tagged fields with ids 1 to 8 and 10 to 15, the same ids that
     * case 8 of createFromParcel reads. The reader matches by id, so this ascending order is a
     * convention rather than a requirement. The flags argument is passed through to each nested
     * Parcelable write.
     */
    public static void writeFields(ServiceRequest request, Parcel dest, int flags) {
        // beginObjectHeader returns a start position that must be handed to finishObjectHeader
        // once all fields are written. The same pairing wraps the binder field below.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // mResponseCode goes out at id 1, which case 8 stores as version, the first constructor
        // argument.
        ParcelWriter.writeInt(dest, 1, request.mResponseCode);
        ParcelWriter.writeInt(dest, 2, request.mPriority);
        ParcelWriter.writeInt(dest, 3, request.mErrorCode);
        ParcelWriter.writeString(dest, 4, request.mTime);
        IBinder binder = request.mPayloadExtra;
        // The binder field is written only when non-null. When it is omitted, the reader finds no
        // id 5 and keeps its null default.
        if (binder != null) {
            int binderStart = ParcelWriter.beginObjectHeader(dest, 5);
            dest.writeStrongBinder(binder);
            ParcelWriter.finishObjectHeader(dest, binderStart);
        }
        // Id 6 is read back in case 8 with Scope.CREATOR and becomes the scopes argument.
        ParcelWriter.writeTypedArray(dest, 6, request.mErrorPendingIntent, flags);
        ParcelWriter.writeBundle(dest, 7, request.mModal);
        ParcelWriter.writeParcelable(dest, 8, request.mStatus, flags);
        // Ids 10 and 11 are the two arrays case 8 reads with SessionToken.CREATOR. Skipping id 9
        // keeps the numbering identical to the reader's.
        ParcelWriter.writeTypedArray(dest, 10, request.mAccount, flags);
        ParcelWriter.writeTypedArray(dest, 11, request.mPayload, flags);
        ParcelWriter.writeBoolean(dest, 12, request.mScopes);
        ParcelWriter.writeInt(dest, 13, request.mResultCode);
        ParcelWriter.writeBoolean(dest, 14, request.mErrorStatus);
        ParcelWriter.writeString(dest, 15, request.mErrorCode2);
        // Closes the outer header opened at the top, using the start position it returned.
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
