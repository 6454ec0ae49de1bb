// Stand-in for the Facebook SDK's com.facebook.internal.instrument.InstrumentData.
package com.facebook.internal.instrument;

public class InstrumentData {
}
