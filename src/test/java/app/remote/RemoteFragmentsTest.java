package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.jsbridge.ItemActions;
import grid.ByteGrid;
import mapping.ExceptionMapper;
import tasks.TaskSource;
import tracking.CallTracker;

public class RemoteFragmentsTest {

    @Test
    public void runPenaltyScoresRunsOfFiveOrMoreInRowsAndColumns() {
        String[] rows = {"1111101", "0000001", "1010101", "0101011", "1010101"};
        ByteGrid grid = new ByteGrid(7, 5);
        for (int y = 0; y < 5; y++) {
            for (int x = 0; x < 7; x++) {
                grid.bits[y][x] = (byte) (rows[y].charAt(x) - '0');
            }
        }
        // rows: a run of exactly 5 scores 3, a run of 6 scores 4
        assertEquals(7, ItemActions.computeRunPenalty(grid, true));
        // columns: only the last column, a run of 5 that reaches the edge
        assertEquals(3, ItemActions.computeRunPenalty(grid, false));
    }

    @Test
    public void taskSourceCompletesItsTaskOnceAndTellsTheTracker() {
        TaskSource source = new TaskSource();
        ParcelableRequest request = new ParcelableRequest();
        request.bestEffort = false;
        ParcelableCallTask call = new ParcelableCallTask(request, source, new ExceptionMapper());
        CallTracker tracker = new CallTracker();
        call.notifyDone(tracker, true);
        assertEquals(Boolean.TRUE, tracker.taskSources.get(source));

        IllegalStateException failure = new IllegalStateException("gone");
        call.onException(failure);
        assertTrue(source.task.complete);
        assertSame(failure, source.task.exception);
        assertFalse(tracker.taskSources.containsKey(source));
        assertFalse(source.setResult("late"));
        assertSame(failure, source.task.exception);

        TaskSource other = new TaskSource();
        new RemoteCallTask(other).removeAndNotify(new ApiConnection());
        assertEquals(Boolean.FALSE, other.task.result);
        assertNull(other.task.exception);
    }
}
