/*
 * Stand-in for the app's own cipher, which is not rebuilt here. decrypt only turns the stored hex
 * back into bytes.
 */
package com.obvaria.childishSongsDemo;

public class EN {
	public byte[] decrypt(String code) throws Exception {
		if (code == null || code.length() % 2 != 0) throw new Exception("not hex: " + code);
		byte[] bytes = new byte[code.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			int high = Character.digit(code.charAt(2 * i), 16);
			int low = Character.digit(code.charAt(2 * i + 1), 16);
			if (high < 0 || low < 0) throw new Exception("not hex: " + code);
			bytes[i] = (byte) (high * 16 + low);
		}
		return bytes;
	}
}
