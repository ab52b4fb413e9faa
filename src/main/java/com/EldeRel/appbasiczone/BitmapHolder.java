/*
 * Bundles a bitmap with three integer positions, all given at construction.
 */
package com.EldeRel.appbasiczone;

import android.graphics.Bitmap;

public final class BitmapHolder {

	private Bitmap bitmap;
	int x, firstx, firsty;

	public BitmapHolder(Bitmap bitmap, int x, int firstx, int firsty) {
		this.bitmap = bitmap;
		this.x = x;
		this.firstx = firstx;
		this.firsty = firsty;
	}

}
