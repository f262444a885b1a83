/*
 * Flips a ViewAnimator to its next child with two quarter turns about the vertical axis. The
 * outgoing child turns from 0 to 90 degrees, and the incoming child turns from -90 to 0. Each turn
 * takes half the duration, and the incoming turn starts when the outgoing one ends. flipTransition
 * installs both animations and then calls showNext, which runs them. Each FlipAnimation takes its
 * pivot from the view size in initialize and then builds a rotation matrix for each frame.
 */
package com.telteza.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ViewAnimator;

/**
 * Builds the card flip that turns a ViewAnimator from the face it shows to its next child.
 */
public class AnimationFactory {

	/**
	 * The way a face turns. LEFT_RIGHT turns the shown face away to the right while the next one
	 * turns in from the left.
	 */
	public enum FlipDirection {
		LEFT_RIGHT
	}

	/**
	 * Flips the animator to its next child: the shown face turns away over the first half of the
	 * duration, then the next face turns in over the second half.
	 */
	public static void flipTransition(ViewAnimator viewAnimator,
			FlipDirection direction, long duration) {
		// Integer division means an odd duration loses a millisecond: 501 gives two halves of 250.
		long half = duration / 2;
		Animation out = new FlipAnimation(0, 90);
		out.setDuration(half);
		out.setInterpolator(new AccelerateInterpolator());
		Animation in = new FlipAnimation(-90, 0);
		in.setDuration(half);
		// Delays the incoming turn until the outgoing one ends, so both faces are edge-on at the
		// switch: with 500 ms, out runs from 0 to 250 and in from 250 to 500.
		in.setStartOffset(half);
		in.setInterpolator(new DecelerateInterpolator());
		viewAnimator.setOutAnimation(out);
		viewAnimator.setInAnimation(in);
		// The animations must be set before showNext, because showNext applies the ones set at the
		// moment it is called.
		viewAnimator.showNext();
	}

	/**
	 * Turns a view about its vertical centre line from one angle to another, in degrees.
	 */
	private static class FlipAnimation extends Animation {
		private final float fromDegrees, toDegrees;
		private final Camera camera = new Camera();
		private float centerX, centerY;

		FlipAnimation(float fromDegrees, float toDegrees) {
			this.fromDegrees = fromDegrees;
			this.toDegrees = toDegrees;
		}

		@Override
		public void initialize(int width, int height, int parentWidth,
				int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			centerX = width / 2f;
			centerY = height / 2f;
		}

		@Override
		protected void applyTransformation(float interpolatedTime,
				Transformation t) {
			Matrix matrix = t.getMatrix();
			// save and restore keep each frame's rotation from adding onto the last frame's
			// rotation on the shared Camera.
			camera.save();
			// At interpolatedTime 0.5, a turn from -90 to 0 stands at -45 degrees.
			camera.rotateY(fromDegrees + (toDegrees - fromDegrees)
					* interpolatedTime);
			camera.getMatrix(matrix);
			camera.restore();
			// Moves the centre to the origin before the rotation and back afterwards, so the view
			// turns about its own centre line and not its left edge.
			matrix.preTranslate(-centerX, -centerY);
			matrix.postTranslate(centerX, centerY);
		}
	}
}
