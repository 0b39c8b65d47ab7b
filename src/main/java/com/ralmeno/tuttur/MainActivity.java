/*
 * Runs one round of the number hunt: 21 buttons get the numbers 1 to 21 in shuffled order, and one
 * number is picked at random as the target. A click whose label matches the target saves the next
 * level, opens Winner and closes this screen. The sayac runnable ticks once a second on the main
 * looper, counting the static zaman down and refreshing the status text. At zero it either swaps
 * the number buttons for tekrar or, once tekrar has been used, finishes the round as a loss.
 */
package com.ralmeno.tuttur;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The game screen: find the target number among the 21 buttons before zaman runs out.
 */
public class MainActivity extends Activity {

	Button btn, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10, btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18, btn19, btn20, btn21;
	Button tekrar;
	Button[] butonlar;
	TextView yazi;
	/**
	 * Seconds left; TekrarEvent adds 7 to it.
	 */
	static int zaman;
	int seviye;
	int hedef;
	Database database;
	Handler handler = new Handler(Looper.getMainLooper());

	Runnable sayac = new Runnable() {
		public void run() {
			// Stops the tick chain once the activity is closing; without this the runnable would
			// keep reposting itself after finish.
			if(isFinishing())
				return;
			// Keeps zaman from going below zero while tekrar is showing and nobody presses it.
			if(zaman>0)
				zaman--;
			goster();
			// Starting from 10, the tenth tick brings zaman to 0, so the player has ten seconds.
			if(zaman==0) {
				// TekrarEvent removes its own listener, so tekrar is offered only once.
				if(!tekrar.hasOnClickListeners()) {
					finish();
					return;
				}
				// Hides the number buttons so no guess can be made while tekrar is offered.
				for(Button b : butonlar)
					b.setVisibility(View.INVISIBLE);
				tekrar.setVisibility(View.VISIBLE);
			}
			// Reschedules even at zero, so the ticker keeps waiting; once tekrar raises zaman, the
			// countdown goes on from there.
			handler.postDelayed(this, 1000);
		}
	};

	void goster() {
		yazi.setText("Seviye: " + seviye + "   Hedef: " + hedef + "   Süre: " + zaman);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		database = new Database(this);
		seviye = database.getLevel();
		yazi = findViewById(R.id.yazi);
		tekrar = findViewById(R.id.tekrar);
		btn = findViewById(R.id.button1);
		btn2 = findViewById(R.id.button2);
		btn3 = findViewById(R.id.button3);
		btn4 = findViewById(R.id.button4);
		btn5 = findViewById(R.id.button5);
		btn6 = findViewById(R.id.button6);
		btn7 = findViewById(R.id.button7);
		btn8 = findViewById(R.id.button8);
		btn9 = findViewById(R.id.button9);
		btn10 = findViewById(R.id.button10);
		btn11 = findViewById(R.id.button11);
		btn12 = findViewById(R.id.button12);
		btn13 = findViewById(R.id.button13);
		btn14 = findViewById(R.id.button14);
		btn15 = findViewById(R.id.button15);
		btn16 = findViewById(R.id.button16);
		btn17 = findViewById(R.id.button17);
		btn18 = findViewById(R.id.button18);
		btn19 = findViewById(R.id.button19);
		btn20 = findViewById(R.id.button20);
		btn21 = findViewById(R.id.button21);
		butonlar = new Button[]{btn, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10, btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18, btn19, btn20, btn21};

		// The list holds each of 1 to 21 exactly once, so exactly one button carries any given
		// target.
		List<Integer> sayilar = new ArrayList<Integer>();
		for(int i=1;i<=butonlar.length;i++)
			sayilar.add(i);
		Collections.shuffle(sayilar);
		// nextInt(21) gives 0 to 20, so the target falls in 1 to 21 and always exists on some
		// button.
		hedef = new Random().nextInt(butonlar.length) + 1;

		View.OnClickListener tikla = new View.OnClickListener() {
			public void onClick(View v) {
				// The target is compared as text with the label, so target 7 matches the button
				// showing "7".
				if(((Button)v).getText().toString().equals(String.valueOf(hedef))) {
					// seviye was read once in onCreate, so a win stores that level plus one.
					database.update(seviye + 1);
					startActivity(new Intent(getApplicationContext(), Winner.class));
					finish();
				}
			}
		};
		for(int i=0;i<butonlar.length;i++) {
			butonlar[i].setText(String.valueOf(sayilar.get(i)));
			butonlar[i].setOnClickListener(tikla);
		}

		// A one-second full turn about the button's own centre, handed to TekrarEvent.
		RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(1000);
		tekrar.setOnClickListener(new TekrarEvent(this, rotate));

		// zaman is static and outlives the activity, so each new round must reset it.
		zaman = 10;
		goster();
		handler.postDelayed(sayac, 1000);
	}

}
