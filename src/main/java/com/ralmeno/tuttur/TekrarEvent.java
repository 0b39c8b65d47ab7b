/*
 * Click handler for MainActivity's tekrar view that restarts play. It plays the given rotation on
 * tekrar, detaches itself so a second tap does nothing, makes btn through btn21 visible again,
 * hides tekrar, and adds 7 to the static MainActivity.zaman. It reads and writes those
 * MainActivity fields directly, so they must already be set up when the click arrives.
 */
package com.ralmeno.tuttur;

import android.view.View;
import android.view.animation.RotateAnimation;

public class TekrarEvent implements View.OnClickListener{

	MainActivity activity; 
	RotateAnimation ra;
	
	public TekrarEvent(MainActivity ac,RotateAnimation rotate){
		activity = ac;
		ra = rotate;
	}
	@Override
	public void onClick(View v) {
	
		activity.tekrar.startAnimation(ra);
		// Removing the listener keeps a second tap from adding another 7 to zaman.
		activity.tekrar.setOnClickListener(null);
		activity.btn.setVisibility(View.VISIBLE);
		activity.btn2.setVisibility(View.VISIBLE);
		activity.btn3.setVisibility(View.VISIBLE);
		activity.btn4.setVisibility(View.VISIBLE);
		activity.btn5.setVisibility(View.VISIBLE);
		activity.btn6.setVisibility(View.VISIBLE);
		activity.btn7.setVisibility(View.VISIBLE);
		activity.btn8.setVisibility(View.VISIBLE);
		activity.btn9.setVisibility(View.VISIBLE);
		activity.btn10.setVisibility(View.VISIBLE);
		activity.btn11.setVisibility(View.VISIBLE);
		activity.btn12.setVisibility(View.VISIBLE);
		activity.btn13.setVisibility(View.VISIBLE);
		activity.btn14.setVisibility(View.VISIBLE);
		activity.btn15.setVisibility(View.VISIBLE);
		activity.btn16.setVisibility(View.VISIBLE);
		activity.btn17.setVisibility(View.VISIBLE);
		activity.btn18.setVisibility(View.VISIBLE);
		activity.btn19.setVisibility(View.VISIBLE);
		activity.btn20.setVisibility(View.VISIBLE);
		activity.btn21.setVisibility(View.VISIBLE);
		activity.tekrar.setVisibility(View.INVISIBLE);	
		// zaman is static, so the extra 7 is shared across all MainActivity instances.
		MainActivity.zaman+=7;	
	
	}

}
