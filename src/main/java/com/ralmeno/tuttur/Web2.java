package com.ralmeno.tuttur;

/**
 * The Sayı Puzzle page, opened from Menu's more games dialog. The address is a placeholder.
 */
public class Web2 extends Web {

	public Web2() {
		adres = "http://puzzle.example/";
	}

}
