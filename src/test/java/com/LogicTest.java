/*
 * Checks that a shuffled board holds each value from 1 to size²/2 exactly twice, and a 0 in the
 * centre of an odd board.
 */
package com;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogicTest {

	/*
	 * Builds the board as Logic.main and Game do, and counts each value on it.
	 */
	private int[] board(int size) {
		SizeDialog.answer(size + "");
		Logic logic = new Logic();
		logic.populateArray();
		logic.shuffle();
		logic.printArray();
		int[][] arr = logic.getArray();
		// Index 0 counts blanks; size 5 gives 25/2 + 1 = 13 entries, for values 1 to 12.
		int[] counts = new int[size * size / 2 + 1];
		for (int[] row : arr)
			for (int value : row)
				counts[value]++;
		for (int value = 1; value < counts.length; value++)
			assertEquals("value " + value, 2, counts[value]);
		if (size % 2 != 0)
			assertEquals(0, arr[size / 2][size / 2]);
		return counts;
	}

	@Test
	public void everyValueStandsTwiceAndAnOddBoardHasABlankMiddle() {
		assertEquals(0, board(4)[0]);
		assertEquals(1, board(5)[0]);
	}
}
