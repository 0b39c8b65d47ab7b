/*
 * Shows the winner layout with looping applause from the alkis resource and closes itself after
 * about seven seconds. A background thread waits 7000 ms and then calls finish. Music pauses in
 * onPause, resumes in onResume and is released in onDestroy.
 */
package com.ralmeno.tuttur;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

public class Winner extends Activity {
	MediaPlayer listen;
	
	public void music() {
		listen = MediaPlayer.create(this, R.raw.alkis);
		listen.setLooping(true);
		listen.start();
		}
		
		@Override
		protected void onPause() {
		super.onPause();
		listen.pause();
		}
		
		@Override
		protected void onResume() {
		super.onResume();
		listen.start();
		}
		
		@Override
		protected void onDestroy() {
		super.onDestroy();
		listen.release();
		}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.winner);
		music();
		// closes the screen after seven seconds
		Thread thread = new Thread() {

		    @Override
		    public void run() {
		        try {
		            synchronized (this) {
		                // The thread object is local to onCreate and nothing here calls notify on
		                // it, so the wait simply runs out after 7000 ms.
		                wait(7000);
		            }
		        } catch (InterruptedException ex) {
		            return;
		        }
		        finally {
		        // Because this call sits in finally, the early return on interrupt still closes
		        // the screen.
		        Winner.this.finish();
		        }
		    }
		};

		thread.start();
}
}
