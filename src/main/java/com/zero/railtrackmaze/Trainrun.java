/*
 * Moves one train sprite each frame from its current pixel position toward a target cell of the
 * shared GamePlay.temGameMatrix grid, and turns the sprite according to the direction of travel
 * and the code stored in that cell. Draw is the per-frame entry point. It picks a fixed heading or
 * an animated turn, advances the trainfog frame, records the blast position, then either steps
 * current toward finalp or runs the arrival work. On arrival it classifies the target code,
 * rewrites it through change, tests one neighbouring cell or the grid edge through levelfail,
 * moves row and col onto the target and calls GamePlay.nextTarget. Much of the state is static and
 * shared with GamePlay (the matrix, the pause, failed and completed flags, blastX and blastY,
 * Carposlist1), so the order of the calls inside Draw matters.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds one train's cell coordinates, pixel positions and turn counters. A caller builds it with a
 * start and a target, then calls Draw once per rendered frame with a SpriteBatch that has been
 * begun, because Draw calls batch.draw and Sprite.draw on it.
 */
public class Trainrun {

    /**
     * row and col are the cell being left and finalrow and finalcol the cell being entered. Every
     * Draw and levelfail branch requires one of the two pairs to be equal and compares the other,
     * and that comparison is how the direction of travel is found. temprow and tempcol receive the
     * old row and col on arrival.
     */
    public int row, col, finalrow, finalcol, trainspeed, temprow, tempcol;

    /**
     * A turn waits until rotatetrain has reached rotationgap, and then the angle changes by
     * trainspeed * rotationspeed degrees on each unpaused frame. With trainspeed 3, rotatetrain
     * reads 3, 6, ... 27 on the ninth frame, so the turn starts there and moves 6 degrees per
     * frame.
     */
    public int rotationgap = 27, rotationspeed = 2;

    /**
     * Accumulates trainspeed on every frame that enters a turning branch of Draw, paused frames
     * included, and goes back to 0 whenever the arrival branch runs.
     */
    private float rotatetrain;

    /**
     * nottargetreach stops all further movement in Draw once it is set, and nothing in this class
     * clears it again. targetreach is only ever set to true here.
     */
    public boolean targetreach, nottargetreach;

    /**
     * Pixel position of the target cell, copied in the constructor. The movement code snaps
     * current onto it, and on arrival tempcurrent is made to share this same object.
     */
    Myvector finalp;

    /**
     * Pixel position of the sprite, advanced on each unpaused moving frame. It is a separate
     * object from the constructor argument, so moving the train leaves the caller's vector as it
     * was.
     */
    Myvector current;

    public int index = 0;

    /**
     * Each Trainrun builds its own Sprite over Images.train, so the position, origin and rotation
     * set in Draw belong to this train only.
     */
    Sprite maintrain = new Sprite(Images.train);

    /**
     * Scratch vector refilled by Normalize on every call to Draw; its X and Y are the displacement
     * added to current on a moving frame.
     */
    Myvector step = new Myvector(0, 0);

    /**
     * Starts as a separate copy of the start position. After the first arrival it refers to the
     * finalp object itself.
     */
    Myvector tempcurrent;

    /**
     * Turn counters, one per base heading: run starts at 0, run1 at 90, run2 at 180 and run3 at
     * 270. A turning branch moves its own counter and resets the other three, and every straight
     * branch resets all four, so a turn starts from its base angle unless no other branch has run
     * since the last turn that used the same counter.
     */
    public int run = 0, run1 = 90, run2 = 180, run3 = 270;

    /**
     * Index into Images.trainfog. Draw cycles it through 0 to 6, one step per call, whether or not
     * the train moves.
     */
    public int framecount = 0;

    /**
     * Static, so every Trainrun shares it. It becomes true on the first frame any train moves, and
     * nothing here sets it back to false. Draw hides the sprite until it is true, but the trainfog
     * frame is drawn either way.
     */
    public static boolean trainstartshow = false;

    /**
     * currentV is the pixel position to start from and finalposition the pixel position of the
     * target cell. row, col, finalrow and finalcol must be valid indices into
     * GamePlay.temGameMatrix, because Draw indexes the matrix with the final pair on every frame
     * without checking bounds.
     */
    public Trainrun(Myvector currentV, Myvector finalposition, int row, int col, int finalrow, int finalcol,
                    boolean targetreach, int index, int trainspeed) {
        // Each vector is copied coordinate by coordinate, so current, tempcurrent and finalp start
        // as three independent objects, and the caller can reuse currentV and finalposition
        // afterwards.
        current = new Myvector(currentV.X, currentV.Y);
        tempcurrent = new Myvector(current.X, current.Y);
        finalp = new Myvector(finalposition.X, finalposition.Y);
        this.row = row;
        this.col = col;
        this.targetreach = targetreach;
        this.finalrow = finalrow;
        this.finalcol = finalcol;
        this.index = index;
        // trainspeed sets both the movement step passed to Normalize and the size of every turn
        // increment, so changing it changes both the travel speed and the turning speed.
        this.trainspeed = trainspeed;
        // Resets the four counters to the same base angles as their field initialisers, so the
        // first turn of a new train starts from 0, 90, 180 or 270.
        run = 0;
        run1 = 90;
        run2 = 180;
        run3 = 270;

    }

    /**
     * Work per call, in order: choose the rotation from the direction and the target code, advance
     * framecount, store the blast position, then move or handle arrival, then draw. The step per
     * call comes from trainspeed alone, so the distance covered per second depends on how often
     * Draw is called.
     */
    public void Draw(SpriteBatch batch, float delta) {

        // The twelve branches are tried in order and at most one runs. The first eight are turns
        // that animate one counter, and the last four are straight runs with a fixed angle. If
        // none matches, for instance after arrival when row and col equal the target, the sprite
        // keeps the position, origin and rotation from its last matching frame.
        if ((finalcol < col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 3
                || GamePlay.temGameMatrix[finalrow][finalcol] == 13 || GamePlay.temGameMatrix[finalrow][finalcol] == 17
                || GamePlay.temGameMatrix[finalrow][finalcol] == 77 || GamePlay.temGameMatrix[finalrow][finalcol] == 31
                || GamePlay.temGameMatrix[finalrow][finalcol] == 35 || GamePlay.temGameMatrix[finalrow][finalcol] == 45
                || GamePlay.temGameMatrix[finalrow][finalcol] == 51 || GamePlay.temGameMatrix[finalrow][finalcol] == 55
                || GamePlay.temGameMatrix[finalrow][finalcol] == 65)) {

            // Moving to a lower column into one of the listed codes, the heading turns from 180
            // toward 90. The position and the centre origin are set every frame so the rotation
            // pivots about the middle of the sprite.
            maintrain.setPosition(current.X, current.Y);
            maintrain.setOrigin(maintrain.getWidth() / 2, maintrain.getHeight() / 2);
            // rotatetrain grows even while paused, so a pause before the turn still brings its
            // start closer. Only the change of angle waits for the pause to end.
            rotatetrain = rotatetrain + trainspeed;
            if (!GamePlay.trainpause) {
                // rotatetrain is not reset inside this branch, so once it is past rotationgap
                // every further unpaused frame in this branch turns the sprite.
                if (rotatetrain >= rotationgap) {
                    // run2 falls by trainspeed * rotationspeed per frame. With trainspeed 3 it
                    // reads 174, 168, ... 96; the next value, 90, fails the test below, so 96
                    // stays on the sprite while run2 keeps falling.
                    run2 = run2 - trainspeed * rotationspeed;
                }
            }
            // The angle is applied only while run2 is above 90. After that, the last value applied
            // stays on the sprite.
            if (run2 > 90) {
                // setRotation replaces the angle rather than adding to it, so run2 is the absolute
                // heading for this frame.
                maintrain.setRotation(run2);
            }
            // Resetting the other counters here means that a later turn of another kind starts
            // from its base angle.
            run = 0;
            run1 = 90;
            run3 = 270;

        } else if ((finalrow > row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 3
                || GamePlay.temGameMatrix[finalrow][finalcol] == 13 || GamePlay.temGameMatrix[finalrow][finalcol] == 17
                || GamePlay.temGameMatrix[finalrow][finalcol] == 77 || GamePlay.temGameMatrix[finalrow][finalcol] == 35
                || GamePlay.temGameMatrix[finalrow][finalcol] == 41 || GamePlay.temGameMatrix[finalrow][finalcol] == 45
                || GamePlay.temGameMatrix[finalrow][finalcol] == 55 || GamePlay.temGameMatrix[finalrow][finalcol] == 61
                || GamePlay.temGameMatrix[finalrow][finalcol] == 65)) {

            // Moving to a higher row into the listed codes, run3 rises from 270 toward 360 and is
            // applied only while below 360.
            rotatetrain = rotatetrain + trainspeed;
            maintrain.setPosition(current.X, current.Y);
            maintrain.setOrigin(maintrain.getWidth() / 2, maintrain.getHeight() / 2);
            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    // With trainspeed 3 and rotationspeed 2, run3 reads 276, 282, ... 354. The
                    // next value, 360, fails the test below, so the sprite keeps 354.
                    run3 = run3 + trainspeed * rotationspeed;
                }
            }
            // 360 is excluded, so this turn stops just short of the angle 0 that the straight
            // higher-column branch uses.
            if (run3 < 360) {
                maintrain.setRotation(run3);
            }
            run = 0;
            run1 = 90;
            run2 = 180;

        } else if ((finalrow > row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 6
                || GamePlay.temGameMatrix[finalrow][finalcol] == 16 || GamePlay.temGameMatrix[finalrow][finalcol] == 18
                || GamePlay.temGameMatrix[finalrow][finalcol] == 78 || GamePlay.temGameMatrix[finalrow][finalcol] == 38
                || GamePlay.temGameMatrix[finalrow][finalcol] == 44 || GamePlay.temGameMatrix[finalrow][finalcol] == 48
                || GamePlay.temGameMatrix[finalrow][finalcol] == 58 || GamePlay.temGameMatrix[finalrow][finalcol] == 64
                || GamePlay.temGameMatrix[finalrow][finalcol] == 68)) {

            // Moving to a higher row into the listed codes, run3 falls from 270 toward 180 and is
            // applied only while above 180.
            rotatetrain = rotatetrain + trainspeed;
            maintrain.setPosition(current.X, current.Y);
            maintrain.setOrigin(maintrain.getWidth() / 2, maintrain.getHeight() / 2);
            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    // This is the same counter as the branch above, moved the other way. Neither
                    // branch resets run3, so two such turns in a row with no other branch between
                    // them share one running value.
                    run3 = run3 - trainspeed * rotationspeed;
                }
            }
            if (run3 > 180) {
                maintrain.setRotation(run3);
            }
            run = 0;
            run1 = 90;
            run2 = 180;

        } else if ((finalcol > col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 6
                || GamePlay.temGameMatrix[finalrow][finalcol] == 16 || GamePlay.temGameMatrix[finalrow][finalcol] == 18
                || GamePlay.temGameMatrix[finalrow][finalcol] == 78 || GamePlay.temGameMatrix[finalrow][finalcol] == 34
                || GamePlay.temGameMatrix[finalrow][finalcol] == 38 || GamePlay.temGameMatrix[finalrow][finalcol] == 48
                || GamePlay.temGameMatrix[finalrow][finalcol] == 54 || GamePlay.temGameMatrix[finalrow][finalcol] == 58
                || GamePlay.temGameMatrix[finalrow][finalcol] == 68)) {

            // Moving to a higher column into the listed codes, run climbs from 0 toward 90 and is
            // applied while below 90. With trainspeed 2 the step is 4, so the last angle applied
            // is 88.
            rotatetrain = rotatetrain + trainspeed;
            maintrain.setPosition(current.X, current.Y);
            maintrain.setOrigin(maintrain.getWidth() / 2, maintrain.getHeight() / 2);
            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    // run is also moved, downward, by the turn toward -90 further on. Neither
                    // branch resets run, so after that turn this one continues from wherever run
                    // was left.
                    run = run + trainspeed * rotationspeed;
                }

            }
            if (run < 90) {
                maintrain.setRotation(run);
            }
            run1 = 90;
            run2 = 180;
            run3 = 270;

        } else if ((finalcol < col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 4
                || GamePlay.temGameMatrix[finalrow][finalcol] == 14 || GamePlay.temGameMatrix[finalrow][finalcol] == 18
                || GamePlay.temGameMatrix[finalrow][finalcol] == 78 || GamePlay.temGameMatrix[finalrow][finalcol] == 32
                || GamePlay.temGameMatrix[finalrow][finalcol] == 36 || GamePlay.temGameMatrix[finalrow][finalcol] == 46
                || GamePlay.temGameMatrix[finalrow][finalcol] == 52 || GamePlay.temGameMatrix[finalrow][finalcol] == 56
                || GamePlay.temGameMatrix[finalrow][finalcol] == 66)) {

            // Moving to a lower column into the listed codes, run2 climbs from 180 toward 270 and
            // is applied while below 270.
            rotatetrain = rotatetrain + trainspeed;
            maintrain.setPosition(current.X, current.Y);
            maintrain.setOrigin(maintrain.getWidth() / 2, maintrain.getHeight() / 2);
            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    // This branch shares run2 with the first branch, which moves it down from 180.
                    // Both reset only the other three counters.
                    run2 = run2 + trainspeed * rotationspeed;
                }
            }
            if (run2 < 270) {
                maintrain.setRotation(run2);
            }
            run = 0;
            run1 = 90;
            run3 = 270;
        } else if ((finalrow < row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 4
                || GamePlay.temGameMatrix[finalrow][finalcol] == 14 || GamePlay.temGameMatrix[finalrow][finalcol] == 18
                || GamePlay.temGameMatrix[finalrow][finalcol] == 78 || GamePlay.temGameMatrix[finalrow][finalcol] == 36
                || GamePlay.temGameMatrix[finalrow][finalcol] == 42 || GamePlay.temGameMatrix[finalrow][finalcol] == 46
                || GamePlay.temGameMatrix[finalrow][finalcol] == 56 || GamePlay.temGameMatrix[finalrow][finalcol] == 62
                || GamePlay.temGameMatrix[finalrow][finalcol] == 66)) {

            // Moving to a lower row into the listed codes, run1 falls from 90 toward 0 and is
            // applied while above 0.
            rotatetrain = rotatetrain + trainspeed;
            maintrain.setPosition(current.X, current.Y);
            maintrain.setOrigin(maintrain.getWidth() / 2, maintrain.getHeight() / 2);
            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    run1 = run1 - trainspeed * rotationspeed;
                }
            }
            // With trainspeed 3, run1 reads 84, 78, ... 6. The next value, 0, fails this test, so
            // 6 is the last angle applied.
            if (run1 > 0) {
                maintrain.setRotation(run1);
            }

            run = 0;
            run2 = 180;
            run3 = 270;
        } else if ((finalcol > col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 5
                || GamePlay.temGameMatrix[finalrow][finalcol] == 15 || GamePlay.temGameMatrix[finalrow][finalcol] == 17
                || GamePlay.temGameMatrix[finalrow][finalcol] == 77 || GamePlay.temGameMatrix[finalrow][finalcol] == 33
                || GamePlay.temGameMatrix[finalrow][finalcol] == 37 || GamePlay.temGameMatrix[finalrow][finalcol] == 47
                || GamePlay.temGameMatrix[finalrow][finalcol] == 53 || GamePlay.temGameMatrix[finalrow][finalcol] == 57
                || GamePlay.temGameMatrix[finalrow][finalcol] == 67)) {

            // Moving to a higher column into the listed codes, run falls from 0 toward -90 and is
            // applied while above -90. A negative Sprite rotation in libGDX turns clockwise, so
            // this ends near the same heading as 270.
            rotatetrain = rotatetrain + trainspeed;
            maintrain.setPosition(current.X, current.Y);
            maintrain.setOrigin(maintrain.getWidth() / 2, maintrain.getHeight() / 2);
            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {
                    run = run - trainspeed * rotationspeed;
                }
            }
            if (run > -90) {
                maintrain.setRotation(run);
            }

            run1 = 90;
            run2 = 180;
            run3 = 270;

        } else if ((finalrow < row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 5
                || GamePlay.temGameMatrix[finalrow][finalcol] == 15 || GamePlay.temGameMatrix[finalrow][finalcol] == 17
                || GamePlay.temGameMatrix[finalrow][finalcol] == 77 || GamePlay.temGameMatrix[finalrow][finalcol] == 37
                || GamePlay.temGameMatrix[finalrow][finalcol] == 43 || GamePlay.temGameMatrix[finalrow][finalcol] == 47
                || GamePlay.temGameMatrix[finalrow][finalcol] == 57 || GamePlay.temGameMatrix[finalrow][finalcol] == 63
                || GamePlay.temGameMatrix[finalrow][finalcol] == 67)) {

            // Moving to a lower row into the listed codes, run1 climbs from 90 toward 180 and is
            // applied while below 180.
            rotatetrain = rotatetrain + trainspeed;
            maintrain.setPosition(current.X, current.Y);
            maintrain.setOrigin(maintrain.getWidth() / 2, maintrain.getHeight() / 2);
            if (!GamePlay.trainpause) {
                if (rotatetrain >= rotationgap) {

                    // This shares run1 with the branch that moves it down toward 0, and neither of
                    // the two resets it.
                    run1 = run1 + trainspeed * rotationspeed;

                }
            }
            if (run1 < 180) {
                maintrain.setRotation(run1);
            }
            run = 0;
            run2 = 180;
            run3 = 270;
        } else if ((finalcol > col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 7
                || GamePlay.temGameMatrix[finalrow][finalcol] == 1 || GamePlay.temGameMatrix[finalrow][finalcol] == 11
                || GamePlay.temGameMatrix[finalrow][finalcol] == 27 || GamePlay.temGameMatrix[finalrow][finalcol] == 29
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 41 && GamePlay.temGameMatrix[finalrow][finalcol] <= 46)
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 61
                && GamePlay.temGameMatrix[finalrow][finalcol] <= 66))) {

            // Straight run to a higher column: fixed angle 0, and all four counters go back to
            // their bases, so the next turn starts fresh.
            maintrain.setPosition(current.X, current.Y);
            maintrain.setOrigin(maintrain.getWidth() / 2, maintrain.getHeight() / 2);
            maintrain.setRotation(0);
            run = 0;
            run1 = 90;
            run2 = 180;
            run3 = 270;

        } else if ((finalcol < col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 7
                || GamePlay.temGameMatrix[finalrow][finalcol] == 1 || GamePlay.temGameMatrix[finalrow][finalcol] == 11
                || GamePlay.temGameMatrix[finalrow][finalcol] == 25 || GamePlay.temGameMatrix[finalrow][finalcol] == 29
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 41
                && GamePlay.temGameMatrix[finalrow][finalcol] <= 44)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 47 || GamePlay.temGameMatrix[finalrow][finalcol] == 48
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 61
                && GamePlay.temGameMatrix[finalrow][finalcol] <= 64)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 67 || GamePlay.temGameMatrix[finalrow][finalcol] == 68)) {

            // Straight run to a lower column: fixed angle 180. Here the origin is set after the
            // rotation. A libGDX Sprite works out its vertices when it is drawn, so the order of
            // the two calls does not change the result.
            maintrain.setPosition(current.X, current.Y);
            maintrain.setRotation(180);
            maintrain.setOrigin(maintrain.getWidth() / 2, maintrain.getHeight() / 2);
            run = 0;
            run1 = 90;
            run2 = 180;
            run3 = 270;

        } else if ((finalrow > row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 7
                || GamePlay.temGameMatrix[finalrow][finalcol] == 2 || GamePlay.temGameMatrix[finalrow][finalcol] == 12
                || GamePlay.temGameMatrix[finalrow][finalcol] == 28 || GamePlay.temGameMatrix[finalrow][finalcol] == 29
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 31
                && GamePlay.temGameMatrix[finalrow][finalcol] <= 34)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 36 || GamePlay.temGameMatrix[finalrow][finalcol] == 37
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 51
                && GamePlay.temGameMatrix[finalrow][finalcol] <= 54)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 56 || GamePlay.temGameMatrix[finalrow][finalcol] == 57)) {

            // Straight run to a higher row: fixed angle 270.
            maintrain.setPosition(current.X, current.Y);
            maintrain.setRotation(270);
            maintrain.setOrigin(maintrain.getWidth() / 2, maintrain.getHeight() / 2);
            run = 0;
            run1 = 90;
            run2 = 180;
            run3 = 270;

        } else if ((finalrow < row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 7
                || GamePlay.temGameMatrix[finalrow][finalcol] == 2 || GamePlay.temGameMatrix[finalrow][finalcol] == 12
                || GamePlay.temGameMatrix[finalrow][finalcol] == 26 || GamePlay.temGameMatrix[finalrow][finalcol] == 29
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 31
                && GamePlay.temGameMatrix[finalrow][finalcol] <= 35)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 38
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 51
                && GamePlay.temGameMatrix[finalrow][finalcol] <= 55)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 58)) {

            // Straight run to a lower row: fixed angle 90.
            maintrain.setPosition(current.X, current.Y);
            maintrain.setRotation(90);
            maintrain.setOrigin(maintrain.getWidth() / 2, maintrain.getHeight() / 2);
            run = 0;
            run1 = 90;
            run2 = 180;
            run3 = 270;

        }

        // framecount reads 0, 1, ... 6 and then wraps to 0, so Images.trainfog is read at seven
        // indices and the image changes on every call.
        if (framecount < 6) {
            framecount = framecount + 1;
        } else {
            framecount = 0;

        }

        // Stores the train's position before this frame's step, truncated to int.
        GamePlay.blastX = (int) current.X;
        // blastX and blastY are static, so when several trains are drawn in one frame, the last
        // one drawn sets them.
        GamePlay.blastY = (int) current.Y;


        // step is refilled from this frame's current and finalp before the reached test, so a step
        // left over from an earlier target is never used.
        step.Normalize(current, finalp, trainspeed);
        // Movement runs only while isTargetReached reports that the target is not reached and no
        // failure has set nottargetreach. Otherwise the arrival branch runs, and it runs again on
        // every later frame that fails this test.
        if ((!Myvector.isTargetReached(current, finalp)) && !nottargetreach) {

            // Each axis moves by one step while the remaining gap is larger than the step
            // component's size. Otherwise it snaps to finalp, so the last step lands exactly on the
            // target instead of passing it. The X and Y axes are handled separately, so one axis
            // can snap while the other is still moving.
            if (Math.abs(finalp.X - current.X) > Math.abs(step.X)) {
                // A paused frame leaves X where it is in both cases, yet it still counts as a
                // moving frame and sets trainstartshow.
                if (!GamePlay.trainpause) {

                    // With a gap of 10 and a step.X of 4, X closes the gap to 6 and then 2. Since
                    // 2 is not above 4, the third frame snaps.
                    current.X = current.X + step.X;
                }

            } else if (!(Math.abs(finalp.X - current.X) > Math.abs(step.X))) {
                if (!GamePlay.trainpause) {
                    // A gap of zero also ends up here, because 0 > |step.X| is false, so an axis
                    // that needs no movement is held exactly on finalp.
                    current.X = finalp.X;
                }

            }
            // Y follows the same rule independently of X. A target in the same row has equal Y
            // values, so Y snaps to its own value on every frame.
            if (Math.abs(finalp.Y - current.Y) > Math.abs(step.Y)) {
                if (!GamePlay.trainpause) {
                    current.Y = current.Y + step.Y;
                }

            } else if (!(Math.abs(finalp.Y - current.Y) > Math.abs(step.Y))) {
                if (!GamePlay.trainpause) {
                    current.Y = finalp.Y;
                }

            }
            // It is set on any frame that reaches this line, paused or not.
            trainstartshow = true;
        } else {
            // Arrival restarts the turn accumulator, so the next curve again waits for
            // rotationgap.
            rotatetrain = 0;
            // This block runs once per target. The lines below copy finalrow and finalcol into row
            // and col, so on later frames the test is false until finalrow or finalcol change.
            if ((row != finalrow) || (col != finalcol)) {
                // The code is read before change rewrites it. Codes 25 to 29, for example 27, set
                // targetreach, and change leaves these codes as they are.
                if (GamePlay.temGameMatrix[finalrow][finalcol] >= 25
                        && GamePlay.temGameMatrix[finalrow][finalcol] <= 29) {
                    targetreach = true;
                }
                // Codes 21 to 24 stop the train. nottargetreach keeps every later frame out of the
                // movement branch.
                if (GamePlay.temGameMatrix[finalrow][finalcol] >= 21
                        && GamePlay.temGameMatrix[finalrow][finalcol] <= 24) {
                    nottargetreach = true;
                    // Carposlist1 is static on GamePlay, so emptying it here affects every reader
                    // of that list, not only this train.
                    GamePlay.Carposlist1.clear();

                }
                // change must run before levelfail, which tests the rewritten code. Both must run
                // before row and col are overwritten, because levelfail finds the direction of
                // entry by comparing finalrow and finalcol with row and col.
                change();
                levelfail(batch);
            }
            // The cell just left is kept in temprow and tempcol before row and col move onto the
            // target.
            temprow = row;
            tempcol = col;
            // From here on row equals finalrow and col equals finalcol, so no Draw direction
            // branch and no levelfail branch can match until the target changes.
            row = finalrow;
            col = finalcol;
            // tempcurrent now refers to the same object as finalp, not a copy, so any later change
            // to that object shows through both fields.
            tempcurrent = finalp;
            // nextTarget is called on every frame that takes this branch, including every frame
            // after nottargetreach has been set, not only on the first arrival.
            GamePlay.nextTarget();
        }

        // The sprite is drawn only while the level has not failed and some train has moved. The
        // trainfog frame does not need a started train, only a level that is neither completed nor
        // failed.
        if (!GamePlay.isfailed) {
            if (trainstartshow) {
                // maintrain.draw uses the position, origin and rotation last set by a direction
                // branch, which can lag behind current on frames where no branch matched.
                maintrain.draw(batch);
            }
        }
        if (!GamePlay.iscompleted) {

        	if(!GamePlay.isfailed) {
                // Drawn after the sprite, so it appears on top where the two overlap. It is placed
                // at current, not at the sprite's stored position.
                batch.draw(Images.trainfog[framecount], current.X, current.Y);
            }
        }
    }

    /**
     * Called from Draw after change, on the first frame at a new target, while row and col still
     * hold the cell just left. It sets nottargetreach when the target code, for the given
     * direction of entry, is paired with a neighbour whose code is in a listed set, or with a
     * neighbour that would lie outside the grid; it never clears the flag. The neighbour read lies
     * on the side toward which the matching Draw branch ends up facing, and each branch that reads
     * a neighbour has an edge partner for the boundary.
     */
    public void levelfail(SpriteBatch batch) {

        // The bounds guard comes first, so when finalrow is 0 the && stops before
        // temGameMatrix[finalrow - 1] is read. The four neighbour lists depend only on which side
        // is read: finalrow - 1, finalrow + 1, finalcol + 1 or finalcol - 1.
        if ((finalrow - 1 >= 0) && (finalcol < col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 3
                || GamePlay.temGameMatrix[finalrow][finalcol] == 13 || GamePlay.temGameMatrix[finalrow][finalcol] == 31
                || GamePlay.temGameMatrix[finalrow][finalcol] == 35 || GamePlay.temGameMatrix[finalrow][finalcol] == 45 || GamePlay.temGameMatrix[finalrow][finalcol] == 17
                || GamePlay.temGameMatrix[finalrow][finalcol] == 51 || GamePlay.temGameMatrix[finalrow][finalcol] == 55
                || GamePlay.temGameMatrix[finalrow][finalcol] == 65 || GamePlay.temGameMatrix[finalrow][finalcol] == 77)
                && ((GamePlay.temGameMatrix[finalrow - 1][finalcol] == 1)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 3)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 6)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 11)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 13)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 16)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 41)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 44)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 45)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 48)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 9)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 21)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 23)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 24)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 25)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 27)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 28)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 61)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 64)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 65)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 68))) {

            // Entry toward a lower column into the codes whose Draw turn runs from 180 toward 90.
            // Angle 90 is the lower-row heading, so the cell read is at finalrow - 1. Because
            // change has already run, a cell that held 13 is tested here as 3.
            nottargetreach = true;

        } else if ((finalcol < col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 3
                || GamePlay.temGameMatrix[finalrow][finalcol] == 13 || GamePlay.temGameMatrix[finalrow][finalcol] == 31
                || GamePlay.temGameMatrix[finalrow][finalcol] == 35 || GamePlay.temGameMatrix[finalrow][finalcol] == 45 || GamePlay.temGameMatrix[finalrow][finalcol] == 17
                || GamePlay.temGameMatrix[finalrow][finalcol] == 51 || GamePlay.temGameMatrix[finalrow][finalcol] == 55
                || GamePlay.temGameMatrix[finalrow][finalcol] == 65 || GamePlay.temGameMatrix[finalrow][finalcol] == 77)
                && (finalrow == 0)) {

            // Partner of the branch above, with the same entry and target codes but finalrow at 0,
            // where no finalrow - 1 cell exists. Reaching that edge alone sets the flag.
            nottargetreach = true;

        } else if ((finalrow + 1 < GamePlay.row_count) && (finalcol < col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 4
                || GamePlay.temGameMatrix[finalrow][finalcol] == 14 || GamePlay.temGameMatrix[finalrow][finalcol] == 32
                || GamePlay.temGameMatrix[finalrow][finalcol] == 36 || GamePlay.temGameMatrix[finalrow][finalcol] == 46 || GamePlay.temGameMatrix[finalrow][finalcol] == 18
                || GamePlay.temGameMatrix[finalrow][finalcol] == 52 || GamePlay.temGameMatrix[finalrow][finalcol] == 56
                || GamePlay.temGameMatrix[finalrow][finalcol] == 66 || GamePlay.temGameMatrix[finalrow][finalcol] == 78)
                && ((GamePlay.temGameMatrix[finalrow + 1][finalcol] == 1)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 4)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 5)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 11)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 14)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 15)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 21)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 22)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 23)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 25)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 26)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 27)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 42)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 43)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 46)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 47)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 62)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 63)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 66)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 67)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 9))) {

            // Entry toward a lower column into the codes whose Draw turn runs from 180 toward 270,
            // the higher-row heading, so the cell at finalrow + 1 is tested. The guard finalrow +
            // 1 < GamePlay.row_count keeps the read inside the grid.
            nottargetreach = true;

        } else if ((finalcol < col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 4
                || GamePlay.temGameMatrix[finalrow][finalcol] == 14 || GamePlay.temGameMatrix[finalrow][finalcol] == 32
                || GamePlay.temGameMatrix[finalrow][finalcol] == 36 || GamePlay.temGameMatrix[finalrow][finalcol] == 46 || GamePlay.temGameMatrix[finalrow][finalcol] == 18
                || GamePlay.temGameMatrix[finalrow][finalcol] == 52 || GamePlay.temGameMatrix[finalrow][finalcol] == 56
                || GamePlay.temGameMatrix[finalrow][finalcol] == 66 || GamePlay.temGameMatrix[finalrow][finalcol] == 78)
                && (finalrow == GamePlay.row_count - 1)) {

            // Edge partner for the last row.
            nottargetreach = true;

        } else if ((finalrow + 1 < GamePlay.row_count) && (finalcol > col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 5
                || GamePlay.temGameMatrix[finalrow][finalcol] == 15 || GamePlay.temGameMatrix[finalrow][finalcol] == 33
                || GamePlay.temGameMatrix[finalrow][finalcol] == 37 || GamePlay.temGameMatrix[finalrow][finalcol] == 47 || GamePlay.temGameMatrix[finalrow][finalcol] == 17
                || GamePlay.temGameMatrix[finalrow][finalcol] == 53 || GamePlay.temGameMatrix[finalrow][finalcol] == 57
                || GamePlay.temGameMatrix[finalrow][finalcol] == 67 || GamePlay.temGameMatrix[finalrow][finalcol] == 77)
                && ((GamePlay.temGameMatrix[finalrow + 1][finalcol] == 1)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 4)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 5)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 11)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 14)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 15)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 21)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 22)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 23)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 25)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 26)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 27)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 42)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 43)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 46)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 47)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 62)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 63)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 66)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 67)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 9))) {

            // Entry toward a higher column into the codes whose Draw turn runs from 0 toward -90,
            // which points the same way as 270. The cell read is again finalrow + 1, tested
            // against the same list as the lower-column case above.
            nottargetreach = true;

        } else if ((finalcol > col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 5
                || GamePlay.temGameMatrix[finalrow][finalcol] == 15 || GamePlay.temGameMatrix[finalrow][finalcol] == 33
                || GamePlay.temGameMatrix[finalrow][finalcol] == 37 || GamePlay.temGameMatrix[finalrow][finalcol] == 47 || GamePlay.temGameMatrix[finalrow][finalcol] == 17
                || GamePlay.temGameMatrix[finalrow][finalcol] == 53 || GamePlay.temGameMatrix[finalrow][finalcol] == 57
                || GamePlay.temGameMatrix[finalrow][finalcol] == 67 || GamePlay.temGameMatrix[finalrow][finalcol] == 77)
                && (finalrow == GamePlay.row_count - 1)) {

            // Edge partner for the last row.
            nottargetreach = true;

        } else if ((finalrow - 1 >= 0) && (finalcol > col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 6
                || GamePlay.temGameMatrix[finalrow][finalcol] == 16 || GamePlay.temGameMatrix[finalrow][finalcol] == 34
                || GamePlay.temGameMatrix[finalrow][finalcol] == 38 || GamePlay.temGameMatrix[finalrow][finalcol] == 48 || GamePlay.temGameMatrix[finalrow][finalcol] == 18
                || GamePlay.temGameMatrix[finalrow][finalcol] == 54 || GamePlay.temGameMatrix[finalrow][finalcol] == 58
                || GamePlay.temGameMatrix[finalrow][finalcol] == 68 || GamePlay.temGameMatrix[finalrow][finalcol] == 78)
                && ((GamePlay.temGameMatrix[finalrow - 1][finalcol] == 1)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 3)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 6)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 11)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 13)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 16)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 41)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 44)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 45)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 48)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 9)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 21)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 23)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 24)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 25)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 27)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 28)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 61)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 64)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 65)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 68))) {

            // Entry toward a higher column into the codes whose Draw turn runs from 0 toward 90,
            // so the cell at finalrow - 1 is tested against the same list as the first branch.
            nottargetreach = true;

        } else if ((finalcol > col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 6
                || GamePlay.temGameMatrix[finalrow][finalcol] == 16 || GamePlay.temGameMatrix[finalrow][finalcol] == 34
                || GamePlay.temGameMatrix[finalrow][finalcol] == 38 || GamePlay.temGameMatrix[finalrow][finalcol] == 48 || GamePlay.temGameMatrix[finalrow][finalcol] == 18
                || GamePlay.temGameMatrix[finalrow][finalcol] == 54 || GamePlay.temGameMatrix[finalrow][finalcol] == 58
                || GamePlay.temGameMatrix[finalrow][finalcol] == 68 || GamePlay.temGameMatrix[finalrow][finalcol] == 78)
                && (finalrow == 0)) {

            // Partner for finalrow at 0, where no finalrow - 1 cell exists for the turn toward 90.
            nottargetreach = true;

        } else if ((finalcol + 1 < GamePlay.col_count) && (finalrow < row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 4
                || GamePlay.temGameMatrix[finalrow][finalcol] == 14 || GamePlay.temGameMatrix[finalrow][finalcol] == 36
                || GamePlay.temGameMatrix[finalrow][finalcol] == 42 || GamePlay.temGameMatrix[finalrow][finalcol] == 46 || GamePlay.temGameMatrix[finalrow][finalcol] == 18
                || GamePlay.temGameMatrix[finalrow][finalcol] == 56 || GamePlay.temGameMatrix[finalrow][finalcol] == 62
                || GamePlay.temGameMatrix[finalrow][finalcol] == 66 || GamePlay.temGameMatrix[finalrow][finalcol] == 78)
                && ((GamePlay.temGameMatrix[finalrow][finalcol + 1] == 2)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 3)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 4)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 12)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 13)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 14)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 21)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 22)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 24)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 25)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 26)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 28)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 31)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 32)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 35)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 36)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 51)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 52)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 55)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 56)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 9))) {

            // Entry toward a lower row into the codes whose Draw turn runs from 90 toward 0, so
            // the cell at finalcol + 1 is tested. GamePlay.col_count bounds this read the way
            // row_count bounds the row reads.
            nottargetreach = true;

        } else if ((finalrow < row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 4
                || GamePlay.temGameMatrix[finalrow][finalcol] == 14 || GamePlay.temGameMatrix[finalrow][finalcol] == 36
                || GamePlay.temGameMatrix[finalrow][finalcol] == 42 || GamePlay.temGameMatrix[finalrow][finalcol] == 46 || GamePlay.temGameMatrix[finalrow][finalcol] == 18
                || GamePlay.temGameMatrix[finalrow][finalcol] == 56 || GamePlay.temGameMatrix[finalrow][finalcol] == 62
                || GamePlay.temGameMatrix[finalrow][finalcol] == 66 || GamePlay.temGameMatrix[finalrow][finalcol] == 78)
                && (finalcol == GamePlay.col_count - 1)) {

            // Edge partner for the last column.
            nottargetreach = true;

        } else if ((finalcol - 1 >= 0) && (finalrow < row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 5
                || GamePlay.temGameMatrix[finalrow][finalcol] == 15 || GamePlay.temGameMatrix[finalrow][finalcol] == 37
                || GamePlay.temGameMatrix[finalrow][finalcol] == 43 || GamePlay.temGameMatrix[finalrow][finalcol] == 47 || GamePlay.temGameMatrix[finalrow][finalcol] == 17
                || GamePlay.temGameMatrix[finalrow][finalcol] == 57 || GamePlay.temGameMatrix[finalrow][finalcol] == 63
                || GamePlay.temGameMatrix[finalrow][finalcol] == 67 || GamePlay.temGameMatrix[finalrow][finalcol] == 77)
                && ((GamePlay.temGameMatrix[finalrow][finalcol - 1] == 2)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 5)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 6)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 12)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 15)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 16)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 22)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 23)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 24)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 26)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 27)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 28)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 33)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 34)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 37)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 38)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 53)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 54)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 57)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 58)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 9))) {

            // Entry toward a lower row into the codes whose Draw turn runs from 90 toward 180, so
            // the cell at finalcol - 1 is tested. finalcol - 1 >= 0 is checked first, so column 0
            // never causes a read at index -1.
            nottargetreach = true;

        } else if ((finalrow < row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 5
                || GamePlay.temGameMatrix[finalrow][finalcol] == 15 || GamePlay.temGameMatrix[finalrow][finalcol] == 37
                || GamePlay.temGameMatrix[finalrow][finalcol] == 43 || GamePlay.temGameMatrix[finalrow][finalcol] == 47 || GamePlay.temGameMatrix[finalrow][finalcol] == 17
                || GamePlay.temGameMatrix[finalrow][finalcol] == 57 || GamePlay.temGameMatrix[finalrow][finalcol] == 63
                || GamePlay.temGameMatrix[finalrow][finalcol] == 67 || GamePlay.temGameMatrix[finalrow][finalcol] == 77)
                && (finalcol == 0)) {

            // Partner of the branch above for finalcol at 0, where no finalcol - 1 cell exists.
            nottargetreach = true;

        } else if ((finalcol + 1 < GamePlay.col_count) && (finalrow > row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 3
                || GamePlay.temGameMatrix[finalrow][finalcol] == 13 || GamePlay.temGameMatrix[finalrow][finalcol] == 35
                || GamePlay.temGameMatrix[finalrow][finalcol] == 41 || GamePlay.temGameMatrix[finalrow][finalcol] == 45 || GamePlay.temGameMatrix[finalrow][finalcol] == 17
                || GamePlay.temGameMatrix[finalrow][finalcol] == 55 || GamePlay.temGameMatrix[finalrow][finalcol] == 61
                || GamePlay.temGameMatrix[finalrow][finalcol] == 65 || GamePlay.temGameMatrix[finalrow][finalcol] == 77)
                && ((GamePlay.temGameMatrix[finalrow][finalcol + 1] == 2)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 3)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 4)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 12)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 13)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 14)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 21)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 22)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 24)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 25)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 26)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 28)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 31)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 32)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 35)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 36)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 51)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 52)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 55)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 56)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 9))) {

            // Entry toward a higher row into the codes whose Draw turn runs from 270 toward 360,
            // the angle 0 heading, so the cell at finalcol + 1 is tested against the finalcol + 1
            // list.
            nottargetreach = true;

        } else if ((finalrow > row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 3
                || GamePlay.temGameMatrix[finalrow][finalcol] == 13 || GamePlay.temGameMatrix[finalrow][finalcol] == 35
                || GamePlay.temGameMatrix[finalrow][finalcol] == 41 || GamePlay.temGameMatrix[finalrow][finalcol] == 45 || GamePlay.temGameMatrix[finalrow][finalcol] == 17
                || GamePlay.temGameMatrix[finalrow][finalcol] == 55 || GamePlay.temGameMatrix[finalrow][finalcol] == 61
                || GamePlay.temGameMatrix[finalrow][finalcol] == 65 || GamePlay.temGameMatrix[finalrow][finalcol] == 77)
                && (finalcol == GamePlay.col_count - 1)) {

            // Edge partner for the last column.
            nottargetreach = true;

        } else if ((finalcol - 1 >= 0) && (finalrow > row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 6
                || GamePlay.temGameMatrix[finalrow][finalcol] == 16 || GamePlay.temGameMatrix[finalrow][finalcol] == 38
                || GamePlay.temGameMatrix[finalrow][finalcol] == 44 || GamePlay.temGameMatrix[finalrow][finalcol] == 48 || GamePlay.temGameMatrix[finalrow][finalcol] == 18
                || GamePlay.temGameMatrix[finalrow][finalcol] == 58 || GamePlay.temGameMatrix[finalrow][finalcol] == 64
                || GamePlay.temGameMatrix[finalrow][finalcol] == 68 || GamePlay.temGameMatrix[finalrow][finalcol] == 78)
                && ((GamePlay.temGameMatrix[finalrow][finalcol - 1] == 2)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 5)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 6)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 12)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 15)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 16)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 22)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 23)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 24)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 26)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 27)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 28)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 33)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 34)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 37)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 38)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 53)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 54)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 57)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 58)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 9))) {

            // Entry toward a higher row into the codes whose Draw turn runs from 270 toward 180,
            // so the cell at finalcol - 1 is tested.
            nottargetreach = true;

        } else if ((finalrow > row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 6
                || GamePlay.temGameMatrix[finalrow][finalcol] == 16 || GamePlay.temGameMatrix[finalrow][finalcol] == 38
                || GamePlay.temGameMatrix[finalrow][finalcol] == 44 || GamePlay.temGameMatrix[finalrow][finalcol] == 48 || GamePlay.temGameMatrix[finalrow][finalcol] == 18
                || GamePlay.temGameMatrix[finalrow][finalcol] == 58 || GamePlay.temGameMatrix[finalrow][finalcol] == 64
                || GamePlay.temGameMatrix[finalrow][finalcol] == 68 || GamePlay.temGameMatrix[finalrow][finalcol] == 78)
                && (finalcol == 0)) {

            // Partner of the branch above for finalcol at 0, where reaching the edge alone sets
            // the flag.
            nottargetreach = true;

        } else if ((finalcol + 1 < GamePlay.col_count) && (finalcol > col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 21
                || GamePlay.temGameMatrix[finalrow][finalcol] == 7 || GamePlay.temGameMatrix[finalrow][finalcol] == 1 || GamePlay.temGameMatrix[finalrow][finalcol] == 11
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 41 && GamePlay.temGameMatrix[finalrow][finalcol] <= 46)
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 61 && GamePlay.temGameMatrix[finalrow][finalcol] <= 66))
                && ((GamePlay.temGameMatrix[finalrow][finalcol + 1] == 2)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 3)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 4)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 12)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 13)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 14)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 21)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 22)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 24)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 25)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 26)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 28)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 31)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 32)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 35)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 36)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 51)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 52)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 55)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 56)
                || (GamePlay.temGameMatrix[finalrow][finalcol + 1] == 9))) {

            // Straight entry toward a higher column. The target codes are Draw's angle-0 codes
            // without 27 and 29 and with 21 added, and the next cell along, finalcol + 1, is
            // tested.
            nottargetreach = true;

        } else if ((finalcol > col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 7
                || GamePlay.temGameMatrix[finalrow][finalcol] == 1 || GamePlay.temGameMatrix[finalrow][finalcol] == 11
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 41 && GamePlay.temGameMatrix[finalrow][finalcol] <= 46)
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 61 && GamePlay.temGameMatrix[finalrow][finalcol] <= 66)
                ) && (finalcol == GamePlay.col_count - 1)) {

            // Edge partner: a straight move toward a higher column that ends on the last column has
            // no cell beyond it.
            nottargetreach = true;

        } else if ((finalcol - 1 >= 0) && (finalcol < col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 23
                || GamePlay.temGameMatrix[finalrow][finalcol] == 7 || GamePlay.temGameMatrix[finalrow][finalcol] == 1 || GamePlay.temGameMatrix[finalrow][finalcol] == 11
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 41 && GamePlay.temGameMatrix[finalrow][finalcol] <= 44)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 47 || GamePlay.temGameMatrix[finalrow][finalcol] == 48
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 61 && GamePlay.temGameMatrix[finalrow][finalcol] <= 64)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 67 || GamePlay.temGameMatrix[finalrow][finalcol] == 68
        ) && ((GamePlay.temGameMatrix[finalrow][finalcol - 1] == 2)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 5)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 6)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 12)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 15)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 16)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 22)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 23)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 24)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 26)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 27)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 28)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 33)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 34)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 37)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 38)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 53)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 54)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 57)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 58)
                || (GamePlay.temGameMatrix[finalrow][finalcol - 1] == 9))) {

            // Straight entry toward a lower column, testing finalcol - 1 against the finalcol - 1
            // list. 23 is among the target codes here, but its edge partner below does not list
            // it.
            nottargetreach = true;

        } else if ((finalcol < col) && (finalrow == row) && (GamePlay.temGameMatrix[finalrow][finalcol] == 7
                || GamePlay.temGameMatrix[finalrow][finalcol] == 1 || GamePlay.temGameMatrix[finalrow][finalcol] == 11
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 41
                && GamePlay.temGameMatrix[finalrow][finalcol] <= 44)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 47 || GamePlay.temGameMatrix[finalrow][finalcol] == 48
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 61
                && GamePlay.temGameMatrix[finalrow][finalcol] <= 64)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 67 || GamePlay.temGameMatrix[finalrow][finalcol] == 68)
                && (finalcol == 0)) {

            // Partner for finalcol at 0, using the straight lower-column codes without the 23 that
            // the branch above adds.
            nottargetreach = true;

        } else if ((finalrow + 1 < GamePlay.row_count) && (finalrow > row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 22
                || GamePlay.temGameMatrix[finalrow][finalcol] == 7 || GamePlay.temGameMatrix[finalrow][finalcol] == 2 || GamePlay.temGameMatrix[finalrow][finalcol] == 12
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 31 && GamePlay.temGameMatrix[finalrow][finalcol] <= 34)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 36 || GamePlay.temGameMatrix[finalrow][finalcol] == 37
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 51 && GamePlay.temGameMatrix[finalrow][finalcol] <= 54)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 56 || GamePlay.temGameMatrix[finalrow][finalcol] == 57)
                && ((GamePlay.temGameMatrix[finalrow + 1][finalcol] == 1)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 4)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 5)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 11)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 14)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 15)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 21)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 22)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 23)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 25)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 26)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 27)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 42)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 43)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 46)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 47)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 62)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 63)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 66)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 67)
                || (GamePlay.temGameMatrix[finalrow + 1][finalcol] == 9))) {

            // Straight entry toward a higher row, testing finalrow + 1. The target list adds 22 to
            // the straight codes its partner checks.
            nottargetreach = true;

        } else if ((finalrow > row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 7
                || GamePlay.temGameMatrix[finalrow][finalcol] == 2 || GamePlay.temGameMatrix[finalrow][finalcol] == 12
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 31 && GamePlay.temGameMatrix[finalrow][finalcol] <= 34)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 36 || GamePlay.temGameMatrix[finalrow][finalcol] == 37
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 51 && GamePlay.temGameMatrix[finalrow][finalcol] <= 54)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 56 || GamePlay.temGameMatrix[finalrow][finalcol] == 57)
                && (finalrow == GamePlay.row_count - 1)) {

            // Edge partner for the last row.
            nottargetreach = true;

        } else if ((finalrow - 1 >= 0) && (finalrow < row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 7
                || GamePlay.temGameMatrix[finalrow][finalcol] == 2 || GamePlay.temGameMatrix[finalrow][finalcol] == 12 || GamePlay.temGameMatrix[finalrow][finalcol] == 24
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 31 && GamePlay.temGameMatrix[finalrow][finalcol] <= 35)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 38
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 51 && GamePlay.temGameMatrix[finalrow][finalcol] <= 55)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 58)
                && ((GamePlay.temGameMatrix[finalrow - 1][finalcol] == 1)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 3)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 6)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 11)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 13)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 16)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 41)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 44)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 45)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 48)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 9)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 21)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 23)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 24)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 25)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 27)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 28)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 61)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 64)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 65)
                || (GamePlay.temGameMatrix[finalrow - 1][finalcol] == 68))) {

            // Straight entry toward a lower row, testing finalrow - 1 against the same list as the
            // first branch. 24 is among the target codes here only, not in the partner.
            nottargetreach = true;

        } else if ((finalrow < row) && (finalcol == col) && (GamePlay.temGameMatrix[finalrow][finalcol] == 7
                || GamePlay.temGameMatrix[finalrow][finalcol] == 2 || GamePlay.temGameMatrix[finalrow][finalcol] == 12
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 31 && GamePlay.temGameMatrix[finalrow][finalcol] <= 35)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 38
                || (GamePlay.temGameMatrix[finalrow][finalcol] >= 51 && GamePlay.temGameMatrix[finalrow][finalcol] <= 55)
                || GamePlay.temGameMatrix[finalrow][finalcol] == 58)
                && (finalrow == 0)) {

            // Partner for finalrow at 0. When no branch matches, levelfail returns without
            // changing nottargetreach, so a true value set earlier by Draw's check of codes 21 to
            // 24 stays in place.
            nottargetreach = true;
        }

    }

    /**
     * Rewrites the target cell's code after the train has entered it. 11 to 16 become 1 to 6, 17
     * and 18 become 77 and 78, 31 to 38 become 51 to 58, and 41 to 48 become 61 to 68; any other
     * code is left as it is. No result is itself a source code, so a second call on the same cell
     * changes nothing.
     */
    public void change() {

        // Only the first matching test runs; 34, for example, passes the first eight tests and
        // becomes 54. Every Draw list that holds a source code also holds its rewritten code, so a
        // rewritten cell entered again from the same direction selects the same Draw branch.
        if (GamePlay.temGameMatrix[finalrow][finalcol] == 11) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 1;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 12) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 2;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 13) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 3;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 14) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 4;

        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 15) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 5;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 16) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 6;

        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 17) {
            // 17 and 18 map to 77 and 78 rather than to a single digit. The Draw lists pair them
            // that way: 17 sits beside 77, and 18 beside 78.
            GamePlay.temGameMatrix[finalrow][finalcol] = 77;

        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 18) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 78;

        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 31) {
            // From here on the rewrite adds 20: 31 becomes 51 and 41 becomes 61. The earlier
            // single-digit group subtracts 10 instead.
            GamePlay.temGameMatrix[finalrow][finalcol] = 51;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 32) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 52;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 33) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 53;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 34) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 54;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 35) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 55;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 36) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 56;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 37) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 57;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 38) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 58;

        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 41) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 61;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 42) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 62;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 43) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 63;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 44) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 64;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 45) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 65;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 46) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 66;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 47) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 67;
        } else if (GamePlay.temGameMatrix[finalrow][finalcol] == 48) {
            GamePlay.temGameMatrix[finalrow][finalcol] = 68;
        }
    }

    /**
     * Cuts frame number index out of a horizontal strip of tex. The region starts at x = width *
     * index, y = 0, and is width by height; with width 64 and index 3 it starts at x = 192. Each
     * call allocates a new TextureRegion over the same texture, and index is not checked against
     * the width of tex.
     */
    TextureRegion gettextureregion(TextureRegion tex, int index, int width, int height) {

        return new TextureRegion(tex, width * index, 0, width, height);

    }

}
