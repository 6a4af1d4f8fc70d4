/*
 * Shows a home screen with a scanner image and a tips link, and plays a timed picture cycle when
 * the image is touched before opening the result screen. A touch starts a Timer only while img is
 * -1. Each 300 ms tick posts to the UI thread and moves img through frames 1 to 6, and frame 6
 * resets img to 0 and counts one round. The round count sets the status text. The fourth round
 * cancels the timer, opens BhabhiBraXrayResultActivity, and resets img and count to -1 and 0 so
 * that a later touch starts a fresh run.
 */
package alrilor.bhabhi.bra.xray.scanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.Timer;
import java.util.TimerTask;

public class BhabhiBraHomeActivity extends Activity {
	// -/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-/-
	// variable declaration
	ImageView imgGirlsScan;
	TextView tvGirls, tvSexTips;
	Timer timer;
	/**
	 * img is both the frame index and a running flag: -1 means no scan is active, and 1 to 6 are
	 * frames. count is the number of finished six-frame rounds.
	 */
	public int img = -1, count = 0;
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// start app code ads
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		StartAppAd.showSplash(this, savedInstanceState);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.bhabhihomeact);
		startAppAd.showAd();
		startAppAd.loadAd();
		img = -1;
		count = 0;
		imgGirlsScan = (ImageView) findViewById(R.id.imgscanner);
		tvGirls = (TextView) findViewById(R.id.tvScan);
		tvSexTips = (TextView) findViewById(R.id.txtsex);
		// Sex tips Button
		tvSexTips.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intGo = new Intent(getApplicationContext(),
						SexFactsActivity.class);
				startActivity(intGo);
				startAppAd.showAd();
				startAppAd.loadAd();
			}
		});
		// scan animation: cycles the images, after four rounds opens the result
		imgGirlsScan.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			public boolean onTouch(View v, MotionEvent event) {
				// This check stops extra touches during a scan from scheduling a second timer.
				if (img == -1) {

					img = 0;
					timer = new Timer();
					// The first tick comes after 300 ms and then one every 300 ms, so a round
					// takes 1.8 s and four rounds take about 7.2 s.
					timer.scheduleAtFixedRate(new TimerTask() {

						public void run() {
							// The task runs on the timer's thread, so view changes and the img and
							// count updates are posted to the UI thread.
							runOnUiThread(new Runnable() {

								public void run() {
									try {
										img++;
										if (img == 1) {
											imgGirlsScan
													.setImageResource(R.drawable.bhabhis2);
										} else if (img == 2) {
											imgGirlsScan
													.setImageResource(R.drawable.bhabhis3);
										} else if (img == 3) {
											imgGirlsScan
													.setImageResource(R.drawable.bhabhis1);
										} else if (img == 4) {
											imgGirlsScan
													.setImageResource(R.drawable.bhabhis3);
										} else if (img == 5) {
											imgGirlsScan
													.setImageResource(R.drawable.bhabhis2);
										} else if (img == 6) {
											imgGirlsScan
													.setImageResource(R.drawable.bhabhis);
											// Frame 6 ends a round. Setting img to 0 makes the
											// next tick show frame 1 again.
											img = 0;
											count++;
										}
										// This runs on every tick, so each frame of a round sets
										// the same text again. A count of 0 leaves the text
										// unchanged.
										if (count == 1) {
											tvGirls.setText("Scanning Girls Cloths Xray");
										} else if (count == 2) {
											tvGirls.setText("Almost Scanned Xray for your Clothes ");
										} else if (count == 3) {
											tvGirls.setText("Girls Clothes Xray Scan Completed.");

										} else if (count == 4) {
											tvGirls.setText("Showing Result......");
											// Cancelling stops further ticks, so no frames change
											// after the result screen opens.
											timer.cancel();
											Intent intNew = new Intent(
													getApplicationContext(),
													BhabhiBraXrayResultActivity.class);
											startActivity(intNew);
											startAppAd.showAd();
											startAppAd.loadAd();
											// Putting img back to -1 lets the next touch pass the
											// guard and start a new scan.
											img = -1;
											count = 0;
											tvGirls.setText("");

										}
									} catch (Exception e) {
									}
								}
							});
						}
					}, 300, 300);
				}
				// Returning false leaves the touch unconsumed.
				return false;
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
	protected void onDestroy() {
		super.onDestroy();
		// A scan still running ends with the screen, so it opens no result afterwards.
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so Back opens AdsTipsActivity and this screen stays
		// on the stack.
		Intent intent = new Intent(getApplicationContext(), AdsTipsActivity.class);
		startActivity(intent);
		startAppAd.showAd();
		startAppAd.loadAd();
	}
}
