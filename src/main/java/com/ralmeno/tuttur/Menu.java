/*
 * Shows the main menu: it starts looping background music, lets one button toggle it, and wires
 * five more buttons. Those buttons start the game, open information dialogs, launch the Web or
 * Web2 activities, or finish the activity. The field durum records whether music is on (1) or off
 * (0), and onResume restarts playback only when it is 1, so a muted state survives leaving and
 * returning. listen is created in onCreate through music(), so onPause, onResume and onDestroy all
 * assume onCreate has already run.
 */
package com.ralmeno.tuttur;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Menu extends Activity {
	
	MediaPlayer listen;
	Button musicBtn;
	final Context context = this;
	final Context context2 = this;
	final Context context3 = this;
	final Context context4 = this;
	Intent intent = new Intent();
	Intent intent2 = new Intent();
	Intent intent3 = new Intent();
	
	/**
	 * 1 while music is playing, 0 once the user has muted it. Set to 1 in onCreate before playback
	 * starts.
	 */
	int durum;
		
	/**
	 * Creates the player from the raw fon resource and starts it looping. Called once from
	 * onCreate, after the toggle listener is attached.
	 */
	public void music() {
		listen = MediaPlayer.create(this, R.raw.fon);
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
		// Skipped when muted, so returning from the game or a web page does not override the
		// user's choice.
		if(durum==1) {
		listen.start();
		musicBtn.setBackgroundResource(R.drawable.soundon);
		}
		}
		
		@Override
		protected void onDestroy() {
		super.onDestroy();
		// Frees the player; listen must not be used after this.
		listen.release();
		}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		
		durum = 1;
		musicBtn = findViewById(R.id.musicBtn);
		musicBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
			// Muting sets durum to 0, pauses and clears looping; unmuting sets it back to 1,
			// resumes and restores looping. The button image follows the state in both branches.
			if(durum==1) {
			durum = 0;
			musicBtn.setBackgroundResource(R.drawable.soundoff);
			listen.setLooping(false);
			listen.pause();	
			}
			
			else {
				durum = 1;
				musicBtn.setBackgroundResource(R.drawable.soundon);
				listen.start();
				listen.setLooping(true);
			    }
			  }
		});
		// listen stays null until this line; onPause and onDestroy depend on it having run.
		music();
		
		
		Button btn22 = findViewById(R.id.button22);
		Button btn23 = findViewById(R.id.button23);
		Button btn24 = findViewById(R.id.button24);
		Button btn25 = findViewById(R.id.button25);
		Button btn26 = findViewById(R.id.button26);
		
		btn22.setBackgroundResource(R.drawable.play);
		btn23.setBackgroundResource(R.drawable.about);
		btn24.setBackgroundResource(R.drawable.contact);
		btn26.setBackgroundResource(R.drawable.more);
		btn25.setBackgroundResource(R.drawable.exit);
		
		
		btn22.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) {
		    	// Pauses before switching to MainActivity; on return, onResume restarts the music
		    	// if durum is still 1.
		    	listen.setLooping(false);
		        listen.pause();
		        intent.setClass(getApplicationContext(), MainActivity.class);
		        startActivity(intent);
		      }
		    });
		
		btn23.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) {
		        
		    	// Help dialog whose single neutral button just closes it. setCancelable(false)
		    	// means the back key cannot dismiss it.
		    	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context2);
	 
		    	 
				// set title
				alertDialogBuilder.setIcon(R.drawable.him)
				.setTitle("Nasıl Oynanır?")
				.setMessage("Tuttur Oyunu süre bitmeden belirlenen hedefi ekranda bulmaktır. Aksi takdirde seviye atlayamassınız. Kolay gelsin.")
				.setCancelable(false);
				alertDialogBuilder.setNeutralButton("Anladım",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						dialog.cancel();
					      }
				     });
			
				
	 
					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();
	 
					// show it
					alertDialog.show();
				      }
				    });
		
		btn24.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) {
		    	 
		        // Contact dialog: the neutral button closes it, while the negative button starts
		        // Web and pauses the music.
		        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context3);
				// set title
				alertDialogBuilder.setIcon(R.drawable.bilgi)
				.setTitle("Demo Studio -> Ali Yılmaz")
				.setMessage("İletişim için 'iletisim@mail.example' Blog sayfasını ziyaret etmek için 'Git'e basınız.")
				.setCancelable(false);
				alertDialogBuilder.setNeutralButton("Hımm",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						dialog.cancel();
					      }
				    })
					    .setNegativeButton("Git",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int id) {
						dialog.cancel();
						intent2.setClass(getApplicationContext(), Web.class);
				        startActivity(intent2);
						// Playback is paused only after startActivity has been called; onPause
						// also pauses it as Web comes to the front.
						listen.setLooping(false);
						listen.pause();
					 }
				   });
	 
					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();
	 
					// show it
					alertDialog.show();
				      }
				    });
		btn25.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) {

						    	 
		        // Exit confirmation: the positive button finishes this activity, and the negative
		        // one just closes the dialog.
		        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
				alertDialogBuilder.setTitle("Ne yani gidiyor musun?");				 
				// set icon and dialog message
				alertDialogBuilder.setIcon(R.drawable.cikis);
				alertDialogBuilder.setMessage("Çıkmak istediğine emin misin?")
						.setCancelable(false)
						.setPositiveButton("evet",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								finish();
							}
						})
						  .setNegativeButton("hayır",new DialogInterface.OnClickListener() {
							public void onClick(	DialogInterface dialog,int id) {
								dialog.cancel();
							}
						}); 
					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();

					// show it
					alertDialog.show();
				      }
				    });
		btn26.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) {

      // Same pattern as the contact dialog, but the negative button launches Web2 instead of Web.
      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context4);
		alertDialogBuilder.setIcon(R.drawable.bilgi)
		.setTitle("Demo Studio -> Puzzle")
		.setMessage(" Sayı Puzzle oyunu için 'Git'e tıklayınız.")
		.setCancelable(false);
		alertDialogBuilder.setNeutralButton("Vazgeç",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			      }
		    })
			    .setNegativeButton("Git",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
				intent3.setClass(getApplicationContext(), Web2.class);
		        startActivity(intent3);
				listen.setLooping(false);
				listen.pause();
			 }
		   });

			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();

			// show it
			alertDialog.show();
		      }
		    });
		   
	}

}
