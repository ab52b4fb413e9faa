package com.EldeRel.appbasiczone;

import android.graphics.Bitmap;

public final class BitmapHolder {

	private Bitmap bitmap;
	int first, second, third;

	/**
	 * Arguments map in order: x to first, firstx to second, firsty to third.
	 */
	public BitmapHolder(Bitmap bitmap, int x, int firstx, int firsty) {
		this.bitmap = bitmap;
		this.first = x;
		this.second = firstx;
		this.third = firsty;
	}

}
