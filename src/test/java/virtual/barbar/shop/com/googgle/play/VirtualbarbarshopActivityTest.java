/*
 * Robolectric tests that launch the activity and drive its play/pause toggle, its two store
 * buttons and the back key through simulated clicks. Each test gets a freshly set-up activity,
 * then reads the resulting state. Player state comes from the private player field, the button
 * image from its drawable's resource id, and store launches from the recorded intent queue.
 */
package virtual.barbar.shop.com.googgle.play;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VirtualbarbarshopActivityTest {
	Intent launch;
	ActivityController<VirtualbarbarshopActivity> c;
	VirtualbarbarshopActivity a;

	@Before
	public void setUp() {
		// Every data source gets an empty media description, so the shadow player accepts the
		// activity's audio instead of failing when it loads it.
		ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo());
		launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("virtual.barbar.shop.com.googgle.play");
		// setup() drives the activity through create, start and resume, so the views and player
		// exist before any test runs.
		c = Robolectric.buildActivity(VirtualbarbarshopActivity.class, launch).setup();
		a = c.get();
	}

	MediaPlayer player() {
		// Reads the activity's private player by reflection, so it depends on the field name
		// staying the same.
		return ReflectionHelpers.getField(a, "mediaPlayer");
	}

	int image() {
		return shadowOf(a.playPause.getDrawable()).getCreatedFromResId();
	}

	/**
	 * The started-activity queue is consumed, so a second click yields only the intent that click
	 * started, or null.
	 */
	Intent click(View v) {
		v.performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	void assertMarket(String uri, Intent i) {
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(uri, i.getDataString());
	}

	@Test
	public void launch() {
		assertEquals(VirtualbarbarshopActivity.class.getName(), launch.getComponent().getClassName());
		assertEquals(R.drawable.play, image());
		Typeface font = ReflectionHelpers.getField(a, "m_tfFont");
		assertSame(font, a.rateIt.getTypeface());
		assertSame(font, a.freeApps.getTypeface());
	}

	@Test
	public void play() {
		click(a.playPause);
		assertTrue(player().isPlaying());
		assertEquals(R.drawable.pause, image());
		// The toggle also swaps its view id when it starts playing.
		assertEquals(R.id.pause_pause, a.playPause.getId());
	}

	@Test
	public void pause() {
		click(a.playPause);
		click(a.playPause);
		assertFalse(player().isPlaying());
		assertEquals(R.drawable.play, image());
		click(a.playPause);
		assertTrue(player().isPlaying());
	}

	@Test
	public void rateIt() {
		assertMarket("market://details?id=virtual.barbar.shop.com.googgle.play", click(a.rateIt));
		// Robolectric now rejects intents that no installed activity handles, like this market
		// link; the click must still record nothing and leave the activity open.
		shadowOf(a.getApplication()).checkActivities(true);
		assertNull(click(a.rateIt));
		assertFalse(a.isFinishing());
	}

	@Test
	public void freeApps() {
		assertMarket("market://search?q=SAMPLE+STUDIO&c=apps", click(a.freeApps));
	}

	@Test
	public void back() {
		click(a.playPause);
		a.onBackPressed();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player()).getState());
		assertTrue(a.isFinishing());
		// After the stop on back, destroying the activity is expected to release the player,
		// leaving it in END.
		c.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).getState());
	}
}
