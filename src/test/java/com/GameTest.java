/*
 * Drives a real Game window: each test answers the size dialog in the background, builds the game,
 * then reads the card buttons from the centre panel and the status label from the bottom panel to
 * check enabled state, icons and label text after clicks.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class GameTest {

	private Game game;
	private Component[] buttons;
	private JLabel label;

	private void start(int size) {
		// The answer is queued before the constructor, so the helper thread is already watching
		// when the size dialog appears.
		SizeDialog.answer(size + "");
		game = new Game();
		BorderLayout layout = (BorderLayout) game.getContentPane().getLayout();
		buttons = ((Container) layout.getLayoutComponent(BorderLayout.CENTER)).getComponents();
		label = (JLabel) ((Container) layout.getLayoutComponent(BorderLayout.SOUTH)).getComponent(0);
	}

	/*
	 * Clicks the cards in one go on the event thread, so no timer fires between them.
	 */
	private void click(int... cards) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (int card : cards)
				button(card).doClick();
		});
	}

	private JButton button(int card) {
		return (JButton) buttons[card];
	}

	@After
	public void close() {
		game.dispose();
	}

	@Test
	public void oddBoardStartsWithABlankMiddle() {
		start(3);
		// Size 3 gives a 3×3 board whose middle card, index 4, is the only disabled one.
		assertEquals(9, buttons.length);
		for (int card = 0; card < 9; card++)
			assertEquals(card != 4, buttons[card].isEnabled());
		assertEquals("Game not started", label.getText());
	}

	@Test
	public void pairsMismatchMatchAndEndTheGame() throws Exception {
		start(2);
		/*
		 * Card 0's twin, and the two cards of the other pair (the four indices add up to 6).
		 */
		int twin = 1;
		// Twins share a button name, so card 0's twin is the first later index with the same name.
		while (!button(twin).getName().equals(button(0).getName()))
			twin++;
		// Size 2 has indices 0 to 3 summing to 6; for example twin 2 gives other 1 and otherTwin
		// 3.
		int other = twin == 1 ? 2 : 1, otherTwin = 6 - twin - other;
		click(0, 0);
		assertEquals("Game Started", label.getText());
		/*
		 * Clicking the other pair's twin while the wrong pair still shows is disregarded.
		 */
		click(other, otherTwin);
		assertEquals("Pair didn't match dont click until the images vanish", label.getText());
		assertNotNull(button(0).getIcon());
		assertNotNull(button(other).getIcon());
		// Sleeps off the event thread so the timer can hide the wrong pair, then the empty
		// invokeAndWait lets already queued events run before the icons are checked.
		Thread.sleep(800);
		SwingUtilities.invokeAndWait(() -> {
		});
		assertNull(button(0).getIcon());
		assertNull(button(other).getIcon());
		assertNull(button(otherTwin).getIcon());
		assertEquals("Click now", label.getText());
		click(0, twin);
		assertEquals("Pair matched", label.getText());
		assertNotNull(button(0).getIcon());
		assertNotNull(button(twin).getIcon());
		click(other, otherTwin);
		// The last pair ends the game and the label shows elapsed seconds.
		assertTrue(label.getText(), label.getText().matches("Game Over in \\d+ secs"));
	}
}
