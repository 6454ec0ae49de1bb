package model;

import android.os.ParcelFileDescriptor;

import java.io.File;

/** Opens files as data of one class, and closes that data. */
public interface FileSource {
    Class<ParcelFileDescriptor> getDataClass();

    Object openFileDescriptor(File file);

    /**
     * Pass back the object openFileDescriptor returned so that its data gets closed.
     */
    void closeResource(Object data);
}
