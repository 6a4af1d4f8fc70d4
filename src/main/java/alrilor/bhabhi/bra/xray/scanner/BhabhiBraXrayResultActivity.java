/*
 * Shows one of eleven picture sets picked at random. Each tap on the image swaps in that set's
 * second picture and plays a fade animation. picSet is chosen once in onCreate and read again by
 * the click listener, so the background, the first image and the revealed image all come from the
 * same set. The one Animation instance carries a listener, so the end of every tap's run resets
 * the prompt text and shows an ad. Resume, pause and back are passed on to the ad object.
 */
package alrilor.bhabhi.bra.xray.scanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class BhabhiBraXrayResultActivity extends Activity {
	// -----------------------------------------------------------------------------------------------
	// variable declaration
	ImageView imgBra;
	RelativeLayout RLayout;
    TextView txttouch;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Holds a value from 0 to 10 once onCreate has run. Values 1 to 10 select the set of the same
     * number, and 0 selects set 11.
     */
    public int picSet = 0;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.bhabhiscanresult);
		// The id is the same name used on the home screen, but it is looked up in the
		// bhabhiscanresult layout set just above.
		imgBra = (ImageView) findViewById(R.id.imgscanner);
		txttouch=(TextView)findViewById(R.id.txttouch);
		RLayout=(RelativeLayout)findViewById(R.id.rlayout);
		//------------
		Random r =new Random();
		Resources res = getResources();
		Drawable drawable;
		// nextInt(11) gives 0 to 10. Sets 1 to 10 each come up with chance 1/11, and 0 falls
		// to the final branch, so set 11 comes up with 1/11 too.
		picSet=r.nextInt(11);
		
		// pick a random picture set: layout background and image
		if(picSet==1){
			 drawable = res.getDrawable(R.drawable.bhabhibra1a);
				// View.setBackground(Drawable) needs API level 16. The NewApi suppression on
				// onCreate silences lint's warning about this call.
				RLayout.setBackground(drawable);
				imgBra.setImageResource(R.drawable.bhabhibra1b);
		}
		else if(picSet==2){
			drawable = res.getDrawable(R.drawable.bhabhibra2a);
				RLayout.setBackground(drawable);
				imgBra.setImageResource(R.drawable.bhabhibra2b);
		}
		else if(picSet==3){
			drawable = res.getDrawable(R.drawable.bhabhibra3a);
				RLayout.setBackground(drawable);
				imgBra.setImageResource(R.drawable.bhabhibra3b);
		}
		else if(picSet==4){
			drawable = res.getDrawable(R.drawable.bhabhibra4a);
				RLayout.setBackground(drawable);
				imgBra.setImageResource(R.drawable.bhabhibra4b);
		}
		else if(picSet==5){
			drawable = res.getDrawable(R.drawable.bhabhibra5a);
				RLayout.setBackground(drawable);
				imgBra.setImageResource(R.drawable.bhabhibra5b);
		}
		else if(picSet==6){
			drawable = res.getDrawable(R.drawable.bhabhibra6a);
				RLayout.setBackground(drawable);
				imgBra.setImageResource(R.drawable.bhabhibra6b);
		}
		else if(picSet==7){
			drawable = res.getDrawable(R.drawable.bhabhibra7a);
				RLayout.setBackground(drawable);
				imgBra.setImageResource(R.drawable.bhabhibra7b);
		}
		else if(picSet==8){
			drawable = res.getDrawable(R.drawable.bhabhibra8a);
				RLayout.setBackground(drawable);
				imgBra.setImageResource(R.drawable.bhabhibra8b);
		}
		else if(picSet==9){
			drawable = res.getDrawable(R.drawable.bhabhibra9a);
				RLayout.setBackground(drawable);
				imgBra.setImageResource(R.drawable.bhabhibra9b);
		}
		else if(picSet==10){
			drawable = res.getDrawable(R.drawable.bhabhibra10a);
				RLayout.setBackground(drawable);
				imgBra.setImageResource(R.drawable.bhabhibra10b);
		}
		else{
			// Reached for picSet == 0, the only value of nextInt(11) outside 1 to 10.
			drawable = res.getDrawable(R.drawable.bhabhibra11a);
				RLayout.setBackground(drawable);
				imgBra.setImageResource(R.drawable.bhabhibra11b);
		}
		
			
		// The animation is loaded once and reused for every tap. Because the listener below is
		// attached to this instance, it fires after each run.
		final Animation fadeIn = AnimationUtils.loadAnimation(this,
				R.drawable.bhabhianim);
		imgBra.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				txttouch.setText("Scanning....");
				// Uses the same picSet chosen in onCreate, so the revealed image always belongs
				// to the set shown on screen.
				if(picSet==1){imgBra.setImageResource(R.drawable.bhabhibra1);}
				else if(picSet==2){imgBra.setImageResource(R.drawable.bhabhibra2);}
				else if(picSet==3){imgBra.setImageResource(R.drawable.bhabhibra3);}
				else if(picSet==4){imgBra.setImageResource(R.drawable.bhabhibra4);}
				else if(picSet==5){imgBra.setImageResource(R.drawable.bhabhibra5);}
				else if(picSet==6){imgBra.setImageResource(R.drawable.bhabhibra6);}
				else if(picSet==7){imgBra.setImageResource(R.drawable.bhabhibra7);}
				else if(picSet==8){imgBra.setImageResource(R.drawable.bhabhibra8);}
				else if(picSet==9){imgBra.setImageResource(R.drawable.bhabhibra9);}
				else if(picSet==10){imgBra.setImageResource(R.drawable.bhabhibra10);}
				else{imgBra.setImageResource(R.drawable.bhabhibra11);}
				// Starting the same Animation again on a later tap replays the fade, so each tap
				// shows the reveal again and later ends in onAnimationEnd.
				imgBra.startAnimation(fadeIn);
			}
		});

		// The listener is attached before onCreate returns, so it is in place before any tap can
		// start the animation.
		fadeIn.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				// This runs at the end of every reveal, so each tap leads to one ad request once
				// the fade finishes.
				txttouch.setText("Touch to Scan again");
				startAppAd.showAd();
				startAppAd.loadAd();
			}

			public void onAnimationRepeat(Animation animation) {
			}
		});
	}

	
	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed() {
		// The ad SDK gets Back first, and then the default handling finishes the activity and
		// returns to the screen below it.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
}
