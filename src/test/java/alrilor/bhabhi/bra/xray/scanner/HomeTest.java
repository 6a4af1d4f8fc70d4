/*
 * Drives the home screen under Robolectric: what the launcher shows, the scan started by a touch,
 * the guard against a second timer, and stopping on destroy. The scan's java.util.Timer ticks on
 * its own thread, so the scan test sleeps while the main looper is idle and runs each posted task
 * on its own. This lets every frame and label be recorded before the result screen is started.
 */
package alrilor.bhabhi.bra.xray.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	static void touch(View view) {
		// Sends only a down event at (0, 0) with no up; every scan test relies on that alone
		// starting the scan.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	@Test
	public void launcherOpensHomeWithScannerAndTipsLink() throws Exception {
		BhabhiBraHomeActivity home = (BhabhiBraHomeActivity) AppFlow.launch();
		assertEquals(View.VISIBLE, home.findViewById(R.id.imgscanner).getVisibility());
		assertEquals(R.drawable.bhabhis, shadowOf(home.imgGirlsScan.getDrawable()).getCreatedFromResId());
		assertEquals("", home.tvGirls.getText().toString());
		assertEquals("Tips", home.tvSexTips.getText().toString());
	}

	@Test
	public void scanCyclesFramesForFourRoundsThenOpensResult() throws Exception {
		BhabhiBraHomeActivity home = (BhabhiBraHomeActivity) AppFlow.launch();
		touch(home.imgGirlsScan);
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		List<Integer> frames = new ArrayList<Integer>();
		List<String> labels = new ArrayList<String>();
		// Twelve seconds of real time caps the loop, so a scan that never opens the result fails
		// on the asserts below instead of hanging.
		long end = System.currentTimeMillis() + 12000;
		// Runs the main looper's tasks one at a time, so each tick's frame and label are seen.
		while (shadowOf(home).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
			if (main.isIdle()) {
				Thread.sleep(10);
				continue;
			}
			main.runOneTask();
			int frame = shadowOf(home.imgGirlsScan.getDrawable()).getCreatedFromResId();
			// A frame is kept only when it differs from the previous one, so several ticks on one
			// image count once; labels instead keep first-seen order with no repeats.
			if (frames.isEmpty() || frames.get(frames.size() - 1) != frame) {
				frames.add(frame);
			}
			String label = home.tvGirls.getText().toString();
			if (!labels.contains(label)) {
				labels.add(label);
			}
		}
		// Drains what is left once the result screen is started, so the reset of img, count and
		// label is in place before it is read.
		main.idle();
		// Six frames make one round, ending on the resting image bhabhis; four rounds give 24
		// entries in the expected list.
		List<Integer> round = Arrays.asList(R.drawable.bhabhis2, R.drawable.bhabhis3, R.drawable.bhabhis1,
				R.drawable.bhabhis3, R.drawable.bhabhis2, R.drawable.bhabhis);
		List<Integer> fourRounds = new ArrayList<Integer>();
		for (int i = 0; i < 4; i++) {
			fourRounds.addAll(round);
		}
		assertEquals(fourRounds, frames);
		assertEquals(Arrays.asList("", "Scanning Girls Cloths Xray", "Almost Scanned Xray for your Clothes ",
				"Girls Clothes Xray Scan Completed."), labels);
		assertTrue(AppFlow.follow(home) instanceof BhabhiBraXrayResultActivity);
		assertEquals(-1, home.img);
		assertEquals(0, home.count);
		assertEquals("", home.tvGirls.getText().toString());
	}

	@Test
	public void touchDuringScanStartsNoSecondTimer() throws Exception {
		BhabhiBraHomeActivity home = (BhabhiBraHomeActivity) AppFlow.launch();
		touch(home.imgGirlsScan);
		java.util.Timer first = home.timer;
		touch(home.imgGirlsScan);
		// Cancelled before the assert so the timer thread stops even when the check fails.
		home.timer.cancel();
		assertSame(first, home.timer);
		assertEquals(0, home.img);
	}

	@Test
	public void scanStopsWhenHomeIsDestroyed() throws Exception {
		// Built through a controller instead of AppFlow so the test can drive pause, stop and
		// destroy itself.
		ActivityController<BhabhiBraHomeActivity> screen = Robolectric.buildActivity(BhabhiBraHomeActivity.class).setup();
		BhabhiBraHomeActivity home = screen.get();
		touch(home.imgGirlsScan);
		screen.pause().stop().destroy();
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		main.idle();
		int frame = home.img;
		// A second of real time in which a live timer would have ticked; an unchanged img after
		// draining shows the scan stopped with the screen.
		Thread.sleep(1000);
		main.idle();
		assertEquals(frame, home.img);
	}
}
