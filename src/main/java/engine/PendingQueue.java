package engine;

import java.util.ArrayDeque;

/** The requests waiting their turn, first in first out. */
public final class PendingQueue extends ArrayDeque<Object> {
}
