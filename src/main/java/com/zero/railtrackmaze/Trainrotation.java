/*
 * Moves a point along a cubic Bezier curve from p0 to p3 using p1 and p2 as control points. Each
 * Draw call steps t by 0.02 and stores the position in PlotPoint, so about 50 calls cover the
 * curve.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Trainrotation {
	float t = 0;
	int row;
	int col;

	Myvector p0, p1, p2, p3;
	Myvector PlotPoint = new Myvector(0, 0);
	int flycount;
	int index;

	public Trainrotation(Myvector p0, Myvector p1, Myvector p2, Myvector p3,
			int index) {
		this.p0 = p0;
		this.p1 = p1;
		this.p2 = p2;
		this.p3 = p3;
		this.index = index;
	}

	public void Draw(SpriteBatch sb) {
		// The test comes before the step, so float rounding can leave t slightly above 1 and the
		// last point just past p3.
		if (t < 1) {
			t = t + 0.02f;
		}
		PlotPoint = GetPoint(t, p0, p1, p2, p3);

	}

	// cubic Bezier point at t, evaluated in polynomial form
	private Myvector GetPoint(float t, Myvector P1, Myvector P2, Myvector P3,
			Myvector P4) {
		// The coefficients give a t³ + b t² + c t + P1, which equals P1 at t=0 and P4 at t=1. For
		// x values 0, 1, 2, 3: c=3, b=0, a=0, so x=3t.
		float cx = (P2.X - P1.X) * 3.0f;
		float cy = (P2.Y - P1.Y) * 3.0f;
		float bx = (P3.X - P2.X) * 3.0f - cx;
		float by = (P3.Y - P2.Y) * 3.0f - cy;
		float ax = P4.X - P1.X - cx - bx;
		float ay = P4.Y - P1.Y - cy - by;

		float t2 = t * t;
		float t3 = t2 * t;

		float px = ax * t3 + bx * t2 + cx * t + P1.X;
		float py = ay * t3 + by * t2 + cy * t + P1.Y;
		return new Myvector(px, py);
	}
}
