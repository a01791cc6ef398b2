/*
 * Animates one wagon of a train. Each frame, Draw picks the sprite's angle from the direction of
 * travel and the track code that GamePlay.temGameMatrix holds at the target cell, moves current a
 * step toward finalp, and draws the sprite. Straight codes give a fixed angle. Curve codes turn
 * one of four angle counters by trainspeed*rotationspeed per frame once rotatetrain passes
 * rotationgap. On arrival the target cell becomes the wagon's own cell, and the next target is
 * read from the first entry of GamePlay.trainlist, so the wagon trails that entry cell by cell.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Trainsecond {
	/**
	 * Amount rotatetrain must reach before a curve starts turning. rotatetrain grows by trainspeed
	 * per frame, so with trainspeed 2 the turn begins on the 15th frame in a cell (2*15 = 30).
	 */
	public int rotationgap=30;
	/**
	 * Multiplier on trainspeed for the degrees turned per frame on a curve; trainspeed 2 gives 4
	 * degrees per frame.
	 */
	public int rotationspeed=2;	
	/**
	 * One sprite reused every frame; Draw sets its position, origin and rotation before drawing
	 * it.
	 */
	Sprite maintrain1=new Sprite(Images.trainbox);
	/**
	 * Overwritten by Normalize on every Draw call rather than reallocated.
	 */
	Myvector step=new Myvector(0, 0);
	/**
	 * Each of run, run1, run2 and run3 is one turn counter, starting at 0, 90, 180 and 270. Every
	 * branch in Draw puts the counters it does not use back to these bases, so the next curve
	 * starts from an exact angle.
	 */
	public int run=0;
	public int run1=90;
	public int run2=180;
	public int run3=270;
	/**
	 * current is the moving draw point and finalp the point of the target cell. tempcurrent is the
	 * point of the last cell reached, which Draw reads from the first trainlist entry as the next
	 * target.
	 */
	Myvector tempcurrent,current,finalp;	
	/**
	 * Cell the wagon is leaving; its difference from finalrow and finalcol gives the direction
	 * that every branch in Draw tests.
	 */
	public int row,col;
	public boolean targetreach;
	/**
	 * Static, so all wagons share it. Once any wagon starts moving, every wagon passes the draw
	 * test at the end of Draw.
	 */
	public static  boolean trainstartshow;
	public boolean nottargetreach;
	public int finalrow,finalcol;
	/**
	 * Added to rotatetrain each frame, passed to Normalize, and multiplied by rotationspeed for
	 * the turn rate.
	 */
	public int trainspeed;
	/**
	 * Cell held before the last arrival, saved in Draw just before row and col advance.
	 */
	public int tempcol,temprow;
	/**
	 * Progress into the current cell, reset to 0 on each arrival. It grows even while
	 * GamePlay.trainpause is set, because only the counter and position updates check the pause.
	 */
	private float rotatetrain;
		/**
		 * Copies both points into new Myvector objects; the per-frame moves change only current,
		 * so the caller's vectors are left as they were.
		 */
		public Trainsecond(Myvector current, Myvector currentfinal,
				int row, int col,int finalrow,int finalcol, boolean targetreach,int index,int trainspeed) {
			this.current=new Myvector(current.X, current.Y);
			// A separate copy, so tempcurrent keeps the start point while current moves.
			this.tempcurrent=new Myvector(current.X,current.Y);
			this.finalp =new Myvector(currentfinal.X, currentfinal.Y);
			this.row=row;
			this.col=col;

			this.targetreach = targetreach;
		this.finalrow=finalrow;
		this.finalcol=finalcol;
		this.trainspeed=trainspeed;
		run=0;
		run1=90;
		run2=180;
		run3=270;
}
		
	    /**
	     * Call once per frame with a batch that has begun drawing. No step uses delta, so turning
	     * and movement advance a fixed amount per call. finalrow and finalcol must index into
	     * GamePlay.temGameMatrix. If no branch matches, for example when the target cell equals
	     * the current cell, the sprite keeps its last position and angle.
	     */
	    public void Draw(SpriteBatch batch, float delta) {        	      	
          	       	
	        	// curved tracks: the wagon turns step by step once rotationgap is passed
	        	if(finalcol<col && finalrow==row && (GamePlay.temGameMatrix[finalrow][finalcol]==3|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==13|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==17|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==77||
	    		
	    				GamePlay.temGameMatrix[finalrow][finalcol]==31||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==35||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==45||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==51||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==55||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==65))
	            		
	        	{
	        	// The position is taken before this frame's move further down, so the sprite is
	        	// drawn where current stood at the end of the previous frame.
	        	maintrain1.setPosition(current.X, current.Y);    
	        	// Centre origin makes setRotation turn the wagon in place rather than about its
	        	// corner.
	        	maintrain1.setOrigin(maintrain1.getWidth()/2, maintrain1.getHeight()/2);
	        	
	        	// Moving toward lower col: run2 falls from 180 toward 90, the angle the straight
	        	// branches use for moves toward lower row.
	        	rotatetrain +=trainspeed;
		        	
		        	// run2 is not reset inside this branch, so it keeps falling over successive
		        	// frames spent heading to the same cell.
		        	if(!GamePlay.trainpause && rotatetrain>=rotationgap){
		        		run2-=trainspeed*rotationspeed; 
		        	}
		         // With trainspeed 2, run2 drops by 4 per step. The last value above 90 is 92,
		         // after 22 steps, and later steps leave the sprite at 92 until another branch
		         // runs.
		         if(run2>90)
		         maintrain1.setRotation(run2);
		        
	        	run=0;
	    		run1=90;
	    		run3=270;
	    		}
	        	else if(finalrow>row && finalcol==col && (GamePlay.temGameMatrix[finalrow][finalcol]==3|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==13|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==17|| 
	    		GamePlay.temGameMatrix[finalrow][finalcol]==77||
	    		
	            		GamePlay.temGameMatrix[finalrow][finalcol]==35||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==41||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==45||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==55||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==61||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==65))
	        	{
	        		// Moving toward higher row on the same code group: run3 climbs from 270 toward
	        		// 360, the same heading as the 0 used for straight moves toward higher col.
	        		rotatetrain +=trainspeed; 
	        		maintrain1.setPosition(current.X, current.Y);    
		        	maintrain1.setOrigin(maintrain1.getWidth()/2, maintrain1.getHeight()/2);
		        	
		        	if(!GamePlay.trainpause && rotatetrain>=rotationgap){
		        		run3+=trainspeed*rotationspeed; 
		        	}
		         // With trainspeed 2, the last angle applied is 358, after 22 steps of 4.
		         if(run3<360)
		         maintrain1.setRotation(run3);
		        
		        run=0;
	    		run1=90;
	    		run2=180;
		    	}
	        	else if(finalrow>row && finalcol==col && (GamePlay.temGameMatrix[finalrow][finalcol]==6|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==16|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==18|| 
	    		GamePlay.temGameMatrix[finalrow][finalcol]==78||
	    		
	    				GamePlay.temGameMatrix[finalrow][finalcol]==38||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==44||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==48||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==58||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==64||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==68))
	        	{
	        		// Moving toward higher row on the second code group: run3 falls from 270
	        		// toward 180, the angle used for straight moves toward lower col.
	        		rotatetrain +=trainspeed; 
	        		maintrain1.setPosition(current.X, current.Y);    
		        	maintrain1.setOrigin(maintrain1.getWidth()/2, maintrain1.getHeight()/2);
		        	
		        	if(!GamePlay.trainpause && rotatetrain>=rotationgap){
		        		run3-=trainspeed*rotationspeed; 
		        	}
		        	 if(run3>180)
		        	 maintrain1.setRotation(run3);
		       
		        run=0;
	    		run1=90;
	    		run2=180;
		    	}
	        	else if(finalcol>col && finalrow==row && (GamePlay.temGameMatrix[finalrow][finalcol]==6|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==16|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==18|| 
	    		GamePlay.temGameMatrix[finalrow][finalcol]==78||
	
	    				GamePlay.temGameMatrix[finalrow][finalcol]==34||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==38||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==48||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==54||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==58||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==68))
	        	  
	        	
	        	{  
	        		// Moving toward higher col: run rises from 0 toward 90, the angle used for
	        		// straight moves toward lower row.
	        		rotatetrain +=trainspeed; 
	        		maintrain1.setPosition(current.X, current.Y);    
		        	maintrain1.setOrigin(maintrain1.getWidth()/2, maintrain1.getHeight()/2);
		        	
		        	if(!GamePlay.trainpause && rotatetrain>=rotationgap){
		        		run+=trainspeed*rotationspeed; 
		        	}
		        	 if(run<90)
		        	 maintrain1.setRotation(run);
		       
		    		run1=90;
		    		run2=180;
		    		run3=270;
		    	}
	        	else if(finalcol<col && finalrow==row && (GamePlay.temGameMatrix[finalrow][finalcol]==4|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==14|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==18|| 
	    			GamePlay.temGameMatrix[finalrow][finalcol]==78||
	
	            		GamePlay.temGameMatrix[finalrow][finalcol]==32||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==36||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==46||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==52||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==56||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==66))
	        	  
	        	
	        	{  
	        		// Moving toward lower col: run2 rises from 180 toward 270, the angle used for
	        		// straight moves toward higher row.
	        		rotatetrain +=trainspeed; 
	        		maintrain1.setPosition(current.X, current.Y);    
		        	maintrain1.setOrigin(maintrain1.getWidth()/2, maintrain1.getHeight()/2);
		        	
		        	if(!GamePlay.trainpause && rotatetrain>=rotationgap){
		        		run2+=trainspeed*rotationspeed; 
		        	}
		        	if(run2<270)
		        	maintrain1.setRotation(run2);
		      
		        run=0;
		    		run1=90;
		    		run3=270;
		    	}
	        	else if(finalrow<row && finalcol==col && (GamePlay.temGameMatrix[finalrow][finalcol]==4|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==14|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==18|| 
	    			GamePlay.temGameMatrix[finalrow][finalcol]==78||
	
	    				GamePlay.temGameMatrix[finalrow][finalcol]==36||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==42||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==46||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==56||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==62||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==66)) 
	        	{ 
	        		// Moving toward lower row: run1 falls from 90 toward 0, the angle used for
	        		// straight moves toward higher col.
	        		rotatetrain +=trainspeed; 
	        		maintrain1.setPosition(current.X, current.Y);    
		        	maintrain1.setOrigin(maintrain1.getWidth()/2, maintrain1.getHeight()/2);
		        	
		        	if(!GamePlay.trainpause && rotatetrain>=rotationgap){
		        		run1-=trainspeed*rotationspeed; 
		        	}
		        	if(run1>0)
		        	maintrain1.setRotation(run1);
		       
		        run=0;
		    		run2=180;
		    		run3=270;
	        	  }
	        	 else if(finalcol>col && finalrow==row && (GamePlay.temGameMatrix[finalrow][finalcol]==5|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==15|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==17|| 
	    				GamePlay.temGameMatrix[finalrow][finalcol]==77||

	            		GamePlay.temGameMatrix[finalrow][finalcol]==33||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==37||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==47||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==53||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==57||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==67))
	        	{
	        		// Moving toward higher col: run falls from 0 toward -90, the same heading as
	        		// the 270 used for straight moves toward higher row.
	        		rotatetrain +=trainspeed; 
	        		maintrain1.setPosition(current.X, current.Y);    
		        	maintrain1.setOrigin(maintrain1.getWidth()/2, maintrain1.getHeight()/2);
		        	
		        	if(!GamePlay.trainpause && rotatetrain>=rotationgap){
		        		run-=trainspeed*rotationspeed; 
		        	}
		        	if(run>-90)
		        	maintrain1.setRotation(run);
		       
		    		run1=90;
		    		run2=180;
		    		run3=270;
	        	  }
	        	 else if(finalrow<row && finalcol==col && (GamePlay.temGameMatrix[finalrow][finalcol]==5|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==15|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==17|| 
	    		GamePlay.temGameMatrix[finalrow][finalcol]==77||
	
	    				GamePlay.temGameMatrix[finalrow][finalcol]==37||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==43||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==47||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==57||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==63||
	            		GamePlay.temGameMatrix[finalrow][finalcol]==67))
	        	{
	        		// Moving toward lower row: run1 rises from 90 toward 180, the angle used for
	        		// straight moves toward lower col.
	        		rotatetrain +=trainspeed; 
	        		maintrain1.setPosition(current.X, current.Y);    
		        	maintrain1.setOrigin(maintrain1.getWidth()/2, maintrain1.getHeight()/2);
		        	
		        	if(!GamePlay.trainpause && rotatetrain>=rotationgap){
		        		run1+=trainspeed*rotationspeed;  
		        	}
		        	if(run1<180)
		        	maintrain1.setRotation(run1);
		       
		        run=0;
		    		run2=180;
		    		run3=270;
		    	}
	        	 // straight tracks: fixed rotation for the direction of travel
	        	else if(finalcol>col && finalrow==row && (GamePlay.temGameMatrix[finalrow][finalcol]==7|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==1|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==11|| 
	            		GamePlay.temGameMatrix[finalrow][finalcol]==27|| 
	            	
	            		GamePlay.temGameMatrix[finalrow][finalcol]==29|| 
	    				(GamePlay.temGameMatrix[finalrow][finalcol]>=41 && GamePlay.temGameMatrix[finalrow][finalcol]<=46)||
	    				(GamePlay.temGameMatrix[finalrow][finalcol]>=61 && GamePlay.temGameMatrix[finalrow][finalcol]<=66)))
	        	{ 
		        	// Codes 7 and 29 appear in all four straight lists, so those cells give a
		        	// fixed angle whichever way the wagon enters. This branch uses 0 for moves
		        	// toward higher col.
		        	maintrain1.setPosition(current.X, current.Y);    
		        	maintrain1.setRotation(0);
		        	maintrain1.setOrigin(maintrain1.getWidth()/2, maintrain1.getHeight()/2);
		        
		        
		        run=0;
	    		run1=90;
	    		run2=180;
	    		run3=270;
		    	}
	        	  
	        	  else if(finalcol<col && finalrow==row && (GamePlay.temGameMatrix[finalrow][finalcol]==7|| 
	              		GamePlay.temGameMatrix[finalrow][finalcol]==1|| 
	              		GamePlay.temGameMatrix[finalrow][finalcol]==11|| 
	              		GamePlay.temGameMatrix[finalrow][finalcol]==25|| 
	               		GamePlay.temGameMatrix[finalrow][finalcol]==29|| 
	               		( GamePlay.temGameMatrix[finalrow][finalcol] >= 41 && GamePlay.temGameMatrix[finalrow][finalcol] <= 44 ) ||
	    				GamePlay.temGameMatrix[finalrow][finalcol]==47|| 
	               		GamePlay.temGameMatrix[finalrow][finalcol]==48|| 
	                  	(GamePlay.temGameMatrix[finalrow][finalcol]>=61 && GamePlay.temGameMatrix[finalrow][finalcol]<=64)||
	    				GamePlay.temGameMatrix[finalrow][finalcol]==67||
	    				GamePlay.temGameMatrix[finalrow][finalcol]==68))
	          	{ 
		        	maintrain1.setPosition(current.X, current.Y);    
		        	maintrain1.setRotation(180);
		        	maintrain1.setOrigin(maintrain1.getWidth()/2, maintrain1.getHeight()/2);
		      
		         
		        run=0;
	    		run1=90;
	    		run2=180;
	    		run3=270;
		    	}
	        	  
	        	  else if(finalrow>row && finalcol==col && (GamePlay.temGameMatrix[finalrow][finalcol]==7|| 
	              		GamePlay.temGameMatrix[finalrow][finalcol]==2|| 
	              		GamePlay.temGameMatrix[finalrow][finalcol]==12|| 
	              		GamePlay.temGameMatrix[finalrow][finalcol]==28|| 
	              		GamePlay.temGameMatrix[finalrow][finalcol]==29|| 
	              		(GamePlay.temGameMatrix[finalrow][finalcol]>=31 && GamePlay.temGameMatrix[finalrow][finalcol]<=34)||
	    				GamePlay.temGameMatrix[finalrow][finalcol]==36|| 
	              		GamePlay.temGameMatrix[finalrow][finalcol]==37|| 
	    				(GamePlay.temGameMatrix[finalrow][finalcol]>=51&&GamePlay.temGameMatrix[finalrow][finalcol]<=54)||
	    				GamePlay.temGameMatrix[finalrow][finalcol]==56||
	    				GamePlay.temGameMatrix[finalrow][finalcol]==57))
	    		  
	         {
	        	// Moves toward higher row face 270, and moves toward lower row face 90 in the next
	        	// branch.
	        	maintrain1.setPosition(current.X, current.Y);    
	        	maintrain1.setRotation(270);
	        	maintrain1.setOrigin(maintrain1.getWidth()/2, maintrain1.getHeight()/2);
	      
	       
	         run=0;
	    		run1=90;
	    		run2=180;
	    		run3=270;
		    	}
	        	  
	        	else if(finalrow<row && finalcol==col && (GamePlay.temGameMatrix[finalrow][finalcol]==7|| 
	              		GamePlay.temGameMatrix[finalrow][finalcol]==2|| 
	              		GamePlay.temGameMatrix[finalrow][finalcol]==12|| 
	              		GamePlay.temGameMatrix[finalrow][finalcol]==26|| 
	              		GamePlay.temGameMatrix[finalrow][finalcol]==29|| 
	              		(GamePlay.temGameMatrix[finalrow][finalcol]>=31 && GamePlay.temGameMatrix[finalrow][finalcol]<=35)||
	    GamePlay.temGameMatrix[finalrow][finalcol]==38|| 
	              		(GamePlay.temGameMatrix[finalrow][finalcol]>=51&&GamePlay.temGameMatrix[finalrow][finalcol]<=55)||
	    GamePlay.temGameMatrix[finalrow][finalcol]==58))
	    		  
	         {
	        	maintrain1.setPosition(current.X, current.Y);    
	        	maintrain1.setRotation(90);
	        	maintrain1.setOrigin(maintrain1.getWidth()/2, maintrain1.getHeight()/2);
	      
	        	run=0;
	    		run1=90;
	    		run2=180;
	    		run3=270;
		    	}
         	 // The step components step.X and step.Y used below come from this call, which uses
         	 // trainspeed.
         	 step.Normalize(current, finalp,trainspeed);       
        	       			      	          		        		
              // Each axis is handled on its own. It moves one step while the remaining gap is
              // larger than the step; otherwise it snaps to finalp, so the wagon lands exactly on
              // the target instead of passing it.
              if(!Myvector.isTargetReached(current, finalp))
                 {
                	 
                	 // Draw never sets this back to false.
                	 Trainsecond.trainstartshow=true;
                	 
      		         // Example, with step.X of 4 pointing toward finalp and a gap of 10: the gap
      		         // goes 10 to 6 to 2, and 2 is not above 4, so the third frame sets X to
      		         // finalp.X.
      		         if(Math.abs(finalp.X-current.X)>Math.abs(step.X))
      		         {
      		          // On paused frames current stays put, but the sprite is still drawn at its
      		          // last position.
      		          if(!GamePlay.trainpause)   current.X+=step.X;
      		          
      		         }
      		         else if(!(Math.abs(finalp.X-current.X)>Math.abs(step.X))){
      		           	// This also runs when the gap is already 0, holding this axis on finalp
      		           	// while the other axis finishes.
      		           	if(!GamePlay.trainpause)  current.X=finalp.X;
      		         }
      		         if(Math.abs(finalp.Y-current.Y)>Math.abs(step.Y))
      		         {
      		          if(!GamePlay.trainpause) 	current.Y+=step.Y;
      		          
      		         }
      		         else if(!(Math.abs(finalp.Y-current.Y)>Math.abs(step.Y))){
      		              if(!GamePlay.trainpause)	current.Y=finalp.Y;
      		         }
      		        
                 }
              else
              {
                   // cell reached: follow the position the lead train left behind
                   rotatetrain=0;
		        	// rotatetrain restarts from 0 just above, so the next curve waits for
		        	// rotationgap again.
		        	temprow=row;
		        	tempcol=col;
		        	// The reached cell becomes the one being left, so the next frame's direction
		        	// tests compare it with the new target.
		        	row=finalrow;
		        	col=finalcol;
		        	// The point just reached becomes tempcurrent. This is the same object as the
		        	// old finalp, not a copy.
		        	tempcurrent=finalp;
		        	// finalp now refers to the first entry's tempcurrent object itself. If that
		        	// entry later assigns a different object to tempcurrent, this target stays the
		        	// old point until the next arrival.
		        	finalp=GamePlay.trainlist.get(0).tempcurrent;
		        	// finalrow and finalcol take the cell that the first entry reached last,
		        	// matching the point just taken as finalp.
		        	finalrow=GamePlay.trainlist.get(0).row;
		        	finalcol=GamePlay.trainlist.get(0).col;
  				}
             	// The sprite is skipped once GamePlay.isfailed is set, and until some wagon has
             	// started moving.
             	if(!GamePlay.isfailed&&Trainsecond.trainstartshow)
             		maintrain1.draw(batch);
        }		

}
