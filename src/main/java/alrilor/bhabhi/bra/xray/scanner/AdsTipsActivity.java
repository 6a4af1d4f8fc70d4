package alrilor.bhabhi.bra.xray.scanner;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class AdsTipsActivity extends Activity {
	// Exit screen that home opens on Back: Yes leaves the app, No returns to home.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No finishes only this screen, so the home screen below it shows again.
		setContentView(R.layout.webview);
		findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Home stays below this screen, so the whole task is finished.
				finishAffinity();
			}
		});
		findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
