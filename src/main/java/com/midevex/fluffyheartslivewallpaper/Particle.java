/*
 * Mutable per-particle state with no behaviour of its own: an integer position, float step sizes,
 * a start value, a current bitmap, a list of bitmaps, and three parallel series of thirteen
 * numbered heights, widths and alphas. Every member has package access, so same-package code can
 * read and write fields directly as well as through the accessors. The accessors store and return
 * values unchanged, with no range checks or clamping, so any limits on sizes or alphas must be
 * kept by the callers.
 */
package com.midevex.fluffyheartslivewallpaper;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Particle {
	/**
	 * Position in whole units. setX and setY take ints, so a float step added by a caller loses
	 * its fraction when cast back. For example, 10 + 0.6 cast to int stays 10, so steps below 1
	 * never move a position that is recomputed from the stored value each time.
	 */
	int x;
	int y;
	/**
	 * Per-step changes kept as floats so fractional speeds can be set, unlike the integer
	 * position.
	 */
	float x_inc;
	float y_inc;
	/**
	 * Written through setYstart but it has no getter, so reading it requires direct field access.
	 */
	float Ystart;
	Bitmap bitmap;

	/**
	 * Each particle gets its own empty list. There is no accessor, so it is filled and read by
	 * direct field access, separately from the single bitmap field.
	 */
	List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	/**
	 * The three series each run 1 to 13 (alpha is unsuffixed for the first), but nothing in this
	 * class links entries of the same number.
	 */
	int hHeight1, hHeight2, hHeight3, hHeight4, hHeight5, hHeight6, hHeight7,
			hHeight8, hHeight9, hHeight10, hHeight11, hHeight12, hHeight13;
	int hWidth1, hWidth2, hWidth3, hWidth4, hWidth5, hWidth6, hWidth7, hWidth8,
			hWidth9, hWidth10, hWidth11, hWidth12, hWidth13;
	int alpha, alpha2, alpha3, alpha4, alpha5, alpha6, alpha7, alpha8, alpha9,
			alpha10, alpha11, alpha12, alpha13;

	/**
	 * First entry of the alpha series; unlike the heights and widths, it has no 1 suffix.
	 */
	public int getAlpha() {
		return alpha;
	}

	public int getAlpha10() {
		return alpha10;
	}

	public int getAlpha11() {
		return alpha11;
	}

	public int getAlpha12() {
		return alpha12;
	}

	public int getAlpha13() {
		return alpha13;
	}

	public int getAlpha2() {
		return alpha2;
	}

	public int getAlpha3() {
		return alpha3;
	}

	public int getAlpha4() {
		return alpha4;
	}

	public int getAlpha5() {
		return alpha5;
	}

	public int getAlpha6() {
		return alpha6;
	}

	public int getAlpha7() {
		return alpha7;
	}

	public int getAlpha8() {
		return alpha8;
	}

	public int getAlpha9() {
		return alpha9;
	}

	/**
	 * The single current image, held apart from the bitmaps list; setting one does not touch the
	 * other.
	 */
	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getHHeight1() {
		return hHeight1;
	}

	public int getHHeight10() {
		return hHeight10;
	}

	public int getHHeight11() {
		return hHeight11;
	}

	public int getHHeight12() {
		return hHeight12;
	}

	public int getHHeight13() {
		return hHeight13;
	}

	public int getHHeight2() {
		return hHeight2;
	}

	public int getHHeight3() {
		return hHeight3;
	}

	public int getHHeight4() {
		return hHeight4;
	}

	public int getHHeight5() {
		return hHeight5;
	}

	public int getHHeight6() {
		return hHeight6;
	}

	public int getHHeight7() {
		return hHeight7;
	}

	public int getHHeight8() {
		return hHeight8;
	}

	public int getHHeight9() {
		return hHeight9;
	}

	public int getHWidth1() {
		return hWidth1;
	}

	public int getHWidth10() {
		return hWidth10;
	}

	public int getHWidth11() {
		return hWidth11;
	}

	public int getHWidth12() {
		return hWidth12;
	}

	public int getHWidth13() {
		return hWidth13;
	}

	public int getHWidth2() {
		return hWidth2;
	}

	public int getHWidth3() {
		return hWidth3;
	}

	public int getHWidth4() {
		return hWidth4;
	}

	public int getHWidth5() {
		return hWidth5;
	}

	public int getHWidth6() {
		return hWidth6;
	}

	public int getHWidth7() {
		return hWidth7;
	}

	public int getHWidth8() {
		return hWidth8;
	}

	public int getHWidth9() {
		return hWidth9;
	}

	public int getX() {
		return x;
	}

	public float getX_inc() {
		return x_inc;
	}

	public int getY() {
		return y;
	}

	public float getY_inc() {
		return y_inc;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public void setAlpha10(int alpha10) {
		this.alpha10 = alpha10;
	}

	public void setAlpha11(int alpha11) {
		this.alpha11 = alpha11;
	}

	public void setAlpha12(int alpha12) {
		this.alpha12 = alpha12;
	}

	public void setAlpha13(int alpha13) {
		this.alpha13 = alpha13;
	}

	public void setAlpha2(int alpha2) {
		this.alpha2 = alpha2;
	}

	public void setAlpha3(int alpha3) {
		this.alpha3 = alpha3;
	}

	public void setAlpha4(int alpha4) {
		this.alpha4 = alpha4;
	}

	public void setAlpha5(int alpha5) {
		this.alpha5 = alpha5;
	}

	public void setAlpha6(int alpha6) {
		this.alpha6 = alpha6;
	}

	public void setAlpha7(int alpha7) {
		this.alpha7 = alpha7;
	}

	public void setAlpha8(int alpha8) {
		this.alpha8 = alpha8;
	}

	public void setAlpha9(int alpha9) {
		this.alpha9 = alpha9;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setHHeight1(int hHeight1) {
		this.hHeight1 = hHeight1;
	}

	public void setHHeight10(int hHeight10) {
		this.hHeight10 = hHeight10;
	}

	public void setHHeight11(int hHeight11) {
		this.hHeight11 = hHeight11;
	}

	public void setHHeight12(int hHeight12) {
		this.hHeight12 = hHeight12;
	}

	public void setHHeight13(int hHeight13) {
		this.hHeight13 = hHeight13;
	}

	public void setHHeight2(int hHeight2) {
		this.hHeight2 = hHeight2;
	}

	public void setHHeight3(int hHeight3) {
		this.hHeight3 = hHeight3;
	}

	public void setHHeight4(int hHeight4) {
		this.hHeight4 = hHeight4;
	}

	public void setHHeight5(int hHeight5) {
		this.hHeight5 = hHeight5;
	}

	public void setHHeight6(int hHeight6) {
		this.hHeight6 = hHeight6;
	}

	public void setHHeight7(int hHeight7) {
		this.hHeight7 = hHeight7;
	}

	public void setHHeight8(int hHeight8) {
		this.hHeight8 = hHeight8;
	}

	public void setHHeight9(int hHeight9) {
		this.hHeight9 = hHeight9;
	}

	public void setHWidth1(int hWidth1) {
		this.hWidth1 = hWidth1;
	}

	public void setHWidth10(int hWidth10) {
		this.hWidth10 = hWidth10;
	}

	public void setHWidth11(int hWidth11) {
		this.hWidth11 = hWidth11;
	}

	public void setHWidth12(int hWidth12) {
		this.hWidth12 = hWidth12;
	}

	public void setHWidth13(int hWidth13) {
		this.hWidth13 = hWidth13;
	}

	public void setHWidth2(int hWidth2) {
		this.hWidth2 = hWidth2;
	}

	public void setHWidth3(int hWidth3) {
		this.hWidth3 = hWidth3;
	}

	public void setHWidth4(int hWidth4) {
		this.hWidth4 = hWidth4;
	}

	public void setHWidth5(int hWidth5) {
		this.hWidth5 = hWidth5;
	}

	public void setHWidth6(int hWidth6) {
		this.hWidth6 = hWidth6;
	}

	public void setHWidth7(int hWidth7) {
		this.hWidth7 = hWidth7;
	}

	public void setHWidth8(int hWidth8) {
		this.hWidth8 = hWidth8;
	}

	public void setHWidth9(int hWidth9) {
		this.hWidth9 = hWidth9;
	}

	/**
	 * Stores the integer as given; no bounds are checked against any screen size.
	 */
	public void setX(int x) {
		this.x = x;
	}

	public void setX_inc(float x_inc) {
		this.x_inc = x_inc;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setY_inc(float y_inc) {
		this.y_inc = y_inc;
	}

	/**
	 * The only method that sets Ystart; its value is never read inside this class.
	 */
	public void setYstart(float ystart) {
		this.Ystart = ystart;
	}

}
