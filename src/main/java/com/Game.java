package com;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Board of SIZE x SIZE buttons. Each button's name holds its pair value, and two open cards match
 * when their names are equal.
 */
public class Game extends JFrame implements ActionListener {

	private static final long serialVersionUID = 1L;
	Logic logic;
	private int[][] arr;
	private Container contents;
	private JLabel titleLabel;
	private JLabel controlLabel;
	private JPanel titlePanel;
	private JPanel controlPanel;
	private JPanel gamePanel;
	private JButton gameBoardButtons[][];
	private ArrayList<ImageIcon> images;
	private boolean isNewAction = true;
	private boolean isFirstAction = true;
	private JButton prev;
	private JButton pres;
	private long s_time,e_time,t_time;
	/**
	 * The image list has indices 0 to 50, so pair values must stay at or below 50; a size of 10
	 * gives exactly 50 pairs.
	 */
	private int SIZE,arrvalue,maxpics=51,pairscount,no_of_pairs;

	public Game() {
		super("Concentration Game");
		/*
		 * Take input to the logic class in order to assign the images.
		 */
		logic = new Logic();
		logic.populateArray();
		logic.shuffle();
		// printArray copies the shuffled values into the grid, so it must run before getArray or
		// every cell would read 0.
		logic.printArray();
		arr = logic.getArray();
		SIZE = logic.getSize();
		// For an odd size the blank middle cell is left out: size 3 gives 9/2 = 4 pairs.
		no_of_pairs = (SIZE * SIZE)/2;		
		images = new ArrayList<ImageIcon>();
		/*
		 * Loading images from source folder
		 */
		for (int i = 1; i <= maxpics; i++) {
			images.add(new ImageIcon(getClass().getClassLoader().getResource(
					"tn/image" + i + ".jpg")));
		}
		Collections.shuffle(images);
		System.out.println("Completed loading images");
		contents = getContentPane();
		contents.setLayout(new BorderLayout());
		gameBoardButtons = new JButton[SIZE][SIZE];
		titlePanel = new JPanel();
		gamePanel = new JPanel();
		controlPanel = new JPanel();
		gamePanel.setLayout(new GridLayout(SIZE, SIZE, 5, 5));
		titleLabel = new JLabel("Concentration Game");
		controlLabel = new JLabel("Game not started");
		for (int i = 0; i < gameBoardButtons.length; i++) {
			for (int col = 0; col < gameBoardButtons[i].length; col++) {
				arrvalue = arr[i][col];
				System.out.println(arrvalue);
				/*
				 * If arrvalue = 0 , it meant to be a blank cell...
				 */
				if (arr[i][col] == 0) {
					gameBoardButtons[i][col] = new JButton();
					gameBoardButtons[i][col].setEnabled(false);
				} else
					gameBoardButtons[i][col] = new JButton();
				gameBoardButtons[i][col].addActionListener(this);
				gameBoardButtons[i][col].setName(arrvalue + "");
				// The value indexes the shuffled image list directly, so the blank cell's 0 also
				// maps to an image.
				gameBoardButtons[i][col].setPressedIcon(images.get(arrvalue));
				gamePanel.add(gameBoardButtons[i][col]);
			}
		}
		controlPanel.add(controlLabel);
		titlePanel.add(titleLabel);
		contents.add(titlePanel, "North");
		contents.add(gamePanel, "Center");
		contents.add(controlPanel, "South");
		setSize(400, 500);
		setVisible(true);
	}

	public static void main(String[] args) {
		Game game = new Game();
		game.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		JButton source = (JButton) event.getSource();
		/*
		 * After the first move the game timer starts.
		 */
		if (isFirstAction == true) {
			controlLabel.setText("Game Started");
			// The clock starts at the first click, not when the window opens.
			s_time = System.currentTimeMillis();
			isFirstAction = false;
			System.out.println(this);
		}
		/*
		 * After a successful pair or a wrong pair has been attempted the new 
		 * action pair begins.
		 */
		if (isNewAction == true) {
			// Both point at the first card; that equality lets the next click past the check
			// below.
			pres = source;
			prev = source;
			pres.setIcon(images.get(Integer.parseInt(source.getName())));
			isNewAction = false;
			return;
		}
		/*
		 * While a wrong pair is still showing, disregard clicks until the timer hides it.
		 */
		if (pres != prev) {
			return;
		}
		/*
		 * Check if the pres button is pressed again. If so disregard.
		 */
		prev = pres;
		// prev takes the first card and pres the new click; clicking the first card again leaves
		// them equal and keeps waiting.
		pres = source;
		if (pres == prev) {
			return;
		}
		/*
		 * Check if pres button name is equal to prev button name.
		 */
		if (pres.getName().equals(prev.getName())) {
			pres.setIcon(images.get(Integer.parseInt(pres.getName())));
			// Matched buttons stop listening, so they stay face up and cannot be picked again.
			pres.removeActionListener(this);
			prev.removeActionListener(this);
			controlLabel.setText("Pair matched");
			resetAttributes();
			System.out.println("haha----last count=="+(++pairscount));
			/*
			 * No. of pairs obtained is equal to the total number of pairs in the grid.
			 */
			if(pairscount == no_of_pairs){
				e_time = System.currentTimeMillis();
				// Whole seconds, truncated: 12900 ms gives 12.
				t_time = (e_time-s_time)/1000;
				controlLabel.setText("Game Over in "+t_time+" secs");
				System.out.println("done");
			}
			return;
		}
		/*
		 * To display buttons separately each time . Or else..all the pairs would be displayed.
		 */
		pres.setIcon(images.get(Integer.parseInt(pres.getName())));
		controlLabel.setText("Pair didn't match dont click until the images vanish");
		System.out.println("pres is set now");
		/*
		 * Action event used to make the images of incorrect pairs invisible again.
		 */
		Timer timer = new Timer(300, new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				prev.setIcon(null);
				pres.setIcon(null);
				controlLabel.setText("Click now");
				resetAttributes();
			}
		});
		// Fires once after 300 ms on the event thread and reads prev and pres then; they still
		// hold the pair because clicks are ignored until reset.
		timer.setRepeats(false);
		timer.start();
	}

	/*
	 * To reset the attributes that start a new event of clicking on pairs.
	 */
	private void resetAttributes() {
		pres = null;
		prev = null;
		isNewAction = true;
	}
}
