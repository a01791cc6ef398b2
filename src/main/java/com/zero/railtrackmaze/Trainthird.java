/*
 * Animates one trailing train car on the rail grid. Each Draw call turns the sprite according to
 * its direction of travel and the track code in GamePlay.temGameMatrix at the target cell, moves
 * current toward finalp, and draws it. Screen points and matrix cells are kept in parallel:
 * current and finalp are the pixel start and target, and row/col and finalrow/finalcol are the
 * same two places as cells. When the car arrives, it shifts its cell forward and takes its next
 * target from the first entry of GamePlay.trainlist1, so Draw must run once per frame while that
 * list holds a leader. GamePlay.trainpause freezes movement and turning, and GamePlay.isfailed
 * hides the sprite.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Trainthird {
    /**
     * One sprite per car, built from Images.trainbox2; Draw repositions it and rotates it about
     * its centre on each frame that a branch matches.
     */
    Sprite maintrain1 = new Sprite(Images.trainbox2);
    /**
     * Per-frame displacement, refilled by step.Normalize at the start of the movement part of
     * every Draw call.
     */
    Myvector step = new Myvector(0, 0);
    Myvector tempcurrent, current, finalp;
    /**
     * Static, so it is shared by every car: once any car takes a movement step, all cars start
     * drawing, and nothing in this class sets it back to false.
     */
    public static boolean trainstartshow;
    /**
     * row/col is the cell the car is leaving and finalrow/finalcol the cell it is heading to;
     * temprow/tempcol keep the previous row/col after each arrival.
     */
    public int row, col, finalrow, finalcol, temprow, tempcol, trainspeed;
    public boolean targetreach, nottargetreach;
    /**
     * Base headings in degrees, one counter per cardinal direction. Draw sweeps one of them
     * during a curve and resets the rest.
     */
    public int run = 0, run1 = 90, run2 = 180, run3 = 270;
    /**
     * Amount of trainspeed that must build up in rotatetrain before a curve branch starts turning;
     * with trainspeed 3 that takes 10 frames, since 3 * 10 = 30.
     */
    public int rotationgap = 30;
    /**
     * Degrees turned per frame for each unit of trainspeed once rotationgap is passed, so
     * trainspeed 3 turns the sprite 6 degrees a frame.
     */
    public int rotationspeed = 2;
    /**
     * Grows by trainspeed on every frame spent in a curve branch, paused or not, and is cleared
     * only on arrival at a cell, so the turn delay restarts once per cell.
     */
    private float rotatetrain;

    /**
     * Copies pos and finalposition into new vectors so that moving current never alters the
     * caller's objects, then resets the four heading counters to their base values.
     */
    public Trainthird(Myvector pos, Myvector finalposition, int row, int col, int finalrow, int finalcol, boolean targetreach, int index, int trainspeed) {
        current = new Myvector(pos.X, pos.Y);
        // tempcurrent keeps its own copy of the start point and is not moved along with current.
        tempcurrent = new Myvector(current.X, current.Y);

        finalp = new Myvector(finalposition.X, finalposition.Y);

        this.row = row;
        this.col = col;
        this.targetreach = targetreach;
        this.finalrow = finalrow;
        this.finalcol = finalcol;
        this.trainspeed = trainspeed;
        run = 0;
        run1 = 90;
        run2 = 180;
        run3 = 270;

    }

    public void Draw(SpriteBatch batch, float delta) {
        // Curve branches: the direction of travel (target cell left, right, above or below, from
        // the row/col comparison) and the track code at the target cell pick which counter sweeps
        // and which way. The chain is tested in order and only the first match applies; if none
        // matches, the sprite keeps last frame's position and rotation. Each sweep stops updating
        // the sprite a quarter turn from its base, so the sprite keeps the last angle set before
        // that bound.
        if (finalcol < col && finalrow == row && (GamePlay.temGameMatrix[finalrow][finalcol] == 3 || GamePlay.temGameMatrix[finalrow][finalcol] == 13 || GamePlay.temGameMatrix[finalrow][finalcol] == 17 || GamePlay.temGameMatrix[finalrow][finalcol] == 77 || GamePlay.temGameMatrix[finalrow][finalcol] == 31 || GamePlay.temGameMatrix[finalrow][finalcol] == 35 || GamePlay.temGameMatrix[finalrow][finalcol] == 45 || GamePlay.temGameMatrix[finalrow][finalcol] == 51 || GamePlay.temGameMatrix[finalrow][finalcol] == 55 || GamePlay.temGameMatrix[finalrow][finalcol] == 65)) {

            // Position is taken before this frame's move further down, so the drawn sprite trails
            // current by one step.
            maintrain1.setPosition(current.X, current.Y);
            maintrain1.setOrigin(maintrain1.getWidth() / 2, maintrain1.getHeight() / 2);

            rotatetrain += trainspeed;
            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    // Worked example with trainspeed 3: run2 drops 6 a frame, 174, 168, and so on;
                    // 96 is the last value set, after 14 drops, because the 15th reaches 90 and
                    // fails the bound below.
                    run2 -= trainspeed * rotationspeed;
                }
            }
            if (run2 > 90) {
                maintrain1.setRotation(run2);
            }

            // Resetting the other three counters means that if the car switches to another curve
            // branch, that sweep starts from its base angle.
            run = 0;
            run1 = 90;
            run3 = 270;

        } else if (finalrow > row && finalcol == col && (GamePlay.temGameMatrix[finalrow][finalcol] == 3 || GamePlay.temGameMatrix[finalrow][finalcol] == 13 || GamePlay.temGameMatrix[finalrow][finalcol] == 17 || GamePlay.temGameMatrix[finalrow][finalcol] == 77 || GamePlay.temGameMatrix[finalrow][finalcol] == 35 || GamePlay.temGameMatrix[finalrow][finalcol] == 41 || GamePlay.temGameMatrix[finalrow][finalcol] == 45 || GamePlay.temGameMatrix[finalrow][finalcol] == 55 || GamePlay.temGameMatrix[finalrow][finalcol] == 61 || GamePlay.temGameMatrix[finalrow][finalcol] == 65)) {

            rotatetrain += trainspeed;
            maintrain1.setPosition(current.X, current.Y);
            maintrain1.setOrigin(maintrain1.getWidth() / 2, maintrain1.getHeight() / 2);


            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    // Turns from 270 up toward 360; the bound leaves the sprite at the last value
                    // below 360.
                    run3 += trainspeed * rotationspeed;
                }
            }
            if (run3 < 360) {
                maintrain1.setRotation(run3);
            }
            run = 0;
            run1 = 90;
            run2 = 180;


        } else if (finalrow > row && finalcol == col && (GamePlay.temGameMatrix[finalrow][finalcol] == 6 || GamePlay.temGameMatrix[finalrow][finalcol] == 16 || GamePlay.temGameMatrix[finalrow][finalcol] == 18 || GamePlay.temGameMatrix[finalrow][finalcol] == 78 || GamePlay.temGameMatrix[finalrow][finalcol] == 38 || GamePlay.temGameMatrix[finalrow][finalcol] == 44 || GamePlay.temGameMatrix[finalrow][finalcol] == 48 || GamePlay.temGameMatrix[finalrow][finalcol] == 58 || GamePlay.temGameMatrix[finalrow][finalcol] == 64 || GamePlay.temGameMatrix[finalrow][finalcol] == 68)) {

            rotatetrain += trainspeed;
            maintrain1.setPosition(current.X, current.Y);
            maintrain1.setOrigin(maintrain1.getWidth() / 2, maintrain1.getHeight() / 2);


            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    // Same counter as the previous branch but swept down toward 180; which of the
                    // two applies depends only on the tile code at the target cell.
                    run3 -= trainspeed * rotationspeed;
                }
            }
            if (run3 > 180) {
                maintrain1.setRotation(run3);
            }
            run = 0;
            run1 = 90;
            run2 = 180;


        } else if (finalcol > col && finalrow == row && (GamePlay.temGameMatrix[finalrow][finalcol] == 6 || GamePlay.temGameMatrix[finalrow][finalcol] == 16 || GamePlay.temGameMatrix[finalrow][finalcol] == 18 || GamePlay.temGameMatrix[finalrow][finalcol] == 78 || GamePlay.temGameMatrix[finalrow][finalcol] == 34 || GamePlay.temGameMatrix[finalrow][finalcol] == 38 || GamePlay.temGameMatrix[finalrow][finalcol] == 48 || GamePlay.temGameMatrix[finalrow][finalcol] == 54 || GamePlay.temGameMatrix[finalrow][finalcol] == 58 || GamePlay.temGameMatrix[finalrow][finalcol] == 68)) {

            rotatetrain += trainspeed;


            maintrain1.setPosition(current.X, current.Y);
            maintrain1.setOrigin(maintrain1.getWidth() / 2, maintrain1.getHeight() / 2);

            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    // Sweeps up from 0 toward 90 while the car travels to a larger column.
                    run += trainspeed * rotationspeed;
                }
            }
            if (run < 90) {
                maintrain1.setRotation(run);
            }
            run1 = 90;
            run2 = 180;
            run3 = 270;


        } else if (finalcol < col && finalrow == row && (GamePlay.temGameMatrix[finalrow][finalcol] == 4 || GamePlay.temGameMatrix[finalrow][finalcol] == 14 || GamePlay.temGameMatrix[finalrow][finalcol] == 18 || GamePlay.temGameMatrix[finalrow][finalcol] == 78 || GamePlay.temGameMatrix[finalrow][finalcol] == 32 || GamePlay.temGameMatrix[finalrow][finalcol] == 36 || GamePlay.temGameMatrix[finalrow][finalcol] == 46 || GamePlay.temGameMatrix[finalrow][finalcol] == 52 || GamePlay.temGameMatrix[finalrow][finalcol] == 56 || GamePlay.temGameMatrix[finalrow][finalcol] == 66)) {

            rotatetrain += trainspeed;
            maintrain1.setPosition(current.X, current.Y);
            maintrain1.setOrigin(maintrain1.getWidth() / 2, maintrain1.getHeight() / 2);


            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    // Sweeps from 180 up toward 270 while the car travels to a smaller column.
                    run2 += trainspeed * rotationspeed;
                }
            }
            if (run2 < 270) {
                maintrain1.setRotation(run2);
            }
            run = 0;
            run1 = 90;
            run3 = 270;


        } else if (finalrow < row && finalcol == col && (GamePlay.temGameMatrix[finalrow][finalcol] == 4 || GamePlay.temGameMatrix[finalrow][finalcol] == 14 || GamePlay.temGameMatrix[finalrow][finalcol] == 18 || GamePlay.temGameMatrix[finalrow][finalcol] == 78 || GamePlay.temGameMatrix[finalrow][finalcol] == 36 || GamePlay.temGameMatrix[finalrow][finalcol] == 42 || GamePlay.temGameMatrix[finalrow][finalcol] == 46 || GamePlay.temGameMatrix[finalrow][finalcol] == 56 || GamePlay.temGameMatrix[finalrow][finalcol] == 62 || GamePlay.temGameMatrix[finalrow][finalcol] == 66)) {

            rotatetrain += trainspeed;
            maintrain1.setPosition(current.X, current.Y);
            maintrain1.setOrigin(maintrain1.getWidth() / 2, maintrain1.getHeight() / 2);

            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    // Sweeps from 90 down toward 0 while the target row is smaller than the
                    // current row.
                    run1 -= trainspeed * rotationspeed;
                }
            }
            if (run1 > 0) {
                maintrain1.setRotation(run1);
            }
            run = 0;
            run2 = 180;
            run3 = 270;


        } else if (finalcol > col && finalrow == row && (GamePlay.temGameMatrix[finalrow][finalcol] == 5 || GamePlay.temGameMatrix[finalrow][finalcol] == 15 || GamePlay.temGameMatrix[finalrow][finalcol] == 17 || GamePlay.temGameMatrix[finalrow][finalcol] == 77 || GamePlay.temGameMatrix[finalrow][finalcol] == 33 || GamePlay.temGameMatrix[finalrow][finalcol] == 37 || GamePlay.temGameMatrix[finalrow][finalcol] == 47 || GamePlay.temGameMatrix[finalrow][finalcol] == 53 || GamePlay.temGameMatrix[finalrow][finalcol] == 57 || GamePlay.temGameMatrix[finalrow][finalcol] == 67)) {

            rotatetrain += trainspeed;
            maintrain1.setPosition(current.X, current.Y);
            maintrain1.setOrigin(maintrain1.getWidth() / 2, maintrain1.getHeight() / 2);

            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    // Goes negative, down toward -90, which as a sprite rotation gives the same
                    // heading as 270.
                    run -= trainspeed * rotationspeed;
                }
            }
            if (run > -90) {
                maintrain1.setRotation(run);
            }
            run1 = 90;
            run2 = 180;
            run3 = 270;


        } else if (finalrow < row && finalcol == col && (GamePlay.temGameMatrix[finalrow][finalcol] == 5 || GamePlay.temGameMatrix[finalrow][finalcol] == 15 || GamePlay.temGameMatrix[finalrow][finalcol] == 17 || GamePlay.temGameMatrix[finalrow][finalcol] == 77 || GamePlay.temGameMatrix[finalrow][finalcol] == 37 || GamePlay.temGameMatrix[finalrow][finalcol] == 43 || GamePlay.temGameMatrix[finalrow][finalcol] == 47 || GamePlay.temGameMatrix[finalrow][finalcol] == 57 || GamePlay.temGameMatrix[finalrow][finalcol] == 63 || GamePlay.temGameMatrix[finalrow][finalcol] == 67)) {

            rotatetrain += trainspeed;
            maintrain1.setPosition(current.X, current.Y);
            maintrain1.setOrigin(maintrain1.getWidth() / 2, maintrain1.getHeight() / 2);

            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    // Sweeps from 90 up toward 180 while the target row is smaller than the
                    // current row.
                    run1 += trainspeed * rotationspeed;
                }
            }
            if (run1 < 180) {
                maintrain1.setRotation(run1);
            }
            run = 0;
            run2 = 180;
            run3 = 270;


        } else if (finalcol > col && finalrow == row && (GamePlay.temGameMatrix[finalrow][finalcol] == 7 || GamePlay.temGameMatrix[finalrow][finalcol] == 1 || GamePlay.temGameMatrix[finalrow][finalcol] == 11 || GamePlay.temGameMatrix[finalrow][finalcol] == 27 || GamePlay.temGameMatrix[finalrow][finalcol] == 29 || (GamePlay.temGameMatrix[finalrow][finalcol] >= 41 && GamePlay.temGameMatrix[finalrow][finalcol] <= 46) || (GamePlay.temGameMatrix[finalrow][finalcol] >= 61 && GamePlay.temGameMatrix[finalrow][finalcol] <= 66))) {

            // Straight branches: the sprite snaps to a fixed heading, 0 for a larger target
            // column, 180 for a smaller one, 270 for a larger target row and 90 for a smaller one,
            // and all four counters return to base.
            maintrain1.setPosition(current.X, current.Y);
            maintrain1.setRotation(0);
            maintrain1.setOrigin(maintrain1.getWidth() / 2, maintrain1.getHeight() / 2);

            run = 0;
            run1 = 90;
            run2 = 180;
            run3 = 270;

        } else if (finalcol < col && finalrow == row && (GamePlay.temGameMatrix[finalrow][finalcol] == 7 || GamePlay.temGameMatrix[finalrow][finalcol] == 1 || GamePlay.temGameMatrix[finalrow][finalcol] == 11 || GamePlay.temGameMatrix[finalrow][finalcol] == 25 || GamePlay.temGameMatrix[finalrow][finalcol] == 29 || (GamePlay.temGameMatrix[finalrow][finalcol] >= 41 && GamePlay.temGameMatrix[finalrow][finalcol] <= 44) || (GamePlay.temGameMatrix[finalrow][finalcol] == 47) || (GamePlay.temGameMatrix[finalrow][finalcol] == 48) || (GamePlay.temGameMatrix[finalrow][finalcol] >= 61 && GamePlay.temGameMatrix[finalrow][finalcol] <= 64) || (GamePlay.temGameMatrix[finalrow][finalcol] == 67) || (GamePlay.temGameMatrix[finalrow][finalcol] == 68))) {

            maintrain1.setPosition(current.X, current.Y);
            maintrain1.setRotation(180);
            maintrain1.setOrigin(maintrain1.getWidth() / 2, maintrain1.getHeight() / 2);

            run = 0;
            run1 = 90;
            run2 = 180;
            run3 = 270;

        } else if (finalrow > row && finalcol == col && (GamePlay.temGameMatrix[finalrow][finalcol] == 7 || GamePlay.temGameMatrix[finalrow][finalcol] == 2 || GamePlay.temGameMatrix[finalrow][finalcol] == 12 || GamePlay.temGameMatrix[finalrow][finalcol] == 28 || GamePlay.temGameMatrix[finalrow][finalcol] == 29 || (GamePlay.temGameMatrix[finalrow][finalcol] >= 31 && GamePlay.temGameMatrix[finalrow][finalcol] <= 34) || (GamePlay.temGameMatrix[finalrow][finalcol] == 36) || (GamePlay.temGameMatrix[finalrow][finalcol] == 37) || (GamePlay.temGameMatrix[finalrow][finalcol] >= 51 && GamePlay.temGameMatrix[finalrow][finalcol] <= 54) || (GamePlay.temGameMatrix[finalrow][finalcol] == 56) || (GamePlay.temGameMatrix[finalrow][finalcol] == 57))) {

            maintrain1.setPosition(current.X, current.Y);
            maintrain1.setRotation(270);
            maintrain1.setOrigin(maintrain1.getWidth() / 2, maintrain1.getHeight() / 2);

            run = 0;
            run1 = 90;
            run2 = 180;
            run3 = 270;


        } else if (finalrow < row && finalcol == col && (GamePlay.temGameMatrix[finalrow][finalcol] == 7 || GamePlay.temGameMatrix[finalrow][finalcol] == 2 || GamePlay.temGameMatrix[finalrow][finalcol] == 12 || GamePlay.temGameMatrix[finalrow][finalcol] == 26 || GamePlay.temGameMatrix[finalrow][finalcol] == 29 || (GamePlay.temGameMatrix[finalrow][finalcol] >= 31 && GamePlay.temGameMatrix[finalrow][finalcol] <= 35) || (GamePlay.temGameMatrix[finalrow][finalcol] == 38) || (GamePlay.temGameMatrix[finalrow][finalcol] >= 51 && GamePlay.temGameMatrix[finalrow][finalcol] <= 55) || (GamePlay.temGameMatrix[finalrow][finalcol] == 58))) {

            maintrain1.setPosition(current.X, current.Y);
            maintrain1.setRotation(90);
            maintrain1.setOrigin(maintrain1.getWidth() / 2, maintrain1.getHeight() / 2);

            run = 0;
            run1 = 90;
            run2 = 180;
            run3 = 270;

        }


        // Movement runs after the rotation choice on every call, including calls where no branch
        // matched.
        step.Normalize(current, finalp, trainspeed);
        // Setting nottargetreach to true skips movement and runs the arrival branch on every
        // frame.
        if (!Myvector.isTargetReached(current, finalp) && !nottargetreach) {
            // Per axis, if the remaining gap is no larger than the step, the car snaps to the
            // target coordinate instead of overshooting; for example, with 2 units left and a step
            // of 3, X is set straight to finalp.X.
            if (!(Math.abs(finalp.X - current.X) > Math.abs(step.X))) {
                // While paused, current stays where it is, but the car still takes this branch and
                // trainstartshow is still set.
                if (!GamePlay.trainpause) {
                    current.X = finalp.X;
                }
            } else {
                if (!GamePlay.trainpause) {
                    current.X += step.X;
                }
            }
            if (!(Math.abs(finalp.Y - current.Y) > Math.abs(step.Y))) {
                if (!GamePlay.trainpause) {
                    current.Y = finalp.Y;
                }
            } else {
                if (!GamePlay.trainpause) {
                    current.Y += step.Y;
                }
            }

            // Set even while paused, so cars become visible as soon as any one of them has a
            // target to move toward.
            trainstartshow = true;
        } else {
            // Clearing rotatetrain makes the curve at the next cell wait for rotationgap again
            // before turning.
            rotatetrain = 0;
            // temprow/tempcol keep the cell just left, and row/col advance to the cell just
            // reached, so the next direction test compares that cell with the leader's cell.
            temprow = row;
            tempcol = col;

            row = finalrow;
            col = finalcol;

            // On arrival this car steps one cell forward and takes its next target from the first
            // train in GamePlay.trainlist1, so it trails that leader's last reached point. The
            // list must not be empty here. tempcurrent and finalp now share objects with the
            // leader, but only current is ever mutated while moving.
            tempcurrent = finalp;
            finalp = GamePlay.trainlist1.get(0).tempcurrent;

            // Target cell indices come from the same leader, which keeps finalrow/finalcol matched
            // with finalp for the tile lookup at the top of Draw; they must be valid matrix
            // indices whenever they differ from row/col, because only then is the matrix read.
            finalrow = GamePlay.trainlist1.get(0).row;
            finalcol = GamePlay.trainlist1.get(0).col;

        }

        // Nothing is drawn once GamePlay.isfailed is set or before any car has moved, though Draw
        // still updates position and rotation in those cases.
        if (!GamePlay.isfailed) {
            if (trainstartshow) {
                maintrain1.draw(batch);
            }
        }


    }

}
