/*
 * Plays one bundled audio track behind a play/pause image and opens store pages from two buttons
 * styled with an asset font. onCreate wires the views and builds the player, onClick routes each
 * tap by view id, back stops playback and finishes, and onDestroy frees the player. The toggle's
 * current id is its state.
 */
package virtual.barbar.shop.com.googgle.play;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class VirtualbarbarshopActivity extends Activity implements
		View.OnClickListener {
	SoundPool sp;
	private MediaPlayer mediaPlayer;
	ImageView playPause;
	Button rateIt,freeApps;
	private Typeface m_tfFont;
	Uri ur;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		m_tfFont = Typeface.createFromAsset(getAssets(), "font_lemon_squeezy.ttf");
		playPause = findViewById(R.id.pause_play);
		playPause.setOnClickListener(this);

		rateIt = findViewById(R.id.rate_it);
		rateIt.setOnClickListener(this);
		rateIt.setTypeface(m_tfFont);
		
		freeApps = findViewById(R.id.free_apps);
		freeApps.setOnClickListener(this);
		freeApps.setTypeface(m_tfFont);

		// The single player built here is shared by onClick, onBackPressed and onDestroy.
		mediaPlayer = MediaPlayer.create(VirtualbarbarshopActivity.this,
				R.raw.virtualbarbershop);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

	}

	public void onClick(View view) {
		// The play/pause button swaps its own id to track its current state
		switch (view.getId()) {
		case R.id.pause_pause:
			mediaPlayer.pause();
			playPause.setId(R.id.pause_play);
			playPause.setImageResource(R.drawable.play);

			break;

		case R.id.rate_it:
			// Any exception from startActivity, such as no app handling the market scheme, is
			// swallowed, so the tap does nothing.
			try {
				ur = Uri.parse("market://details?id=virtual.barbar.shop.com.googgle.play");
				startActivity(new Intent(Intent.ACTION_VIEW, ur));
			} catch (Exception e) {
			}

			break;

		case R.id.pause_play:
			// If audio is already playing, the tap changes nothing and the id stays pause_play.
			if (!mediaPlayer.isPlaying()) {
				playPause.setId(R.id.pause_pause);
				playPause.setImageResource(R.drawable.pause);
				mediaPlayer.start();
			}
			break;

		
			case R.id.free_apps:
				try {
					ur = Uri.parse("market://search?q=SAMPLE+STUDIO&c=apps");
					startActivity(new Intent(Intent.ACTION_VIEW, ur));
				} catch (Exception e) {
				}

			break;
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// Stopping before finish ends the sound at once; onDestroy later releases the player.
			mediaPlayer.stop();
			finish();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mediaPlayer.release();
	}
}
