package app.jsbridge;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import grid.ByteGrid;

public class ItemActionsTest {

    @Test
    public void runPenaltyScoresRunsOfFiveOrMoreInRowsAndColumns() {
        String[] rows = {"1111101", "0000001", "1010101", "0101011", "1010101"};
        ByteGrid grid = new ByteGrid(7, 5);
        for (int y = 0; y < 5; y++) {
            for (int x = 0; x < 7; x++) {
                // The grid is indexed [y][x]; the '0' and '1' characters become bytes 0 and 1.
                grid.bits[y][x] = (byte) (rows[y].charAt(x) - '0');
            }
        }
        // rows: a run of exactly 5 scores 3, a run of 6 scores 4
        assertEquals(7, ItemActions.computeRunPenalty(grid, true));
        // columns: only the last column, a run of 5 that reaches the edge
        assertEquals(3, ItemActions.computeRunPenalty(grid, false));
    }
}
