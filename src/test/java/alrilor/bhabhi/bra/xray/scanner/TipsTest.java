/*
 * Opens the tips screen from home's Tips link and checks its window, rate dialog, tip markup,
 * paging, copy and share. Every test starts with the rate dialog shown over the first tip. The
 * paging test clicks next and prev and compares the shown text and the latest toast with what was
 * seen on the way forward.
 */
package alrilor.bhabhi.bra.xray.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

	SexFactsActivity tips;

	@Before
	public void openFromHome() throws Exception {
		BhabhiBraHomeActivity home = (BhabhiBraHomeActivity) AppFlow.launch();
		home.tvSexTips.performClick();
		tips = (SexFactsActivity) AppFlow.follow(home);
	}

	String shown() {
		return tips.tvTip.getText().toString();
	}

	/** The s, m and n markers show as a bold title and a paragraph break, never as letters. */
	void assertMarkup() {
		Spanned text = (Spanned) tips.tvTip.getText();
		// Exactly two non-empty parts split by one blank line: the title, then the body.
		assertTrue(shown(), shown().matches("[^\n]+\n\n[^\n]+"));
		// (?s) lets the dot cross line breaks, so the check covers the title and the body.
		assertFalse(shown(), shown().matches("(?s).*[smn].*"));
		StyleSpan[] bold = text.getSpans(0, text.length(), StyleSpan.class);
		// One bold span only, running from index 0 to the first newline, so it covers the whole
		// title and nothing of the body.
		assertEquals(1, bold.length);
		assertEquals(Typeface.BOLD, bold[0].getStyle());
		assertEquals(0, text.getSpanStart(bold[0]));
		assertEquals(shown().indexOf('\n'), text.getSpanEnd(bold[0]));
	}

	void click(int button) {
		tips.findViewById(button).performClick();
	}

	@Test
	public void opensFullScreenWithATipBehindTheRateDialog() {
		assertTrue((tips.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertMarkup();
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(rate.isShowing());
		rate.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idled so work queued by the click has run before isShowing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(rate.isShowing());
	}

	@Test
	public void rateOpensTheStorePage() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(tips).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store link carries the app's own package name as its id.
		assertEquals("market://details?id=alrilor.bhabhi.bra.xray.scanner", store.getDataString());
	}

	@Test
	public void nextShowsEveryTipOnceThenPrevWalksBackToTheFirst() {
		List<String> walk = new ArrayList<String>();
		walk.add(shown());
		// Starts at 1 because the first tip is already shown and recorded.
		for (int i = 1; i < tips.tipList.size(); i++) {
			click(R.id.btnnext);
			assertMarkup();
			walk.add(shown());
		}
		// every tip of sexdb.xml, each once
		assertEquals(5, new HashSet<String>(walk).size());
		assertEquals(5, walk.size());
		click(R.id.btnnext);
		// Past the last tip, next stays on it and only shows a toast.
		assertEquals("No more sms", ShadowToast.getTextOfLatestToast());
		assertEquals(walk.get(4), shown());
		// Walks back from index 3 to 0, each prev showing the tip seen at that step going forward.
		for (int i = 3; i >= 0; i--) {
			click(R.id.btnprev);
			assertEquals(walk.get(i), shown());
		}
		// Before the first tip, prev stays put and shows a toast.
		click(R.id.btnprev);
		assertEquals("Reach to Starting point", ShadowToast.getTextOfLatestToast());
		assertEquals(walk.get(0), shown());
	}

	@Test
	public void copyPutsTheShownTipOnTheClipboard() {
		click(R.id.btncopy);
		ClipboardManager clipboard = (ClipboardManager) tips.getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied clip's first item must match the tip on screen.
		assertEquals(shown(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Text Copied to clipboard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheShownTipThroughAChooser() {
		click(R.id.btnshare);
		Intent chooser = shadowOf(tips).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the real send intent, which holds the tip text and the subject.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(shown(), send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Free Apps", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
