/*
 * Float 2D point or vector with an optional grid row and column; Trainrotation uses it for curve
 * control points and results.
 */
package com.zero.railtrackmaze;

public class Myvector {
	public float X;
	public float Y;
	int row;
	int col;
	int speed;

	public Myvector(float x, float y) {
		this.X = x;
		this.Y = y;
	}

	public Myvector(float x, float y, int row, int col) {
		X = x;
		Y = y;
		this.row = row;
		this.col = col;
	}

	/**
	 * Points this vector from Start toward Final with length speed; Start (0,0), Final (3,4),
	 * speed 2 gives length 5 and (1.2, 1.6). Equal points divide 0 by 0 and yield NaN.
	 */
	public void Normalize(Myvector Start, Myvector Final, int speed) {

		this.X = ((Final.X - Start.X) / (float) Math
				.sqrt((Final.X - Start.X) * (Final.X - Start.X)
						+ (Final.Y - Start.Y) * (Final.Y - Start.Y)))
				* speed;
		this.Y = ((Final.Y - Start.Y) / (float) Math
				.sqrt((Final.X - Start.X) * (Final.X - Start.X)
						+ (Final.Y - Start.Y) * (Final.Y - Start.Y)))
				* speed;
	}

	public void Normalize() {
		// length taken before X changes so both components use the same one
		float length = (float) Math.sqrt(X * X + Y * Y);
		this.X = X / length;
		this.Y = Y / length;
	}

	public void ReturnDiff(Myvector Start, Myvector Final) {
		this.X = Final.X - Start.X;
		this.Y = Final.Y - Start.Y;

	}

	public static float getDistance(Myvector a, Myvector b) {
		return (float) Math.sqrt((b.X - a.X) * (b.X - a.X) + (b.Y - a.Y)
				* (b.Y - a.Y));
	}

	/**
	 * Exact float comparison, so a target counts as reached only when both coordinates match
	 * exactly.
	 */
	public static boolean isTargetReached(Myvector a, Myvector b) {
		if ((a.X == b.X) && (a.Y == b.Y)) {
			return true;
		} else {
			return false;
		}
	}

}
