/*
 * Shows one entry of G.fileList. The title and text come decrypted from its database row, with an
 * optional image, an optional audio track, a like toggle and a share button. Intent extras pick
 * the entry index and currentListFileSet. That value is used both as the database table and as the
 * subfolder under G.DIR_APP that holds the image and song files. playSong() loads and starts the
 * track and begins a 100 ms Handler loop that drives the time labels and seek bar. Seek-bar
 * touches pause and restart that loop. onCompletion() replays or resets the button, and
 * onDestroy() stops the loop and releases the player.
 */
package com.obvaria.childishSongsDemo;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.obvaria.Classes.ClassFav;
import com.obvaria.Classes.ClassSendToFriend;

import java.io.File;
import java.io.IOException;

public class AD extends AEN implements MediaPlayer.OnCompletionListener,SeekBar.OnSeekBarChangeListener{
	private ImageButton btnPlay; 
    private SeekBar songProgressBar;
    private TextView songCurrentDurationLabel;
    private TextView songTotalDurationLabel;
    private MediaPlayer mp;
	private LinearLayout LinerMusic;
	private ImageView detailImage;
	private TextView detailTitle;
	private TextView detailText;
	private ImageView imgArticleShare, imgArticleLike;
    /**
     * An index into G.fileList. It defaults to 1 unless the "fileIndex" extra is present.
     */
    private Integer  currentFileIndex=1;
    /**
     * Serves both as the table name for queries and as the media subfolder name. Defaults to
     * "taraneh" unless the extra overrides it.
     */
    private String  currentListFileSet="taraneh";
    /**
     * like mirrors the row's fav column and is passed to ClassFav.doFav, which flips it. isRepeat
     * is read from settings once in onCreate.
     */
    private boolean isRepeat=false,like = false;
    /**
     * Runs mUpdateTimeTask. It is set to null in onDestroy, so no callbacks may be posted after
     * that.
     */
    private Handler mHandler = new Handler();
    private UT utils;
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        findViewById(R.id.imgHomePageSettings).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menu.toggle();
			}
		});
        findViewById(R.id.menu_txtrate).setOnClickListener(new CL());
        findViewById(R.id.menu_txtFav).setOnClickListener(new CL());
        findViewById(R.id.menu_txtSettings).setOnClickListener(new CL());
        findViewById(R.id.menu_txtHelp).setOnClickListener(new CL());
        findViewById(R.id.menu_txtTellFriends).setOnClickListener(new CL());
        findViewById(R.id.menu_txtAboutus).setOnClickListener(new CL());
        findViewById(R.id.menu_txtContactus).setOnClickListener(new CL());
        findViewById(R.id.imgLogo).setOnClickListener(new CL());
        // The extras are read before any lookup in G.fileList, so the field defaults apply only
        // when the extras are absent.
        Bundle extras = getIntent().getExtras();
		if (extras !=null) {
			if (extras.containsKey("fileIndex"))
				currentFileIndex=extras.getInt("fileIndex");
			if (extras.containsKey("currentListFileSet"))
				currentListFileSet=extras.getString("currentListFileSet");
		}
		imgArticleLike = (ImageView)findViewById(R.id.imgArticleLike);
		imgArticleShare = (ImageView)findViewById(R.id.imgArticleShare);
	    songProgressBar = (SeekBar)findViewById(R.id.songProgressBar);
	    songCurrentDurationLabel = (TextView)findViewById(R.id.songCurrentDurationLabel);
	    songTotalDurationLabel = (TextView)findViewById(R.id.songTotalDurationLabel);
	    btnPlay = (ImageButton)findViewById(R.id.btnPlay);
		LinerMusic =(LinearLayout)findViewById(R.id.LinerMusic);
		// The repeat setting is read once here. A change made while this screen is open has no
		// effect until it is recreated.
		isRepeat =G.getSettingRepeatMusic();
		utils = new UT();
		// The player is created before playSong() can run. playSong() resets it each time, so the
		// same instance serves replays.
		mp = new MediaPlayer();
        songProgressBar.setOnSeekBarChangeListener(this);
        mp.setOnCompletionListener(this); 	
		
		detailText = (TextView)findViewById(R.id.txtDetailText);
		detailTitle = (TextView)findViewById(R.id.txtTitle);
		detailImage = (ImageView)findViewById(R.id.imgDetailImage);
	    detailText.setTextSize(TypedValue.COMPLEX_UNIT_SP, G.getSettingFontSize());
	    detailText.setTypeface(G.fontText);
	    // The image is shown only if its name is longer than 3 characters and the file exists
	    // under G.DIR_APP + currentListFileSet + "/". For example, "a.jpg" (5 characters) is
	    // checked on disk, while null or "" hides the view with GONE.
	    if (G.fileList.get(currentFileIndex).image != null && G.fileList.get(currentFileIndex).image.length()>3){
	        final File imgFile = new  File(G.DIR_APP+currentListFileSet+"/"+G.fileList.get(currentFileIndex).image);
	        if(imgFile.exists() ){
	    	    BitmapFactory.Options opts = new BitmapFactory.Options();
	    	    // The bitmap is decoded at full size with default options.
	    	    final Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath(),opts);
	            detailImage.setImageBitmap(myBitmap);
	            detailImage.setVisibility(View.VISIBLE);	            
	        }else{
	            detailImage.setVisibility(View.GONE);
	        }
	    }else{
	        detailImage.setVisibility(View.GONE);
	    }
	    // The condition is id='<id>' LIMIT 1, so at most one row is expected and the loop body
	    // runs once or not at all.
	    final Cursor crs = G.database.getRowQuery(currentListFileSet,"id='"+G.fileList.get(currentFileIndex).id +"' LIMIT 1");
	    while(crs.moveToNext()) {
	    	try {
				// Stored title and text are trimmed and lowercased before G.mcrypt.decrypt, and
				// the returned value is wrapped in a new String.
				detailTitle.setText(new String(G.mcrypt.decrypt(crs.getString(crs.getColumnIndex("title")).trim().toLowerCase())));
                // The fav value "1" sets the liked icon and like = true. Any other value gives the
                // unliked state.
                if (crs.getString(crs.getColumnIndex("fav")).equals("1")){
                	imgArticleLike.setImageResource(R.drawable.btn_like);
                	like = true;
                }else{
                	imgArticleLike.setImageResource(R.drawable.btn_unlike);
                	like = false;
                }
				String text=crs.getString(crs.getColumnIndex("text"));
				// Text of 5 characters or fewer is not decrypted, and the view keeps its layout
				// text.
				if (text!=null && text.length()>5)
					detailText.setText(new String(G.mcrypt.decrypt(text.trim().toLowerCase())));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
        crs.close();		
        
        // This uses the same length-over-3 and file-exists rule as the image. A valid track starts
        // playing as soon as the screen opens. Otherwise the player bar is INVISIBLE, which keeps
        // its space, unlike the image's GONE.
        if (G.fileList.get(currentFileIndex).file != null && G.fileList.get(currentFileIndex).file.length()>3){
	        final File songFile = new  File(G.DIR_APP+currentListFileSet+"/"+G.fileList.get(currentFileIndex).file);
	        if(songFile.exists() ){
	        	playSong(currentFileIndex);
	         LinerMusic.setVisibility(View.VISIBLE);
            }else{
             LinerMusic.setVisibility(View.INVISIBLE);
            }
	    }else{
	         LinerMusic.setVisibility(View.INVISIBLE);
	    }

        imgArticleShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shares the displayed title and text, not the database values, joined by a
				// newline.
				ClassSendToFriend.sendSms(detailTitle.getText() + "\n" + detailText.getText());
			}
		});
        imgArticleLike.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {              
                try {
                    // doFav returns the new state, and the icon and like follow that value. If an
                    // IOException is thrown, both stay unchanged.
                    if (ClassFav.doFav(currentListFileSet, like,"id='"+G.fileList.get(currentFileIndex).id+"'")){
                    	imgArticleLike.setImageResource(R.drawable.btn_like);
                    	like = true;
                    }else{
                    	imgArticleLike.setImageResource(R.drawable.btn_unlike);
                    	like = false;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }				
			}
		});

        
		btnPlay.setOnClickListener(new View.OnClickListener() { 
    		@Override
    		public void onClick(View v){
    			// Toggles based on the player's current state. The icon switches to show the
    			// action the next tap will take.
    			if(mp.isPlaying()){
                    if(mp!=null){
                        mp.pause();
                            btnPlay.setImageResource( R.drawable.btn_play);
    	    			}
                    }else{
                        if(mp!=null){
                            mp.start();
                            btnPlay.setImageResource(R.drawable.btn_pause);
    	    			}
    	    		}
                }
			});		
    }
    /**
     * reset() returns the player to idle so setDataSource can be called again, which
     * onCompletion's replay needs. prepare() runs synchronously. A max of 100 makes progress a
     * percentage. On any caught error, the button and update loop are left untouched.
     */
    public void playSong(int songIndex){
    	try{
		mp.reset();
        mp.setDataSource(G.DIR_APP+currentListFileSet+"/"+G.fileList.get(songIndex).file.trim()); 
         mp.prepare();
         mp.start();
        btnPlay.setImageResource(R.drawable.btn_pause);
        songProgressBar.setProgress(0);
        songProgressBar.setMax(100);
        updateProgressBar();   
    	} catch (IllegalArgumentException e){
			e.printStackTrace();
		} catch (IllegalStateException e){
			e.printStackTrace();
		} catch (IOException e){
			e.printStackTrace();
		}
    }
    
    
    /**
     * Schedules the first tick 100 ms from now. The tick then reschedules itself.
     */
    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);        
    }
    /**
     * Each run reads the duration and position, formats both labels and the bar percentage through
     * utils, and reposts itself. This repeats every 100 ms until its callbacks are removed. It
     * still runs after playback completes.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
           @Override
           public void run() {
               long totalDuration = mp.getDuration();
               long currentDuration = mp.getCurrentPosition();
               songTotalDurationLabel.setText(""+ utils.milliSecondsToTimer(totalDuration));
               songCurrentDurationLabel.setText(""+ utils.milliSecondsToTimer(currentDuration));            
               int progress = utils.getProgressPercentage(currentDuration, totalDuration);
               songProgressBar.setProgress(progress);
               mHandler.postDelayed(this, 100);
           }
        };
        /**
         * Dragging does not seek. Seeking happens only when the touch ends.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch){}
        @Override
        public void onStartTrackingTouch(SeekBar seekBar){
            // Stops the ticks so the bar is not pulled back under the finger while dragging.
            mHandler.removeCallbacks(mUpdateTimeTask);
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar){
            // Removing the callbacks again before updateProgressBar() keeps just one pending tick.
            // utils turns the bar value and duration into milliseconds for seekTo.
            mHandler.removeCallbacks(mUpdateTimeTask);
            int totalDuration = mp.getDuration();
            int currentPosition = utils.progressToTimer(seekBar.getProgress(), totalDuration);
            mp.seekTo(currentPosition);
            updateProgressBar();
        }
    @Override
    public void onCompletion(MediaPlayer player) {
        if (isRepeat==true)
            playSong(currentFileIndex);
        else
            btnPlay.setImageResource(R.drawable.btn_play);
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        mHandler.removeCallbacks(mUpdateTimeTask);
        mHandler =null;
        mp.release();
    }
	/**
	 * Closes the screen on demand; Android then runs onDestroy's teardown once.
	 */
	public void doDestory() {
		finish();
	}
}
