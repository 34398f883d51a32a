package com;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/*
 * Test helper: types a size into the input dialog that Logic.populateArray() shows and presses OK.
 */
class SizeDialog {

	static void answer(String size) {
		// Polls every 50 ms until a dialog shows, answers it once, then ends.
		Thread typist = new Thread(() -> {
			while (true) {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						// Swing components are changed only on the event thread.
						SwingUtilities.invokeLater(() -> {
							find((Container) window, JTextField.class).setText(size);
							find((Container) window, JButton.class).doClick();
						});
						return;
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// A daemon, so a typist that never sees a dialog does not keep the JVM running.
		typist.setDaemon(true);
		typist.start();
	}

	/*
	 * The first component of the type, depth first: the OK button comes before Cancel.
	 */
	private static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
