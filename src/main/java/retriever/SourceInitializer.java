package retriever;

import android.media.MediaMetadataRetriever;

/** Sets the data a MediaMetadataRetriever reads. */
public interface SourceInitializer {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object data);
}
