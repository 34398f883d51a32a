package com;

import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JOptionPane;

public class Logic {

	ArrayList<Integer> values;
	int arr[][];
	int grid[][];
	int elements=1;
	int SIZE;
	
	int[][] getArray(){
		return grid;
	}
	int getSize(){
		return SIZE;
	}
	public static void main(String[] args) {
		Logic logic = new Logic();
		logic.populateArray();
		logic.shuffle();
		logic.printArray();
	}
	/*
	 * Fill the array with pairwise values....
	 */
	void populateArray(){
		// Non-numeric input throws NumberFormatException.
		SIZE = Integer.parseInt(JOptionPane.showInputDialog(null, "Enter Size of the array (less than 11)"));
		int i=0;
		grid = new int[SIZE][SIZE];
		values = new ArrayList<>();
		for(int row =0;row<SIZE;row++){
			for(int col =0;col<SIZE;col++){
				// Each value goes in twice: 1,1,2,2,... For size 3 the ninth cell holds a lone 5,
				// which stays in elements.
				values.add(elements);
				i++;
				if(i==2){
					i=0;
					elements++;
				}
			}
		}
	}
	/*
	 * To display the array as a grid...
	 */
	public void printArray(){
		for(int i=0;i<SIZE;i++){
			for(int j=0;j<SIZE;j++){
				grid[i][j]= values.get(j+i*SIZE);
				System.out.print(" "+grid[i][j]);
				
			}
			System.out.println();
			
		}
	}
	/*
	 * Shuffle the array list to give a shuffles set of int values....
	 */
	public void shuffle(){
		Collections.shuffle(values);
		/*
		 * For an odd size the unpaired value is replaced and the middle cell becomes blank.
		 */
		if(SIZE%2!=0){
		// Size 3: mid is 4; the lone 5 is overwritten with the value at mid, then mid becomes 0,
		// so that value still appears twice.
		int mid = (SIZE*SIZE)/2;
		int temp = values.get(mid);		
		int index = values.indexOf(elements);
		values.remove(index);
		values.add(index,temp);
		values.remove(mid);
		values.add(mid,0);
		}
		
	}
}
