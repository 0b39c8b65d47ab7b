package com.ralmeno.tuttur;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The blog page, opened from Menu's contact dialog. The address is a placeholder.
 */
public class Web extends Activity {

	WebView web;
	String adres = "http://blog.example/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		web = new WebView(this);
		setContentView(web);
		web.loadUrl(adres);
	}

}
