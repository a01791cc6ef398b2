package com.zero.railtrackmaze;

/**
 * One numbered step of the train's path: the cell, the board code it had when numbered, and its
 * place in the chain.
 */
public class CarPosition {
	public int row;
	public int col;
	public int value;
	public int index;

	public CarPosition(int row, int col, int value, int index) {
		this.row = row;
		this.col = col;
		this.value = value;
		this.index = index;
	}
}
