/*
 * Extends a numbered path across the board one cell at a time, keeping all state in static fields
 * of GamePlay: the tile grid temGameMatrix, the step grid countMatrix, the running counter
 * countMatrixValue and the list Carposlist1. search scans every cell in row-major order. For each
 * cell that isTaken reports free, it tests sixteen neighbour patterns. A hit raises the counter,
 * writes the new count into countMatrix and appends an entry to Carposlist1. Each pattern needs
 * the adjacent cell to hold the current count, and most also need a second cell to hold the count
 * before it. Both grids must cover row_count by col_count before search is called.
 */
package com.zero.railtrackmaze;

/**
 * Has no fields of its own, so every instance reads and writes the same GamePlay statics, and
 * calls to search on different instances all extend one shared path.
 */
public class Searching {

    // A recorded cell counts as taken unless it holds a track value (1..78) and precedes the last entry
    public boolean isTaken(int row, int col){

        // A linear walk over the whole list on each call. search calls this sixteen times per
        // cell, once at the head of every block, so a full scan costs grid size times list length.
        // An empty list skips the loop and gives false.
        for(int i=0;i<GamePlay.Carposlist1.size();i++) {
            // Null entries are passed over, so they neither match a cell nor end the walk.
            if (GamePlay.Carposlist1.get(i) == null)
                continue;
            // Only the first entry found for this cell decides the answer. The return below ends
            // the loop, so later entries for the same cell are never looked at.
            if (GamePlay.Carposlist1.get(i).row == row && GamePlay.Carposlist1.get(i).col == col) {
                // Worked example: entry A is at (2,3) with value 1 and index 6, and the last entry
                // B has index 9. isTaken(2,3) finds A. Since 1 lies inside 1..78 and 6 < 9, the
                // result is false and the cell counts as free. If A were itself the last entry (6
                // >= 6), or its value were 0 or 80, the result would be true. The last entry is
                // read only after a match, and when the match is the last entry it is compared
                // with itself.
                return GamePlay.Carposlist1.get(i).value<1 || GamePlay.Carposlist1.get(i).value>78 || GamePlay.Carposlist1.get(i).index >= GamePlay.Carposlist1.get(GamePlay.Carposlist1.size()-1).index;
            }
        }
        // Reached when no non-null entry has this row and column, which includes an empty list;
        // the cell then counts as free.
        return false;
    }


    // Each block links cell (n,m) to a neighbour already numbered countMatrixValue and records it as the next path step
    public void search() {
        // Row-major order, with n as row and m as column. Within one call, a cell can only pick up
        // a count from a neighbour that was numbered before the scan reached it. A path that grows
        // toward cells already passed (leftward or upward) continues only on a later call to
        // search.
        for(int n=0; n<GamePlay.row_count; n++){
            // All sixteen blocks run in order for the same (n,m). After a hit, the later blocks in
            // this visit compare against the raised counter, so they would need a neighbour
            // holding the new count, not the one just used.
            for (int m=0; m<GamePlay.col_count; m++){
                // Block 1, straight link from the right: (n,m+1) must hold the current count and
                // (n,m+2) the count before it. The bounds tests come before every array index and
                // && stops at the first false, so a cell in the last two columns never reads past
                // its row. Example: with the counter at 5, countMatrix[2][4]=5,
                // countMatrix[2][5]=4 and tile code 1 at both (2,3) and (2,4), cell (2,3) becomes
                // step 6.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && m+1 <GamePlay.col_count && m+2 <GamePlay.col_count && (GamePlay.temGameMatrix[n][m]==1 || GamePlay.temGameMatrix[n][m]==3
                        || GamePlay.temGameMatrix[n][m]==4  ||GamePlay.temGameMatrix[n][m]==11 ||GamePlay.temGameMatrix[n][m]==13 || GamePlay.temGameMatrix[n][m]==14
                        ||GamePlay.temGameMatrix[n][m]==7 || GamePlay.temGameMatrix[n][m]==17  ||  GamePlay.temGameMatrix[n][m]==18  || GamePlay.temGameMatrix[n][m]==25
                        ||GamePlay.temGameMatrix[n][m]==21  ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==31 ||GamePlay.temGameMatrix[n][m]==32
                        || GamePlay.temGameMatrix[n][m]==35  ||GamePlay.temGameMatrix[n][m]==36 ||GamePlay.temGameMatrix[n][m]==51 ||GamePlay.temGameMatrix[n][m]==52
                        || GamePlay.temGameMatrix[n][m]==55  ||GamePlay.temGameMatrix[n][m]==56 ||(GamePlay.temGameMatrix[n][m]>=41 && GamePlay.temGameMatrix[n][m]<=48)
                        ||(GamePlay.temGameMatrix[n][m]>=61 && GamePlay.temGameMatrix[n][m]<=68) || GamePlay.temGameMatrix[n][m]==77 || GamePlay.temGameMatrix[n][m]==78)
                        &&(GamePlay.temGameMatrix[n][m+1]==1 ||GamePlay.temGameMatrix[n][m+1]==11 || GamePlay.temGameMatrix[n][m+1]== 7|| (GamePlay.temGameMatrix[n][m+1]>=41 && GamePlay.temGameMatrix[n][m+1]<=44)
                        || (GamePlay.temGameMatrix[n][m+1]>=61 && GamePlay.temGameMatrix[n][m+1]<=64)|| GamePlay.temGameMatrix[n][m+1]==47 || GamePlay.temGameMatrix[n][m+1]==48 || GamePlay.temGameMatrix[n][m+1]==67 || GamePlay.temGameMatrix[n][m+1]==68)
                        && GamePlay.countMatrix[n][m+1]==GamePlay.countMatrixValue && GamePlay.countMatrix[n][m+2]==GamePlay.countMatrixValue-1
                ){
                    // The counter is raised before it is stored, so the new cell gets one more
                    // than its neighbour (6 after a neighbour at 5). This value is what the next
                    // link must find in its own neighbour. The < 150 test sits before this
                    // increment, so search never raises the counter past 150.
                    GamePlay.countMatrixValue++;
                    // Overwrites any count this cell already held. Later blocks and later cells in
                    // this same scan read countMatrix, so the new number takes effect at once.
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    // Appending makes this the last entry, so isTaken(n,m) reports this cell as
                    // taken for the rest of the scan, as long as the list holds no earlier entry
                    // for the same cell.
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }



                // Block 2, right neighbour with tile code 23 or 73. Only the neighbour's count is
                // checked, with no second cell, so this link does not depend on where the
                // neighbour's own step came from. That is why m+1 is the only column bound needed.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && m+1 <GamePlay.col_count && (GamePlay.temGameMatrix[n][m]==1 || GamePlay.temGameMatrix[n][m]==3
                        || GamePlay.temGameMatrix[n][m]==4  ||GamePlay.temGameMatrix[n][m]==11 ||GamePlay.temGameMatrix[n][m]==13 || GamePlay.temGameMatrix[n][m]==14
                        ||GamePlay.temGameMatrix[n][m]==7 || GamePlay.temGameMatrix[n][m]==17  ||  GamePlay.temGameMatrix[n][m]==18  || GamePlay.temGameMatrix[n][m]==25
                        ||GamePlay.temGameMatrix[n][m]==21  ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==31 ||GamePlay.temGameMatrix[n][m]==32
                        || GamePlay.temGameMatrix[n][m]==35  ||GamePlay.temGameMatrix[n][m]==36 ||GamePlay.temGameMatrix[n][m]==51 ||GamePlay.temGameMatrix[n][m]==52
                        || GamePlay.temGameMatrix[n][m]==55  ||GamePlay.temGameMatrix[n][m]==56 ||(GamePlay.temGameMatrix[n][m]>=41 && GamePlay.temGameMatrix[n][m]<=48)
                        ||(GamePlay.temGameMatrix[n][m]>=61 && GamePlay.temGameMatrix[n][m]<=68)|| GamePlay.temGameMatrix[n][m]==77 || GamePlay.temGameMatrix[n][m]==78 )
                        && (GamePlay.temGameMatrix[n][m+1]==23 || GamePlay.temGameMatrix[n][m+1]==73)
                        && GamePlay.countMatrix[n][m+1]==GamePlay.countMatrixValue
                ){

                    // Same body as every block: raise, store, append. Keeping this order makes the
                    // stored count and the appended entry carry the same number.
                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }


                // Block 3, right neighbour whose previous step sits directly below it at
                // (n+1,m+1), so the path bends at the neighbour. Example: counter 8,
                // countMatrix[3][5]=8, countMatrix[4][5]=7 and tile code 5 at (3,5) give (3,4)
                // step 9, provided its own code is in the first list. The n+1 test guards the read
                // of row n+1.
                if(!isTaken(n,m)&& GamePlay.countMatrixValue<150 && n+1 <GamePlay.row_count && m+1 <GamePlay.col_count && (GamePlay.temGameMatrix[n][m]==1 || GamePlay.temGameMatrix[n][m]==3
                        || GamePlay.temGameMatrix[n][m]==4  ||GamePlay.temGameMatrix[n][m]==11 ||GamePlay.temGameMatrix[n][m]==13 || GamePlay.temGameMatrix[n][m]==14
                        ||GamePlay.temGameMatrix[n][m]==7 || GamePlay.temGameMatrix[n][m]==17  ||  GamePlay.temGameMatrix[n][m]==18  || GamePlay.temGameMatrix[n][m]==25
                        ||GamePlay.temGameMatrix[n][m]==21  ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==31 ||GamePlay.temGameMatrix[n][m]==32
                        || GamePlay.temGameMatrix[n][m]==35  ||GamePlay.temGameMatrix[n][m]==36 ||GamePlay.temGameMatrix[n][m]==51 ||GamePlay.temGameMatrix[n][m]==52
                        || GamePlay.temGameMatrix[n][m]==55  ||GamePlay.temGameMatrix[n][m]==56 ||(GamePlay.temGameMatrix[n][m]>=41 && GamePlay.temGameMatrix[n][m]<=48)
                        ||(GamePlay.temGameMatrix[n][m]>=61 && GamePlay.temGameMatrix[n][m]<=68)|| GamePlay.temGameMatrix[n][m]==77 || GamePlay.temGameMatrix[n][m]==78)
                        && (GamePlay.temGameMatrix[n][m+1]==5 ||GamePlay.temGameMatrix[n][m+1]==15 || GamePlay.temGameMatrix[n][m+1]==17 || GamePlay.temGameMatrix[n][m+1]==77 || GamePlay.temGameMatrix[n][m+1]==37
                        || GamePlay.temGameMatrix[n][m+1]==43 || GamePlay.temGameMatrix[n][m+1]==47 || GamePlay.temGameMatrix[n][m+1]==57 || GamePlay.temGameMatrix[n][m+1]==63 || GamePlay.temGameMatrix[n][m+1]==67)
                        && GamePlay.countMatrix[n][m+1]==GamePlay.countMatrixValue   &&  GamePlay.countMatrix[n+1][m+1]==  GamePlay.countMatrixValue-1
                ){

                    // Each hit raises the counter by one, so any other cell that was waiting on
                    // the old value no longer matches after this line.
                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    // Arguments are the coordinates, this cell's tile code and the new count, in
                    // the same order as in every other block.
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }


                // Block 4 mirrors block 3, with the neighbour's previous step above it at
                // (n-1,m+1), so n-1 >= 0 is tested before that read. Block 3's neighbour list and
                // this one share no code, so for a given right neighbour at most one of these two
                // diagonal checks can apply.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && n-1 >=0 && m+1 <GamePlay.col_count && (GamePlay.temGameMatrix[n][m]==1 || GamePlay.temGameMatrix[n][m]==3
                        || GamePlay.temGameMatrix[n][m]==4  ||GamePlay.temGameMatrix[n][m]==11 ||GamePlay.temGameMatrix[n][m]==13 || GamePlay.temGameMatrix[n][m]==14
                        ||GamePlay.temGameMatrix[n][m]==7 || GamePlay.temGameMatrix[n][m]==17  ||  GamePlay.temGameMatrix[n][m]==18  || GamePlay.temGameMatrix[n][m]==25
                        ||GamePlay.temGameMatrix[n][m]==21  ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==31 ||GamePlay.temGameMatrix[n][m]==32
                        || GamePlay.temGameMatrix[n][m]==35  ||GamePlay.temGameMatrix[n][m]==36 ||GamePlay.temGameMatrix[n][m]==51 ||GamePlay.temGameMatrix[n][m]==52
                        || GamePlay.temGameMatrix[n][m]==55  ||GamePlay.temGameMatrix[n][m]==56 ||(GamePlay.temGameMatrix[n][m]>=41 && GamePlay.temGameMatrix[n][m]<=48)
                        ||(GamePlay.temGameMatrix[n][m]>=61 && GamePlay.temGameMatrix[n][m]<=68)|| GamePlay.temGameMatrix[n][m]==77 || GamePlay.temGameMatrix[n][m]==78)
                        && (GamePlay.temGameMatrix[n][m+1]==6 ||GamePlay.temGameMatrix[n][m+1]==16 || GamePlay.temGameMatrix[n][m+1]==18 || GamePlay.temGameMatrix[n][m+1]==78 || GamePlay.temGameMatrix[n][m+1]==38
                        || GamePlay.temGameMatrix[n][m+1]==44 || GamePlay.temGameMatrix[n][m+1]==48 || GamePlay.temGameMatrix[n][m+1]==58 || GamePlay.temGameMatrix[n][m+1]==64 || GamePlay.temGameMatrix[n][m+1]==68)
                        && GamePlay.countMatrix[n][m+1]==GamePlay.countMatrixValue  &&  GamePlay.countMatrix[n-1][m+1]==  GamePlay.countMatrixValue-1
                ){

                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }


                // Block 5, straight link from the left: (n,m-1) holds the current count and
                // (n,m-2) the one before it. The cell's own code list differs from blocks 1-4:
                // codes 5 and 6 are accepted here and 3 and 4 are not, so one tile may link from
                // one side but not the other. Example: counter 12, countMatrix[1][2]=12,
                // countMatrix[1][1]=11 and code 1 at (1,2) and (1,3) give (1,3) step 13. This
                // happens in the same call, because (1,3) is visited after (1,2).
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && m-2 >=0 && m-1 >=0 && (GamePlay.temGameMatrix[n][m]==1 ||GamePlay.temGameMatrix[n][m]==5 ||GamePlay.temGameMatrix[n][m]==6
                        ||GamePlay.temGameMatrix[n][m]==11 ||GamePlay.temGameMatrix[n][m]==15 ||GamePlay.temGameMatrix[n][m]==16 || GamePlay.temGameMatrix[n][m]==7
                        ||GamePlay.temGameMatrix[n][m]==17 ||GamePlay.temGameMatrix[n][m]==18 ||GamePlay.temGameMatrix[n][m]==27 || GamePlay.temGameMatrix[n][m]==23
                        ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==33 ||GamePlay.temGameMatrix[n][m]==34 || GamePlay.temGameMatrix[n][m]==37
                        ||GamePlay.temGameMatrix[n][m]==38 ||GamePlay.temGameMatrix[n][m]==53 ||GamePlay.temGameMatrix[n][m]==54 || GamePlay.temGameMatrix[n][m]==57
                        ||GamePlay.temGameMatrix[n][m]==58 ||(GamePlay.temGameMatrix[n][m]>=41 && GamePlay.temGameMatrix[n][m]<=48)
                        ||(GamePlay.temGameMatrix[n][m]>=61 && GamePlay.temGameMatrix[n][m]<=68) || GamePlay.temGameMatrix[n][m]==77 || GamePlay.temGameMatrix[n][m]==78) &&
                        (GamePlay.temGameMatrix[n][m-1]==1 || GamePlay.temGameMatrix[n][m-1]==11  || GamePlay.temGameMatrix[n][m-1]== 7|| ( GamePlay.temGameMatrix[n][m-1]>=41 && GamePlay.temGameMatrix[n][m-1]<=44)
                                || ( GamePlay.temGameMatrix[n][m-1]>=61 && GamePlay.temGameMatrix[n][m-1]<=64)|| GamePlay.temGameMatrix[n][m-1]==45 || GamePlay.temGameMatrix[n][m-1]==46 || GamePlay.temGameMatrix[n][m-1]==65 || GamePlay.temGameMatrix[n][m-1]==66)
                        && GamePlay.countMatrix[n][m-1]==GamePlay.countMatrixValue && GamePlay.countMatrix[n][m-2]==GamePlay.countMatrixValue-1
                ){

                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }


                // Block 6, left neighbour with code 21 or 71, checked by count alone as in block
                // 2. With m = 0, the m-1 >= 0 test fails first, so column -1 is never read.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && m-1 >=0 && (GamePlay.temGameMatrix[n][m]==1 ||GamePlay.temGameMatrix[n][m]==5 ||GamePlay.temGameMatrix[n][m]==6 ||GamePlay.temGameMatrix[n][m]==11 ||GamePlay.temGameMatrix[n][m]==15
                        ||GamePlay.temGameMatrix[n][m]==16 || GamePlay.temGameMatrix[n][m]==7||GamePlay.temGameMatrix[n][m]==17 ||GamePlay.temGameMatrix[n][m]==18 ||GamePlay.temGameMatrix[n][m]==27
                        ||   GamePlay.temGameMatrix[n][m]==23 ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==33 ||GamePlay.temGameMatrix[n][m]==34
                        ||   GamePlay.temGameMatrix[n][m]==37 ||GamePlay.temGameMatrix[n][m]==38 ||GamePlay.temGameMatrix[n][m]==53 ||GamePlay.temGameMatrix[n][m]==54
                        ||   GamePlay.temGameMatrix[n][m]==57 ||GamePlay.temGameMatrix[n][m]==58 || (GamePlay.temGameMatrix[n][m]>=41 && GamePlay.temGameMatrix[n][m]<=48)
                        ||(GamePlay.temGameMatrix[n][m]>=61 && GamePlay.temGameMatrix[n][m]<=68 ) || GamePlay.temGameMatrix[n][m]==77 || GamePlay.temGameMatrix[n][m]==78) && (GamePlay.temGameMatrix[n][m-1]==21 ||  GamePlay.temGameMatrix[n][m-1]==71)
                        && GamePlay.countMatrix[n][m-1]==GamePlay.countMatrixValue
                ){

                    // Each hit appends exactly one entry and raises the counter by exactly one. So
                    // the growth of Carposlist1 during a call equals how far countMatrixValue
                    // rose.
                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }


                // Block 7, left neighbour whose previous step lies above it at (n-1,m-1). Both n-1
                // >= 0 and m-1 >= 0 are tested before those reads, so cells in row 0 or column 0
                // skip this block.
                if(!isTaken(n,m)  && GamePlay.countMatrixValue<150 && m-1 >=0 && n-1 >=0 && (GamePlay.temGameMatrix[n][m]==1 ||GamePlay.temGameMatrix[n][m]==5 ||GamePlay.temGameMatrix[n][m]==6 ||GamePlay.temGameMatrix[n][m]==11 ||GamePlay.temGameMatrix[n][m]==15
                        ||GamePlay.temGameMatrix[n][m]==16 || GamePlay.temGameMatrix[n][m]==7||GamePlay.temGameMatrix[n][m]==17 ||GamePlay.temGameMatrix[n][m]==18 ||GamePlay.temGameMatrix[n][m]==27
                        ||   GamePlay.temGameMatrix[n][m]==23 ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==33 ||GamePlay.temGameMatrix[n][m]==34
                        ||   GamePlay.temGameMatrix[n][m]==37 ||GamePlay.temGameMatrix[n][m]==38 ||GamePlay.temGameMatrix[n][m]==53 ||GamePlay.temGameMatrix[n][m]==54
                        ||   GamePlay.temGameMatrix[n][m]==57 ||GamePlay.temGameMatrix[n][m]==58 || (GamePlay.temGameMatrix[n][m]>=41 && GamePlay.temGameMatrix[n][m]<=48)
                        ||(GamePlay.temGameMatrix[n][m]>=61 && GamePlay.temGameMatrix[n][m]<=68 ) || GamePlay.temGameMatrix[n][m]==77 || GamePlay.temGameMatrix[n][m]==78)
                        && (GamePlay.temGameMatrix[n][m-1] == 3 || GamePlay.temGameMatrix[n][m-1] == 13 || GamePlay.temGameMatrix[n][m-1] == 17 || GamePlay.temGameMatrix[n][m-1] == 77 || GamePlay.temGameMatrix[n][m-1] == 35
                        || GamePlay.temGameMatrix[n][m-1] == 41 || GamePlay.temGameMatrix[n][m-1] == 45 || GamePlay.temGameMatrix[n][m-1] == 55 || GamePlay.temGameMatrix[n][m-1] == 61 || GamePlay.temGameMatrix[n][m-1] == 65)
                        && GamePlay.countMatrix[n][m-1]==GamePlay.countMatrixValue   &&  GamePlay.countMatrix[n-1][m-1]==  GamePlay.countMatrixValue-1
                ){

                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }

                // Block 8 mirrors block 7, with the previous step below the neighbour at
                // (n+1,m-1). The row test uses row_count, so the last row never reaches the n+1
                // read.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && m-1 >=0 && n+1 <GamePlay.row_count && (GamePlay.temGameMatrix[n][m]==1 ||GamePlay.temGameMatrix[n][m]==5 ||GamePlay.temGameMatrix[n][m]==6 ||GamePlay.temGameMatrix[n][m]==11 ||GamePlay.temGameMatrix[n][m]==15
                        ||GamePlay.temGameMatrix[n][m]==16 || GamePlay.temGameMatrix[n][m]==7 ||GamePlay.temGameMatrix[n][m]==17 ||GamePlay.temGameMatrix[n][m]==18 ||GamePlay.temGameMatrix[n][m]==27
                        ||   GamePlay.temGameMatrix[n][m]==23 ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==33 ||GamePlay.temGameMatrix[n][m]==34
                        ||   GamePlay.temGameMatrix[n][m]==37 ||GamePlay.temGameMatrix[n][m]==38 ||GamePlay.temGameMatrix[n][m]==53 ||GamePlay.temGameMatrix[n][m]==54
                        ||   GamePlay.temGameMatrix[n][m]==57 ||GamePlay.temGameMatrix[n][m]==58 ||(GamePlay.temGameMatrix[n][m]>=41 && GamePlay.temGameMatrix[n][m]<=48)
                        ||(GamePlay.temGameMatrix[n][m]>=61 && GamePlay.temGameMatrix[n][m]<=68) || GamePlay.temGameMatrix[n][m]==77 || GamePlay.temGameMatrix[n][m]==78) && (GamePlay.temGameMatrix[n][m-1]==4 ||  GamePlay.temGameMatrix[n][m-1]==14
                        || GamePlay.temGameMatrix[n][m-1]==18 || GamePlay.temGameMatrix[n][m-1]==78 || GamePlay.temGameMatrix[n][m-1]==36 || GamePlay.temGameMatrix[n][m-1]==42 || GamePlay.temGameMatrix[n][m-1]==46 || GamePlay.temGameMatrix[n][m-1]==56 || GamePlay.temGameMatrix[n][m-1]==62 || GamePlay.temGameMatrix[n][m-1]==66)
                        && GamePlay.countMatrix[n][m-1]==GamePlay.countMatrixValue   &&  GamePlay.countMatrix[n+1][m-1]==  GamePlay.countMatrixValue-1
                ){

                    // The neighbour lists of blocks 7 and 8 share no code, so for a given left
                    // neighbour at most one of these two diagonal checks can apply.
                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }

                // Block 9, straight vertical link from below: (n+1,m) holds the current count and
                // (n+2,m) the one before it. The vertical blocks accept the full 31..38 and 51..58
                // ranges, where the horizontal ones took 41..48 and 61..68. Example: counter 20,
                // countMatrix[5][1]=20, countMatrix[6][1]=19 and code 2 at (4,1) and (5,1) give
                // (4,1) step 21.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && n+1 <GamePlay.row_count  && n+2 <GamePlay.row_count && (GamePlay.temGameMatrix[n][m]==2 || GamePlay.temGameMatrix[n][m]==4
                        || GamePlay.temGameMatrix[n][m]==5  ||GamePlay.temGameMatrix[n][m]==12 ||GamePlay.temGameMatrix[n][m]==14 || GamePlay.temGameMatrix[n][m]==15
                        ||GamePlay.temGameMatrix[n][m]==7 || GamePlay.temGameMatrix[n][m]==17  ||  GamePlay.temGameMatrix[n][m]==18  || GamePlay.temGameMatrix[n][m]==26
                        ||GamePlay.temGameMatrix[n][m]==22  ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==42 ||GamePlay.temGameMatrix[n][m]==43
                        || GamePlay.temGameMatrix[n][m]==46  ||GamePlay.temGameMatrix[n][m]==47 ||GamePlay.temGameMatrix[n][m]==62 ||GamePlay.temGameMatrix[n][m]==63
                        || GamePlay.temGameMatrix[n][m]==66  ||GamePlay.temGameMatrix[n][m]==67 ||(GamePlay.temGameMatrix[n][m]>=31 && GamePlay.temGameMatrix[n][m]<=38)
                        ||(GamePlay.temGameMatrix[n][m]>=51 && GamePlay.temGameMatrix[n][m]<=58) || GamePlay.temGameMatrix[n][m]==77 || GamePlay.temGameMatrix[n][m]==78)
                        && (GamePlay.temGameMatrix[n+1][m]==2 || GamePlay.temGameMatrix[n+1][m]==12  || GamePlay.temGameMatrix[n+1][m]== 7|| ( GamePlay.temGameMatrix[n+1][m]>=31 && GamePlay.temGameMatrix[n+1][m]<=35)
                        || ( GamePlay.temGameMatrix[n+1][m]>=51 && GamePlay.temGameMatrix[n+1][m]<=55)|| GamePlay.temGameMatrix[n+1][m]==38 || GamePlay.temGameMatrix[n+1][m]==58)
                        && GamePlay.countMatrix[n+1][m]==GamePlay.countMatrixValue   &&  GamePlay.countMatrix[n+2][m]==  GamePlay.countMatrixValue-1
                ){

                    // Rows n+1 and n+2 come after row n in the scan, so the counts this block
                    // reads must already be in place when (n,m) is visited.
                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }

                // Block 10, neighbour below with code 24 or 74, checked by count only, as in
                // blocks 2 and 6.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && n+1 <GamePlay.row_count && (GamePlay.temGameMatrix[n][m]==2 || GamePlay.temGameMatrix[n][m]==4
                        || GamePlay.temGameMatrix[n][m]==5  ||GamePlay.temGameMatrix[n][m]==12 ||GamePlay.temGameMatrix[n][m]==14 || GamePlay.temGameMatrix[n][m]==15
                        ||GamePlay.temGameMatrix[n][m]==7 || GamePlay.temGameMatrix[n][m]==17  ||  GamePlay.temGameMatrix[n][m]==18  || GamePlay.temGameMatrix[n][m]==26
                        ||GamePlay.temGameMatrix[n][m]==22  ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==42 ||GamePlay.temGameMatrix[n][m]==43
                        || GamePlay.temGameMatrix[n][m]==46  ||GamePlay.temGameMatrix[n][m]==47 ||GamePlay.temGameMatrix[n][m]==62 ||GamePlay.temGameMatrix[n][m]==63
                        || GamePlay.temGameMatrix[n][m]==66  ||GamePlay.temGameMatrix[n][m]==67 ||(GamePlay.temGameMatrix[n][m]>=31 && GamePlay.temGameMatrix[n][m]<=38)
                        ||(GamePlay.temGameMatrix[n][m]>=51 && GamePlay.temGameMatrix[n][m]<=58) || GamePlay.temGameMatrix[n][m]==77 || GamePlay.temGameMatrix[n][m]==78)
                        && (GamePlay.temGameMatrix[n+1][m]==24 || GamePlay.temGameMatrix[n+1][m]==74)
                        && GamePlay.countMatrix[n+1][m]==GamePlay.countMatrixValue
                ){

                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }

                // Block 11, neighbour below whose previous step is at (n+1,m+1), diagonal from
                // this cell. The m+1 bound protects only that read, since (n+1,m) needs just the
                // row test.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && n+1 <GamePlay.row_count && m+1 <GamePlay.col_count && (GamePlay.temGameMatrix[n][m]==2 || GamePlay.temGameMatrix[n][m]==4
                        || GamePlay.temGameMatrix[n][m]==5  ||GamePlay.temGameMatrix[n][m]==12 ||GamePlay.temGameMatrix[n][m]==14 || GamePlay.temGameMatrix[n][m]==15
                        ||GamePlay.temGameMatrix[n][m]==7 || GamePlay.temGameMatrix[n][m]==17  ||  GamePlay.temGameMatrix[n][m]==18  || GamePlay.temGameMatrix[n][m]==26
                        ||GamePlay.temGameMatrix[n][m]==22  ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==42 ||GamePlay.temGameMatrix[n][m]==43
                        || GamePlay.temGameMatrix[n][m]==46  ||GamePlay.temGameMatrix[n][m]==47 ||GamePlay.temGameMatrix[n][m]==62 ||GamePlay.temGameMatrix[n][m]==63
                        || GamePlay.temGameMatrix[n][m]==66  ||GamePlay.temGameMatrix[n][m]==67 ||(GamePlay.temGameMatrix[n][m]>=31 && GamePlay.temGameMatrix[n][m]<=38)
                        ||(GamePlay.temGameMatrix[n][m]>=51 && GamePlay.temGameMatrix[n][m]<=58) || GamePlay.temGameMatrix[n][m]==77 || GamePlay.temGameMatrix[n][m]==78)
                        && (GamePlay.temGameMatrix[n+1][m]==3 || GamePlay.temGameMatrix[n+1][m]==13 || GamePlay.temGameMatrix[n+1][m]==17 || GamePlay.temGameMatrix[n+1][m]==77 || GamePlay.temGameMatrix[n+1][m]==31
                        || GamePlay.temGameMatrix[n+1][m]==35 || GamePlay.temGameMatrix[n+1][m]==45 || GamePlay.temGameMatrix[n+1][m]==51 || GamePlay.temGameMatrix[n+1][m]==55 || GamePlay.temGameMatrix[n+1][m]==65)
                        && GamePlay.countMatrix[n+1][m]==GamePlay.countMatrixValue   &&  GamePlay.countMatrix[n+1][m+1]==  GamePlay.countMatrixValue-1
                ){

                    // The neighbour lists of blocks 11 and 12 share no code, so a given neighbour
                    // below can satisfy at most one of the two diagonal checks.
                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }

                // Block 12, neighbour below with its previous step at (n+1,m-1). With m = 0, the
                // block is skipped before any read.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && n+1 <GamePlay.row_count && m-1 >=0 && (GamePlay.temGameMatrix[n][m]==2 || GamePlay.temGameMatrix[n][m]==4
                        || GamePlay.temGameMatrix[n][m]==5  ||GamePlay.temGameMatrix[n][m]==12 ||GamePlay.temGameMatrix[n][m]==14 || GamePlay.temGameMatrix[n][m]==15
                        ||GamePlay.temGameMatrix[n][m]==7 || GamePlay.temGameMatrix[n][m]==17  ||  GamePlay.temGameMatrix[n][m]==18  || GamePlay.temGameMatrix[n][m]==26
                        ||GamePlay.temGameMatrix[n][m]==22  ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==42 ||GamePlay.temGameMatrix[n][m]==43
                        || GamePlay.temGameMatrix[n][m]==46  ||GamePlay.temGameMatrix[n][m]==47 ||GamePlay.temGameMatrix[n][m]==62 ||GamePlay.temGameMatrix[n][m]==63
                        || GamePlay.temGameMatrix[n][m]==66  ||GamePlay.temGameMatrix[n][m]==67 ||(GamePlay.temGameMatrix[n][m]>=31 && GamePlay.temGameMatrix[n][m]<=38)
                        ||(GamePlay.temGameMatrix[n][m]>=51 && GamePlay.temGameMatrix[n][m]<=58) || GamePlay.temGameMatrix[n][m]==77 || GamePlay.temGameMatrix[n][m]==78)
                        && (GamePlay.temGameMatrix[n+1][m]==6 || GamePlay.temGameMatrix[n+1][m]==16 || GamePlay.temGameMatrix[n+1][m]==18 || GamePlay.temGameMatrix[n+1][m]==78 || GamePlay.temGameMatrix[n+1][m]==34
                        ||  GamePlay.temGameMatrix[n+1][m]==38 || GamePlay.temGameMatrix[n+1][m]==48 || GamePlay.temGameMatrix[n+1][m]==54 || GamePlay.temGameMatrix[n+1][m]==58 || GamePlay.temGameMatrix[n+1][m]==68)
                        && GamePlay.countMatrix[n+1][m]==GamePlay.countMatrixValue  &&  GamePlay.countMatrix[n+1][m-1]==  GamePlay.countMatrixValue-1
                ){

                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }

                // Block 13, straight link from above: (n-1,m) holds the current count and (n-2,m)
                // the one before it, so rows 0 and 1 never take this link. Both rows above were
                // visited earlier in this scan, so counts written there during this call can be
                // used here. Example: counter 3, countMatrix[0][2]=2, countMatrix[1][2]=3 and code
                // 2 at (1,2) and (2,2) give (2,2) step 4.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && n-2 >=0 && n-1 >=0 && (GamePlay.temGameMatrix[n][m]==2 || GamePlay.temGameMatrix[n][m]==3
                        || GamePlay.temGameMatrix[n][m]==6  ||GamePlay.temGameMatrix[n][m]==12 ||GamePlay.temGameMatrix[n][m]==13 || GamePlay.temGameMatrix[n][m]==16
                        ||GamePlay.temGameMatrix[n][m]==7 || GamePlay.temGameMatrix[n][m]==17  ||  GamePlay.temGameMatrix[n][m]==18  || GamePlay.temGameMatrix[n][m]==28
                        ||GamePlay.temGameMatrix[n][m]==24  ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==41 ||GamePlay.temGameMatrix[n][m]==44
                        || GamePlay.temGameMatrix[n][m]==45  ||GamePlay.temGameMatrix[n][m]==48 ||GamePlay.temGameMatrix[n][m]==61 ||GamePlay.temGameMatrix[n][m]==64
                        || GamePlay.temGameMatrix[n][m]==65  ||GamePlay.temGameMatrix[n][m]==68 ||(GamePlay.temGameMatrix[n][m]>=31 && GamePlay.temGameMatrix[n][m]<=38)
                        ||(GamePlay.temGameMatrix[n][m]>=51 && GamePlay.temGameMatrix[n][m]<=58) || GamePlay.temGameMatrix[n][m]==77|| GamePlay.temGameMatrix[n][m]==78)
                        && (GamePlay.temGameMatrix[n-1][m]==2 || GamePlay.temGameMatrix[n-1][m]==12  || GamePlay.temGameMatrix[n-1][m]== 7|| ( GamePlay.temGameMatrix[n-1][m]>=31 && GamePlay.temGameMatrix[n-1][m]<=34)
                        || ( GamePlay.temGameMatrix[n-1][m]>=51 && GamePlay.temGameMatrix[n-1][m]<=54)|| GamePlay.temGameMatrix[n-1][m]==36 || GamePlay.temGameMatrix[n-1][m]==37 || GamePlay.temGameMatrix[n-1][m]==56 || GamePlay.temGameMatrix[n-1][m]==57)
                        && GamePlay.countMatrix[n-1][m]==GamePlay.countMatrixValue   &&  GamePlay.countMatrix[n-2][m]==  GamePlay.countMatrixValue-1
                ){

                    // The cell below, visited on the next row, can continue from this count
                    // through block 13 or 14 in the same call. That only works if no other cell is
                    // numbered in between, because every block compares against the current
                    // counter.
                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }

                // Block 14, neighbour above with code 22 or 72, checked by count only. The cell's
                // own code list is the same as block 13's.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && n-1 >=0 && (GamePlay.temGameMatrix[n][m]==2 || GamePlay.temGameMatrix[n][m]==3
                        || GamePlay.temGameMatrix[n][m]==6  ||GamePlay.temGameMatrix[n][m]==12 ||GamePlay.temGameMatrix[n][m]==13 || GamePlay.temGameMatrix[n][m]==16
                        ||GamePlay.temGameMatrix[n][m]==7 || GamePlay.temGameMatrix[n][m]==17  ||  GamePlay.temGameMatrix[n][m]==18  || GamePlay.temGameMatrix[n][m]==28
                        ||GamePlay.temGameMatrix[n][m]==24  ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==41 ||GamePlay.temGameMatrix[n][m]==44
                        || GamePlay.temGameMatrix[n][m]==45  ||GamePlay.temGameMatrix[n][m]==48 ||GamePlay.temGameMatrix[n][m]==61 ||GamePlay.temGameMatrix[n][m]==64
                        || GamePlay.temGameMatrix[n][m]==65  ||GamePlay.temGameMatrix[n][m]==68 ||(GamePlay.temGameMatrix[n][m]>=31 && GamePlay.temGameMatrix[n][m]<=38)
                        ||(GamePlay.temGameMatrix[n][m]>=51 && GamePlay.temGameMatrix[n][m]<=58) || GamePlay.temGameMatrix[n][m]==77|| GamePlay.temGameMatrix[n][m]==78)
                        && (GamePlay.temGameMatrix[n-1][m]==22 || GamePlay.temGameMatrix[n-1][m]==72)
                        && GamePlay.countMatrix[n-1][m]==GamePlay.countMatrixValue
                ){

                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }

                // Block 15, neighbour above whose previous step is at (n-1,m+1). Both the n-1 and
                // m+1 bounds are needed, because that diagonal read uses both.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && n-1>=0 && m+1 <GamePlay.col_count && (GamePlay.temGameMatrix[n][m]==2 || GamePlay.temGameMatrix[n][m]==3
                        || GamePlay.temGameMatrix[n][m]==6  ||GamePlay.temGameMatrix[n][m]==12 ||GamePlay.temGameMatrix[n][m]==13 || GamePlay.temGameMatrix[n][m]==16
                        ||GamePlay.temGameMatrix[n][m]==7 || GamePlay.temGameMatrix[n][m]==17  ||  GamePlay.temGameMatrix[n][m]==18  || GamePlay.temGameMatrix[n][m]==28
                        ||GamePlay.temGameMatrix[n][m]==24  ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==41 ||GamePlay.temGameMatrix[n][m]==44
                        || GamePlay.temGameMatrix[n][m]==45  ||GamePlay.temGameMatrix[n][m]==48 ||GamePlay.temGameMatrix[n][m]==61 ||GamePlay.temGameMatrix[n][m]==64
                        || GamePlay.temGameMatrix[n][m]==65  ||GamePlay.temGameMatrix[n][m]==68 ||(GamePlay.temGameMatrix[n][m]>=31 && GamePlay.temGameMatrix[n][m]<=38)
                        ||(GamePlay.temGameMatrix[n][m]>=51 && GamePlay.temGameMatrix[n][m]<=58) || GamePlay.temGameMatrix[n][m]==77|| GamePlay.temGameMatrix[n][m]==78)
                        && (GamePlay.temGameMatrix[n-1][m]==4 ||  GamePlay.temGameMatrix[n-1][m]==14
                        || GamePlay.temGameMatrix[n-1][m]==18 || GamePlay.temGameMatrix[n-1][m]==78 || GamePlay.temGameMatrix[n-1][m]==32 || GamePlay.temGameMatrix[n-1][m]==36 || GamePlay.temGameMatrix[n-1][m]==46 || GamePlay.temGameMatrix[n-1][m]==52 || GamePlay.temGameMatrix[n-1][m]==56 || GamePlay.temGameMatrix[n-1][m]==66)
                        && GamePlay.countMatrix[n-1][m]==GamePlay.countMatrixValue   &&  GamePlay.countMatrix[n-1][m+1]==  GamePlay.countMatrixValue-1
                ){

                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }

                // Block 16, last of the sixteen: neighbour above with its previous step at
                // (n-1,m-1). Its neighbour list shares no code with block 15's. If no block
                // matches, this call leaves the cell unchanged and the scan moves on; cells
                // numbered earlier in the pass keep their counts.
                if(!isTaken(n,m) && GamePlay.countMatrixValue<150 && m-1 >=0 && n-1 >=0 && (GamePlay.temGameMatrix[n][m]==2 || GamePlay.temGameMatrix[n][m]==3
                        || GamePlay.temGameMatrix[n][m]==6  ||GamePlay.temGameMatrix[n][m]==12 ||GamePlay.temGameMatrix[n][m]==13 || GamePlay.temGameMatrix[n][m]==16
                        ||GamePlay.temGameMatrix[n][m]==7 || GamePlay.temGameMatrix[n][m]==17  ||  GamePlay.temGameMatrix[n][m]==18  || GamePlay.temGameMatrix[n][m]==28
                        ||GamePlay.temGameMatrix[n][m]==24  ||GamePlay.temGameMatrix[n][m]==29 ||GamePlay.temGameMatrix[n][m]==41 ||GamePlay.temGameMatrix[n][m]==44
                        || GamePlay.temGameMatrix[n][m]==45  ||GamePlay.temGameMatrix[n][m]==48 ||GamePlay.temGameMatrix[n][m]==61 ||GamePlay.temGameMatrix[n][m]==64
                        || GamePlay.temGameMatrix[n][m]==65  ||GamePlay.temGameMatrix[n][m]==68 ||(GamePlay.temGameMatrix[n][m]>=31 && GamePlay.temGameMatrix[n][m]<=38)
                        ||(GamePlay.temGameMatrix[n][m]>=51 && GamePlay.temGameMatrix[n][m]<=58) || GamePlay.temGameMatrix[n][m]==77|| GamePlay.temGameMatrix[n][m]==78)
                        && (GamePlay.temGameMatrix[n-1][m]==5 ||  GamePlay.temGameMatrix[n-1][m]==15 || GamePlay.temGameMatrix[n-1][m]==17 || GamePlay.temGameMatrix[n-1][m]==77 || GamePlay.temGameMatrix[n-1][m]==33 || GamePlay.temGameMatrix[n-1][m]==37 || GamePlay.temGameMatrix[n-1][m]==47 || GamePlay.temGameMatrix[n-1][m]==53 || GamePlay.temGameMatrix[n-1][m]==57 || GamePlay.temGameMatrix[n-1][m]==67)
                        && GamePlay.countMatrix[n-1][m]==GamePlay.countMatrixValue  && GamePlay.countMatrix[n-1][m-1]==GamePlay.countMatrixValue-1
                ){

                    // Once this raise reaches 150, every remaining cell in the scan fails the
                    // counter test in all sixteen blocks. isTaken still runs first for each of
                    // them, since it leads every condition.
                    GamePlay.countMatrixValue++;
                    GamePlay.countMatrix[n][m]=GamePlay.countMatrixValue;
                    GamePlay.Carposlist1.add(new CarPosition(n,m,GamePlay.temGameMatrix[n][m],GamePlay.countMatrixValue));
                }

            }
        }
    }
}
