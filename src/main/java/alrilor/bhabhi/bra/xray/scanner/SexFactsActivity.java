package alrilor.bhabhi.bra.xray.scanner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SexFactsActivity extends Activity {
	ImageView buttonnext, buttonprev, buttoncopy, btnshare;
	String sextargetmonth;
	TextView tvTip;
	String result = null;
	InputStream is = null;
	StringBuilder sb = null;
	ArrayList<String> tipList = new ArrayList<String>();
	int pgno = 0, rescode;
	int tipno = 0;
	/**
	 * Static, so its value would be shared by every instance of this activity.
	 */
	static int sexchkFlag = 0;
	private StartAppAd startAppAd = new StartAppAd(this);

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// ____full screen code start___
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// ___full screen code end___
		setContentView(R.layout.sexfactsxml);
		// start app code start
		try {
			// Ad failures are ignored so the screen still opens.
			startAppAd.showAd();
			startAppAd.loadAd();
		} catch (Exception e) {
		}
		// start app code end

		try {
			// ---code for alert ---
			AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
			// The dialog is shown on every creation of this screen, rotation included.
			alertbox.setMessage("Rate this application to 5 star to support app, if you like this.");

			// Set a positive button and its click listener on alert dialog
			alertbox.setPositiveButton("Rate",
					new DialogInterface.OnClickListener() {

						// open the store page of this app
						public void onClick(DialogInterface dialog, int which) {
							try {
								// market: links open the store app; with no handler, startActivity
								// throws and the catch drops the tap.
								Uri uri = Uri
										.parse("market://details?id=alrilor.bhabhi.bra.xray.scanner");
								Intent goToMarket = new Intent(
										Intent.ACTION_VIEW, uri);
								goToMarket
										.setData(Uri
												.parse("market://details?id=alrilor.bhabhi.bra.xray.scanner"));
								startActivity(goToMarket);

							} catch (Exception e) {
							}
						}
					});

			// Set a negative button and its click listener on alert dialog
			alertbox.setNegativeButton("Not Now",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});

			// display the alert dialog
			alertbox.show();
		} catch (Exception e) {
		}

		tvTip = (TextView) findViewById(R.id.txtmsg);
		try {
			// Fills tipList and shuffles it, so tipList.get(0) is a random tip. An empty tip list makes
			// get(0) throw an IndexOutOfBoundsException, which these catches do not handle.
			getTipsFromXML(this);
			tvTip.setText(Html.fromHtml(tipList.get(0)));
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		buttonnext = (ImageView) findViewById(R.id.btnnext);
		buttonprev = (ImageView) findViewById(R.id.btnprev);
		buttoncopy = (ImageView) findViewById(R.id.btncopy);

		tvTip.setMovementMethod(new ScrollingMovementMethod());
		buttoncopy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(tvTip.getText());
				Toast.makeText(SexFactsActivity.this,
						"Text Copied to clipboard", 1000).show();

			}
		});
		btnshare = (ImageView) findViewById(R.id.btnshare);
		btnshare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent sharingIntent = new Intent(
							Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					String shareBody = tvTip.getText().toString();
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Free Apps");
					sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					SexFactsActivity.this.startActivity(Intent.createChooser(
							sharingIntent, "Share via"));
				} catch (Exception e) {
				}

			}
		});
		buttonnext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// tipno is the index of the tip on screen; tip 0 is shown first.
				if (tipList.size() > tipno + 1) {
					tipno++;
					if (tipList.get(tipno) != null) {
						tvTip.setText(Html.fromHtml(tipList.get(tipno)));
					}
				} else {
					Toast.makeText(SexFactsActivity.this, "No more sms", 1000)
							.show();
				}

				// Shows an ad when tipno ends in 2: at 2, 12, 22 and so on.
				if (tipno % 10 == 2) {
					try {
						startAppAd.showAd();
						startAppAd.loadAd();
					} catch (Exception e) {
					}
				}
			}
		});
		buttonprev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Index 0 is the first tip, so Prev stops there.
				if (tipno > 0) {
					tipno--;
					if (tipList.get(tipno) != null) {
						tvTip.setText(Html.fromHtml(tipList.get(tipno)));
					}
				} else {
					Toast.makeText(SexFactsActivity.this,
							"Reach to Starting point", 1000).show();
				}
			}
		});
	}

	/**
	 * Each TEXT event of the sexdb resource becomes one tip in tipList. The returned log of tags is
	 * built alongside.
	 */
	private String getTipsFromXML(Activity act) throws XmlPullParserException,
			IOException {
		// Create a StringBuffer to contain the XML file as it is parsed
		StringBuffer sb = new StringBuffer();

		// Get the compiled XML resource "sexdb" from the "res ==> xml" directory.
		XmlResourceParser xpp = act.getResources().getXml(R.xml.sexdb);

		// Advance to next XML event
		xpp.next();

		// After the single next(), the event is usually START_TAG, so the START_DOCUMENT branch
		// may never run.
		int eventType = xpp.getEventType();

		// Sequentially navigate throughout the whole file until
		// we reach the END_DOC event.
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_DOCUMENT) {
				sb.append("--- Start XML ---");
			} else if (eventType == XmlPullParser.START_TAG) {
				// the start tag is only logged into the buffer
				sb.append("\nSTART_TAG: " + xpp.getName());
			} else if (eventType == XmlPullParser.END_TAG) {
				// the end tag is only logged into the buffer
				sb.append("\nEND_TAG: " + xpp.getName());
			} else if (eventType == XmlPullParser.TEXT) {
				// the text node is a tip; s, m and n become bold start,
				// bold end and paragraph break
				tipList.add(xpp.getText()
						.replaceAll("s", "<b>").replaceAll("m", "</b>")
						.replaceAll("n", "<br/><br/>"));
			}
			// Advance to next event.
			eventType = xpp.next();
		}
		xpp.close();
		sb.append("\n--- End XML ---");
		// shuffle the loaded array into real random order
		shuffleArray();
		return sb.toString();
	}

	/*
	 * randomly shuffles the contents of an array
	 */

	void shuffleArray() {
		Random rnd = new Random();
		// Fisher–Yates: each position i swaps with a random index from 0 to i. The last step, i ==
		// 0, always swaps with itself. For 3 tips, i takes 2, 1, 0.
		for (int i = tipList.size() - 1; i >= 0; i--) {
			int index = rnd.nextInt(i + 1);
			// Simple swap
			String swap = tipList.get(index);
			tipList.set(index, tipList.get(i));
			tipList.set(i, swap);
		}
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
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
}
