/*
 * Runs the main libGDX screen. Each render call clears the frame and draws exactly one page into
 * the shared SpriteBatch: home, sound settings, level select or gameplay, chosen by static flags
 * in that order of priority. In gameplay the board is a 6x8 grid of integer tile codes in
 * temGameMatrix. GameLevel scans that grid after mgx.levelMatrix is called for the current level,
 * and creates trains at the start cells. gamePlay draws the grid, runs searching.search, draws the
 * trains and then lays the highpath overlay and cell markers on top. The one input processor,
 * installed by touch_type, rewrites tile codes to rotate pieces, starts the trains by setting
 * funccall and passes taps to whichever page flag is set. resetgame must clear the lists and
 * matrices before calling GameLevel, because GameLevel only appends.
 */
package com.zero.railtrackmaze;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

public class GamePlay  implements Screen{

	/**
	 * When adsrewardpage is true, gamePlay draws the ad dialog and touchUp and touchDown ignore
	 * the board. bak makes one BACK press skip the level-page branch, and every BACK clears it
	 * again.
	 */
	public static boolean adsrewardpage = false ,bak = false;
	/**
	 * screenRow, left and top are shared scratch space for turning a cell into pixels, used by
	 * both static and instance methods. carIndex is kept as a field so that nextTarget can test,
	 * after its loop, whether the loop ran off the end of Carposlist1.
	 */
	private static int screenRow,left,top,carIndex;
	public static Music rainmusic ;
	private World world;
	/**
	 * Point where the blast strip is drawn, offset by -120 and -115. Both are set to -500 after
	 * the blast finishes and on reset, which moves it off screen.
	 */
	public static int blastX,blastY ;
	/**
	 * Set by nextTarget: false when the lead train has been given a new target, true when none
	 * matched. resetgame clears it.
	 */
	public static boolean trainpause=false;
	public static int uispeed = 30;
	/**
	 * Passed to every train when it is created. resetgame sets it to 3 and the speed button
	 * toggles it between 3 and 5.
	 */
	public static int trainspeed ;
	static MainGameMatrix mgx= new MainGameMatrix();
	/**
	 * How many trains of each of the three kinds GameLevel creates for each start cell.
	 */
	public static int numoftrains = 1;
	/**
	 * Start cells in row-major scan order, numbered 1, 2, 3 and so on. nextTarget walks this list
	 * from index maximumvalue to pick the lead train's next target.
	 */
	public static ArrayList<CarPosition> Carposlist1= new ArrayList<CarPosition>();
	/**
	 * The lead train is trainlist.get(0). gamePlay reads targetreach and nottargetreach from it,
	 * and nextTarget only retargets it when its index is 0. The methods that call get(0) need the
	 * list to be non-empty.
	 */
	public static ArrayList<Trainrun> trainlist= new ArrayList<Trainrun>();
	public static ArrayList<Trainsecond> trainlist1= new ArrayList<Trainsecond>();
	public static ArrayList<Trainthird> trainlist2= new ArrayList<Trainthird>();
	static int levelno = 1;
	/**
	 * Board size. Rows count down the screen: row 0 is drawn at the top.
	 */
	static int row_count = 6;
	static int col_count = 8;
	/**
	 * Pixel position of the board's bottom-left corner, 240 and 60. Every conversion between a
	 * cell and a pixel adds these offsets.
	 */
	public static int leftgap = 100+ 140;
	public static int bottomgap = 180-120;
	/**
	 * Set when a start tile is touched. gamePlay draws the trains only while it is true, and
	 * resume uses it to decide whether to restart the train sound. resetgame clears it.
	 */
	public static boolean funccall = false;
	/**
	 * Running count used to number start cells. GameLevel and resetOnButton increment it before
	 * storing, so the first start cell gets 1.
	 */
	public static int  countMatrixValue=0;

	public static int[][]mainGameMatrix= new int[row_count][col_count];
	/**
	 * temGameMatrix is the live board that is drawn and rotated. countMatrix holds each start
	 * cell's sequence number and 0 elsewhere. highpath holds overlay codes: 26 for plain ground,
	 * and 1-8, 10-16 and 19 for tinted tunnel pieces.
	 */
	public static int[][]temGameMatrix= new int[row_count][col_count];
	public static int[][]countMatrix= new int[row_count][col_count];
	public static int[][]highpath= new int[row_count][col_count];
	/**
	 * While true, gamePlay draws the dialog at (220,100). A touch inside its 361x322 area clears
	 * it. It also suppresses the level 1 text box.
	 */
	public static boolean railtrackmazepro = false;
	/**
	 * Page flags. render tests isHomepage, then isSettingsound, then isMainLevel, then isGameplay,
	 * so a page only shows when every flag before it is false.
	 */
	public static boolean isHomepage = false;
	public static boolean isSettingsound = false;
	public static boolean isMainLevel = false;
	public static boolean goToNextLevel = false;
	public static boolean isGameplay = false;
	public static boolean resetGame =false;
	public static boolean isfailed =false;
	public static  boolean iscompleted=false;
	public static boolean isdialogExit=false;
	public static boolean soundOn=false,musicOn=false,isPageLevel=false;

	/**
	 * Index in Carposlist1 at which nextTarget starts its search. It is raised by one on each
	 * retarget and reset to 0 by resetgame.
	 */
	static int maximumvalue=0;
	/**
	 * zoomX and zoomY are the row and column of the last rotatable piece touched. zoomgrowth is
	 * the extra size in pixels it is drawn at, from 0 to 10.
	 */
	private int selectednumber,zoomX,zoomY,zoomgrowth;
	/**
	 * messaging hides the lower level 1 text box once the area at (520,130) is tapped. Nothing in
	 * this class clears it again. speedup selects the speed button image and the speed of 3 or 5.
	 */
	private boolean messaging,speedup,firstdialog,islevelCompleted,zoom;
	private Exit_Dialog exitdialog;
	private Failed_Dialog faileddialog ;
	private Settingsound settingsound;
	private Completed completed;
	/**
	 * Y position of the sliding text box. It starts at 800 and moves 10 pixels per frame toward
	 * its rest position.
	 */
	private int ydrawed;

	/**
	 * powerAniFrame is the current blast frame, from 0 to 4. powerAniFramecounter counts frames
	 * within the blast. countered counts level 1 frames and is never reset, because it is private
	 * and only ever incremented.
	 */
	private int powerAniFrame;
	private int powerAniFramecounter;
	private int countered;

	BitmapFont font = new BitmapFont();


	Sprite strackrotate = new Sprite(Images.simpletrack);
	Sprite plain = new Sprite(Images.plain);
	Sprite simpleplain = new Sprite(Images.simpleplain);
	Sprite ctrackrotate = new Sprite(Images.curvetrack);
	Sprite strackrotate1 = new Sprite(Images.simpletrack1);
	Sprite ctrackrotate1 = new Sprite(Images.curvetrack1);
	Sprite ctrackrotate2 = new Sprite(Images.curvetrack2);
	Sprite track=new Sprite(Images.curvetrack3);
	/**
	 * Tunnel overlay sprites for the highpath codes. Each is rotated in place per cell before it
	 * is drawn.
	 */
	Sprite blue = new Sprite(Images.tunnel1);
	Sprite green = new Sprite(Images.tunnel2);
	Sprite red = new Sprite(Images.tunnel3);
	Sprite yellow = new Sprite(Images.tunnel4);
	Sprite ctrackrotate3 = new Sprite(Images.fourline);
	Sprite homerotate = new Sprite(Images.curve10);
	Sprite doubletrack=new  Sprite(Images.doubletrack);
	Sprite doubletrack1=new  Sprite(Images.doubletrack1);
	Sprite doubletrack3=new  Sprite(Images.doubletrack3);
	Sprite doubletrack4=new  Sprite(Images.doubletrack4);
	Sprite part=new  Sprite(Images.part);
	/**
	 * Its search() runs once per gameplay frame while the level is still in play.
	 */
	Searching searching = new Searching();

	/**
	 * Pixel position of the last start cell, or of a code 29 cell, found by GameLevel. These are
	 * handed to the train constructors.
	 */
	Myvector currentpos;
	Myvector finalpos;

	MyGdxGame app ;
	public int current_row,current_col;
	private int downcurrent_row,downcurrent_col;
	private OrthographicCamera camera;
	private Homepage hpage;
	private MainlevelPage mainlevelpage;

	/**
	 * Screen area covered by the board. Touches inside it are turned into a cell.
	 */
	Rectangle playrectangle;
	Sprite sprite;
	/**
	 * Builds the dialogs and a camera sized to the virtual screen, installs the input processor,
	 * and starts the looping music if it is enabled. The page flags are static and outlive this
	 * instance, so the home page is only selected when neither gameplay nor the level page is
	 * already flagged.
	 */
	public GamePlay(final MyGdxGame gam){
		this.app = gam;

		exitdialog= new Exit_Dialog();
		faileddialog = new Failed_Dialog();
		settingsound =new Settingsound();
		completed = new Completed();
		ydrawed =800;
		firstdialog = false;
		powerAniFrame =0;
		powerAniFramecounter =0;
		countered =0;

		camera = new OrthographicCamera();
		camera.setToOrtho(false, MyGdxGame.screenW, MyGdxGame.screenH);
		if(!isGameplay && !isMainLevel)
		{
			isHomepage=true;
		}
		// Installed here so that touches work from the first frame. It reads the tile size from
		// Images.simpletrack, so the images must already be loaded.
		touch_type();

		if(musicOn){
			Images.rainmusic.setLooping(true);
			Images.rainmusic.play();    
		}
		playrectangle =new Rectangle();
		hpage =new Homepage(gam);
		mainlevelpage =new MainlevelPage(gam);
	}

	@Override
	public void render(float delta) {
		// The color buffer is cleared every frame, so anything not drawn this frame disappears.
		Gdx.gl.glClearColor(0,0,0,10);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		// The batch uses the camera, so all draw coordinates are in virtual screen units, not
		// device pixels.
		app.sb.setProjectionMatrix(camera.combined);

		app.sb.begin();
		// Any exception thrown while drawing a page is caught and dropped, so sb.end() still runs
		// and the batch is not left open.
		try
		{
			if(isHomepage)
			{
				hpage.homepage(app.sb);
				// The exit dialog is drawn over the home page instead of replacing it.
				if(isdialogExit)
					exitdialog.exitDialog(app.sb);

			}
			else if(isSettingsound)
			{
				settingsound.setting_Show(app.sb);
			}
			else if(isMainLevel)
			{
				mainlevelpage.mainlevelpage_Show(app.sb);
			}
			else if(isGameplay)
			{

				// The reset button only sets resetGame. The reset runs here, inside the batch and
				// before the board is drawn, so this frame already shows the rebuilt level.
				if(resetGame){
					resetGame=false;
					resetgame();
				}
				gamePlay(app.sb,delta);
				// These dialogs are drawn after gamePlay so that they appear over the board.
				if(isfailed){
					faileddialog.gameover(app.sb);
				}
				if(iscompleted){
					completed.gamecomplete(app.sb);
				}

			}


		}catch(Exception  e){}
		app.sb.end();
	}
	/**
	 * Loads the current level. It wraps levelno back to 1 after the last level, asks mgx for that
	 * level's layout, then scans temGameMatrix row by row for start codes 21 to 24. Each start
	 * cell gets the next sequence number in countMatrix and Carposlist1, plus numoftrains trains
	 * of each of the three kinds, all starting and targeting that cell's pixel position. The lists
	 * are not cleared here. resetgame does that first.
	 */
	public void GameLevel(){	

		// With TotalLevel at 30, for example, levelno 31 becomes 1, while levelno 30 is still
		// loaded.
		if(levelno== MyGdxGame.TotalLevel + 1)
			levelno =1;
		mgx.levelMatrix((short)levelno);

		for(int x=0;x<row_count;x++){
			for(int y=0;y<col_count;y++){

				// The four start codes take the same path. Code 24 is stored in Carposlist1 as
				// type 21.
				if(temGameMatrix[x][y]== 21){
					countMatrixValue=countMatrixValue+1;
					countMatrix[x][y]=countMatrixValue;
					Carposlist1.add(new CarPosition(x, y, 21,countMatrixValue));
					// Row 0 is the top screen row. With 6 rows, x = 0 gives screenRow 5, so top =
					// 60 + 5 * tileHeight, and column y = 2 gives left = 240 + 2 * tileWidth.
					screenRow = row_count-1- x;
					left = leftgap + Images.simpletrack.getWidth()* y;
					top = bottomgap + Images.simpletrack.getHeight()* screenRow;
					currentpos=new Myvector(left, top);
					finalpos = new Myvector(left, top);
					// One train of each kind per train index. With numoftrains = 1, each start
					// cell adds one entry to each of the three lists.
					for(int indexN=0;indexN<numoftrains;indexN++) {
						trainlist.add(new Trainrun(currentpos, finalpos, x, y, x,y, false , indexN, trainspeed));

						trainlist1.add(new Trainsecond(currentpos, finalpos, x, y, x,y, false, indexN, trainspeed));

						trainlist2.add(new Trainthird(currentpos, finalpos, x, y, x,y, false , indexN, trainspeed));
					}
				}
				else if(temGameMatrix[x][y]== 22){
					countMatrixValue=countMatrixValue+1;
					countMatrix[x][y]=countMatrixValue;
					Carposlist1.add(new CarPosition(x, y, 22,countMatrixValue));
					screenRow = row_count-1- x;
					left = leftgap + Images.simpletrack.getWidth()* y;
					top = bottomgap + Images.simpletrack.getHeight()* screenRow;
					currentpos=new Myvector(left, top);
					finalpos = new Myvector(left, top);
					for(int indexN=0;indexN<numoftrains;indexN++) {

						trainlist.add(new Trainrun(currentpos, finalpos, x, y, x,y, false, indexN, trainspeed));

						trainlist1.add(new Trainsecond(currentpos, finalpos, x, y, x,y, false, indexN, trainspeed));

						trainlist2.add(new Trainthird(currentpos, finalpos, x, y, x,y, false , indexN, trainspeed));
					}
				}
				else if(temGameMatrix[x][y]== 23){
					countMatrixValue=countMatrixValue+1;
					countMatrix[x][y]=countMatrixValue;
					Carposlist1.add(new CarPosition(x, y, 23,countMatrixValue));
					screenRow = row_count-1- x;
					left = leftgap + Images.simpletrack.getWidth()* y;
					top = bottomgap + Images.simpletrack.getHeight()* screenRow;
					currentpos=new Myvector(left	, top);
					finalpos = new Myvector(left, top);
					for(int indexN=0;indexN<numoftrains;indexN++) {

						trainlist.add(new Trainrun(currentpos, finalpos, x, y, x,y, false, indexN, trainspeed	));

						trainlist1.add(new Trainsecond(currentpos, finalpos, x, y, x,y, false, indexN, trainspeed));

						trainlist2.add(new Trainthird(currentpos, finalpos, x, y, x,y, false, indexN, trainspeed));
					}
				}
				else if(temGameMatrix[x][y]== 24){
					countMatrixValue=countMatrixValue+1;
					countMatrix[x][y]=countMatrixValue;
					Carposlist1.add(new CarPosition(x, y, 21,countMatrixValue));
					screenRow = row_count-1- x;
					left = leftgap + Images.simpletrack.getWidth()* y;
					top = bottomgap + Images.simpletrack.getHeight()* screenRow;
					currentpos=new Myvector(left, top);
					finalpos = new Myvector(left, top);
					for(int indexN=0;indexN<numoftrains;indexN++) {

						trainlist.add(new Trainrun(currentpos, finalpos, x, y, x,y, false , indexN, trainspeed));

						trainlist1.add(new Trainsecond(currentpos, finalpos, x, y, x,y, false, indexN, trainspeed));

						trainlist2.add(new Trainthird(currentpos, finalpos, x, y, x,y, false, indexN, trainspeed));
					}
				}

				// A code 29 cell only updates currentpos and finalpos. It gets no number and no
				// train.
				if(temGameMatrix[x][y]== 29){
					screenRow = row_count-1- x;
					left = leftgap + Images.simpletrack.getWidth()* y;
					top = bottomgap + Images.simpletrack.getHeight()* screenRow;
					currentpos=new Myvector(left, top);
					finalpos = new Myvector(left, top);
				}
			}
		}           

	}

	/**
	 * Moves to the following level and raises the unlocked level count when the player passes it.
	 * For example, levelno 4 with gameLevel 4 becomes levelno 5 with gameLevel 5. This does not
	 * wrap: GameLevel wraps when levelno reaches TotalLevel + 1.
	 */
	public static void nextLevel(){
		levelno= levelno + 1;
		if(levelno > MyGdxGame.gameLevel)
		{
			MyGdxGame.gameLevel = MyGdxGame.gameLevel + 1;	
		}
	}
	/**
	 * Picks the lead train's next target. Starting at maximumvalue, it looks for the Carposlist1
	 * entry whose cell the lead train is on and points the train at the following entry. For
	 * example, with entries A, B and C, maximumvalue 0 and the train on A, the target becomes B's
	 * pixel position and maximumvalue becomes 1. If no entry matches, or the train is on the last
	 * entry, trainpause ends up true. trainlist must be non-empty.
	 */
	public static void nextTarget()
	{			
		for(carIndex=maximumvalue;carIndex<Carposlist1.size();carIndex++){
			if(Carposlist1.get(carIndex) != null)
			{
				// The carIndex + 1 check keeps the last entry from reading past the list, so
				// standing on the last start cell gives no new target.
				if( (carIndex+1 < Carposlist1.size())&&(Carposlist1.get(carIndex).row == trainlist.get(0).row)&&
						(Carposlist1.get(carIndex).col == trainlist.get(0).col)&& trainlist.get(0).index == 0)
				{
					// The same cell-to-pixel formula GameLevel uses, applied to the next entry.
					screenRow = row_count-1- Carposlist1.get(carIndex + 1).row;
					left = leftgap + Carposlist1.get(carIndex + 1).col* Images.simpletrack.getWidth();
					top = bottomgap + Images.simpletrack.getHeight()* screenRow;
					trainlist.get(0).finalp =new Myvector(left, top); 
					trainlist.get(0).finalrow = Carposlist1.get(carIndex + 1).row;
					trainlist.get(0).finalcol = Carposlist1.get(carIndex + 1).col;
					maximumvalue = maximumvalue + 1;
					trainpause=false;
					break;
				}
				else
				{
					// Every non-matching entry before a match sets the pause, and a later match
					// clears it again before the break.
					trainpause = true;
				}
			}
		}
		// Reached when the loop ran to the end without a break, or never ran because maximumvalue
		// was already at or past the list size.
		if(carIndex >= Carposlist1.size())
			trainpause = true;
		// At this count the lead train is flagged nottargetreach, which makes gamePlay play the
		// blast and then show the failed dialog.
		if(maximumvalue == 149)
			trainlist.get(0).nottargetreach = true;

	}

	/**
	 * Adds this frame's delta to timecount and draws the level number and the elapsed time. For
	 * example, 135.7 seconds truncates to 135, which gives 2 minutes and 15 seconds. The seconds
	 * are drawn with no leading zero, and the colon is drawn separately between the two numbers.
	 */
	public void showtime(){

		float deltaTime = Gdx.graphics.getDeltaTime();
		
		timecount += deltaTime;
		
		int timevar= (int)timecount;
		int m_die=timevar/60;
		int sec_die=timevar%60;

		Images.headerfont28.draw(app.sb,"", 33, 450);
		Images.headerfont28.draw(app.sb,levelno+"", 75, 420);
		Images.headerfont27.draw(app.sb,m_die+"", 57, 345);
		Images.headerfont27.draw(app.sb,sec_die+"", 84, 345);
		Images.headerfont27.draw(app.sb,":", 73, 345);
		
	}
	/**
	 * Elapsed level time in seconds. It only grows from showtime and is zeroed by resetgame.
	 */
	private float timecount=0;
/**
 * Draws one gameplay frame in layers: background, speed button, base grid, timer, then the search
 * and completion check, trains and blast, then a second grid pass for the highpath overlay and
 * cell markers, and finally the intro text boxes and dialogs. Because the second pass comes after
 * the trains, its ground tiles, tunnels and markers cover any train passing under them.
 */
public void gamePlay(SpriteBatch sb, float delta)
	{
		
			///////////////game bg
		if(MyGdxGame.waterbgdraw){
			// Only one theme's background is drawn. The same three flags choose the ground tile in
			// both grid passes.
			sb.draw(Images.gamebg,0, 0);
			 sb.draw(Images.gamebg1, 0, 40 ); 
			}
			else if(MyGdxGame.desertbgdraw){
				sb.draw(Images.desbg, 0, 0);
				 sb.draw(Images.gamebg1, 0, 40 );
				}
			else if(MyGdxGame.icebgdraw){
				sb.draw(Images.icebg, 0, 0);
			 sb.draw(Images.gamebg1, 0, 40 ); 
			}


        // The button image shows the current speed state, which touchUp toggles.
        if(speedup==true)						
           sb.draw(Images.speedup1, 109,224);
        else
           sb.draw(Images.speedup, 109,224);
		// zoomgrowth rises by 1 per frame to at most 10 while a piece is held, and falls back to 0
		// after touchUp clears zoom.
		if(zoom==true){
			if(zoomgrowth<10){
				zoomgrowth=zoomgrowth+1;
			}
		}
		if(zoom==false)
			if(zoomgrowth>0){
				zoomgrowth=zoomgrowth-1;
			}
		/////Game Matrix
		for(int x=0;x<row_count;x++){
			for(int y=0;y<col_count;y++){
				screenRow = row_count-1- x;
				left = leftgap + Images.simpletrack.getWidth()* y;
				top = bottomgap + Images.simpletrack.getHeight()* screenRow;

				if(MyGdxGame.desertbgdraw)
				{
					sb.draw(Images.desplain, left, top);
				}
				else if(MyGdxGame.waterbgdraw)
				{
					sb.draw(Images.plain, left, top);
				}
				else if(MyGdxGame.icebgdraw)
				{
					sb.draw(Images.iceplain, left, top);
				}
				
			    // Codes 1 and 2 are the straight sprite at 0 and 90 degrees. Codes 3 to 6 are the
			    // curve sprite at 0, 270, 180 and 90 degrees.
			    if(temGameMatrix[x][y]== 1){
			    	strackrotate.setPosition(left,top);
			    	strackrotate.setRotation(0);
			    	strackrotate.draw(sb);
			    }else if(temGameMatrix[x][y]== 2){
			    	strackrotate.setPosition(left,top);
			    	strackrotate.setRotation(90);
			    	strackrotate.draw(sb);	
			    }
			     else if(temGameMatrix[x][y]== 3){
			    	ctrackrotate.setPosition(left,top);
			    	ctrackrotate.setRotation(0);
			    	ctrackrotate.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 4){
			    	ctrackrotate.setPosition(left,top);
			    	ctrackrotate.setRotation(270);
			    	ctrackrotate.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 5){
			    	ctrackrotate.setPosition(left,top);
			    	ctrackrotate.setRotation(180);
			    	ctrackrotate.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 6){
			    	ctrackrotate.setPosition(left,top);
			    	ctrackrotate.setRotation(90);
			    	ctrackrotate.draw(sb);
			    }

			
				else if(temGameMatrix[x][y]== 11)
				{
					// Codes 11 to 18 are rotatable pieces. The one last touched is drawn
					// zoomgrowth pixels larger and shifted by half of that, so it grows around its
					// centre. For example, zoomgrowth 10 draws it 5 pixels left and down and 10
					// pixels wider and taller. With integer division, zoomgrowth 3 shifts by 1 but
					// grows by 3.
					if(x == zoomX && y==zoomY)
					{
						sb.draw(Images.roto5, left - zoomgrowth/2, top -zoomgrowth/2, (Images.fourline.getWidth()+ zoomgrowth),(Images.fourline.getHeight() +zoomgrowth));
					}
					else
						sb.draw(Images.roto5, left, top , Images.fourline.getWidth(),Images.fourline.getHeight());
				}	
				else if(temGameMatrix[x][y]== 12)
				{
					if(x == zoomX && y==zoomY)
					{
						sb.draw(Images.roto6, left - zoomgrowth/2, top - zoomgrowth/2, (Images.fourline.getWidth()+ zoomgrowth),(Images.fourline.getHeight() +zoomgrowth));
					}
					else
						sb.draw(Images.roto6, left, top , Images.fourline.getWidth(),Images.fourline.getHeight());
				}
				else if(temGameMatrix[x][y]== 13)
				{
					if(x == zoomX && y==zoomY)
					{
						sb.draw(Images.roto1, left - zoomgrowth/2, top - zoomgrowth/2, (Images.fourline.getWidth()+ zoomgrowth),(Images.fourline.getHeight() +zoomgrowth));
					}
					else
						sb.draw(Images.roto1, left, top , Images.fourline.getWidth(),Images.fourline.getHeight());
				}	
				else if(temGameMatrix[x][y]== 14)
				{
					if(x == zoomX && y==zoomY)
					{
						sb.draw(Images.roto2, left - zoomgrowth/2, top - zoomgrowth/2, (Images.fourline.getWidth()+ zoomgrowth),(Images.fourline.getHeight() +zoomgrowth));
					}
					else
						sb.draw(Images.roto2, left, top, Images.fourline.getWidth(),Images.fourline.getHeight());
				}	
				else if(temGameMatrix[x][y]== 15)
				{
					if(x == zoomX && y==zoomY)
					{
						sb.draw(Images.roto3, left - zoomgrowth/2, top - zoomgrowth/2, (Images.fourline.getWidth()+ zoomgrowth),(Images.fourline.getHeight() +zoomgrowth));
					}
					else
						sb.draw(Images.roto3, left, top , Images.fourline.getWidth(),Images.fourline.getHeight());
				}	
				else if(temGameMatrix[x][y]== 16)
				{
					if(x == zoomX && y==zoomY)
					{
						sb.draw(Images.roto4, left - zoomgrowth/2, top - zoomgrowth/2, (Images.fourline.getWidth()+ zoomgrowth),(Images.fourline.getHeight() +zoomgrowth));
					}
					else
						sb.draw(Images.roto4, left, top, Images.fourline.getWidth(),Images.fourline.getHeight());
				}	
				else if(temGameMatrix[x][y]== 17)
				{
					if(x == zoomX && y==zoomY)
					{
						sb.draw(Images.curvetrack2, left - zoomgrowth/2, top - zoomgrowth/2, (Images.fourline.getWidth()+ zoomgrowth),(Images.fourline.getHeight() +zoomgrowth));
					}
					else
						sb.draw(Images.curvetrack2, left, top, Images.fourline.getWidth(),Images.fourline.getHeight());
				}	
				else if(temGameMatrix[x][y]== 18)
				{
					if(x == zoomX && y==zoomY)
					{
						sb.draw(Images.curvetrack18, left - zoomgrowth/2, top - zoomgrowth/2, (Images.fourline.getWidth()+ zoomgrowth),(Images.fourline.getHeight() +zoomgrowth));
					}
					else
						sb.draw(Images.curvetrack18, left, top, Images.fourline.getWidth(),Images.fourline.getHeight());
				}	
			    else if(temGameMatrix[x][y]== 7)
			    {
			    	// Code 7 is the four-way sprite. Code 9 draws nothing on top of the ground.
			    	ctrackrotate3.setPosition(left,top);
			    	ctrackrotate3.setRotation(0);
			    	ctrackrotate3.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 9)
			    {
			    	
			    }
			    //////////////////////////////////////Double Track Drawing!!////////////////////////////////////
			    else if(temGameMatrix[x][y]== 31)
			    {
			    	// Codes 31 to 48 are switch tiles drawn over simpleplain. Codes 51 to 68 use
			    	// the same sprite and angle as the code 20 lower, without the plain
			    	// underneath, and touchDown does not toggle them.
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack.setPosition(left,top);
			    	doubletrack.setRotation(0);
			    	doubletrack.draw(sb);
			    	
			    }
			    else if(temGameMatrix[x][y]== 32)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack1.setPosition(left,top);
			    	doubletrack1.setRotation(0);
			    	doubletrack1.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 33)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack.setPosition(left,top);
			    	doubletrack.setRotation(180);
			    	doubletrack.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 34)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack1.setPosition(left,top);
			    	doubletrack1.setRotation(180);
			    	doubletrack1.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 35)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack3.setPosition(left,top);
			    	doubletrack3.setRotation(0);
			    	doubletrack3.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 36)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack4.setPosition(left,top);
			    	doubletrack4.setRotation(0);
			    	doubletrack4.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 37)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack3.setPosition(left,top);
			    	doubletrack3.setRotation(180);
			    	doubletrack3.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 38)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack4.setPosition(left,top);
			    	doubletrack4.setRotation(180);
			    	doubletrack4.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 41)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack1.setPosition(left,top);
			    	doubletrack1.setRotation(90);
			    	doubletrack1.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 42)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack.setPosition(left,top);
			    	doubletrack.setRotation(270);
			    	doubletrack.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 43)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack1.setPosition(left,top);
			    	doubletrack1.setRotation(270);
			    	doubletrack1.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 44)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack.setPosition(left,top);
			    	doubletrack.setRotation(90);
			    	doubletrack.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 45)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack4.setPosition(left,top);
			    	doubletrack4.setRotation(90);
			    	doubletrack4.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 46)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack3.setPosition(left,top);
			    	doubletrack3.setRotation(270);
			    	doubletrack3.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 47)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack4.setPosition(left,top);
			    	doubletrack4.setRotation(270);
			    	doubletrack4.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 48)
			    {
			    	simpleplain.setPosition(left,top);
			    	simpleplain.setRotation(0);
			    	simpleplain.draw(sb);
			    	doubletrack3.setPosition(left,top);
			    	doubletrack3.setRotation(90);
			    	doubletrack3.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 77)
			    {
			    	// Codes 77 and 78 are the same sprite at 0 and 90 degrees.
			    	track.setPosition(left,top);
			    	track.setRotation(0);
			    	track.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 78)
			    {
			    	track.setPosition(left,top);
			    	track.setRotation(90);
			    	track.draw(sb);
			    }
			    
			    else if(temGameMatrix[x][y]== 51)
			    {
			    	doubletrack.setPosition(left,top);
			    	doubletrack.setRotation(0);
			    	doubletrack.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 52)
			    {
			    	doubletrack1.setPosition(left,top);
			    	doubletrack1.setRotation(0);
			    	doubletrack1.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 53)
			    {
			    	doubletrack.setPosition(left,top);
			    	doubletrack.setRotation(180);
			    	doubletrack.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 54)
			    {
			    	doubletrack1.setPosition(left,top);
			    	doubletrack1.setRotation(180);
			    	doubletrack1.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 55)
			    {
			    	doubletrack3.setPosition(left,top);
			    	doubletrack3.setRotation(0);
			    	doubletrack3.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 56)
			    {
			    	doubletrack4.setPosition(left,top);
			    	doubletrack4.setRotation(0);
			    	doubletrack4.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 57)
			    {
			    	doubletrack3.setPosition(left,top);
			    	doubletrack3.setRotation(180);
			    	doubletrack3.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 58)
			    {
			    	doubletrack4.setPosition(left,top);
			    	doubletrack4.setRotation(180);
			    	doubletrack4.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 61)
			    {
			    	doubletrack1.setPosition(left,top);
			    	doubletrack1.setRotation(90);
			    	doubletrack1.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 62)
			    {
			    	doubletrack.setPosition(left,top);
			    	doubletrack.setRotation(270);
			    	doubletrack.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 63)
			    {
			    	doubletrack1.setPosition(left,top);
			    	doubletrack1.setRotation(270);
			    	doubletrack1.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 64)
			    {
			    	doubletrack.setPosition(left,top);
			    	doubletrack.setRotation(90);
			    	doubletrack.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 65)
			    {
			    	doubletrack4.setPosition(left,top);
			    	doubletrack4.setRotation(90);
			    	doubletrack4.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 66)
			    {
			    	doubletrack3.setPosition(left,top);
			    	doubletrack3.setRotation(270);
			    	doubletrack3.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 67)
			    {
			    	doubletrack4.setPosition(left,top);
			    	doubletrack4.setRotation(270);
			    	doubletrack4.draw(sb);
			    }
			    else if(temGameMatrix[x][y]== 68)
			    {
			    	doubletrack3.setPosition(left,top);
			    	doubletrack3.setRotation(90);
			    	doubletrack3.draw(sb);
			    }
			    
			    else if(temGameMatrix[x][y]>= 21)
			    {
			    	
			    }

			    //////////////////////Draw Plain For Trail/////////////////////
				if(highpath[x][y] == 26){
					// Cells with highpath 26 get the plain sprite over the track in the first
					// pass, and are covered again by the themed ground in the second pass.
					plain.setPosition(left,top);
					plain.setRotation(0);
					plain.draw(sb);
				}


			}
		}
		showtime();
		
		if(islevelCompleted && !animation)
		{
			animation =true;
		}
		// The search stops once the level is completed or failed, or while a blast is pending.
		if(!islevelCompleted && !isfailed && trainlist.get(0).nottargetreach == false )
		{
			searching.search();
		}
		// Handled once: the flag is cleared after the completion dialog is switched on, so the
		// train sound is paused only on that frame.
		if(trainlist.get(0) != null && trainlist.get(0).targetreach == true )
		{
			Images.movingtrain.setLooping(false);
			Images.movingtrain.pause();
			iscompleted= true;
			
			
			
			trainlist.get(0).targetreach = false;
			
		}
		
		// The trains stay hidden and still until a start tile is touched. Each list is drawn in
		// full, and null entries are skipped.
		if(funccall == true)
		{
			for(int indexN=0;indexN< trainlist.size();indexN++) {
				if(trainlist.get(indexN) != null)
					trainlist.get(indexN).Draw(app.sb,delta);
			}
			for(int indexN=0;indexN< trainlist1.size();indexN++) {
				if(trainlist1.get(indexN) != null)
					trainlist1.get(indexN).Draw(app.sb,delta);
			}
			for(int indexN=0;indexN< trainlist2.size();indexN++) {
				if(trainlist2.get(indexN) != null)
					trainlist2.get(indexN).Draw(app.sb,delta);
			}
			
		}
		// Blast sequence. Each of the 5 strip frames is held for 5 render calls: the counter
		// reaches 5, 10, 15, 20 and 25, where the frame index reaches 5. At that point everything
		// resets and isfailed is set, which stops this block and shows the failed dialog. The
		// sound starts only on the first call.
		if(trainlist.get(0) != null && trainlist.get(0).nottargetreach == true &&  isfailed == false )
		{
			Images.movingtrain.setLooping(false);
			Images.movingtrain.pause();
			// Cuts a 350x340 cell from the blast strip and draws it so that the point (blastX,
			// blastY) falls inside the image at (120,115).
			sb.draw(gettextureregion(Images.blastimgrg, powerAniFrame, 350, 340),blastX-120,blastY-115);
	        ++powerAniFramecounter;
	        if(powerAniFramecounter == 1 && soundOn == true)
	        {
	        	Images.blast.stop();
	        	Images.blast.play();
	        }    
	        if(powerAniFramecounter % 5 == 0)
	        {
	        	++powerAniFrame;
	        }    
	        if(powerAniFrame >= 5){
	        	powerAniFramecounter = 0;
	            powerAniFrame = 0;
	            isfailed = true;
	            trainlist.get(0).nottargetreach = false;
	            blastX = -500;
	            blastY = -500;
	        }
		}
		
		
		
		
		
		// Second pass. The themed ground is drawn again under each highpath cell, then the tinted
		// tunnel at its angle, and then the start and marker images for the cell's code.
		for(int x=0;x<row_count;x++){
			for(int y=0;y<col_count;y++){
				screenRow = row_count-1- x;
				left = leftgap + Images.simpletrack.getWidth()* y;
				top = bottomgap + Images.simpletrack.getHeight()* screenRow;
				///*******Blue Light**************************
				if(MyGdxGame.desertbgdraw)
				{
					// Blue is codes 1 to 4 at 0, 270, 180 and 90 degrees. Red is codes 5 to 8 at
					// the same angles. Green is codes 19, 10, 11 and 12 at 0, 90, 180 and 270
					// degrees. Yellow is codes 13 to 16 at 0, 90, 180 and 270 degrees.
					if(highpath[x][y] == 26){
					sb.draw(Images.desplain, left, top);
					}
					if(highpath[x][y] == 1)
					{
						sb.draw(Images.desplain, left, top);
						blue.setPosition(left, top);
						blue.setRotation(0);
						blue.draw(sb);
					
					}
					else if(highpath[x][y] == 2){
						sb.draw(Images.desplain, left, top);
						blue.setPosition(left, top);
						blue.setRotation(270);
						blue.draw(sb);
					}
					else if(highpath[x][y] == 3){
						sb.draw(Images.desplain, left, top);
						blue.setPosition(left, top);
						blue.setRotation(180);
						blue.draw(sb);
					}
					else if(highpath[x][y] == 4){
						sb.draw(Images.desplain, left, top);
						blue.setPosition(left, top);
						blue.setRotation(90);
						blue.draw(sb);
					}


					//*****************Red Light******************
					if(highpath[x][y] == 5)
					{
						sb.draw(Images.desplain, left, top);
						red.setPosition(left, top);
						red.setRotation(0);
						red.draw(sb);
					}
					else if(highpath[x][y] == 6){
						sb.draw(Images.desplain, left, top);
						red.setPosition(left, top);
						red.setRotation(270);
						red.draw(sb);
					}
					else if(highpath[x][y] == 7){
						sb.draw(Images.desplain, left, top);
						red.setPosition(left, top);
						red.setRotation(180);
						red.draw(sb);
					}
					else if(highpath[x][y] == 8){
					    sb.draw(Images.desplain, left, top);
						red.setPosition(left, top);
						red.setRotation(90);
						red.draw(sb);
					}

					//***************Green Light*****************
					else if(highpath[x][y] == 19){
						sb.draw(Images.desplain, left, top);
						green.setPosition(left, top);
						green.setRotation(0);
						green.draw(sb);
					}
					else if(highpath[x][y] == 10){
						sb.draw(Images.desplain, left, top);
						green.setPosition(left, top);
						green.setRotation(90);
						green.draw(sb);
					}
					else if(highpath[x][y] == 11){
						sb.draw(Images.desplain, left, top);
						green.setPosition(left, top);
						green.setRotation(180);
						green.draw(sb);
					}
					else if(highpath[x][y] == 12){
						sb.draw(Images.desplain, left, top);
						green.setPosition(left, top);
						green.setRotation(270);
						green.draw(sb);
					}
					//*****************Yellow Light***************
					else if(highpath[x][y] == 13){
						sb.draw(Images.desplain, left, top);
						yellow.setPosition(left, top);
						yellow.setRotation(0);
						yellow.draw(sb);
					}
					else if(highpath[x][y] == 14){
						sb.draw(Images.desplain, left, top);
						yellow.setPosition(left, top);
						yellow.setRotation(90);
						yellow.draw(sb);
					}
					else if(highpath[x][y] == 15){
						sb.draw(Images.desplain, left, top);
						yellow.setPosition(left, top);
						yellow.setRotation(180);
						yellow.draw(sb);
					}
					else if(highpath[x][y] == 16){
						sb.draw(Images.desplain, left, top);
						yellow.setPosition(left, top);
						yellow.setRotation(270);
						yellow.draw(sb);
					}

				}
				if(MyGdxGame.waterbgdraw)
				{
					if(highpath[x][y] == 26){
						sb.draw(Images.plain, left, top);
						}
					if(highpath[x][y] == 1)
					{
						sb.draw(Images.plain, left, top);
						blue.setPosition(left, top);
						blue.setRotation(0);
						blue.draw(sb);
					
					}
					else if(highpath[x][y] == 2){
						sb.draw(Images.plain, left, top);
						blue.setPosition(left, top);
						blue.setRotation(270);
						blue.draw(sb);
					}
					else if(highpath[x][y] == 3){
						sb.draw(Images.plain, left, top);
						blue.setPosition(left, top);
						blue.setRotation(180);
						blue.draw(sb);
					}
					else if(highpath[x][y] == 4){
						sb.draw(Images.plain, left, top);
						blue.setPosition(left, top);
						blue.setRotation(90);
						blue.draw(sb);
					}


					//*****************Red Light******************
					if(highpath[x][y] == 5)
					{
						sb.draw(Images.plain, left, top);
						red.setPosition(left, top);
						red.setRotation(0);
						red.draw(sb);
					}
					else if(highpath[x][y] == 6){
						sb.draw(Images.plain, left, top);
						red.setPosition(left, top);
						red.setRotation(270);
						red.draw(sb);
					}
					else if(highpath[x][y] == 7){
						sb.draw(Images.plain, left, top);
						red.setPosition(left, top);
						red.setRotation(180);
						red.draw(sb);
					}
					else if(highpath[x][y] == 8){
						sb.draw(Images.plain, left, top);
						red.setPosition(left, top);
						red.setRotation(90);
						red.draw(sb);
					}

					//***************Green Light*****************
					else if(highpath[x][y] == 19){
						sb.draw(Images.plain, left, top);
						green.setPosition(left, top);
						green.setRotation(0);
						green.draw(sb);
					}
					else if(highpath[x][y] == 10){
						sb.draw(Images.plain, left, top);
						green.setPosition(left, top);
						green.setRotation(90);
						green.draw(sb);
					}
					else if(highpath[x][y] == 11){
						sb.draw(Images.plain, left, top);
						green.setPosition(left, top);
						green.setRotation(180);
						green.draw(sb);
					}
					else if(highpath[x][y] == 12){
						sb.draw(Images.plain, left, top);
						green.setPosition(left, top);
						green.setRotation(270);
						green.draw(sb);
					}
					//*****************Yellow Light***************
					else if(highpath[x][y] == 13){
						sb.draw(Images.plain, left, top);
						yellow.setPosition(left, top);
						yellow.setRotation(0);
						yellow.draw(sb);
					}
					else if(highpath[x][y] == 14){
						sb.draw(Images.plain, left, top);
						yellow.setPosition(left, top);
						yellow.setRotation(90);
						yellow.draw(sb);
					}
					else if(highpath[x][y] == 15){
						sb.draw(Images.plain, left, top);
						yellow.setPosition(left, top);
						yellow.setRotation(180);
						yellow.draw(sb);
					}
					else if(highpath[x][y] == 16){
						sb.draw(Images.plain, left, top);
						yellow.setPosition(left, top);
						yellow.setRotation(270);
						yellow.draw(sb);
					}

				}
				if(MyGdxGame.icebgdraw)
				{
					if(highpath[x][y] == 26){
						sb.draw(Images.iceplain, left, top);
						}
					if(highpath[x][y] == 1)
					{
						sb.draw(Images.iceplain, left, top);
						blue.setPosition(left, top);
						blue.setRotation(0);
						blue.draw(sb);
					
					}
					else if(highpath[x][y] == 2){
						sb.draw(Images.iceplain, left, top);
						blue.setPosition(left, top);
						blue.setRotation(270);
						blue.draw(sb);
					}
					else if(highpath[x][y] == 3){
						sb.draw(Images.iceplain, left, top);
						blue.setPosition(left, top);
						blue.setRotation(180);
						blue.draw(sb);
					}
					else if(highpath[x][y] == 4){
						sb.draw(Images.iceplain, left, top);
						blue.setPosition(left, top);
						blue.setRotation(90);
						blue.draw(sb);
					}


					//*****************Red Light******************
					if(highpath[x][y] == 5)
					{
						sb.draw(Images.iceplain, left, top);
						red.setPosition(left, top);
						red.setRotation(0);
						red.draw(sb);
					}
					else if(highpath[x][y] == 6){
						 sb.draw(Images.iceplain, left, top);
						red.setPosition(left, top);
						red.setRotation(270);
						red.draw(sb);
					}
					else if(highpath[x][y] == 7){
					    sb.draw(Images.iceplain, left, top);
						red.setPosition(left, top);
						red.setRotation(180);
						red.draw(sb);
					}
					else if(highpath[x][y] == 8){
						sb.draw(Images.iceplain, left, top);
						red.setPosition(left, top);
						red.setRotation(90);
						red.draw(sb);
					}

					//***************Green Light*****************
					else if(highpath[x][y] == 19){
					    sb.draw(Images.iceplain, left, top);
						green.setPosition(left, top);
						green.setRotation(0);
						green.draw(sb);
					}
					else if(highpath[x][y] == 10){
						sb.draw(Images.iceplain, left, top);
						green.setPosition(left, top);
						green.setRotation(90);
						green.draw(sb);
					}
					else if(highpath[x][y] == 11){
						sb.draw(Images.iceplain, left, top);
						green.setPosition(left, top);
						green.setRotation(180);
						green.draw(sb);
					}
					else if(highpath[x][y] == 12){
						sb.draw(Images.iceplain, left, top);
						green.setPosition(left, top);
						green.setRotation(270);
						green.draw(sb);
					}
					//*****************Yellow Light***************
					else if(highpath[x][y] == 13){
						sb.draw(Images.iceplain, left, top);
						yellow.setPosition(left, top);
						yellow.setRotation(0);
						yellow.draw(sb);
					}
					else if(highpath[x][y] == 14){
					    sb.draw(Images.iceplain, left, top);
						yellow.setPosition(left, top);
						yellow.setRotation(90);
						yellow.draw(sb);
					}
					else if(highpath[x][y] == 15){
						sb.draw(Images.iceplain, left, top);
						yellow.setPosition(left, top);
						yellow.setRotation(180);
						yellow.draw(sb);
					}
					else if(highpath[x][y] == 16){
						sb.draw(Images.iceplain, left, top);
						yellow.setPosition(left, top);
						yellow.setRotation(270);
						yellow.draw(sb);
					}

				}
				
				
				// All four start codes share one image. Codes 25 to 29 each draw their own image,
				// f1 to f5. These are drawn last, so they sit over the tunnels and the trains.
				if(temGameMatrix[x][y]>= 21 && temGameMatrix[x][y]<= 24 )
				{
					sb.draw(Images.starting1,left,top);
				}
				else if(temGameMatrix[x][y] == 25)
				{
					sb.draw(Images.f1,left,top);	
				}
				else if(temGameMatrix[x][y] == 26)
				{
					sb.draw(Images.f2,left,top);	
				}
				else if(temGameMatrix[x][y] == 27)
				{
					sb.draw(Images.f3,left,top);	
				}
				else if(temGameMatrix[x][y] == 28)
				{
					sb.draw(Images.f4,left,top);	
				}
				else if(temGameMatrix[x][y] == 29)
				{
					sb.draw(Images.f5,left,top);	
				}
			}
		}
		
		
		// Before countered passes 140, the box slides down 10 px per frame until ydrawed reaches
		// 300. After that, firstdialog is set true every frame, so the box slides back up to 800.
		// firstdialog is cleared right after it is used, so it lasts one frame unless it is set
		// again.
		if(levelno == 1 && !railtrackmazepro)
		{
			if(firstdialog == false && ydrawed > 300){
			ydrawed = ydrawed-10;
			}	
			if(firstdialog == true && ydrawed < 800){
				ydrawed = ydrawed+10;
				
				}
			if(firstdialog)
				firstdialog = false;
						
		// countered is never reset, so after the first 140 level 1 frames of this instance
		// firstdialog is set on every frame, and after a reset the box goes back up without coming
		// down.
		countered = countered+1;
		if(countered>140)
			firstdialog = true;
		
			
				sb.draw(Images.textbox1, 170,ydrawed);
				Images.headerfont30.draw(app.sb," ", 260,ydrawed+145);
				Images.headerfont30.draw(app.sb,"", 230,ydrawed+95);

				// The lower box is fixed at y 190 and stays until the area at (520,130) is tapped.
				if(messaging == false)
				{
					sb.draw(Images.textbox, 170,190);
					Images.headerfont29.draw(app.sb," ", 190,255);
					
					
				}
				
			
			
		}
		// Level 2 stops the box at 350, and firstdialog is not cleared in this block.
		if(levelno == 2)
		{
			// firstdialog is only set by the level 1 counter or by touching start code 21, so on
			// level 2 the box stays at 350 until a code 21 start is touched.
			if(firstdialog == false && ydrawed > 350){
				ydrawed = ydrawed-10;
				}	
				if(firstdialog == true && ydrawed < 800){
					ydrawed = ydrawed+10;
					
					}
			
			
			sb.draw(Images.textbox1, 450,ydrawed);
			Images.headerfont30.draw(app.sb," ", 550,ydrawed+115);
			Images.headerfont30.draw(app.sb,"", 500,ydrawed+65);
		}
	
		if(railtrackmazepro ){
		// Drawn over the board until a touch inside its area clears railtrackmazepro.
		sb.draw(Images.dialogboxrail2, 220,100);
	    }
		if(adsrewardpage)
  	  {
			adspage.adDialog(sb);
  	  }

	}
   Showadspage adspage= new Showadspage();
   
	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	public void update(float delta){
		world.step(delta, 6, 2);
		timecount += delta;
	}


	@Override
	public void hide() {
	}

	/**
	 * Stops both looping sounds while the app is in the background.
	 */
	@Override
	public void pause() {
		Images.rainmusic.setLooping(false);
		Images.rainmusic.pause();
		Images.movingtrain.setLooping(false);
		Images.movingtrain.pause();
		
	}

	@Override
	public void resume() {
		// Restarts the music only if it is enabled, and the train sound only if the trains were
		// already started.
		if(musicOn == true)
		{
			Images.rainmusic.setLooping(true);
			Images.rainmusic.play();
		}
		if(soundOn == true && funccall== true)
		{
			Images.movingtrain.setLooping(true);
			Images.movingtrain.play();
		}
		
	}

	@Override
	public void dispose() {
		// Frees the shared batch and the image assets, so neither can be used after this.
		app.sb.dispose();
		Images.dispose();
	}
	/**
	 * Puts the level back to its starting state, then rebuilds it. Trains, start numbering, the
	 * blast, the timer, the ad page and the speed are all cleared or reset, and every cell of
	 * temGameMatrix, countMatrix and highpath is zeroed. This happens before GameLevel runs, so
	 * GameLevel appends to empty lists and numbers start cells from 1.
	 */
	public void resetgame(){

		trainpause = false;
    	Trainsecond.trainstartshow = false;
    	Trainthird.trainstartshow = false;
    	Trainrun.trainstartshow = false;
		Images.movingtrain.setLooping(false);
		Images.movingtrain.pause();
		funccall = false;
		firstdialog = false;
		Carposlist1.clear();
		Showadspage.firstdraw =false;
		Showadspage.xdraw =0;
		trainlist.clear();
		trainlist1.clear();
		trainlist2.clear();
		powerAniFrame =0;
		powerAniFramecounter =0;
		adsrewardpage =false;
		timecount = 0;
		// Set before GameLevel so that the new trains are created at normal speed, which matches
		// speedup being turned off on the next line.
		trainspeed = 3;
		speedup = false;
		blastX =- 500;
		blastY = -500;
		for(int x=0;x<row_count;x++){
			for(int y=0;y<col_count;y++){ 
				temGameMatrix[x][y] = 0;
				countMatrix[x][y] = 0;
				highpath[x][y] = 0;
			}
		}
		maximumvalue = 0;
		countMatrixValue = 0;
		isfailed = false;
		animation = false;
		iscompleted=false;
		GameLevel();
	}

	/**
	 * Renumbers the start cells from the current board without touching the trains. It is called
	 * after a tap on most board cells. For example, start cells at (1,0) and (3,5) become 1 and 2
	 * in Carposlist1. As in GameLevel, code 24 is stored as type 21.
	 */
	public static void resetOnButton()
	{
		countMatrixValue = 0;
		Carposlist1.clear();
		for(int x=0;x<row_count;x++)
		{
			for(int y=0;y<col_count;y++)
			{
				// Every cell is cleared first, so a cell that no longer holds a start code drops
				// its old number.
				countMatrix[x][y] = 0;
				if(temGameMatrix[x][y]== 21)
				{
					countMatrixValue=countMatrixValue+1;
					countMatrix[x][y]=countMatrixValue;
					Carposlist1.add(new CarPosition(x, y, 21,countMatrixValue));
				}
				else if(temGameMatrix[x][y]== 22)
				{
					countMatrixValue=countMatrixValue+1;
					countMatrix[x][y]=countMatrixValue;
					Carposlist1.add(new CarPosition(x, y, 22,countMatrixValue));
				}
				else if(temGameMatrix[x][y]== 23)
				{
					countMatrixValue=countMatrixValue+1;
					countMatrix[x][y]=countMatrixValue;
					Carposlist1.add(new CarPosition(x, y, 23,countMatrixValue));
				}
				else if(temGameMatrix[x][y]== 24)
				{
					countMatrixValue=countMatrixValue+1;
					countMatrix[x][y]=countMatrixValue;
					Carposlist1.add(new CarPosition(x, y, 21,countMatrixValue));
				}
			}
		}
	}

 /**
  * Installs the single input processor that handles back presses and touches for all pages.
  * Calling it again replaces the earlier processor.
  */
 public void touch_type()
 {

	 // The -2 keeps the far edges inside the grid. The widest x accepted is 240 + 8w - 2, which
	 // divides to column 7. At 240 + 8w it would give column 8, which is out of range.
	 playrectangle = new Rectangle(leftgap,bottomgap,(Images.simpletrack.getWidth()* col_count) - 2, (Images.simpletrack.getHeight() * row_count) -2 );
     Gdx.input.setInputProcessor( new InputAdapter () {
         @Override
         public boolean keyDown(int keycode) {
                 
             // Back goes from gameplay to home, from home to the exit dialog, from settings or the
             // level page to home, and from the level list to the main level page. The other
             // branches set isHomepage without clearing their own flag, which works because render
             // tests isHomepage first.
             if(keycode==Keys.BACK){
             
            	 if(isGameplay && !adsrewardpage){
            		Images.movingtrain.setLooping(false);
            		Images.movingtrain.pause();
             	isHomepage =true;
            	isGameplay = false;
            	}
            	else if(isHomepage)
            	{
            		isdialogExit = true;
            		MyGdxGame.indads();
            	}
            	else if(isSettingsound)
            	{
            		isHomepage = true;
            	}
            	else if(isMainLevel &&!bak)
            	{
            		
            		isHomepage = true;
            	}
            	else if(isPageLevel)
            	{
            		isMainLevel = true;
            	}
            	bak =false;
             }
            
             return super.keyDown(keycode);
         }


         @Override
         public boolean touchUp(int x, int y, int pointer, int button) {

        	 // Converts device pixels to virtual coordinates and flips y to a bottom-left origin.
        	 // For example, with a virtual height of 480 and a device height of 960, a touch at y
        	 // 240 becomes 480 - 240 * 480 / 960 = 360. The multiplication comes before the
        	 // integer division.
        	 y = MyGdxGame.screenH-y*MyGdxGame.screenH/Gdx.graphics.getHeight();
     		x = x*MyGdxGame.screenW/Gdx.graphics.getWidth();

     		// The board's buttons only respond while no dialog or other page is active.
     		if(!isfailed && !iscompleted && !adsrewardpage && !isPageLevel && !isMainLevel && !isHomepage && !isSettingsound && !isdialogExit  ){
            if((new Rectangle(520,130,70,70)).contains(x, y))
            {
            	messaging = true;
            	
            }
            	 // Only flags the reset, which render carries out at the start of the next
            	 // gameplay frame.
            	 if((new Rectangle(0,200,80,80)).contains(x, y))
                  {
                	 resetGame=true;
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 Images.movingtrain.setLooping(false);
                	 Images.movingtrain.pause();
                  }
            	 if((new Rectangle(110,200,80,80)).contains(x, y))
                 {
            		 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
					// Toggles between speeds 3 and 5. Only the first train of each list gets the
					// new speed. Later ones keep the speed they were created with, and all three
					// lists must be non-empty.
					if(speedup == true)
					{
						speedup=false;
						trainspeed = 3;
						trainlist.get(0).trainspeed = trainspeed;
						trainlist1.get(0).trainspeed = trainspeed;
						trainlist2.get(0).trainspeed = trainspeed;
					}
					else
					{
						speedup = true;
						trainspeed = 5;
						trainlist.get(0).trainspeed = trainspeed;
						trainlist1.get(0).trainspeed = trainspeed;
						trainlist2.get(0).trainspeed = trainspeed;
					}
                 	 
                 }
            	 
            	 if((new Rectangle(20,40,120,80)).contains(x, y))
                 {
                	 Images.movingtrain.setLooping(false);
                	 Images.movingtrain.pause();
                	 isHomepage =true;
                	 isGameplay = false; 
                	 // Saves the progress and then reads it back, right after switching to the
                	 // home page.
                	 MyGdxGame.saveState();
                	 MyGdxGame.getState();
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	
                 }
            	 // Opens the ad page, which also blocks the board buttons, and asks MyGdxGame to
            	 // load a rewarded ad.
            	 if((new Rectangle(20,115,120,80)).contains(x, y))
                 {
                	 adsrewardpage=true;
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 
                	 MyGdxGame.rewardadsload();
                	
                 }


             // A release anywhere, on the board or off it, stops the enlarge effect, and
             // zoomgrowth then counts back down.
             zoom =false; 
     		}
             
             // The result is super's value, so the event is reported as not handled.
             return super.touchUp(x, y, pointer, button);
         }
        
        
			@Override
			public boolean touchDown (int x, int y, int pointer, int button) {

				      
        		y = MyGdxGame.screenH-y*MyGdxGame.screenH/Gdx.graphics.getHeight();
    			x = x*MyGdxGame.screenW/Gdx.graphics.getWidth();

    			// Rebuilt with the same bounds on every touch, so the area always matches the
    			// current tile size.
    			playrectangle = new Rectangle(leftgap,bottomgap,(Images.simpletrack.getWidth()* col_count) - 2, (Images.simpletrack.getHeight() * row_count) -2 );
    			if(!isfailed && !iscompleted && !adsrewardpage && !isPageLevel && !isMainLevel && !isHomepage && !isSettingsound && !isdialogExit  ){
              
    				// Tapping the promo dialog clears it, plays the click sound and opens an
    				// external URI.
    				if((new Rectangle(220,100,361,322)).contains(x, y)&& railtrackmazepro ){
    					railtrackmazepro = false;
    					
        				if(soundOn){
           				 Images.click.stop();
           				 Images.click.play();
           				}
    					Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.otherapp");
    				}
             if (playrectangle.contains(x ,y))
             {
                 
                 // Turns the touch into a cell by finding the column, then the row counted from
                 // the bottom, then flipping the row so that 0 is the top. With 80-pixel tiles, a
                 // touch at (400,150) gives column 2 and bottom row 1, which is row 4.
                 downcurrent_col = (x - leftgap) / Images.simpletrack.getWidth();
	             downcurrent_row = (y - bottomgap) / Images.simpletrack.getHeight();
             	downcurrent_row =  row_count -1 - downcurrent_row;                
                 selectednumber =  temGameMatrix[downcurrent_row][downcurrent_col];
                 
                 // Rotation cycles: 11 and 12 swap, 17 and 18 swap, and 13 becomes 14, then 15,
                 // then 16, then back to 13. Only these pieces start the enlarge effect.
                 if(selectednumber == 11 || selectednumber== 17 || selectednumber== 13 || selectednumber== 14 || selectednumber== 15 )
                 {
                	 zoomX = downcurrent_row;
                	 zoomY = downcurrent_col;
                	 zoom =true;
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col]+= 1;
                 }
                 else if(selectednumber== 12 || selectednumber== 18)
                 {
                	 zoomX = downcurrent_row;
                	 zoomY = downcurrent_col;
                	 zoom =true;
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col]-= 1;
                 }
                 else if(selectednumber== 16)
                 {
                	 zoomX = downcurrent_row;
                	 zoomY = downcurrent_col;
                	 zoom =true;
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 13;
                 }
                 else if(selectednumber== 31)
                 {
                	 // Switch tiles toggle in fixed pairs without enlarging: 31 and 35, 32 and 36,
                	 // 33 and 37, 34 and 38, 41 and 45, 42 and 46, 43 and 47, and 44 and 48.
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 35;
                 }
                 else if(selectednumber== 35)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 31;
                 }
                 else if(selectednumber== 32)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 36;
                 }
                 else if(selectednumber== 36)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 32;
                 }
                 else if(selectednumber== 33)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 37;
                 }
                 else if(selectednumber== 37)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 33;
                 }
                 else if(selectednumber== 34)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 38;
                 }
                 else if(selectednumber== 38)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 34;
                 }
                 else if(selectednumber== 41)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 45;
                 }
                 else if(selectednumber== 45)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 41;
                 }
                 else if(selectednumber== 42)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 46;
                 }
                 else if(selectednumber== 46)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 42;
                 }
                 else if(selectednumber== 43)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 47;
                 }
                 else if(selectednumber== 47)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 43;
                 }
                 else if(selectednumber== 44)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 48;
                 }
                 else if(selectednumber== 48)
                 {
                	 if(soundOn){
                		 Images.click.stop();
                		 Images.click.play();
                	 }
                	 temGameMatrix[downcurrent_row][downcurrent_col] = 44;
                 }
                 
                 // Only touching start code 21 also sets firstdialog. All four start codes set
                 // funccall, which makes gamePlay begin drawing and moving the trains.
                 if(selectednumber== 21)
                 {
                	 firstdialog = true;	
                	 funccall = true;
                	 if(soundOn){
                		 Images.movingtrain.setLooping(true);
                		 Images.movingtrain.play();
                	 }
                	
                 }
                 if(selectednumber== 22)
                 {
                	 
                	 funccall = true;
                	 if(soundOn){
                		 Images.movingtrain.setLooping(true);
                		 Images.movingtrain.play();
                	 }
                	
                 }
                 if(selectednumber== 23)
                 {
                	 funccall = true;
                	 if(soundOn){
                		 Images.movingtrain.setLooping(true);
                		 Images.movingtrain.play();
                	 }
                	
                 }
                 if(selectednumber== 24)
                 {
                	 if(soundOn){
                		 Images.movingtrain.setLooping(true);
                		 Images.movingtrain.play();
                	 }
                	 funccall = true;
                 }
                 // The range check uses the code as it was before this tap, but resetOnButton
                 // scans the board after the change. Start codes 21 to 24 fall in the range, so
                 // touching a start also renumbers.
                 if( (selectednumber > 0 && selectednumber < 28) || ((selectednumber >= 31) && (selectednumber <= 48)) )
                 {
                	 resetOnButton();
                 }  
              
             }
    			}
    			// Page touches are routed even when the board guard above fails. The exit dialog
    			// takes priority over home, and settings over the level page.
    			if(isdialogExit){
               	 exitdialog.exitDialog_onTouch(x, y);
                }
    			else if(isHomepage){
               	 hpage.touch_type(x, y);
                }
    			
    			if(isSettingsound){
               	
               	 settingsound.setting_Touch(x, y);
               	
                }
                else if(isMainLevel && !isHomepage){
               	
               	 mainlevelpage.mainlevelPage_Touch(x, y);
               	 
                }
    			if(isfailed){
               	
               	 faileddialog.gameover_Touch(x, y);
               	
                }
                // The completion dialog can request the next level. The request is consumed here
                // so that nextLevel runs once per request.
                if(iscompleted){
               	
               	 completed.gamecomplete_Touch(x, y);
               	 if(goToNextLevel){
               		 goToNextLevel = false;
               		 nextLevel();
               	 }
                }
                
             // Runs after the board handling, so a tap that opened the ad page in touchUp is first
             // seen by the ad dialog on the next touch.
             if(adsrewardpage){
                	
                	
                	adspage.adshowDialog_onTouch(x, y);
                	
                 }
    			
                 // The result is super's value, so the touch is reported as not handled.
                 return super.touchDown(x, y, pointer, button);
			}
			
        


     });
     
 }
 /**
  * Picks frame index from a horizontal strip of equal cells width wide and height tall. Example:
  * frame 3 of the 350x340 blast strip starts at x = 1050.
  */
 TextureRegion gettextureregion(TextureRegion img,int index,int width,int height){
  	return new TextureRegion(img, width * index , 0, width, height);
  }
 /**
  * Set once the level is completed and cleared by resetgame.
  */
 private boolean animation = false;

}
